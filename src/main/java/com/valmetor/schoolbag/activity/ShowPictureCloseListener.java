/*
 * On click, closes the picture screen by finishing ShowPictureActivity.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class ShowPictureCloseListener implements View.OnClickListener
{
    final ShowPictureActivity activity;

    ShowPictureCloseListener(ShowPictureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
