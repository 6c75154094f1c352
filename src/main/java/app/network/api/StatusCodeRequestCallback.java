/*
 * Handles the response of a praise request. On success the body is first parsed with Gson as
 * PostsData of a list. Only when that result is non-null is the body parsed again as a JSONObject
 * to read its statuscode, which is then reported through the service's notifier. On failure the
 * error is only printed and logged, so the StatusCallback is not called.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.PostsData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import log.LogUtil;

class StatusCodeRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final StatusCallback listener;

    StatusCodeRequestCallback(RequestServiceImpl service, StatusCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        PostsData<List<Object>> data = gson.fromJson(responseInfo.result.toString(), new StatusCodeTypeToken(this).getType());
        if (data != null) {
            // the status code is read straight from the raw JSON; it stays null when absent
            Integer statusCode = null;
            try {
                JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                if (jsonObject.has("statuscode")) {
                    // getInt also converts a numeric string, so "200" gives 200. A value that is
                    // not a number throws JSONException, which leaves statusCode null, and the
                    // null is still reported.
                    statusCode = jsonObject.getInt("statuscode");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            service.listener.notifyStatus(listener, statusCode);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        error.printStackTrace();
        android.util.Log.i("errot", msg);
    }
}
