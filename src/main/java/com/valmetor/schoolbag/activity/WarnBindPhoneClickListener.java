/*
 * Opens BindPhoneActivity with the extras bindPhoneType 1 and bindDeviceId, which is taken from
 * the id of a newly built GPSSetting.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.view.View;

import com.valmetor.schoolbag.bean.GPSSetting;

class WarnBindPhoneClickListener implements View.OnClickListener
{
    final WarnPhoneSettingActivity activity;

    WarnBindPhoneClickListener(WarnPhoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("bindPhoneType", 1);
        // The id comes from a new GPSSetting, not from any field of this activity, so it depends
        // on what that constructor sets.
        intent.putExtra("bindDeviceId", new GPSSetting().getId());
        activity.startActivity(intent);
    }
}
