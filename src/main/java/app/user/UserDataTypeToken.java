package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

class UserDataTypeToken extends TypeToken<MoguData<User>> {
	final UserDataCallback owner;

	UserDataTypeToken(UserDataCallback owner) {
		this.owner = owner;
	}
}
