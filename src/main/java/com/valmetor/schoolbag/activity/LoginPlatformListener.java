/*
 * Platform login listener for the login screen. Both callbacks ignore their arguments and return
 * true.
 */
package com.valmetor.schoolbag.activity;

import cn.sharesdk.tpl.OnLoginListener;
import cn.sharesdk.tpl.UserInfo;

import java.util.HashMap;

class LoginPlatformListener implements OnLoginListener {
    final LoginActivity activity;

    LoginPlatformListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSignin(String platform, HashMap<String, Object> res) {
        return true;
    }

    @Override
    public boolean onSignUp(UserInfo info) {
        return true;
    }
}
