/*
 * Runs the repeating countdown of the live-location screen. On each message 117 sent by the tick
 * runnable, it either schedules the next tick one second later or, once countdown is 0, restarts
 * from 15. A locate is requested only at that restart and only when status is 200.
 */
package com.valmetor.schoolbag.activity;

import android.os.Handler;
import android.os.Message;

class GpsRealTimeHandler extends Handler {
    final GpsRealTimeActivity activity;

    GpsRealTimeHandler(GpsRealTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // countdown tick
            case 117: {
                if (activity.countdown > 0) {
                    activity.handler.postDelayed(activity.tickRunnable, 1000);
                } else {
                    // status becomes -1 before locateOnce, so a later rollover locates again only
                    // if status is 200 by then.
                    if (activity.status == 200) {
                        activity.status = -1;
                        activity.countdown = 15;
                        activity.handler.post(activity.tickRunnable);
                        activity.locateOnce();
                    } else {
                        // Any other status restarts the countdown without locating.
                        activity.countdown = 15;
                        activity.handler.post(activity.tickRunnable);
                    }
                }
                break;
            }
        }
    }
}
