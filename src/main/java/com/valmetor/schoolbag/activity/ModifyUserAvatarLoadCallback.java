/*
 * Bitmap load callback for the user-edit avatar. A loaded image is cut to a circle by
 * BitmapUtil.toCircle and set on the activity's avatarView, whatever container was passed. A
 * failed load leaves the view as it was.
 */
package com.valmetor.schoolbag.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import log.BitmapUtil;

class ModifyUserAvatarLoadCallback extends BitmapLoadCallBack<View> {
    final ModifyUserInfoActivity activity;

    ModifyUserAvatarLoadCallback(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap,
                                BitmapDisplayConfig config, BitmapLoadFrom from) {
        activity.avatarView.setImageBitmap(BitmapUtil.toCircle(bitmap));
    }

    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {
    }
}
