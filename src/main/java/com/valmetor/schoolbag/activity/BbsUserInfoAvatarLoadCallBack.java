/*
 * Bitmap load callback for the forum user info screen: each loaded bitmap goes through
 * BitmapUtil.toCircle and is shown in the activity's avatarView, not in the container view the
 * loader passes in.
 */
package com.valmetor.schoolbag.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import log.BitmapUtil;

class BbsUserInfoAvatarLoadCallBack extends BitmapLoadCallBack<View>
{
    final BbsUserInfoActivity activity;

    BbsUserInfoAvatarLoadCallBack(BbsUserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from)
    {
        activity.avatarView.setImageBitmap(BitmapUtil.toCircle(bitmap));
    }

    /**
     * A failed load leaves avatarView as it was, and the fallback drawable is ignored.
     */
    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable)
    {
    }
}
