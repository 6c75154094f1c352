/*
 * Handles the launch screen's HTTP request. Success logs the response and failure logs the
 * message; both then open MainViewPagerActivity and finish the launch activity.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import log.LogUtil;

class LaunchRequestCallback extends RequestCallBack<Object> {
    final LanuchActivity activity;

    LaunchRequestCallback(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Failure is logged and, like any answer, opens the main pager instead of leaving the
        // launch screen open.
        LogUtil.logError(msg);
        activity.startActivity(new Intent(activity, MainViewPagerActivity.class));
        activity.finish();
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        // responseInfo.result must be non-null, since toString is called on it.
        LogUtil.logDebug(responseInfo.result.toString());
        activity.startActivity(new Intent(activity, MainViewPagerActivity.class));
        activity.finish();
    }
}
