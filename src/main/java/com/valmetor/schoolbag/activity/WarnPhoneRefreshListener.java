/*
 * When the FinishCallback fires, asks the activity to redraw its phone text through
 * refreshPhoneText.
 */
package com.valmetor.schoolbag.activity;

import com.valmetor.schoolbag.receiver.FinishCallback;

class WarnPhoneRefreshListener implements FinishCallback
{
    final WarnPhoneSettingActivity activity;

    WarnPhoneRefreshListener(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        activity.refreshPhoneText();
    }
}
