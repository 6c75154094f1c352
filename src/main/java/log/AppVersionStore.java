/*
 * Reads versionCode of this app's own package from the package manager; 0 is returned when the
 * package is not found.
 */
package log;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * The installed version id (versionCode), compared with the server's package versionId.
 */
public class AppVersionStore {
	private Context context;

	public AppVersionStore(Context context) {
		this.context = context;
	}

	public int getLocalVersionId() {
		try {
			// Flags 0: basic package info is enough for versionCode.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/** Same value as getLocalVersionId. */
	public int getStoredVersion() {
		return getLocalVersionId();
	}
}
