/*
 * Parses the fence list reply into MoguData<List<Fence>> and dispatches it through the
 * repository's FenceApi to the caller's FenceListCallback.
 */
package app.fence;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;
import log.LogUtil;

import java.util.List;

class FenceListRequestCallback extends RequestCallBack<Object> {
  /**
   * The repository is read only for its api field, the dispatcher every reply goes through.
   */
  final FenceRepositoryImpl repository;
  private final FenceListCallback callback;

  FenceListRequestCallback(FenceRepositoryImpl repository, FenceListCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());
    MoguData<List<Fence>> data =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new
            FenceListTypeToken(this).getType());
    // Dispatches with no null check, so a body parsing to null reaches onFences as null; callers
    // must handle null as well as empty data.
    repository.api.dispatchFences(data, callback);
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers with no fences, so the caller keeps its list.
    repository.api.dispatchFences(new MoguData<List<Fence>>(), callback);
  }
}
