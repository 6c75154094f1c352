/*
 * When tapped, recenters the map on the target position through the activity's moveToLatLng.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class GpsRealTimeLocateClickListener implements View.OnClickListener {
    final GpsRealTimeActivity activity;

    GpsRealTimeLocateClickListener(GpsRealTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moveToLatLng(activity.targetLatLng);
    }
}
