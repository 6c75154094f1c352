/*
 * On a location-update broadcast, rebuilds GpsTrackFragment's request with the device id from its
 * stored setting and fetches the last position, which returns through onGpsLog.
 */
package app.fragment;

import com.valmetor.schoolbag.bean.deviceGpsLog;
import com.valmetor.schoolbag.receiver.OnLocationUpdateListener;

class LocationUpdateListener implements OnLocationUpdateListener {
    final GpsTrackFragment fragment;

    LocationUpdateListener(GpsTrackFragment gpsTrackFragment) {
        this.fragment = gpsTrackFragment;
    }

    @Override
    public void onUpdateLocation() {
        fragment.gpsLog = new deviceGpsLog();
        fragment.gpsLog.setDeviceId(fragment.setting.getGPSDeviceId());
        fragment.presenter.fetchPreviousPosition(fragment.gpsLog, fragment);
    }
}
