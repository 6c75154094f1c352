/*
 * Captures MoguData<Object> as a generic type for Gson to parse publish dynamic responses into.
 */
package app.network.api;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;

class ObjectDataTypeToken extends TypeToken<MoguData<Object>> {
    final ObjectDataRequestCallback callback;

    ObjectDataTypeToken(ObjectDataRequestCallback callback) {
        this.callback = callback;
    }
}
