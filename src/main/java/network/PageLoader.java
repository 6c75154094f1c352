/*
 * Contract for fetching one page of a given size and reporting it to a PageListener; NetPageLoader
 * is the network implementation.
 */
package network;

public interface PageLoader {

  void loadPage(int page, int pageSize, PageListener listener);

}
