/*
 * Builds each row of a device list, filling a reused row view with the device's ID, phone number
 * and a QR code image. The row whose device id matches the id of a new GPSSetting shows a checked
 * radio button. createView stores that row's position in selectedPosition, which callers read
 * through getSelectedPosition once the list has drawn.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BindDeviceActivity;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.view.scan.QrCodeEncoder;

public class DeviceListAdapter<T> extends BaseListAdapter<T> {

	/**
	 * Set only as a side effect of createView, so it is meaningful only after the matching row has
	 * been bound; it starts at 0 and no row clears it.
	 */
	private int selectedPosition;
	private BitmapUtils bitmapUtils; // Bitmap 图片组件

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public DeviceListAdapter(Context context) {
		super(context);

		// 初始化 Bitmap 组件
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_pic);
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_pic);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.device_item, null);
		}

		// 初始化设备列表项组件
		TextView text = ViewHolder
				.findCachedView(convertView, R.id.device_name);
		ImageView imgQr = ViewHolder
				.findCachedView(convertView, R.id.device_qr);
		TextView deviceId = ViewHolder.findCachedView(convertView,
				R.id.device_id);
		TextView phone = ViewHolder.findCachedView(convertView,
				R.id.device_phone);
		TextView unBind = ViewHolder.findCachedView(convertView,
				R.id.un_bind_device);
		RadioButton radio = ViewHolder.findCachedView(convertView,
				R.id.radio_btn);

		// 获取当前位置的设备
		final Device device = (Device) getItems().get(position);

		if (device != null) {

			// 显示设备ID
			deviceId.setText(device.getDeviceId());

			// 显示绑定的手机号
			phone.setText(device.getPhone());

			// 生成二维码
			StringBuilder sb = new StringBuilder();
			// Joins ID, password and type with "|"; for example ID 42, password ab and type 1 give
			// "42|ab|1".
			sb.append(device.getDeviceId()).append("|").append(device.getDevicePwd())
					.append("|").append(device.getType());
			Bitmap bitmap = QrCodeEncoder.encode(sb.toString());

			// 显示二维码
			if (bitmap != null) {
				// When encoding returns null, a recycled row keeps the bitmap it showed before.
				imgQr.setImageBitmap(bitmap);
			}

			// 获取配置信息
			GPSSetting gpsSetting = new GPSSetting();
			// Concatenating with "" turns the id into text so it can be compared with the
			// setting's id; for example id 7 matches "7".
			if (device.getId() != null && ("" + device.getId()).equals(gpsSetting.getId())) {
				radio.setChecked(true);
				radio.setVisibility(View.VISIBLE);

				this.setSelectedPosition(position);
			} else {
				radio.setChecked(false);
				// INVISIBLE rather than GONE keeps the button's space, so all rows line up.
				radio.setVisibility(View.INVISIBLE);
			}

		}

		((BindDeviceActivity) context).devices.size();

		return convertView;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

}
