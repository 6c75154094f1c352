/*
 * Receives the fence list reply, or an empty MoguData after failure.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

public interface FenceListCallback {
  void onFences(MoguData<List<Fence>> data);
}
