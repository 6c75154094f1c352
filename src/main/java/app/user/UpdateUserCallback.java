package app.user;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

class UpdateUserCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final UserInfoListener listener;

	UpdateUserCallback(UserRemoteImpl owner, UserInfoListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}
	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		LogUtil.logDebug(arg0.result.toString());
		GsonBuilder g = new GsonBuilder();
		// the token's owner is not used
		MoguData<User> data = g.create().fromJson(arg0.result.toString(),
				new UserDataTypeToken(null).getType());
		owner.service.onUserInfo(listener, data);
	}
}
