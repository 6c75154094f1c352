/*
 * Load callback for comment avatars. On success it sets the target ImageView to the result of
 * BitmapUtil.toCircle applied to the loaded bitmap. onLoadFailed is empty, so this callback sets
 * nothing when loading fails.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import log.BitmapUtil;

class NurseryImageCallback extends BitmapLoadCallBack<View> {

  private final ImageView imageView;
  final NurseryAdapter adapter;

  NurseryImageCallback(NurseryAdapter adapter, ImageView imageView) {
    this.adapter = adapter;
    this.imageView = imageView;
  }

  @Override
  public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapDisplayConfig, BitmapLoadFrom bitmapLoadFrom) {
    // Writes to the ImageView captured at construction rather than to the view argument.
    imageView.setImageBitmap(BitmapUtil.toCircle(bitmap));
  }

  @Override
  public void onLoadFailed(View view, String s, Drawable drawable) {

  }
}
