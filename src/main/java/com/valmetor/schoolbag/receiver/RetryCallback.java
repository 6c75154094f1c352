/*
 * One argument-free callback; the broadcast's intent does not reach the implementer.
 */
package com.valmetor.schoolbag.receiver;

/**
 * Told by UpdateFenceDataReciver that the fence list should be loaded again.
 */
public interface RetryCallback {
    void onRetry();
}
