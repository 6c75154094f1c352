/*
 * Handles taps on a fence row's swipe menu: for the delete item, index 0, it shows a confirm
 * dialog whose confirm deletes that row's fence through FenceDeleteConfirmListener.
 */
package com.valmetor.schoolbag.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.view.widget.ScanChoiceDialog;

class FenceSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener
{
    final FencingSettingActivity activity;

    FenceSwipeMenuItemListener(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index)
    {
        // The fence is read before the switch, so position must be a valid index into
        // activity.fences for every menu index.
        final Fence fence = activity.fences.get(position);

        switch (index)
        {
            case 0:
                // delete
                new ScanChoiceDialog(activity, "删除", "确定要删除吗？", "取消", "确定", new FenceDeleteConfirmListener(this, fence)).show();
                break;
        }
    }
}
