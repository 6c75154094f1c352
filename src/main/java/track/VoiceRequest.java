/*
 * Receives the reply to TrackModelImpl.fetchVoice and always answers through
 * owner.view.deliverVoice, which forwards it to the caller's VoiceCallback. On success it logs the
 * raw body and parses it with Gson into MoguData<Voice>.
 */
package track;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

import log.LogUtil;

/**
 * 功能：实现返回的数据（声音）
 */

class VoiceRequest extends RequestCallBack<Object> {
    //成员变量
    final TrackModelImpl owner;
    private final VoiceCallback callback;

    //构造方法
    VoiceRequest(TrackModelImpl owner, VoiceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, with no data and the error's message.
        MoguData<Voice> data = new MoguData<Voice>();
        // Only the message is set; the receiver should not expect voice data on this path.
        data.setMessage(msg);
        owner.view.deliverVoice(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // An empty body parses to null, which is delivered unchanged.
        MoguData<Voice> data = gson.fromJson(responseInfo.result.toString(), new VoiceTypeToken(this).getType());
        owner.view.deliverVoice(data, callback);
    }
}
