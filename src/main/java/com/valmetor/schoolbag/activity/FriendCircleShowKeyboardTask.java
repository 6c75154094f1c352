/*
 * Timer task that asks the input method manager to show the soft keyboard for the activity's
 * contentEdit field.
 */
package com.valmetor.schoolbag.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class FriendCircleShowKeyboardTask extends TimerTask
{
    final FriendCircleActivity activity;

    FriendCircleShowKeyboardTask(FriendCircleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        InputMethodManager manager = (InputMethodManager) activity.contentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
        manager.showSoftInput(activity.contentEdit, 0);
    }
}
