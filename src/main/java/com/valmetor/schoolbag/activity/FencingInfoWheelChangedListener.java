/*
 * Change listener for the fence info wheel that ignores every change; radius updates come only
 * from FencingInfoRadiusWheelListener once scrolling ends.
 */
package com.valmetor.schoolbag.activity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class FencingInfoWheelChangedListener implements OnWheelChangedListener
{
    final FencingInfoActivity activity;

    FencingInfoWheelChangedListener(FencingInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
    }
}
