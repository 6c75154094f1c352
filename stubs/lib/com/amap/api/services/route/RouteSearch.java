// Plain stand-in for the AMap services' RouteSearch: only the parcelable route queries that the app's
// creators DriveRouteQueryCreator, FromAndToCreator and WalkRouteQueryCreator (src/main/java, same
// package) rebuild from a Parcel. No route is searched.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class RouteSearch {

    /** Start and end of a route. */
    public static class FromAndTo implements Parcelable {
        public static final Parcelable.Creator CREATOR = new FromAndToCreator();
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        FromAndTo(Parcel source) {
            this(new LatLonPoint(source.readDouble(), source.readDouble()), new LatLonPoint(source.readDouble(), source.readDouble()));
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(from.getLatitude());
            dest.writeDouble(from.getLongitude());
            dest.writeDouble(to.getLatitude());
            dest.writeDouble(to.getLongitude());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** A route query: where from and to, and the route mode. */
    static class Query implements Parcelable {
        private final FromAndTo fromAndTo;
        private final int mode;

        Query(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        Query(Parcel source) {
            this(new FromAndTo(source), source.readInt());
        }

        /**
         * The Parcel holds only the four coordinates and the mode, read back in this order by the
         * Parcel constructors; the real query parcels more fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            fromAndTo.writeToParcel(dest, flags);
            dest.writeInt(mode);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class DriveRouteQuery extends Query {
        public static final Parcelable.Creator CREATOR = new DriveRouteQueryCreator();

        /**
         * Only this two-argument form exists here; the real DriveRouteQuery constructor also takes
         * passed-by points, avoid areas and an avoid road.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode) {
            super(fromAndTo, mode);
        }

        DriveRouteQuery(Parcel source) {
            super(source);
        }
    }

    public static class WalkRouteQuery extends Query {
        public static final Parcelable.Creator CREATOR = new WalkRouteQueryCreator();

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            super(fromAndTo, mode);
        }

        WalkRouteQuery(Parcel source) {
            super(source);
        }
    }
}
