/*
 * Each call answers asynchronously through the listener or callback passed in, not through a
 * return value. fansId is the viewer whose view of userId is asked for.
 */
package user;

import app.user.PushListener;
import app.user.UserInfoListener;

import com.valmetor.schoolbag.bean.User;

/**
 * The user requests as UserInfoActivity and MessageActivity make them; UserPresenterImpl sends
 * them through app.user.UserService.
 */
public interface UserPresenter {
	void fetchUser(int userId, int fansId, UserInfoListener listener);

	void saveUser(User user, UserInfoCallback callback);

	void fetchPushMessages(PushListener listener);
}
