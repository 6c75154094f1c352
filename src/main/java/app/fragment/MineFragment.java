/*
 * Shows the signed-in user's profile page and sends each tile's tap to another screen.
 * onCreateView inflates the layout and injects the annotated views. onActivityCreated then
 * registers a ModifyInfoReceiver on the host activity, wires the click handlers, and fills the
 * views twice: first from UserInfo, then from a UserService.fetchUser reply delivered to
 * onUserData. Through UserInfoReceiverListener, profile, fan and club broadcasts trigger further
 * fetches, and onDestroyView unregisters the receiver.
 */
package app.fragment;

import app.user.UserDataListener;
import app.user.UserService;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BabyTrackActivity;
import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.activity.HisRecordActivity;
import com.valmetor.schoolbag.activity.MessageActivity;
import com.valmetor.schoolbag.activity.OwnFansActivity;
import com.valmetor.schoolbag.activity.OwnFriendsActivity;
import com.valmetor.schoolbag.activity.SettingActivity;
import com.valmetor.schoolbag.activity.TimeTableActivity;
import com.valmetor.schoolbag.activity.UserInfoActivity;
import com.valmetor.schoolbag.bean.DeviceUser;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.receiver.ModifyInfoReceiver;

import util.ToastUtil;

public class MineFragment extends BaseFragment implements UserDataListener, View.OnClickListener {

    @ViewInject(R.id.my_friendCircle)
    View circleView;
    @ViewInject(R.id.my_setting)
    View settingView;
    /**
     * Package-private so that AvatarLoadCallback and AvatarRefreshCallback, in this package, can
     * set the image.
     */
    @ViewInject(R.id.my_avatar)
    ImageView avatarView;
    @ViewInject(R.id.user_name)
    TextView nicknameView;
    @ViewInject(R.id.user_signature)
    TextView signatureView;
    @ViewInject(R.id.own_friends_count)
    TextView friendsCountView;
    @ViewInject(R.id.own_friends)
    View friendsView;
    @ViewInject(R.id.own_fans)
    View fansView;
    @ViewInject(R.id.own_fans_count1)
    TextView fansCountView;
    @ViewInject(R.id.own_dynamic_count)
    TextView dynamicCountView;
    @ViewInject(R.id.my_timetable)
    View timeTableView;
    @ViewInject(R.id.my_babyTrack)
    View babyTrackView;
    @ViewInject(R.id.my_message)
    View messageView;
    @ViewInject(R.id.his_record)
    View hisRecordView;

    /**
     * Last user received in onUserData; it is replaced on every reply whose data is non-null.
     */
    private User user;

    private ModifyInfoReceiver userInfoReceiver;

    public static Fragment newInstance() {
        return new MineFragment();
    }

    /**
     * Paints the views from UserInfo right away, then asks UserService for the same id with this
     * fragment as listener, so the reply overwrites them in onUserData.
     */
    private void loadUserInfo() {
        updateUserInfoViews();
        new UserService().fetchUser(new UserInfo().getId(), 0, this);
    }

    /**
     * Package-private so UserInfoReceiverListener can redraw after a profile edit. Nickname,
     * signature and avatar are written only when non-empty, so an empty value leaves the view's
     * earlier text or image in place.
     */
    final void updateUserInfoViews() {
        UserInfo userInfo = new UserInfo();
        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            nicknameView.setText(userInfo.getNickname());
        }
        if (!TextUtils.isEmpty(userInfo.getSignature())) {
            signatureView.setText(userInfo.getSignature());
        }
        if (!TextUtils.isEmpty(userInfo.getImg())) {
            // A new BitmapUtils is made on each call; AvatarLoadCallback puts the loaded bitmap
            // into avatarView.
            BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
            bitmapUtils.display(avatarView, userInfo.getImg(), new AvatarLoadCallback(this));
        }
        if (!TextUtils.isEmpty(userInfo.getFriends() + "")) {
            friendsCountView.setText("" + userInfo.getFriends());
        }
        if (!TextUtils.isEmpty(userInfo.getFans() + "")) {
            fansCountView.setText(userInfo.getFans() + "");
        }
        if (!TextUtils.isEmpty(userInfo.getDynamicNum() + "") && userInfo.getDynamicNum() != null) {
            dynamicCountView.setText(userInfo.getDynamicNum() + "");
        }
    }

    /**
     * Reads the injected views and the host activity, so it must run after onCreateView, which is
     * why onActivityCreated calls it.
     */
    private void initListeners() {
        // The receiver is registered on the host activity, not on the fragment. The same instance
        // must be passed to unregisterReceiver in onDestroyView.
        userInfoReceiver = new ModifyInfoReceiver(new UserInfoReceiverListener(this));

        IntentFilter intentFilter = new IntentFilter();

        // These three actions are the ones UserInfoReceiverListener handles; an action added here
        // also needs a branch there.
        intentFilter.addAction("com.valmetor.partner.modifyinfo.success");
        intentFilter.addAction("com.valmetor.partner.tobyfans.success");
        intentFilter.addAction("com.valmetor.partner.addexitclub.success");

        getActivity().registerReceiver(userInfoReceiver, intentFilter);

        // Every tile shares this one handler, and onClick dispatches on the view id.
        circleView.setOnClickListener(MineFragment.this);
        settingView.setOnClickListener(MineFragment.this);
        avatarView.setOnClickListener(MineFragment.this);
        friendsView.setOnClickListener(MineFragment.this);
        fansView.setOnClickListener(MineFragment.this);
        timeTableView.setOnClickListener(MineFragment.this);
        babyTrackView.setOnClickListener(MineFragment.this);
        messageView.setOnClickListener(MineFragment.this);
        settingView.setOnClickListener(MineFragment.this);
        hisRecordView.setOnClickListener(MineFragment.this);
    }

    /**
     * Reply path for fetchUser. A null payload changes nothing. Otherwise the counts are written,
     * the user is stored, then nickname, signature and avatar are updated, and finally the user is
     * handed to UserInfo.setUserInfo.
     */
    @Override
    public void onUserData(MoguData<User> data) {
        if (data.getData() != null) {
            User toUpdate = data.getData();
            if (!TextUtils.isEmpty(toUpdate.getFriends() + "")) {
                friendsCountView.setText("" + toUpdate.getFriends());
            }
            if (!TextUtils.isEmpty(toUpdate.getFans() + "")) {
                fansCountView.setText(toUpdate.getFans() + "");
            }
            // The dynamic count is skipped when it is null or the literal text "null", so neither
            // value is shown.
            if (!(toUpdate.getDynamicNum() == null) && !toUpdate.getDynamicNum().equals("null")) {
                dynamicCountView.setText(toUpdate.getDynamicNum() + "");
            }

            this.user = toUpdate;

            if (!TextUtils.isEmpty(user.getNickname())) {
                nicknameView.setText(user.getNickname());
            }
            if (!TextUtils.isEmpty(user.getSignature())) {
                signatureView.setText(user.getSignature());
            }
            if (!TextUtils.isEmpty(user.getImg())) {
                // Unlike updateUserInfoViews, this load reports through AvatarRefreshCallback.
                BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
                bitmapUtils.display(avatarView, user.getImg(), new AvatarRefreshCallback(this));
            }
            new UserInfo().setUserInfo(toUpdate);
        }
    }

    /**
     * Runs after onCreateView, so the injected views exist both when listeners are attached and
     * when the first values are painted.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initListeners();
        loadUserInfo();

    }

    /**
     * Starts the screen that matches the clicked view's id; an id with no case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_avatar:
                // The avatar opens the user info screen and passes UserInfo.getUserInfo() under
                // the "userinfo" extra.
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                UserInfo userInfo = new UserInfo();
                intent.putExtra("userinfo", userInfo.getUserInfo());
                startActivity(intent);
                break;
            case R.id.my_friendCircle:
                getActivity().startActivity(new Intent(getActivity(), FriendCircleActivity.class));
                break;
            case R.id.my_setting:
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.own_friends:
                getActivity().startActivity(new Intent(getActivity(), OwnFriendsActivity.class));
                break;
            case R.id.own_fans:
                getActivity().startActivity(new Intent(getActivity(), OwnFansActivity.class));
                break;
            case R.id.my_timetable:
                getActivity().startActivity(new Intent(getActivity(), TimeTableActivity.class));
                break;
            case R.id.my_babyTrack:
                getActivity().startActivity(new Intent(getActivity(), BabyTrackActivity.class));
                break;
            case R.id.his_record:
                // HisRecordActivity opens only when the device id text is non-empty; otherwise a
                // toast asks the user to bind a device on the tracking page first.
                String deviceId = "" + new DeviceUser().getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    getActivity().startActivity(new Intent(getActivity(), HisRecordActivity.class));
                } else
                    ToastUtil.show(getActivity(), "请先到追踪页面绑定设备");
                break;
            case R.id.my_message:
                getActivity().startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);
        ViewUtils.inject(this, view);
        return view;
    }

    /**
     * Pairs with the registration in initListeners, using the stored receiver instance on the same
     * activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(userInfoReceiver);
    }
}
