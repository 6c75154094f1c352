package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

/**
 * These are the requests callers may issue; ApiManager also offers requestDynamicData outside this
 * contract.
 */
public interface RequestContract {
    void requestDynamicsByLocation(int page, double latitude, double longitude, int showType, DynamicPageListener listener);

    void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener);

    void requestForumPosts(Forum forum, int page, ForumPostsListener listener);

    void requestStatus(Integer dynamicId, StatusCallback listener);

    void requestFinish(Integer dynamicId, FinishListener listener);

    void requestComplete(String content, Integer replyCommentId, Integer dynamicId, CompleteCallback listener);

    void requestForumPostsUpdate(Forum forum, int page, ForumPostsListener listener);
}
