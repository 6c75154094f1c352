/*
 * Shows a bound device's positions on a map, plays its voice clips and keeps a short track of live
 * fixes. onActivityCreated runs initReceivers, initMap, setupMap and initPlayer in that order.
 * initReceivers builds the presenter and asks for the last stored position, which comes back
 * through onGpsLog as a marker, a relative time and a reverse-geocoded address. The locate button
 * calls fetchProtect, whose answer in onProtect extends the track and recentres the camera. The
 * voice button calls fetchVoice, and onVoice feeds the clip URL to the shared MediaPlayer. Helper
 * listener classes in this package reach into the package-visible fields.
 */
package app.fragment;

import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;
import com.valmetor.schoolbag.bean.deviceGpsLog;
import com.valmetor.schoolbag.receiver.BindDeviceReceiver;
import com.valmetor.schoolbag.receiver.UpdateLocationReciver;
import com.valmetor.schoolbag.view.widget.MessageDialog;

import util.MapCoordinateConverter;
import util.ToastUtil;
import app.location.LocationService;
import java.util.ArrayList;
import java.util.List;
import track.GpsLogCallback;
import track.ProtectCallback;
import track.TrackPresenter;
import track.TrackRequests;
import track.VoiceCallback;
import log.DateUtil;

public class GpsTrackFragment extends BaseFragment implements VoiceCallback, GpsLogCallback, ProtectCallback,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, View.OnClickListener, AMapLocationListener, LocationSource.OnLocationChangedListener {
    @ViewInject(R.id.gps_track_locate)
    ImageView locateButton;
    @ViewInject(R.id.gps_track_voice)
    ImageView voiceButton;

    @ViewInject(R.id.gps_track_location_text)
    TextView locationText;
    @ViewInject(R.id.gps_track_distance)
    TextView distanceText;
    /**
     * Null until initMap runs; initReceivers and BindSuccessListener check for null before
     * clearing it.
     */
    AMap map;
    private UiSettings uiSettings;
    private LocationSource.OnLocationChangedListener locationListener;
    private AMapLocation lastLocation;
    /**
     * The request object for fetchPreviousPosition. Before each fetch it is replaced with a fresh
     * one holding only the device id, and onGpsLog overwrites it with the server's answer.
     */
    deviceGpsLog gpsLog;
    TrackPresenter presenter;
    private MessageDialog locatingDialog;
    private MessageDialog voiceDialog;
    public MediaPlayer player;
    private Voice voice;
    private BindDeviceReceiver bindReceiver;
    private UpdateLocationReciver locationReceiver;
    GPSSetting setting;
    /**
     * The single polyline kept on the map. drawTrack removes it before adding its replacement, and
     * BindSuccessListener removes it on a new bind.
     */
    Polyline trackLine;
    /**
     * Built once in initReceivers and reused by every drawTrack call; each add appends to the
     * points it already holds.
     */
    private PolylineOptions trackOptions;
    /**
     * Zoom used when onProtect recentres the camera. moveToLocation and the first own-location fix
     * use 15 instead.
     */
    private float zoomLevel = 20;
    /**
     * Cleared after the first successful onProtect, which wipes the map once so markers from the
     * stored-position view do not mix with the live track.
     */
    private boolean firstLocation = true;
    /**
     * Holds one or two points: onProtect appends a point, and drawTrack removes the older one once
     * there are two.
     */
    private List<LatLng> trackPoints = new ArrayList<LatLng>();

    public static Fragment newInstance() {
        return new GpsTrackFragment();
    }

    /**
     * An anchor of 0.5, 0.5 centres the icon on the point rather than resting its bottom edge
     * there. The drawable is decoded again on each call.
     */
    private Marker addMarker(LatLng latlng, String text, int resId) {
        return map.addMarker(new MarkerOptions().position(latlng).title(text)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resId)))
                .anchor(0.5f, 0.5f));
    }

    private void animateCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        map.animateCamera(update, 1000, callback);
    }

    // Connects the two most recent points with a line segment, then drops the older one.
    private void drawTrack(LatLng latLng) {
        addMarker(latLng, getResources().getString(R.string.gps_track_positioning),
                R.drawable.img_center);
        LatLng start, end;
        // On the first fix the list has one point, so only the marker is added. On the second fix
        // there are two points, so the line is redrawn and the first point is dropped, leaving one
        // for the next fix to pair with.
        if (trackPoints.size() == 2) {
            start = trackPoints.get(0);
            end = trackPoints.get(1);
            if (trackLine != null)
                trackLine.remove();
            // Because trackOptions keeps every point added so far, the new polyline runs through
            // all earlier pairs as well, not only this segment.
            trackLine = map.addPolyline(trackOptions
                    .add(start, end));
            trackLine.setColor(Color.parseColor("#25B6ED"));
            trackPoints.remove(0);
        }
    }

    private void initReceivers() {
        gpsLog = new deviceGpsLog();
        voice = new Voice();
        locateButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        presenter = new TrackPresenter();
        trackOptions = new PolylineOptions();
        setting = new GPSSetting();
        // Runs only once a device id is stored. On the first pass the map is still null here,
        // because initMap runs after this method.
        if (!TextUtils.isEmpty(setting.getGPSDeviceId())) {
            if (map != null)
                map.clear();
            gpsLog = new deviceGpsLog();
            gpsLog.setDeviceId(setting.getGPSDeviceId());
            presenter.fetchPreviousPosition(gpsLog, this);
        }
        // Both receivers are registered on the activity and must stay paired with the unregister
        // calls in onDestroyView, as this runs again each time the view is made.
        locationReceiver = new UpdateLocationReciver(new LocationUpdateListener(this));
        bindReceiver = new BindDeviceReceiver(new BindSuccessListener(this));
        getActivity().registerReceiver(bindReceiver, new IntentFilter("com.valmetor.partner.binddevice.success"));
        getActivity().registerReceiver(locationReceiver, new IntentFilter("com.valmetor.schoolbag.action.location"));
    }

    private void initPlayer() {
        try {
            // A new player is made for each view lifetime and released in onDestroyView.
            // STREAM_MUSIC plays clips at media volume, and this fragment serves as both the
            // buffering and the prepared listener.
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnBufferingUpdateListener(this);
            player.setOnPreparedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void relocate() {
        startLocate();
    }

    private void initMap() {
        if (map == null) {
            // Taken from the map fragment in this fragment's layout, looked up through
            // getFragmentManager. The null check keeps the first AMap and its UiSettings if this
            // runs again.
            map = ((SupportMapFragment) getFragmentManager().findFragmentById(R.id.gps_track_map)).getMap();
            uiSettings = map.getUiSettings();
        }
    }

    private void setupMap() {
        // Must follow initMap, since it uses both map and the uiSettings captured there. The
        // built-in locate button is hidden, and the fragment's own locate button drives locating
        // instead.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
    }

    public void moveToLocation(LatLng latLng) {
        addMarker(latLng, getResources().getString(R.string.gps_track_positioning),
                R.drawable.img_center);
        // The marker goes at latLng as given, while the camera target first passes through
        // MapCoordinateConverter. The camera moves at zoom 15 with the default animation.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                MapCoordinateConverter.toLatLng(new LatLonPoint(latLng.latitude, latLng.longitude)),
                15);
        map.animateCamera(update);
    }

    @Override
    public void onGpsLog(MoguData<deviceGpsLog> data) {
        // A null payload leaves the map and labels untouched. getCreateTime must be a decimal
        // string that fits a long, or Long.parseLong throws NumberFormatException out of this
        // callback.
        if (data.getData() != null) {
            gpsLog = data.getData();
            // Coordinates are narrowed to float before the LatLng is built, so they keep roughly
            // seven significant digits.
            moveToLocation(new LatLng(gpsLog.getLatitude().floatValue(), gpsLog.getLongitude()
                    .floatValue()));
            locationText.setText("你的宝贝" + DateUtil.formatRelativeTime(Long.parseLong(gpsLog.getCreateTime())) + "的位置：");
            LocationService service = new LocationService();
            // The address arrives later through TrackAddressCallback and replaces the text of
            // distanceText.
            service.reverseGeocode(new LatLonPoint(gpsLog.getLatitude().floatValue(), gpsLog.getLongitude().floatValue()),
                    new TrackAddressCallback(this));
        }
    }

    public void startLocate() {
        // A new dialog is made for each request. It can be cancelled with back but not by touching
        // outside it, and onProtect dismisses it if it is still showing.
        locatingDialog = new MessageDialog(getActivity(), "正在定位...");
        locatingDialog.show();
        locatingDialog.setCancelable(true);
        locatingDialog.setCanceledOnTouchOutside(false);
        presenter.fetchProtect(this);
    }

    @Override
    public void onProtect(MoguData<DeviceProtect> protect) {
        if (locatingDialog.isShowing())
            locatingDialog.dismiss();

        DeviceProtect report = protect.getData();
        // A missing report, or a latitude or longitude of exactly 0 after float conversion, counts
        // as a failed query. The failure text is shown, and the track, camera and location label
        // stay unchanged.
        if (report == null || (report.getLatitude().floatValue() == 0.0f || report.getLongitude().floatValue() == 0.0f)) {
            distanceText.setText("查询位置失败。");
            return;
        }
        LatLng latLng = new LatLng(report.getLatitude().floatValue(), report.getLongitude().floatValue());
        if (firstLocation) {
            map.clear();
            firstLocation = false;
        }
        // The point must be appended before drawTrack runs, because drawTrack reads the list and
        // only draws once this new point makes two.
        trackPoints.add(latLng);
        drawTrack(latLng);
        // The camera is centred on the new fix at zoomLevel and animated over the 1000 ms set in
        // animateCamera, with no completion callback.
        animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomLevel, 0, 30)), null);
        locationText.setText("你的宝贝" + DateUtil.formatRelativeTime(Long.parseLong(report.getCreateTime())) + "的位置：");
        LocationService service = new LocationService();
        service.reverseGeocode(new LatLonPoint(report.getLatitude().floatValue(), report.getLongitude().floatValue()),
                new NearbyAddressCallback(this));
    }

    @Override
    public void onVoice(MoguData<Voice> data) {
        // Closes the dialog opened by the voice click before the answer is handled, whatever the
        // answer holds.
        if (voiceDialog.isShowing())
            voiceDialog.dismiss();
        if (data.getData() != null) {
            voice = data.getData();
            try {
                // reset() returns the player to the idle state, the only state that accepts
                // setDataSource; prepareAsync() buffers off the main thread, and onPrepared starts
                // the clip.
                player.reset();
                player.setDataSource(voice.getVoiceUrl());
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The toast shows data.toString() once a clip has been queued. A failure in the try
            // block only prints a stack trace, so the toast still appears.
            ToastUtil.show(getActivity(), data.toString());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: setupMap needs the map and UiSettings from initMap, and initReceivers
        // relies on the view fields injected in onCreateView.
        initReceivers();
        initMap();
        setupMap();
        initPlayer();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int bufferingProgress) {
    }

    @Override
    public void onClick(View v) {
        GPSSetting setting = new GPSSetting();
        String gpsNumber = setting.getGPSDeviceId();
        switch (v.getId()) {
            case R.id.gps_track_locate:
                if (setting.isBinding() && !TextUtils.isEmpty(gpsNumber))
                    relocate();
                else
                    ToastUtil.show(getActivity(), "请绑定设备！");
                break;
            case R.id.gps_track_voice:
                if (setting.isBinding() && !TextUtils.isEmpty(gpsNumber)) {
                    // Two fresh GPSSetting reads supply the id, parsed with Integer.parseInt so it
                    // must be numeric, and the device id. The dialog is opened after the request
                    // is sent and is closed in onVoice.
                    presenter.fetchVoice(Integer.parseInt(new GPSSetting().getId()), new GPSSetting().getGPSDeviceId(), this);
                    voiceDialog = new MessageDialog(getActivity(), "正在获取录音...");
                    voiceDialog.show();
                    voiceDialog.setCancelable(true);
                } else
                    ToastUtil.show(getActivity(), "请绑定设备！");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gps_track, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player made in initPlayer and unregisters the two receivers from
        // initReceivers, so a recreated view registers a fresh set without duplicates.
        player.release();
        getActivity().unregisterReceiver(bindReceiver);
        getActivity().unregisterReceiver(locationReceiver);
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Acts only when an OnLocationChangedListener is held and a location has arrived. The fix
        // is stored in GPSSetting and forwarded to that listener, and on the first fix, while
        // lastLocation is still null, the camera zooms to 15.
        if (locationListener != null && amapLocation != null) {
            GPSSetting setting = new GPSSetting();
            setting.setCurGPSLat(amapLocation.getLatitude());
            setting.setCurGPSLng(amapLocation.getLongitude());
            locationListener.onLocationChanged(amapLocation);
            if (lastLocation == null) {
                map.moveCamera(CameraUpdateFactory.zoomTo(15));
            }
            lastLocation = amapLocation;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Called when prepareAsync from onVoice finishes; playback starts at once.
        mp.start();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
