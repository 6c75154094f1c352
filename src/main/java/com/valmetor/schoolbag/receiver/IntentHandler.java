/*
 * Gets the whole Intent, so implementers read its action and extras themselves.
 */
package com.valmetor.schoolbag.receiver;

import android.content.Intent;

/**
 * Handles the broadcasts that ModifyInfoReceiver receives.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
