/*
 * Decides where the launch screen goes. With no stored user id it opens the login screen;
 * otherwise it calls enterMain.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;

import com.valmetor.schoolbag.bean.UserInfo;

import log.LogUtil;

class LaunchLoginCheckTask implements Runnable {
    final LanuchActivity activity;

    LaunchLoginCheckTask(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfo userInfo = new UserInfo();
        LogUtil.logDebug("login_user_id= " + userInfo.getId());
        // An id of null and an id of 0 both count as not logged in. finish() removes the launch
        // screen so the back button does not return to it.
        if (userInfo.getId() == null || userInfo.getId() == 0) {
            // 没有登录
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            activity.enterMain();
        }
    }
}
