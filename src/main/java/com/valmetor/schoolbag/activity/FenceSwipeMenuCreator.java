/*
 * Builds each fence row's swipe menu with one delete item, given a fixed background colour, a
 * width of 90 dp turned into pixels by the activity's dpToPx, and the delete icon.
 */
package com.valmetor.schoolbag.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.valmetor.schoolbag.R;

class FenceSwipeMenuCreator implements SwipeMenuCreator
{
    final FencingSettingActivity activity;

    FenceSwipeMenuCreator(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu)
    {
        // This is the only item added, so it is index 0 in FenceSwipeMenuItemListener.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        // The application context is used for the item, not the activity.
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(activity.dpToPx(90));
        // set a icon
        deleteItem.setIcon(R.drawable.icon_delete);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
