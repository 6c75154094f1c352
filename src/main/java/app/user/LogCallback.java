/*
 * Answers the SMS request by logging only: the body at debug level on success and the message at
 * error level on failure. No listener or service is notified.
 */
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
	public void onFailure(HttpException error, String msg) {
		LogUtil.logError(msg);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
	}
}
