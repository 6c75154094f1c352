/*
 * Gson type token describing MoguData of Package, so that parsed data keeps its generic type.
 */
package app.pkg;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;

class PackageTypeToken extends TypeToken<MoguData<com.valmetor.schoolbag.bean.Package>> {
	final PackageInfoCallback callback;

	PackageTypeToken(PackageInfoCallback callback) {
		this.callback = callback;
	}
}
