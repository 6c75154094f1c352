package app.location;

/**
 * The same address callback as track.AddressCallback: onAddress(String) gets the reverse-geocoded
 * address.
 */
public interface AddressCallback extends track.AddressCallback {
}
