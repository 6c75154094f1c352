/*
 * Bitmap-load callback for the ad banner that puts the loaded bitmap, unchanged, into the target
 * view; a failed load leaves the view as it was.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class ImageCallback extends BitmapLoadCallBack<View>
{
	final AdBannerAdapter owner;

	ImageCallback(AdBannerAdapter adBannerAdapter)
	{
		owner = adBannerAdapter;
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from)
	{
		// The target must be an ImageView, or this cast throws ClassCastException.
		ImageView imageView = ((ImageView) container);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadFailed(View container, String uri, Drawable drawable)
	{
	}
}
