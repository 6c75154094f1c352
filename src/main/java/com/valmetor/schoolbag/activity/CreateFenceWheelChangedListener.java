/*
 * Change listener for the fence-creation wheel that ignores every change; the radius is set only
 * by CreateFenceRadiusWheelListener once scrolling finishes.
 */
package com.valmetor.schoolbag.activity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class CreateFenceWheelChangedListener implements OnWheelChangedListener
{
    final CreateFenceActivity activity;

    CreateFenceWheelChangedListener(CreateFenceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
    }
}
