/*
 * One listener serves two requests: ApiManager's notifyForumPosts calls receiveForumPosts, and its
 * notifyJoinedForums calls receiveJoinedForums.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

public interface ForumPostsListener {
    void receiveForumPosts(PostsData<List<Forum>> data);

    void receiveJoinedForums(PostsData<List<Forum>> data);
}
