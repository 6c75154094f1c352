/*
 * Forwards a next click to the activity's callback as onConfirm; when no callback is set, the
 * click does nothing and the activity stays open.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class BaseActivityNextClickListener implements View.OnClickListener
{
    final BaseActivity activity;

    BaseActivityNextClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.callback != null)
            activity.callback.onConfirm();
    }
}
