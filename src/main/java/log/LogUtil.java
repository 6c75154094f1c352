/*
 * Debug and error messages use the fixed tag; logInfo takes its own.
 */
package log;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtil {
	private static final String TAG = "MoGuBag";

	public static void logDebug(String msg) {
		// String.valueOf turns a null message into "null" before it reaches Log.
		Log.d(TAG, String.valueOf(msg));
	}

	public static void logError(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void logInfo(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}
}
