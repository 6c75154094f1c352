/*
 * onDone has no arguments: the listener learns that a binding happened, not which device.
 */
package com.valmetor.schoolbag.receiver;

/**
 * Told by BindDeviceReceiver that a device was bound.
 */
public interface OnBindDeviceListener {
    void onDone();
}
