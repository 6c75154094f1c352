/*
 * Parses the answer to a feedback request into MoguData<Object> and passes it, with the caller's
 * FeedbackListener, to loader.listener.onFeedback.
 */
package app.pkg;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;

class FeedbackCallback extends RequestCallBack<Object> {
	final PackageController loader;
	private final FeedbackListener callback;

	FeedbackCallback(PackageController loader, FeedbackListener callback) {
		this.loader = loader;
		this.callback = callback;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
		// With Object as the type argument, Gson fills the payload with its default types: maps
		// for objects, lists for arrays, doubles for numbers.
		MoguData<Object> data = new GsonBuilder().create().fromJson(responseInfo.result.toString(),
				new FeedbackTypeToken(this).getType());
		loader.listener.onFeedback(data,callback);
	}
}
