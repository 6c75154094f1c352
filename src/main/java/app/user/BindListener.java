/*
 * Receives the outcome of device binding, with the parsed response, and the outcome of phone
 * binding.
 */
package app.user;

import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

public interface BindListener {
	void bindDeviceFinished(MoguData<DeviceUserDomain> data);

	void onBindPhoneFinished();
}
