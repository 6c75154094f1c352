/*
 * Handles the response of a cancel praise request. On success it logs and parses the body, then
 * signals the FinishListener through the service's notifier. On failure it only prints the stack
 * trace and logs the message, so the listener hears nothing.
 */
package app.network.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

import log.LogUtil;

class FinishRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final FinishListener listener;

    FinishRequestCallback(RequestServiceImpl service, FinishListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        PostsData<List<Object>> data = gson.fromJson(responseInfo.result.toString(), new FinishTypeToken(this).getType());
        // The listener learns only that the call succeeded; no parsed data or status reaches it.
        service.listener.notifyFinish(listener);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        error.printStackTrace();
        Log.i("errot", msg);
    }
}
