/*
 * The constructor only stores the texts and callback; onCreate, which runs when the dialog is
 * first shown, puts them into the custom layout. Both buttons share this as click listener, and
 * onClick tells them apart by view id.
 */
package com.valmetor.schoolbag.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.ConfirmCallback;

/**
 * Two-button question: the right button confirms, the left one cancels. Either closes the dialog
 * and is reported to the callback.
 */
public class ScanChoiceDialog extends AlertDialog implements View.OnClickListener {
	private String title;
	private String message;
	private String leftText;
	private String rightText;
	private ConfirmCallback callback;

	public ScanChoiceDialog(Context context, String title, String message, String leftText,
			String rightText, ConfirmCallback callback) {
		super(context);
		this.title = title;
		this.message = message;
		this.leftText = leftText;
		this.rightText = rightText;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mogu_dialog);

		((TextView) findViewById(R.id.mogu_dog_title)).setText(title);
		((TextView) findViewById(R.id.mogu_dog_message)).setText(message);
		Button leftButton = (Button) findViewById(R.id.mogu_left_btn);
		Button rightButton = (Button) findViewById(R.id.mogu_right_btn);
		leftButton.setText(leftText);
		rightButton.setText(rightText);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dismissed before the callback runs, so it can open another dialog or screen with this
		// one gone.
		dismiss();
		// Any other clicked view only dismisses.
		switch (v.getId()) {
		case R.id.mogu_right_btn:
			callback.onConfirm();
			break;
		case R.id.mogu_left_btn:
			callback.onCancel();
			break;
		}
	}
}
