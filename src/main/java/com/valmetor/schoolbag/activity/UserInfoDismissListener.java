/*
 * Dismiss listener for a user info dialog that does nothing when the dialog closes.
 */
package com.valmetor.schoolbag.activity;

import android.content.DialogInterface;

class UserInfoDismissListener implements DialogInterface.OnDismissListener
{
    final UserInfoActivity activity;

    UserInfoDismissListener(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
    }
}
