package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for FromAndTo. The overrides delegate to the typed a() overloads.
 */
final class o_2 implements Parcelable.Creator
{
  public RouteSearch.FromAndTo a(Parcel paramParcel)
  {
    return new RouteSearch.FromAndTo(paramParcel);
  }

  public RouteSearch.FromAndTo[] a(int paramInt)
  {
    return new RouteSearch.FromAndTo[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return a(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return a(paramInt);
  }
}
