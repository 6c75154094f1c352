package network;

import com.valmetor.schoolbag.bean.MoguData;

/**
 * 结果回调监听器
 *
 */
public interface ResultListener {

  <T>void onResult(MoguData<T> result);

}
