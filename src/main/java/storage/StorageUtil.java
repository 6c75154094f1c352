/*
 * Static helpers for storage paths and the soft keyboard. getAppDirectory falls back to internal
 * storage whenever external storage is unmounted or getExternalFilesDir yields null, so it always
 * returns some path. SdcardUtil adds a trailing slash to that path for the map's offline data.
 */
package storage;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

public class StorageUtil {
	/** Where camera captures are written; ends with "/". */
	public static String cameraDir = Environment.getExternalStorageDirectory() + "/mogubanlv/camera/";

	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The app's directory on external storage, or its internal files directory without one. */
	public static String getAppDirectory(Context context) {
		File dir = isSdCardMounted() ? context.getExternalFilesDir(null) : null;
		if (dir == null) {
			dir = context.getFilesDir();
		}
		return dir.getAbsolutePath();
	}

	public static void hideKeyboard(Activity activity, View view) {
		InputMethodManager manager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
