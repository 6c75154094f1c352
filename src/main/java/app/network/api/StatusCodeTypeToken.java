/*
 * Captures PostsData<List<Object>> for Gson; the parse it drives only decides whether the status
 * code is read.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.PostsData;

import java.util.List;

class StatusCodeTypeToken extends TypeToken<PostsData<List<Object>>> {
    final StatusCodeRequestCallback callback;

    StatusCodeTypeToken(StatusCodeRequestCallback callback) {
        this.callback = callback;
    }
}
