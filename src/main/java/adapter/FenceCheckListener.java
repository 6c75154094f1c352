/*
 * Turns a change of one fence's on/off checkbox into a server update. The new status is written
 * onto the Fence, then the fence is sent through FenceRepositoryService.updateFence with a
 * FenceUpdateCallback that reports the outcome. Each listener is bound to one checkbox and one
 * Fence.
 */
package adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.fence.FenceRepositoryService;
import com.valmetor.schoolbag.bean.Fence;

/**
 * 围栏开关状态监听器
 *
 */
class FenceCheckListener implements CompoundButton.OnCheckedChangeListener {

  private final Fence fence;
  private final CheckBox checkBox;
  /**
   * Gives FenceUpdateCallback the adapter's context for its toasts.
   */
  final FenceListAdapter owner;

  FenceCheckListener(FenceListAdapter owner, CheckBox checkBox, Fence fence) {
    this.owner = owner;
    this.checkBox = checkBox;
    this.fence = fence;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Comparing ids makes a different button that shares this listener do nothing.
    if (buttonView.getId() == checkBox.getId()) {
      // 0开
      if (isChecked) {
        fence.setStatus(0);
      } else {
        fence.setStatus(1);
      }
      new FenceRepositoryService()
          .updateFence(fence, new FenceUpdateCallback(this, fence));
    }
  }
}
