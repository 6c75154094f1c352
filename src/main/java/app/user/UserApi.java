/*
 * Caller-facing user operations implemented by UserService: fan and follower pages, a user's data,
 * adding and cancelling fans, push messages, SMS sending and captcha checks. Results arrive
 * through the listener passed to each call.
 */
package app.user;

public interface UserApi {
	void fetchUserList(int userId, int page, UserListListener listener);

	void fetchUser(int userId, int fansId, UserDataListener listener);

	void addFans(int userId, AddFansListener callback);

	void cancelFans(int userId, CancelFansListener callback);

	void fetchPushMessages(PushListener listener);

	void sendSms(String phone, int bindType, BindListener listener);

	void checkCaptcha(String phone, String code, int bindType,
			String deviceId, BindListener listener);

	void fetchFollowerList(int userId, int page, UserListListener listener);

}
