/*
 * A Gson type token whose getType() gives MoguData<NurseryUser>, so the add-user reply parses into
 * a typed user.
 */
package nursery;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryUser;

/**
 * 功能：JSON类型
 */

class NurseryUserTypeToken extends TypeToken<MoguData<NurseryUser>> {
    final NurseryUserRequest owner;

    NurseryUserTypeToken(NurseryUserRequest owner) {
        this.owner = owner;
    }
}
