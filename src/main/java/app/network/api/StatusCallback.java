/*
 * Receives the statuscode read from a praise response, or null.
 */
package app.network.api;

public interface StatusCallback {
    void receiveStatus(Integer statusCode);
}
