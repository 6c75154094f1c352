package com.valmetor.schoolbag.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmetor.schoolbag.R;
import util.ToastUtil;

/**
 * Sends a post when there is text and a dynamic to answer.
 */
class FriendCircleSendClickListener implements View.OnClickListener
{
    final FriendCircleActivity activity;

    FriendCircleSendClickListener(FriendCircleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Empty input shows a warning and is never sent.
        if (!TextUtils.isEmpty(activity.contentEdit.getText().toString()))
        {
            // Without a dynamic to answer, the post is refused with a toast.
            if (activity.currentDynamic == null)
                Toast.makeText(activity.context, R.string.content_null, Toast.LENGTH_LONG).show();
            else
                activity.circleService.requestReply(activity.contentEdit.getText().toString(), activity.replyCommentId, activity.replyDynamicId, activity);
        }
        else
            ToastUtil.show(activity, R.string.no_input_warn);
    }
}
