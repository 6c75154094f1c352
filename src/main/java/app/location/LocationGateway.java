/*
 * Request side for location data: reverse geocoding through AMap plus HTTP calls for voices and
 * footprint coordinates.
 */
package app.location;

import com.amap.api.services.core.LatLonPoint;

public interface LocationGateway {
  void reverseGeocode(LatLonPoint point, AddressCallback callback);
  void fetchVoices(Integer currentPage, Integer pageSize, VoiceListCallback listener);
  void fetchCoordinates(Integer id, String startTime, String endTime, CoordinateDetailCallback
      callback);
}
