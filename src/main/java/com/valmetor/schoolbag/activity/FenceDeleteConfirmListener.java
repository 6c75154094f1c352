/*
 * Answer to the delete confirmation for one fence: confirming asks the activity's fenceService to
 * delete it, and cancelling does nothing.
 */
package com.valmetor.schoolbag.activity;

import com.valmetor.schoolbag.bean.Fence;

class FenceDeleteConfirmListener implements ConfirmCallback {
    /**
     * Holds the menu listener so its FencingSettingActivity and fenceService can be reached.
     */
    final FenceSwipeMenuItemListener itemListener;
    private final Fence fence;

    FenceDeleteConfirmListener(FenceSwipeMenuItemListener itemListener, Fence fence) {
        this.itemListener = itemListener;
        this.fence = fence;
    }

    @Override
    public void onConfirm() {
        // delete fence
        itemListener.activity.fenceService.deleteFence(fence, itemListener.activity);
    }

    @Override
    public void onCancel() {
    }
}
