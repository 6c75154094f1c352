/*
 * Dismiss listener for the user-edit dialogs whose onDismiss does nothing.
 */
package com.valmetor.schoolbag.activity;

import android.content.DialogInterface;

class ModifyUserDismissListener implements DialogInterface.OnDismissListener {
    final ModifyUserInfoActivity activity;

    ModifyUserDismissListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
