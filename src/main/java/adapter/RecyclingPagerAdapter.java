/*
 * Base pager adapter that reuses detached page views. destroyItem hands each removed view to a
 * ViewRecycler, keyed by position and view type, and instantiateItem offers a scrapped view back
 * to getView. Subclasses supply getView and may override getViewType and getViewTypeCount. A view
 * type of -1 bypasses recycling in both directions.
 */
package adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter
{
	private final ViewRecycler recycler;

	public RecyclingPagerAdapter()
	{
		this(new ViewRecycler());
	}

	RecyclingPagerAdapter(ViewRecycler recycler)
	{
		this.recycler = recycler;
		// This runs inside the constructor, before subclass fields are initialized, so an override
		// of getViewTypeCount must not depend on instance state.
		recycler.setViewTypeCount(getViewTypeCount());
	}

	public int getViewType(int position)
	{
		return 0;
	}

	public abstract View getView(int position, View view, ViewGroup viewgroup);

	public final Object instantiateItem(ViewGroup viewgroup, int position)
	{
		int viewType = getViewType(position);
		final View view;
		View scrapView = null;
		// For type -1 getView receives null and must build a fresh view.
		if (viewType != -1)
		{
			scrapView = recycler.getScrapView(position, viewType);
			view = getView(position, scrapView, viewgroup);
		} else
		{
			view = getView(position, scrapView, viewgroup);
		}
		viewgroup.addView(view);
		return view;
	}

	public final void destroyItem(ViewGroup viewgroup, int position,
			Object obj)
	{
		View view = (View) obj;
		viewgroup.removeView(view);
		int viewType = getViewType(position);
		if (viewType != -1)
		{
			recycler.addScrapView(view, position, viewType);
		}
	}

	public final boolean isViewFromObject(View view, Object obj)
	{
		return view == obj;
	}

	public int getViewTypeCount()
	{
		return 1;
	}

	/**
	 * The recycler's active views are moved to scrap before the pager re-queries its items.
	 */
	public void notifyDataSetChanged()
	{
		recycler.scrapActiveViews();
		super.notifyDataSetChanged();
	}
}
