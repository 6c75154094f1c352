/*
 * Robolectric tests drive the main screen's nursery tab and the nursery details screen against an
 * in-process server whose store the tests read and change, always inside a lock on that store.
 * Helpers start the screens, feed a simulated network location fix, open details for a store
 * record turned into a Nursery with Gson, unwrap the list inside each pull-to-refresh view, scroll
 * to rows, click them and drag a finger. Each test logs in under its own name first, then waits on
 * the main looper until the list reaches the row count it expects.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.readystatesoftware.sqliteasset.provinceList;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.NewsActivity;
import com.valmetor.schoolbag.activity.NurseryInfoActivity;
import com.valmetor.schoolbag.bean.Nursery;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

public class NurseryTest extends AppTestCase {
	/** The main screen on the nursery tab after a location fix at this point, which names no city. */
	private static MainViewPagerActivity nurseryTab(double lat, double lng) {
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		// The track button is tapped before the fix arrives; the early-pull test splits these two
		// steps to act in between.
		tap(main, R.id.trackButton);
		locate(main, lat, lng);
		return main;
	}

	private static void locate(Activity activity, double lat, double lng) {
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lng);
		// Both timestamps are set to now, so the simulated fix carries current times rather than
		// zero.
		fix.setTime(System.currentTimeMillis());
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		// The shadow LocationManager hands the fix to whatever the activity has registered for
		// location updates.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
	}

	/** Nursery details as a nursery row opens them, for the server's nursery with this id. */
	private static NurseryInfoActivity<?> details(int id) {
		Nursery nursery;
		// The store is locked because the server may touch the same lists while the test reads
		// them; Gson maps the matching JSON record onto the Nursery bean.
		synchronized (server.store) {
			nursery = new Gson().fromJson(Store.find(server.store.nurseries, "id", id), Nursery.class);
		}
		Context app = RuntimeEnvironment.getApplication();
		// The Nursery goes in as the "nursery" extra, the same key the first test reads back from
		// the intent a row click starts.
		return start(NurseryInfoActivity.class, new Intent(app, NurseryInfoActivity.class).putExtra("nursery", nursery));
	}

	private static ListView rows(Activity activity, int id) {
		// The id names the pull-to-refresh wrapper, and the returned ListView counts the header
		// rows in its positions.
		return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
	}

	/** Lays the screen out and tells whether a view under root shows the text. */
	private static boolean shows(View root, String text) {
		// Pending layout and posted work run before each view is checked, and because this
		// recursion idles at every node, deep trees move the clock further.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// The whole text must match exactly; a view that only contains the text does not count.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return true;
		if (root instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++)
				if (shows(((ViewGroup) root).getChildAt(k), text))
					return true;
		return false;
	}

	/** Scrolls the list to the row at this position and returns it. */
	private static View row(ListView list, int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// Child indexes count from the first visible row, so position 4 with first visible 2 gives
		// child 2.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static void item(ListView list, int position) {
		// No scrolling happens here, so the row must already be laid out, usually through row();
		// the position also serves as the item id.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
	}

	/** A finger drag over the pull-to-refresh frame: positive dy pulls down, negative up. */
	private static void pull(Activity activity, int id, float dy) {
		View frame = activity.findViewById(id);
		// All three events share down time t; with dy 200 the finger goes from y 200 to 400 (pull
		// down), with -200 from 200 to 0 (pull up).
		long t = SystemClock.uptimeMillis();
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
	}

	@Test
	public void theNurseryTabListsTheLocatedCitysNurseriesWithAdsAndActivities() throws Exception {
		login("nursery-tab");
		MainViewPagerActivity main = nurseryTab(31.2304, 121.4737); // a fix in Shanghai
		ListView rows = rows(main, R.id.nursery_listview);
		// list header, ad banner, activities row, then the city's 2 nurseries, nearest first
		waitFor(() -> rows.getCount() == 5);
		assertTrue(shows(row(rows, 3), "彩虹幼儿园") && shows(row(rows, 4), "星星幼儿园"));
		ViewPager banner = (ViewPager) main.findViewById(R.id.ad_banner);
		assertEquals(2, banner.getAdapter().getCount());
		// Three seconds of looper time moves the banner from page 0 to page 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, banner.getCurrentItem()); // the banner turns every 3 s
		// Activities arrive apart from the nurseries, so the test waits for their row rather than
		// assuming it is already filled.
		waitFor(() -> shows(row(rows, 2), "安全教育讲座"));
		assertTrue(shows(row(rows, 2), "上海市") && shows(row(rows, 2), "绘本阅读会") && shows(row(rows, 2), "亲子运动会"));

		// Position 3 is the nearest nursery; position 2, clicked next, is the activities row,
		// which opens the news screen.
		item(rows, 3);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(NurseryInfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("彩虹幼儿园", ((Nursery) next.getSerializableExtra("nursery")).getName());
		item(rows, 2);
		assertEquals(NewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aCityPickedInTheProvinceListReloadsTheNurseries() throws Exception {
		login("nursery-city");
		MainViewPagerActivity main = nurseryTab(39.93, 116.417); // a fix in Beijing
		ListView rows = rows(main, R.id.nursery_listview);
		waitFor(() -> rows.getCount() == 5);
		// The activities row is scrolled into view so its more button is laid out before the tap.
		row(rows, 2);
		tap(main, R.id.activity_more);
		// The picker is started for a result, so the test builds it from that same intent and
		// later passes its result back to the main screen.
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		provinceList picker = Robolectric.buildActivity(provinceList.class, request).setup().get();
		ListView places = (ListView) picker.findViewById(R.id.province_list);
		item(places, 2); // 上海市, then its only city
		item(places, 0);
		// Picking a city finishes the picker.
		assertTrue(picker.isFinishing());
		shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

		// The fix named Beijing, so Shanghai in the activities row and its nurseries prove the
		// list was reloaded for the picked city.
		waitFor(() -> shows(row(rows, 2), "上海市"));
		waitFor(() -> shows(row(rows, 3), "彩虹幼儿园"));
		assertTrue(shows(row(rows, 4), "星星幼儿园"));
		assertEquals(5, rows.getCount());
	}

	@Test
	public void aPullThatGetsNoAnswerEndsSoTheNextPullReloadsTheNurseries() throws Exception {
		login("nursery-cutoff");
		MainViewPagerActivity main = nurseryTab(31.2304, 121.4737);
		ListView rows = rows(main, R.id.nursery_listview);
		waitFor(() -> rows.getCount() == 5);
		// The list is at its top so a downward drag starts a refresh.
		row(rows, 0);
		offline(() -> {
			pull(main, R.id.nursery_listview, 200);
			waitFor(() -> "暂无数据".equals(toast()));
		});
		// This second pull can reload only if the offline refresh was ended when it got no answer.
		pull(main, R.id.nursery_listview, 200);
		waitFor(() -> rows.getCount() == 5 && shows(row(rows, 3), "彩虹幼儿园"));
	}

	@Test
	public void withOnlyTwoActivitiesTheNurseryTabShowsBoth() throws Exception {
		login("nursery-two-activities");
		JsonObject oldest;
		synchronized (server.store) {
			oldest = Store.find(server.store.activities, "id", 1);
			// Activity 1 is removed so the server holds just two; the finally block adds it back,
			// at the end of the list, even when an assertion fails.
			server.store.activities.remove(oldest);
		}
		try {
			MainViewPagerActivity main = nurseryTab(31.2304, 121.4737);
			ListView rows = rows(main, R.id.nursery_listview);
			waitFor(() -> rows.getCount() == 5 && shows(row(rows, 2), "安全教育讲座"));
			assertTrue(shows(row(rows, 2), "绘本阅读会"));
		} finally {
			synchronized (server.store) {
				server.store.activities.add(oldest);
			}
		}
	}

	@Test
	public void aPullBeforeAnyCityLeavesTheFirstFixOnPageOneAndTheHeaderRowsOpenNothing() throws Exception {
		login("nursery-early");
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.trackButton);
		// This upward drag comes before any fix, yet the fix that follows must still load the
		// first page.
		pull(main, R.id.nursery_listview, -300); // up, before any fix has named a city
		locate(main, 31.2304, 121.4737);
		ListView rows = rows(main, R.id.nursery_listview);
		waitFor(() -> rows.getCount() == 5);
		assertTrue(shows(row(rows, 3), "彩虹幼儿园"));
		item(rows, 0);
		item(rows, 1);
		// Clicks on the two header rows must start no activity at all.
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void nurseryDetailsShowItsDataBannerAndCommentsPageByPage() throws Exception {
		login("nursery-reader");
		synchronized (server.store) { // 11 comments on nursery 4: a page of 10 and a page of 1
			for (int k = 1; k <= 11; k++) {
				JsonObject c = new JsonObject();
				c.addProperty("nurseryId", 4);
				c.addProperty("userId", 1);
				c.addProperty("star", 3);
				c.addProperty("comment", "评论" + k);
				// Each comment is one minute later than the one before, so comment 11 is the
				// newest, at 1462000660000.
				c.addProperty("createTime", 1462000000000L + k * 60000L);
				server.store.add(server.store.nurseryComments, c);
			}
		}
		NurseryInfoActivity<?> info = details(4);
		ListView rows = rows(info, R.id.nursery_container);
		// list header, banner, the nursery row, then 10 comments, newest first
		waitFor(() -> rows.getCount() == 13);
		assertTrue(shows(row(rows, 2), "星星幼儿园") && shows(row(rows, 2), "021-60000004"));
		assertTrue(shows(row(rows, 3), "评论11") && shows(row(rows, 3), "爷爷"));
		waitFor(() -> ((ViewPager) info.findViewById(R.id.nursery_pager)).getAdapter().getCount() == 2); // the ads come apart

		row(rows, 12);
		// Pulling up from the last row loads the second page, adding one row for 14.
		pull(info, R.id.nursery_container, -200);
		waitFor(() -> rows.getCount() == 14);
		assertTrue(shows(row(rows, 13), "评论1")); // the last page follows the first with no blank row
		row(rows, 0);
		// Pulling down from the top reloads only the first page, back to 13 rows.
		pull(info, R.id.nursery_container, 200);
		waitFor(() -> rows.getCount() == 13);
	}

	@Test
	public void aCommentWithStarsIsStoredAveragedAndListedAfterAPull() throws Exception {
		JsonObject me = login("nursery-critic");
		NurseryInfoActivity<?> info = details(2);
		ListView rows = rows(info, R.id.nursery_container);
		tap(info, R.id.nursery_btnComment);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((RatingBar) dialog.findViewById(R.id.nursery_comment_star_view)).setRating(4);
		assertEquals("挺不错", ((TextView) dialog.findViewById(R.id.nursery_comment_rating_label)).getText().toString());
		((TextView) dialog.findViewById(R.id.nursery_commnet_content_input)).setText("午餐很好");
		dialog.findViewById(R.id.dialog_nursery_comment_submit).performClick();
		// The dialog closes only after the submission succeeds, so the store is checked after
		// that.
		waitFor(() -> !dialog.isShowing());
		synchronized (server.store) {
			JsonObject n = Store.find(server.store.nurseries, "id", 2);
			// The new comment is the last one in the store's list.
			JsonObject c = server.store.nurseryComments.get(server.store.nurseryComments.size() - 1);
			assertEquals("午餐很好", c.get("comment").getAsString());
			assertEquals(4, c.get("star").getAsInt());
			assertEquals(me.get("id").getAsInt(), c.get("userId").getAsInt());
			// With a single four-star comment the average is 4.0 and the count is 1.
			assertEquals(4.0, n.get("avgStar").getAsDouble(), 0.01);
			assertEquals(1, n.get("commentNum").getAsInt());
		}
		row(rows, 0);
		pull(info, R.id.nursery_container, 200);
		// Four rows are the three header rows plus the one new comment.
		waitFor(() -> rows.getCount() == 4);
		assertTrue(shows(row(rows, 3), "午餐很好") && shows(row(rows, 3), "nursery-critic"));
	}

	@Test
	public void anEmptyCommentFromTheRatingHeaderIsRefusedAndTheDialogStays() throws Exception {
		login("nursery-mute");
		NurseryInfoActivity<?> info = details(3);
		ListView rows = rows(info, R.id.nursery_container);
		waitFor(() -> shows(row(rows, 2), "彩虹幼儿园"));
		int before = server.store.nurseryComments.size();
		tap(info, R.id.nursery_comment_head_ll);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The comment field is left empty before submitting.
		dialog.findViewById(R.id.dialog_nursery_comment_submit).performClick();
		waitFor(() -> "please write a comment".equals(toast()));
		assertTrue(dialog.isShowing());
		// The refused comment must not reach the store.
		assertEquals(before, server.store.nurseryComments.size());
	}

	@Test
	public void aCommentThatGetsNoAnswerSaysSoAndAFailedPullDoesNotBlockTheNext() throws Exception {
		login("nursery-unsent");
		NurseryInfoActivity<?> info = details(1);
		ListView rows = rows(info, R.id.nursery_container);
		// Five rows here means two comments are already listed under the three header rows.
		waitFor(() -> rows.getCount() == 5);
		tap(info, R.id.nursery_btnComment);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.nursery_commnet_content_input)).setText("很好");
		// The old toast is cleared so that the wait below sees only a toast raised by this
		// submission.
		ShadowToast.reset();
		offline(() -> {
			dialog.findViewById(R.id.dialog_nursery_comment_submit).performClick();
			waitFor(() -> toast() != null);
			// The dialog is closed by hand because a failed submission leaves it open.
			dialog.dismiss();
			row(rows, 0);
			pull(info, R.id.nursery_container, 200);
			// Offline, the pull gets no answer, and one second of looper time passes before the
			// network returns.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		});
		JsonObject c = new JsonObject(); // a comment someone else left meanwhile
		c.addProperty("nurseryId", 1);
		c.addProperty("userId", 1);
		c.addProperty("star", 5);
		c.addProperty("comment", "老师耐心");
		c.addProperty("createTime", System.currentTimeMillis());
		synchronized (server.store) {
			server.store.add(server.store.nurseryComments, c);
		}
		// The check pulls again each time it still sees five rows, until the added comment makes
		// six.
		waitFor(() -> {
			if (rows.getCount() == 5)
				pull(info, R.id.nursery_container, 200); // taken once the failed pull has ended
			return rows.getCount() == 6;
		});
		assertTrue(shows(row(rows, 3), "老师耐心"));
	}
}
