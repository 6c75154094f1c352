/*
 * Caches child-view lookups per parent in a SparseArray stored as the parent's tag, so a recycled
 * row pays for each findViewById only once.
 */
package adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{
	@SuppressWarnings("unchecked")
	public static <T extends View> T findCachedView(View parentView,
			int resourceId)
	{
		// The cast throws ClassCastException if the parent's tag already holds something other
		// than a SparseArray. A null lookup is stored as null and retried on the next call.
		SparseArray<View> holder = (SparseArray<View>) parentView.getTag();
		if (holder == null)
		{
			holder = new SparseArray<View>();
			parentView.setTag(holder);
		}
		View view = holder.get(resourceId);
		if (view == null)
		{
			view = parentView.findViewById(resourceId);
			holder.put(resourceId, view);
		}
		return (T) view;
	}
}
