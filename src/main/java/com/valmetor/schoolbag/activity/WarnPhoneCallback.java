package com.valmetor.schoolbag.activity;

/**
 * Unbinds only when the user confirms. Cancelling leaves the binding as it is.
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
        activity.presenter.unbind(activity);
    }

    @Override
    public void onCancel()
    {
    }
}
