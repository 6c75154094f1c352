package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

/**
 * These are the requests callers may issue; ApiManager also offers requestDynamicData outside this
 * contract.
 */
public interface RequestContract {
    void requestDynamicsByLocation(int mode, double latitude, double longitude, int page, DynamicPageListener listener);

    void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener);

    void requestForumPosts(Forum forum, int page, ForumPostsListener listener);

    void requestStatus(Integer postId, StatusCallback listener);

    void requestFinish(Integer postId, FinishListener listener);

    void requestComplete(String content, Integer dynamicId, Integer postId, CompleteCallback listener);

    void requestForumPostsUpdate(Forum forum, int page, ForumPostsListener listener);
}
