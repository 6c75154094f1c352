/*
 * Gson type token describing a MoguPageData that holds an ArrayList of PushMessage, so
 * PushListCallback gets typed messages.
 */
package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.PushMessage;

import java.util.ArrayList;

class PushListTypeToken extends
		TypeToken<MoguPageData<ArrayList<PushMessage>>> {
	final PushListCallback owner;

	PushListTypeToken(PushListCallback owner) {
		this.owner = owner;
	}
}
