/*
 * Opens the camera in onResume, previews into a texture attached to no view and decodes every
 * preview frame with a QR reader whose hints carry the viewfinder callback. The first decoded
 * frame stops further frames, splits the text into three fields and starts the bind request;
 * bindDeviceFinished then broadcasts and closes. onPause releases the camera, so each return to
 * the front opens it again.
 */
package com.valmetor.schoolbag.view.scan;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BaseActivity;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.user.BindListener;
import app.user.UserService;
import util.ToastUtil;

/**
 * QR code scan screen. While it is in front the camera previews and each preview frame (NV21) is
 * decoded as a QR code, the possible result points going to the viewfinder; a frame without a code
 * is dropped. A device's code, "deviceId|devicePwd|type" (adapter/DeviceListAdapter), is sent to the
 * server, which binds the device to the user; its answer is shown and the screen closes.
 */
public class CaptureActivity extends BaseActivity implements Camera.PreviewCallback, BindListener {
	private Camera camera;
	private final Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// The whole preview is the luminance area, offset 0,0 with no crop, so the viewfinder's
		// square does not limit where a code is found.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		Result result;
		try {
			result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
		} catch (ReaderException e) {
			// No code in this frame: the callback stays set, so the next frame is tried.
			return;
		}
		// Cleared before the request starts, so one scan sends one bind request.
		camera.setPreviewCallback(null);
		// The two appended separators and limit -1 guarantee at least three fields: "abc" gives
		// "abc", "", "" and "a|b|c" gives "a", "b", "c", "", "".
		String[] fields = (result.getText() + "||").split("\\|", -1);
		showProgress();
		new UserService().bindDevice(fields[0], fields[1], fields[2], this);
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
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
				new ViewfinderResultHandler((ViewfinderView) findViewById(R.id.capture_viewfinder)));
	}

	@Override
	protected void onResume() {
		super.onResume();
		camera = Camera.open();
		try {
			// The camera needs a preview target before startPreview delivers frames; this texture
			// is never shown.
			camera.setPreviewTexture(new SurfaceTexture(0));
		} catch (IOException e) {
			e.printStackTrace();
		}
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	protected void onPause() {
		// The callback is cleared before release so no frame reaches a released camera; camera is
		// nulled and reopened on resume.
		camera.stopPreview();
		camera.setPreviewCallback(null);
		camera.release();
		camera = null;
		super.onPause();
	}
}
