/*
 * On any touch, collapses the reply input through collapseInput and hides the soft keyboard tied
 * to contentEdit's window.
 */
package com.valmetor.schoolbag.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FriendCircleTouchListener implements View.OnTouchListener
{
    final FriendCircleActivity activity;

    FriendCircleTouchListener(FriendCircleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Runs for every touch event, down, move and up alike, so both steps repeat during one
        // gesture.
        activity.collapseInput();
        InputMethodManager manager = (InputMethodManager) activity.contentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.contentEdit.getWindowToken(), 0);
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
