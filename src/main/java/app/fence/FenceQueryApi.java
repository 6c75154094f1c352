/*
 * Query front for screens: loads devices and device detail, lists and deletes fences and starts a
 * sync, each answered through its callback.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Fence;

public interface FenceQueryApi {
  void loadDevices(DeviceListCallback deviceListCallback);
  void loadDeviceUser(DeviceUserCallback deviceUserCallback);
  void deleteFence(Fence fence, FenceDeleteCallback deleteCallback);
  void queryFences(Fence fence, FenceListCallback callback);
  void syncAllNow(SyncCallback callback);
}
