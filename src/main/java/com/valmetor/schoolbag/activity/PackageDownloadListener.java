package com.valmetor.schoolbag.activity;

import android.app.ProgressDialog;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Package;

/**
 * Shows the download progress dialog and starts the fetch once the user confirms the download.
 * Cancelling does nothing.
 */
class PackageDownloadListener implements ConfirmCallback
{
    final SettingActivity activity;
    private final Package packageInfo;

    PackageDownloadListener(SettingActivity activity, Package packageInfo)
    {
        this.activity = activity;

        this.packageInfo = packageInfo;
    }

    @Override
    public void onConfirm()
    {
        // Every confirm replaces the dialog with a new one, so any progress updates go to the
        // latest one. SettingActivity reports progress to downloadDialog, hence both fields.
        activity.progressDialog = activity.downloadDialog = new ProgressDialog(activity);
        // A touch outside the dialog does not close it while the package downloads.
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.setTitle(activity.getResources().getString(R.string.downloading_title));
        activity.progressDialog.setMessage(activity.getResources().getString(R.string.downloading_message));
        // The horizontal style shows a progress bar that download progress can fill.
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.show();
        // The fetch starts only after the dialog is shown.
        activity.packageSource.downloadPackage(packageInfo.getPackagePath());
    }

    @Override
    public void onCancel()
    {
    }
}
