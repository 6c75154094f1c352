/*
 * On a long press on a fence list row, shows a short toast with that row's position.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class FencingItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final FencingSettingActivity activity;

    FencingItemLongClickListener(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        Toast.makeText(activity.getApplicationContext(), position + " long click", Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed.
        return false;
    }
}
