/*
 * Request side for fence data; FenceRepositoryImpl starts one HTTP call per method, whose reply
 * reaches the given callback through FenceApi.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Fence;

public interface FenceRepository {
  void queryFences(Fence fence, FenceListCallback callback);
  void loadDevices(DeviceListCallback callback);
  void loadDeviceUser(DeviceUserCallback callback);
  void syncAll(SyncCallback callback);
  void createFence(Fence fence, FenceCreateCallback callback);
  void deleteFence(Fence fence, FenceDeleteCallback callback);
  void updateFence(Fence fence, FenceUpdateCallback callback);
}
