/*
 * A Gson type token whose getType() gives the full MoguData<List<Nursery>> type, so each element
 * of the list reply parses as a Nursery.
 */
package nursery;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;

import java.util.List;

/**
 * 功能：JSON类型
 */

class NurseryListTypeToken extends TypeToken<MoguData<List<Nursery>>> {
    final NurseryListRequest owner;

    NurseryListTypeToken(NurseryListRequest owner) {
        this.owner = owner;
    }
}
