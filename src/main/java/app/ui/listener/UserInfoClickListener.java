/*
 * Opens BbsUserInfoActivity for the user id given at construction whenever the bound view is
 * clicked.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmetor.schoolbag.activity.BbsUserInfoActivity;

/**
 * 头像或昵称点击事件监听
 */

public class UserInfoClickListener implements View.OnClickListener {
    private Integer userId;
    private Context context;

    public UserInfoClickListener(Context context, Integer userId) {
        this.userId = userId;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, BbsUserInfoActivity.class);
        // An Integer argument matches Intent's Serializable overload, so the id is stored as a
        // Serializable extra and a null id does not fail here.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
