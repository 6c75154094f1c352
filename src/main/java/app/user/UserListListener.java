/*
 * Receives lists of users. UserService sends user list results to onUserList and follower list
 * results to onFollowerList.
 */
package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;

public interface UserListListener {
	void onUserList(MoguData<ArrayList<User>> list);

	void onFollowerList(MoguData<ArrayList<User>> list);
}
