/*
 * On retry, queries the fences again through fenceService with activity.newFence and the activity,
 * the same call FenceUpdateReceiver makes.
 */
package com.valmetor.schoolbag.activity;

import com.valmetor.schoolbag.receiver.RetryCallback;

class FenceRefreshCallback implements RetryCallback
{
    final FencingSettingActivity activity;

    FenceRefreshCallback(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRetry()
    {
        activity.fenceService.queryFences(activity.newFence, activity);
    }
}
