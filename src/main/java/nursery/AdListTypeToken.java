/*
 * A Gson type token whose getType() gives the full MoguData<List<Ad>> type used to parse the ad
 * reply.
 */
package nursery;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

/**
 * 功能：JSON类型
 */

class AdListTypeToken extends TypeToken<MoguData<List<Ad>>> {
    final AdListRequest owner;

    AdListTypeToken(AdListRequest owner) {
        this.owner = owner;
    }
}
