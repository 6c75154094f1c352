package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

public interface UserCallback {
	void onUser(MoguData<User> data);
}
