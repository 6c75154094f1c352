/*
 * Puts the avatar that MineFragment.updateUserInfoViews asks xUtils BitmapUtils to load into the
 * fragment's avatarView. On success the bitmap is passed through BitmapUtil.toCircle first; on
 * failure nothing happens, so the avatar keeps whatever it showed.
 */
package app.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import log.BitmapUtil;

class AvatarLoadCallback extends BitmapLoadCallBack<View> {
    final MineFragment fragment;

    AvatarLoadCallback(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        // Writes to the fragment's avatarView field, not to the container argument.
        fragment.avatarView.setImageBitmap(BitmapUtil.toCircle(bitmap));
    }

    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {

    }
}
