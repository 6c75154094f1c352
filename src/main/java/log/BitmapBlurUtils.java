/*
 * blur copies the bitmap to mutable ARGB_8888, runs blurPass along rows and then along columns of
 * the pixel array and writes the result back; the input bitmap is left unchanged.
 */
package log;

import android.graphics.Bitmap;

/**
 * Box blur, applied horizontally then vertically.
 */
public class BitmapBlurUtils {

	/** A blurred copy of the bitmap; radius is in pixels. */
	public static Bitmap blur(Bitmap bitmap, int radius) {
		Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int w = output.getWidth();
		int h = output.getHeight();
		int[] pixels = new int[w * h];
		output.getPixels(pixels, 0, w, 0, 0, w, h);
		pixels = blurPass(blurPass(pixels, w, h, radius, 1, w), h, w, radius, w, 1);
		output.setPixels(pixels, 0, w, 0, 0, w, h);
		return output;
	}

	/**
	 * Averages each pixel with its neighbours along one direction: len pixels per line, step
	 * between neighbours, lineStep between lines.
	 */
	private static int[] blurPass(int[] in, int len, int lines, int radius, int step, int lineStep) {
		int[] out = new int[in.length];
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			for (int i = 0; i < len; i++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				// The window is clamped to the line, so edge pixels average fewer neighbours: with
				// radius 2, pixel 0 averages pixels 0..2 and n is 3.
				for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
					int p = in[base + k * step];
					a += p >>> 24;
					r += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					n++;
				}
				out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
			}
		}
		return out;
	}
}
