/*
 * Ties the fence flow together as both ends: screens call its query methods, which forward to a
 * FenceRepositoryImpl built around this service, and the request callbacks call back into its
 * dispatch methods, which hand the data to the caller's callback. Data thus goes service,
 * repository, ApiClient, request callback, service, caller. No state is kept besides the
 * repository reference.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

public class FenceRepositoryService implements FenceApi, FenceQueryApi {
  private FenceRepository repository;

  public FenceRepositoryService() {
    // The repository gets this service as its FenceApi, closing the loop that routes every reply
    // back here.
    repository = new FenceRepositoryImpl(this);
  }

  @Override public void loadDevices(DeviceListCallback deviceListCallback) {
    repository.loadDevices(deviceListCallback);
  }

  @Override public void loadDeviceUser(DeviceUserCallback deviceUserCallback) {
    repository.loadDeviceUser(deviceUserCallback);
  }

  @Override public void dispatchSync(SyncCallback callback) {
    callback.onSyncDone();
  }

  /**
   * createFence and updateFence are public but absent from both interfaces, so callers need a
   * FenceRepositoryService reference.
   */
  public void createFence(Fence fence, FenceCreateCallback createCallback) {
    repository.createFence(fence, createCallback);
  }

  @Override public void deleteFence(Fence fence, FenceDeleteCallback deleteCallback) {
    repository.deleteFence(fence, deleteCallback);
  }

  @Override public void queryFences(Fence fence, FenceListCallback callback) {
    repository.queryFences(fence, callback);
  }

  public void updateFence(Fence fence, FenceUpdateCallback updateCallback) {
    repository.updateFence(fence, updateCallback);
  }

  /**
   * Dispatch methods pass data straight through; a null callback throws NullPointerException only
   * once the reply arrives.
   */
  @Override public void dispatchFenceCreate(MoguData<Fence> data, FenceCreateCallback callback) {
    callback.onFenceCreated(data);
  }

  @Override public void dispatchFenceDelete(MoguData<Fence> data, FenceDeleteCallback callback) {
    callback.onFenceDeleted(data);
  }

  @Override public void dispatchDevices(MoguData<List<Device>> data, DeviceListCallback callback) {
    callback.onDevices(data);
  }

  @Override public void dispatchFences(MoguData<List<Fence>> data, FenceListCallback callback) {
    callback.onFences(data);
  }

  @Override public void dispatchDeviceUser(MoguData<DeviceUserDomain> data, DeviceUserCallback
      callback) {
    callback.onDeviceUser(data);
  }

  @Override public void dispatchFenceUpdate(MoguData<Fence> data, FenceUpdateCallback callback) {
    callback.onFenceUpdated(data);
  }

  @Override public void syncAllNow(final SyncCallback callback) {
    repository.syncAll(callback);
  }
}
