/*
 * Signals that the warn-setting sync reply arrived successfully; it carries no data.
 */
package app.fence;

public interface SyncCallback {

  void onSyncDone();
}
