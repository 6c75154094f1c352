/*
 * Subclassing TypeToken with a concrete type argument lets getType return the full
 * MoguPageData<List<Active>> type, which PageCallback hands to Gson.
 */
package network;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.MoguPageData;

import java.util.List;

class PageTypeToken extends TypeToken<MoguPageData<List<Active>>> {

  final PageCallback owner;

  PageTypeToken(PageCallback owner) {
    this.owner = owner;
  }

}
