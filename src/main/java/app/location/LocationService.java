/*
 * Serves as both ends of the location flow: query methods forward to a LocationGatewayImpl built
 * around this service, and the gateway's listeners call back into its deliver methods, which pass
 * results to the caller's callback unchanged.
 */
package app.location;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.schoolbag.bean.CoordinateDetail;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

import java.util.List;

public class LocationService implements LocationApi, LocationQueryApi {
  private LocationGateway gateway;

  public LocationService() {
    gateway = new LocationGatewayImpl(this);
  }

  /**
   * Public but not in LocationQueryApi, so reverse geocoding needs a LocationService reference;
   * the address arrives later through deliverAddress.
   */
  public void reverseGeocode(LatLonPoint point, AddressCallback callback) {
    gateway.reverseGeocode(point, callback);
  }

  @Override public void deliverCoordinates(MoguData<List<CoordinateDetail>> data, CoordinateDetailCallback
      callback) {
    callback.onCoordinates(data);
  }

  @Override public void deliverVoices(MoguData<List<Voice>> data, VoiceListCallback listener) {
    listener.onVoices(data);
  }

  @Override public void fetchVoices(Integer currentPage, Integer pageSize, VoiceListCallback
      listener) {
    gateway.fetchVoices(currentPage, pageSize, listener);
  }

  @Override public void fetchCoordinates(Integer id, String startDate, String endDate,
      CoordinateDetailCallback callback) {
    gateway.fetchCoordinates(id, startDate, endDate, callback);
  }

  @Override public void deliverAddress(String address, AddressCallback callback) {
    callback.onAddress(address);
  }
}
