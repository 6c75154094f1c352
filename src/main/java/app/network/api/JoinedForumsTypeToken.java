/*
 * Gives Gson the PostsData<List<Forum>> type that JoinedForumsRequestCallback parses into. The
 * stored callback reference plays no part in getType().
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

/**
 * Subclassed so that Gson can read the full generic type at runtime.
 */
class JoinedForumsTypeToken extends TypeToken<PostsData<List<Forum>>> {
    final JoinedForumsRequestCallback callback;

    JoinedForumsTypeToken(JoinedForumsRequestCallback callback) {
        this.callback = callback;
    }
}
