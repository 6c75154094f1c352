/*
 * Entry point callers use to request a page; PageService implements it by forwarding to its
 * PageLoader.
 */
package network;

public interface PageRequester {

  void loadPage(int page, int pageSize, final PageListener listener);

}
