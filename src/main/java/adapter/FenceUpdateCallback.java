/*
 * Handles the server's reply to a fence update by showing its message as a toast, using the owning
 * adapter's context. Only on status 200 does it first URL-decode the fence's title and address in
 * place as UTF-8, so the local Fence holds readable text. Any other status only shows the message.
 */
package adapter;

import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.MoguData;

import util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class FenceUpdateCallback implements app.fence.FenceUpdateCallback {

  private final Fence fence;
  final FenceCheckListener parent;

  FenceUpdateCallback(FenceCheckListener parent, Fence fence) {
    this.parent = parent;
    this.fence = fence;
  }

  @Override
  public void onFenceUpdated(MoguData<Fence> fenceMoguData) {
    if (fenceMoguData.getStatuscode() != 200) {
      ToastUtil.show(parent.owner.context, fenceMoguData.getMessage());
    } else {
      try {
        // UTF-8 is a charset every Java platform must support, so the catch below is not reached
        // in practice.
        fence.setTitle(URLDecoder.decode(fence.getTitle(), "UTF-8"));
        fence.setAddress(URLDecoder.decode(fence.getAddress(), "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      ToastUtil.show(parent.owner.context, fenceMoguData.getMessage());
    }
  }

}
