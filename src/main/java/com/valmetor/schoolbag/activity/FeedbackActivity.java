/*
 * Shows a feedback form whose submit button is handled by FeedbackSubmitClickListener, given this
 * activity. When onFeedbackSent is called back it shows a confirmation toast and closes the
 * screen.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;

import util.ToastUtil;
import app.pkg.FeedbackListener;

public class FeedbackActivity extends BaseActivity implements FeedbackListener {
	
	@ViewInject(R.id.feedback_edit)
	EditText feedbackEdit;
	
	@ViewInject(R.id.submit_button)
	Button submitButton;
	
	@Override
	public void onFeedbackSent() {
		ToastUtil.show(this, getResources().getString(R.string.feedback_sent));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_feedback);
		super.onCreate(savedInstanceState);
		// Injection runs after setContentView so the annotated views exist in the layout.
		ViewUtils.inject(this);
		setHeaderTextRes(R.string.main_mystuff_operation_info);
		submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
	}
}
