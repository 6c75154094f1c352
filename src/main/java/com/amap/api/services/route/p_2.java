package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for WalkRouteQuery. The overrides delegate to the typed a() overloads.
 */
final class p_2 implements Parcelable.Creator
{
    public RouteSearch.WalkRouteQuery a(Parcel source) {
        return new RouteSearch.WalkRouteQuery(source);
    }

    public RouteSearch.WalkRouteQuery[] a(int size) {
        return new RouteSearch.WalkRouteQuery[size];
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
