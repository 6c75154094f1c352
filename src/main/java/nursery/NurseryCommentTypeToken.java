/*
 * A Gson type token whose getType() gives MoguData<NurseryComment>, used to parse the
 * single-comment reply.
 */
package nursery;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

/**
 * 功能：JSON类型
 */

class NurseryCommentTypeToken extends TypeToken<MoguData<NurseryComment>> {
    final NurseryCommentRequest owner;

    NurseryCommentTypeToken(NurseryCommentRequest owner) {
        this.owner = owner;
    }
}
