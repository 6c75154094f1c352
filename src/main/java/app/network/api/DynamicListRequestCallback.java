/*
 * Turns the response of a dynamics list request into MoguData holding a list of Dynamic. It
 * reports that data through the service's notifier to the listener given with the request. On
 * success the body is parsed with Gson; on failure the error is printed and logged, and a new
 * MoguData stands in for the result.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

import log.LogUtil;

class DynamicListRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final DynamicListListener listener;

    DynamicListRequestCallback(RequestServiceImpl service, DynamicListListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        MoguData<List<Dynamic>> data = gson.fromJson(responseInfo.result.toString(), new DynamicListTypeToken(this).getType());
        // Gson's fromJson returns null for an empty body, and in that case the listener is not
        // called at all.
        if (data != null)
            service.listener.notifyDynamicList(data, listener);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        error.printStackTrace();
        android.util.Log.i("errot", msg);
        // A failed request answers with no dynamics, so the pull ends.
        service.listener.notifyDynamicList(new MoguData<List<Dynamic>>(), listener);
    }
}
