/*
 * Subclassing TypeToken captures the generic type PostsData<List<Object>>, so Gson can parse reply
 * responses into it.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

class CompleteTypeToken extends TypeToken<PostsData<List<Object>>> {
    final CompleteRequestCallback callback;

    CompleteTypeToken(CompleteRequestCallback callback) {
        this.callback = callback;
    }
}
