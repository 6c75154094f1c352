/*
 * Loads a stored fence onto the map for editing. initViews reads the Fence from the intent, seeds
 * the centre, radius, title and address from it, draws its marker and circle, and starts a reverse
 * geocode. A map tap replaces the centre and redraws, and no location updates are started, so
 * tapping is the only way to move the fence. Save copies the edited fields back into the same
 * Fence object, and the outcome of the update arrives in onFenceUpdated.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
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

import util.MapCoordinateConverter;
import util.SdcardUtil;
import util.ToastUtil;
import app.fence.FenceUpdateCallback;
import app.fence.FenceRepositoryService;

import kankan.wheel.widget.NumericWheelAdapter;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * Edits an existing fence passed in as the "fence" extra and submits it through updateFence. On
 * success it notifies the fence list by broadcast.
 */
public class FencingInfoActivity extends BaseActivity implements FenceUpdateCallback, 
																OnClickListener, 
																OnMapClickListener, 
																OnMapLoadedListener, 
																LocationSource, 
																OnGeocodeSearchListener {
	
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
    
    private Fence fence;
    private MapView mapView;
    private AMap aMap;
    /**
     * Centre to save. It starts at the fence's position, so saving without a tap keeps that
     * position.
     */
    LatLng latLng;
    private GeocodeSearch geocodeSearch;
    /**
     * The fence's original position, set only in initViews, so every successful reverse geocode
     * moves the camera back here, even after a tap.
     */
    private LatLonPoint point;
    private Circle circle;
    /**
     * This default applies only until initViews copies in the fence's radius.
     */
    int radius = 500;
    OnWheelChangedListener wheelChangedListener = new FencingInfoWheelChangedListener(this);
	OnWheelScrollListener wheelScrollListener = new FencingInfoRadiusWheelListener(this);
    
	private void initMap(final Bundle savedInstanceState){
		MapsInitializer.sdcardDir = SdcardUtil.getSdcardDir(this);
		mapView = (MapView)findViewById(R.id.map);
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
		// This instance serves the reverseGeocode call in initViews, which runs before initViews
		// creates its own replacement.
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
	}
	
	private void drawCircleIfValid(LatLng latLng, double value) {
		if(latLng != null) {
			drawCircle(latLng, value);
		}
	}
	
	private void initViews() {
		// The extra must be present. Without it fence is null and the next line throws.
		fence = (Fence)getIntent().getSerializableExtra("fence");
		point = new LatLonPoint(fence.getLatitude(), fence.getLongitude());
		latLng = new LatLng(fence.getLatitude(), fence.getLongitude());
		
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(this);
		saveButton.setText("保存");
		// Geocoding starts before the title and address are filled in, and its later answer
		// replaces the stored address with the geocoded one.
		reverseGeocode(point);
		addMarker(new LatLng(fence.getLatitude(), fence.getLongitude()));
		if(!TextUtils.isEmpty(fence.getTitle()))
			titleEdit.setText(fence.getTitle());
		if(!TextUtils.isEmpty(fence.getAddress()))
			addressView.setText(fence.getAddress());
		// Concatenating a value with "" never yields an empty string, so this condition always
		// holds and the circle is drawn with the stored radius.
		if(!TextUtils.isEmpty(fence.getRadius() + "")
				&& !TextUtils.isEmpty(fence.getLatitude() + "")
				&& !TextUtils.isEmpty(fence.getLongitude() + "")) {
			drawCircleIfValid(new LatLng(fence.getLatitude(), fence.getLongitude()), fence.getRadius());
		}
		if(!TextUtils.isEmpty(fence.getRadius() + "")) {
			// A stored radius of 300, for example, gives the label 半径300米内.
			radiusView.setText("半径" + fence.getRadius() + "米内");
			// From here on, saves and tap redraws use the stored radius until the wheel changes
			// it.
			radius = fence.getRadius();
		}
		
		// Replaces the instance from initMap. Reverse geocodes after taps use this one, which has
		// the same listener.
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		radiusView.setOnClickListener(this);

		// The wheel offers the values 1 to 8 and wraps from 8 back to 1.
		radiusWheel.setAdapter(new NumericWheelAdapter(1, 8));
  		radiusWheel.setCyclic(true);
  		radiusWheel.addScrollingListener(wheelScrollListener);
  		radiusWheel.addChangingListener(wheelChangedListener);
	}
	
	/**
	 * An empty title blocks saving without a message. There is no centre check because latLng is
	 * seeded from the fence.
	 */
	private boolean checkInput() {
		if(TextUtils.isEmpty(titleEdit.getText().toString())) {
			return false;
		}
		return true;
	}
	
	public void addMarker(LatLng latLng) {
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.visible(true);
		markerOptions.position(latLng);
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_dingwei));		
		markerOptions.anchor(0.5f, 0.5f);
		aMap.addMarker(markerOptions);
	}
	
	public void drawCircle(LatLng latLng, double value) {
		if (circle != null)
			circle.remove();
		CircleOptions options = new CircleOptions().center(latLng).radius(value)
				.strokeColor(Color.argb(3, 1, 1, 1)).fillColor(Color.argb(53, 1, 1, 1))
				.strokeWidth(253);
		circle = aMap.addCircle(options);
	}
	
	public void reverseGeocode(LatLonPoint latLon) {
  		RegeocodeQuery query = new RegeocodeQuery(latLon, 200,
  				GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
  		geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
  	}
	
	@Override
	public void onFenceUpdated(MoguData<Fence> fenceData) {
		// Only 200 closes the screen. 500 and 2100 show the server message and keep the form open,
		// and any other code gives no feedback.
		switch (fenceData.getStatuscode()) {
			case 200:
				ToastUtil.show(this, fenceData.getMessage());
				sendBroadcast(new Intent("updata_fence_list"));
				// FencingSettingActivity's UpdateFenceDataReciver is registered for this action
				// and reloads the list.
				sendBroadcast(new Intent("com.valmetor.schoolbag.action.refresh.fence.list"));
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
	
	/**
	 * Left empty, so no location provider is started and this screen gets no location fixes.
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		
	}

	@Override
	public void deactivate() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.radius_view:
				if(togglePanel.getVisibility() == View.VISIBLE) {
					togglePanel.setVisibility(View.GONE);
				} else {
					togglePanel.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.title_right_button:
				if(checkInput()) {
					// Overwrites the passed-in Fence for the stored user and device, as
					// CreateFenceActivity does. updateFence URL-encodes title and address.
					fence.setUserId(new UserInfo().getId());
					fence.setRadius(radius);
					fence.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
					// latLng is the fence's original position unless a tap replaced it.
					fence.setLatitude(latLng.latitude);
					fence.setLongitude(latLng.longitude);
					fence.setTitle(titleEdit.getText().toString());
					fence.setAddress(addressView.getText().toString());
					// The server's answer comes back through onFenceUpdated.
					new FenceRepositoryService().updateFence(fence, this);
				}
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fencing_map);
		ViewUtils.inject(this);
		initMap(savedInstanceState);
		initViews();
	}
	
	@Override
	public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
		// Forward-geocoding handler: on success it moves the camera to the first match at zoom 15
		// and shows that match's coordinates and address. Error codes are handled as in
		// onRegeocodeSearched.
		if (rCode == 0) {
			if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
					&& geocodeResult.getGeocodeAddressList().size() > 0) {
				GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
				
				// The services point type is converted to the map's LatLng before building the
				// camera update.
				aMap.animateCamera(CameraUpdateFactory
								.newLatLngZoom(MapCoordinateConverter.toLatLng(address.getLatLonPoint()), 15));
				ToastUtil.show(
						FencingInfoActivity.this,
						"经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
								+ address.getFormatAddress());
			} else {
				ToastUtil.show(FencingInfoActivity.this, R.string.no_result);
			}
		} else if (rCode == 27) {
			ToastUtil.show(FencingInfoActivity.this, R.string.error_network);
		} else if (rCode == 32) {
			ToastUtil.show(FencingInfoActivity.this, R.string.error_key);
		} else {
			ToastUtil.show(FencingInfoActivity.this, getString(R.string.error_other) + rCode);
		}
	}
	
	@Override
	public void onMapClick(LatLng latLng) {
		// Clears every marker and circle, so only the tapped centre's pair remains.
		aMap.clear();
		this.latLng = latLng;
		drawCircle(this.latLng,radius);
		// The order against addMarker does not matter, because the geocode answer arrives
		// asynchronously.
		reverseGeocode(new LatLonPoint(latLng.latitude, latLng.longitude));
		addMarker(latLng);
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
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the map is destroyed, because activate never started any updates.
		mapView.onDestroy();
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		if (rCode == 0) {
			if (result != null
					&& result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				// The camera goes to point, the original position, at zoom 15, and the address
				// view then takes the geocoded text, which Save submits.
				aMap.animateCamera(CameraUpdateFactory
						.newLatLngZoom(MapCoordinateConverter.toLatLng(point), 15));
				addressView.setText(result.getRegeocodeAddress().getFormatAddress());
			} else {
				ToastUtil.show(FencingInfoActivity.this, R.string.no_result);
			}
		} else if (rCode == 27) {
			ToastUtil.show(FencingInfoActivity.this, R.string.error_network);
		} else if (rCode == 32) {
			ToastUtil.show(FencingInfoActivity.this, R.string.error_key);
		} else {
			ToastUtil.show(FencingInfoActivity.this, getString(R.string.error_other) + rCode);
		}
	}
}
