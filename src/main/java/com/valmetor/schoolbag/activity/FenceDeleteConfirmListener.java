package com.valmetor.schoolbag.activity;

import com.valmetor.schoolbag.bean.Fence;
import app.fence.FenceDeleteCallback;

/**
 * Deletes the fence when the user confirms. Cancelling keeps it.
 */
class FenceDeleteConfirmListener implements ConfirmCallback {
    final FenceSwipeMenuItemListener itemListener;
    private final Fence fence;

    FenceDeleteConfirmListener(FenceSwipeMenuItemListener itemListener, Fence fence) {
        this.itemListener = itemListener;
        this.fence = fence;
    }

    /**
     * The activity must implement FenceDeleteCallback, or the cast fails.
     */
    @Override
    public void onConfirm() {
        // delete fence
        itemListener.activity.fenceService.deleteFence(fence, (FenceDeleteCallback) itemListener.activity);
    }

    @Override
    public void onCancel() {
    }
}
