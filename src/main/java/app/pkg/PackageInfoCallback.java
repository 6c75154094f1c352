/*
 * Handles the response to a package info request. Gson parses the body into a MoguData of Package
 * using PackageTypeToken, and the data is passed to the controller's listener.
 */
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
	public void onFailure(HttpException error, String msg) {

	}
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		// The type token keeps the generic Package argument that a plain class literal would lose,
		// so getData returns a Package.
		MoguData<com.valmetor.schoolbag.bean.Package> data = new GsonBuilder().create().fromJson(responseInfo.result.toString(),
				new PackageTypeToken(this).getType());
		loader.listener.onPackage(data.getData());
	}
}
