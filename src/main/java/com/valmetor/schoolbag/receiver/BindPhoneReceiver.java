/*
 * Broadcast receiver that turns every broadcast it gets into one onFinish call on the callback
 * given at construction, ignoring the intent's content.
 */
package com.valmetor.schoolbag.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the phone-bound broadcast to its callback. The registering screen chooses the action.
 */
public class BindPhoneReceiver extends BroadcastReceiver {
    private final FinishCallback listener;

    public BindPhoneReceiver(FinishCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onFinish();
    }
}
