/*
 * Listener for a fence delete request, receiving the MoguData<Fence> that
 * FenceDeleteRequestCallback parsed or built.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

/**
 * Receives the parsed delete response as is; data may be null.
 */
public interface FenceDeleteCallback {
  void onFenceDeleted(MoguData<Fence> data);
}
