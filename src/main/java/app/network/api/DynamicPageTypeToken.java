/*
 * Captures MoguPageData<List<Dynamic>> as a full generic type, so Gson can build the page's items
 * as Dynamic objects.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguPageData;

import java.util.List;

class DynamicPageTypeToken extends TypeToken<MoguPageData<List<Dynamic>>> {
    final DynamicPageRequestCallback callback;

    DynamicPageTypeToken(DynamicPageRequestCallback callback) {
        this.callback = callback;
    }
}
