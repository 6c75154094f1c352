/*
 * Captures PostsData<List<Object>>, so Gson can parse cancel praise responses into that generic
 * type.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

class FinishTypeToken extends TypeToken<PostsData<List<Object>>> {
    final FinishRequestCallback callback;

    FinishTypeToken(FinishRequestCallback callback) {
        this.callback = callback;
    }
}
