/*
 * Receives the reply to TrackModelImpl.fetchPreviousPosition and always answers through
 * owner.view.deliverGpsLog. On success it logs the raw body and parses it with Gson into
 * MoguData<deviceGpsLog>.
 */
package track;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.deviceGpsLog;

import log.LogUtil;

/**
 * 功能：实现返回的数据（GPS日志）
 */

class GpsLogRequest extends RequestCallBack<Object> {
    //成员变量
    final TrackModelImpl owner;
    private final GpsLogCallback callback;

    //构造方法
    GpsLogRequest(TrackModelImpl owner, GpsLogCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, with no data and the error's message.
        MoguData<deviceGpsLog> data = new MoguData<deviceGpsLog>();
        // No log data is set, so on this path only the message is meaningful to the receiver.
        data.setMessage(msg);
        owner.view.deliverGpsLog(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // The type token carries the generic type for Gson. An empty body gives null, which is
        // still delivered to the callback.
        MoguData<deviceGpsLog> data = gson.fromJson(responseInfo.result.toString(), new GpsLogTypeToken(this).getType());
        owner.view.deliverGpsLog(data, callback);
    }
}
