/*
 * Hashes a password with MD5 over its UTF-8 bytes and turns the 16-byte digest into 32 hex
 * characters, two per byte.
 */
package log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way encoding of the password that is sent to the server: MD5 of its UTF-8 bytes, as
 * lower-case hex.
 */
public class PasswordEncoder {

	public static String encode(String password) throws UnsupportedEncodingException {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// The mask turns a signed byte such as -1 into 255, so %02x prints ff and pads
				// values below 16, such as 10, to 0a.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
