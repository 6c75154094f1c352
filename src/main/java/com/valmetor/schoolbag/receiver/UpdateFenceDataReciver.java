/*
 * Broadcast receiver that turns every broadcast it gets into one onRetry call on the callback
 * given at construction, ignoring the intent's content.
 */
package com.valmetor.schoolbag.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the fence-list refresh broadcast to its callback. The registering screen chooses the action.
 */
public class UpdateFenceDataReciver extends BroadcastReceiver {
    private final RetryCallback listener;

    public UpdateFenceDataReciver(RetryCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onRetry();
    }
}
