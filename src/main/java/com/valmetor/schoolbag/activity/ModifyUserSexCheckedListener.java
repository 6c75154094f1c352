/*
 * Records the sex chosen in the user-edit form on editedUser. The male button stores 0, and any
 * other checked id stores 1.
 */
package com.valmetor.schoolbag.activity;

import android.widget.RadioGroup;

import com.valmetor.schoolbag.R;

class ModifyUserSexCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ModifyUserInfoActivity activity;

    ModifyUserSexCheckedListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.user_info_male) {
            activity.editedUser.setSex(0);
        } else {
            activity.editedUser.setSex(1);
        }
    }
}
