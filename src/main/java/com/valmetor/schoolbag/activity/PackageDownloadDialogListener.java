/*
 * Confirm callback of the update prompt. It shows a horizontal progress dialog that a touch
 * outside cannot close, then asks the update presenter to download from the package's path. Cancel
 * does nothing.
 */
package com.valmetor.schoolbag.activity;

import android.app.ProgressDialog;

import com.valmetor.schoolbag.bean.Package;

class PackageDownloadDialogListener implements ConfirmCallback {
    final MainViewPagerActivity activity;
    private final Package packageInfo;

    PackageDownloadDialogListener(MainViewPagerActivity activity, Package packageInfo) {
        this.activity = activity;
        this.packageInfo = packageInfo;
    }

    @Override
    public void onConfirm() {
        // The dialog is stored on the activity, replacing any earlier one, and is shown before the
        // download begins.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setCanceledOnTouchOutside(false);// 点击屏幕不让取消下载
        activity.progressDialog.setTitle("正在下载");
        activity.progressDialog.setMessage("请稍候...");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.show();
        activity.updatePresenter.downloadPackage(packageInfo.getPackagePath());
    }

    @Override
    public void onCancel() {

    }
}
