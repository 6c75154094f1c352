/*
 * Dialog that lists devices with a radio button on each row. DeviceListAdapter reads devices,
 * context and selectedIndex straight from this dialog, and onItemClick moves the check mark
 * between row views. The confirm button sends the binding-success broadcast and closes the dialog.
 */
package com.valmetor.schoolbag.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.GPSSetting;

import java.util.List;

import adapter.ViewHolder;

public class DeviceBindDialog extends Dialog implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	Context context;
	List<Device> devices;
	private Button bindButton;
	private ListView deviceList;
	private DeviceListAdapter adapter;
	private View selectedView;
	/**
	 * The row the adapter draws as checked; it is 0 until the user picks, so the first row starts
	 * checked.
	 */
	int selectedIndex = 0;

	public DeviceBindDialog(Context context) {
		super(context, R.style.dialog_untran);
		this.context = context;
	}

	/**
	 * The adapter reads this list on each getCount and getView, but nothing here notifies it, so
	 * the list should be set before the dialog is shown.
	 */
	public void setDevices(List<Device> devices) {
		this.devices = devices;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.device_bind_confirm:
			if (selectedView == null && devices != null) {
				Device device = devices.get(0);
				GPSSetting setting = new GPSSetting();
				setting.setId(device.getId() + "");
				setting.setGPSDeviceId(device.getDeviceId());
				setting.setBinding(true);
			}
			// The broadcast goes out whether or not a row was picked.
			context.sendBroadcast(new Intent("com.valmetor.partner.binddevice.success"));
			this.dismiss();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_device_bind_dialog);

		bindButton = (Button) findViewById(R.id.device_bind_confirm);
		bindButton.setOnClickListener(this);
		deviceList = (ListView) findViewById(R.id.device_bind_list);

		adapter = new DeviceListAdapter(this);
		deviceList.setAdapter(adapter);
		deviceList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectedIndex = position;
		if (selectedView != null) {
			RadioButton rb = ViewHolder.findCachedView(selectedView,
					R.id.device_bind_item_rb);
			rb.setChecked(false);
		} else {
			// With no earlier pick, the first visible row holds the initial check from
			// selectedIndex 0, so that check is cleared here.
			View firstView = deviceList.getChildAt(0);
			selectedView = firstView;
			RadioButton rb = ViewHolder.findCachedView(selectedView,
					R.id.device_bind_item_rb);
			rb.setChecked(false);
		}
		RadioButton currentRB = ViewHolder.findCachedView(view,
				R.id.device_bind_item_rb);
		currentRB.setChecked(true);
		// Kept so the next click can uncheck this row directly.
		selectedView = view;
		
		if (devices != null) {
			Device device = devices.get(position);
			GPSSetting setting = new GPSSetting();
			setting.setId(device.getId() + "");
			setting.setGPSDeviceId(device.getDeviceId());
			setting.setGPSFollowHostUserId(device.getUserId() + "");
			setting.setRangeSet(0);
			setting.setBinding(true);
		}
	}
}
