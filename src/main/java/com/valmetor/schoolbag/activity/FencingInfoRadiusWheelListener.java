/*
 * When the radius wheel on the fence info screen stops scrolling, turns the selected item into a
 * radius in metres, stores it in activity.radius, updates the radius label and redraws the circle
 * at activity.latLng.
 */
package com.valmetor.schoolbag.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class FencingInfoRadiusWheelListener implements OnWheelScrollListener
{
    final FencingInfoActivity activity;

    FencingInfoRadiusWheelListener(FencingInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Starting a scroll does nothing; only the final position is used.
     */
    @Override
    public void onScrollingStarted(WheelView wheel)
    {
    }

    @Override
    public void onScrollingFinished(WheelView wheel)
    {
        // Items are 0-based, so +1 gives cases 1 to 8; for example, item 7 gives case 8 and radius
        // 1500. Any other index leaves the previous radius, which is still shown and redrawn
        // below.
        switch (activity.radiusWheel.getCurrentItem() + 1)
        {
            case 1:
                activity.radius = 100;
                break;
            case 2:
                activity.radius = 200;
                break;
            case 3:
                activity.radius = 300;
                break;
            case 4:
                activity.radius = 400;
                break;
            case 5:
                activity.radius = 500;
                break;
            case 6:
                activity.radius = 800;
                break;
            case 7:
                activity.radius = 1000;
                break;
            case 8:
                activity.radius = 1500;
                break;
        }

        // Label and circle both read activity.radius, so they stay in step.
        activity.radiusView.setText("半径" + activity.radius + "米内");
        activity.drawCircle(activity.latLng, activity.radius);
    }
}
