/*
 * Receives the update-fence reply, or a message-only MoguData after failure.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

public interface FenceUpdateCallback {
  void onFenceUpdated(MoguData<Fence> data);
}
