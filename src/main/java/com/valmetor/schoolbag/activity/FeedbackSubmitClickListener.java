/*
 * On click, sends the feedback box's text through PackageManager.sendFeedback with the activity as
 * second argument, or shows a toast when the box is empty.
 */
package com.valmetor.schoolbag.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmetor.schoolbag.R;
import app.pkg.PackageManager;
import util.ToastUtil;

class FeedbackSubmitClickListener implements View.OnClickListener
{
    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Only an empty string is refused; text made of spaces passes TextUtils.isEmpty and is
        // sent.
        if (!TextUtils.isEmpty(activity.feedbackEdit.getText().toString()))
        {
            PackageManager manager = new PackageManager();
            manager.sendFeedback(activity.feedbackEdit.getText().toString(), activity);
        }
        else
            ToastUtil.show(activity, activity.getResources().getString(R.string.feedback_is_null));
    }
}
