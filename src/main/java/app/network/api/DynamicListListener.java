/*
 * Receives the dynamics fetched by requestDynamicList, or an empty MoguData after a failure.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

public interface DynamicListListener {
    void receiveDynamicList(MoguData<List<Dynamic>> data);
}
