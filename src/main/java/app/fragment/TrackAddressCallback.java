/*
 * Puts the reverse-geocoded address for an onGpsLog position, with a fixed suffix, into
 * GpsTrackFragment's distance label.
 */
package app.fragment;

import app.location.AddressCallback;

class TrackAddressCallback implements AddressCallback {
    final GpsTrackFragment fragment;

    TrackAddressCallback(GpsTrackFragment gpsTrackFragment) {
        this.fragment = gpsTrackFragment;
    }

    @Override
    public void onAddress(String address) {
        fragment.distanceText.setText(address + "附近");
    }
}
