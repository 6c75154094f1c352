/*
 * Starts each request through the ApiClient singleton and pairs it with a callback object built
 * for that result type. Each callback gets a reference to this service so it can report through
 * the ResultNotifier held here. Every method catches UnsupportedEncodingException from its
 * ApiClient call and only prints the stack trace, so that outcome is not reported from here.
 */
package app.network.api;

import app.api.ApiClient;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

import java.io.UnsupportedEncodingException;

public class RequestServiceImpl implements RequestService {
    /**
     * Request callbacks read this as service.listener to report results. It holds the
     * ResultNotifier passed to the constructor, which ApiManager sets to itself.
     */
    ResultNotifier listener;

    public RequestServiceImpl(ResultNotifier listener) {
        this.listener = listener;
    }

    @Override
    public void requestDynamicsByLocation(int page, double latitude, double longitude, int showType, DynamicPageListener listener) {
        try {
            // The location request goes to getFansDynamics, and its result comes back as one
            // MoguPageData page handled by DynamicPageRequestCallback.
            ApiClient.getInstance().getFansDynamics(page, latitude, longitude, showType, new DynamicPageRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestDynamicList(Dynamic dynamic, int pageIndex, DynamicListListener listener) {
        try {
            // The list request goes to getOwnCommentDynamics with the caller's page index.
            ApiClient.getInstance().getOwnCommentDynamics(dynamic, pageIndex, new DynamicListRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPublishDynamic(Dynamic dynamic, ObjectDataListener listener) {
        try {
            // Publishing is the one request here handled by ObjectDataRequestCallback, which also
            // reports failures to the listener.
            ApiClient.getInstance().publishDynamic(dynamic, new ObjectDataRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestForumPosts(Forum forum, int pageIndex, ForumPostsListener listener) {
        try {
            // Forum posts come from getForums and are reported through ForumPostsRequestCallback,
            // which calls notifyForumPosts.
            ApiClient.getInstance().getForums(forum, pageIndex, new ForumPostsRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPraise(Integer dynamicId, StatusCallback listener) {
        try {
            // The undo of this request is requestCancelPraise, which calls cancelPraise with the
            // same kind of id.
            ApiClient.getInstance().addPraise(dynamicId, new StatusCodeRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestCancelPraise(Integer dynamicId, FinishListener listener) {
        try {
            // Cancelling uses a FinishRequestCallback, so the caller learns only that the call
            // succeeded, not a status code as with requestPraise.
            ApiClient.getInstance().cancelPraise(dynamicId, new FinishRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestReply(String content, Integer replyCommentId, Integer dynamicId, CompleteCallback listener) {
        try {
            // Content, replied comment id and dynamic id are passed in this order.
            ApiClient.getInstance().replyComment(content, replyCommentId, dynamicId, new CompleteRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestJoinedForums(Forum forum, int pageIndex, ForumPostsListener listener) {
        try {
            // Joined forums use getJoinedForumPage and their own callback type, while sharing
            // ForumPostsListener with requestForumPosts.
            ApiClient.getInstance().getJoinedForumPage(forum, pageIndex, new JoinedForumsRequestCallback(this, listener));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
