/*
 * Acts on the avatar source choice: which equal to 1 picks from the gallery, and every other
 * value, including 0, captures a new image.
 */
package com.valmetor.schoolbag.activity;

import android.content.DialogInterface;

class UserInfoChoiceListener implements DialogInterface.OnClickListener
{
    final UserInfoActivity activity;

    UserInfoChoiceListener(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Item 0 is "capture" and item 1 "gallery" (showAvatarChoice's order).
        if (which == 1)
            activity.pickImageFromGallery();
        else
            activity.captureImage();
    }
}
