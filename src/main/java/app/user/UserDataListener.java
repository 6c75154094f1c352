/*
 * Receives the parsed response to a request for a single user's data.
 */
package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

public interface UserDataListener {
	void onUserData(MoguData<User> data);
}
