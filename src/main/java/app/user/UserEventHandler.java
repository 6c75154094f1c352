/*
 * Receives each parsed user response from the request callbacks, together with the listener given
 * at request time, so the implementer decides how results reach the caller. UserService implements
 * it by calling the matching listener method directly.
 */
package app.user;

import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.PushMessage;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;
import java.util.List;

public interface UserEventHandler {
	void onUserListLoaded(MoguData<ArrayList<User>> list,
			UserListListener listener);

	void onFansAdded(MoguData<User> data, AddFansListener callback);

	void onFansCancelled(MoguData<User> data, CancelFansListener listener);

	void onUserDataLoaded(MoguData<User> data, UserDataListener listener);

	void onUserSaved(UserInfoListener listener, MoguData<User> data);

	/**
	 * data is null when the push request failed.
	 */
	void onPushMessages(PushListener listener, List<PushMessage> data);

	void onDeviceBound(MoguData<DeviceUserDomain> data, BindListener listener);

	void onBindPhone(BindListener listener);

	void onFollowerListLoaded(MoguData<ArrayList<User>> list,
			UserListListener listener);
}
