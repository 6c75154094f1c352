/*
 * Gives Gson the MoguData<Fence> type for FenceDeleteRequestCallback's parse. The owner reference
 * is stored but plays no part in getType().
 */
package app.fence;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

/**
 * The subclass keeps MoguData<Fence> visible to Gson despite erasure.
 */
class FenceDeleteTypeToken extends TypeToken<MoguData<Fence>> {
  final FenceDeleteRequestCallback owner;

  FenceDeleteTypeToken(FenceDeleteRequestCallback owner) {
    this.owner = owner;
  }
}
