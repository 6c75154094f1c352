/*
 * Shows the timetable management layout and has no behaviour of its own. It extends Activity
 * directly instead of BaseActivity.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valmetor.schoolbag.R;

/**
 * 
 * 课程表
 */

public class TimeTableActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(
			R.layout.time_table_management	
		);
	}
	
	
}
