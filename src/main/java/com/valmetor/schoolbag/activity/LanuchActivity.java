/*
 * Waits two seconds on the launch layout, then hands control to LaunchLoginCheckTask; enterMain is
 * the path for a returning user.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.UserInfo;

import app.api.ApiClient;

/**
 * Launch screen. After a short pause LaunchLoginCheckTask sends a user without a stored id to the
 * login page; with a stored id it calls enterMain.
 */
public class LanuchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lanuch);
		// The Handler is created on the UI thread, so the task runs there 2000 ms later.
		new Handler().postDelayed(new LaunchLoginCheckTask(this), 2000);
	}

	/**
	 * Logs in again with the username and encoded password the last login stored; the answer
	 * arrives in LaunchRequestCallback, which opens the main pager.
	 */
	public void enterMain() {
		UserInfo userInfo = new UserInfo();
		// The stored credentials are read through a new UserInfo at the moment of the call.
		ApiClient.getInstance().login(userInfo.getUsername(), userInfo.getPassword(),
				new LaunchRequestCallback(this));
	}
}
