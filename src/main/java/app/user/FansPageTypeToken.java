/*
 * Gives Gson the MoguData<ArrayList<User>> type for FansPageCallback. The owner field is only
 * stored.
 */
package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import java.util.ArrayList;

class FansPageTypeToken extends TypeToken<MoguData<ArrayList<User>>> {
	final FansPageCallback owner;

	FansPageTypeToken(FansPageCallback owner) {
		this.owner = owner;
	}
}
