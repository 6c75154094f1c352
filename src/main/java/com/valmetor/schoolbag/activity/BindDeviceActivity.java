/*
 * Lists the account's devices and binds the one that is tapped. onCreate shows progress and asks
 * FenceRepositoryService to load the devices, and onDevices fills the adapter. Tapping a row
 * checks its radio button, writes that device into GPSSetting, broadcasts bind-success and
 * device-refresh intents, and closes the screen.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

import adapter.DeviceListAdapter;
import adapter.ViewHolder;
import app.fence.DeviceListCallback;
import app.fence.FenceQueryApi;
import app.fence.FenceRepositoryService;

public class BindDeviceActivity extends BaseActivity implements DeviceListCallback, AdapterView.OnItemClickListener {
    public List<Device> devices;
    private FenceQueryApi devicePresenter;
    private DeviceListAdapter<Device> deviceAdapter;

    @ViewInject(R.id.listview)
    ListView listView;
    private View selectedView;


    @Override
    public void onDevices(MoguData<List<Device>> devices) {
        // devices is both the adapter's data and the lookup used by onItemClick, so list positions
        // match indexes in this list.
        this.devices = devices.getData();
        hideProgress();
        deviceAdapter.setItems(this.devices);
        deviceAdapter.refresh();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_device);
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        setHeaderTextRes(R.string.str_bind_device_title);
        deviceAdapter = new DeviceListAdapter<>(this);
        listView.setAdapter(deviceAdapter);
        showProgress();
        devicePresenter = new FenceRepositoryService();
        devicePresenter.loadDevices(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getChildAt counts only the rows on screen, so the adapter position is shifted by the
        // first visible row: position 7 with rows 5 onward shown gives child 2.
        int first = position - listView.getFirstVisiblePosition();
        selectedView = listView.getChildAt(first);
        if(selectedView != null){
            ((RadioButton) ViewHolder.findCachedView(selectedView, R.id.radio_btn)).setChecked(false);
        }else{
            // When that child is not on screen, the adapter's stored selected position is used as
            // the child index instead.
            selectedView = listView.getChildAt(deviceAdapter.getSelectedPosition());
            ((RadioButton) ViewHolder.findCachedView(selectedView, R.id.radio_btn)).setChecked(false);
        }
        ((RadioButton) ViewHolder.findCachedView(view, R.id.radio_btn)).setChecked(true);
        selectedView = view;
        Device device = devices.get(position);
        // GPSSetting takes its ids as strings, hence the concatenation with an empty string. The
        // range is reset to 0 and binding is marked true before the broadcasts go out.
        GPSSetting gps = new GPSSetting();
        gps.setId("" + device.getId());
        gps.setGPSDeviceId(device.getDeviceId());
        gps.setGPSFollowHostUserId("" + device.getUserId());
        gps.setRangeSet(0);
        gps.setBinding(true);
        sendBroadcast(new Intent("com.valmetor.partner.binddevice.success"));
        sendBroadcast(new Intent("com.valmetor.partner.refresh.device"));
        finish();
    }
}
