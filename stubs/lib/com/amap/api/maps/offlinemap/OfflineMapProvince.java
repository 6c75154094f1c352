// Plain stand-in for the AMap SDK's OfflineMapProvince: a province's offline map and its cities; its
// size is theirs together, its state as in OfflineMapCity.
package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

public class OfflineMapProvince {
    private String provinceName;
    private final ArrayList<OfflineMapCity> cityList = new ArrayList<OfflineMapCity>();
    private int state = 6;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public ArrayList<OfflineMapCity> getCityList() {
        return cityList;
    }

    public long getSize() {
        long size = 0;
        for (OfflineMapCity city : cityList) {
            size += city.getSize();
        }
        return size;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
