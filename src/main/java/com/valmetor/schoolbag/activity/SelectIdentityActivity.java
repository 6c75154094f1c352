/*
 * Lets the user pick one of seven identity labels and returns the choice to the screen that opened
 * it. onCreate injects the seven TextViews, sends their clicks to onClick, and then colours every
 * label that the caller's "status" extra ends with. onClick puts the clicked label's text back
 * under the same "status" key, sets RESULT_OK and closes the screen. UserInfoActivity opens it
 * with REQUEST_CHOSE_IDENTITY and passes the current guardian value.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;

public class SelectIdentityActivity extends BaseActivity implements View.OnClickListener {
	@ViewInject(R.id.id_select_identity_first)
	TextView firstIdentityView;
	@ViewInject(R.id.id_select_identity_second)
	TextView secondIdentityView;
	@ViewInject(R.id.id_select_identity_third)
	TextView thirdIdentityView;
	@ViewInject(R.id.id_select_identity_fourth)
	TextView fourthIdentityView;
	@ViewInject(R.id.id_select_identity_fifth)
	TextView fifthIdentityView;
	@ViewInject(R.id.id_select_identity_sixth)
	TextView sixthIdentityView;
	@ViewInject(R.id.id_select_identity_seventh)
	TextView seventhIdentityView;
	
	private String selectedStatus;
	/**
	 * The same key carries both the incoming preselection and the returned choice, and it matches
	 * the statusKey that UserInfoActivity reads back.
	 */
	private final String statusKey = "status";
	/**
	 * Color.parseColor parses this on every match and throws IllegalArgumentException for a
	 * malformed value.
	 */
	private final String highlightColor = "#25B6ED";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.identity_selection);
		
		// Must run after setContentView and before the listeners are wired, because the annotated
		// fields stay null until they are injected.
		ViewUtils.inject(this);
		firstIdentityView.setOnClickListener(this);
		secondIdentityView.setOnClickListener(this);
		thirdIdentityView.setOnClickListener(this);
		fourthIdentityView.setOnClickListener(this);
		fifthIdentityView.setOnClickListener(this);
		sixthIdentityView.setOnClickListener(this);
		seventhIdentityView.setOnClickListener(this);
		// Runs after injection, so the label texts are already in place to be matched.
		highlightSelectedIdentity();
	}
	
	/**
	 * Matching is by suffix and each check stands alone, so a status that ends with the text of
	 * several labels highlights all of them. Without the extra, no label is coloured. For example,
	 * a status of "Mother" highlights a label that reads "Mother".
	 */
	private void highlightSelectedIdentity() {
		selectedStatus = getIntent().getStringExtra(statusKey);
		if(selectedStatus != null) {
			if(selectedStatus.endsWith(firstIdentityView.getText().toString())) 
				firstIdentityView.setTextColor(Color.parseColor(highlightColor));
			if(selectedStatus.endsWith(secondIdentityView.getText().toString())) 
				secondIdentityView.setTextColor(Color.parseColor(highlightColor));
			if(selectedStatus.endsWith(thirdIdentityView.getText().toString())) 
				thirdIdentityView.setTextColor(Color.parseColor(highlightColor));
			if(selectedStatus.endsWith(fourthIdentityView.getText().toString())) 
				fourthIdentityView.setTextColor(Color.parseColor(highlightColor));
			if(selectedStatus.endsWith(fifthIdentityView.getText().toString())) 
				fifthIdentityView.setTextColor(Color.parseColor(highlightColor));
			if(selectedStatus.endsWith(sixthIdentityView.getText().toString())) 
				sixthIdentityView.setTextColor(Color.parseColor(highlightColor));
			if(selectedStatus.endsWith(seventhIdentityView.getText().toString())) 
				seventhIdentityView.setTextColor(Color.parseColor(highlightColor));
		}
	}

	@Override
	public void onClick(View v) {
		Intent data = new Intent();
		String title = null;
		
		// Only these seven views use this listener, so one of the cases always matches.
		switch(v.getId()) {
			case R.id.id_select_identity_first: {
				title = firstIdentityView.getText().toString();
				break;
			}
			case R.id.id_select_identity_second: {
				title = secondIdentityView.getText().toString();
				break;
			}
			case R.id.id_select_identity_third: {
				title = thirdIdentityView.getText().toString();
				break;
			}
			case R.id.id_select_identity_fourth: {
				title = fourthIdentityView.getText().toString();
				break;
			}
			case R.id.id_select_identity_fifth: {
				title = fifthIdentityView.getText().toString();
				break;
			}
			case R.id.id_select_identity_sixth: {
				title = sixthIdentityView.getText().toString();
				break;
			}
			case R.id.id_select_identity_seventh: {
				title = seventhIdentityView.getText().toString();
				break;
			}
		}
		
		// The caller reads this value with getStringExtra(statusKey) in onActivityResult.
		data.putExtra(statusKey, title);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
}
