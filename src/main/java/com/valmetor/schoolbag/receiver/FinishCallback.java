/*
 * Takes no arguments, so the implementer learns only that binding finished, not how.
 */
package com.valmetor.schoolbag.receiver;

/**
 * Told by BindPhoneReceiver that a phone binding has finished.
 */
public interface FinishCallback {
    void onFinish();
}
