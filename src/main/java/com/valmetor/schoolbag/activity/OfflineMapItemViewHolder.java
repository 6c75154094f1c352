/*
 * Holds the three text views of one offline-map list row.
 */
package com.valmetor.schoolbag.activity;

import android.widget.TextView;

class OfflineMapItemViewHolder {
    TextView titleView;
    TextView subtitleView;
    TextView detailView;
}
