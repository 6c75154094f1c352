/*
 * Parses a voice list page reply into MoguData<List<Voice>> and hands it to
 * LocationApi.deliverVoices, which calls the caller's VoiceListCallback.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;
import log.LogUtil;

import java.util.List;

class VoiceRequestCallback extends RequestCallBack<Object> {
  /**
   * Kept for its service field, through which every outcome is delivered.
   */
  final LocationGatewayImpl gateway;
  private final VoiceListCallback listener;

  VoiceRequestCallback(LocationGatewayImpl gateway, VoiceListCallback listener) {
    this.gateway = gateway;
    this.listener = listener;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {

    LogUtil.logDebug(responseInfo.result.toString());
    MoguData<List<Voice>> dataList =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new VoiceListTypeToken
            (this).getType());

    // No null check guards delivery, so onVoices must accept null data whichever way the call
    // ends.
    gateway.service.deliverVoices(dataList, listener);
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers null, as a JSON null body does.
    gateway.service.deliverVoices(null, listener);
  }
}
