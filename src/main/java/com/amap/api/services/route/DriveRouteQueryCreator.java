/*
 * Rebuilds RouteSearch.DriveRouteQuery objects from a Parcel and allocates arrays of them for
 * Android's Parcelable mechanism. Because the raw Creator interface is implemented, the overrides
 * return Object, and the typed methods do the work.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for DriveRouteQuery. The overrides delegate to the typed readDriveRouteQuery and
 * newDriveRouteQueryArray.
 */
final class DriveRouteQueryCreator implements Parcelable.Creator {
    public RouteSearch.DriveRouteQuery readDriveRouteQuery(Parcel source) {
        // This relies on the DriveRouteQuery(Parcel) constructor reading fields in the same order
        // that writeToParcel wrote them.
        return new RouteSearch.DriveRouteQuery(source);
    }

    public RouteSearch.DriveRouteQuery[] newDriveRouteQueryArray(int size) {
        // Every slot of the new array starts as null.
        return new RouteSearch.DriveRouteQuery[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readDriveRouteQuery(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newDriveRouteQueryArray(size);
    }
}
