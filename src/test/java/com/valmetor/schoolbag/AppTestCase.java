/*
 * Shared harness for the app's Robolectric tests. A static initializer starts the stub server and
 * publishes its base URL before any test runs. The helpers build activities, type and tap, read
 * toasts and resource strings, and pump the main looper until a condition holds, because the
 * server's answers arrive on other threads. login seeds a server user and the phone's stored user
 * in one step. withServerAt points ApiClient at another URL for a block and restores it even if
 * the block throws.
 */
package com.valmetor.schoolbag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valmetor.schoolbag.bean.User;

import java.util.function.BooleanSupplier;

import log.UserConverter;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Base of the app's tests: one stub server per sandbox on a free loopback port, which the app reaches
 * through the "schoolbag.server" setting, and helpers to drive screens until the server's answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected static final StubServer server;
	static {
		try {
			// Port 0 asks the system for any free port; the data file seeds the store.
			server = StubServer.start(0, "stubs/server/data.json");
		} catch (java.io.IOException e) {
			// Wrapped because a static initializer may not throw a checked IOException.
			throw new ExceptionInInitializerError(e);
		}
		// Set here, before any activity starts, so the app reads the stub server's address.
		System.setProperty("schoolbag.server", server.baseUrl());
	}

	/** Runs the main looper until the condition holds or 10 s pass. */
	protected static void waitFor(BooleanSupplier condition) {
		// Worked example: a condition that never holds idles and sleeps about every 20 ms and
		// fails after just over 10 s of wall time.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling first runs callbacks that worker threads have posted, so a condition those
			// callbacks satisfy can be seen.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
			try {
				// Short real sleeps give the server and the app's network threads time to answer
				// between idles.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Registers a user on the server and stores it on the phone as the logged-in user. */
	protected static JsonObject login(String username) throws Exception {
		JsonObject user = new JsonObject();
		user.addProperty("username", username);
		user.addProperty("password", log.PasswordEncoder.encode("secret1"));
		user.addProperty("nickname", username);
		user.addProperty("rideCount", 0);
		synchronized (server.store) {
			server.store.add(server.store.users, user);
		}
		// The JSON now carries the server-assigned id, so the phone's stored user matches the
		// server record.
		User bean = new com.google.gson.Gson().fromJson(user, User.class);
		UserConverter.toUserInfo(bean);
		return user;
	}

	protected static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static void tap(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		// Idling once makes synchronous results such as toasts and validation messages visible
		// straight after the tap.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static String text(int resId) {
		return org.robolectric.RuntimeEnvironment.getApplication().getString(resId);
	}

	/** Runs the steps with the app's requests sent to url (e.g. a closed port) instead of the stub server. */
	protected static void withServerAt(String url, Runnable steps) {
		// Touching getInstance first makes sure ApiClient is initialised before its baseUrl is
		// saved and replaced.
		app.api.ApiClient.getInstance();
		String was = app.api.ApiClient.baseUrl;
		app.api.ApiClient.baseUrl = url;
		try {
			steps.run();
		} finally {
			app.api.ApiClient.baseUrl = was;
		}
	}

	/** Runs the steps with the server out of reach (a closed loopback port), as when the network fails. */
	protected static void offline(Runnable steps) {
		// Loopback port 1 normally has no listener, so the app's requests fail quickly and take
		// the network-error path.
		withServerAt("http://127.0.0.1:1/servicepack/", steps);
	}
}
