/*
 * Parses a page request's response body with Gson into MoguPageData<List<Active>> and passes it,
 * with the original listener, to the loader's handler. On failure it instead sends a new, empty
 * MoguPageData carrying only the error message. In both cases the result reaches the listener only
 * through the handler.
 */
package network;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.MoguPageData;

import java.util.List;

import log.LogUtil;

/**
 * 加载分页数据后的处理回调
 *
 */
class PageCallback extends RequestCallBack<Object> {

  private final PageListener listener;
  final NetPageLoader loader;

  PageCallback(NetPageLoader loader, PageListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void onSuccess(ResponseInfo<Object> objectResponseInfo) {
    LogUtil.logDebug(objectResponseInfo.result.toString());
    MoguPageData<List<Active>> moguData = new GsonBuilder().create()
        .fromJson(objectResponseInfo.result.toString(), new PageTypeToken(this).getType());
    loader.handler.handle(moguData, listener);
  }

  /**
   * 获取分页数据失败时交给监听器一个无数据的结果
   *
   * @param e
   *     exception
   * @param s
   *     string
   */
  @Override
  public void onFailure(HttpException e, String s) {
    // Only the message is set; every other field keeps the value a freshly constructed
    // MoguPageData has.
    MoguPageData<List<Active>> moguData = new MoguPageData<List<Active>>();
    moguData.setMessage(s);
    loader.handler.handle(moguData, listener);
  }

}
