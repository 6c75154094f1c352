/*
 * Robolectric tests of the community features: the main screen's feed tab, praising, commenting
 * and replying from a row's popup, and publishing a dynamic with pictures and a place. They also
 * cover the full-screen picture viewer and the friend circle screen. Each test logs users in
 * through AppTestCase.login, where the last login becomes the phone's user, and seeds dynamics,
 * comments and praises straight into server.store under its lock. It then drives the UI, waits for
 * the server's answer, and checks rows by their visible texts and the server's records. Rows are
 * found by content text, not by position, because the pull header and new dynamics shift
 * positions.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.PublishDynamicActivity;
import com.valmetor.schoolbag.activity.ShowPictureActivity;
import com.valmetor.schoolbag.bean.GPSSetting;

import app.fragment.DynamicFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import server.Store;

public class CommunityTest extends AppTestCase {
	/**
	 * Shared by every test, so each seeded dynamic is newer than all earlier ones, even across
	 * tests. Starting from the real time keeps createTime close to now.
	 */
	private static long clock = System.currentTimeMillis();

	/** Stores a dynamic on the server, newer than every one stored before it. */
	private static JsonObject dynamic(JsonObject author, String content, String imgs) {
		JsonObject d = new JsonObject();
		d.addProperty("userId", author.get("id").getAsInt());
		d.addProperty("content", content);
		d.addProperty("imgs", imgs);
		d.addProperty("showType", 2);
		// The counter steps forward before its value is stored: with clock at 5000 this dynamic
		// gets 6000, and the next one 7000.
		d.addProperty("createTime", clock += 1000);
		synchronized (server.store) {
			return server.store.add(server.store.dynamics, d);
		}
	}

	private static JsonObject comment(JsonObject author, JsonObject dynamic, String content) {
		JsonObject c = new JsonObject();
		c.addProperty("dynamicId", dynamic.get("id").getAsInt());
		c.addProperty("userId", author.get("id").getAsInt());
		c.addProperty("content", content);
		synchronized (server.store) {
			return server.store.add(server.store.comments, c);
		}
	}

	private static void praise(JsonObject user, JsonObject dynamic) {
		JsonObject p = new JsonObject();
		p.addProperty("dynamicId", dynamic.get("id").getAsInt());
		p.addProperty("userId", user.get("id").getAsInt());
		p.addProperty("nickname", user.get("nickname").getAsString());
		synchronized (server.store) {
			server.store.add(server.store.praises, p);
		}
	}

	/** The records of a server list that belong to the dynamic, oldest first. */
	private static List<JsonObject> of(List<JsonObject> records, JsonObject dynamic) {
		List<JsonObject> r = new ArrayList<>();
		synchronized (server.store) {
			// Keeps the store's order and compares Store.i's int with the dynamic's id by value.
			for (JsonObject o : records)
				if (Store.i(o, "dynamicId") == dynamic.get("id").getAsInt())
					r.add(o);
		}
		return r;
	}

	private static String file(String name) {
		// A URL under the stub server's files route, so the app downloads real pictures from it.
		return server.store.host + "/files/" + name;
	}

	@org.junit.After
	public void leaveTouchMode() {
		// Touch mode is set for the whole instrumentation, so it is reset after each test that
		// main() turned it on for.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
	}

	/** The main screen, in touch mode as after the user's first touch. */
	private static MainViewPagerActivity main() {
		// Set before start, so the activity is created already in touch mode.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		return start(MainViewPagerActivity.class);
	}

	/** The main screen's community tab once its first page (the newest ten) has arrived. */
	private static DynamicFragment feed(MainViewPagerActivity main) {
		tap(main, R.id.mallButton);
		// FragmentPagerAdapter tags have the form android:switcher:<pager id>:<position>, so
		// position 3 is the community tab that mallButton selected.
		DynamicFragment fragment = (DynamicFragment) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":3");
		int total;
		synchronized (server.store) {
			total = server.store.dynamics.size();
		}
		// One pull header row plus at most ten dynamics: 11 stored gives 11 rows, and 3 stored
		// gives 4.
		waitFor(() -> fragment.listView.getRefreshableView().getCount() == 1 + Math.min(total, 10));
		return fragment;
	}

	/** The shown row whose text view contentId reads content, or null. */
	private static View row(PullToRefreshListView list, int contentId, String content) {
		// Runs 50 ms of main-looper time, so the list lays out its children before they are
		// searched.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		ListView rows = list.getRefreshableView();
		// Only rows currently laid out are searched, so a row scrolled out of view is not found
		// and null comes back.
		for (int k = 0; k < rows.getChildCount(); k++) {
			TextView text = (TextView) rows.getChildAt(k).findViewById(contentId);
			if (text != null && content.equals(text.getText().toString()))
				return rows.getChildAt(k);
		}
		return null;
	}

	/** Every shown text of a view tree. */
	private static List<String> texts(View view) {
		List<String> r = new ArrayList<>();
		// Hidden text views are skipped, so the list holds only what a user would see.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
			r.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++)
				r.addAll(texts(((ViewGroup) view).getChildAt(k)));
		return r;
	}

	/**
	 * Depth-first search for the first text view whose text equals text exactly; null when there
	 * is none.
	 */
	private static TextView line(View row, String text) {
		if (row instanceof TextView && text.equals(((TextView) row).getText().toString()))
			return (TextView) row;
		if (row instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) row).getChildCount(); k++) {
				TextView t = line(((ViewGroup) row).getChildAt(k), text);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Taps the row's more icon and returns the praise/comment popup it opens. */
	private static View popup(View row, int moreId) {
		row.findViewById(moreId).performClick();
		// Read from the application's shadow, which records the latest PopupWindow shown.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** Scrolls to the top (dy > 0) or the bottom and drags a finger dy px: down reloads, up loads more. */
	private static void drag(PullToRefreshListView list, float dy) {
		ListView rows = list.getRefreshableView();
		// Selects the first row for a pull down and the last row for a pull up, so the list sits
		// at the edge the gesture needs.
		rows.setSelection(dy > 0 ? 0 : rows.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		long t = SystemClock.uptimeMillis();
		// A down at y 150 and an up 100 ms later at 150 + dy, with no move in between: dy 200 ends
		// at 350, and dy -200 ends at -50.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 150, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 150 + dy, 0));
	}

	private static int shown(View row, int... ids) {
		int n = 0;
		// Counts how many of the given views are visible; each id must exist in the row.
		for (int id : ids)
			n += row.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
		return n;
	}

	@Test
	public void feedShowsDynamicsWithPicturesPraisesAndCommentsAndPullsReloadAndPage() throws Exception {
		JsonObject friend = login("walker"), me = login("reader"); // the phone keeps the last one
		// Ten older dynamics plus d make eleven, one more than a page, so the oldest stays off the
		// first page and paging has something to load.
		for (int k = 0; k < 10; k++)
			dynamic(friend, "older " + k, null);
		JsonObject d = dynamic(friend, "first walk to school", file("ad-1.png") + "," + file("ad-2.png"));
		JsonObject c = comment(friend, d, "all by himself");
		JsonObject reply = comment(me, d, "well done");
		// Set on the returned record after storing it; the reply line expected below shows the
		// server answers with it.
		reply.addProperty("replyId", c.get("id").getAsInt());
		praise(me, d);
		DynamicFragment fragment = feed(main());
		ListView list = fragment.listView.getRefreshableView();
		assertEquals(1 + 10, list.getCount()); // the pull header and one page
		View row = row(fragment.listView, R.id.content_item_dynamic, "first walk to school");
		List<String> lines = texts(row);
		// The expected lines include the author, the praise line and both comments, with the reply
		// naming the author it answers.
		assertTrue(lines.toString(), lines.contains("walker") && lines.contains("刚刚") && lines.contains("reader,赞过")
				&& lines.contains("walker:all by himself") && lines.contains("reader:回复walker:well done"));
		// Two picture URLs show two of the three thumbnails.
		assertEquals(2, shown(row, R.id.thumbnail1_item_dynamic, R.id.thumbnail2_item_dynamic, R.id.thumbnail3_item_dynamic));

		dynamic(friend, "just posted", null);
		// A pull down reloads the first page, which now starts with the new dynamic, while the row
		// count stays at the header plus one page.
		drag(fragment.listView, 200);
		waitFor(() -> row(fragment.listView, R.id.content_item_dynamic, "just posted") != null);
		assertEquals(1 + 10, list.getCount());

		// The total includes every dynamic in the store, from the seed file and from other tests,
		// so the expected count is capped at two pages.
		int total;
		synchronized (server.store) {
			total = server.store.dynamics.size();
		}
		drag(fragment.listView, -200);
		waitFor(() -> list.getCount() == 1 + Math.min(total, 20));
	}

	@Test
	public void praiseAndCancelFromTheRowPopupReachTheServer() throws Exception {
		JsonObject author = login("poster"), me = login("fan"); // the phone keeps the last one
		JsonObject d = dynamic(author, "kite day", null);
		DynamicFragment fragment = feed(main());
		// The first popup icon praises; the expected praise line and finish toast follow once the
		// server answers.
		popup(row(fragment.listView, R.id.content_item_dynamic, "kite day"), R.id.popupwindow_other_icon)
				.findViewById(R.id.icon_popupwindow_first).performClick();
		waitFor(() -> texts(row(fragment.listView, R.id.content_item_dynamic, "kite day")).contains("fan,赞过"));
		assertEquals(text(R.string.text_finish), toast());
		assertEquals(me.get("id").getAsInt(), Store.i(of(server.store.praises, d).get(0), "userId"));
		// After a reload the server's isNoPraise=1 makes the same icon cancel the praise.
		Object before = fragment.listView.getRefreshableView().getItemAtPosition(1);
		// The waitFor below passes once the adapter holds a new item object, which marks the
		// reload as done.
		drag(fragment.listView, 200);
		waitFor(() -> fragment.listView.getRefreshableView().getItemAtPosition(1) != before);
		popup(row(fragment.listView, R.id.content_item_dynamic, "kite day"), R.id.popupwindow_other_icon)
				.findViewById(R.id.icon_popupwindow_first).performClick();
		// Waits both for the server to delete the praise and for the row to drop the praise line.
		waitFor(() -> of(server.store.praises, d).isEmpty()
				&& !texts(row(fragment.listView, R.id.content_item_dynamic, "kite day")).contains("fan,赞过"));
	}

	@Test
	public void aPraiseTheServerAlreadyHasIsAnsweredWith2010AndNotAddedAgain() throws Exception {
		JsonObject author = login("painter"), me = login("twice"); // the phone keeps the last one
		JsonObject d = dynamic(author, "rainy morning", null);
		DynamicFragment fragment = feed(main());
		// Stored after the list loaded, so the row still shows no praise from this user when the
		// icon is tapped.
		praise(me, d); // from another phone, after this list was loaded
		popup(row(fragment.listView, R.id.content_item_dynamic, "rainy morning"), R.id.popupwindow_other_icon)
				.findViewById(R.id.icon_popupwindow_first).performClick();
		// The app still shows the finish toast although the server already had this praise.
		waitFor(() -> text(R.string.text_finish).equals(toast()));
		// The row gains no line for this user, and the server keeps exactly one praise.
		assertFalse(texts(row(fragment.listView, R.id.content_item_dynamic, "rainy morning")).contains("twice,赞过"));
		assertEquals(1, of(server.store.praises, d).size());
	}

	@Test
	public void commentAndReplyToACommentAreStoredWithWhomTheyAnswerAndListed() throws Exception {
		JsonObject author = login("teacher"), me = login("talker"); // the phone keeps the last one
		JsonObject d = dynamic(author, "sports day", null);
		JsonObject c = comment(author, d, "see you there");
		MainViewPagerActivity main = main();
		DynamicFragment fragment = feed(main);
		// The second popup icon opens the main screen's comment box for this dynamic.
		popup(row(fragment.listView, R.id.content_item_dynamic, "sports day"), R.id.popupwindow_other_icon)
				.findViewById(R.id.icon_popupwindow_second).performClick();
		View box = main.findViewById(R.id.commentLayout);
		assertEquals(View.VISIBLE, box.getVisibility());
		type(main, R.id.commentInput, "我们会来");
		tap(main, R.id.sendButton);
		waitFor(() -> texts(row(fragment.listView, R.id.content_item_dynamic, "sports day")).contains("talker:我们会来"));
		assertEquals(text(R.string.text_comment_sent), toast());
		// Sending hides the comment box again.
		assertTrue(box.getVisibility() != View.VISIBLE);
		// Index 1, because c is first and the new comment was appended after it.
		JsonObject sent = of(server.store.comments, d).get(1);
		assertEquals("我们会来", Store.s(sent, "content"));
		// replyId 0 marks a comment on the dynamic itself; the reply below carries c's id instead.
		assertEquals(0, Store.i(sent, "replyId"));
		assertEquals(me.get("id").getAsInt(), Store.i(sent, "userId"));

		// Tapping an existing comment line turns the next send into a reply to its author, as the
		// hint shows.
		line(row(fragment.listView, R.id.content_item_dynamic, "sports day"), "teacher:see you there").performClick();
		assertEquals("回复teacher", ((TextView) main.findViewById(R.id.commentInput)).getHint().toString());
		type(main, R.id.commentInput, "thanks");
		tap(main, R.id.sendButton);
		waitFor(() -> of(server.store.comments, d).size() == 3);
		assertEquals(c.get("id").getAsInt(), Store.i(of(server.store.comments, d).get(2), "replyId"));
		// Reloads, then expects the reply line formatted with the name of the author it answers.
		drag(fragment.listView, 200);
		waitFor(() -> texts(row(fragment.listView, R.id.content_item_dynamic, "sports day")).contains("talker:回复teacher:thanks"));
	}

	@Test
	public void publishTextWithGalleryAndCameraPicturesAndThePlaceThenSeeItInTheFeed() throws Exception {
		JsonObject me = login("publisher");
		// The current position that the publish screen resolves to an address; the expected
		// address is built from the same point at the end.
		new GPSSetting().setCurGPSLat(39.9087);
		new GPSSetting().setCurGPSLng(116.3975);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A real picture copied from the server's files into the cache directory, so the gallery
		// and camera results point at a readable file.
		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
		Files.write(png.toPath(), server.store.files.get("ad-1.png"));
		MainViewPagerActivity main = main();
		DynamicFragment fragment = feed(main);
		tap(main, R.id.post_dynamic); // the community tab's entry
		// get removes this intent, so the next started intent comes from the second entry.
		assertEquals(PublishDynamicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		tap(main, R.id.settings_user_image); // the main screen's entry
		PublishDynamicActivity publish = start(PublishDynamicActivity.class, shadowOf(main).getNextStartedActivity());
		type(publish, R.id.edit_content, "周末去公园");
		tap(publish, R.id.image_pick); // the gallery
		Intent pick = shadowOf(publish).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Returns the file as the picker's result.
		shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		View select = publish.findViewById(R.id.image_select);
		for (int which : new int[] {0, 1}) { // the add tile's chooser: 0 = the camera, 1 = the gallery
			addTile(select).performClick();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
			Intent asked = shadowOf(publish).getNextStartedActivity();
			if (which == 0) {
				assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
				// The camera writes to the EXTRA_OUTPUT URI, so the test writes the second picture
				// there itself.
				Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				Files.write(new File(out.getPath()).toPath(), server.store.files.get("ad-2.png"));
			}
			shadowOf(publish).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		}
		// The strip's label counts three chosen pictures and none left.
		assertTrue(texts(select).contains("已选3张，还剩0张可选"));
		assertEquals(null, addTile(select)); // three pictures at most
		tap(publish, R.id.rightbutton);
		waitFor(publish::isFinishing);
		assertEquals("发表成功", toast());
		JsonObject stored;
		synchronized (server.store) {
			// The last dynamic in the store is the newest one, just published.
			stored = server.store.dynamics.get(server.store.dynamics.size() - 1);
		}
		assertEquals(me.get("id").getAsInt(), Store.i(stored, "userId"));
		assertEquals("周末去公园", Store.s(stored, "content"));
		// The expected address comes from the same reverse-geocode type the app uses, so the test
		// does not depend on the address text.
		assertEquals(new RegeocodeAddress(new LatLonPoint(39.9087, 116.3975)).getFormatAddress(), Store.s(stored, "address"));
		assertEquals(3, Store.s(stored, "imgs").split(",").length);
		drag(fragment.listView, 200);
		waitFor(() -> row(fragment.listView, R.id.content_item_dynamic, "周末去公园") != null);
		assertEquals(3, shown(row(fragment.listView, R.id.content_item_dynamic, "周末去公园"),
				R.id.thumbnail1_item_dynamic, R.id.thumbnail2_item_dynamic, R.id.thumbnail3_item_dynamic));
	}

	/** The picture strip's add tile, or null when it holds three pictures. */
	private static View addTile(View select) {
		// Descends through three first-child levels to the row of photo tiles, so it depends on
		// the layout's nesting.
		ViewGroup photos = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) select).getChildAt(0)).getChildAt(0)).getChildAt(0);
		ViewGroup last = (ViewGroup) photos.getChildAt(photos.getChildCount() - 1);
		// The add tile is the only child of the last tile; a full strip's last tile holds a
		// picture and more views.
		return last.getChildCount() == 1 ? last.getChildAt(0) : null;
	}

	@Test
	public void aRefusedPublishShowsTheServersAnswerAndTheChosenVisibilityIsKept() throws Exception {
		JsonObject me = login("private_poster");
		PublishDynamicActivity publish = start(PublishDynamicActivity.class);
		type(publish, R.id.edit_content, "只给好友看");
		tap(publish, R.id.btn_submit); // the first tap arms the visibility toggle
		tap(publish, R.id.btn_submit); // red: show type 1
		synchronized (server.store) {
			server.store.users.remove(me); // the account is gone from the server
		}
		tap(publish, R.id.rightbutton);
		waitFor(() -> "no such user".equals(toast()));
		// The refused publish leaves the screen open, with its content and visibility choice
		// intact for the retry.
		assertFalse(publish.isFinishing());
		synchronized (server.store) {
			// Re-adding the same record lets the retry succeed for the same user id.
			server.store.users.add(me);
		}
		tap(publish, R.id.rightbutton);
		waitFor(publish::isFinishing);
		assertEquals("发表成功", toast());
		synchronized (server.store) {
			JsonObject stored = server.store.dynamics.get(server.store.dynamics.size() - 1);
			assertEquals("只给好友看", Store.s(stored, "content"));
			// showType 1 shows the visibility choice survived the refused attempt.
			assertEquals(1, Store.i(stored, "showType"));
		}
	}

	@Test
	public void aThumbnailOpensThePicturesFullScreenAndATapClosesThem() throws Exception {
		JsonObject author = login("photographer");
		login("viewer");
		dynamic(author, "three kites", file("ad-1.png") + "," + file("ad-2.png") + "," + file("active-1.png"));
		MainViewPagerActivity main = main();
		DynamicFragment fragment = feed(main);
		// Tapping the second thumbnail opens the viewer at index 1.
		row(fragment.listView, R.id.content_item_dynamic, "three kites").findViewById(R.id.thumbnail2_item_dynamic).performClick();
		ShowPictureActivity pictures = start(ShowPictureActivity.class, shadowOf(main).getNextStartedActivity());
		ViewPager pager = (ViewPager) pictures.findViewById(R.id.id_show_picture);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		assertEquals(3, ((ViewGroup) pictures.findViewById(R.id.id_indicator_layout)).getChildCount());
		// Passes only when all three pages are laid out and each image holds a bitmap 64 px wide,
		// so every picture has finished loading.
		waitFor(() -> {
			for (int k = 0; k < pager.getChildCount(); k++) {
				ImageView image = (ImageView) ((ViewGroup) pager.getChildAt(k)).getChildAt(0);
				if (!(image.getDrawable() instanceof BitmapDrawable)
						|| ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() != 64)
					return false;
			}
			return pager.getChildCount() == 3;
		});
		((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
		// A tap on a picture closes the viewer.
		assertTrue(pictures.isFinishing());
	}

	@Test
	public void friendCircleFromTheMeTabPraisesCancelsCommentsAndReplies() throws Exception {
		JsonObject friend = login("neighbour"), me = login("circler"); // the phone keeps the last one
		JsonObject d = dynamic(friend, "picnic", null);
		JsonObject c = comment(friend, d, "bring juice");
		MainViewPagerActivity main = main();
		tap(main, R.id.settingsButton);
		tap(main, R.id.my_friendCircle);
		FriendCircleActivity circle = start(FriendCircleActivity.class, shadowOf(main).getNextStartedActivity());
		PullToRefreshListView list = (PullToRefreshListView) circle.findViewById(R.id.friend_circle_list);
		waitFor(() -> row(list, R.id.content, "picnic") != null);
		// The praise entry toggles: the first tap adds the praise and the second tap removes it.
		popup(row(list, R.id.content, "picnic"), R.id.selecter_img).findViewById(R.id.praise).performClick();
		waitFor(() -> texts(row(list, R.id.content, "picnic")).contains("circler,赞过") && of(server.store.praises, d).size() == 1);
		popup(row(list, R.id.content, "picnic"), R.id.selecter_img).findViewById(R.id.praise).performClick();
		waitFor(() -> of(server.store.praises, d).isEmpty() && !texts(row(list, R.id.content, "picnic")).contains("circler,赞过"));

		// The conmment entry readies the circle's input for a comment on this dynamic.
		popup(row(list, R.id.content, "picnic"), R.id.selecter_img).findViewById(R.id.conmment).performClick();
		type(circle, R.id.friend_circle_content, "I will bring cake");
		tap(circle, R.id.friend_circle_send);
		waitFor(() -> texts(row(list, R.id.content, "picnic")).contains("circler:I will bring cake"));
		// Tapping a comment line makes the next send a reply to that comment.
		line(row(list, R.id.content, "picnic"), "neighbour:bring juice").performClick();
		type(circle, R.id.friend_circle_content, "and cups");
		tap(circle, R.id.friend_circle_send);
		waitFor(() -> of(server.store.comments, d).size() == 3);
		// The plain comment has replyId 0, and the reply carries c's id and the phone user's id.
		assertEquals(0, Store.i(of(server.store.comments, d).get(1), "replyId"));
		assertEquals(c.get("id").getAsInt(), Store.i(of(server.store.comments, d).get(2), "replyId"));
		assertEquals(me.get("id").getAsInt(), Store.i(of(server.store.comments, d).get(2), "userId"));
	}

	@Test
	public void emptyCommentsAndAnEmptyDynamicAreRefusedOnTheScreen() throws Exception {
		JsonObject d = dynamic(login("speaker"), "quiet please", null);
		login("silent");
		MainViewPagerActivity main = main();
		DynamicFragment fragment = feed(main);
		popup(row(fragment.listView, R.id.content_item_dynamic, "quiet please"), R.id.popupwindow_other_icon)
				.findViewById(R.id.icon_popupwindow_second).performClick();
		// Sending with an empty box is refused on the screen.
		tap(main, R.id.sendButton);
		assertEquals(text(R.string.text_invalid_comment), toast());

		FriendCircleActivity circle = start(FriendCircleActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) circle.findViewById(R.id.friend_circle_list);
		waitFor(() -> row(list, R.id.content, "quiet please") != null);
		popup(row(list, R.id.content, "quiet please"), R.id.selecter_img).findViewById(R.id.conmment).performClick();
		tap(circle, R.id.friend_circle_send);
		assertEquals(text(R.string.no_input_warn), toast());

		int before = server.store.dynamics.size();
		PublishDynamicActivity publish = start(PublishDynamicActivity.class);
		tap(publish, R.id.rightbutton);
		assertEquals(text(R.string.dynamic_input_empty), toast());
		// Lets 500 ms of looper time pass, so a delayed finish would show before it is checked
		// that none happened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertFalse(publish.isFinishing());
		// None of the three refusals reached the server: no dynamic was added and no comment was
		// stored.
		assertEquals(before, server.store.dynamics.size());
		assertTrue(of(server.store.comments, d).isEmpty());
	}
}
