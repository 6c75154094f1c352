/*
 * On a device-refresh broadcast, reloads the device user for DeviceStatusFragment, whose
 * onDeviceUser then redraws the battery and status row.
 */
package app.fragment;

import android.text.TextUtils;

import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.receiver.OnRefreshDeviceListener;

class RefreshListener implements OnRefreshDeviceListener {
    final DeviceStatusFragment fragment;

    RefreshListener(DeviceStatusFragment deviceStatusFragment) {
        this.fragment = deviceStatusFragment;
    }

    @Override
    public void onRefreshDevice() {
        String GPSDeviceID = new GPSSetting().getId();
        // The check uses GPSSetting.getId, not the device id; an empty id skips the reload.
        if (!TextUtils.isEmpty(GPSDeviceID))
            fragment.presenter.loadDeviceUser(fragment);
    }
}
