/*
 * Broadcast receiver that passes every received intent unchanged to the IntentHandler, so one
 * receiver can serve several actions and the handler can tell them apart by the intent's action.
 */
package com.valmetor.schoolbag.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards each broadcast it receives, with its intent, to the handler. The registering screen
 * chooses the actions.
 */
public class ModifyInfoReceiver extends BroadcastReceiver {
    private final IntentHandler listener;

    public ModifyInfoReceiver(IntentHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.handle(intent);
    }
}
