/*
 * Relays the bind-success broadcast to its DeviceStatusFragment, which re-reads the stored device
 * id into its id label.
 */
package app.fragment;

import com.valmetor.schoolbag.receiver.OnBindDeviceListener;

class BindRefreshListener implements OnBindDeviceListener {
    final DeviceStatusFragment fragment;

    BindRefreshListener(DeviceStatusFragment deviceStatusFragment) {
        this.fragment = deviceStatusFragment;
    }

    @Override
    public void onDone() {
        fragment.refreshBindText();
    }
}
