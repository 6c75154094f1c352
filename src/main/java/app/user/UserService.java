/*
 * Caller-facing user service that both starts requests and receives their results. Each UserApi
 * call is forwarded to a UserRemoteImpl built with this object as its handler. Each
 * UserEventHandler method hands the parsed result to the listener from the original call. Nothing
 * is cached or checked along the way, so a null result reaches the listener as it is.
 */
package app.user;

import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.PushMessage;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;
import java.util.List;

public class UserService implements UserApi, UserEventHandler {
	/**
	 * Built during field initialization with this object as its handler, which is why no setup
	 * call is needed before the first request.
	 */
	private UserRemote remote = new UserRemoteImpl(this);

	public UserService() {
	}

	public void fetchUserList(int userId, int page, UserListListener listener) {
		remote.fetchUserList(userId, page, listener);
	}

	public void fetchUser(int userId, int fansId, UserDataListener listener) {
		remote.fetchUser(userId, fansId, listener);
	}

	public void addFans(int userId, AddFansListener callback) {
		remote.addFans(userId, callback);
	}

	public void cancelFans(int userId, CancelFansListener callback) {
		remote.cancelFans(userId, callback);
	}

	public void fetchPushMessages(PushListener listener) {
		remote.fetchPushMessages(listener);
	}

	public void saveUser(User user, UserInfoListener listener) {
		remote.saveUser(user, listener);
	}

	public void sendSms(String phone, int bindType, BindListener listener) {
		remote.sendSms(phone, bindType, listener);
	}

	public void checkCaptcha(String phone, String code, int bindType,
			String deviceId, BindListener listener) {
		remote.checkCaptcha(phone, code, bindType, deviceId, listener);
	}

	/**
	 * Not part of UserApi. Its result returns through onDeviceBound below, on success and on
	 * failure alike.
	 */
	public void bindDevice(String deviceId, String devicePwd, String type,
			BindListener listener) {
		remote.bindDevice(deviceId, devicePwd, type, listener);
	}

	public void fetchFollowerList(int userId, int page, UserListListener listener) {
		remote.fetchFollowerList(userId, page, listener);
	}

	@Override
	public void onPushMessages(PushListener listener, List<PushMessage> data) {
		listener.onPushList(data);
	}

	@Override
	public void onUserSaved(UserInfoListener listener, MoguData<User> data) {
		listener.onUserInfo(data);
	}

	@Override
	public void onFansAdded(MoguData<User> data, AddFansListener callback) {
		callback.onFansAdded(data);
	}

	@Override
	public void onBindPhone(BindListener listener) {
		listener.onBindPhoneFinished();
	}

	@Override
	public void onDeviceBound(MoguData<DeviceUserDomain> data,
			BindListener listener) {
		listener.bindDeviceFinished(data);
	}

	@Override
	public void onFansCancelled(MoguData<User> data, CancelFansListener listener) {
		listener.onFansCancelled(data);
	}

	@Override
	public void onUserListLoaded(MoguData<ArrayList<User>> list,
			UserListListener listener) {
		listener.onUserList(list);
	}

	@Override
	public void onUserDataLoaded(MoguData<User> data, UserDataListener listener) {
		listener.onUserData(data);
	}

	@Override
	public void onFollowerListLoaded(MoguData<ArrayList<User>> list,
			UserListListener listener) {
		listener.onFollowerList(list);
	}

}
