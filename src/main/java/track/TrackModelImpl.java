package track;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.bean.deviceGpsLog;

import app.api.ApiClient;

import java.io.UnsupportedEncodingException;

/**
 * 功能：实现Presenter的接口（发送请求）
 */

public class TrackModelImpl implements TrackModel {
    //成员变量
    TrackView view;

    //构造方法
    public TrackModelImpl(TrackView view) {
        this.view = view;
    }

    /**
     * 安心设置
     * @param callback
     */
    @Override
    public void fetchProtect(ProtectCallback callback) {
        try {
            // Only UnsupportedEncodingException is caught. Other exceptions from getProtect reach
            // the caller.
            ApiClient.getInstance().getProtect(new ProtectRequest(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取位置信息
     * @param point
     * @param callback
     */
    @Override
    public void fetchAddress(LatLonPoint point, AddressCallback callback) {
        // The geocoder is built from the application instance, so it does not depend on any
        // screen's context.
        GeocodeSearch geocoderSearch = new GeocodeSearch(MoGuBagApplication.getInstance());
        // The radius of 10 is in metres and "autonavi" names the AMap coordinate system, so the
        // point must already be in that system.
        RegeocodeQuery query = new RegeocodeQuery(point, 10, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeListener(this, callback));
    }

    /**
     * 请求GPS日志
     * @param gpsLog
     * @param callback
     */
    @Override
    public void fetchPreviousPosition(deviceGpsLog gpsLog, GpsLogCallback callback) {
        try {
            // Failures while sending are only printed. This path gives the callback nothing.
            ApiClient.getInstance().getPreviousPosition(gpsLog, new GpsLogRequest(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送声音请求
     * @param family_id
     * @param deviceId
     * @param voiceCallback
     */
    @Override
    public void fetchVoice(Integer family_id, String deviceId, VoiceCallback voiceCallback) {
        try {
            // The device id goes to the API unchanged, and voiceCallback gets the parsed
            // reply. Send failures are only printed.
            ApiClient.getInstance().openVoice(family_id, deviceId, new VoiceRequest(this, voiceCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
