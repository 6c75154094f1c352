/*
 * Exit-confirmation dialog. Its layout supplies a confirm button, which asks the application
 * singleton to exit the app, and a cancel button, which only dismisses the dialog.
 */
package com.valmetor.schoolbag.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;

public class ConfirmDialog extends AlertDialog implements DialogInterface.OnClickListener, View.OnClickListener  {
	private Button confirmButton;
	private Button cancelButton;
	
	public ConfirmDialog(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The buttons exist only after onCreate, which runs when the dialog is first shown, so
		// they cannot be reached from the constructor.
		setContentView(R.layout.layout_confirm_dialog);
		
		confirmButton = (Button)findViewById(R.id.confirm_dialog_exit_confirm);
		cancelButton = (Button)findViewById(R.id.confirm_dialog_exit_cancel);
		
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

	@Override
	public void onClick(View v) {
		// Both buttons share this handler and are told apart by view id; any other id falls
		// through with no effect.
		switch(v.getId()) {
		case R.id.confirm_dialog_exit_confirm:
			// 退出
			MoGuBagApplication.getInstance().exitApp();
			break;
		case R.id.confirm_dialog_exit_cancel:
			// 不退出
			this.dismiss();
			break;
		}
	}
}
