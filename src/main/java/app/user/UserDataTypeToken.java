/*
 * Gson type token describing MoguData of User, created with a CancelFansCallback.
 */
package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

class UserDataTypeToken extends TypeToken<MoguData<User>> {
	final CancelFansCallback owner;

	UserDataTypeToken(CancelFansCallback owner) {
		this.owner = owner;
	}
}
