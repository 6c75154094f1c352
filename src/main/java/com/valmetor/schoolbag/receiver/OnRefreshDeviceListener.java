/*
 * One argument-free callback; nothing of the broadcast's intent reaches the implementer.
 */
package com.valmetor.schoolbag.receiver;

/**
 * Told by RefreshDeviceReceiver that the device status should be reloaded.
 */
public interface OnRefreshDeviceListener {
    void onRefreshDevice();
}
