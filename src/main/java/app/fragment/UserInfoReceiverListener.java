/*
 * Reacts to ModifyInfoReceiver broadcasts for MineFragment. The profile-edit action redraws the
 * views from UserInfo and refetches the user; the fans and club actions only refetch; any other
 * action is ignored. Fetch replies go to the fragment's onUserData.
 */
package app.fragment;

import app.user.UserService;

import android.content.Intent;

import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.receiver.IntentHandler;

class UserInfoReceiverListener implements IntentHandler {
    final MineFragment fragment;

    UserInfoReceiverListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void handle(Intent intent) {
        if (intent.getAction().equals("com.valmetor.partner.modifyinfo.success")) {
            // Redraws from the UserInfo values first, so the edit shows before the fetch reply
            // arrives.
            fragment.updateUserInfoViews();
            new UserService().fetchUser(new UserInfo().getId(), 0, fragment);
        } else if (intent.getAction().equals("com.valmetor.partner.tobyfans.success")
                || intent.getAction().equals("com.valmetor.partner.addexitclub.success")) {
            new UserService().fetchUser(new UserInfo().getId(), 0, fragment);
        }
    }
}
