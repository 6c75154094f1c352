/*
 * Two callbacks for a third-party login, each returning a boolean to whatever code invokes it.
 */
package cn.sharesdk.tpl;

import java.util.HashMap;

/**
 * Callbacks of the third-party login page: onSignin gets the platform name and the user data it
 * returned, onSignUp the user info a sign-up produced.
 */
public interface OnLoginListener {
	public boolean onSignin(String platform, HashMap<String, Object> res);

	public boolean onSignUp(UserInfo info);
}
