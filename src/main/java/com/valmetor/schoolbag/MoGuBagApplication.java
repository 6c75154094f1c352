/*
 * Keeps one Application object reachable from anywhere through static accessors, along with three
 * named preference stores and the screen density, all set up in onCreate. It also tracks the
 * activities registered with addActivity so that exitApp can finish them together.
 */
package com.valmetor.schoolbag;

import log.PrefsUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.LinkedList;
import java.util.List;

/**
 * Application singleton: holds the preference stores, the display density and every activity
 * added through addActivity, so that exitApp can close them all.
 */
public class MoGuBagApplication extends Application {
	private static MoGuBagApplication instance;

	// 用户信息 (UserInfo)
	public PrefsUtil userInfoStore;
	// 设备与GPS设置 (GPSSetting); its keys overlap UserInfo's ("address"), so it is a store of its own
	public PrefsUtil gpsSettingStore;
	// 配置 (e.g. the guardian phone list "tel")
	public PrefsUtil configStore;
	public float density;

	private List<Activity> activities = new LinkedList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before anything else, so getInstance and getContext return null only until this line
		// has run.
		instance = this;
		userInfoStore = new PrefsUtil(this, "userinfo");
		gpsSettingStore = new PrefsUtil(this, "gpssetting");
		configStore = new PrefsUtil(this, "config");
		density = getResources().getDisplayMetrics().density;
	}

	public static MoGuBagApplication getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishes every added activity, which closes the app.
	 */
	public void exitApp() {
		for (Activity activity : activities) {
			activity.finish();
		}
		// Cleared after finishing so the list holds no finished activities; addActivity is the
		// only way entries enter it.
		activities.clear();
	}
}
