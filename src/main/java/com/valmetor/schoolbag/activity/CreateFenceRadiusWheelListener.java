/*
 * When the fence-creation radius wheel stops scrolling, maps its selected item to a radius in
 * metres, stores it in activity.radius, updates the radius label and redraws the circle around
 * activity.latLng.
 */
package com.valmetor.schoolbag.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class CreateFenceRadiusWheelListener implements OnWheelScrollListener
{
    final CreateFenceActivity activity;

    CreateFenceRadiusWheelListener(CreateFenceActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only the end of a scroll matters, so starting one does nothing.
     */
    @Override
    public void onScrollingStarted(WheelView wheel)
    {
    }

    @Override
    public void onScrollingFinished(WheelView wheel)
    {
        // The wheel index is 0-based, so adding 1 gives cases 1 to 8; for example, item 5 gives
        // case 6 and radius 800. Any other index keeps the previous radius, which is then shown
        // and drawn again.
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

        // The label and the circle both use the stored radius, so they always match.
        activity.radiusView.setText("半径" + activity.radius + "米内");
        activity.drawCircle(activity.latLng, activity.radius);
    }
}
