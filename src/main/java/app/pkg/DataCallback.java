package app.pkg;

import log.LogUtil;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;

class DataCallback extends RequestCallBack<Object> {
	final PackageController loader;
	private final ImageAdapter callback;

	DataCallback(PackageController loader, ImageAdapter callback) {
		this.loader = loader;
		this.callback = callback;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		LogUtil.logDebug(responseInfo.result.toString());
		GsonBuilder g = new GsonBuilder();
		MoguData<Object> data = g.create().fromJson(responseInfo.result.toString(),
				new DataTypeToken(this).getType());
		loader.listener.onData(data,callback);
	}
}
