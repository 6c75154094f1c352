/*
 * When a date wheel stops scrolling, rebuilds the activity's trackDate string as year-month-day.
 * It reads the current items of the year, month and day wheels. Nothing is updated while a wheel
 * is still moving.
 */
package com.valmetor.schoolbag.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class BabyTrackDateChangedListener implements OnWheelScrollListener {
    final BabyTrackActivity activity;

    BabyTrackDateChangedListener(BabyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Year is getCurrentItem() plus 1900 in every branch: 5 gives 1905, 42 gives 1942, 115 gives 2015.
        // Month and day add 1 and are not zero-padded.
        if (activity.yearWheel.getCurrentItem() >= 100) {
            // For example, year item 115, month item 0 and day item 9 give "2015-1-10".
            activity.trackDate = (activity.yearWheel.getCurrentItem() + 1900) + "-" + (activity.monthWheel.getCurrentItem() + 1) + "-" + (activity.dayWheel.getCurrentItem() + 1);
        } else {
            if (activity.yearWheel.getCurrentItem() < 10) {
                // Items 0 to 9 are a single digit, so "190" supplies the rest of the year, and 7
                // gives "1907".
                activity.trackDate = "190" + (activity.yearWheel.getCurrentItem()) + "-" + (activity.monthWheel.getCurrentItem() + 1) + "-" + (activity.dayWheel.getCurrentItem() + 1);
            } else {
                // Items 10 to 99 are two digits, so the "19" prefix alone completes the year.
                activity.trackDate = "19" + (activity.yearWheel.getCurrentItem()) + "-" + (activity.monthWheel.getCurrentItem() + 1) + "-" + (activity.dayWheel.getCurrentItem() + 1);
            }
        }
    }
}
