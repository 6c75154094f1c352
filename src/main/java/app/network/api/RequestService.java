package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

public interface RequestService {
    void requestForumPosts(Forum forum, int page, ForumPostsListener listener);

    /**
     * The id is handed to addPraise, and requestFinish hands it to cancelPraise.
     */
    void requestStatus(Integer dynamicId, StatusCallback listener);

    void requestFinish(Integer dynamicId, FinishListener listener);

    void requestComplete(String content, Integer replyCommentId, Integer dynamicId, CompleteCallback listener);

    void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener);

    void requestDynamicData(Dynamic dynamic, ObjectDataListener listener);

    void requestForumPostsUpdate(Forum forum, int page, ForumPostsListener listener);

    /**
     * page, position and show type are forwarded unchanged to the location dynamics request.
     */
    void requestDynamicsByLocation(int page, double latitude, double longitude, int showType, DynamicPageListener listener);
}
