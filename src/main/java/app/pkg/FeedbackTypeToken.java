/*
 * Gives Gson the MoguData<Object> type for FeedbackCallback's parse despite erasure.
 */
package app.pkg;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;

class FeedbackTypeToken extends TypeToken<MoguData<Object>> {
	final FeedbackCallback owner;

	FeedbackTypeToken(FeedbackCallback owner) {
		this.owner = owner;
	}
}
