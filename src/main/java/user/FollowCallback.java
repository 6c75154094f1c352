/*
 * Receives the server's wrapped User once the follow request answers.
 */
package user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

/**
 * Reply to following a user (user/addFans).
 */
public interface FollowCallback {
	void onFollowed(MoguData<User> data);
}
