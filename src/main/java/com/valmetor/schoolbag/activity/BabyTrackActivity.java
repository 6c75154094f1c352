/*
 * Shows a child's GPS track for one day on an AMap map. Three wheels pick the year, month and day.
 * The submit button asks LocationService for the bound device's coordinates on trackDate, and
 * onCoordinates draws one marker per point and animates the camera to the first one. Every
 * lifecycle call (create, resume, pause, save, destroy) is forwarded to the MapView by the
 * overrides below. Both wheel listeners receive this activity.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.CancelableCallback;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.CoordinateDetail;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.NumericWheelAdapter;
import kankan.wheel.widget.WheelView;
import app.location.CoordinateDetailCallback;
import app.location.LocationQueryApi;
import app.location.LocationService;
import track.TrackPresenter;
import track.TrackRequests;
import util.ToastUtil;

public class BabyTrackActivity extends BaseActivity implements CoordinateDetailCallback, View.OnClickListener, OnMapLoadedListener {
    private MapView mapView;
    private AMap aMap;
    private LocationQueryApi trackPresenter;
    private TrackRequests devicePresenter;

    @ViewInject(R.id.button_submit)
    Button submitButton;
    @ViewInject(R.id.year_wheel)
    WheelView yearWheel;
    @ViewInject(R.id.month_wheel)
    WheelView monthWheel;
    @ViewInject(R.id.day_wheel)
    WheelView dayWheel;
    String trackDate;

    private String deviceName;
    /**
     * Holds the last list received from the query. Marker i carries index i into this list as its
     * object.
     */
    List<CoordinateDetail> coordinates;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_baby_track);
        ViewUtils.inject(this);
        initMap(bundle);
        initViews();
    }

    /**
     * mapView.onCreate gets the saved bundle before getMap is used, and the load listener is
     * attached only when aMap is first obtained. The my-location dot is shown, but its button, the
     * zoom controls and the compass are hidden.
     */
    private void initMap(Bundle bundle) {
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(bundle);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
        }
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
    }

    /**
     * Animates over 1000 ms. With a null callback nothing runs when the animation ends or is
     * cancelled.
     */
    private void moveCamera(CameraUpdate cameraUpdate, CancelableCallback cancelableCallback) {
        aMap.animateCamera(cameraUpdate, 1000L, cancelableCallback);
    }

    private void initViews() {
        submitButton.setOnClickListener(this);
        trackPresenter = new LocationService();
        devicePresenter = new TrackPresenter();
        Calendar calendar = Calendar.getInstance();
        // Year items run from 1900 to the current year, so item index = year - 1900.
        yearWheel.setAdapter(new NumericWheelAdapter(1900, calendar.get(Calendar.YEAR)));
        yearWheel.setCyclic(false);
        dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        dayWheel.setCyclic(false);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setCyclic(false);
        // Select today; Date.getYear() counts from 1900, the first year item
        yearWheel.setCurrentItem(new Date().getYear());
        // Month items start at 1 while getMonth is 0-based, so the index lines up: March gives
        // getMonth 2, item 2, value 3. The day index likewise subtracts 1 from the 1-based day of
        // the month.
        monthWheel.setCurrentItem(new Date().getMonth());
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        // trackDate starts as today in yyyy-MM-dd form, which is the string passed to
        // fetchCoordinates.
        trackDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date().getTime());

        // One instance of each listener serves all three wheels: the changing listener is added
        // for value changes and the scrolling listener for scroll events.
        BabyTrackWheelChangedListener listener = new BabyTrackWheelChangedListener(this);
        yearWheel.addChangingListener(listener);
        monthWheel.addChangingListener(listener);
        dayWheel.addChangingListener(listener);
        BabyTrackDateChangedListener dateListener = new BabyTrackDateChangedListener(this);
        yearWheel.addScrollingListener(dateListener);
        monthWheel.addScrollingListener(dateListener);
        dayWheel.addScrollingListener(dateListener);
    }

    @Override
    public void onCoordinates(MoguData<List<CoordinateDetail>> coordinates) {
        // The list is stored even when null. The map is cleared first so that markers from an
        // earlier query never remain, and a null or empty list only shows a toast.
        this.coordinates = coordinates.getData();
        this.aMap.clear();
        if (this.coordinates != null && !this.coordinates.isEmpty()) {
            for (int i = 0; i < this.coordinates.size(); i++) {
                // Y is passed as latitude and X as longitude, both narrowed to float. The anchor
                // (0.5, 1) puts the bottom centre of the icon on the point.
                MarkerOptions options = new MarkerOptions().anchor(0.5f, 1f).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.moguphotobg))
                        .position(new LatLng(this.coordinates.get(i).getY().floatValue(), this.coordinates.get(i).getX().floatValue()));
                Marker marker = this.aMap.addMarker(options);
                marker.setObject(i);
            }
            // The camera centres on the first point at zoom 18, tilt 0 and bearing 30, following
            // CameraPosition's argument order of target, zoom, tilt, bearing.
            moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(this.coordinates.get(0).getY().floatValue(),
                            this.coordinates.get(0).getX().floatValue()),
                    18,
                    0,
                    30)),
                    null);
        } else {
            ToastUtil.show(this, "暂无该活动数据");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:
                // The request goes out only when GPSSetting holds a bound device id, and that id
                // is parsed as an int.
                if (!TextUtils.isEmpty(new GPSSetting().getGPSDeviceId())) {
                    trackPresenter.fetchCoordinates(Integer.parseInt(new GPSSetting().getGPSDeviceId()), trackDate, deviceName, this);
                }else {
                    ToastUtil.show(this,"请先绑定设备");
                }
                break;
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
