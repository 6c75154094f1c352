/*
 * Delivery side of location calls: gateway callbacks hand coordinates, voice lists and
 * reverse-geocoded addresses here, and each method passes them to the caller's callback.
 */
package app.location;

import com.valmetor.schoolbag.bean.CoordinateDetail;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

import java.util.List;

public interface LocationApi {
  void deliverCoordinates(MoguData<List<CoordinateDetail>> data, CoordinateDetailCallback callback);
  void deliverVoices(MoguData<List<Voice>> data, VoiceListCallback listener);
  void deliverAddress(String address, AddressCallback callback);
}
