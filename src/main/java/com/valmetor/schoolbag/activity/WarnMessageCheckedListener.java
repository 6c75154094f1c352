/*
 * Each toggle of the message-alarm switch passes its new state to setWarnTypeMessage on a newly
 * built GPSSetting; the activity field is not used.
 */
package com.valmetor.schoolbag.activity;

import android.widget.CompoundButton;

import com.valmetor.schoolbag.bean.GPSSetting;

class WarnMessageCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final WarnPhoneSettingActivity activity;

    WarnMessageCheckedListener(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        new GPSSetting().setWarnTypeMessage(isChecked);
    }
}
