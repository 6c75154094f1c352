/*
 * Each toggle of the ring-alarm switch passes its new state to setWarnTypeRing on a newly built
 * GPSSetting; the activity field is not used.
 */
package com.valmetor.schoolbag.activity;

import android.widget.CompoundButton;

import com.valmetor.schoolbag.bean.GPSSetting;

class WarnRingCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final WarnPhoneSettingActivity activity;

    WarnRingCheckedListener(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        new GPSSetting().setWarnTypeRing(isChecked);
    }
}
