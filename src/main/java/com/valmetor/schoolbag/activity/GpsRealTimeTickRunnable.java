/*
 * One countdown step: lowers the activity's countdown, then sends message 117 so the handler
 * decides what to schedule next.
 */
package com.valmetor.schoolbag.activity;

class GpsRealTimeTickRunnable implements Runnable {
    final GpsRealTimeActivity activity;

    GpsRealTimeTickRunnable(GpsRealTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown--;
        activity.handler.sendEmptyMessage(117);
    }
}
