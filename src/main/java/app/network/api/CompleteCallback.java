/*
 * Receives notice that a reply request got a successful HTTP response.
 */
package app.network.api;

public interface CompleteCallback {
    void complete(CompleteCallback callback);
}
