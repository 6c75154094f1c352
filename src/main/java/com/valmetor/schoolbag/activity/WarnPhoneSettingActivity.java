/*
 * Alarm notification settings, with four toggles (push, message, vibration and ring) and the list
 * of bound phone numbers. onCreate registers a receiver for the bind-phone broadcast, sets the
 * toggles from the local GPSSetting and adds a row for each number in the stored "tel" list. It
 * then asks FenceRepositoryService for the device user, whose reply in onDeviceUser overwrites the
 * toggles with the server's warntype. The toggle and button listeners are separate classes that
 * are given this activity, and onSyncDone shows a confirmation and closes the screen.
 */
package com.valmetor.schoolbag.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.bean.WarntypeCode;
import com.valmetor.schoolbag.receiver.BindPhoneReceiver;

import app.fence.FenceQueryApi;
import app.fence.FenceRepositoryService;
import app.fence.DeviceUserCallback;
import app.fence.SyncCallback;

import java.util.List;

/**
 * 
 * 报警通知设置，包括推送、短信、震动、铃声等
 */

public class WarnPhoneSettingActivity extends BaseActivity implements DeviceUserCallback, SyncCallback {
	@ViewInject(R.id.id_device_phone_push_toggle)
	ToggleButton pushToggle;
	@ViewInject(R.id.id_device_phone_message_toggle)
	ToggleButton messageToggle;
	@ViewInject(R.id.id_device_phone_vibration_toggle)
	ToggleButton vibrationToggle;
	@ViewInject(R.id.id_device_phone_ring_toggle)
	ToggleButton ringToggle;
	@ViewInject(R.id.id_device_device_phone_bind_layout)
	View bindPhoneClickView;
	@ViewInject(R.id.id_track_guradian_phone_layout)
	View phoneListSection;
	@ViewInject(R.id.id_track_guradian_phone_list_layout)
	LinearLayout phoneListLayout;
	@ViewInject(R.id.id_device_phone_guradian_content)
	TextView phoneText;

	FenceQueryApi deviceListPresenter;
	private BindPhoneReceiver bindPhoneReceiver;

	/**
	 * Rows are appended without clearing phoneListLayout, and onCreate calls this once. The
	 * section is shown whenever a list is stored, so an empty list shows the section with no rows.
	 */
	private void loadBoundPhones() {
		List<String> phones = MoGuBagApplication.getInstance().configStore
				.getStringList("tel");

		if (phones != null) {
			phoneListSection.setVisibility(View.VISIBLE);
			for (int i = 0; i < phones.size(); i++) {
				// one row per phone, a view can only have one parent
				View phoneView = LinearLayout.inflate(this, R.layout.phone_item, null);
				TextView phoneText = (TextView) phoneView
						.findViewById(R.id.id_device_phone_guradian_content);
				phoneText.setText(phones.get(i));
				phoneListLayout.addView(phoneView);
			}
		}
	}

	private void initViews() {
		refreshPhoneText();
		// Local values fill the toggles at once, and onDeviceUser later replaces them with the
		// server's state.
		GPSSetting warnSetting = new GPSSetting();
		pushToggle.setChecked(warnSetting.isWarnTypePush());
		messageToggle.setChecked(warnSetting.isWarnTypeMessage());
		ringToggle.setChecked(warnSetting.isWarnTypeRing());
		vibrationToggle.setChecked(warnSetting.isWarnTypeVibration());

		// The listeners are attached after the first setChecked calls, so those initial values
		// don't trigger them. The setChecked calls in onDeviceUser do trigger them whenever a
		// state changes.
		pushToggle
				.setOnCheckedChangeListener(new WarnPushCheckedListener(this));
		messageToggle
				.setOnCheckedChangeListener(new WarnMessageCheckedListener(this));

		vibrationToggle
				.setOnCheckedChangeListener(new WarnVibrationCheckedListener(this));

		ringToggle
				.setOnCheckedChangeListener(new WarnRingCheckedListener(this));

		bindPhoneClickView.setOnClickListener(new WarnBindPhoneClickListener(this));
		setRightButtonText(getResources().getString(R.string.str_done));

		setCallback(new WarnPhoneCallback(this));
	}

	@Override
	public void onDeviceUser(MoguData<DeviceUserDomain> rawData) {
		// hideProgress runs first, so the spinner from onCreate closes on every reply, including a
		// null one.
		hideProgress();
		if (rawData != null) {
			int lastType;
			// Status 1088 stops with a prompt and leaves the toggles at their local values.
			if (rawData.getStatuscode() == 1088) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.str_device_phone_first_configure),
						Toast.LENGTH_SHORT).show();
				return;
			}
			// The single warntype value is tested once for each notification kind with
			// existsAuthority, and each toggle shows whether its kind is present.
			lastType = rawData.getData().getDevice().getWarntype();
			pushToggle.setChecked(WarntypeCode.existsAuthority(lastType,
					WarntypeCode.warntype_push));
			messageToggle.setChecked(WarntypeCode.existsAuthority(lastType,
					WarntypeCode.warntype_msg));
			ringToggle.setChecked(WarntypeCode.existsAuthority(lastType,
					WarntypeCode.warntype_ringing));
			vibrationToggle.setChecked(WarntypeCode.existsAuthority(lastType,
					WarntypeCode.warntype_shake));
			refreshPhoneText();
		}
	}

	protected void refreshPhoneText() {
		// The label keeps its layout text when no phone is stored.
		if (!TextUtils.isEmpty(new UserInfo().getPhone())) {
			phoneText.setText(new UserInfo().getPhone());
		}
	}

	@Override
	public void onSyncDone() {
		Toast.makeText(
				this,
				getResources().getString(
						R.string.str_device_phone_config_succ),
				Toast.LENGTH_SHORT).show();
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.device_alert);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setHeaderTextRes(R.string.str_device_phone);

		// Registered before any data loads, so a bind-phone success that arrives during loading
		// still refreshes the screen.
		bindPhoneReceiver = new BindPhoneReceiver(new WarnPhoneRefreshListener(this));
		registerReceiver(bindPhoneReceiver, new IntentFilter("com.valmetor.partner.bindphone.success"));

		initViews();
		loadBoundPhones();
		// Paired with the hideProgress call in onDeviceUser.
		showProgress();
		deviceListPresenter = new FenceRepositoryService();
		deviceListPresenter.loadDeviceUser(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate. Without it, the receiver would keep a reference to
		// the destroyed activity.
		unregisterReceiver(bindPhoneReceiver);
	}
}
