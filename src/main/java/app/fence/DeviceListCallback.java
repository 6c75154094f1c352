/*
 * Receives the device list reply, empty after a failed request.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

public interface DeviceListCallback {

  void onDevices(MoguData<List<Device>> data);
}
