/*
 * Handles the HTTP response of a reply request. On success it logs the body, parses it with Gson
 * as PostsData of a list, and tells the reply's CompleteCallback through the service's notifier.
 * On failure it only prints and logs the error, so the CompleteCallback is not called.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

import log.LogUtil;

class CompleteRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final CompleteCallback listener;

    CompleteRequestCallback(RequestServiceImpl service, CompleteCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        // A body that is not valid JSON makes fromJson throw, which stops the notification below.
        PostsData<List<Object>> data = gson.fromJson(responseInfo.result.toString(), new CompleteTypeToken(this).getType());
        service.listener.notifyComplete(listener);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        error.printStackTrace();
        android.util.Log.i("errot", msg);
    }
}
