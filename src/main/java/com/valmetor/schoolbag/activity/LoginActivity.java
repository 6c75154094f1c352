/*
 * Creates and shows the third-party login page, routes its login events to LoginPlatformListener
 * and ties the page's cleanup to this activity's end.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.sharesdk.tpl.ThirdPartyLogin;

/**
 * Login screen: hosts the ThirdPartyLogin page (account login, register, QQ/Weibo/WeChat login)
 * and forwards its own end to the page.
 */
public class LoginActivity extends Activity {
	private ThirdPartyLogin loginPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loginPage = new ThirdPartyLogin();
		loginPage.setOnLoginListener(new LoginPlatformListener(this));
		loginPage.show(this);
	}

	@Override
	protected void onDestroy() {
		// The page is told first, and then the activity finishes its own destruction.
		loginPage.onDestroy();
		super.onDestroy();
	}
}
