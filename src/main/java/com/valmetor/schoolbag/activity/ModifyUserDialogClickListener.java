/*
 * Acts on the photo-source dialog. Item 1 picks from the gallery, and every other index, including
 * 0, takes a new photo.
 */
package com.valmetor.schoolbag.activity;

import android.content.DialogInterface;

class ModifyUserDialogClickListener implements DialogInterface.OnClickListener {
    final ModifyUserInfoActivity activity;

    ModifyUserDialogClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            //这里item[1]是图库的方式去取照片
            activity.pickFromGallery();
        } else {
            activity.takePhoto();
        }
    }
}
