/*
 * Each toggle of the push-alarm switch logs the new state, then passes it to setWarnTypePush on a
 * newly built GPSSetting.
 */
package com.valmetor.schoolbag.activity;

import android.widget.CompoundButton;

import com.valmetor.schoolbag.bean.GPSSetting;
import log.LogUtil;

class WarnPushCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final WarnPhoneSettingActivity activity;

    WarnPushCheckedListener(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Debug log of every toggle, written before the setting is stored.
        LogUtil.logDebug("===setWarnTypePush====" + isChecked);
        new GPSSetting().setWarnTypePush(isChecked);
    }
}
