package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for DriveRouteQuery. The overrides delegate to the typed a() overloads.
 */
final class n_2 implements Parcelable.Creator {
    public RouteSearch.DriveRouteQuery a(Parcel source) {
        return new RouteSearch.DriveRouteQuery(source);
    }

    public RouteSearch.DriveRouteQuery[] a(int size) {
        return new RouteSearch.DriveRouteQuery[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
