/*
 * Parses a user's personal info into MoguData<User> and passes it, with the caller's
 * UserDataListener, to owner.service.onUserDataLoaded. On failure it sends an empty MoguData to
 * the same method instead.
 */
package app.user;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

class PersonalInfoCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final UserDataListener listener;

	PersonalInfoCallback(UserRemoteImpl owner, UserDataListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// A failed request answers with no user.
		owner.service.onUserDataLoaded(new MoguData<User>(), listener);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
		// the token's owner is not used
		MoguData<User> data = new GsonBuilder().create().fromJson(responseInfo.result.toString(),
				new UserDataTypeToken(null).getType());
		// data may be null here when the body is empty, unlike the failure path, which always
		// passes an object.
		owner.service.onUserDataLoaded(data, listener);
	}
}
