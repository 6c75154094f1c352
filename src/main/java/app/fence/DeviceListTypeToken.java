/*
 * Captures the generic type MoguData<List<Device>> for Gson, which erasure would hide from a plain
 * class literal.
 */
package app.fence;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

class DeviceListTypeToken extends TypeToken<MoguData<List<Device>>> {
  final DeviceListRequestCallback owner;

  DeviceListTypeToken(DeviceListRequestCallback owner) {
    this.owner = owner;
  }
}
