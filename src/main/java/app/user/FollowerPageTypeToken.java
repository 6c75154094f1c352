/*
 * Gives Gson the MoguData<ArrayList<User>> type for FollowerPageCallback. The owner reference is
 * only stored.
 */
package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;

class FollowerPageTypeToken extends TypeToken<MoguData<ArrayList<User>>> {
	final FollowerPageCallback owner;

	FollowerPageTypeToken(FollowerPageCallback owner) {
		this.owner = owner;
	}

}
