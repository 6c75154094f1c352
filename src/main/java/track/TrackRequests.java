/*
 * The track requests the UI can call; the address lookup is left out of this interface.
 */
package track;

import com.valmetor.schoolbag.bean.deviceGpsLog;

/**
 * 功能：供UI调用的接口（发送请求）
 */

public interface TrackRequests {
    //接口方法
    void fetchProtect(ProtectCallback callback);
    void fetchPreviousPosition(deviceGpsLog gpsLog, GpsLogCallback callback);
    void fetchVoice(Integer family_id, String deviceId, VoiceCallback voiceCallback);
}
