/*
 * Pager adapter over a fixed list of prebuilt page views, each loading its image from the URL at
 * the same index. A page is attached to the ViewPager, and its image requested, only when its view
 * has no parent. Destroying a page only detaches it, so the same view objects are reused for the
 * adapter's lifetime. Saved state is neither written nor restored.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter
{
	// 适配器中的数据源
	private ArrayList<View> views;
	private String[] imageUrls;
	private BitmapUtils bitmapUtils;

	public ImagePagerAdapter(Context context, ArrayList<View> views,
			String[] imageUrls)
	{
		this.views = views;
		this.imageUrls = imageUrls;
		// Loading and failed loads show the same default drawable; RGB_565 uses two bytes per
		// pixel instead of the four of ARGB_8888.
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.bg_dr_default);
		bitmapUtils.configDefaultLoadingImage(R.drawable.bg_dr_default);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	// 获取当前要显示的条目下标
	@Override
	public int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader)
	{
	}

	@Override
	public Parcelable saveState()
	{
		return null;
	}

	// 这个方法是设置条目内容的
	@Override
	public Object instantiateItem(View container, int position)
	{
		// A view that still has a parent is already attached, and adding it again would throw, so
		// it is returned as is.
		if (views.get(position).getParent() == null)
		{
			try
			{

				// Each page view must be a LinearLayout whose first child is the ImageView, and
				// imageUrls needs an entry for every view. Otherwise the exception is logged and
				// the page is added without an image.
				ImageView im = (ImageView) ((LinearLayout) views.get(position))
						.getChildAt(0);
				bitmapUtils.display(im, imageUrls[position]);

			} catch (Exception e)
			{
				e.printStackTrace();
			}
			((ViewPager) container).addView(views.get(position));
		}
		return views.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public void finishUpdate(View container)
	{
	}

	@Override
	public int getCount()
	{
		// The page count follows views, not imageUrls.
		return views.size();
	}

	@Override
	public void startUpdate(View container)
	{
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
}
