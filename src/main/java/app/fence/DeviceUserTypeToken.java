/*
 * Captures MoguData<DeviceUserDomain> for Gson so the nested data field parses as
 * DeviceUserDomain, not a map.
 */
package app.fence;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

class DeviceUserTypeToken extends TypeToken<MoguData<DeviceUserDomain>> {
  final DeviceUserRequestCallback owner;

  DeviceUserTypeToken(DeviceUserRequestCallback owner) {
    this.owner = owner;
  }
}
