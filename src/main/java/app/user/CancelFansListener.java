/*
 * Receives the parsed MoguData<User> answer of a cancel-fans request.
 */
package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

public interface CancelFansListener {
	void onFansCancelled(MoguData<User> data);
}
