/*
 * Handles the HTTP answer for the joined forum page. The body is logged and parsed into
 * PostsData<List<Forum>>, then passed with the caller's ForumPostsListener to
 * service.listener.notifyJoinedForums. Success with data and failure both reach that method, and
 * failure passes null.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

import log.LogUtil;

/**
 * Parses the same way as ForumPostsRequestCallback, but for the joined forum page, and sends the
 * result to receiveJoinedForums.
 */
class JoinedForumsRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final ForumPostsListener listener;

    JoinedForumsRequestCallback(RequestServiceImpl service, ForumPostsListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        // Malformed JSON throws JsonSyntaxException out of onSuccess. An empty body parses to null
        // and then falls under the check below.
        PostsData<List<Forum>> data = gson.fromJson(responseInfo.result.toString(), new JoinedForumsTypeToken(this).getType());
        // A null parse result is dropped without notifying the listener.
        if (data != null)
            service.listener.notifyJoinedForums(listener, data);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The stack trace is printed and the message logged before the null answer is passed on.
        error.printStackTrace();
        android.util.Log.i("errot", msg);
        // A failed request answers null, so the pull ends.
        service.listener.notifyJoinedForums(listener, null);
    }
}
