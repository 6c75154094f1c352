/*
 * Runs the main tabbed screen and checks for an app update when it starts. onCreate registers the
 * activity with the application, inflates the layout and injects the annotated icons. initViews
 * then builds the pager, starts the package fetch with this activity as listener, wires the page
 * and tab listeners, and opens on page index 2. A package newer than the stored version brings up
 * an update dialog. Download progress feeds progressDialog through onProgress, and onFile closes
 * it and hands the APK to the system installer.
 */
package com.valmetor.schoolbag.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.view.widget.ScanChoiceDialog;
import com.valmetor.schoolbag.view.widget.StatusBarUtil;

import adapter.MainPagerAdapter;
import app.fragment.FragmentToActivity;
import app.pkg.PackageDownloadListener;
import app.pkg.PackageManager;
import app.pkg.PackageSource;
import log.AppVersionStore;

import java.io.File;

public class MainViewPagerActivity extends FragmentActivity implements FragmentToActivity,PackageDownloadListener,
				ViewPager.OnPageChangeListener,View.OnClickListener {
	
	public  ViewPager viewPager;
	public  RadioGroup radioGroup;
	PackageSource updatePresenter;
	ProgressDialog progressDialog;
	android.support.v4.app.FragmentPagerAdapter pagerAdapter;
	private Dialog updateDialog;
	@ViewInject(R.id.settings_home_image)
	ImageView  homeIcon;
	@ViewInject(R.id.settings_user_image)
	ImageView settingsIcon;
	@Override
	public void onPageScrollStateChanged(int state) {
	
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	@Override
	public void onPageSelected(int position) {
		// Only landing on page index 2 sends the location broadcast; index 2 is also the page
		// initViews opens on.
		if(position == 2)
			sendBroadcast(new Intent("com.valmetor.schoolbag.action.location"));
	}
	public void mg_back(View v) {
	}
	@Override
	public void onPackage(com.valmetor.schoolbag.bean.Package pkg) {
		AppVersionStore versionStore = new AppVersionStore(MoGuBagApplication.getInstance());
		// An update is offered only when the server's version id is strictly greater than the
		// locally stored one. For example, local 5 and package 6 shows the dialog, while package 5
		// or a null package shows nothing.
		if(pkg != null && pkg.getVersionId() > versionStore.getLocalVersionId()) {
			// The confirm button's listener receives the package to download. Touches outside the
			// dialog do not dismiss it.
			updateDialog = new ScanChoiceDialog(this, "提示", pkg.getReleaseNote(), "取消", "立即更新", new PackageDownloadDialogListener(this, pkg));
			updateDialog.setCanceledOnTouchOutside(false);
			updateDialog.show();
		}
	}
	@Override
	public void onFile(File file) {
		// The download has finished, so the progress dialog is closed before the installer opens.
		progressDialog.cancel();
		installApk(file);
	}
	
	private void installApk(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    // The package-archive MIME type on a file URI routes the intent to the system package
	    // installer.
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    intent.setAction(android.content.Intent.ACTION_VIEW);
	    intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
	    startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MoGuBagApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_view_pager);
		// Must follow setContentView so that homeIcon and settingsIcon resolve; initViews uses
		// both.
		ViewUtils.inject(this);
		initViews();
		StatusBarUtil.applyStatusBar(this);
	}
	private void initViews() {
		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this);
		viewPager = (ViewPager) findViewById(R.id.pager);
		// Keeps up to five pages on each side of the current one alive, so swiping between tabs
		// does not rebuild their fragments.
		viewPager.setOffscreenPageLimit(5);
		viewPager.setAdapter(pagerAdapter);
		// The update check starts while the screen is still being built; its answer arrives later
		// through onPackage.
		initPresenter();
		viewPager.setOnPageChangeListener(this);
		homeIcon.setVisibility(View.GONE);
		settingsIcon.setOnClickListener(this);
		radioGroup = (RadioGroup) findViewById(R.id.home_tab_group);
		radioGroup.setOnCheckedChangeListener(new MainRadioCheckedListener(this));
		// Opens on the third page, the same index that triggers the location broadcast.
		viewPager.setCurrentItem(2);
	}
	private void initPresenter() {
		updatePresenter = new PackageManager(this);
		updatePresenter.fetchPackage();
	}
	
	@Override
	public void onProgress(int progress, int total) {
		// The maximum is refreshed on every call from the reported total before the current
		// progress is applied.
		progressDialog.setMax(total);
		progressDialog.setProgress(progress);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// On back, bring the home screen to the front; the key is consumed, so this screen stays
		if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);	
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return true;
		}
		// Every other key, and the back key's release, follow the normal dispatch.
		return super.dispatchKeyEvent(event);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.settings_user_image:{
				Intent intent = new Intent(this, PublishDynamicActivity.class);
				startActivity(intent);
				break;
			}
		}
	}
}
