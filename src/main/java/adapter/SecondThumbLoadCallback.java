/*
 * Handles the finished load of a row's second thumbnail. The downloaded bitmap is processed and
 * set on the ImageView, so the processed image replaces the loading placeholder rather than the
 * raw one.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.valmetor.schoolbag.R;

import log.BitmapBlurUtils;
import log.BitmapUtil;

/**
 * Load callback that blurs the bitmap first and then crops it to an imageSize by imageSize square,
 * shown over a fixed background colour taken from the adapter's context.
 */
class SecondThumbLoadCallback extends BitmapLoadCallBack<View> {
    /**
     * This callback reads context and imageSize from the adapter, so imageSize must already be set
     * when a load completes.
     */
    final DynamicFeedAdapter adapter;

    SecondThumbLoadCallback(DynamicFeedAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapdisplayconfig, BitmapLoadFrom bitmaploadfrom) {
        // The view is cast to ImageView, so this callback may only be attached to ImageViews. Any
        // other view type throws ClassCastException.
        bitmap = BitmapBlurUtils.blur(bitmap, 5);
        ((ImageView)view).setBackgroundColor(adapter.context.getResources().getColor(R.color.gray));
        ((ImageView)view).setImageBitmap(BitmapUtil.cropSquare(bitmap, adapter.imageSize, adapter.imageSize));
    }

    /**
     * Nothing is done here when loading fails.
     */
    public void onLoadFailed(View view, String s, Drawable drawable)
    {
    }
}
