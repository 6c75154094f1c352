/*
 * Receives the result of publishing a dynamic, either parsed or built from a failure.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.MoguData;

public interface ObjectDataListener {
    void receiveObjectData(MoguData<Object> data);
}
