/*
 * Gson type token describing MoguData of DeviceUserDomain. DeviceBindCallback uses it to parse a
 * bind response with its generic type intact.
 */
package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

class DeviceBindTypeToken extends
		TypeToken<MoguData<DeviceUserDomain>> {
	final DeviceBindCallback owner;

	DeviceBindTypeToken(DeviceBindCallback owner) {
		this.owner = owner;
	}
}
