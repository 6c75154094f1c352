/*
 * Whether or not the spinner has a selection, sets its descendant focusability to
 * FOCUS_BEFORE_DESCENDANTS, so the spinner is offered focus before any of its child views.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

class FencingSettingSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final FencingSettingActivity activity;

    FencingSettingSpinnerListener(FencingSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The selected position is neither used nor stored.
        parent.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        parent.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }
}
