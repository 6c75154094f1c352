/*
 * Keeps detached views for reuse, in one SparseArray per view type keyed by the position each view
 * last held. getScrapView prefers the view scrapped from the same position, and otherwise takes
 * the entry with the highest key. addScrapView stores a view and clears its accessibility
 * delegate. setViewTypeCount must run before any other call, because it creates the scrap arrays.
 * scrapActiveViews moves views from the active arrays into scrap, then trims each array to the
 * number of active slots.
 */
package adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler
{

	private View[] activeViews = new View[0];
	private int[] activeViewPositions = new int[0];
	private SparseArray<View> defaultScrap;
	private SparseArray<View>[] typedScrap;
	private int viewTypeCount;

	public ViewRecycler()
	{
	}

	/**
	 * A linear scan looks for an exact position match. With none, it removes and returns the last
	 * entry, which in a SparseArray has the largest key. Example: with keys {2,5,9}, position 5
	 * returns the view at 5 and position 7 returns the view at 9. An empty scrap gives null.
	 */
	static View retrieveFromScrap(SparseArray<View> scrapViews, int position)
	{
		int size = scrapViews.size();
		if (size > 0)
		{
			for (int i = 0; i < size; i++)
			{
				int fromPosition = scrapViews.keyAt(i);
				View view = scrapViews.get(fromPosition);
				if (fromPosition == position)
				{
					scrapViews.remove(fromPosition);
					return view;
				}
			}
			int index = size - 1;
			View r = scrapViews.valueAt(index);
			scrapViews.remove(scrapViews.keyAt(index));
			return r;
		} else
		{
			return null;
		}
	}

	/**
	 * For each view type, removes entries from the high-key end until no more than
	 * activeViews.length remain. Example: 5 scrap views and 3 active slots give 2 extras, so the
	 * entries at indexes 4 and 3 are removed.
	 */
	private void trimScrap()
	{
		int scrapCount = 0;
		final View[] activeViews = this.activeViews;
		final int activeViewCount = activeViews.length;
		final int typeCount = viewTypeCount;
		SparseArray<View>[] typedScrap = this.typedScrap;
		for (int i = 0; i < typeCount; i++)
		{
			SparseArray<View> scrap = typedScrap[i];
			scrapCount = scrap.size();
			int extras = scrapCount - activeViewCount;
			scrapCount--;
			for (int j = 0; j < extras; j++)
			{
				scrap.remove(scrap.keyAt(scrapCount--));
			}
		}
	}

	View getScrapView(int position, int viewType)
	{
		// With a single type the viewType argument is ignored. With several types, an out-of-range
		// type returns null instead of throwing.
		if (viewTypeCount == 1)
		{
			return retrieveFromScrap(defaultScrap, position);
		} else if (viewType >= 0 && viewType < typedScrap.length)
		{
			return retrieveFromScrap(typedScrap[viewType], position);
		}
		return null;
	}

	@SuppressLint("NewApi")
	void scrapActiveViews()
	{
		final View[] activeViews = this.activeViews;
		final int[] activeViewPositions = this.activeViewPositions;

		final boolean multipleScraps = viewTypeCount > 1;
		SparseArray<View> scrapViews = defaultScrap;
		final int count = activeViews.length;
		// activeViewPositions holds each slot's view type, and a negative type drops the view
		// instead of scrapping it. Scrapped views are keyed by their slot index i.
		for (int i = count - 1; i >= 0; i--)
		{
			final View victim = activeViews[i];
			if (victim != null)
			{
				int whichScrap = activeViewPositions[i];

				// Slots are cleared before the type check, so views of ignored types are released
				// as well.
				activeViews[i] = null;
				activeViewPositions[i] = -1;

				if (!isViewTypeValid(whichScrap))
				{
					// Do not move views that should be ignored
					continue;
				}

				if (multipleScraps)
				{
					scrapViews = typedScrap[whichScrap];
				}
				scrapViews.put(i, victim);

				// setAccessibilityDelegate exists only from API 14, hence the version check.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				{
					victim.setAccessibilityDelegate(null);
				}
			}
		}
		trimScrap();
	}

	public void setViewTypeCount(int viewTypeCount)
	{
		// A new call replaces the arrays, discarding every view scrapped so far.
		if (viewTypeCount < 1)
		{
			throw new IllegalArgumentException(
					"Can't have a viewTypeCount < 1");
		}
		// noinspection unchecked
		@SuppressWarnings("unchecked")
		SparseArray<View>[] scrap = new SparseArray[viewTypeCount];
		for (int i = 0; i < viewTypeCount; i++)
		{
			scrap[i] = new SparseArray<View>();
		}
		this.viewTypeCount = viewTypeCount;
		// defaultScrap is the same array as type 0's, so single-type and typed access share
		// storage.
		defaultScrap = scrap[0];
		typedScrap = scrap;
	}

	@SuppressLint("NewApi")
	void addScrapView(View scap, int position, int viewType)
	{
		if (viewTypeCount == 1)
		{
			defaultScrap.put(position, scap);
		} else
		{
			// viewType is not range-checked here, and a value outside 0 to viewTypeCount-1 throws
			// ArrayIndexOutOfBoundsException.
			typedScrap[viewType].put(position, scap);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			scap.setAccessibilityDelegate(null);
		}

	}

	/**
	 * Negative types are the ones excluded from recycling, which matches the -1 check in
	 * RecyclingPagerAdapter.
	 */
	protected boolean isViewTypeValid(int viewType)
	{
		if (viewType >= 0)
		{
			return true;
		} else
		{
			return false;
		}
	}

}
