package app.pkg;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;

class PackageInfoCallback extends RequestCallBack<Object> {
	final PackageController loader;

	PackageInfoCallback(PackageController loader) {
		this.loader = loader;
	}

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}
	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		GsonBuilder g = new GsonBuilder();
		MoguData<com.valmetor.schoolbag.bean.Package> data = g.create().fromJson(arg0.result.toString(),
				new PackageTypeToken(this).getType());
		loader.listener.onPackage(data.getData());
	}
}
