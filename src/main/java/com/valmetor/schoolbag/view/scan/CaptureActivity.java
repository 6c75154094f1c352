package com.valmetor.schoolbag.view.scan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BaseActivity;

/**
 * QR code scan screen. This build has no camera: the code the camera would read is typed under the
 * viewfinder, and submitting it returns it as the scan result (RESULT_OK, extra "result"), as
 * the zbar scanner does; an empty field returns nothing.
 */
public class CaptureActivity extends BaseActivity implements View.OnClickListener {
	private EditText codeEdit;

	@Override
	public void onClick(View v) {
		String code = codeEdit.getText().toString();
		if (!TextUtils.isEmpty(code)) {
			setResult(RESULT_OK, new Intent().putExtra("result", code));
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_qr_scan);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.capture_title);
		codeEdit = (EditText) findViewById(R.id.capture_code_input);
		findViewById(R.id.capture_submit).setOnClickListener(this);
	}
}
