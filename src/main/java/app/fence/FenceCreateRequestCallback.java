/*
 * Parses the create-fence reply into MoguData<Fence> and dispatches it through the repository's
 * FenceApi to the caller's FenceCreateCallback.
 */
package app.fence;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;
import log.LogUtil;

class FenceCreateRequestCallback extends RequestCallBack<Object> {
  final FenceRepositoryImpl repository;
  private final FenceCreateCallback callback;

  FenceCreateRequestCallback(FenceRepositoryImpl repository, FenceCreateCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());
    MoguData<Fence> data =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new
            FenceCreateTypeToken(this).getType());
    // No null check guards this dispatch, so a body parsing to null reaches the callback as null.
    repository.api.dispatchFenceCreate(data, callback);
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers with no status code and the failure as its message.
    MoguData<Fence> data = new MoguData<Fence>();
    // The callback sees the failure only through msg as the message; no Fence data is set.
    data.setMessage(msg);
    repository.api.dispatchFenceCreate(data, callback);
  }
}
