/*
 * Parses the day-footprint reply into a list of CoordinateDetail and hands it to
 * LocationApi.deliverCoordinates, which calls the caller's CoordinateDetailCallback.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.CoordinateDetail;
import com.valmetor.schoolbag.bean.MoguData;
import log.LogUtil;

import java.util.List;

class CoordinateRequestCallback extends RequestCallBack<Object> {
  /**
   * Read only for its service field, the LocationApi every reply is delivered through.
   */
  final LocationGatewayImpl gateway;
  private final CoordinateDetailCallback callback;

  CoordinateRequestCallback(LocationGatewayImpl gateway, CoordinateDetailCallback callback) {
    this.gateway = gateway;
    this.callback = callback;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());

    MoguData<List<CoordinateDetail>> dataList =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new
            CoordinateListTypeToken
            (this).getType());

    // Delivered without a null check, so a body parsing to null reaches onCoordinates as null,
    // while a failure gives an empty MoguData instead.
    gateway.service.deliverCoordinates(dataList, callback);
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers with no coordinates, so the caller shows that it found none.
    gateway.service.deliverCoordinates(new MoguData<List<CoordinateDetail>>(), callback);
  }
}
