/*
 * Handles a bind-success broadcast for GpsTrackFragment. It wipes the old map contents and track
 * line, then asks the presenter for the newly bound device's last position, which comes back
 * through onGpsLog.
 */
package app.fragment;

import android.text.TextUtils;

import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.deviceGpsLog;
import com.valmetor.schoolbag.receiver.OnBindDeviceListener;

import util.ToastUtil;

class BindSuccessListener implements OnBindDeviceListener {
    final GpsTrackFragment fragment;

    BindSuccessListener(GpsTrackFragment gpsTrackFragment) {
        this.fragment = gpsTrackFragment;
    }

    @Override
    public void onDone() {
        GPSSetting setting = new GPSSetting();
        // GPSSetting is read fresh here, so it sees the id stored by the bind. With no id, only a
        // toast is shown and the map is left as it is.
        if (!TextUtils.isEmpty(setting.getGPSDeviceId())) {
            if (fragment.map != null)
                fragment.map.clear();
            if (fragment.trackLine != null)
                fragment.trackLine.remove();
            fragment.gpsLog = new deviceGpsLog();
            fragment.gpsLog.setDeviceId(setting.getGPSDeviceId());
            fragment.presenter.fetchPreviousPosition(fragment.gpsLog, fragment);
        } else {
            ToastUtil.show(fragment.getActivity(), "要先绑定设备才能定位");
        }

    }
}
