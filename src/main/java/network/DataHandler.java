/*
 * Receives a parsed MoguData result together with the listener it should be delivered to;
 * PageService implements it by passing the result straight on.
 */
package network;

import com.valmetor.schoolbag.bean.MoguData;

public interface DataHandler {

  <T>void handle(MoguData<T> result, PageListener listener);

}
