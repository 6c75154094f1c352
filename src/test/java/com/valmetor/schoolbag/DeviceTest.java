/*
 * Drives the device screens end to end against the server store. Tests seed devices with device(),
 * log in, start a screen and then poll through waitFor until the UI or the store shows the
 * expected state. Every read or write of server.store is made while holding its lock, because the
 * app's requests are answered on other threads. Scanning is simulated by reaching into the scan
 * screen's camera and feeding it an NV21 preview frame that holds a QR code, so the tap that opens
 * the scan screen must come before scan() or frame(). A new GPSSetting, read back at the end of a
 * test, holds what the app saved locally.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valmetor.schoolbag.activity.BindDeviceActivity;
import com.valmetor.schoolbag.activity.BindPhoneActivity;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.SettingActivity;
import com.valmetor.schoolbag.activity.WarnPhoneSettingActivity;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.view.scan.CaptureActivity;
import com.valmetor.schoolbag.view.scan.QrCodeEncoder;
import com.valmetor.schoolbag.view.widget.DeviceBindDialog;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

public class DeviceTest extends AppTestCase {
	/**
	 * Shared by all tests of the class and incremented first in device(), so each device gets a
	 * fresh hardware id: 55070001, then 55070002, and so on.
	 */
	private static int serial;
	/**
	 * The status texts the device tab shows; they are compared whole, so the shown text must match
	 * exactly, separator included.
	 */
	private static final String CONNECTED = "已经连接|剩余电量", OFFLINE = "设备未连接";

	/** Adds a device (as the data file gives one) bound to the given users; returns its hardware id. */
	private static String device(int onOff2, int soc, int warntype, int... users) throws Exception {
		String hw = String.valueOf(55070000 + ++serial);
		// Arrays.toString writes the users as a JSON array, for example [5, 7], or [] when none
		// are given, which leaves the device bound to nobody. The password 123456 and type 1 come
		// back in the QR text the tests scan, hw|123456|1.
		server.store.loadJson("{\"devices\":[{\"deviceId\":\"" + hw + "\",\"devicePwd\":\"123456\",\"type\":\"1\","
				+ "\"onOff2\":" + onOff2 + ",\"soc\":" + soc + ",\"warntype\":" + warntype + ",\"users\":"
				+ Arrays.toString(users) + "}]}");
		return hw;
	}

	private static int id(JsonObject o) {
		return o.get("id").getAsInt();
	}

	/**
	 * Reads under the store's lock; the battery test changes the returned object in place to
	 * change what the server reports.
	 */
	private static JsonObject stored(String hw) {
		synchronized (server.store) {
			return server.store.deviceByHw(hw);
		}
	}

	/**
	 * ShadowDialog keeps every dialog ever shown, dismissed ones too, so the isShowing check picks
	 * one still on screen. Returns null when there is none, which the waitFor conditions treat as
	 * "not yet".
	 */
	private static <T extends Dialog> T dialog(Class<T> type) {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (type.isInstance(d) && d.isShowing())
				return type.cast(d);
		return null;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the drawable resource the battery icon's background was created from; the background
	 * must exist, so polling callers check it for null first.
	 */
	private static int battery(Activity main) {
		return shadowOf(main.findViewById(R.id.device_home_battery_icon).getBackground()).getCreatedFromResId();
	}

	/**
	 * Consumes the activity the last action started, checks that it is the expected screen, and
	 * hands that same intent to start so the new screen gets its extras.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	/** Hands the camera of the scan screen one preview frame (NV21): the picture in its corner, on white. */
	private static void frame(CaptureActivity capture, Bitmap picture) throws Exception {
		// camera is a private field of the scan screen, reached by reflection; the screen must
		// already be started for it to hold a camera.
		Field field = CaptureActivity.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(capture);
		Camera.Size size = camera.getParameters().getPreviewSize();
		// NV21 is a full-size luminance plane followed by a half-size chroma plane: a 640 by 480
		// preview takes 307200 + 153600 = 460800 bytes.
		byte[] nv21 = new byte[size.width * size.height * 3 / 2];
		// 128 is neutral chroma; the luminance plane is then set to 255, which gives an all-white
		// frame.
		Arrays.fill(nv21, (byte) 128);
		Arrays.fill(nv21, 0, size.width * size.height, (byte) 255);
		// Copies the picture's green channel into the luminance plane, row by row from the
		// top-left corner; for black and white QR pixels, green equals brightness. The picture
		// must be no wider or taller than the preview, or its rows wrap into the next line or run
		// into the chroma plane.
		for (int y = 0; y < picture.getHeight(); y++)
			for (int x = 0; x < picture.getWidth(); x++)
				nv21[y * size.width + x] = (byte) Color.green(picture.getPixel(x, y));
		// Delivers the bytes to the preview callback the screen registered, as if the camera had
		// produced them.
		shadowOf(camera).invokePreviewCallback(nv21);
	}

	private static void scan(Activity from, String code) throws Exception {
		// The caller must have tapped whatever opens the scan screen just before this call.
		CaptureActivity capture = next(from, CaptureActivity.class);
		frame(capture, QrCodeEncoder.encode(code));
		// The screen finishes once it has handled a decoded code, whether that code was accepted
		// or refused.
		waitFor(capture::isFinishing);
	}

	@Test
	public void deviceTabListsTheDevicesStoresTheChosenOneAndShowsItsStateOnRefresh() throws Exception {
		JsonObject me = login("tab-user");
		// onOff2 0 gives the offline device and 2 the online one; soc 4 is later shown as the full
		// battery icon.
		String offline = device(0, 1, 1, id(me)), online = device(2, 4, 1, id(me));
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		// At start the tab offers the bound devices in a DeviceBindDialog and shows the
		// not-connected status until a device is chosen and refreshed.
		waitFor(() -> dialog(DeviceBindDialog.class) != null && OFFLINE.equals(text(main.getWindow().getDecorView(), R.id.device_home_status)));
		DeviceBindDialog bind = dialog(DeviceBindDialog.class);
		ListView list = (ListView) bind.findViewById(R.id.device_bind_list);
		// Rows follow the order the devices were added, so row 0 is the offline one.
		waitFor(() -> list.getChildCount() == 2);
		assertEquals(offline, text(list.getChildAt(0), R.id.device_bind_item_device_name));
		// Choosing row 1 selects the online device; confirm makes it the current device.
		list.performItemClick(list.getChildAt(1), 1, 1);
		bind.findViewById(R.id.device_bind_confirm).performClick();
		waitFor(() -> online.equals(text(main.getWindow().getDecorView(), R.id.device_home_id)));
		// The locally saved id is the device's numeric store id, not its hardware id.
		assertEquals(String.valueOf(Store.i(stored(online), "id")), new GPSSetting().getId());
		// The battery icon stays hidden until a refresh has brought in the device's state.
		assertEquals(View.GONE, main.findViewById(R.id.device_home_battery_icon).getVisibility());
		// The broadcast makes the tab ask the server again, which now reports the online device
		// and its soc.
		main.sendBroadcast(new Intent("com.valmetor.partner.refresh.device"));
		waitFor(() -> CONNECTED.equals(text(main.getWindow().getDecorView(), R.id.device_home_status)));
		// soc 4 maps to the full icon; the next test covers soc 1 to 3.
		assertEquals(R.drawable.device_battery_full, battery(main));
	}

	@Test
	public void batteryLevelsBelowFullShowTheirIcons() throws Exception {
		JsonObject me = login("battery-user");
		// onOff2 2 keeps the device online, and soc 1 starts it at the low icon.
		JsonObject dev = stored(device(2, 1, 1, id(me)));
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		waitFor(() -> dialog(DeviceBindDialog.class) != null);
		// Only one device is bound, so confirming without choosing a row picks it.
		dialog(DeviceBindDialog.class).findViewById(R.id.device_bind_confirm).performClick();
		// Indexed by soc minus one: soc 1 low, 2 charging, 3 high.
		int[] icons = {R.drawable.device_battery_low, R.drawable.device_battery_charging, R.drawable.device_battery_high};
		for (int soc = 1; soc <= 3; soc++) {
			synchronized (server.store) {
				dev.addProperty("soc", soc);
			}
			int icon = icons[soc - 1];
			// Answers come on three threads: one asked before the change may land last, so ask until the new icon shows.
			waitFor(() -> {
				if (main.findViewById(R.id.device_home_battery_icon).getBackground() != null && battery(main) == icon)
					return true;
				main.sendBroadcast(new Intent("com.valmetor.partner.refresh.device"));
				return false;
			});
		}
	}

	@Test
	public void bindScreenShowsEachDeviceWithItsQrCodeAndTheChosenOneReachesTheTab() throws Exception {
		JsonObject me = login("bind-user");
		// The first device is offline and takes row 0; the second is the one checked.
		device(0, 1, 1, id(me));
		String second = device(2, 3, 1, id(me));
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.device_setting_bind);
		BindDeviceActivity screen = next(main, BindDeviceActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		waitFor(() -> list.getChildCount() == 2);
		View row = list.getChildAt(1);
		assertEquals(second, text(row, R.id.device_id));
		// Each row carries the device's QR image as a bitmap drawable.
		Bitmap qr = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.device_qr)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		// The ARGB pixels are decoded with ZXing, so the image must hold the hw|password|type text
		// built from the stored device, for example 55070002|123456|1.
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		assertEquals(second + "|123456|1", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
		// Choosing a row finishes the screen at once and saves the logged-in user as the device's
		// host.
		list.performItemClick(row, 1, 1);
		assertTrue(screen.isFinishing());
		assertEquals(String.valueOf(id(me)), new GPSSetting().getGPSFollowHostUserId());
		// Back on the tab, the chosen device and its connected state arrive asynchronously.
		waitFor(() -> second.equals(text(main.getWindow().getDecorView(), R.id.device_home_id))
				&& CONNECTED.equals(text(main.getWindow().getDecorView(), R.id.device_home_status)));
	}

	@Test
	public void headerBackArrowClosesTheScreenWithOrWithoutACallback() throws Exception {
		login("back-user");
		BindDeviceActivity screen = start(BindDeviceActivity.class);
		tap(screen, R.id.back);
		// The bind screen closes directly when its arrow is tapped.
		assertTrue(screen.isFinishing());
		WarnPhoneSettingActivity alarms = start(WarnPhoneSettingActivity.class); // its arrow is its callback's cancel
		tap(alarms, R.id.back);
		assertTrue(alarms.isFinishing());
	}

	@Test
	public void scanningAFreeDeviceFromTheMainScreenBindsItToTheUser() throws Exception {
		JsonObject me = login("scan-user");
		// No users are given, so the device is free and scanning it creates a binding.
		String hw = device(2, 3, 1);
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.gpsButton);
		// The first dialog may not be the bind question, so every shown dialog is searched by its
		// title below.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog ask = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d.findViewById(R.id.mogu_dog_title) != null
					&& text(R.string.bind_gps).equals(text(d.getWindow().getDecorView(), R.id.mogu_dog_title)))
				ask = d;
		// The question's right button opens the scan screen.
		ask.findViewById(R.id.mogu_right_btn).performClick();
		CaptureActivity capture = next(main, CaptureActivity.class);
		frame(capture, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)); // a plain picture: dropped
		// Runs what the frame posted to the main thread before checking that the screen is still
		// open; the blank bitmap is all zero, so it only draws a black square and holds no code.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(capture.isFinishing());
		// The same screen is still open, so a second frame, this time carrying the device's code,
		// can follow.
		frame(capture, QrCodeEncoder.encode(hw + "|123456|1"));
		waitFor(capture::isFinishing);
		synchronized (server.store) {
			// The store now holds a binding between the device's numeric id and the user.
			assertNotNull(server.store.binding(Store.i(stored(hw), "id"), id(me)));
		}
		assertTrue(new GPSSetting().isBinding());
		waitFor(() -> hw.equals(text(main.getWindow().getDecorView(), R.id.device_home_id)));
	}

	@Test
	public void scanAnswersAlreadyMineBoundToAnotherAndUnknownDevice() throws Exception {
		JsonObject me = login("rescan-user");
		int other;
		synchronized (server.store) {
			// A second user is created straight in the store; its id owns the other device.
			other = id(server.store.add(server.store.users, new JsonObject()));
		}
		String mine = device(0, 1, 1, id(me)), others = device(0, 1, 1, other);
		SettingActivity settings = start(SettingActivity.class);
		// Each scan starts from the settings row that opens the scan screen.
		tap(settings, R.id.id_capture_container);
		scan(settings, others + "|123456|1"); // 1111: the ids are stored, the binding flag is not
		assertEquals(others, new GPSSetting().getGPSDeviceId());
		assertFalse(new GPSSetting().isBinding());
		synchronized (server.store) {
			// Scanning a device that belongs to someone else creates no binding for me.
			assertNull(server.store.binding(Store.i(stored(others), "id"), id(me)));
		}
		tap(settings, R.id.id_capture_container);
		scan(settings, mine + "|123456|1"); // 1087
		assertEquals(mine, new GPSSetting().getGPSDeviceId());
		assertTrue(new GPSSetting().isBinding());
		int bindings;
		synchronized (server.store) {
			// Counted before the refused scan, so any new binding would show up.
			bindings = server.store.bindings.size();
		}
		tap(settings, R.id.id_capture_container);
		scan(settings, "55079999|123456|1"); // no such device: refused
		assertEquals("wrong device number or password", toast());
		// A refused scan leaves the previously saved device in place.
		assertEquals(mine, new GPSSetting().getGPSDeviceId());
		synchronized (server.store) {
			assertEquals(bindings, server.store.bindings.size());
		}
	}

	@Test
	public void alarmSettingsStartFromTheServerAndDoneSavesThem() throws Exception {
		JsonObject me = login("alarm-user");
		// The guardian phone the alarm screen shows is the user's own phone.
		me.addProperty("phone", "13900000004");
		// warntype 1 | 4 = 5 sets the first and third alarm bits.
		String hw = device(2, 3, 1 | 4, id(me));
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		waitFor(() -> dialog(DeviceBindDialog.class) != null);
		dialog(DeviceBindDialog.class).findViewById(R.id.device_bind_confirm).performClick();
		tap(main, R.id.device_setting_warn_phone);
		WarnPhoneSettingActivity alarm = next(main, WarnPhoneSettingActivity.class);
		// The screen shows its progress view until the server's settings arrive.
		waitFor(() -> alarm.findViewById(R.id.progress).getVisibility() == View.GONE);
		assertEquals("13900000004", text(alarm.getWindow().getDecorView(), R.id.id_device_phone_guradian_content));
		int[] toggles = {R.id.id_device_phone_push_toggle, R.id.id_device_phone_message_toggle,
				R.id.id_device_phone_vibration_toggle, R.id.id_device_phone_ring_toggle};
		// Read from the bits of 5, with push 1, message 2, vibration 4 and ring 8: only push and
		// vibration are on.
		boolean[] expected = {true, false, true, false};
		for (int i = 0; i < 4; i++) {
			assertEquals(expected[i], ((ToggleButton) alarm.findViewById(toggles[i])).isChecked());
			// Tapping each toggle flips it, which leaves only message and ring on.
			tap(alarm, toggles[i]);
		}
		tap(alarm, R.id.id_device_device_phone_bind_layout);
		Intent phone = shadowOf(alarm).getNextStartedActivity();
		assertEquals(BindPhoneActivity.class.getName(), phone.getComponent().getClassName());
		// The phone-binding screen is asked for with type 1 and the current device's saved id.
		assertEquals(1, phone.getIntExtra("bindPhoneType", 0));
		assertEquals(new GPSSetting().getId(), phone.getStringExtra("bindDeviceId"));
		// The right header button saves the settings and closes the screen.
		tap(alarm, R.id.rightbutton);
		waitFor(alarm::isFinishing);
		assertEquals(text(R.string.str_device_phone_config_succ), toast());
		synchronized (server.store) {
			// The saved binding carries the flipped bits, 2 | 8 = 10.
			assertEquals(2 | 8, Store.i(server.store.binding(Store.i(stored(hw), "id"), id(me)), "warntype"));
		}
	}

	@Test
	public void alarmSettingsOfADeviceNotSetUpAskToConfigureFirst() throws Exception {
		login("unset-user");
		GPSSetting setting = new GPSSetting();
		// The device is bound to nobody, yet GPSSetting is made to claim a binding to it, so the
		// server has no settings to return.
		setting.setId(String.valueOf(Store.i(stored(device(2, 3, 1)), "id")));
		setting.setBinding(true);
		WarnPhoneSettingActivity alarm = start(WarnPhoneSettingActivity.class);
		waitFor(() -> alarm.findViewById(R.id.progress).getVisibility() == View.GONE);
		assertEquals(text(R.string.str_device_phone_first_configure), toast());
		// The screen stays open after the toast.
		assertFalse(alarm.isFinishing());
	}
}
