/*
 * Fills fence list rows with a title, address and radius, and a checkbox that is checked when the
 * fence's status is 0. Each time a row is bound, it gets a new FenceCheckListener holding this
 * adapter, the checkbox and the current fence.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Fence;

public class FenceListAdapter<T> extends BaseListAdapter<T> {

	public FenceListAdapter(Context context) {
		super(context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		final Fence fence = (Fence) getItems().get(position);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fence_row, null);
		}

		TextView txtTitle = ViewHolder.findCachedView(convertView,
				R.id.textTitle);
		TextView txtAddress = ViewHolder.findCachedView(convertView,
				R.id.textAddress);
		TextView txtRadius = ViewHolder.findCachedView(convertView,
				R.id.textRadius);
		CheckBox chkStatus = ViewHolder.findCachedView(convertView,
				R.id.checkStatus);

		chkStatus.getTag(chkStatus.getId());

		if (!TextUtils.isEmpty(fence.getAddress())) {
			txtAddress.setText(fence.getAddress());
		} else {
			txtAddress.setText("");
		}

		if (!TextUtils.isEmpty(fence.getTitle())) {
			txtTitle.setText(fence.getTitle());
		} else {
			txtTitle.setText("");
		}

		// Adding "" never yields an empty string, so the radius text is always set; for example
		// radius 0 shows as "0".
		if (!TextUtils.isEmpty(fence.getRadius() + "")) {
			txtRadius.setText(fence.getRadius() + "");
		} else {
			txtRadius.setText("");
		}

		// A recycled row still holds the listener of the fence it showed before; it must not see
		// the state set for this fence.
		chkStatus.setOnCheckedChangeListener(null);
		// Status 0 means checked, and any other value clears the box.
		if (fence.getStatus() == 0) {
			chkStatus.setChecked(true);
		} else {
			chkStatus.setChecked(false);
		}

		// Attached only after setChecked, so the state set above is never reported to a listener.
		chkStatus
				.setOnCheckedChangeListener(new FenceCheckListener(this,
						chkStatus, fence));
		return convertView;
	}
}
