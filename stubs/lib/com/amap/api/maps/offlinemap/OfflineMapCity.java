// Plain stand-in for the AMap SDK's OfflineMapCity: one city's offline map, its size in bytes and its
// download state (6 not downloaded, 0 loading, 4 done, as the SDK numbers them).
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
    private String city;
    private long size;
    private int state = 6;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
