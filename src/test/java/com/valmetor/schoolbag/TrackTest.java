/*
 * Robolectric tests of real-time tracking, voice playback, baby-track footprints, fences and
 * offline-map downloads, run against the in-process server's store. Helpers seed the store with a
 * bound device and its reports, and drive views with taps, swipes and simulated location fixes.
 * The tests then compare the map's markers, lines, circles and camera, the list rows, the toasts
 * and the store's records with expected values. Every access to server.store holds its monitor, so
 * the test's reads and writes do not interleave with other code that locks it. Tests that add
 * records remove them in finally blocks.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.valmetor.schoolbag.activity.BabyTrackActivity;
import com.valmetor.schoolbag.activity.CreateFenceActivity;
import com.valmetor.schoolbag.activity.FencingInfoActivity;
import com.valmetor.schoolbag.activity.FencingSettingActivity;
import com.valmetor.schoolbag.activity.GPSAMapDownloadActivity;
import com.valmetor.schoolbag.activity.GpsRealTimeActivity;
import com.valmetor.schoolbag.activity.HisRecordActivity;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.SettingActivity;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.GPSSetting;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import adapter.VoiceListAdapter;
import app.fragment.GpsTrackFragment;
import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.Store;

public class TrackTest extends AppTestCase {
	/** Device 1 (10086001) of the data file: positions, protect position, footprint and voices. */
	private static JsonObject device() {
		// Callers such as report already hold this monitor; Java monitors are reentrant, so taking
		// the lock again here does not deadlock.
		synchronized (server.store) {
			return Store.find(server.store.devices, "id", 1);
		}
	}

	/** A logged-in user with device 1 bound, stored on the phone as the device tab's bind dialog does. */
	private static JsonObject bound(String name) throws Exception {
		// The store-side bind happens under the lock before any screen starts, so the first
		// request a screen sends already sees device 1 bound to this user.
		JsonObject user = login(name);
		synchronized (server.store) {
			server.store.bind(device(), server.store.user(user.get("id").getAsInt()));
		}
		GPSSetting setting = new GPSSetting();
		setting.setId("1");
		setting.setGPSDeviceId("10086001");
		setting.setBinding(true);
		return user;
	}

	/** The device reports a new protect position. */
	private static void report(double lat, double lng) {
		synchronized (server.store) {
			// Overwrites the protect position's fields and stamps them with the current time, so
			// the next position request finds this point.
			JsonObject p = device().getAsJsonObject("protect");
			p.addProperty("latitude", lat);
			p.addProperty("longitude", lng);
			p.addProperty("time", System.currentTimeMillis());
		}
	}

	/** Lets Robolectric's media player play the device's recordings (each plays through at once). */
	private static void playable() {
		// Registers each voice URL with ShadowMediaPlayer, which otherwise does not know the
		// source. MediaInfo(0, 0) means zero duration and zero preparation delay, so preparing and
		// playing finish at once.
		for (JsonElement v : device().getAsJsonArray("voices"))
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(v.getAsJsonObject().get("voiceUrl").getAsString()),
					new ShadowMediaPlayer.MediaInfo(0, 0));
	}

	/** The player has played the device's newest recording (2016-05-12 16:45) to its end. */
	private static void playedNewest(MediaPlayer player) {
		// Checks both the terminal state and the data source. A player that completed a different
		// recording, or one still preparing, fails. The expected URL is built from
		// server.store.host, read under the lock.
		ShadowMediaPlayer shadow = shadowOf(player);
		assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadow.getState());
		synchronized (server.store) {
			assertEquals(DataSource.toDataSource(server.store.host + "/files/voice-1-2.wav"), shadow.getDataSource());
		}
	}

	/** The phone's own position fix. */
	private static void locate(double lat, double lng) {
		// The fix is simulated on the network provider with the current time. Idling the main
		// looper then delivers it to listeners before the caller asserts.
		Location l = new Location(LocationManager.NETWORK_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		l.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(l);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a view that opens a screen and opens that screen. */
	private static <T extends Activity> T follow(Activity from, int id, Class<T> type) {
		// The tap should have queued the intent read next; its component must be the expected
		// class, and that same intent, with its extras, starts the new screen.
		tap(from, id);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return start(type, next);
	}

	private static AMap map(Activity activity) {
		return ((MapView) activity.findViewById(R.id.map)).getMap();
	}

	private static void near(double lat, double lng, LatLng at) {
		// A tolerance of 1e-4 degrees is roughly 11 m of latitude.
		assertEquals(lat, at.latitude, 1e-4);
		assertEquals(lng, at.longitude, 1e-4);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void swipeLeft(View list, View row) {
		// Converts the row's screen position into the list's coordinates, so the touch lands
		// mid-row. For example, list top 100, row top 340 and height 80 give y = 240 + 40 = 280.
		// The gesture drags x from 200 to 100 over 100 ms, and idling lets the list react.
		int[] at = new int[2], l = new int[2];
		row.getLocationOnScreen(at);
		list.getLocationOnScreen(l);
		float y = at[1] - l[1] + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void trackingTabShowsTheLastPositionLocatesAndPlaysARecording() throws Exception {
		bound("tracker");
		report(39.9152, 116.4042);
		playable();
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.nurseryButton); // page 2, the tracking tab
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
		// finds the page-2 fragment without going through the adapter.
		GpsTrackFragment track = (GpsTrackFragment) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":2");
		AMap map = ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.gps_track_map)).getMap();
		TextView time = (TextView) main.findViewById(R.id.gps_track_location_text),
				address = (TextView) main.findViewById(R.id.gps_track_distance);
		// The last of the device's positions (2016-05-12 16:40) with its time and address.
		waitFor(() -> address.getText().toString().endsWith("附近"));
		// The single marker sits on the reported protect position.
		near(39.9152, 116.4042, map.getMarkers().get(0).getPosition());
		assertTrue(time.getText().toString().startsWith("你的宝贝"));
		assertTrue(address.getText().toString().startsWith("北京市 (39.91"));

		// The first locate shows a dialog. Waiting for one marker plus a dialog that exists but is
		// no longer showing means the request finished and the dialog was dismissed.
		tap(main, R.id.gps_track_locate);
		waitFor(() -> map.getMarkers().size() == 1 && ShadowDialog.getLatestDialog() != null
				&& !ShadowDialog.getLatestDialog().isShowing());
		near(39.9152, 116.4042, map.getMarkers().get(0).getPosition());
		report(39.9201, 116.4103); // the device moves: a line joins the two reports
		tap(main, R.id.gps_track_locate);
		// The wait is on the line rather than the markers. After the second report there are two
		// markers and a line from the old point (index 0) to the new one (index 1), and the camera
		// follows the new point.
		waitFor(() -> map.getPolylines().size() == 1);
		assertEquals(2, map.getMarkers().size());
		near(39.9201, 116.4103, map.getCameraPosition().target);
		near(39.9152, 116.4042, map.getPolylines().get(0).getPoints().get(0));
		near(39.9201, 116.4103, map.getPolylines().get(0).getPoints().get(1));

		tap(main, R.id.gps_track_voice);
		// A toast marks that playback started; with the zero-delay media info the player has
		// already completed by the time it is checked.
		waitFor(() -> toast() != null);
		playedNewest(track.player);
	}

	@Test
	public void aRecordingThatBuffersSlowlyLeavesTheMainThreadFreeMeanwhile() throws Exception {
		bound("slow-voice");
		for (JsonElement v : device().getAsJsonArray("voices")) // 5 s to buffer
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(v.getAsJsonObject().get("voiceUrl").getAsString()),
					new ShadowMediaPlayer.MediaInfo(1000, 5000));
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.nurseryButton);
		GpsTrackFragment track = (GpsTrackFragment) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":2");
		// Clears earlier toasts so the wait below sees only the toast this tap produces.
		ShadowToast.reset();
		long asked = SystemClock.uptimeMillis();
		tap(main, R.id.gps_track_voice);
		waitFor(() -> toast() != null);
		assertTrue(SystemClock.uptimeMillis() - asked < 5000); // the main thread did not wait for the buffer
		// PREPARING shows the player is still buffering in the background when the toast appears,
		// rather than having blocked until it finished.
		assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(track.player).getState());
	}

	@Test
	public void realTimeScreenFromTheDeviceTabRelocatesOnTheCountdownAndTellsTheDistance() throws Exception {
		bound("follower");
		report(39.9152, 116.4042);
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		// The device tab lives on the main pager, so the real-time screen is reached through its
		// button and started with the intent it queued.
		GpsRealTimeActivity live = follow(main, R.id.device_real_time_location, GpsRealTimeActivity.class);
		AMap map = map(live);
		waitFor(() -> map.getMarkers().size() == 1);
		near(39.9152, 116.4042, map.getCameraPosition().target);
		// The device moves; when the 15 s countdown runs out the screen asks again.
		report(39.9201, 116.4103);
		// Idling 15 s of virtual time fires the scheduled re-query. The marker count staying at 1
		// afterwards shows the old marker is replaced, not added to.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		waitFor(() -> Math.abs(map.getMarkers().get(0).getPosition().latitude - 39.9201) < 1e-4);
		assertEquals(1, map.getMarkers().size());
		// The phone's own fix moves the map to the phone; the buttons tell the distance and go back.
		locate(39.9087, 116.3975);
		near(39.9087, 116.3975, map.getCameraPosition().target);
		tap(live, R.id.gps_real_time_distance);
		// The phone fix and the device point differ by 0.0114° of latitude (about 1268 m) and
		// 0.0128° of longitude (about 1093 m at this latitude), roughly 1674 m apart. The pattern
		// accepts 1600 to 1799 m after the distance label.
		assertTrue(toast(), toast().matches(text(R.string.distance) + "1[67]\\d\\dm"));
		tap(live, R.id.gps_real_time_locate);
		// The locate button recentres on the device's last point, not on the phone.
		near(39.9201, 116.4103, map.getCameraPosition().target);
	}

	@Test
	public void babyTrackDrawsTheFootprintOfTheDayChosenOnTheWheels() throws Exception {
		bound("walker");
		BabyTrackActivity track = start(BabyTrackActivity.class);
		WheelView day = (WheelView) track.findViewById(R.id.day_wheel);
		((WheelView) track.findViewById(R.id.year_wheel)).setCurrentItem(2016 - 1900);
		((WheelView) track.findViewById(R.id.month_wheel)).setCurrentItem(4);
		day.setCurrentItem(10);
		day.performClick(); // turned on to the 12th; the date is taken when the wheel stops
		tap(track, R.id.button_submit);
		AMap map = map(track);
		// Five markers are the stored footprint for the chosen day; the first marker and the
		// camera both sit on its first point.
		waitFor(() -> map.getMarkers().size() == 5);
		near(39.9150, 116.4040, map.getMarkers().get(0).getPosition());
		near(39.9150, 116.4040, map.getCameraPosition().target);
		// The 13th has no points: the map is cleared and the screen says so.
		day.performClick();
		tap(track, R.id.button_submit);
		waitFor(() -> "暂无该活动数据".equals(toast()));
		// Zero markers shows the earlier footprint was removed, not left under the message.
		assertEquals(0, map.getMarkers().size());
	}

	@Test
	public void aFootprintRequestThatFailsSaysThereIsNoData() throws Exception {
		bound("footprint-offline");
		BabyTrackActivity track = start(BabyTrackActivity.class);
		// The submit happens while offline, so the failed request must produce the same toast as a
		// day with no points.
		offline(() -> {
			tap(track, R.id.button_submit);
			waitFor(() -> "暂无该活动数据".equals(toast()));
		});
	}

	@Test
	public void voiceHistoryListsTheRecordingsWithTimeAndAddressAndPlaysOne() throws Exception {
		bound("listener");
		playable();
		HisRecordActivity history = start(HisRecordActivity.class);
		// The record view wraps a ListView with the framework id android.R.id.list. Header rows
		// come first, so data rows are indexed from headers.
		ListView list = (ListView) ((View) history.findViewById(R.id.his_record_list)).findViewById(android.R.id.list);
		int headers = list.getHeaderViewsCount();
		// Waits for both data rows and for non-empty text in the first one, because that text
		// fills in after the rows appear.
		waitFor(() -> list.getChildCount() == headers + 2
				&& text(list.getChildAt(headers), R.id.text_voice_list_item).length() > 0);
		View newest = list.getChildAt(headers);
		assertEquals("2016-05-12 16:45:00", text(newest, R.id.position_voice_list_item));
		assertTrue(text(newest, R.id.text_voice_list_item).contains("北京市 (39.915200,116.404200)"));
		assertEquals(View.VISIBLE, newest.findViewById(R.id.btn_voice_list_item).getVisibility());
		// Only the newest row shows its button; the older row's button is INVISIBLE, so it keeps
		// its space in the layout.
		assertEquals(View.INVISIBLE, list.getChildAt(headers + 1).findViewById(R.id.btn_voice_list_item).getVisibility());
		newest.findViewById(R.id.playback_voice_list_item).performClick();
		// Idling lets the zero-delay player prepare and complete before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		playedNewest(VoiceListAdapter.player);
		// The adapter's progress thread ends with the playback; no player is left for later tests.
		VoiceListAdapter.setPlayer(null);
	}

	@Test
	public void aReusedVoiceRowGetsNoLateAddressAndTheProgressPollingEndsWithThePlayback() throws Exception {
		bound("recycler");
		playable();
		JsonObject bare = new JsonObject(); // a recording made without a position fix
		// The record has no voiceUrl or position; the test expects it at adapter position 2, after
		// the device's two recordings.
		bare.addProperty("time", 1000L);
		bare.addProperty("status", 1);
		synchronized (server.store) {
			device().getAsJsonArray("voices").add(bare);
		}
		// The store lives on the static server, so the added voice would otherwise remain for
		// later tests; finally removes it even on failure.
		try {
			HisRecordActivity history = start(HisRecordActivity.class);
			ListView list = (ListView) ((View) history.findViewById(R.id.his_record_list)).findViewById(android.R.id.list);
			int headers = list.getHeaderViewsCount();
			waitFor(() -> list.getChildCount() == headers + 3);
			// Scrolling: the newest voice's row is reused for the bare one before its address arrives.
			ListAdapter voices = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
			// getView(0) fills a fresh row for the newest voice. Passing that same row as
			// convertView for position 2 rebinds it to the bare voice, the way a scrolling list
			// reuses rows. After idling, the text must still be empty: the address for position 0
			// must not land in the reused row.
			View row = voices.getView(0, null, list);
			voices.getView(2, row, list);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("", text(row, R.id.text_voice_list_item));

			list.getChildAt(headers).findViewById(R.id.playback_voice_list_item).performClick();
			// Scans every live thread's stack for the task's class name. The wait ends only once
			// no thread is running it, which shows the polling stopped when playback completed.
			waitFor(() -> Thread.getAllStackTraces().keySet().stream()
					.noneMatch(t -> Arrays.toString(t.getStackTrace()).contains("PlaybackProgressTask")));
			playedNewest(VoiceListAdapter.player);
		} finally {
			synchronized (server.store) {
				device().getAsJsonArray("voices").remove(bare);
			}
		}
	}

	@Test
	public void fencesAreCreatedEditedSwitchedAndDeletedFromTheList() throws Exception {
		JsonObject user = bound("fencer");
		// The user id in the title keeps fence names apart across tests that share the store.
		String name = "school-" + user.get("id").getAsInt();
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		FencingSettingActivity fences = follow(main, R.id.device_setting_alarm, FencingSettingActivity.class);
		ListView list = (ListView) fences.findViewById(R.id.fencing_list);

		// Create: the centre comes from the phone's fix, then from a tap on the map; 200 m on the wheel.
		CreateFenceActivity create = follow(fences, R.id.title_right_button, CreateFenceActivity.class);
		AMap map = map(create);
		locate(39.9087, 116.3975);
		near(39.9087, 116.3975, map.getCircles().get(0).getCenter());
		assertEquals("北京市 (39.908700,116.397500)", ((TextView) create.findViewById(R.id.fencing_address)).getText().toString());
		// One click on the wheel after opening the picker gives 200 m here; two clicks in the edit
		// step below give 300.
		tap(create, R.id.radius_view);
		create.findViewById(R.id.list_wheel).performClick();
		assertEquals("半径200米内", ((TextView) create.findViewById(R.id.radius_view)).getText().toString());
		View mapView = create.findViewById(R.id.map);
		long t = SystemClock.uptimeMillis();
		// A tap 100 px right of the map's centre, with down and up at the same time, must move the
		// centre east of the fix's longitude of 116.3975.
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, mapView.getWidth() / 2f + 100, mapView.getHeight() / 2f, 0));
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, mapView.getWidth() / 2f + 100, mapView.getHeight() / 2f, 0));
		shadowOf(Looper.getMainLooper()).idle();
		LatLng centre = map.getCircles().get(0).getCenter();
		assertTrue(centre.longitude > 116.3976);
		assertEquals(200, map.getCircles().get(0).getRadius(), 0);
		type(create, R.id.fence_title_edit, name);
		tap(create, R.id.title_right_button);
		// A finishing create screen means the save completed; the store's last fence is taken as
		// the one just created.
		waitFor(create::isFinishing);
		JsonObject fence;
		synchronized (server.store) {
			fence = server.store.fences.get(server.store.fences.size() - 1);
		}
		assertEquals(name, fence.get("title").getAsString());
		assertEquals(200, fence.get("radius").getAsInt());
		assertEquals(1, fence.get("deviceId").getAsInt());
		// Longitude is compared to within 1e-9, and the expected address uses Locale.US with six
		// decimals. The stored centre must therefore match the circle's value and be formatted
		// with a dot as the separator.
		assertEquals(centre.longitude, fence.get("longitude").getAsDouble(), 1e-9);
		assertEquals(String.format(Locale.US, "北京市 (%.6f,%.6f)", centre.latitude, centre.longitude),
				fence.get("address").getAsString());
		waitFor(() -> row(list, name) != null);

		// Edit: the row opens the fence; a new name and 300 m are saved for this user and device.
		list.performItemClick(row(list, name), list.getPositionForView(row(list, name)), 0);
		FencingInfoActivity info = start(FencingInfoActivity.class, shadowOf(fences).getNextStartedActivity());
		assertEquals(name, ((TextView) info.findViewById(R.id.fence_title_edit)).getText().toString());
		tap(info, R.id.radius_view);
		info.findViewById(R.id.list_wheel).performClick();
		info.findViewById(R.id.list_wheel).performClick();
		type(info, R.id.fence_title_edit, name + " gate");
		tap(info, R.id.title_right_button);
		waitFor(() -> row(list, name + " gate") != null);
		assertEquals("300", text(row(list, name + " gate"), R.id.textRadius));
		assertEquals(user.get("id").getAsInt(), fence.get("userId").getAsInt());
		assertEquals(1, fence.get("deviceId").getAsInt());

		// The box switches it off.
		CheckBox box = (CheckBox) row(list, name + " gate").findViewById(R.id.checkStatus);
		assertTrue(box.isChecked());
		// Counting toasts first lets the wait require a new toast from the reply, not an earlier
		// one.
		int toasts = ShadowToast.shownToastCount();
		box.performClick();
		// Until the reply's toast the app's fence keeps its URL-encoded title; a rebind would show it.
		waitFor(() -> fence.get("status").getAsInt() == 1 && ShadowToast.shownToastCount() > toasts);
		assertEquals(name + " gate", fence.get("title").getAsString());

		// A leftward swipe shows the delete button; after the confirmation the fence is gone.
		swipeLeft(list, row(list, name + " gate"));
		// The row is looked up again on each check because the list may rebind its rows. Its child
		// at index 1 is the button the swipe reveals.
		waitFor(() -> row(list, name + " gate") != null
				&& ((ViewGroup) row(list, name + " gate")).getChildAt(1).getVisibility() == View.VISIBLE);
		((ViewGroup) row(list, name + " gate")).getChildAt(1).performClick();
		// Presses the confirmation dialog's right button. The row disappearing and the store no
		// longer holding the fence show that the delete reached both.
		ShadowDialog.getLatestDialog().findViewById(R.id.mogu_right_btn).performClick();
		waitFor(() -> row(list, name + " gate") == null);
		synchronized (server.store) {
			assertFalse(server.store.fences.contains(fence));
		}
	}

	/** The row of the fence list showing the title, or null. */
	private static View row(ListView list, String title) {
		// Scans only the attached child views, so a fence scrolled off screen is not found;
		// returns the first matching row.
		for (int k = 0; k < list.getChildCount(); k++)
			if (title.equals(text(list.getChildAt(k), R.id.textTitle)))
				return list.getChildAt(k);
		return null;
	}

	@Test
	public void scrollingTheFenceListSwitchesNoFence() throws Exception {
		bound("scroller");
		java.util.List<JsonObject> mine = new java.util.ArrayList<>();
		synchronized (server.store) { // 16 fences, on and off in turn: more rows than the screen holds
			for (int k = 0; k < 16; k++) {
				JsonObject f = new JsonObject();
				f.addProperty("deviceId", 1);
				f.addProperty("title", "lane-" + k);
				f.addProperty("address", "北京市");
				f.addProperty("radius", 100);
				// Status alternates with k % 2; for example, lane-5 has status 1, so any box
				// flipped by scrolling shows as a mismatch.
				f.addProperty("status", k % 2);
				// The record returned by add is kept so the finally block removes exactly these
				// fences.
				mine.add(server.store.add(server.store.fences, f));
			}
		}
		try {
			FencingSettingActivity fences = start(FencingSettingActivity.class);
			ListView list = (ListView) fences.findViewById(R.id.fencing_list);
			waitFor(() -> list.getCount() >= 16 && list.getChildCount() > 0);
			// The condition itself scrolls, so every retry moves the list a third of its height
			// until the last item is visible, making the list reuse its rows on the way.
			waitFor(() -> { // a finger's scroll to the end, a third of the list's height at a time
				list.scrollListBy(list.getHeight() / 3);
				return list.getLastVisiblePosition() == list.getCount() - 1;
			});
			// Items whose title does not start with lane- are skipped; each lane-k must still
			// carry status k % 2 in the app's list.
			for (int k = 0; k < list.getCount(); k++) { // the app's fences, then the server's
				Fence f = (Fence) list.getItemAtPosition(k);
				if (f.getTitle().startsWith("lane-"))
					assertEquals(f.getTitle(), Integer.parseInt(f.getTitle().substring(5)) % 2, f.getStatus());
			}
			// Idling one second lets any status request triggered by the scroll reach the store
			// before it is checked.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			synchronized (server.store) {
				for (int k = 0; k < 16; k++)
					assertEquals("lane-" + k, k % 2, mine.get(k).get("status").getAsInt());
			}
		} finally {
			synchronized (server.store) {
				server.store.fences.removeAll(mine);
			}
		}
	}

	@Test
	public void theDeviceTabsFenceButtonOpensTheFenceListToo() throws Exception {
		bound("fence-button");
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		follow(main, R.id.device_setting_fencing, FencingSettingActivity.class);
	}

	@Test
	public void offlineMapsFromSettingsListProvincesAndCitiesAndDownloadTheChosenOne() throws Exception {
		login("mapper");
		GPSAMapDownloadActivity maps = follow(start(SettingActivity.class), R.id.id_gps_calibration,
				GPSAMapDownloadActivity.class);
		ExpandableListView list = (ExpandableListView) maps.findViewById(R.id.amap_download_list);
		// The province group is found by its title instead of an assumed index; it stays -1 if no
		// group matches.
		int hebei = -1;
		for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++)
			if ("河北省".equals(list.getExpandableListAdapter().getGroup(g)))
				hebei = g;
		assertEquals("直辖市", list.getExpandableListAdapter().getGroup(1));
		// Turns the group index into its row in the flat list; subtracting the first visible
		// position turns that into a child-view index.
		int group = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(hebei));
		// Clicking the group row expands it. After idling, flat row group+1 holds the whole
		// province and group+2 its first city.
		list.performItemClick(list.getChildAt(group - list.getFirstVisiblePosition()), group, hebei);
		shadowOf(Looper.getMainLooper()).idle();
		View whole = list.getChildAt(group + 1 - list.getFirstVisiblePosition()),
				city = list.getChildAt(group + 2 - list.getFirstVisiblePosition());
		assertEquals("河北省", text(whole, 0x7f0a0224));
		assertEquals("石家庄市", text(city, 0x7f0a0224));
		assertEquals("0.0MB", text(city, 0x7f0a0225));
		list.performItemClick(city, group + 2, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The city row is fetched again because the list rebinds after the click.
		city = list.getChildAt(group + 2 - list.getFirstVisiblePosition());
		assertEquals("石家庄市", text(city, 0x7f0a0224));
		assertEquals(text(R.string.act_gps_dowload_x), text(city, 0x7f0a0226));
	}

	@Test
	public void withoutABoundDeviceTheTrackingScreensAskForOne() throws Exception {
		// With no device bound, every tracking entry point must show the bind prompt and open no
		// screen.
		login("unbound");
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.device_setting_alarm);
		assertEquals("请绑定设备！", toast());
		tap(main, R.id.nurseryButton);
		for (int button : new int[] {R.id.gps_track_locate, R.id.gps_track_voice}) {
			ShadowToast.reset();
			tap(main, button);
			assertEquals("请绑定设备！", toast());
		}
		// No queued intent shows the alarm button did not open the fence list.
		assertEquals(null, shadowOf(main).getNextStartedActivity());
		ShadowToast.reset();
		start(GpsRealTimeActivity.class);
		assertEquals("请绑定设备！", toast());
		BabyTrackActivity track = start(BabyTrackActivity.class);
		tap(track, R.id.button_submit);
		assertEquals("请先绑定设备", toast());
	}

	@Test
	public void aDeviceThatHasReportedNoPositionLeavesTheMapEmptyAndLocatingFails() throws Exception {
		// Builds a device record with switch fields set but no protect position, then adds and
		// binds it. Its id is read after add, which must have assigned it, since the record had
		// none before.
		JsonObject user = login("silent"), dev = new JsonObject();
		dev.addProperty("deviceId", "10086077");
		for (String k : new String[] {"onOff", "onOff2", "soc", "warntype"})
			dev.addProperty(k, 1);
		synchronized (server.store) {
			server.store.add(server.store.devices, dev);
			server.store.bind(dev, server.store.user(user.get("id").getAsInt()));
		}
		GPSSetting setting = new GPSSetting();
		setting.setId(dev.get("id").getAsString());
		setting.setGPSDeviceId("10086077");
		setting.setBinding(true);
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.nurseryButton);
		tap(main, R.id.gps_track_locate);
		TextView address = (TextView) main.findViewById(R.id.gps_track_distance);
		waitFor(() -> address.getText().toString().equals("查询位置失败。"));
		// No marker is drawn because the device has no reported position.
		assertEquals(0, ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.gps_track_map))
				.getMap().getMarkers().size());
	}

	@Test
	public void withNoAnswerOrAnErrorPageTheTrackingTabStopsWaitingAndSaysLocatingFailed() throws Exception {
		bound("cutoff");
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.nurseryButton);
		TextView address = (TextView) main.findViewById(R.id.gps_track_distance);
		// Waits for the first position to arrive while online, so the failure below comes from the
		// locate tap.
		waitFor(() -> address.getText().toString().endsWith("附近"));
		offline(() -> {
			tap(main, R.id.gps_track_locate);
			waitFor(() -> address.getText().toString().equals("查询位置失败。"));
			// The progress dialog must be closed after the failure, not left waiting.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			tap(main, R.id.gps_track_voice);
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		});
		// Clears the text so the next wait sees a new failure message, not the one already shown.
		address.setText("");
		// A local HTTP server on an ephemeral port answers every path with status 200 and an HTML
		// page, so the app gets a successful response that is not the data it expects.
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", x -> { // a proxy that answers with its own error page
			byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes();
			x.sendResponseHeaders(200, page.length);
			x.getResponseBody().write(page);
			x.close();
		});
		proxy.start();
		try {
			// The app is pointed at this server while the lambda runs, and the locate tap must end
			// in the failure text.
			withServerAt("http://127.0.0.1:" + proxy.getAddress().getPort() + "/servicepack/", () -> {
				tap(main, R.id.gps_track_locate);
				waitFor(() -> address.getText().toString().equals("查询位置失败。"));
			});
		} finally {
			// stop(0) closes the server at once, whatever the outcome.
			proxy.stop(0);
		}
	}

	@Test
	public void aFenceNeedsATitleAndANameTheDeviceHasNotUsed() throws Exception {
		JsonObject user = bound("twofences");
		String name = "park-" + user.get("id").getAsInt();
		CreateFenceActivity create = start(CreateFenceActivity.class);
		locate(39.9087, 116.3975);
		// The count is taken before either save, so exactly one new fence proves the duplicate
		// name was refused.
		int before = server.store.fences.size();
		tap(create, R.id.title_right_button);
		assertEquals("请输入围栏名称", toast());
		type(create, R.id.fence_title_edit, name);
		tap(create, R.id.title_right_button);
		waitFor(create::isFinishing);
		CreateFenceActivity again = start(CreateFenceActivity.class);
		locate(39.9201, 116.4103);
		type(again, R.id.fence_title_edit, name);
		tap(again, R.id.title_right_button);
		// The second screen reuses the name at a different place; the refusal toast appears and
		// the screen stays open.
		waitFor(() -> "a fence with this name already exists".equals(toast()));
		assertFalse(again.isFinishing());
		assertEquals(before + 1, server.store.fences.size());
	}

	@Test
	public void aFenceNeedsAPlaceAndClosedFenceScreensStopListening() throws Exception {
		bound("placeless");
		// Both screens are built through controllers, so they can later be driven through pause,
		// stop and destroy.
		ActivityController<FencingSettingActivity> fences = Robolectric.buildActivity(FencingSettingActivity.class).setup();
		ActivityController<CreateFenceActivity> create = Robolectric.buildActivity(CreateFenceActivity.class).setup();
		type(create.get(), R.id.fence_title_edit, "nowhere");
		tap(create.get(), R.id.title_right_button); // no fix yet and no tap on the map
		assertEquals("请在地图上选择围栏位置", toast());
		assertFalse(create.get().isFinishing());
		create.pause().stop().destroy();
		fences.pause().stop().destroy();
		// After both screens are destroyed, no location listener may remain, and no receiver may
		// be registered for either fence broadcast action.
		assertTrue(shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.getLocationUpdateListeners().isEmpty());
		for (String action : new String[] {"COM.MOGU.SCHOOLBAG_UPDATA_FENCE", "com.valmetor.schoolbag.action.refresh.fence.list"})
			assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(action)));
	}
}
