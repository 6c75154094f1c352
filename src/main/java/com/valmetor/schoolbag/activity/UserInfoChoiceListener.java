package com.valmetor.schoolbag.activity;

import android.content.DialogInterface;

/**
 * Maps the picked item to a photo source.
 */
class UserInfoChoiceListener implements DialogInterface.OnClickListener
{
    final UserInfoActivity activity;

    UserInfoChoiceListener(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface diallog, int itemOption)
    {
        // Only index 1 takes a photo. Every other index, including 0, opens the gallery.
        if (itemOption == 1)
            activity.takePhoto();
        else
            activity.pickFromGallery();
    }
}
