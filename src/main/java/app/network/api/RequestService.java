package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

public interface RequestService {
    void requestForumPosts(Forum forum, int page, ForumPostsListener listener);

    /**
     * The id is handed to addPraise, and requestFinish hands it to cancelPraise.
     */
    void requestStatus(Integer userId, StatusCallback listener);

    void requestFinish(Integer userId, FinishListener listener);

    void requestComplete(String content, Integer dynamicId, Integer userId, CompleteCallback listener);

    void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener);

    void requestDynamicData(Dynamic dynamic, ObjectDataListener listener);

    void requestForumPostsUpdate(Forum forum, int page, ForumPostsListener listener);

    /**
     * mode, position and page are forwarded unchanged to the location dynamics request.
     */
    void requestDynamicsByLocation(int mode, double latitude, double longitude, int page, DynamicPageListener listener);
}
