/*
 * Captures PostsData<List<Forum>>, so Gson builds the parsed list as Forum objects instead of
 * generic maps.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

class ForumPostsTypeToken extends TypeToken<PostsData<List<Forum>>> {
    final ForumPostsRequestCallback callback;

    ForumPostsTypeToken(ForumPostsRequestCallback callback) {
        this.callback = callback;
    }
}
