/*
 * Serves as the single entry point for network requests and also receives their results. Each
 * request method passes its arguments and listener unchanged to a RequestServiceImpl that was
 * built with this object as its ResultNotifier. That service starts the HTTP call with a matching
 * callback. When the response arrives, the callback calls one of the notify methods here, and each
 * notify method forwards the data to the listener given with the original request. The listener
 * travels out with the request and comes back with its result, so this class stores no listener
 * itself.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

/**
 * Sends requests through the request service and passes the results back to the listeners.
 */
public class ApiManager implements ResultNotifier, RequestContract {
    /**
     * The initializer passes this object as the notifier, so the result of every request made here
     * returns through the notify methods below.
     */
    private RequestService service = new RequestServiceImpl(this);

    @Override
    public void requestForumPosts(Forum forum, int page, ForumPostsListener listener) {
        service.requestForumPosts(forum, page, listener);
    }

    @Override
    public void requestPraise(Integer dynamicId, StatusCallback listener) {
        service.requestPraise(dynamicId, listener);
    }

    @Override
    public void requestCancelPraise(Integer dynamicId, FinishListener listener) {
        service.requestCancelPraise(dynamicId, listener);
    }

    @Override
    public void requestReply(String content, Integer replyCommentId, Integer dynamicId, CompleteCallback listener) {
        service.requestReply(content, replyCommentId, dynamicId, listener);
    }

    @Override
    public void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener) {
        service.requestDynamicList(dynamic, page, listener);
    }

    public void requestPublishDynamic(Dynamic dynamic, ObjectDataListener listener) {
        service.requestPublishDynamic(dynamic, listener);
    }

    @Override
    public void requestJoinedForums(Forum forum, int page, ForumPostsListener listener) {
        service.requestJoinedForums(forum, page, listener);
    }

    @Override
    public void requestDynamicsByLocation(int page, double latitude, double longitude, int showType, DynamicPageListener listener) {
        service.requestDynamicsByLocation(page, latitude, longitude, showType, listener);
    }

    @Override
    public void notifyStatus(StatusCallback callback, Integer statusCode) {
        callback.receiveStatus(statusCode);
    }

    @Override
    public void notifyObjectData(ObjectDataListener listener, MoguData<Object> data) {
        listener.receiveObjectData(data);
    }

    @Override
    public void notifyDynamicList(MoguData<List<Dynamic>> data, DynamicListListener listener) {
        listener.receiveDynamicList(data);
    }

    @Override
    public void notifyDynamicPage(MoguPageData<List<Dynamic>> data, DynamicPageListener listener) {
        // The data is either the parsed page, which can be null for an empty body, or a freshly
        // built empty MoguPageData after a failed request.
        listener.receiveDynamicPage(data);
    }

    @Override
    public void notifyJoinedForums(ForumPostsListener listener, PostsData<List<Forum>> data) {
        listener.receiveJoinedForums(data);
    }

    @Override
    public void notifyForumPosts(ForumPostsListener listener, PostsData<List<Forum>> data) {
        // The data is null after a failed forum posts request, so listeners must check for it.
        listener.receiveForumPosts(data);
    }

    @Override
    public void notifyComplete(CompleteCallback callback) {
        callback.complete(callback);
    }

    /**
     * No data comes with this call, and FinishRequestCallback makes it only on success, so a
     * failed cancel never reaches the FinishListener.
     */
    @Override
    public void notifyFinish(FinishListener listener) {
        listener.onFinish();
    }
}
