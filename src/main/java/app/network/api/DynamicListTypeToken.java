/*
 * Captures MoguData<List<Dynamic>> as a full generic type, so Gson fills the list with Dynamic
 * objects rather than generic maps.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

class DynamicListTypeToken extends TypeToken<MoguData<List<Dynamic>>> {
    final DynamicListRequestCallback callback;

    DynamicListTypeToken(DynamicListRequestCallback callback) {
        this.callback = callback;
    }
}
