package app.user;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

class CancelFansCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final UserUpdateCallback listener;

	CancelFansCallback(UserRemoteImpl owner, UserUpdateCallback listener) {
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
		MoguData<User> data = g.create().fromJson(arg0.result.toString(),
				new UserDataTypeToken(this).getType());
		owner.service.onUserUpdated(data, listener);
	}
}
