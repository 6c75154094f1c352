package track;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.schoolbag.bean.deviceGpsLog;

/**
 * 功能：供Presenter调用的接口（发送请求）
 */

public interface TrackModel {
    //接口方法
    void fetchProtect(ProtectCallback callback);
    void fetchAddress(LatLonPoint point, AddressCallback callback);
    void fetchPreviousPosition(deviceGpsLog gpsLog, GpsLogCallback callback);
    /**
     * Here deviceId is the bag's hardware id, sent with the request. voiceCallback receives the
     * parsed result.
     */
    void fetchVoice(Integer family_id, String deviceId, VoiceCallback voiceCallback);
}
