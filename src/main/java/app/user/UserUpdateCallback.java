package app.user;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

public interface UserUpdateCallback {
	void onUserUpdate(MoguData<User> data);
}
