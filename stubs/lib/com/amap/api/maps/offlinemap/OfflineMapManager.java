// Plain stand-in for the AMap SDK's OfflineMapManager, written for this app. The province/city list is
// built from the app's own province list (asset provinces.txt, "province:city,city,..."); the
// stand-in holds no map data, so every size is 0. A download asked for by province or city name is
// recorded (getDownloadOfflineMapCityList) and reported on the main looper: onDownload(0, 0, name)
// while its cities are in state 0 (loading), then onDownload(4, 100, name) once they are in state 4
// (done). An unknown name throws AMapException.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfflineMapManager {
    private static final int LOADING = 0;
    private static final int SUCCESS = 4;

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String name);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OfflineMapDownloadListener listener;
    private final ArrayList<OfflineMapProvince> provinces = new ArrayList<OfflineMapProvince>();
    private final ArrayList<OfflineMapCity> downloads = new ArrayList<OfflineMapCity>();

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("provinces.txt"), "UTF-8"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] parts = line.split(":");
                if (parts.length == 2) {
                    OfflineMapProvince province = new OfflineMapProvince();
                    province.setProvinceName(parts[0]);
                    for (String name : parts[1].split(",")) {
                        OfflineMapCity city = new OfflineMapCity();
                        city.setCity(name);
                        province.getCityList().add(city);
                    }
                    provinces.add(province);
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<OfflineMapProvince> getOfflineMapProvinceList() {
        return provinces;
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        return downloads;
    }

    public boolean downloadByProvinceName(String name) throws AMapException {
        for (OfflineMapProvince province : provinces) {
            if (province.getProvinceName().equals(name)) {
                download(name, province, province.getCityList());
                return true;
            }
        }
        throw new AMapException("no offline map for province " + name);
    }

    public boolean downloadByCityName(String name) throws AMapException {
        for (OfflineMapProvince province : provinces) {
            for (OfflineMapCity city : province.getCityList()) {
                if (city.getCity().equals(name)) {
                    download(name, null, Collections.singletonList(city));
                    return true;
                }
            }
        }
        throw new AMapException("no offline map for city " + name);
    }

    /**
     * In this stub the download finishes at once: both reports are posted straight away, with no
     * progress between 0 and 100 and no map data fetched. The AMap SDK fetches the data and
     * reports its progress as it goes.
     */
    private void download(final String name, final OfflineMapProvince province, final List<OfflineMapCity> cities) {
        downloads.addAll(cities);
        report(name, province, cities, LOADING, 0);
        report(name, province, cities, SUCCESS, 100);
    }

    private void report(final String name, final OfflineMapProvince province, final List<OfflineMapCity> cities,
                        final int state, final int completeCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (province != null) {
                    province.setState(state);
                }
                for (OfflineMapCity city : cities) {
                    city.setState(state);
                }
                listener.onDownload(state, completeCode, name);
            }
        });
    }
}
