/*
 * Captures MoguData<List<Fence>> for Gson, so fromJson builds Fence objects in the list instead of
 * generic maps.
 */
package app.fence;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

class FenceListTypeToken extends TypeToken<MoguData<List<Fence>>> {
  final FenceListRequestCallback owner;

  FenceListTypeToken(FenceListRequestCallback owner) {
    this.owner = owner;
  }
}
