/*
 * Bitmap-load callback for the dynamic feed. On success it blurs the loaded bitmap and gives the
 * target view the gray background from the owning adapter's context. It then shows a square crop
 * sized by the adapter's imageSize. A failed load does nothing, so the view keeps whatever it
 * already showed.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import log.BitmapBlurUtils;
import log.BitmapUtil;

class BlurredImageCallback extends BitmapLoadCallBack<View>
{
	final DynamicFeedAdapter owner;

	BlurredImageCallback(DynamicFeedAdapter feedAdapter)
	{
		owner = feedAdapter;
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from)
	{
		// 模糊处理后裁成正方形显示
		Bitmap blurredBitmap = BitmapBlurUtils.blur(bitmap, 5);
		// The cast requires the load target to be an ImageView; any other view throws
		// ClassCastException.
		ImageView imageView = (ImageView) container;
		imageView.setBackgroundColor(owner.context.getResources().getColor(
				com.valmetor.schoolbag.R.color.gray));
		// owner.imageSize is passed for both width and height, so the crop is square.
		imageView.setImageBitmap(BitmapUtil.cropSquare(blurredBitmap,
				owner.imageSize, owner.imageSize));
	}

	@Override
	public void onLoadFailed(View container, String uri, Drawable drawable)
	{
	}
}
