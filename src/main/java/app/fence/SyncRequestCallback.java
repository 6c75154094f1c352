/*
 * Waits for the setWarnSetting reply and reports only completion through the repository's
 * FenceApi, without reading the body.
 */
package app.fence;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import log.LogUtil;

class SyncRequestCallback extends RequestCallBack<Object> {
  final FenceRepositoryImpl repository;
  private final SyncCallback callback;

  SyncRequestCallback(FenceRepositoryImpl repository, SyncCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  /**
   * The body is only logged; any successful reply triggers api.dispatchSync, which completes the sync.
   */
  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());
    repository.api.dispatchSync(callback);
  }

  /**
   * Nothing is dispatched on failure, so onSyncDone is not called and a waiting caller gets no
   * signal.
   */
  @Override public void onFailure(HttpException error, String msg) {

  }
}
