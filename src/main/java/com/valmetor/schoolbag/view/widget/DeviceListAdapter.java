/*
 * Adapter for DeviceBindDialog's list; it reads the dialog's devices, context and selectedIndex on
 * each call. Each row shows a device id and a radio button that is checked only for the selected
 * position.
 */
package com.valmetor.schoolbag.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valmetor.schoolbag.R;

import adapter.ViewHolder;

class DeviceListAdapter extends BaseAdapter {
	final DeviceBindDialog dialog;
	
	DeviceListAdapter(DeviceBindDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public int getCount() {
		// A null list is shown as zero rows.
		return dialog.devices == null ? 0 : dialog.devices.size();
	}

	@Override
	public Object getItem(int position) {
		return dialog.devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are recycled; a new one is inflated only when the list offers none.
			convertView = LayoutInflater.from(dialog.context).
					inflate(R.layout.device_bind_item, null);
		}
		TextView deviceNameView = ViewHolder.findCachedView(convertView, R.id.device_bind_item_device_name);
		RadioButton radioView = ViewHolder.findCachedView(convertView, R.id.device_bind_item_rb);
		// Both states are set because a recycled row may still carry the check from an earlier
		// position.
		if (position == dialog.selectedIndex) {
			radioView.setChecked(true);
		} else {
			radioView.setChecked(false);
		}
		
		if (dialog.devices != null) {
			deviceNameView.setText(dialog.devices.get(position).getDeviceId());
		}
		return convertView;
	}
}
