/*
 * Bitmap load callback that shows each loaded bitmap, after BitmapUtil.toCircle, in
 * activity.avatarView, the same view UserInfoAvatarLoadCallBack fills.
 */
package com.valmetor.schoolbag.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import log.BitmapUtil;

class UserInfoBackgroundLoadCallBack extends BitmapLoadCallBack<View>
{
    final UserInfoActivity activity;

    UserInfoBackgroundLoadCallBack(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from)
    {
        // The container argument is ignored; the result always goes to avatarView.
        activity.avatarView.setImageBitmap(BitmapUtil.toCircle(bitmap));
    }

    /**
     * A failed load changes nothing, and the given drawable is dropped.
     */
    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable)
    {
    }
}
