/*
 * Handles the response of a location dynamics request. On success it parses the body into
 * MoguPageData of Dynamic and hands it on through the service's notifier. On failure it hands on a
 * new empty page instead, so the listener is reached in both cases.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguPageData;

import java.util.List;

import log.LogUtil;

class DynamicPageRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final DynamicPageListener listener;

    DynamicPageRequestCallback(RequestServiceImpl service, DynamicPageListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        MoguPageData<List<Dynamic>> data = gson.fromJson(responseInfo.result.toString(), new DynamicPageTypeToken(this).getType());
        // Unlike the list callback, this passes the parse result on without a null check, so an
        // empty body reaches the listener as null.
        service.listener.notifyDynamicPage(data, listener);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request answers with an empty page, so the pull ends.
        service.listener.notifyDynamicPage(new MoguPageData<List<Dynamic>>(), listener);
    }
}
