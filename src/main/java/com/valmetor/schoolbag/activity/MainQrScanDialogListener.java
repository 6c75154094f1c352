/*
 * Answers the bind dialog opened from the GPS tab. Confirm starts the QR CaptureActivity from the
 * parent listener's activity, and cancel does nothing.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;

import com.valmetor.schoolbag.view.scan.CaptureActivity;

class MainQrScanDialogListener implements ConfirmCallback {
    final MainRadioCheckedListener parent;

    MainQrScanDialogListener(MainRadioCheckedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        Intent openCameraIntent = new Intent(parent.activity, CaptureActivity.class);
        parent.activity.startActivity(openCameraIntent);
    }

    @Override
    public void onCancel() {

    }
}
