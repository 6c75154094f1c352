/*
 * A callback interface with one no-argument completion method.
 */
package app.network.api;

/**
 * Told when a cancel-praise request has been answered; no data comes with it.
 */
public interface FinishListener {
    void onFinish();
}
