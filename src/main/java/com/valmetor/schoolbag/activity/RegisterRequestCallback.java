/*
 * Handles the register request, and both outcomes close the loading dialog. On success, Gson
 * parses the body as MoguData of User. A status code of 200 converts the user with UserConverter,
 * sets the entered username and password on a new UserInfo, and opens the main screen. Any other
 * code shows the server's message.
 */
package com.valmetor.schoolbag.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;

import log.LogUtil;
import log.UserConverter;

class RegisterRequestCallback extends RequestCallBack<Object> {
    final RegisterActivity activity;
    private final String username;
    private final String password;

    RegisterRequestCallback(RegisterActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Failure logs the message, closes the loading dialog and says the network failed.
        LogUtil.logError(msg);
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        activity.loadingDialog.dismiss();
        Gson gson = new GsonBuilder().create();
        // A TypeToken subclass keeps the full generic type MoguData<User>, which a plain class
        // literal would lose.
        MoguData<User> userData = gson.fromJson(responseInfo.result.toString(),
                new RegisterUserTypeToken(RegisterRequestCallback.this).getType());
        if (userData.getStatuscode() == 200) {
            User registeredUser = userData.getData();
            UserConverter.toUserInfo(registeredUser);
            UserInfo userInfo = new UserInfo();
            userInfo.setUsername(username);
            userInfo.setPassword(password);
            activity.navigateToMain();
        } else {
            Toast.makeText(activity, userData.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
