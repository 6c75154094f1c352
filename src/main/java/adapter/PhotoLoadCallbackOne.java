/*
 * Handles the loaded picture for the first thumbnail slot. It blurs the bitmap with argument 5,
 * sets a gray background, and shows the result cropped to a square of the adapter's imageSize.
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

class PhotoLoadCallbackOne extends BitmapLoadCallBack<View> {
    final FriendCircleAdapter adapter;

    PhotoLoadCallbackOne(FriendCircleAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapdisplayconfig, BitmapLoadFrom bitmaploadfrom) {
        // The blur runs on the full bitmap before cropping, so the crop works on the blurred
        // pixels.
        bitmap = BitmapBlurUtils.blur(bitmap, 5);
        ((ImageView)view).setBackgroundColor(adapter.context.getResources().getColor(R.color.gray));
        ((ImageView)view).setImageBitmap(BitmapUtil.cropSquare(bitmap, adapter.imageSize, adapter.imageSize));
    }

    /**
     * Empty, so a failed load makes this callback leave the view unchanged.
     */
    public void onLoadFailed(View view, String s, Drawable drawable) {
    }
}
