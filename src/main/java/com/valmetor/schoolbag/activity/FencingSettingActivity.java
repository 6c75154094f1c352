/*
 * Lists the fences for the current user and device. initViews builds a query Fence carrying those
 * two ids and asks the repository for the list, and onFences fills the adapter; a successful
 * delete runs the same query again. The add button opens CreateFenceActivity, and a row tap opens
 * FencingInfoActivity with that row's Fence. Two broadcast receivers, registered in onCreate and
 * released in onDestroy, let those screens trigger a refresh after they save.
 */
package com.valmetor.schoolbag.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.receiver.UpdateFenceDataReciver;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtil;
import adapter.FenceListAdapter;
import app.fence.FenceListCallback;
import app.fence.FenceQueryApi;
import app.fence.FenceRepositoryService;
import app.fence.FenceDeleteCallback;

public class FencingSettingActivity extends BaseActivity implements 
				FenceDeleteCallback, FenceListCallback, OnClickListener, OnItemClickListener {
	
	@ViewInject(R.id.fencing_list)
	SwipeMenuListView listView;
	
	@ViewInject(R.id.title_right_button)
	Button addButton;
	
	FenceQueryApi fenceService;
	private FenceListAdapter<Fence> adapter;
	private UserInfo userInfo;
	/**
	 * Query filter with only the user and device id set, reused for every reload.
	 */
	Fence newFence;
	/**
	 * Backing list for the adapter. onItemClick indexes into it by row position, so it must match
	 * the adapter's items.
	 */
	List<Fence> fences; 
	private UpdateFenceDataReciver fenceUpdateReceiver;
	
	/**
	 * Scales dp by the screen density and truncates to an int: 10 dp at density 1.5 gives 15 px,
	 * while 3 dp gives 4.5, truncated to 4.
	 */
	int dpToPx(int dp) {
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,  getResources().getDisplayMetrics());
	}
	
	private void initViews() { 
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(this);
		addButton.setText("添加");
		newFence = new Fence();
		userInfo = new UserInfo();
		fences = new ArrayList<Fence>();
		fenceService = new FenceRepositoryService();
		adapter = new FenceListAdapter<Fence>(this);
		listView.setAdapter(adapter);
		newFence.setUserId(new UserInfo().getId());
		newFence.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
		fenceService.queryFences(newFence, this);
		initSwipeMenu();
		listView.setOnItemSelectedListener(selectedListener);
		listView.setOnItemClickListener(this);
	}
	
	private void initSwipeMenu() {
		FenceSwipeMenuCreator creator = new FenceSwipeMenuCreator(this);
		listView.setMenuCreator(creator);
		// listener item click event
		listView.setOnMenuItemClickListener(new FenceSwipeMenuItemListener(this));
		// set SwipeListener
		listView.setOnSwipeListener(new FenceSwipeListener(this));
		listView.setOnItemLongClickListener(new FencingItemLongClickListener(this));
	}
	
	@Override
	public void onFences(MoguData<List<Fence>> fenceData) {
		// Null data leaves the current list unchanged; otherwise the list is replaced, not
		// appended to.
		if (fenceData.getData() != null) {
			fences.clear();
			fences.addAll(fenceData.getData());
			adapter.setItems(fences);
			adapter.refresh();
		}
	}
	
	@Override
	public void onFenceDeleted(MoguData<Fence> fenceData) {
		if(fenceData.getStatuscode() == 200) {
			// On success the whole list is reloaded rather than the row being removed locally.
			fenceService.queryFences(newFence, this);
		} else {
			ToastUtil.show(this, fenceData.getMessage());
		}
	}
	
	/**
	 * Field initialisers run at construction, before onCreate, so this listener and updateReceiver
	 * already exist when initViews and onCreate use them.
	 */
	private OnItemSelectedListener selectedListener = new FencingSettingSpinnerListener(this); 
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_right_button:
				startActivity(new Intent(this, CreateFenceActivity.class));
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fencing_setting);
		ViewUtils.inject(this);
		initViews();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("COM.MOGU.SCHOOLBAG_UPDATA_FENCE");
		// CreateFenceActivity broadcasts this action after a successful create.
		registerReceiver(updateReceiver, intentFilter );
		fenceUpdateReceiver = new UpdateFenceDataReciver(new FenceRefreshCallback(this));
		// FencingInfoActivity broadcasts this action after a successful update.
		registerReceiver(fenceUpdateReceiver, new IntentFilter("com.valmetor.schoolbag.action.refresh.fence.list"));
	}
	
	private BroadcastReceiver updateReceiver = new FenceUpdateReceiver(this);
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both receivers were registered in onCreate and are unregistered here, so the system
		// keeps no reference to this finished activity.
		unregisterReceiver(updateReceiver);
		unregisterReceiver(fenceUpdateReceiver);
	}
	
	@Override
	public void onItemClick(AdapterView<?> view, View itemView, int position, long id) {
		Intent intent = new Intent();
		// FencingInfoActivity reads this back with getSerializableExtra under the same key.
		intent.putExtra("fence", fences.get(position));
		intent.setClass(this, FencingInfoActivity.class);
		startActivity(intent);
	}
}
