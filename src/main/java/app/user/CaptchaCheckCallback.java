/*
 * The code type and phone number come from the request that created this callback. The body is
 * parsed with the raw MoguData class, and only its status code and message are read. Status 200
 * calls owner.service.onBindPhone with the caller's BindListener.
 */
package app.user;

import log.LogUtil;
import util.ToastUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.UserInfo;

/**
 * Answer to the SMS code check. An accepted code finishes the binding (type 1, binding the user's
 * own phone, also stores it); a rejected one shows the server's message.
 */
class CaptchaCheckCallback extends RequestCallBack<Object> {
	final UserRemoteImpl owner;
	private final int codeType;
	private final String phone;
	private final BindListener listener;

	CaptchaCheckCallback(UserRemoteImpl owner, int codeType, String phone, BindListener listener) {
		this.owner = owner;
		this.codeType = codeType;
		this.phone = phone;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// The failure is shown the way a refused code is.
		ToastUtil.show(MoGuBagApplication.getContext(), msg);
	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
		// Parsing into the raw class leaves any payload as Gson's generic map and list types, and
		// nothing here reads it.
		MoguData<?> data = new GsonBuilder().create().fromJson(responseInfo.result.toString(), MoguData.class);
		// Any other status, for example 400, falls to the toast branch. A null parse result, as
		// from an empty body, shows nothing and calls no listener.
		if (data != null && data.getStatuscode() == 200) {
			if (codeType == 1) {
				new UserInfo().setPhone(phone);
			}
			// The listener is reached only on status 200. Refused codes and failures produce a
			// toast instead.
			owner.service.onBindPhone(listener);
		} else if (data != null) {
			ToastUtil.show(MoGuBagApplication.getContext(), data.getMessage());
		}
	}
}
