/*
 * Receives AMap reverse-geocode results and forwards the formatted address through the gateway's
 * LocationApi to the caller's AddressCallback.
 */
package app.location;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class ReverseGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
  final LocationGatewayImpl gateway;
  private final AddressCallback callback;

  ReverseGeocodeListener(LocationGatewayImpl gateway, AddressCallback callback) {
    this.gateway = gateway;
    this.callback = callback;
  }

  @Override public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

  }

  @Override public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
    // Only resultCode 0 with a non-null result, address and formatted address is delivered; any
    // other outcome calls nothing, so the caller gets no answer.
    if (resultCode == 0 && (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) && regeocodeResult
            .getRegeocodeAddress().getFormatAddress() != null) {
      String address = regeocodeResult.getRegeocodeAddress()
              .getFormatAddress();
      gateway.service.deliverAddress(address, callback);
    }
  }
}
