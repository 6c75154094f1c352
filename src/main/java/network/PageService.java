/*
 * Joins requesting and delivering. loadPage forwards to a NetPageLoader built with this service as
 * its handler, and handle passes each result unchanged to the listener's onResult.
 */
package network;

import com.valmetor.schoolbag.bean.MoguData;

public class PageService implements DataHandler, PageRequester {

  private PageLoader loader = new NetPageLoader(this);

  @Override
  public void loadPage(int page, int pageSize, final PageListener listener) {
    loader.loadPage(page, pageSize, listener);
  }

  @Override
  public <T>void handle(MoguData<T> result, PageListener listener) {
    listener.onResult(result);
  }

}
