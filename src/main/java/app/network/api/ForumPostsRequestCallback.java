/*
 * Turns the HTTP response of a forum page request into PostsData of Forum objects using Gson. It
 * then hands that data to the listener supplied with the request, by way of the service's
 * ResultNotifier. On failure it prints the stack trace and logs the message before reporting.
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
 * Parses a page of forum posts and reports it through notifyForumPosts, while the joined-forums
 * variant uses notifyJoinedForums.
 */
class ForumPostsRequestCallback extends RequestCallBack<Object> {
    final RequestServiceImpl service;
    private final ForumPostsListener listener;

    ForumPostsRequestCallback(RequestServiceImpl service, ForumPostsListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        Gson gson = new GsonBuilder()
                .create();
        PostsData<List<Forum>> data = gson.fromJson(responseInfo.result.toString(), new ForumPostsTypeToken(this).getType());
        // A null parse result, as from an empty body, skips the call entirely. From this callback,
        // a null therefore reaches the listener only on failure.
        if (data != null)
            service.listener.notifyForumPosts(listener, data);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        error.printStackTrace();
        android.util.Log.i("errot", msg);
        // A failed request answers null, so the pull ends.
        service.listener.notifyForumPosts(listener, null);
    }
}
