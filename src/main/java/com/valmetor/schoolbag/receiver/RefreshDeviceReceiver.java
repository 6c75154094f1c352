/*
 * Broadcast receiver that turns every broadcast it gets into one onRefreshDevice call on the
 * listener given at construction, ignoring the intent's content.
 */
package com.valmetor.schoolbag.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the refresh-device broadcast to its listener. The registering screen chooses the action.
 */
public class RefreshDeviceReceiver extends BroadcastReceiver {
    private final OnRefreshDeviceListener listener;

    public RefreshDeviceReceiver(OnRefreshDeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is called without a null check, so it must be set.
        listener.onRefreshDevice();
    }
}
