/*
 * Builds the groups and children of an expandable list of offline map packages from
 * OfflineMapManager, then keeps their download state current. provinceList holds the groups and
 * cityMap maps each group index to its children, so the two must be filled together and in order.
 * The adapter and the click, expand and collapse listeners work on these fields; onDownload is the
 * manager's progress callback and redraws the list.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.valmetor.schoolbag.R;

import util.SdcardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Offline map download ("GPS calibration" in the settings). Groups 0 to 2 gather the maps that
 * cover one whole province each: the national overview, the municipalities and Hong Kong/Macau.
 * Every later group is a province whose child 0 is the whole province and whose other children are
 * its cities. A tap starts the download (GpsAmapChildClickListener); onDownload reports progress.
 */
public class GPSAMapDownloadActivity extends BaseActivity implements OfflineMapManager.OfflineMapDownloadListener {
	OfflineMapManager offlineMapManager;
	List<OfflineMapProvince> provinceList = new ArrayList<OfflineMapProvince>();
	/**
	 * The key is the group's index in provinceList; every group has an entry.
	 */
	Map<Integer, List<OfflineMapCity>> cityMap = new HashMap<Integer, List<OfflineMapCity>>();
	boolean[] groupExpanded;
	/**
	 * Progress value of the most recent onDownload call.
	 */
	int completeCode;
	boolean downloadStarted;
	String downloadName;
	int selectedGroup = -1;
	int selectedChild = -1;
	private OfflineCityAdapter adapter;

	private void addGroup(String name, List<OfflineMapCity> cities) {
		OfflineMapProvince group = new OfflineMapProvince();
		group.setProvinceName(name);
		// The key is taken before the add, so it equals the new group's index; e.g. the first call
		// stores its list under 0.
		cityMap.put(provinceList.size(), cities);
		provinceList.add(group);
	}

	private void initData() {
		List<OfflineMapCity> overview = new ArrayList<OfflineMapCity>();
		List<OfflineMapCity> municipalities = new ArrayList<OfflineMapCity>();
		List<OfflineMapCity> hongKongMacau = new ArrayList<OfflineMapCity>();
		// The three group lists are stored now and filled later in the loop; the map holds these
		// same list objects, so what the loop adds shows under groups 0 to 2.
		addGroup("概要图", overview);
		addGroup("直辖市", municipalities);
		addGroup("港澳", hongKongMacau);
		for (OfflineMapProvince province : offlineMapManager.getOfflineMapProvinceList()) {
			String name = province.getProvinceName();
			List<OfflineMapCity> cities = province.getCityList();
			// A province with a single city, such as a municipality, becomes a child of group 0, 1
			// or 2; the name test decides which.
			if (cities.size() == 1) {
				// A one-city province is downloaded as a whole, under its own name.
				if (name.contains("概要"))
					overview.add(cities.get(0));
				else if (name.contains("香港") || name.contains("澳门"))
					hongKongMacau.add(cities.get(0));
				else
					municipalities.add(cities.get(0));
			} else {
				// A made-up city entry carrying the province's name, size and state is put first,
				// so child 0 of each province group stands for the whole province.
				OfflineMapCity whole = new OfflineMapCity();
				whole.setCity(name);
				whole.setSize(province.getSize());
				whole.setState(province.getState());
				List<OfflineMapCity> children = new ArrayList<OfflineMapCity>();
				children.add(whole);
				children.addAll(cities);
				provinceList.add(province);
				// Keyed by the index the province has just taken, matching the scheme in addGroup.
				cityMap.put(provinceList.size() - 1, children);
			}
		}
		// Sized only after every group is in, one flag per group.
		groupExpanded = new boolean[provinceList.size()];
	}

	@Override
	public void onDownload(int status, int completeCode, String name) {
		// The loop below starts at 3 because groups 0 to 2 are made in addGroup with only a name
		// set.
		this.completeCode = completeCode;
		// Child 0 of a province group stands for the whole province and takes its state.
		for (int i = 3; i < provinceList.size(); i++)
			cityMap.get(i).get(0).setState(provinceList.get(i).getState());
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_amap_download);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.amap_download_title);
		// The map storage directory is set before the offline manager is created.
		MapsInitializer.sdcardDir = SdcardUtil.getSdcardDir(this);
		offlineMapManager = new OfflineMapManager(this, this);
		// initData runs before the adapter and listeners are attached, so provinceList, cityMap
		// and groupExpanded are complete when the list first draws.
		initData();
		adapter = new OfflineCityAdapter(this);
		ExpandableListView listView = (ExpandableListView) findViewById(R.id.amap_download_list);
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(new GpsAmapChildClickListener(this));
		listView.setOnGroupExpandListener(new GpsAmapGroupExpandListener(this));
		listView.setOnGroupCollapseListener(new GroupCollapseListener(this));
	}
}
