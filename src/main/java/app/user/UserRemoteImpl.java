/*
 * Sends each user request through the ApiClient singleton, with a callback object that holds this
 * instance and the caller's listener. When the response arrives, the callback reaches service and
 * calls the matching UserEventHandler method, so a result flows from request to callback to
 * service to listener. Every method catches UnsupportedEncodingException from request building,
 * prints it, and returns without calling the listener itself.
 */
package app.user;

import app.api.ApiClient;

import com.valmetor.schoolbag.bean.User;

import java.io.UnsupportedEncodingException;

public class UserRemoteImpl implements UserRemote {
	/**
	 * Package-visible so that callbacks can reach the handler through their owner field.
	 */
	UserEventHandler service;
	public UserRemoteImpl(UserEventHandler service){
		this.service = service;
	}

	@Override
	public void fetchUserList(int userId, int page, UserListListener listener) {
		try {
			ApiClient.getInstance().getFansPage(userId, page,
					new FansPageCallback(this, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fetchUser(int userId, int fansId, UserDataListener listener) {
		try {
			ApiClient.getInstance().getPersonalInfo(userId, fansId,
					new PersonalInfoCallback(this, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void addFans(int userId, AddFansListener callback) {
		try {
			ApiClient.getInstance().addFans(userId, new AddFansCallback(this, callback));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void cancelFans(int userId, CancelFansListener callback) {
		try {
			ApiClient.getInstance().cancelFans(userId,
					new CancelFansCallback(this, callback));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fetchPushMessages(PushListener listener) {
		try {
			// If this request fails, PushListCallback hands a null list on to the handler.
			ApiClient.getInstance().getMessages(new PushListCallback(this, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void saveUser(User user, UserInfoListener listener) {
		try {
			ApiClient.getInstance().updateUser(user, new UpdateUserCallback(this, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void sendSms(String phone, int bindType, BindListener listener) {
		try {
			ApiClient.getInstance().sendSms(phone, bindType,
					new LogCallback(this));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void checkCaptcha(String phone, String code, int codeType,
			String deviceId, BindListener listener) {
		try {
			// Unlike the other requests, the callback for this check is given the code type and
			// phone along with the listener.
			ApiClient.getInstance().checkCaptcha(phone, code, codeType, deviceId,
					new CaptchaCheckCallback(this, codeType, phone, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void bindDevice(String deviceId, String devicePwd, String type,
			BindListener listener) {
		try {
			// DeviceBindCallback passes both success and failure to service.onDeviceBound.
			ApiClient.getInstance().bindDevice(deviceId, devicePwd, type,
					new DeviceBindCallback(this, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fetchFollowerList(int userId, int page, UserListListener listener) {
		try {
			ApiClient.getInstance().getFollowerPage(userId, page,
					new FollowerPageCallback(this, listener));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

}
