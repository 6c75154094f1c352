/*
 * Acts on the image-source list. Item 0 launches the camera and any other index calls
 * startPick(false), matching the order take_picture, then pick_picture, in the add-image dialog.
 */
package com.valmetor.schoolbag.activity;

import android.content.DialogInterface;

class PublishDynamicChoiceDialogListener implements DialogInterface.OnClickListener {
    final PublishDynamicImageListener parent;

    PublishDynamicChoiceDialogListener(PublishDynamicImageListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0)
            parent.activity.launchCamera();
        else
            parent.activity.startPick(false);
    }
}
