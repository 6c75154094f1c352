/*
 * Stands between the UI and the track model. It creates a TrackModelImpl that holds this object as
 * its TrackView, so requests go out through the model and replies return through the deliver
 * methods here. Each fetch method only delegates, and each deliver method calls the caller's
 * callback directly, so that callback must be non-null.
 */
package track;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;
import com.valmetor.schoolbag.bean.deviceGpsLog;

/**
 * 功能：作为Model和View的中间人
 */

public class TrackPresenter implements TrackView, TrackRequests {
    //成员变量
    private TrackModel model = new TrackModelImpl(this);

    /**
     * 调用Model请求数据的方法（安心设置）
     */
    @Override
    public void fetchProtect(ProtectCallback callback) {
        model.fetchProtect(callback);
    }

    /**
     * Not declared in TrackRequests, so callers need the TrackPresenter type to reach it.
     */
    public void fetchAddress(LatLonPoint point, AddressCallback callback) {
        model.fetchAddress(point, callback);
    }

    /**
     * 调用View接口的方法（安心设置）
     */
    @Override
    public void deliverVoice(MoguData<Voice> data, VoiceCallback callback) {
        callback.onVoice(data);
    }

    @Override
    public void deliverGpsLog(MoguData<deviceGpsLog> data, GpsLogCallback callback) {
        callback.onGpsLog(data);
    }

    @Override
    public void deliverProtect(MoguData<DeviceProtect> data, ProtectCallback callback) {
        callback.onProtect(data);
    }

    @Override
    public void fetchPreviousPosition(deviceGpsLog gpsLog, GpsLogCallback callback) {
        model.fetchPreviousPosition(gpsLog, callback);
    }

    @Override
    public void fetchVoice(Integer family_id, String deviceId, VoiceCallback voiceCallback) {
        model.fetchVoice(family_id, deviceId, voiceCallback);
    }

    @Override
    public void deliverAddress(String address, AddressCallback callback) {
        // Reached only when the reverse lookup succeeded with a formatted address.
        callback.onAddress(address);
    }
}
