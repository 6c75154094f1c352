// Plain stand-in for the AMap SDK's LocationSource: what feeds the map its own position. AMap
// activates it when the my-location layer is enabled and deactivates it when that is disabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
