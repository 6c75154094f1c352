package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

public interface RequestService {
    void requestForumPosts(Forum forum, int page, ForumPostsListener listener);

    /**
     * The id is handed to addPraise, and requestCancelPraise hands it to cancelPraise.
     */
    void requestPraise(Integer dynamicId, StatusCallback listener);

    void requestCancelPraise(Integer dynamicId, FinishListener listener);

    void requestReply(String content, Integer replyCommentId, Integer dynamicId, CompleteCallback listener);

    void requestDynamicList(Dynamic dynamic, int page, DynamicListListener listener);

    void requestPublishDynamic(Dynamic dynamic, ObjectDataListener listener);

    void requestJoinedForums(Forum forum, int page, ForumPostsListener listener);

    /**
     * page, position and show type are forwarded unchanged to the location dynamics request.
     */
    void requestDynamicsByLocation(int page, double latitude, double longitude, int showType, DynamicPageListener listener);
}
