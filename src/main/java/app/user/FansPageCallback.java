/*
 * Parses one page of fans into MoguData<ArrayList<User>> and passes it, with the caller's
 * UserListListener, to owner.service.onUserListLoaded. On failure it sends an empty MoguData to
 * the same method, so the listener is answered either way.
 */
package app.user;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;

class FansPageCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final UserListListener listener;

	FansPageCallback(UserRemoteImpl owner, UserListListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// A failed request answers with no users, so the list stops waiting.
		owner.service.onUserListLoaded(new MoguData<ArrayList<User>>(), listener);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
		// Malformed JSON throws JsonSyntaxException out of onSuccess. An empty body gives null,
		// unlike the failure path, which always sends an object.
		MoguData<ArrayList<User>> data = new GsonBuilder().create().fromJson(
				responseInfo.result.toString(), new FansPageTypeToken(this).getType());
		owner.service.onUserListLoaded(data, listener);
	}
}
