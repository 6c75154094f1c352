/*
 * Handles the response to a push message request and hands the result to the owning
 * UserRemoteImpl's handler, which passes it to the PushListener. On success a paged body is
 * parsed, and only its list of PushMessage is passed on, without the page wrapper.
 */
package app.user;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.PushMessage;

import java.util.ArrayList;

class PushListCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final PushListener listener;

	PushListCallback(UserRemoteImpl owner, PushListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// A failed request answers with no messages.
		owner.service.onPushMessages(listener, null);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
		// PushListTypeToken keeps the nested ArrayList of PushMessage type, so the list elements
		// become PushMessage objects and not generic maps.
		MoguPageData<ArrayList<PushMessage>> data = new GsonBuilder().create().fromJson(
				responseInfo.result.toString(), new PushListTypeToken(this).getType());
		owner.service.onPushMessages(listener, data.getData());
	}
}
