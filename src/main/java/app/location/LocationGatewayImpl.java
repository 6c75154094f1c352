/*
 * Starts location requests, AMap reverse geocoding and ApiClient calls for voices and coordinates,
 * each with a listener that keeps this gateway so replies reach service, the LocationApi given at
 * construction. An UnsupportedEncodingException from ApiClient is printed and the caller's
 * callback is not called.
 */
package app.location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.bean.UserInfo;
import app.api.ApiClient;

import java.io.UnsupportedEncodingException;

public class LocationGatewayImpl implements LocationGateway {
  LocationApi service;

  public LocationGatewayImpl(LocationApi service) {
    this.service = service;
  }

  @Override public void reverseGeocode(LatLonPoint point, AddressCallback callback) {
    GeocodeSearch geocodeSearch = new GeocodeSearch(MoGuBagApplication.getContext());
    // The query searches within 10 metres of the point, reading the point as AMap coordinates.
    RegeocodeQuery query = new RegeocodeQuery(point, 10F, GeocodeSearch.AMAP);
    geocodeSearch.getFromLocationAsyn(query);
    geocodeSearch.setOnGeocodeSearchListener(new
        ReverseGeocodeListener(this, callback));
  }

  @Override public void fetchVoices(Integer currentPage, Integer pageSize, VoiceListCallback
      listener) {
    try {
      ApiClient.getInstance()
          .getVoiceList(new UserInfo().getId(), currentPage, new VoiceRequestCallback(this, listener));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void fetchCoordinates(Integer id, String startDate, String endDate,
      CoordinateDetailCallback callback) {
    try {
      ApiClient.getInstance()
          .getDayFootprint(id, startDate, endDate, new CoordinateRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }
}
