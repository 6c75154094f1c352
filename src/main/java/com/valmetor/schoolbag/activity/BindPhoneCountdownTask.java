/*
 * One countdown tick: lowers activity.countdown by one, then sends message 9 so the handler
 * relabels the button and schedules the next tick.
 */
package com.valmetor.schoolbag.activity;

class BindPhoneCountdownTask implements Runnable
{
    final BindPhoneActivity activity;

    BindPhoneCountdownTask(BindPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.countdown--;
        activity.handler.sendEmptyMessage(9);
    }
}
