/*
 * Builds the stored UserInfo from a server User; AppTestCase.login calls it to seed the phone's
 * logged-in user in tests.
 */
package log;

import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;

public class UserConverter {

	/**
	 * Stores a server User as the signed-in user: its id (which setUserInfo leaves out) and its
	 * profile.
	 */
	public static UserInfo toUserInfo(User user) {
		UserInfo userInfo = new UserInfo();
		userInfo.setId(user.getId());
		userInfo.setUserInfo(user);
		return userInfo;
	}
}
