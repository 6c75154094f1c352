package com.valmetor.schoolbag.activity;

/**
 * Sends the alarm settings (syncAllNow, answered in onSyncDone) only when the user confirms.
 */
class WarnPhoneCallback implements ConfirmCallback
{
    final WarnPhoneSettingActivity activity;

    WarnPhoneCallback(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConfirm()
    {
        activity.deviceListPresenter.syncAllNow(activity);
    }

    @Override
    public void onCancel()
    {
        activity.finish();
    }
}
