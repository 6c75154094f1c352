/*
 * Shows the bound device's id, connection state and battery level, and opens the device settings
 * screens. onActivityCreated calls registerReceivers, which hooks two activity-level broadcast
 * receivers, wires the click handlers and creates the FenceRepositoryService presenter. That
 * presenter loads the device list into onDevices, which may open a bind dialog, and the device
 * user into onDeviceUser, which draws the battery and status row. A refresh broadcast reloads the
 * device user through RefreshListener, and a bind broadcast refreshes the id label through
 * BindRefreshListener. Both receivers live until onDestroyView unregisters them.
 */
package app.fragment;

import app.fence.DeviceListCallback;
import app.fence.DeviceUserCallback;
import app.fence.FenceQueryApi;
import app.fence.FenceRepositoryService;
import util.ToastUtil;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BindDeviceActivity;
import com.valmetor.schoolbag.activity.FencingSettingActivity;
import com.valmetor.schoolbag.activity.GpsRealTimeActivity;
import com.valmetor.schoolbag.activity.WarnPhoneSettingActivity;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.receiver.BindDeviceReceiver;
import com.valmetor.schoolbag.receiver.RefreshDeviceReceiver;
import com.valmetor.schoolbag.view.widget.DeviceBindDialog;
import com.valmetor.schoolbag.view.scan.CaptureActivity;

import java.util.List;

public class DeviceStatusFragment extends BaseFragment implements DeviceListCallback, DeviceUserCallback, View.OnClickListener {
    @ViewInject(R.id.device_real_time_location)
    View realTimeButton;
    @ViewInject(R.id.device_scan)
    View scanButton;
    @ViewInject(R.id.device_setting_warn_phone)
    View warnPhoneButton;

    @ViewInject(R.id.device_setting_bind)
    View bindButton;
    @ViewInject(R.id.device_setting_fencing)
    View fencingButton;
    @ViewInject(R.id.device_setting_alarm)
    View settingButton;

    @ViewInject(R.id.device_home_id)
    TextView deviceIdText;
    @ViewInject(R.id.device_home_battery_icon)
    ImageView batteryIcon;
    @ViewInject(R.id.device_home_status)
    TextView statusText;
    private BindDeviceReceiver bindReceiver;
    private RefreshDeviceReceiver refreshReceiver;
    /**
     * Set in registerReceivers and also read by RefreshListener, which uses it to reload the
     * device user when a refresh broadcast arrives.
     */
    FenceQueryApi presenter;

    public static Fragment newInstance() {
        return new DeviceStatusFragment();
    }

    /**
     * Runs from onActivityCreated, after onCreateView has injected the views it wires. The two
     * receivers are unregistered in onDestroyView.
     */
    private void registerReceivers() {
        // Each receiver gets a listener holding this fragment, so broadcasts are routed back to
        // refreshBindText or to presenter.loadDeviceUser.
        refreshReceiver = new RefreshDeviceReceiver(new RefreshListener(this));
        getActivity().registerReceiver(refreshReceiver, new IntentFilter("com.valmetor.partner.refresh.device"));
        bindReceiver = new BindDeviceReceiver(new BindRefreshListener(this));
        getActivity().registerReceiver(bindReceiver, new IntentFilter("com.valmetor.partner.binddevice.success"));
        realTimeButton.setOnClickListener(this);
        fencingButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        warnPhoneButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        presenter = new FenceRepositoryService();
        // The fragment is passed as both callbacks, so the two loads report back through onDevices
        // and onDeviceUser.
        presenter.loadDevices(this);
        presenter.loadDeviceUser(this);
    }

    /**
     * Package-visible so BindRefreshListener can call it. The id is written only when the setting
     * is marked bound and the id is non-empty; otherwise the label keeps whatever text it had and
     * is never cleared.
     */
    final void refreshBindText() {
        GPSSetting setting = new GPSSetting();
        String GPSDeviceID = setting.getGPSDeviceId();
        if (setting.isBinding() && !TextUtils.isEmpty(GPSDeviceID))
            deviceIdText.setText(GPSDeviceID);
    }

    @Override
    public void onDeviceUser(MoguData<DeviceUserDomain> data) {
        // With no answer or no data the status row keeps its state, but the bound id is still
        // refreshed.
        if (data != null && data.getData() != null) {
            Device device = data.getData().getDevice();
            // Bit 0x02 of getOnOff2 decides the branch. For example, 0x03 & 0x02 gives 0x02 and
            // shows the battery row, while 0x01 & 0x02 gives 0 and hides the icon.
            if ((device.getOnOff2() & 0x02) == 0x02) {
                batteryIcon.setVisibility(View.VISIBLE);
                // getSoc is split into four icons: below 2 is low, exactly 2 is charging, 3 is
                // high, and 4 or more is full. So a value of 2 picks the charging drawable, and
                // any negative value picks the low one.
                int battery = device.getSoc();
                if (battery < 2)
                    batteryIcon.setBackgroundResource(R.drawable.device_battery_low);
                else if (battery < 3)
                    batteryIcon.setBackgroundResource(R.drawable.device_battery_charging);
                else if (battery < 4)
                    batteryIcon.setBackgroundResource(R.drawable.device_battery_high);
                else
                    batteryIcon.setBackgroundResource(R.drawable.device_battery_full);
                statusText.setText(Html.fromHtml("<font color='#00A2E9'>已经连接|剩余电量</font>"));
            } else {
                batteryIcon.setVisibility(View.GONE);
                statusText.setText("设备未连接");
            }
        }
        refreshBindText();
    }

    @Override
    public void onDevices(MoguData<List<Device>> data) {
        if (data.getData() != null)
            Log.i("TAG", data.getData().size() + "");
        // Only a non-empty list opens the bind dialog, and the dialog receives the whole list. An
        // empty list or a null payload from getData does nothing beyond the log line.
        if (data.getData() != null && data.getData().size() > 0) {
            DeviceBindDialog dialog = new DeviceBindDialog(getActivity());
            dialog.setDevices(data.getData());
            dialog.show();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerReceivers();
    }

    @Override
    public void onClick(View v) {
        // GPSSetting is read on every click, so the gates below reflect the latest bind without
        // the fragment keeping that state itself.
        GPSSetting setting = new GPSSetting();
        String gpsNumber = setting.getGPSDeviceId();
        // The real-time location, scan and bind screens open unconditionally. Warn-phone, fencing
        // and alarm need a bound device with a non-empty id, and otherwise only show a toast.
        switch (v.getId()) {
            case R.id.device_real_time_location:
                startActivity(new Intent(getActivity(), GpsRealTimeActivity.class));
                break;
            case R.id.device_scan:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivity(intent);
                break;
            case R.id.device_setting_warn_phone:
                if (setting.isBinding() && !TextUtils.isEmpty(gpsNumber))
                    startActivity(new Intent(getActivity(), WarnPhoneSettingActivity.class));
                else
                    ToastUtil.show(getActivity(), "请绑定设备！");
                break;
            case R.id.device_setting_bind:
                startActivity(new Intent(getActivity(), BindDeviceActivity.class));
                break;
            // Fencing and alarm share one target: both open FencingSettingActivity.
            case R.id.device_setting_fencing:
            case R.id.device_setting_alarm:
                if (setting.isBinding() && !TextUtils.isEmpty(gpsNumber))
                    startActivity(new Intent(getActivity(), FencingSettingActivity.class));
                else
                    ToastUtil.show(getActivity(), "请绑定设备！");
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so layout attributes on the XML root are not
        // applied. ViewUtils.inject then fills the @ViewInject fields from this view; this must
        // happen before registerReceivers touches them.
        View view = inflater.inflate(R.layout.fragment_device_status, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view lifetime registers a fresh pair of receivers in registerReceivers, so both are
        // released here; otherwise the activity would keep them across view recreation.
        getActivity().unregisterReceiver(bindReceiver);
        getActivity().unregisterReceiver(refreshReceiver);
    }


}
