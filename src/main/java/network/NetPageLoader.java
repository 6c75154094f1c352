/*
 * Loads one page of activities through ApiClient.getActiveList and hands the parsed result, via
 * PageCallback, to the DataHandler given at construction. If the request throws
 * UnsupportedEncodingException, the trace is printed and the listener is never called.
 */
package network;

import app.api.ApiClient;

import java.io.UnsupportedEncodingException;

public class NetPageLoader implements PageLoader {

  DataHandler handler;

  public NetPageLoader(DataHandler handler) {
    this.handler = handler;
  }

  @Override
  public void loadPage(int page, int pageSize, PageListener listener) {
    try {
      ApiClient.getInstance().getActiveList(page, pageSize, new PageCallback(this, listener));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

}
