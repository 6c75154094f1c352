package com.valmetor.schoolbag.activity;

import android.view.View;

/**
 * Forwards a "back" click to the activity's callback as onCancel. With no callback the activity
 * finishes.
 */
class BaseActivityBackClickListener implements View.OnClickListener
{
    final BaseActivity activity;

    BaseActivityBackClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.callback != null)
            activity.callback.onCancel();
        else
            activity.finish();
    }
}
