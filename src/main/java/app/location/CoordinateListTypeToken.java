/*
 * Captures MoguData<List<CoordinateDetail>> for Gson, so each list element parses as a
 * CoordinateDetail, not a map.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.CoordinateDetail;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

class CoordinateListTypeToken extends TypeToken<MoguData<List<CoordinateDetail>>> {
  final CoordinateRequestCallback owner;

  CoordinateListTypeToken(CoordinateRequestCallback owner) {
    this.owner = owner;
  }
}
