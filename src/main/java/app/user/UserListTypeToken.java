package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;

class UserListTypeToken extends TypeToken<MoguData<ArrayList<User>>> {
	final UserListCallback owner;

	UserListTypeToken(UserListCallback owner) {
		this.owner = owner;
	}
}
