/*
 * Handles the response of a publish dynamic request and reaches the listener in both outcomes
 * through the service's notifier. On success it parses the body as MoguData of Object. On failure
 * it builds a new MoguData and sets its message to the failure text.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;

import log.LogUtil;

class ObjectDataRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final ObjectDataListener listener;

    ObjectDataRequestCallback(RequestServiceImpl service, ObjectDataListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        MoguData<Object> data = gson.fromJson(responseInfo.result.toString(), new ObjectDataTypeToken(this).getType());
        // The parsed value goes on unchecked, so an empty body reaches the listener as null.
        service.listener.notifyObjectData(listener, data);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request answers with no status code and the failure as its message.
        MoguData<Object> data = new MoguData<Object>();
        data.setMessage(msg);
        service.listener.notifyObjectData(listener, data);
    }
}
