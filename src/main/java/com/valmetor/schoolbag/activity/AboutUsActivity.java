/*
 * Shows the about screen: the header gets a fixed title and a text view shows the installed
 * version name, read from the package manager.
 */
package com.valmetor.schoolbag.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valmetor.schoolbag.R;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
	private TextView versionText;

	/**
	 * Reads versionName of this app's own package. Returns an empty string when the name is null
	 * or empty, and also when the lookup throws, because version keeps its initial value after the
	 * exception is logged.
	 */
	public static String getVersionName(Context context) {
		String version = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			version = pi.versionName;

			if (version == null || version.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return version;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate so that BaseActivity can find the header view
		// that setHeaderText fills.
		setContentView(R.layout.activity_about);
		super.onCreate(savedInstanceState);
		setHeaderText("关于我们");
		versionText = (TextView) findViewById(R.id.tv_version_number);
		versionText.setText("当前版本V" + getVersionName(this));
	}

	@Override
	public void onClick(View v) {
	}
}
