// Plain stand-in for the AMap services' RegeocodeQuery: a point to reverse-geocode, a search radius in
// metres and the coordinate system of the point (GeocodeSearch.AMAP); only the point matters here.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
