/*
 * Shows the bound schoolbag's reported position and this phone's own position on one AMap.
 * presenter.fetchProtect asks for the report; onProtect stores the status, places a single marker
 * and has presenter.fetchAddress turn the position into text for onAddress. The activity is the
 * map's LocationSource: activate starts network location updates, onLocationChanged records
 * currentLatLng and passes fixes to the map, and deactivate stops them. The handler and tick
 * runnable drive the repeat requests, and onDestroy cancels them before the map is destroyed.
 */
package com.valmetor.schoolbag.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;

import log.DateUtil;
import track.AddressCallback;
import track.ProtectCallback;
import track.TrackPresenter;

/**
 * Follows the bound schoolbag live: the device's position is asked for on opening and again every
 * 15 seconds (GpsRealTimeHandler) as long as the last answer had status 200. The phone's own
 * position comes from the location source, so the distance button can tell how far away the
 * schoolbag is; the locate button moves the map back to the schoolbag.
 */
public class GpsRealTimeActivity extends BaseActivity implements ProtectCallback, AddressCallback,
		LocationSource, AMapLocationListener {
	@ViewInject(R.id.gps_real_time_time)
	TextView timeText;
	@ViewInject(R.id.gps_real_time_address)
	TextView addressText;
	@ViewInject(R.id.gps_real_time_locate)
	View locateButton;
	@ViewInject(R.id.gps_real_time_distance)
	View distanceButton;

	private MapView mapView;
	private AMap aMap;
	/**
	 * Only one marker exists at a time; onProtect removes the old one before adding the next.
	 */
	private Marker targetMarker;
	/**
	 * The map's listener while the location source is active, and null otherwise.
	 */
	private OnLocationChangedListener locationListener;
	private LocationManagerProxy locationManager;
	private TrackPresenter presenter = new TrackPresenter();

	/** The schoolbag's position from the last report. */
	LatLng targetLatLng;
	/** This phone's own position. */
	LatLng currentLatLng;
	/** Seconds left until the next report is asked for. */
	int countdown = 15;
	/** Status code of the last report; -1 while a request is out. */
	int status = -1;
	Handler handler = new GpsRealTimeHandler(this);
	Runnable tickRunnable = new GpsRealTimeTickRunnable(this);

	void locateOnce() {
		presenter.fetchProtect(this);
	}

	void moveToLatLng(LatLng latLng) {
		// A null position is ignored, so moving before the first report or fix does nothing; 17 is
		// the zoom level used.
		if (latLng != null)
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
	}

	@Override
	public void onProtect(MoguData<DeviceProtect> data) {
		// status is recorded before the checks, so even a report without a fix sets it.
		status = data.getStatuscode();
		DeviceProtect report = data.getData();
		// A zero latitude or longitude counts as no fix, as on the tracking tab.
		if (report == null || report.getLatitude().doubleValue() == 0 || report.getLongitude().doubleValue() == 0) {
			addressText.setText("查询位置失败。");
			return;
		}
		// Only the first valid report moves the camera; later ones move the marker and leave the
		// view where it is.
		boolean first = targetLatLng == null;
		targetLatLng = new LatLng(report.getLatitude().doubleValue(), report.getLongitude().doubleValue());
		if (targetMarker != null)
			targetMarker.remove();
		targetMarker = aMap.addMarker(new MarkerOptions().position(targetLatLng)
				.title(getString(R.string.gps_track_positioning))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.img_center)).anchor(0.5f, 0.5f));
		if (first)
			moveToLatLng(targetLatLng);
		// createTime is epoch milliseconds as text and is parsed to a long for DateUtil.
		timeText.setText("你的宝贝" + DateUtil.formatRelativeTime(Long.parseLong(report.getCreateTime())) + "的位置：");
		// An address lookup runs for each valid report, and its answer lands in onAddress.
		presenter.fetchAddress(new LatLonPoint(targetLatLng.latitude, targetLatLng.longitude), this);
	}

	@Override
	public void onAddress(String address) {
		addressText.setText(address + "附近");
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		// The null check keeps a single manager if activate is called again; updates come from the
		// network provider at most every 2000 ms or 10 m.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			locationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 2000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			// The manager is destroyed after its updates are removed, and the field is cleared so
			// a later activate builds a new one.
			locationManager.destroy();
		}
		locationManager = null;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			// currentLatLng is kept even while no map listener is set, so the distance button
			// still has this phone's last position.
			currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			if (locationListener != null)
				locationListener.onLocationChanged(location);
		}
	}

	/**
	 * The android.location callbacks are required by the listener interface and left empty; fixes
	 * arrive through the AMapLocation overload.
	 */
	@Override
	public void onLocationChanged(Location location) {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_gps_real_time);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setHeaderTextRes(R.string.gps_real_time_title);
		mapView = (MapView) findViewById(R.id.map);
		// MapView needs the activity's lifecycle calls passed on: onCreate here, and onResume,
		// onPause, onSaveInstanceState and onDestroy below.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		aMap.setLocationSource(this);
		aMap.getUiSettings().setMyLocationButtonEnabled(false);
		// The map shows this phone's position through this LocationSource, while the map's own
		// locate button stays hidden.
		aMap.setMyLocationEnabled(true);
		locateButton.setOnClickListener(new GpsRealTimeLocateClickListener(this));
		distanceButton.setOnClickListener(new GpsRealTimeDistanceClickListener(this));
		// The report request needs the bound device's id.
		if (new GPSSetting().isBinding()) {
			locateOnce();
			// Posting the tick right away starts the countdown alongside the first request.
			handler.post(tickRunnable);
		} else
			Toast.makeText(this, "请绑定设备！", Toast.LENGTH_SHORT).show();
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
		// Pending ticks and queued messages are removed first, so nothing scheduled runs after the
		// map is gone; deactivate then stops location updates.
		handler.removeCallbacks(tickRunnable);
		handler.removeMessages(117);
		deactivate();
		mapView.onDestroy();
	}
}
