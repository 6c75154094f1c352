// Plain stand-in for the AMap services' RegeocodeAddress, written for this app: the address of a point,
// made from its coordinates alone (no place names). Province, city and district name the 1, 0.1 and
// 0.01 degree cells that hold the point, e.g. "N31E121", "N31.2E121.4", "N31.23E121.47"; the codes
// number those cells; the formatted address joins them with the point itself.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class RegeocodeAddress {
    private final LatLonPoint point;

    public RegeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    private String cell(int decimals) {
        double lat = point.getLatitude(), lng = point.getLongitude(), unit = Math.pow(10, decimals);
        String format = "%." + decimals + "f";
        return (lat < 0 ? "S" : "N") + String.format(Locale.US, format, Math.floor(Math.abs(lat) * unit) / unit)
                + (lng < 0 ? "W" : "E") + String.format(Locale.US, format, Math.floor(Math.abs(lng) * unit) / unit);
    }

    private String code(int decimals) {
        double unit = Math.pow(10, decimals);
        long row = (long) Math.floor((point.getLatitude() + 90) * unit);
        long column = (long) Math.floor((point.getLongitude() + 180) * unit);
        return Long.toString(row * (long) (360 * unit) + column);
    }

    public String getProvince() {
        return cell(0);
    }

    public String getCity() {
        return cell(1);
    }

    public String getDistrict() {
        return cell(2);
    }

    public String getCityCode() {
        return code(1);
    }

    public String getAdCode() {
        return code(2);
    }

    public String getFormatAddress() {
        return getProvince() + " " + getCity() + " " + getDistrict()
                + String.format(Locale.US, " (%.6f,%.6f)", point.getLatitude(), point.getLongitude());
    }
}
