package app.user;

import log.LogUtil;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * The SMS request has no listener; its answer is only logged.
 */
class LogCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;

	LogCallback(UserRemoteImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(HttpException arg0, String arg1) {
		LogUtil.logError(arg1);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		LogUtil.logDebug(arg0.result.toString());
	}
}
