/*
 * Clears the activity's groupExpanded flag for a collapsed group, so OfflineCityAdapter draws that
 * group's right arrow again.
 */
package com.valmetor.schoolbag.activity;

import android.widget.ExpandableListView;

class GroupCollapseListener
    implements ExpandableListView.OnGroupCollapseListener {

	final GPSAMapDownloadActivity activity;
	
	GroupCollapseListener(GPSAMapDownloadActivity activity) {
		this.activity = activity;
	}

    public void onGroupCollapse(int groupPosition)
    {
        activity.groupExpanded[groupPosition] = false;
    }
}
