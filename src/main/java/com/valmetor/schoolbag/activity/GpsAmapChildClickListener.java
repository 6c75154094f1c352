/*
 * Handles a tap on an offline-map list entry by asking the activity's offlineMapManager to
 * download it. It records the name passed and, when the download starts, which row is selected.
 * Groups 0 to 2 are read from cityMap and always use downloadByProvinceName. In later groups,
 * child 0 downloads the whole province named in provinceList, and higher children download one
 * city from cityMap. A failed call is logged and leaves downloadStarted false.
 */
package com.valmetor.schoolbag.activity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.amap.api.maps.AMapException;
import com.valmetor.schoolbag.R;

import log.LogUtil;

class GpsAmapChildClickListener implements ExpandableListView.OnChildClickListener {
    final GPSAMapDownloadActivity activity;

    GpsAmapChildClickListener(GPSAMapDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent,
                                View v, int groupPosition, int childPosition, long id) {

        try {
            LogUtil.logDebug("=====amapdownload====groupPosition=====" + groupPosition + "===childPosition===" + childPosition);
            // In the first three groups each child's getCity() value is downloaded by province
            // name, whatever the child position.
            if (groupPosition == 0 || groupPosition == 1 || groupPosition == 2) {
                activity.downloadStarted = activity.offlineMapManager
                        .downloadByProvinceName(activity.cityMap.get(groupPosition).get(childPosition).getCity());
                activity.downloadName = activity.cityMap.get(groupPosition)
                        .get(childPosition).getCity();
            } else {
                // Child 0 of a later group stands for the whole province, so its name comes from
                // provinceList at the group index, not from cityMap. A negative childPosition
                // matches neither branch, so no download starts and downloadStarted keeps its
                // earlier value.
                if (childPosition == 0) {
                    LogUtil.logDebug("=====downloadByProvinceName===childPosition==" + childPosition);

                    activity.downloadStarted = activity.offlineMapManager.downloadByProvinceName(activity.provinceList
                            .get(groupPosition).getProvinceName());
                    activity.downloadName = activity.provinceList.get(groupPosition).getProvinceName();

                } else if (childPosition > 0) {
                    LogUtil.logDebug("=====downloadByCityName===childPosition==" + childPosition);
                    activity.downloadStarted =
                            activity.offlineMapManager.downloadByCityName(activity.cityMap.get(groupPosition)
                                    .get(childPosition).getCity());
                    activity.downloadName = activity.cityMap.get(groupPosition)
                            .get(childPosition).getCity();
                }
            }
        } catch (AMapException e) {
            // downloadName is assigned only after the download call returns, so an exception
            // leaves the previous name in place.
            activity.downloadStarted = false;
            e.printStackTrace();
            Log.e(activity.getResources().getString(R.string.download_error), activity.getResources().getString(R.string.other_error)
                    + e.getErrorMessage());
        }
        // Selection changes only when the download reports it started; a thrown exception counts
        // as not started.
        if (activity.downloadStarted) {
            activity.selectedGroup = groupPosition;
            activity.selectedChild = childPosition;
        }
        // Returning false reports the click as not consumed.
        return false;
    }
}
