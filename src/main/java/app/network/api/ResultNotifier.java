/*
 * Implemented by ApiManager. Request callbacks call these methods with the listener they were
 * built with, and each implementation passes the data on to that listener. Argument order differs:
 * most methods take the listener first, but notifyDynamicList and notifyDynamicPage take the data
 * first.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

/**
 * Hands parsed request results over to the waiting listeners.
 */
public interface ResultNotifier {
    void notifyStatus(StatusCallback listener, Integer statusCode);

    void notifyComplete(CompleteCallback listener);

    void notifyObjectData(ObjectDataListener listener, MoguData<Object> data);

    void notifyFinish(FinishListener listener);

    void notifyForumPosts(ForumPostsListener listener, PostsData<List<Forum>> data);

    void notifyDynamicList(MoguData<List<Dynamic>> data, DynamicListListener listener);

    void notifyDynamicPage(MoguPageData<List<Dynamic>> data, DynamicPageListener listener);

    void notifyJoinedForums(ForumPostsListener listener, PostsData<List<Forum>> data);
}
