/*
 * Drives the send-code button's countdown on message 9: while activity.countdown is positive it
 * schedules countdownTask one second later and shows the seconds left; at zero it makes the button
 * clickable again and restores its plain label.
 */
package com.valmetor.schoolbag.activity;

import android.os.Handler;
import android.os.Message;

class BindPhoneCountdownHandler extends Handler
{
    final BindPhoneActivity activity;

    BindPhoneCountdownHandler(BindPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 9:
                // Example: at countdown 3 the label shows (3) and the task runs in 1000 ms, drops
                // the count to 2 and sends 9 again.
                if (activity.countdown > 0)
                {
                    activity.handler.postDelayed(activity.countdownTask, 1000);
                    activity.sendCodeButton.setText("获取验证码(" + activity.countdown + ")");
                }
                else
                {
                    activity.sendCodeButton.setClickable(true);
                    activity.sendCodeButton.setText("获取验证码");
                }
                break;
        }
    }
}
