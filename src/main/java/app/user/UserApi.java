package app.user;

public interface UserApi {
	void fetchUserList(int page, int size, UserListListener listener);

	void fetchUser(int userId, int postType, UserDataListener listener);

	void addFans(int userId, AddFansListener callback);

	void cancelFans(int userId, CancelFansListener callback);

	void fetchPushMessages(PushListener listener);

	void bindDevice(String phone, int deviceType, BindListener listener);

	void bindDeviceWithCode(String phone, String code, int deviceType,
			String smsText, BindListener listener);

	void fetchFollowerList(int page, int size, UserListListener listener);

}
