/*
 * Encodes text with ZXing's QR writer at a fixed 300 by 300 size, in UTF-8 so non-ASCII text keeps
 * its characters, then copies each module of the bit matrix into an ARGB pixel array. The writer's
 * failure is logged and turned into null rather than thrown.
 */
package com.valmetor.schoolbag.view.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws text as a black-on-white QR code bitmap.
 */
public final class QrCodeEncoder {
	private static final int SIZE = 300;

	private QrCodeEncoder() {
	}

	/**
	 * Returns the QR code of text, or null when it cannot be encoded.
	 */
	public static Bitmap encode(String text) {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		try {
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
			int[] pixels = new int[SIZE * SIZE];
			// Row-major: pixel (x, y) lands at y * SIZE + x, the layout setPixels reads with
			// stride SIZE.
			for (int y = 0; y < SIZE; y++)
				for (int x = 0; x < SIZE; x++)
					pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}
	}
}
