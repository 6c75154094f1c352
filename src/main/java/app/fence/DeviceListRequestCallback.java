/*
 * Turns the device list HTTP reply into a MoguData of devices and hands it back through the
 * repository's FenceApi, which calls the caller's DeviceListCallback.
 */
package app.fence;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.MoguData;
import log.LogUtil;

import java.util.List;

class DeviceListRequestCallback extends RequestCallBack<Object> {
  final FenceRepositoryImpl repository;
  private final DeviceListCallback callback;

  DeviceListRequestCallback(FenceRepositoryImpl repository, DeviceListCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());
    // DeviceListTypeToken lets Gson build Device objects inside the list rather than raw maps.
    MoguData<List<Device>> data =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new
            DeviceListTypeToken(this).getType());
    // A body that parses to null or carries no data list is dropped without a dispatch, so the
    // callback is not called in that case.
    if (data != null && data.getData() != null) {
    repository.api.dispatchDevices(data, callback);
    }
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers with no devices, so a screen waiting for the list stops waiting.
    repository.api.dispatchDevices(new MoguData<List<Device>>(), callback);
  }
}
