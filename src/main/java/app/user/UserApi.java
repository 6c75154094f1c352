package app.user;

public interface UserApi {
	void fetchUserList(int page, int size, UserListListener listener);

	void fetchUser(int userId, int postType, UserDataListener listener);

	void fetchUserInfo(int userId, UserCallback callback);

	void updateUser(int userId, UserUpdateCallback callback);

	void fetchPushMessages(PushListener listener);

	void bindDevice(String phone, int deviceType, BindListener listener);

	void bindDeviceWithCode(String phone, String code, int deviceType,
			String smsText, BindListener listener);

	void fetchFollowerList(int page, int size, UserListListener listener);

}
