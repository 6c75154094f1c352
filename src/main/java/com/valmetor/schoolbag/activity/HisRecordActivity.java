/*
 * Loads pages of ten voice records through LocationService into voices, which the adapter shows.
 * page holds the last requested page: pull-down resets it to 1 and reloads, pull-up advances it,
 * and onVoices either replaces or extends the list and steps page back when a later page brings
 * nothing. onDestroy releases the adapter's shared player.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

import adapter.VoiceListAdapter;
import app.location.LocationService;
import app.location.VoiceListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * History of the voice clips the bound schoolbag recorded, one page at a time: pull down reloads
 * page 1, pull up appends the next page. Tapping a row's icon plays its clip (VoiceListAdapter).
 */
public class HisRecordActivity extends BaseActivity implements VoiceListCallback,
		PullToRefreshBase.OnRefreshListener2<ListView> {
	@ViewInject(R.id.his_record_list)
	PullToRefreshListView listView;
	private VoiceListAdapter adapter;
	private List<Voice> voices = new ArrayList<Voice>();
	private LocationService locationService = new LocationService();
	private int page = 1;

	private void loadPage() {
		// Ten records per page.
		locationService.fetchVoices(page, 10, this);
	}

	@Override
	public void onVoices(MoguData<List<Voice>> data) {
		// The refresh and progress indicators stop on every answer, including a null one.
		listView.onRefreshComplete();
		hideProgress();
		// Page 1 replaces the rows and later pages append; e.g. an empty page 2 sets page back to
		// 1, so the next pull-up asks for 2 again.
		if (page == 1)
			voices.clear();
		if (data != null && data.getData() != null)
			voices.addAll(data.getData());
		adapter.refresh();
		// A next page that failed or came back empty is asked for again on the next pull-up.
		if (page > 1 && (data == null || data.getData() == null || data.getData().isEmpty()))
			page--;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		loadPage();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page++;
		loadPage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_his_record);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setHeaderTextRes(R.string.his_record_title);
		adapter = new VoiceListAdapter(this);
		adapter.setItems(voices);
		listView.setAdapter(adapter);
		// The empty view shows while voices has no rows.
		listView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.list_empty, null));
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		showProgress();
		loadPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// player is static on VoiceListAdapter, so it is released here when this screen goes.
		VoiceListAdapter.player.release();
	}
}
