/*
 * Shows the fixed activity_inform layout and has no other behaviour.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valmetor.schoolbag.R;

public class MsgInformActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inform);
	}
}
