/*
 * Lets request objects and the geocode listener hand results back with the caller's callback, and
 * TrackPresenter forwards each one.
 */
package track;

import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;
import com.valmetor.schoolbag.bean.deviceGpsLog;

/**
 * 功能：供Model调用的接口（传递数据）
 */

public interface TrackView {
    //接口方法
    void deliverVoice(MoguData<Voice> data, VoiceCallback callback);
    void deliverGpsLog(MoguData<deviceGpsLog> data, GpsLogCallback callback);
    void deliverProtect(MoguData<DeviceProtect> data, ProtectCallback callback);
    /**
     * Carries a plain address string rather than a MoguData wrapper.
     */
    void deliverAddress(String address, AddressCallback callback);
}
