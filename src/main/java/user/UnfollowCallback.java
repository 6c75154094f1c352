/*
 * Receives the server's wrapped User once the unfollow request answers.
 */
package user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

/**
 * Reply to unfollowing a user (user/cancelFans).
 */
public interface UnfollowCallback {
	void onUnfollowed(MoguData<User> data);
}
