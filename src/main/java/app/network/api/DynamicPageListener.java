/*
 * Receives one page of dynamics near a location, or an empty page after a failure.
 */
package app.network.api;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguPageData;

import java.util.List;

public interface DynamicPageListener {
    void receiveDynamicPage(MoguPageData<List<Dynamic>> data);
}
