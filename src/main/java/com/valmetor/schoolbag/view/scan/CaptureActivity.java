package com.valmetor.schoolbag.view.scan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BaseActivity;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

import app.user.BindListener;
import app.user.UserService;
import util.ToastUtil;

/**
 * QR code scan screen. This build has no camera: the code the camera would read is typed under the
 * viewfinder. A device's code, "deviceId|devicePwd|type" (adapter/DeviceListAdapter), is sent to the
 * server, which binds the device to the user; its answer is shown and the screen closes. An empty
 * field sends nothing.
 */
public class CaptureActivity extends BaseActivity implements View.OnClickListener, BindListener {
	private EditText codeEdit;

	@Override
	public void onClick(View v) {
		String code = codeEdit.getText().toString();
		if (!TextUtils.isEmpty(code)) {
			String[] fields = (code + "||").split("\\|", -1);
			showProgress();
			new UserService().bindPhone(fields[0], fields[1], fields[2], this);
		}
	}

	/** DeviceBindCallback has stored the device (200, 1087, 1111) before this runs. */
	@Override
	public void bindDeviceFinished(MoguData<DeviceUserDomain> data) {
		hideProgress();
		ToastUtil.show(this, data.getMessage());
		sendBroadcast(new Intent("com.valmetor.partner.binddevice.success"));
		sendBroadcast(new Intent("com.valmetor.partner.refresh.device"));
		finish();
	}

	@Override
	public void onBindPhoneFinished() {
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
