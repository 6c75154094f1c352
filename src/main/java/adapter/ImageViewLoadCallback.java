/*
 * Bitmap-load callback for the dynamic list that writes the loaded bitmap into the ImageView given
 * at construction, not into the container the loader passes. When loading fails it only logs a
 * debug line.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.util.LogUtils;

class ImageViewLoadCallback extends BitmapLoadCallBack<View>
{
	final DynamicAdapter holder;
	private final ImageView imageView;

	ImageViewLoadCallback(DynamicAdapter holder,ImageView imageView)
	{
		super();
		this.holder = holder;
		this.imageView = imageView;
	}

	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from)
	{
		// The container argument is ignored; the stored imageView is the one updated.
		imageView.setImageBitmap(bitmap);

	}

	public void onLoadFailed(View container, String uri, Drawable drawable)
	{
		LogUtils.d("loadfaild");

	}

}
