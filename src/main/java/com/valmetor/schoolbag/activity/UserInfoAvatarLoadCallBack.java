/*
 * Bitmap load callback for the user info screen: each loaded bitmap is passed through
 * BitmapUtil.toCircle and shown in the activity's avatarView, not in the container the loader
 * hands in.
 */
package com.valmetor.schoolbag.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import log.BitmapUtil;

class UserInfoAvatarLoadCallBack extends BitmapLoadCallBack<View>
{
    final UserInfoActivity activity;

    UserInfoAvatarLoadCallBack(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from)
    {
        activity.avatarView.setImageBitmap(BitmapUtil.toCircle(bitmap));
    }

    /**
     * On failure avatarView keeps its current image, and the fallback drawable is not used.
     */
    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable)
    {
    }
}
