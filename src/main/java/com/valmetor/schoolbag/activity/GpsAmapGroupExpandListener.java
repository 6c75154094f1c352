package com.valmetor.schoolbag.activity;

import android.widget.ExpandableListView;

class GpsAmapGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final GPSAMapDownloadActivity activity;

    GpsAmapGroupExpandListener(GPSAMapDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Marks the expanded group; groupPosition must be within the bounds of the groupExpanded
        // array.
        activity.groupExpanded[groupPosition] = true;
    }
}
