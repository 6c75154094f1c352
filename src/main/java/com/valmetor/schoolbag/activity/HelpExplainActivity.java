/*
 * Shows a help page under its title; onCreate only sets the layout and the header text.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;

import com.valmetor.schoolbag.R;

/**
 * 使用说明: shows how to use the app and the schoolbag.
 */
public class HelpExplainActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_help_explain);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.help_explain_title);
	}
}
