// Plain stand-in for the AMap services' GeocodeResult: the answers to a forward geocode. The app only
// reads it in a listener; it makes no forward geocode request.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
