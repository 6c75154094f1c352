package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

/**
 * Subclassed so that Gson can read the full generic type at runtime.
 */
class ForumPostsUpdateTypeToken extends TypeToken<PostsData<List<Forum>>> {
    final ForumPostsUpdateRequestCallback callback;

    ForumPostsUpdateTypeToken(ForumPostsUpdateRequestCallback callback) {
        this.callback = callback;
    }
}
