/*
 * Receives the device-and-users reply, or null after a failed request.
 */
package app.fence;

import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

public interface DeviceUserCallback {
  void onDeviceUser(MoguData<DeviceUserDomain> data);
}
