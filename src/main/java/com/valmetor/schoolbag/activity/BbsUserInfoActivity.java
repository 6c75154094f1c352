/*
 * Shows a forum user's profile as read-only and lets the viewer follow or unfollow them through
 * the header's right button. initViews asks UserService for the user named by the intent's userId,
 * and onUserData fills the views. When the profile belongs to the logged-in user, onUserData also
 * stores it in UserInfo and broadcasts a modify-info intent. Follow and unfollow results update
 * the user's attention flag, so the next click sends the opposite request.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;

import app.user.UserApi;
import app.user.AddFansListener;
import app.user.UserDataListener;
import app.user.UserService;
import app.user.CancelFansListener;
import util.ToastUtil;

public class BbsUserInfoActivity extends BaseActivity implements AddFansListener, CancelFansListener, UserDataListener, View.OnClickListener {
    @ViewInject(R.id.edittext_signature)
    EditText signatureEdit;
    @ViewInject(R.id.avatar)
    ImageView avatarView;
    @ViewInject(R.id.nickname)
    EditText nicknameEdit;
    @ViewInject(R.id.guardian)
    TextView guardianView;
    @ViewInject(R.id.grade)
    TextView gradeView;
    @ViewInject(R.id.city)
    TextView cityView;

    private User user;

    private UserApi userPresenter;

    /**
     * The intent's userId defaults to 1 when absent, and the viewer's own id is sent with it. The
     * text fields lose focus so they only display.
     */
    private void initViews() {
        userPresenter = new UserService();
        userPresenter.fetchUser(getIntent().getIntExtra("userId", 1), new UserInfo().getId(), this);
        signatureEdit.setFocusable(false);
        nicknameEdit.setFocusable(false);
    }

    // Compares boxed ids by value
    private static boolean isSameId(Integer first, Integer second) {
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public void onUserData(MoguData<User> bbsUserData) {
        // A null result or a missing payload leaves the screen as it was.
        if (bbsUserData == null || bbsUserData.getData() == null) {
            return;
        } else {
            User data = bbsUserData.getData();
            if (isSameId(data.getId(), new UserInfo().getId())) {
                new UserInfo().setUserInfo(data);
                sendBroadcast(new Intent("com.valmetor.partner.modifyinfo.success"));
            }
            this.user = data;
            if (!TextUtils.isEmpty(user.getImg())) {
                new BitmapUtils(this).display(avatarView, user.getImg(), new BbsUserInfoAvatarLoadCallBack(this));
            }

            // On the viewer's own profile the follow button is hidden. For anyone else the button
            // text reflects attention == 1, and this activity replaces BaseActivity's listener on
            // the button.
            if (isSameId(user.getId(), new UserInfo().getId())) {
                rightButton.setVisibility(View.GONE);
            } else {
                if (user.getAttention() == 1) {
                    rightButton.setText("取消关注");
                } else {
                    rightButton.setText("关注");
                }
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setOnClickListener(this);
            }

            // Each field is set only when its value is non-empty, so the layout defaults remain
            // for missing values.
            if (!TextUtils.isEmpty(data.getNickname())) nicknameEdit.setText(data.getNickname());

            if (!TextUtils.isEmpty(data.getCity())) cityView.setText(data.getCity());
            if (!TextUtils.isEmpty(data.getGrade())) gradeView.setText(data.getGrade());
            if (!TextUtils.isEmpty(data.getGuardian())) guardianView.setText(data.getGuardian());
            if (!TextUtils.isEmpty(data.getSignature())) signatureEdit.setText(data.getSignature());
        }
    }

    @Override
    public void onFansCancelled(MoguData<User> bbsUpdateresultData) {
        rightButton.setText("关注");
        user.setAttention(0);
        sendBroadcast(new Intent("com.valmetor.partner.tobyfans.success"));
        ToastUtil.show(this, bbsUpdateresultData.getMessage());
    }

    @Override
    public void onFansAdded(MoguData<User> bbsResultData) {
        rightButton.setText("取消关注");
        user.setAttention(1);
        sendBroadcast(new Intent("com.valmetor.partner.tobyfans.success"));
        ToastUtil.show(this, bbsResultData.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a matching result the same user is fetched again, which reruns onUserData and
        // refreshes every view.
        if (requestCode == 38 && resultCode == RESULT_OK) {
            userPresenter.fetchUser(user.getId(), new UserInfo().getId(), this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightbutton:
                // This listener is attached only inside onUserData, so user is already set when
                // this runs.
                if (user.getAttention() == 1) {
                    userPresenter.cancelFans(user.getId(), this);
                } else {
                    userPresenter.addFans(user.getId(), this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first so BaseActivity.onCreate finds the header views. Injection then
        // binds the annotated fields before initViews uses them.
        setContentView(R.layout.activity_bbs_user_info);
        super.onCreate(savedInstanceState);
        setHeaderTextRes(R.string.str_bbs_user_info);
        ViewUtils.inject(this);
        initViews();
    }
}
