/*
 * Rebuilds RouteSearch.WalkRouteQuery objects from a Parcel and allocates arrays of them for
 * Android's Parcelable mechanism. Because the raw Creator interface is implemented, the overrides
 * return Object, and the typed methods do the work.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for WalkRouteQuery. The overrides delegate to the typed readWalkRouteQuery and
 * newWalkRouteQueryArray.
 */
final class WalkRouteQueryCreator implements Parcelable.Creator
{
    public RouteSearch.WalkRouteQuery readWalkRouteQuery(Parcel source) {
        // This relies on the WalkRouteQuery(Parcel) constructor reading fields in the same order
        // that writeToParcel wrote them.
        return new RouteSearch.WalkRouteQuery(source);
    }

    public RouteSearch.WalkRouteQuery[] newWalkRouteQueryArray(int size) {
        // Every slot of the new array starts as null.
        return new RouteSearch.WalkRouteQuery[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalkRouteQuery(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalkRouteQueryArray(size);
    }
}
