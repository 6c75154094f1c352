/*
 * A Gson type token whose getType() gives the full MoguData<List<NurseryComment>> type, so the
 * comment-list reply parses into typed comment objects.
 */
package nursery;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

import java.util.List;

/**
 * 功能：JSON类型
 */

class NurseryCommentListTypeToken extends TypeToken<MoguData<List<NurseryComment>>> {
    final NurseryCommentListRequest owner;

    NurseryCommentListTypeToken(NurseryCommentListRequest owner) {
        this.owner = owner;
    }
}
