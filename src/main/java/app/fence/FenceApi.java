/*
 * Delivery side of the fence calls: request callbacks hand each parsed or failure-built MoguData
 * to the matching dispatch method, which passes it to the caller's callback. dispatchSync carries
 * no data and only signals completion.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

public interface FenceApi {
  void dispatchSync(SyncCallback callback);
  void dispatchFenceCreate(MoguData<Fence> data, FenceCreateCallback callback);
  void dispatchFenceDelete(MoguData<Fence> data, FenceDeleteCallback callback);
  void dispatchDevices(MoguData<List<Device>> data, DeviceListCallback callback);
  void dispatchFences(MoguData<List<Fence>> data, FenceListCallback callback);
  void dispatchDeviceUser(MoguData<DeviceUserDomain> data, DeviceUserCallback callback);
  void dispatchFenceUpdate(MoguData<Fence> data, FenceUpdateCallback callback);
}
