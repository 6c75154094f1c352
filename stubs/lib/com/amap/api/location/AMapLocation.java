// Plain stand-in for the AMap location SDK's AMapLocation, written for this app: an Android Location
// with its address. Province, city, district and codes come from the fix's extras under "province",
// "city", "district", "citycode", "adcode" when it carries them, else from its coordinates: the nearest
// city of the app's list names it (see RegeocodeAddress); the extras also get "citycode" and "desc"
// (the formatted address).
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class AMapLocation extends Location {
    private final RegeocodeAddress address;

    AMapLocation(Location location) {
        super(location);
        address = new RegeocodeAddress(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        Bundle extras = location.getExtras() == null ? new Bundle() : new Bundle(location.getExtras());
        extras.putString("citycode", extras.getString("citycode", address.getCityCode()));
        extras.putString("desc", extras.getString("desc", address.getFormatAddress()));
        setExtras(extras);
    }

    private String extra(String key, String derived) {
        return getExtras().getString(key, derived);
    }

    public String getProvince() {
        return extra("province", address.getProvince());
    }

    public String getCity() {
        return extra("city", address.getCity());
    }

    public String getDistrict() {
        return extra("district", address.getDistrict());
    }

    public String getAdCode() {
        return extra("adcode", address.getAdCode());
    }
}
