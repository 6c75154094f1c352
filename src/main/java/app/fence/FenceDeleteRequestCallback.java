/*
 * Turns the HTTP answer to a fence delete request into a MoguData<Fence>. It hands that object,
 * together with the caller's FenceDeleteCallback, to repository.api.dispatchFenceDelete, so
 * success and failure both end in that one call.
 */
package app.fence;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;
import log.LogUtil;

/**
 * Parses a single-fence response with Gson and passes it to dispatchFenceDelete.
 */
class FenceDeleteRequestCallback extends RequestCallBack<Object> {
  final FenceRepositoryImpl repository;
  private final FenceDeleteCallback callback;

  FenceDeleteRequestCallback(FenceRepositoryImpl repository, FenceDeleteCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());
    // Passed on without a null check, so callback can receive null.
    MoguData<Fence> data =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new
            FenceDeleteTypeToken(this).getType());
    repository.api.dispatchFenceDelete(data, callback);
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers with no status code and the failure as its message.
    MoguData<Fence> data = new MoguData<Fence>();
    data.setMessage(msg);
    repository.api.dispatchFenceDelete(data, callback);
  }
}
