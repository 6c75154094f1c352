/*
 * Dialog that shows one line of text. The one-argument constructor uses the app_loading string and
 * stays cancelable; the two-argument one shows the given text and cannot be cancelled.
 */
package com.valmetor.schoolbag.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valmetor.schoolbag.R;

public class MessageDialog extends AlertDialog {
    private String message =null;
	private TextView messageView;
	public MessageDialog(Context context) {
		super(context);
		message=getContext().getResources().getString(R.string.app_loading);
	}

	public MessageDialog(Context context,String msg) {
		super(context);
		message=msg;
		this.setCancelable(false);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog);
		
		messageView = (TextView)findViewById(R.id.app_dialog_msg);
		  // Applied on first show; there is no setter, so the message is fixed at construction.
		  messageView.setText(message);
	}
}
