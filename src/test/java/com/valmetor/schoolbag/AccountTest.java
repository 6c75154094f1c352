/*
 * Robolectric tests of account flows against the shared stub server: password login, registration,
 * sign-in through third-party platforms, binding a phone with an SMS code, and logout. Each test
 * seeds server users directly in server.store while holding its lock. It drives the screens
 * through AppTestCase's type and tap helpers and waits for asynchronous answers with waitFor. It
 * then checks both the phone's stored UserInfo and the server's records. Platform users are
 * supplied through system properties, which the After hook clears so one test's platform account
 * cannot carry over to the next.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valmetor.schoolbag.activity.BindPhoneActivity;
import com.valmetor.schoolbag.activity.LoginActivity;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.RegisterActivity;
import com.valmetor.schoolbag.activity.SettingActivity;
import com.valmetor.schoolbag.activity.WarnPhoneSettingActivity;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.view.widget.ScanChoiceDialog;

import java.time.Duration;


import log.PasswordEncoder;

import org.junit.After;
import org.junit.Test;
import server.Store;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestCase {
	@After
	public void clearPlatformUsers() {
		// System properties live for the whole JVM, so without clearing them a later test would
		// find the previous test's platform user.
		System.clearProperty("sharesdk.user");
		System.clearProperty("sharesdk.user.QZone");
	}

	/** A user the server knows (password "secret1") but the phone does not. */
	private static JsonObject serverUser(String name) throws Exception {
		JsonObject user = new JsonObject();
		user.addProperty("username", name);
		// Stored as the same hash the app sends, so a login that types secret1 matches this
		// password.
		user.addProperty("password", PasswordEncoder.encode("secret1"));
		user.addProperty("nickname", name);
		// Every test access to the store holds its monitor, because the stub server answers the
		// app's requests from the same lists.
		synchronized (server.store) {
			// The returned record carries the server-assigned id, which callers read with
			// get("id").
			return server.store.add(server.store.users, user);
		}
	}

	/**
	 * Linear search under the lock; the first match wins, and null means no user satisfies the
	 * predicate.
	 */
	private static JsonObject serverUser(java.util.function.Predicate<JsonObject> which) {
		synchronized (server.store) {
			for (JsonObject u : server.store.users)
				if (which.test(u)) return u;
		}
		return null;
	}

	/** Waits until the activity starts another one and returns its intent. */
	private static Intent next(Activity activity) {
		// peek only looks and leaves the intent queued, so the following get returns and removes
		// that same intent; a second call on the same activity waits for a newer start.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void waitForToast(String text) {
		// Only the latest toast counts, so an older toast with the same text does not satisfy the
		// wait once a newer one has replaced it.
		waitFor(() -> text.equals(toast()));
	}

	private static void logIn(Activity login, String name, String password) {
		type(login, R.id.deng_lu_user_edit, name);
		type(login, R.id.deng_lu_passwd_edit, password);
		// tap idles the main looper only once, so the server's answer may still be pending and
		// callers wait afterwards.
		tap(login, R.id.btn_deng_lu);
	}

	@Test
	public void loginWithTheRightPasswordStoresTheUserAndOpensTheMainScreen() throws Exception {
		JsonObject user = serverUser("acct_login");
		LoginActivity login = start(LoginActivity.class);
		logIn(login, "acct_login", "secret1");
		assertEquals(MainViewPagerActivity.class.getName(), next(login).getComponent().getClassName());
		// A fresh UserInfo reads what the app persisted, so these checks see the login's stored
		// result rather than an object held by the activity.
		UserInfo stored = new UserInfo();
		assertEquals(user.get("id").getAsInt(), stored.getId().intValue());
		assertEquals("acct_login", stored.getUsername());
		// The stored password is the hash, not the typed text.
		assertEquals(PasswordEncoder.encode("secret1"), stored.getPassword());
		assertEquals("acct_login", stored.getNickname());
	}

	@Test
	public void loginRefusesEmptyFieldsAndShowsTheServersAnswerToAWrongPassword() throws Exception {
		serverUser("acct_wrong");
		LoginActivity login = start(LoginActivity.class);
		// The empty-field check runs before any request, so its toast is already present right
		// after the tap, with no waiting.
		logIn(login, "acct_wrong", "");
		assertEquals("亲，用户名密码为空！", toast());
		logIn(login, "acct_wrong", "secret2");
		// The server's own message text is shown as the toast.
		waitForToast("wrong username or password");
		assertNull(shadowOf(login).getNextStartedActivity());
		// An id of 0 shows that nobody was stored as logged in.
		assertEquals(0, new UserInfo().getId().intValue());
	}

	@Test
	public void registeringANewNameStoresItOnTheServerAndLogsIn() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		tap(login, R.id.btn_register);
		// The register screen is built from the intent the login screen started, as the app would
		// start it.
		RegisterActivity register = start(RegisterActivity.class, next(login));
		type(register, R.id.edit_username, "acct_new1");
		type(register, R.id.edit_password, "pass123");
		type(register, R.id.edit_comfirm, "pass123");
		tap(register, R.id.btn_register);
		assertEquals(MainViewPagerActivity.class.getName(), next(register).getComponent().getClassName());
		// After opening the main screen, the register screen finishes itself.
		assertTrue(register.isFinishing());
		// Looked up by username, because the id was assigned by the server.
		JsonObject user = serverUser(u -> "acct_new1".equals(Store.s(u, "username")));
		assertEquals(PasswordEncoder.encode("pass123"), user.get("password").getAsString());
		assertEquals(user.get("id").getAsInt(), new UserInfo().getId().intValue());
		assertEquals(PasswordEncoder.encode("pass123"), new UserInfo().getPassword());
	}

	@Test
	public void registerRefusesBadInputOnTheScreenAndATakenNameWithTheServersAnswer() throws Exception {
		serverUser("acct_taken");
		RegisterActivity register = start(RegisterActivity.class);
		int users = server.store.users.size();
		// Each case is username, password, confirmation and expected toast. acct5 has 5 characters
		// and acct_name_of_21_chars has 21, both outside the allowed length. 1234567 is all
		// digits, and acct new contains a space. pass1 has 5 characters and pass_of_17_chars_ has
		// 17, both outside the allowed length. The last case's confirmation differs from its
		// password.
		String[][] cases = { { "", "pass123", "pass123", text(R.string.exist_empty_hints) },
				{ "acct5", "pass123", "pass123", text(R.string.username_count_hints) },
				{ "acct_name_of_21_chars", "pass123", "pass123", text(R.string.username_count_hints) },
				{ "1234567", "pass123", "pass123", text(R.string.username_cant_be_number) },
				{ "acct new", "pass123", "pass123", text(R.string.special_charactors_hints) },
				{ "acct_ok1", "pass1", "pass1", text(R.string.password_count_hints) },
				{ "acct_ok1", "pass_of_17_chars_", "pass_of_17_chars_", text(R.string.password_count_hints) },
				{ "acct_ok1", "pass123", "pass124", text(R.string.confirm_password_incorrect) } };
		for (String[] c : cases) {
			type(register, R.id.edit_username, c[0]);
			type(register, R.id.edit_password, c[1]);
			type(register, R.id.edit_comfirm, c[2]);
			tap(register, R.id.btn_register);
			// The username doubles as the assertion message, so a failure names its case.
			assertEquals(c[0], c[3], toast());
		}
		// No case reached the server, so the user count is unchanged.
		assertEquals(users, server.store.users.size());
		type(register, R.id.edit_username, "acct_taken");
		type(register, R.id.edit_password, "pass123");
		type(register, R.id.edit_comfirm, "pass123");
		tap(register, R.id.btn_register);
		// A taken name passes every check on the screen and is refused only by the server.
		waitForToast("username already registered");
		assertFalse(register.isFinishing());
	}

	@Test
	public void qqLoginRegistersThePlatformUserOnceAndLogsIn() throws Exception {
		// Bar-separated fields: the first becomes the server's oauthUser, the second the nickname,
		// and the third is a picture URL.
		System.setProperty("sharesdk.user.QZone", "acct_qq7|小明|http://127.0.0.1/a.png");
		LoginActivity login = start(LoginActivity.class);
		tap(login, R.id.ibtn_qq_login);
		assertEquals(MainViewPagerActivity.class.getName(), next(login).getComponent().getClassName());
		JsonObject user = serverUser(u -> u.has("oauthUser") && "acct_qq7".equals(u.get("oauthUser").getAsString()));
		// oauthType 1 is recorded for the platform behind this button.
		assertEquals(1, user.get("oauthType").getAsInt());
		assertEquals("小明", user.get("nickname").getAsString());
		assertEquals(user.get("id").getAsInt(), new UserInfo().getId().intValue());
		assertEquals(user.get("username").getAsString(), new UserInfo().getUsername());
		assertEquals(user.get("password").getAsString(), new UserInfo().getPassword());
		// The same platform user is found again, not registered twice.
		int users = server.store.users.size();
		tap(login, R.id.ibtn_qq_login);
		// Waits for the second sign-in to open the main screen, so the user count is read only
		// after it finished.
		next(login);
		assertEquals(users, server.store.users.size());
	}

	@Test
	public void platformErrorsLogNobodyIn() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		tap(login, R.id.ibtn_weixin_login); // the platform reports an error: the code only prints it
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals(0, new UserInfo().getId().intValue());
		// The server refuses the platform user (its account name is taken): its message is shown.
		serverUser("oauth2_acct_wb1");
		// Pre-registering oauth2_acct_wb1 takes the account name that the platform user acct_wb1
		// maps to, so the server refuses the registration.
		System.setProperty("sharesdk.user", "acct_wb1|weibo user|");
		tap(login, R.id.ibtn_sina_login);
		waitForToast("username already registered");
		assertNull(shadowOf(login).getNextStartedActivity());
		// The loading dialog opened for the sign-in is closed again after the refusal.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Runs the action, which sends a request that fails, and waits until its loading dialog closes. */
	private static void failsWithNetworkError(Runnable action) {
		// Reset so toast() reports only what this action produced, not the network toast of the
		// previous action.
		ShadowToast.reset();
		action.run();
		// Taken right after the action, so it is the loading dialog that this action opened.
		Dialog loading = ShadowDialog.getLatestDialog();
		// The request to the closed port fails, and the closed dialog shows the failure path ran
		// to its end.
		waitFor(() -> !loading.isShowing());
		assertEquals(text(R.string.error_network), toast());
	}

	@Test
	public void aFailedSignInOrRegistrationClosesTheLoadingDialog() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		tap(login, R.id.ibtn_qq_login); // no platform user: the platform reports an error
		// Even an immediate platform error leaves no loading dialog showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Set before going offline, so the second platform tap gets past the platform and fails
		// only at the server.
		System.setProperty("sharesdk.user.QZone", "acct_qq8|小红|");
		RegisterActivity register = start(RegisterActivity.class);
		type(register, R.id.edit_username, "acct_offline");
		type(register, R.id.edit_password, "pass123");
		type(register, R.id.edit_comfirm, "pass123");
		// All three requests go to the closed port, and each must end in the network-error toast.
		offline(() -> {
			failsWithNetworkError(() -> logIn(login, "acct_offline", "secret1"));
			failsWithNetworkError(() -> tap(login, R.id.ibtn_qq_login));
			failsWithNetworkError(() -> tap(register, R.id.btn_register));
		});
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(shadowOf(register).getNextStartedActivity());
	}

	/**
	 * Kept so the binding test can check that the warning screen shows the bound number once the
	 * bind screen has closed.
	 */
	private WarnPhoneSettingActivity warn;

	/** The warning settings screen of a logged-in user with device 1 bound, and the bind screen it opens. */
	private BindPhoneActivity openBindPhone(String name) throws Exception {
		JsonObject user = login(name);
		synchronized (server.store) {
			// Binds the store's first device to the user; the GPSSetting id set next makes the
			// phone act on that device.
			server.store.bind(server.store.devices.get(0), user);
		}
		new GPSSetting().setId("1");
		warn = start(WarnPhoneSettingActivity.class);
		tap(warn, R.id.id_device_device_phone_bind_layout);
		// The bind screen is built from the intent the warning screen started.
		return start(BindPhoneActivity.class, next(warn));
	}

	@Test
	public void smsCodeBindsThePhoneToTheUserAndDevice() throws Exception {
		BindPhoneActivity bind = openBindPhone("acct_phone");
		Button getCode = (Button) bind.findViewById(R.id.button_getcode);
		type(bind, R.id.edittext_phone, "13812340001");
		tap(bind, R.id.button_getcode);
		// The code exists on the server only after the request arrives, so the test waits for it
		// instead of checking at once.
		waitFor(() -> server.store.smsCodes.containsKey("13812340001"));
		// The countdown label starts at 59, and the button stays unclickable while it runs.
		assertEquals("获取验证码(59)", getCode.getText().toString());
		assertFalse(getCode.isClickable());
		// Advancing the main looper's clock by 59 s runs the countdown to its end and restores the
		// label and the clickability.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertEquals("获取验证码", getCode.getText().toString());
		assertTrue(getCode.isClickable());
		// The code is read straight from the server's map instead of from an SMS.
		type(bind, R.id.edittext_code, server.store.smsCodes.get("13812340001"));
		tap(bind, R.id.button_submit);
		waitFor(bind::isFinishing);
		assertEquals(text(R.string.str_bind_success), toast());
		assertEquals("13812340001", new UserInfo().getPhone());
		// The warning screen that opened the bind screen shows the new number without being
		// restarted.
		assertEquals("13812340001", ((TextView) warn.findViewById(R.id.id_device_phone_guradian_content)).getText().toString());
		JsonObject user = serverUser(u -> "acct_phone".equals(Store.s(u, "username")));
		assertEquals("13812340001", user.get("phone").getAsString());
		// The binding record of device 1 and this user also carries the phone.
		assertEquals("13812340001", server.store.binding(1, user.get("id").getAsInt()).get("phone").getAsString());
	}

	@Test
	public void badNumbersAndWrongCodesAreRefused() throws Exception {
		BindPhoneActivity bind = openBindPhone("acct_badcode");
		// Ten digits, eleven digits starting with 12, and twelve digits; each is refused before
		// any request, so no code is stored.
		for (String phone : new String[] { "1381234000", "12812340002", "138123400021" }) {
			type(bind, R.id.edittext_phone, phone);
			tap(bind, R.id.button_getcode);
			assertEquals(phone, text(R.string.str_phone_number_invalid), toast());
			assertFalse(server.store.smsCodes.containsKey(phone));
		}
		type(bind, R.id.edittext_phone, "13812340002");
		tap(bind, R.id.button_getcode);
		waitFor(() -> server.store.smsCodes.containsKey("13812340002"));
		tap(bind, R.id.button_submit);
		// An empty code is refused on the screen even though a code was already sent.
		assertEquals(text(R.string.str_verify_code_empty), toast());
		String code = server.store.smsCodes.get("13812340002");
		// Picks a six-digit code that is certain to differ from the real one.
		type(bind, R.id.edittext_code, code.equals("111111") ? "222222" : "111111");
		tap(bind, R.id.button_submit);
		waitForToast("wrong verification code");
		assertFalse(bind.isFinishing());
		// The refused code stored no phone on the phone's user.
		assertNull(new UserInfo().getPhone());
	}

	@Test
	public void logoutFromSettingsAsksThenClosesEveryScreen() throws Exception {
		login("acct_bye");
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		// The main screen's update offer comes apart; let it land before the logout question.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScanChoiceDialog);
		tap(main, R.id.settingsButton);
		tap(main, R.id.my_setting);
		SettingActivity settings = start(SettingActivity.class, next(main));
		tap(settings, R.id.id_logout);
		Dialog confirm = ShadowDialog.getLatestDialog();
		// Cancel closes the dialog and leaves the settings screen open.
		confirm.findViewById(R.id.confirm_dialog_exit_cancel).performClick();
		assertFalse(confirm.isShowing());
		assertFalse(settings.isFinishing());
		tap(settings, R.id.id_logout);
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_exit_confirm).performClick();
		// Confirming finishes both the settings screen and the main screen below it.
		assertTrue(settings.isFinishing());
		assertTrue(main.isFinishing());
		// As the code does it: nothing stored is cleared, so the next launch goes straight to main.
		assertTrue(new UserInfo().getId() > 0);
	}
}
