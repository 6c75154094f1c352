/*
 * When the button is tapped, shows a toast with the straight-line distance in metres between the
 * target position and the current position.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.valmetor.schoolbag.R;

import util.ToastUtil;

class GpsRealTimeDistanceClickListener implements View.OnClickListener {
    final GpsRealTimeActivity activity;

    GpsRealTimeDistanceClickListener(GpsRealTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If either position is still unknown, the tap is ignored and no toast appears.
        if (activity.targetLatLng == null || activity.currentLatLng == null)
            return;
        // The float distance is truncated toward zero, so 12.9 m is shown as "12m".
        int distance = (int) AMapUtils.calculateLineDistance(activity.targetLatLng, activity.currentLatLng);
        ToastUtil.show(activity, activity.getResources().getString(R.string.distance) + distance + "m");
    }
}
