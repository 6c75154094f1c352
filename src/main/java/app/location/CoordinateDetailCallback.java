/*
 * Receives the footprint coordinates reply, or an empty MoguData after failure.
 */
package app.location;

import com.valmetor.schoolbag.bean.CoordinateDetail;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

public interface CoordinateDetailCallback {
  void onCoordinates(MoguData<List<CoordinateDetail>> data);
}
