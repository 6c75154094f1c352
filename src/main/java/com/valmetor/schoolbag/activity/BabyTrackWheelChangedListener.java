/*
 * Wheel change listener for the baby-track screen. Its onChanged does nothing, so value changes
 * during a scroll have no effect.
 */
package com.valmetor.schoolbag.activity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class BabyTrackWheelChangedListener implements OnWheelChangedListener {
    final BabyTrackActivity activity;

    BabyTrackWheelChangedListener(BabyTrackActivity activity) {
        this.activity = activity;
    }

    /**
     * The date string is rebuilt only in the scroll-finished listener.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }
}
