// Stand-in for xUtils 2's BitmapDisplayConfig, written for this app: how BitmapUtils loads and shows images.
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lidroid.xutils.bitmap.core.BitmapSize;

public class BitmapDisplayConfig {
    private Drawable loadingDrawable;
    private Drawable loadFailedDrawable;
    private BitmapSize bitmapMaxSize;
    /**
     * Defaults to ARGB_8888 in this stub, whereas xUtils 2 defaults to RGB_565.
     */
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public Drawable getLoadingDrawable() { return loadingDrawable; }
    public void setLoadingDrawable(Drawable drawable) { loadingDrawable = drawable; }
    public Drawable getLoadFailedDrawable() { return loadFailedDrawable; }
    public void setLoadFailedDrawable(Drawable drawable) { loadFailedDrawable = drawable; }
    /**
     * Gives null when no size is set, unlike xUtils 2, which returns BitmapSize.ZERO.
     */
    public BitmapSize getBitmapMaxSize() { return bitmapMaxSize; }
    public void setBitmapMaxSize(BitmapSize size) { bitmapMaxSize = size; }
    public Bitmap.Config getBitmapConfig() { return bitmapConfig; }
    public void setBitmapConfig(Bitmap.Config config) { bitmapConfig = config; }
}
