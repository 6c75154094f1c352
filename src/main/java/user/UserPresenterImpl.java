/*
 * Adapts UserService's listener types to the presenter's. Each method calls the inherited overload
 * with an anonymous listener that passes the same MoguData on unchanged.
 */
package user;

import app.user.UserDataListener;
import app.user.UserInfoListener;
import app.user.UserService;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

/**
 * UserService under the presenter's names: the profile of userId as seen by fansId comes back
 * through onUserInfo, a saved profile through onUserSaved. fetchPushMessages is UserService's own.
 */
public class UserPresenterImpl extends UserService implements UserPresenter {

	@Override
	public void fetchUser(int userId, int fansId, final UserInfoListener listener) {
		// The UserDataListener argument selects UserService's overload. Passing a UserInfoListener
		// here would pick this method again and recurse.
		fetchUser(userId, fansId, new UserDataListener() {
			@Override
			public void onUserData(MoguData<User> data) {
				listener.onUserInfo(data);
			}
		});
	}

	@Override
	public void saveUser(User user, final UserInfoCallback callback) {
		// The UserInfoListener argument selects UserService's saveUser, whose onUserInfo answer is
		// forwarded as onUserSaved.
		saveUser(user, new UserInfoListener() {
			@Override
			public void onUserInfo(MoguData<User> data) {
				callback.onUserSaved(data);
			}
		});
	}
}
