/*
 * Starts each fence HTTP request on the ApiClient singleton, pairing the caller's callback with a
 * request callback that holds this repository. When the reply arrives, that request callback
 * parses it and calls the matching dispatch method on api, which passes it to the caller. An
 * UnsupportedEncodingException from ApiClient is caught and printed here without notifying the
 * caller's callback.
 */
package app.fence;

import com.valmetor.schoolbag.bean.Fence;
import app.api.ApiClient;

import java.io.UnsupportedEncodingException;

public class FenceRepositoryImpl implements FenceRepository {
  /**
   * Package-private so the request callbacks can read it as repository.api; FenceRepositoryService
   * passes itself here.
   */
  FenceApi api;

  public FenceRepositoryImpl(FenceApi api) {
    this.api = api;
  }

  @Override public void queryFences(Fence fence, FenceListCallback callback) {
    try {
      ApiClient.getInstance()
          .getFenceList(fence, new FenceListRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override public void loadDevices(DeviceListCallback callback) {
    try {
      ApiClient.getInstance()
          .findDevice(new DeviceListRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override public void loadDeviceUser(DeviceUserCallback callback) {
    try {
      ApiClient.getInstance()
          .getDeviceDetail(new DeviceUserRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  /**
   * The reply only signals completion; SyncRequestCallback then calls api.dispatchSync.
   */
  @Override public void syncAll(SyncCallback callback) {
    try {
      ApiClient.getInstance()
          .setWarnSetting(new SyncRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  /**
   * The fence goes to ApiClient.createFence as given; FenceCreateRequestCallback parses the reply.
   */
  @Override public void createFence(Fence fence, FenceCreateCallback callback) {
    try {
      ApiClient.getInstance()
          .createFence(fence, new FenceCreateRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override public void deleteFence(Fence fence, FenceDeleteCallback callback) {
    // Deletion (FenceQueryApi.deleteFence) goes to fence/del.json.
    try {
      ApiClient.getInstance()
          .deleteFence(fence, new FenceDeleteRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override public void updateFence(Fence fence, FenceUpdateCallback callback) {
    // Edits and on/off toggles go to fence/update.json, which URL-encodes title and address.
    try {
      ApiClient.getInstance()
          .updateFence(fence, new FenceUpdateRequestCallback(this, callback));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }
}
