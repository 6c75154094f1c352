/*
 * Lists the requests a caller can issue, each taking the listener that later receives that
 * request's result. ApiManager implements it by passing each call to RequestServiceImpl. Forum
 * posts and joined forums share ForumPostsListener, which has a separate receive method for each.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

/**
 * These are the requests callers may issue; ApiManager also offers requestPublishDynamic outside
 * this contract.
 */
public interface RequestContract {
    void requestDynamicsByLocation(int page, double latitude, double longitude, int showType, DynamicPageListener listener);

    void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener);

    void requestForumPosts(Forum forum, int page, ForumPostsListener listener);

    void requestPraise(Integer dynamicId, StatusCallback listener);

    void requestCancelPraise(Integer dynamicId, FinishListener listener);

    void requestReply(String content, Integer replyCommentId, Integer dynamicId, CompleteCallback listener);

    void requestJoinedForums(Forum forum, int page, ForumPostsListener listener);
}
