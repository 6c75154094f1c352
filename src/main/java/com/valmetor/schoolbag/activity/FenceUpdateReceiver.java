package com.valmetor.schoolbag.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the fence list when the fence-update broadcast arrives.
 */
class FenceUpdateReceiver extends BroadcastReceiver
{
    final FencingSettingActivity activity;

    FenceUpdateReceiver(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The broadcast must carry an action, because equals is called on it.
        if (intent.getAction().equals("COM.MOGU.SCHOOLBAG_UPDATA_FENCE"))
            activity.fenceService.queryFences(activity.newFence, activity);
    }
}
