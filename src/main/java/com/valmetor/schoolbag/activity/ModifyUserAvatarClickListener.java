/*
 * When the avatar is tapped, opens the avatar chooser of the user-edit screen.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class ModifyUserAvatarClickListener implements View.OnClickListener {
    final ModifyUserInfoActivity activity;

    ModifyUserAvatarClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAvatarChooser();
    }
}
