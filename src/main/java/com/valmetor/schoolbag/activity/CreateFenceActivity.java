/*
 * Builds a new fence on a map and saves it. Enabling the map's location layer makes it call
 * activate, which starts network fixes. The first fix, or any later map tap, sets the centre,
 * draws a marker and a circle of the current radius, and starts an asynchronous reverse geocode
 * whose answer fills the address view. Save checks the title and centre and builds a Fence from
 * the centre, the radius and the URL-encoded title and address text. It hands the Fence to the
 * repository service, and onFenceCreated reports the outcome; on success it broadcasts and closes
 * the screen.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.CancelableCallback;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.UserInfo;

import util.SdcardUtil;
import util.ToastUtil;
import app.fence.FenceCreateCallback;
import app.fence.FenceRepositoryService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kankan.wheel.widget.NumericWheelAdapter;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * Screen for adding a fence. The centre comes from the first location fix or a map tap, the radius
 * from the wheel, and the address from reverse geocoding. Save submits a new Fence through
 * FenceRepositoryService.createFence.
 */
public class CreateFenceActivity extends BaseActivity 
		implements  FenceCreateCallback, OnClickListener, AMapLocationListener, 
					OnMapClickListener, OnMapLoadedListener, 
					OnMarkerClickListener, LocationSource, OnGeocodeSearchListener {
	
	@ViewInject(R.id.title_right_button)
	Button saveButton;
	
	@ViewInject(R.id.fence_title_edit)
	EditText titleEdit;
	
	@ViewInject(R.id.radius_view)
	TextView radiusView;
	
	@ViewInject(R.id.fencing_address) 
	TextView addressView;
	
	@ViewInject(R.id.toggle_panel)   
	LinearLayout togglePanel;
    @ViewInject(R.id.list_wheel)     
    WheelView radiusWheel;
    
    private MapView mapView;
    private AMap aMap;
    
    private OnLocationChangedListener locationListener;
    /**
     * Last accepted fix; it stays null until the first one, and that null is what makes
     * onLocationChanged move the camera.
     */
    private AMapLocation currentLocation;
    /**
     * Fence centre. It stays null until a fix or a tap sets it, and checkInput refuses to save
     * while it is null.
     */
    LatLng latLng;
    private Marker marker;
    /**
     * The circle now on the map, kept so drawCircle can remove it before adding the next one.
     */
    private Circle circle;
    private GeocodeSearch geocodeSearch;
    
    private Fence fence;
    /**
     * Non-null only between activate and deactivate; the null check in activate stops a second
     * call from registering a second update stream.
     */
    private LocationManagerProxy locationManager=null;
    /**
     * Cleared by the first fix, so later fixes, which keep arriving, never move the centre away
     * from a spot the user tapped.
     */
    private boolean firstLocate = true;
    /**
     * Radius in metres, used for every new circle and saved with the fence. It is package-visible,
     * so the wheel listener classes, which are given this activity, can reach it.
     */
    int radius = 500;
    
    /**
     * Both wheel listeners are built at construction with a reference to this activity.
     */
    OnWheelChangedListener wheelChangedListener = new CreateFenceWheelChangedListener(this);
  	OnWheelScrollListener wheelScrollListener = new CreateFenceRadiusWheelListener(this);
	
	private void initMap(final Bundle savedInstanceState){
		MapsInitializer.sdcardDir = SdcardUtil.getSdcardDir(this);
		mapView = (MapView)findViewById(R.id.map);
		// MapView must receive onCreate before getMap; the other lifecycle calls are forwarded in
		// onResume, onPause, onSaveInstanceState and onDestroy.
		mapView.onCreate(savedInstanceState);
		
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.setOnMapLoadedListener(this);
		}
		aMap.setLocationSource(this);//设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.setOnMapClickListener(this);
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
		aMap.getUiSettings().setZoomControlsEnabled(false);// 设置地图默认的缩放按钮是否显示
		aMap.getUiSettings().setCompassEnabled(false); //设置默认指南针是否显示
		aMap.setOnMapClickListener(this);
	}
	
	/**
	 * Animates over 1000 ms; the callback may be null, as it is from onLocationChanged.
	 */
	private void moveCamera(CameraUpdate update, CancelableCallback callback) {
		aMap.animateCamera(update, 1000, callback);
	}
	
	/**
	 * Called only for the first fix. A null point removes the old marker and draws nothing new.
	 */
	private void updateLocationMarker(LatLng latLng) {
		if(marker != null)
			marker.remove();
		if (latLng != null) {
			addMarker(latLng);
			drawCircle(latLng, radius);
		}	
	}
	
	private void initViews() {
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(this);
		saveButton.setText("保存");
		radiusView.setOnClickListener(this);
		
		// The wheel offers the values 1 to 8 and wraps from 8 back to 1.
		radiusWheel.setAdapter(new NumericWheelAdapter(1, 8));
  		radiusWheel.setCyclic(true);
  		radiusWheel.addScrollingListener(wheelScrollListener);
  		radiusWheel.addChangingListener(wheelChangedListener);
		
  		// reverseGeocode uses this instance, so it must exist before any centre is set.
  		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
	}
	
	/**
	 * The title and a centre (first fix or map tap) are required. Either missing shows a toast and
	 * blocks saving; whitespace still counts as text.
	 */
	private boolean checkInput() {
		if(TextUtils.isEmpty(titleEdit.getText().toString())) {
			ToastUtil.show(this, "请输入围栏名称");
			return false;
		}
		if(latLng == null) {
			ToastUtil.show(this, "请在地图上选择围栏位置");
			return false;
		}
		return true;
	}
	
	public void addMarker(LatLng latLng) {
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.visible(true);
		markerOptions.position(latLng);
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_dingwei));		
		// An anchor of 0.5, 0.5 centres the icon image on the position.
		markerOptions.anchor(0.5f, 0.5f);
		// The returned Marker is not stored, so earlier markers are removed only by aMap.clear()
		// in onMapClick.
		aMap.addMarker(markerOptions);
	}
	
	public void drawCircle(LatLng latLng, double value) {
		// Removing the old circle first keeps a single circle on the map when the centre or radius
		// changes.
		if (circle != null)
			circle.remove();
		// Radius is in metres. The fill is near-black at alpha 53 of 255, about 21% opacity, and a
		// stroke alpha of 3 leaves the wide outline almost invisible.
		CircleOptions options = new CircleOptions().center(latLng).radius(value)
				.strokeColor(Color.argb(3, 1, 1, 1)).fillColor(Color.argb(53, 1, 1, 1))
				.strokeWidth(253);
		circle = aMap.addCircle(options);
	}
	
	public void reverseGeocode(LatLonPoint latLon) {
  		RegeocodeQuery query = new RegeocodeQuery(latLon, 200,
  				GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
  		// The answer arrives later in onRegeocodeSearched, which writes the address view.
  		geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
  	}
	
	@Override
	public void onFenceCreated(MoguData<Fence> fenceData) {
		// Only 200 closes the screen. 500 and 2100 show the server message and keep the form open
		// for another try, and any other code gives no feedback.
		switch (fenceData.getStatuscode()) {
			case 200:
				ToastUtil.show(this, fenceData.getMessage());
				// FencingSettingActivity registers for this action and reloads its list when it
				// arrives.
				sendBroadcast(new Intent("COM.MOGU.SCHOOLBAG_UPDATA_FENCE"));
				finish();
				break;
			case 500:
				ToastUtil.show(this, fenceData.getMessage());
				break;
			case 2100:
				ToastUtil.show(this, fenceData.getMessage());
				break;
		}
	}
	
	@Override
	public void activate(OnLocationChangedListener listener) {
		// The listener is stored, but fixes are handled in onLocationChanged(AMapLocation).
		locationListener = listener;
		if(locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			// Uses the network provider, updating every 2000 ms or after 10 m of movement, with
			// this activity receiving the callbacks.
			locationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 2000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		locationListener = null;
		// Stops the updates and releases the proxy, then nulls it so a later activate registers
		// afresh; a second call finds it null and does nothing.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		locationManager = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.radius_view:
				// Shows or hides the panel holding the radius wheel.
				if(togglePanel.getVisibility() == View.VISIBLE) {
					togglePanel.setVisibility(View.GONE);
				} else {
					togglePanel.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.title_right_button:
				// A failed check has already shown its toast, and nothing is sent.
				if(checkInput()) {
					try {
						fence = new Fence();
						UserInfo userInfo = new UserInfo();
						fence.setUserId(userInfo.getId());
						fence.setRadius(radius);
						GPSSetting gpsSetting = new GPSSetting();
						// parseInt throws NumberFormatException on a non-numeric id, and only
						// UnsupportedEncodingException is caught below.
						fence.setDeviceId(Integer.parseInt(gpsSetting.getId()));
						fence.setLatitude(latLng.latitude);
						fence.setLongitude(latLng.longitude);
						// URL-encoded as UTF-8 before createFence, so for example the title "a b"
						// is sent as "a+b".
						fence.setTitle(URLEncoder.encode(titleEdit.getText().toString(), "UTF-8"));
						// The address is whatever the last successful reverse geocode wrote, or
						// the layout's initial text if none has finished yet.
						fence.setAddress(URLEncoder.encode(addressView.getText().toString(), "UTF-8"));
						// The server's answer comes back through onFenceCreated.
						new FenceRepositoryService().createFence(fence, this);
					} catch (UnsupportedEncodingException e) {
						// Every Java platform must support UTF-8, so this branch is not expected
						// to run.
						e.printStackTrace();
					}
				}
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fencing_map);
		// Injection must run before initMap and initViews, which use the injected fields.
		ViewUtils.inject(this);
		initMap(savedInstanceState);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops location updates before the map is torn down.
		deactivate();
		mapView.onDestroy();
	}
	
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		
	}

	@Override
	public void onLocationChanged(Location location) {
		
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// Only the first callback is used. The flag is cleared even when location is null, so a
		// null first fix leaves the centre unset until the user taps.
		if(firstLocate) {
			firstLocate = false;
			if(location != null) {
				latLng = new LatLng(location.getLatitude(), location.getLongitude());
				if (this.currentLocation == null) {
					// Moves the camera to the fix at zoom 15, tilt 0 and bearing 30 degrees,
					// animated over one second.
					moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 30)),null);
				} 
				currentLocation = location;
				updateLocationMarker(latLng);
				reverseGeocode(new LatLonPoint(location.getLatitude(), location.getLongitude()));
			}
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {
		// Clears every marker and circle, so only the new centre's pair remains; the circle field
		// still refers to the cleared circle, which drawCircle then removes again.
		aMap.clear();
		this.latLng = latLng;
		drawCircle(this.latLng,radius);
		addMarker(latLng);
		// The address view changes only when this geocode answers, so a quick save can still carry
		// the previous address.
		reverseGeocode(new LatLonPoint(latLng.latitude, latLng.longitude));
	}

	@Override
	public void onMapLoaded() {
		
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
	}
	
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// 0 means success, while 27 and 32 map to the network and key error strings. Any other
		// code is shown after a generic error text. On any failure the address view keeps its old
		// text, which Save would submit.
		if (rCode == 0) {
			if (result != null
					&& result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				addressView.setText(result.getRegeocodeAddress().getFormatAddress());
			} else {
				ToastUtil.show(this, R.string.no_result);
			}
		} else if (rCode == 27) {
			ToastUtil.show(this, R.string.error_network);
		} else if (rCode == 32) {
			ToastUtil.show(this, R.string.error_key);
		} else {
			ToastUtil.show(this, getString(R.string.error_other) + rCode);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// MapView needs onResume, onPause, onSaveInstanceState and onDestroy forwarded from the
		// activity.
		mapView.onResume();
	}
	
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
}
