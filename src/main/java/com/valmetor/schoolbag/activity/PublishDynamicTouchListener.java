/*
 * Any touch on the watched view hides the picture panel if it is showing, and re-enables the pick
 * and camera buttons.
 */
package com.valmetor.schoolbag.activity;

import android.view.MotionEvent;
import android.view.View;

class PublishDynamicTouchListener implements View.OnTouchListener {
    final PublishDynamicActivity activity;

    PublishDynamicTouchListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.pictureSelect.getVisibility() == View.VISIBLE)
            activity.pictureSelect.setVisibility(View.GONE);
        activity.pickButton.setEnabled(true);
        activity.cameraButton.setEnabled(true);
        // Returning false leaves the touch event for the view's own handling.
        return false;
    }
}
