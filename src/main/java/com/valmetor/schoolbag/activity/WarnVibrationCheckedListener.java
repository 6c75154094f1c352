/*
 * Each toggle of the vibration-alarm switch passes its new state to setWarnTypeVibration on a
 * newly built GPSSetting; the activity field is not used.
 */
package com.valmetor.schoolbag.activity;

import android.widget.CompoundButton;

import com.valmetor.schoolbag.bean.GPSSetting;

class WarnVibrationCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final WarnPhoneSettingActivity activity;

    WarnVibrationCheckedListener(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        new GPSSetting().setWarnTypeVibration(isChecked);
    }
}
