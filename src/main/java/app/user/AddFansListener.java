/*
 * Receives the parsed MoguData<User> answer of an add-fans request.
 */
package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

public interface AddFansListener {
	void onFansAdded(MoguData<User> data);
}
