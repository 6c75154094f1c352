package app.fence;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

/**
 * The subclass keeps MoguData<Fence> visible to Gson despite erasure.
 */
class FenceTypeToken extends TypeToken<MoguData<Fence>> {
  final FenceRequestCallback owner;

  FenceTypeToken(FenceRequestCallback owner) {
    this.owner = owner;
  }
}
