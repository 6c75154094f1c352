/*
 * Regex checks on a register-screen username, each matching the whole string rather than a part of
 * it.
 */
package log;

/**
 * Username rules of the register screen.
 */
public class StringValidator {

	/** Only digits, e.g. "123456". */
	public static boolean isNumeric(String str) {
		return str.matches("[0-9]+");
	}

	/** Anything but letters, digits, underscore and Chinese characters. */
	public static boolean containsSpecialChars(String str) {
		// The star lets an empty string pass as free of special characters, while isNumeric's plus
		// rejects it.
		return !str.matches("[a-zA-Z0-9_\\u4e00-\\u9fa5]*");
	}
}
