/*
 * Settings screen that sends each entry to another screen, to a dialog or to an update check.
 * Clicks on the injected rows arrive in onClick. The update row builds a PackageManager, which
 * reports back through this class's PackageDownloadListener methods. onPackage compares the
 * offered version with the stored one and shows either a choice dialog or a toast, onProgress
 * feeds downloadDialog, and onFile closes that dialog and hands the apk to the system installer.
 * onDestroy dismisses whichever dialogs were created.
 */
package com.valmetor.schoolbag.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Package;
import com.valmetor.schoolbag.view.scan.CaptureActivity;
import com.valmetor.schoolbag.view.widget.ConfirmDialog;
import com.valmetor.schoolbag.view.widget.ScanChoiceDialog;

import app.pkg.PackageDownloadListener;
import app.pkg.PackageManager;
import app.pkg.PackageSource;
import log.AppVersionStore;
import util.ToastUtil;

import java.io.File;

public class SettingActivity extends BaseActivity implements PackageDownloadListener, View.OnClickListener {
	/**
	 * Read by onProgress and onFile, and dismissed by onDestroy when it is non-null.
	 */
	ProgressDialog downloadDialog;
	PackageSource packageSource;
	/**
	 * Holds the update-choice dialog from onPackage so that onDestroy can dismiss it.
	 */
	private Dialog dialog;
	private ConfirmDialog confirmDialog;
	@ViewInject(R.id.id_feedback_container)
	RelativeLayout feedbackLayout;
	@ViewInject(R.id.id_capture_container)
	RelativeLayout captureLayout;
	@ViewInject(R.id.id_check_update)
	RelativeLayout updateLayout;
	@ViewInject(R.id.id_about_container)
	RelativeLayout aboutLayout;
	@ViewInject(R.id.id_help_container)
	RelativeLayout helpLayout;
	@ViewInject(R.id.id_setting_container)
	View triggerView;
	@ViewInject(R.id.id_hidden_setting_container)
	View hiddenView;
	@ViewInject(R.id.id_setting_office_token)
	Button officeTokenButton;
	@ViewInject(R.id.id_setting_real_token)
	Button realTokenButton;
	@ViewInject(R.id.id_logout)
	TextView logoutTextView;
	@ViewInject(R.id.id_gps_calibration)
	LinearLayout gpsLayout;
 

	/**
	 * Try to install apk file.
	 * 
	 * @param file
	 */
	private void installApk(File file) {
		// FLAG_ACTIVITY_NEW_TASK starts the installer as its own task. The apk MIME type is what
		// routes the file to Android's package installer.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	private void bindClickListeners() {
		feedbackLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		helpLayout.setOnClickListener(this);
		captureLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		triggerView.setOnClickListener(this);
		officeTokenButton.setOnClickListener(this);
		realTokenButton.setOnClickListener(this);
		logoutTextView.setOnClickListener(this);
		gpsLayout.setOnClickListener(this);
		
	}

	/**
	 * Each tap builds a new PackageManager and replaces the previous packageSource. Results come
	 * back to this activity through onPackage, onProgress and onFile.
	 */
	private void startUpdateCheck() {
		packageSource = new PackageManager( this);
		packageSource.fetchPackage();
	}

	@Override
	public void onProgress(int current, int total) {
		// setMax runs before setProgress every time, so current is measured against the latest
		// total. For example, 512 of 2048 shows a quarter full.
		downloadDialog.setMax(total);
		downloadDialog.setProgress(current);
	}

	@Override
	public void onPackage(Package pack) {
		AppVersionStore versionStore = new AppVersionStore(MoGuBagApplication.getInstance());

		// A null package, or one whose versionId is not above the stored version, counts as up to
		// date. With a stored version of 5, an offer of 5 gives the toast and an offer of 6 gives
		// the dialog.
		if(pack !=null && pack.getVersionId() > versionStore.getStoredVersion()){
				// The right button's listener is the PackageDownloadListener from the activity
				// package, not the app.pkg interface this class implements. It is built from this
				// activity and the package to download.
				dialog = new ScanChoiceDialog(SettingActivity.this,
						getResources().getString(R.string.str_update_newversion_title), pack.getReleaseNote(),
						getResources().getString(R.string.str_cancel), getResources().getString(R.string.str_update_right_button_text2),
						new com.valmetor.schoolbag.activity.PackageDownloadListener(this, pack));
				// Taps outside the dialog don't close it, so the user must choose cancel or
				// update.
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			
		}else {
			ToastUtil.show( SettingActivity.this, getResources().getString(R.string.str_check_update_no_tip));
		}
		
	}

	@Override
	public void onFile(File apk) {
		// The progress dialog closes before the installer opens.
		downloadDialog.cancel();
		installApk(apk);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.settings);
		super.onCreate(savedInstanceState);

		ViewUtils.inject(this);
		setHeaderTextRes(R.string.str_settings_title);
		// Must follow ViewUtils.inject, because the listeners are set on the injected fields.
		bindClickListeners();
	}

   
	/**
	 * Opens the page or dialog that belongs to the clicked entry.
	 *
	 * @param v The clicked view object.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_feedback_container:
			// 意见反馈
			Intent feedBackIntent = new Intent(this, FeedbackActivity.class);
			startActivity(feedBackIntent);
			break;
		case R.id.id_about_container:
			// 关于我们
			Intent aboutIntent = new Intent(this, AboutUsActivity.class);
			startActivity(aboutIntent);
			break;
		case R.id.id_help_container:
			// 使用说明
			Intent explainIntent = new Intent(this, HelpExplainActivity.class);
			startActivity(explainIntent);
			break;
		case R.id.id_capture_container:
			// 扫描二维码
			Intent intent = new Intent(this, CaptureActivity.class);
			startActivity(intent);
			break;
		case R.id.id_check_update:
			// 检查更新
			startUpdateCheck();
			break;
		case R.id.id_setting_container:
			// The settings header reveals the hidden section, and nothing in this class hides it
			// again.
			hiddenView.setVisibility(View.VISIBLE);
			break;
		case R.id.id_logout:
			// Each tap creates a new ConfirmDialog and replaces the field, so onDestroy only
			// dismisses the latest one.
			confirmDialog=new ConfirmDialog(this);
			confirmDialog.setCanceledOnTouchOutside(true);
			confirmDialog.show();
			break;
			
		case R.id.id_gps_calibration:
			startActivity(new Intent(this,GPSAMapDownloadActivity.class));
			break;
		}
		
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each dialog is dismissed only if it was created, so no dialog outlives the activity's
		// window.
		if (dialog != null) {
			dialog.dismiss();
		}
		
		if(downloadDialog != null) {
			downloadDialog.dismiss();
		}
		if(confirmDialog != null) {
			confirmDialog.dismiss();
		}
	}

}
