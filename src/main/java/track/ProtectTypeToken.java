/*
 * A Gson type token whose getType() gives MoguData<DeviceProtect> for the safety-setting reply.
 */
package track;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.MoguData;

/**
 * 功能：JSON类型
 */

class ProtectTypeToken extends TypeToken<MoguData<DeviceProtect>> {
    final ProtectRequest owner;

    ProtectTypeToken(ProtectRequest owner) {
        this.owner = owner;
    }
}
