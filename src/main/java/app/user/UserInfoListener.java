/*
 * Receives the parsed response after a user's information is saved.
 */
package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

public interface UserInfoListener {
	void onUserInfo(MoguData<User> data);
}
