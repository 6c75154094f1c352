/*
 * Handles the response to a device bind request and always answers through the owning
 * UserRemoteImpl's handler, which passes the result to the BindListener. On success the body is
 * parsed with Gson via DeviceBindTypeToken. On failure a MoguData is built that carries only the
 * error message.
 */
package app.user;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;

class DeviceBindCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final BindListener listener;

	DeviceBindCallback(UserRemoteImpl owner, BindListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// A failed request answers with no status code and the failure as its message.
		MoguData<DeviceUserDomain> data = new MoguData<DeviceUserDomain>();
		data.setMessage(msg);
		owner.service.onDeviceBound(data, listener);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		// The raw body is logged first, so it is recorded even if parsing later throws.
		LogUtil.logDebug(responseInfo.result.toString());
		MoguData<DeviceUserDomain> data = new GsonBuilder().create().fromJson(
				responseInfo.result.toString(), new DeviceBindTypeToken(this).getType());
		// The response and its payload are checked first because every status branch reads
		// getDevice from the payload. A body that parses to null is still handed on below.
		if (data != null && data.getData() != null) {
			// For codes 200, 1087 and 1111, a GPSSetting is filled from the device's id and device
			// identifier. Only the first two codes mark it as bound.
			if (data.getStatuscode() == 200) {
				GPSSetting setting = new GPSSetting();
				setting.setId(data.getData().getDevice().getId() + "");
				setting.setGPSDeviceId(data.getData().getDevice().getDeviceId());
				setting.setBinding(true);
			} else if (data.getStatuscode() == 1087) {
				GPSSetting setting = new GPSSetting();
				setting.setId(data.getData().getDevice().getId() + "");
				setting.setGPSDeviceId(data.getData().getDevice().getDeviceId());
				setting.setBinding(true);
			} else if(data.getStatuscode() == 1111){
				GPSSetting setting = new GPSSetting();
				setting.setId(data.getData().getDevice().getId() + "");
				setting.setGPSDeviceId(data.getData().getDevice().getDeviceId());
			}
		}
		// Every status reaches the handler unchanged, including statuses that match none of the
		// branches above.
		owner.service.onDeviceBound(data, listener);
	}
}
