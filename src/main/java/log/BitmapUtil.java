/*
 * Stateless static helpers that never recycle a bitmap they are given. The upload path is
 * compressToBase64: compressToSize, then bitmapToBase64.
 */
package log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for avatars, thumbnails and uploads (uploads are Base64 JPEG).
 */
public class BitmapUtil {

	/** The largest centred circle of the bitmap, transparent outside. */
	public static Bitmap toCircle(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The circle is drawn first; SRC_IN then keeps the bitmap only where the circle is opaque.
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Source square is centred: a 400 x 300 bitmap gives size 300, left 50, top 0.
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size),
				new Rect(0, 0, size, size), paint);
		return output;
	}

	/** The centred square of the bitmap, scaled to width x height. */
	public static Bitmap cropSquare(Bitmap bitmap, int width, int height) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
				(bitmap.getHeight() - size) / 2, size, size);
		return Bitmap.createScaledBitmap(square, width, height, true);
	}

	/** Scales the bitmap to cover width x height and crops the overflow around the centre. */
	public static Bitmap centerCropScale(Bitmap bitmap, int width, int height) {
		// The larger ratio makes the scaled bitmap cover both sides: 1000 x 500 into 200 x 200
		// gives scale 0.4 and a 500 x 500 crop from x 250.
		float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		int cropWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
		int cropHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
		Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
				(bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
		return Bitmap.createScaledBitmap(cropped, width, height, true);
	}

	/** JPEG at full quality, Base64 without line breaks. */
	public static String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	public static String compressToBase64(Bitmap bitmap) {
		// The Base64 comes from a fresh quality-100 encoding of the bitmap compressToSize decoded,
		// not from its reduced bytes.
		return bitmapToBase64(compressToSize(bitmap));
	}

	/** Lowers the JPEG quality step by step until the image is at most 100 KB. */
	public static Bitmap compressToSize(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// Whole KB: up to 1023 bytes over 100 KB still passes. Quality falls 100, 90 and on to 10,
		// then stops even if the image is larger.
		while (out.size() / 1024 > 100 && quality > 10) {
			out.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
	}

	/** Decodes a photo file subsampled to about 480 x 800. */
	public static Bitmap decodeFileCompressed(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass reads only the dimensions, allocating no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		// Doubles while one more halving keeps both sides at least 480 and 800: 3000 x 4000 gives
		// 4 (750 x 1000), since 8 would give 375 wide.
		while (options.outWidth / (sampleSize * 2) >= 480 && options.outHeight / (sampleSize * 2) >= 800) {
			sampleSize *= 2;
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** The rotation in degrees that the photo's EXIF orientation asks for. */
	public static int readExifRotation(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Missing or unreadable EXIF and flipped orientations all give 0.
		return 0;
	}

	public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
		// No rotation or no bitmap returns the argument itself.
		if (degrees == 0 || bitmap == null) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// filter true smooths the rotated pixels; for 90 and 270 width and height swap.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
