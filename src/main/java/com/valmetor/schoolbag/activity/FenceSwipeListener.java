/*
 * Swipe listener for the fence list with empty start and end handlers, so swipes cause nothing
 * here beyond the list's own behaviour.
 */
package com.valmetor.schoolbag.activity;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class FenceSwipeListener implements SwipeMenuListView.OnSwipeListener
{
    final FencingSettingActivity activity;

    FenceSwipeListener(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position)
    {
    }

    @Override
    public void onSwipeEnd(int position)
    {
    }
}
