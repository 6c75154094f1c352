/*
 * Receives the reply to TrackModelImpl.fetchProtect and always answers through
 * owner.view.deliverProtect. On success the body is logged and parsed with Gson into
 * MoguData<DeviceProtect>. When data is present, its fields are also copied into a new GPSSetting
 * before the data is delivered.
 */
package track;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;

import log.LogUtil;

/**
 * 功能：实现返回的数据（安心设置）
 */

class ProtectRequest extends RequestCallBack<Object> {
    //成员变量
    final TrackModelImpl owner;
    private final ProtectCallback callback;

    //构造方法
    ProtectRequest(TrackModelImpl owner, ProtectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, with no data and the error's message.
        MoguData<DeviceProtect> data = new MoguData<DeviceProtect>();
        data.setMessage(msg);
        owner.view.deliverProtect(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        MoguData<DeviceProtect> data = gson.fromJson(responseInfo.result.toString(), new ProtectTypeToken(this).getType());
        // A null result from an empty body, or a reply without data, skips the copy, and the reply
        // is still delivered.
        if (data != null && data.getData() != null) {
            DeviceProtect protect = data.getData();
            GPSSetting gpsSetting = new GPSSetting();
            // Scope and address are copied only when non-null, so a missing value leaves the
            // GPSSetting's own value in place.
            if (protect.getScope() != null){
                gpsSetting.setRangeSet(protect.getScope());
            }
            if (protect.getAddress() != null){
                gpsSetting.setAddress(protect.getAddress());
            }
            // Both coordinates are narrowed to float with floatValue.
            gpsSetting.setGPSLat(protect.getLatitude().floatValue());
            gpsSetting.setGPSLng(protect.getLongitude().floatValue());
            // Concatenating with "" turns the number into a string, so an id of 42 becomes "42"
            // and a null id becomes "null".
            gpsSetting.setGPSFollowId(protect.getId() + "");
            gpsSetting.setGPSFollowHostUserId(protect.getUserId() + "");
        }
        owner.view.deliverProtect(data, callback);
    }
}
