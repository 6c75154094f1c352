package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;

class UserListRefreshTypeToken extends TypeToken<MoguData<ArrayList<User>>> {
	final UserListRefreshCallback owner;

	UserListRefreshTypeToken(UserListRefreshCallback owner) {
		this.owner = owner;
	}

}
