/*
 * One argument-free callback; the receiver passes on no position with it.
 */
package com.valmetor.schoolbag.receiver;

/**
 * Told by UpdateLocationReciver that the location page wants a fresh position.
 */
public interface OnLocationUpdateListener {
    void onUpdateLocation();
}
