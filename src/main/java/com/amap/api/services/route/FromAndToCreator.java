/*
 * Rebuilds RouteSearch.FromAndTo objects from a Parcel and allocates arrays of them for Android's
 * Parcelable mechanism. The raw Creator interface forces Object return types, so the typed methods
 * do the work.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for FromAndTo. The overrides delegate to the typed readFromAndTo and
 * newFromAndToArray.
 */
final class FromAndToCreator implements Parcelable.Creator
{
  public RouteSearch.FromAndTo readFromAndTo(Parcel source)
  {
    // The FromAndTo(Parcel) constructor must read fields in the order that writeToParcel wrote
    // them.
    return new RouteSearch.FromAndTo(source);
  }

  public RouteSearch.FromAndTo[] newFromAndToArray(int size)
  {
    return new RouteSearch.FromAndTo[size];
  }

  @Override
  public Object createFromParcel(Parcel source)
  {
    return readFromAndTo(source);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newFromAndToArray(size);
  }
}
