/*
 * UserPresenterImpl.saveUser calls onUserSaved with whatever UserService's save answer carries.
 */
package user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

/**
 * Reply to saving the user's profile (user/update).
 */
public interface UserInfoCallback {
	void onUserSaved(MoguData<User> data);
}
