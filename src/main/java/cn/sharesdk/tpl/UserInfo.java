package cn.sharesdk.tpl;

/**
 * The user info a third-party sign-up hands to OnLoginListener.onSignUp. No caller reads any of its
 * fields.
 */
public class UserInfo {
}
