/*
 * The trailing slash lets callers append a file name directly to the returned directory.
 */
package util;

import android.content.Context;

import storage.StorageUtil;

public class SdcardUtil {

	/** The directory where the map keeps its offline data. */
	public static String getSdcardDir(Context context) {
		return StorageUtil.getAppDirectory(context) + "/";
	}
}
