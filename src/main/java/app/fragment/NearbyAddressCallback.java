/*
 * Writes a reverse-geocoded address with a fixed suffix into GpsTrackFragment's distance label
 * after an onProtect fix.
 */
package app.fragment;

import app.location.AddressCallback;

class NearbyAddressCallback implements AddressCallback {
    final GpsTrackFragment fragment;

    NearbyAddressCallback(GpsTrackFragment gpsTrackFragment) {
        this.fragment = gpsTrackFragment;
    }

    @Override
    public void onAddress(String address) {
        fragment.distanceText.setText(address + "附近");
    }
}
