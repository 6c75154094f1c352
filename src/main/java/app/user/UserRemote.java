package app.user;

import com.valmetor.schoolbag.bean.User;

public interface UserRemote {
	void fetchUserList(int page, int size, UserListListener listener);

	void fetchUser(int userId, int postType, UserDataListener listener);

	void addFans(int userId, AddFansListener callback);

	void cancelFans(int userId, CancelFansListener callback);

	void fetchPushMessages(PushListener listener);

	void saveUser(User userInfo, UserInfoListener listener);

	void bindDevice(String phone, int bindType, BindListener listener);

	void bindDeviceWithCode(String phone, String code, int bindType,
			String smsText, BindListener listener);

	void bindPhone(String phone, String code, String deviceid,
			BindListener listener);

	void fetchFollowerList(int page, int size, UserListListener listener);

}
