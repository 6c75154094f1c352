/*
 * Exercises the me tab's screens against the server store. Each test logs in, and the last login
 * becomes the current user; it then seeds the store under its lock, starts a screen and polls with
 * waitFor until the UI or the store matches. Screens started for a result are driven by answer()
 * and pick(), which consume the caller's pending request and feed a result back, so each must
 * follow the tap that made that request. List helpers unwrap pull-to-refresh views, count rows
 * below the header and simulate pulls with touch drags; the pulls run inside offline() are the
 * ones expected to fail. Tests that add shared records remove them in finally, so other tests'
 * lists stay as expected.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.readystatesoftware.sqliteasset.provinceList;
import com.valmetor.schoolbag.activity.AboutUsActivity;
import com.valmetor.schoolbag.activity.BabyTrackActivity;
import com.valmetor.schoolbag.activity.BbsUserInfoActivity;
import com.valmetor.schoolbag.activity.FeedbackActivity;
import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.activity.GPSAMapDownloadActivity;
import com.valmetor.schoolbag.activity.HelpExplainActivity;
import com.valmetor.schoolbag.activity.HisRecordActivity;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.MessageActivity;
import com.valmetor.schoolbag.activity.MessageContentActivity;
import com.valmetor.schoolbag.activity.ModifyUserInfoActivity;
import com.valmetor.schoolbag.activity.NewsActivity;
import com.valmetor.schoolbag.activity.NewsInfoActivity;
import com.valmetor.schoolbag.activity.OwnFansActivity;
import com.valmetor.schoolbag.activity.OwnFriendsActivity;
import com.valmetor.schoolbag.activity.OwnPointsFragment;
import com.valmetor.schoolbag.activity.OwnPublishedActivity;
import com.valmetor.schoolbag.activity.SelectGradeActivity;
import com.valmetor.schoolbag.activity.SelectIdentityActivity;
import com.valmetor.schoolbag.activity.SettingActivity;
import com.valmetor.schoolbag.activity.TimeTableActivity;
import com.valmetor.schoolbag.activity.UserInfoActivity;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.view.widget.ScanChoiceDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import log.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The "me" tab and the screens it leads to: profiles, follows, lists, messages, news, settings, updates. */
public class MineTest extends AppTestCase {
	private static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The screen the last tap started, or null. */
	private static String next(Activity a) {
		// Consumes the next started intent; returns null when nothing was started or when the
		// intent names no component, as an implicit one does.
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
	}

	/** Makes the user "uid" follow "whoid" on the server. */
	private static void follow(int uid, int whoid) {
		// The fans list backs both the follow counts and the follow lists; uid is the follower and
		// whoid the user followed.
		JsonObject f = new JsonObject();
		f.addProperty("uid", uid);
		f.addProperty("whoid", whoid);
		synchronized (server.store) {
			server.store.add(server.store.fans, f);
		}
	}

	private static int id(JsonObject user) {
		return user.get("id").getAsInt();
	}

	/** Opens the screen the caller last started for a result, acts on it and hands its answer back. */
	private static <T extends Activity> void answer(Activity caller, Class<T> screen, Consumer<T> act) {
		// The request is consumed here, so the tap that made it must come just before; its target
		// is checked, then the screen is started with the request's intent and acted on.
		Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
		assertEquals(screen.getName(), request.getComponent().getClassName());
		T picker = start(screen, request);
		act.accept(picker);
		// The picker's result code and intent go back to the caller's onActivityResult, and the
		// main looper is then idled so that any work it posts runs before the test goes on.
		shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers the caller's last camera, gallery or crop request with the picture, as those apps do. */
	private static Intent pick(Activity caller, File picture) {
		// Camera and crop requests carry EXTRA_OUTPUT and expect the image to be written there, so
		// the picture is copied over that path, replacing any file; gallery requests carry none
		// and read the returned data URI instead.
		Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
		Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try {
			if (output != null)
				Files.copy(picture.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Both kinds get RESULT_OK with the picture's file URI as data; the request is returned so
		// the caller can check which app was asked, for example GET_CONTENT followed by the crop
		// action.
		shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		return request;
	}

	private static File picture() throws Exception {
		// A 40 by 40 red PNG in the cache dir; every call rewrites the same file.
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static ListView list(View v) {
		// Pull-to-refresh views wrap a ListView, which holds the rows and the pull header.
		return v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
	}

	private static void item(Activity a, int listId, int position) {
		ListView list = list(a.findViewById(listId));
		// Positions count the pull header, so position 1 is the first data row; no row view is
		// passed to the click. The looper is then idled so that any screen the click starts gets
		// recorded.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The rows a list shows, below the pull header. */
	private static int rows(View v) {
		// With ten items and one header, getCount is 11 and this returns 10.
		return list(v).getCount() - list(v).getHeaderViewsCount();
	}

	/** Drags the list down from its top (refresh) or up from its bottom (next page). */
	private static void pull(View v, boolean up) {
		// First scrolls to the end the drag must start from, toward the bottom for a next page and
		// toward the top for a refresh, in at most 20 steps of 1000 pixels, and stops once the
		// list can scroll no further.
		for (int k = 0; k < 20 && list(v).canScrollVertically(up ? 1 : -1); k++) {
			list(v).scrollListBy(up ? 1000 : -1000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the next frame lays it out
		}
		// A press at y 300 released at 100 drags upward and asks for the next page; released at
		// 500 it drags downward and asks for a refresh. Only down and up events are sent.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, up ? 100 : 500, 0));
	}

	@Test
	public void meTabShowsTheStoredUserThenTheServersCopyAndOpensEachRow() throws Exception {
		// Three logins; the last makes mine_tab the current user.
		JsonObject fan = login("mine_tab_fan"), friend = login("mine_tab_friend"), me = login("mine_tab");
		// The signature is stored only on the device while the nickname changes only on the
		// server, which tells the two sources apart on the tab.
		MoGuBagApplication.getInstance().userInfoStore.putString("signature", "stored signature");
		synchronized (server.store) {
			me.addProperty("nickname", "server nickname");
		}
		follow(id(fan), id(me));
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		// Waits until the server's copy has replaced the stored user.
		waitFor(() -> shown(main, R.id.user_name).equals("server nickname"));
		assertEquals("stored signature", shown(main, R.id.user_signature));
		assertEquals("1", shown(main, R.id.own_fans_count1));
		assertEquals("0", shown(main, R.id.own_friends_count));
		// The server's nickname is also saved into the local UserInfo.
		assertEquals("server nickname", new UserInfo().getNickname());
		// A follow elsewhere is announced by broadcast; the tab fetches the server's copy again.
		follow(id(me), id(friend));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.valmetor.partner.tobyfans.success"));
		waitFor(() -> shown(main, R.id.own_friends_count).equals("1"));

		int[] rows = {R.id.my_friendCircle, R.id.my_setting, R.id.own_friends, R.id.own_fans, R.id.my_timetable,
				R.id.my_babyTrack, R.id.my_message, R.id.his_record};
		Class<?>[] screens = {FriendCircleActivity.class, SettingActivity.class, OwnFriendsActivity.class,
				OwnFansActivity.class, TimeTableActivity.class, BabyTrackActivity.class, MessageActivity.class,
				HisRecordActivity.class};
		// Clears what the tab has started so far, so each next() below reads only the screen its
		// own tap opened.
		shadowOf(main).clearNextStartedActivities();
		// rows and screens are matched by index.
		for (int k = 0; k < rows.length; k++) {
			tap(main, rows[k]);
			assertEquals(screens[k].getName(), next(main));
		}
		tap(main, R.id.my_avatar);
		Intent profile = shadowOf(main).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
		// The profile screen gets the user as a serialized User extra carrying my id.
		assertEquals(Integer.valueOf(id(me)), ((User) profile.getSerializableExtra("userinfo")).getId());
	}

	@Test
	public void myProfileEditedOnItsScreenIsSavedOnTheServerAndShownOnTheMeTab() throws Exception {
		JsonObject me = login("mine_editor");
		// Kept to check that the avatar address changes after the save.
		String oldImg = me.has("img") ? me.get("img").getAsString() : null;
		MainViewPagerActivity main = start(MainViewPagerActivity.class);
		tap(main, R.id.my_avatar);
		// The avatar tap's own intent is used, so the profile gets its userinfo extra.
		UserInfoActivity profile = start(UserInfoActivity.class, shadowOf(main).getNextStartedActivity());
		tap(profile, R.id.id_grades_container);
		// Each picker is answered in turn: the third grade, the third identity, then a province
		// and a city.
		answer(profile, SelectGradeActivity.class, a -> tap(a, R.id.text_grade_three));
		tap(profile, R.id.id_guardian_container);
		answer(profile, SelectIdentityActivity.class, a -> tap(a, R.id.id_select_identity_third));
		tap(profile, R.id.id_city_container);
		answer(profile, provinceList.class, a -> {
			item(a, R.id.province_list, 4); // 河北省
			item(a, R.id.province_list, 1); // 唐山市
		});
		tap(profile, R.id.id_user_head);
		// Item 1 of the avatar chooser is the gallery; the gallery answer then leads to a crop
		// request, answered by the second pick.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // gallery
		File picture = picture();
		assertEquals(Intent.ACTION_GET_CONTENT, pick(profile, picture).getAction());
		assertEquals("com.android.camera.action.CROP", pick(profile, picture).getAction());
		type(profile, R.id.id_nickname_content, "小明爸爸");
		type(profile, R.id.id_signature_content, "每天接送");
		// The screen finishes only once the server has answered the save.
		tap(profile, R.id.buttom_save_personal_info);
		waitFor(profile::isFinishing);
		synchronized (server.store) {
			// The store's user object itself is checked, since the server updates it.
			assertEquals("小明爸爸", me.get("nickname").getAsString());
			assertEquals("三年级", me.get("grade").getAsString());
			assertEquals("爷爷", me.get("guardian").getAsString());
			assertEquals("唐山市", me.get("city").getAsString());
			assertEquals("每天接送", me.get("signature").getAsString());
			assertNotEquals(oldImg, me.get("img").getAsString());
		}
		// The me tab takes up the new name and signature without being restarted.
		waitFor(() -> shown(main, R.id.user_name).equals("小明爸爸") && shown(main, R.id.user_signature).equals("每天接送"));
	}

	@Test
	public void theOtherDetailsOpenFromMyProfileAndSaveKeepingAnUntouchedSex() throws Exception {
		JsonObject me = login("mine_modifier");
		synchronized (server.store) {
			// sex 1 is shown as the female radio button.
			me.addProperty("sex", 1);
			me.addProperty("weight", 30);
		}
		// The profile is started with the locally stored user, as the me tab would pass it.
		UserInfoActivity profile = start(UserInfoActivity.class,
				new Intent().putExtra("userinfo", new UserInfo().getUserInfo()));
		waitFor(() -> new UserInfo().getWeight() == 30); // the server's copy has arrived
		File picture = picture();
		tap(profile, R.id.rightbutton);
		// The header's right button opens the details editor for a result.
		answer(profile, ModifyUserInfoActivity.class, a -> {
			assertEquals(R.id.user_info_female, ((RadioGroup) a.findViewById(R.id.user_info_sex)).getCheckedRadioButtonId());
			tap(a, R.id.user_info_weight_increase);
			tap(a, R.id.user_info_age_decrease); // from the layout's 6
			type(a, R.id.user_info_address, "北京市东城区");
			// An empty signature is typed; the server later holds a single space for it.
			type(a, R.id.user_info_signature, "");
			tap(a, R.id.user_info_avatar);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // camera
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick(a, picture).getAction());
			assertEquals("com.android.camera.action.CROP", pick(a, picture).getAction());
			// Saving finishes the editor, whose result then reaches the profile through answer().
			tap(a, R.id.rightbutton);
			waitFor(a::isFinishing);
		});
		waitFor(() -> new UserInfo().getWeight() == 31); // request 38 answered OK: my profile fetched again
		synchronized (server.store) {
			// Weight 30 plus one tap is 31; sex was never touched and stays 1.
			assertEquals(31, me.get("weight").getAsInt());
			assertEquals(1, me.get("sex").getAsInt());
			assertEquals("北京市东城区", me.get("address").getAsString());
			assertEquals(" ", me.get("signature").getAsString());
			// The saved image address ends in a stored file name after /files/, so the picture
			// reached the store.
			assertTrue(server.store.files.containsKey(me.get("img").getAsString().replaceFirst(".*/files/", "")));
			Calendar birthday = Calendar.getInstance();
			birthday.setTimeInMillis(me.get("birthday").getAsLong());
			// Age went from 6 down to 5, so the birthday falls five years before the current year.
			assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 5, birthday.get(Calendar.YEAR));
		}
	}

	@Test
	public void aCancelledPhotoOrCropLeavesMyAvatarAsItWas() throws Exception {
		JsonObject me = login("mine_canceller");
		UserInfoActivity profile = start(UserInfoActivity.class,
				new Intent().putExtra("userinfo", new UserInfo().getUserInfo()));
		tap(profile, R.id.id_user_head);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // camera
		Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
		// A cancelled camera result carries no photo, so no crop is requested.
		shadowOf(profile).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(profile).getNextStartedActivityForResult()); // no photo: nothing to crop
		tap(profile, R.id.id_user_head);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // gallery
		// The gallery answer leads to a crop request, which is then cancelled.
		pick(profile, picture());
		Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
		shadowOf(profile).receiveResult(crop, Activity.RESULT_CANCELED, null);
		tap(profile, R.id.buttom_save_personal_info);
		waitFor(profile::isFinishing);
		synchronized (server.store) {
			// Neither cancelled path set an avatar, so the user still has no img after the save.
			assertNull(Store.s(me, "img"));
		}
	}

	@Test
	public void anotherUsersProfileFollowsAndUnfollowsOnTheServerAndTheScreen() throws Exception {
		JsonObject star = login("mine_star");
		synchronized (server.store) {
			star.addProperty("city", "上海市");
			star.addProperty("signature", "hello");
		}
		// The second login makes mine_follower the current user, viewing mine_star.
		JsonObject me = login("mine_follower");
		BbsUserInfoActivity other = start(BbsUserInfoActivity.class, new Intent().putExtra("userId", id(star)));
		waitFor(() -> shown(other, R.id.city).equals("上海市"));
		assertEquals("mine_star", shown(other, R.id.nickname));
		assertEquals("hello", shown(other, R.id.edittext_signature));
		assertEquals("关注", shown(other, R.id.rightbutton));
		tap(other, R.id.rightbutton);
		waitFor(() -> shown(other, R.id.rightbutton).equals("取消关注"));
		// Following adds exactly one fans record from me to the user.
		assertEquals(1, server.store.fans.stream().filter(f -> f.get("uid").getAsInt() == id(me)
				&& f.get("whoid").getAsInt() == id(star)).count());
		tap(other, R.id.rightbutton);
		waitFor(() -> shown(other, R.id.rightbutton).equals("关注"));
		// Unfollowing removes it, which leaves me following nobody.
		assertEquals(0, server.store.fans.stream().filter(f -> f.get("uid").getAsInt() == id(me)).count());
		// My own profile offers no follow button.
		BbsUserInfoActivity mine = start(BbsUserInfoActivity.class, new Intent().putExtra("userId", id(me)));
		waitFor(() -> shown(mine, R.id.nickname).equals("mine_follower"));
		assertEquals(View.GONE, mine.findViewById(R.id.rightbutton).getVisibility());
	}

	@Test
	public void thePeopleIFollowAndMyFansListPageByPageAndOpenTheirProfiles() throws Exception {
		// Eleven followed users make one full page of ten and a second page of one.
		JsonObject[] followed = new JsonObject[11];
		for (int k = 0; k < followed.length; k++)
			followed[k] = login("mine_followed_" + k);
		JsonObject fan = login("mine_fan"), me = login("mine_lister");
		for (JsonObject f : followed)
			follow(id(me), id(f));
		follow(id(fan), id(me));
		OwnFriendsActivity friends = start(OwnFriendsActivity.class);
		View list = friends.findViewById(R.id.friends_listview);
		waitFor(() -> rows(list) == 10);
		offline(() -> pull(list, true)); // a next page that fails is asked for again
		waitFor(() -> {
			if (rows(list) == 10)
				pull(list, true); // taken once the failed pull has ended
			return rows(list) == 11;
		});
		// A refresh pull reloads from the first page, which drops the list back to ten rows.
		pull(list, false);
		waitFor(() -> rows(list) == 10);
		// Position 1, the first row, is the first user followed.
		item(friends, R.id.friends_listview, 1);
		Intent profile = shadowOf(friends).getNextStartedActivity();
		assertEquals(BbsUserInfoActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(id(followed[0]), profile.getIntExtra("userId", 0));

		OwnFansActivity fans = start(OwnFansActivity.class);
		// The fans list shows the single fan.
		waitFor(() -> rows(fans.findViewById(R.id.listview)) == 1);
		item(fans, R.id.listview, 1);
		assertEquals(id(fan), shadowOf(fans).getNextStartedActivity().getIntExtra("userId", 0));
	}

	@Test
	public void myPostsAndTheForumTabsListWhatTheServerHolds() throws Exception {
		JsonObject me = login("mine_poster");
		synchronized (server.store) {
			JsonObject d = new JsonObject();
			d.addProperty("userId", id(me));
			d.addProperty("title", "my post");
			d.addProperty("content", "first day at school");
			d.addProperty("createTime", 1000L); // old: last in every other feed
			server.store.add(server.store.dynamics, d);
			JsonObject f = new JsonObject();
			f.addProperty("userId", id(me));
			f.addProperty("title", "my forum");
			f.addProperty("content", "who walks home alone?");
			// A forum by me, which the joined tab is expected to list.
			server.store.add(server.store.forums, f);
		}
		OwnPublishedActivity published = start(OwnPublishedActivity.class);
		View posts = published.findViewById(R.id.published_listview);
		waitFor(() -> rows(posts) == 1);
		// Position 1 is the first row below the header.
		assertEquals("first day at school", ((Dynamic) list(posts).getItemAtPosition(1)).getContent());

		OwnPointsFragment forums = start(OwnPointsFragment.class);
		assertEquals(text(R.string.score), shown(forums, R.id.center_title_text));
		ViewGroup pages = (ViewGroup) forums.findViewById(R.id.viewpager);
		// The pager's first page lists all forums and the second the joined ones.
		View all = pages.getChildAt(0).findViewById(R.id.post_list), joined = pages.getChildAt(1).findViewById(R.id.post_list);
		waitFor(() -> rows(joined) == 1); // the joined forums load at once
		assertEquals(0, rows(all)); // all forums load on a pull
		pull(all, false);
		// Other tests' forums may appear too, hence at least one row.
		waitFor(() -> rows(all) >= 1);
	}

	@Test
	public void aForumPageThatFailedIsAskedForAgainByTheNextPullOnBothTabs() throws Exception {
		JsonObject me = login("mine_forum_pager");
		synchronized (server.store) {
			for (int k = 1; k <= 25; k++) {
				JsonObject f = new JsonObject();
				f.addProperty("userId", id(me));
				f.addProperty("title", "forum " + k);
				// Later forums get later times, and the pages put the newest first: page one holds
				// forums 25 to 16 and page two starts at 15.
				f.addProperty("createTime", System.currentTimeMillis() + k);
				server.store.add(server.store.forums, f);
			}
		}
		OwnPointsFragment forums = start(OwnPointsFragment.class);
		ViewGroup pages = (ViewGroup) forums.findViewById(R.id.viewpager);
		// Each tab goes through the same paging steps in turn.
		for (int tab = 0; tab < 2; tab++) {
			View list = pages.getChildAt(tab).findViewById(R.id.post_list);
			if (tab == 0)
				pull(list, false); // all forums load on a pull, the joined ones at once
			waitFor(() -> rows(list) == 10);
			offline(() -> pull(list, true));
			waitFor(() -> {
				if (rows(list) == 10)
					pull(list, true); // taken once the failed pull has ended
				return rows(list) == 20;
			});
			// Position 11 is the eleventh row, the first of page two: forum 15, which shows the
			// retried page was the second, neither repeated nor skipped.
			assertEquals("forum 15", ((Forum) list(list).getItemAtPosition(11)).getTitle());
		}
	}

	@Test
	public void messagesAndNewsListWhatTheServerHoldsAndOpenAnItem() throws Exception {
		JsonObject me = login("mine_reader");
		// Kept to compare with the formatted time the message screen shows.
		long sent = System.currentTimeMillis();
		synchronized (server.store) {
			JsonObject m = new JsonObject();
			m.addProperty("receiverId", id(me));
			m.addProperty("title", "低电量");
			m.addProperty("content", "请给书包充电");
			m.addProperty("createTime", sent);
			server.store.add(server.store.messages, m);
		}
		MessageActivity messages = start(MessageActivity.class);
		View list = messages.findViewById(R.id.message_list);
		waitFor(() -> rows(list) > 0);
		item(messages, R.id.message_list, 1);
		// Started with the list's intent, so the screen gets the chosen message.
		MessageContentActivity message = start(MessageContentActivity.class, shadowOf(messages).getNextStartedActivity());
		assertEquals("低电量", shown(message, R.id.message_title));
		assertEquals("请给书包充电", shown(message, R.id.message_content));
		assertEquals(DateUtil.formatDateTime(sent), shown(message, R.id.message_time));

		NewsActivity news = start(NewsActivity.class);
		View items = news.findViewById(R.id.news_activity_listview);
		waitFor(() -> rows(items) > 0);
		// The first news row is read before the click, and its fields are compared with the info
		// screen.
		Active first = (Active) list(items).getItemAtPosition(1);
		item(news, R.id.news_activity_listview, 1);
		NewsInfoActivity info = start(NewsInfoActivity.class, shadowOf(news).getNextStartedActivity());
		assertEquals(first.getTitle(), shown(info, R.id.news_info_title));
		assertEquals(first.getContent(), shown(info, R.id.news_info_content));
		// The start time arrives as milliseconds in a string and is shown as a formatted date.
		assertEquals(DateUtil.formatDate(new Date(Long.parseLong(first.getStartTime()))), shown(info, R.id.news_info_starttime));
	}

	@Test
	public void newsWithAnElevenDigitPhoneNumberListAndKeepTheNumber() throws Exception {
		login("mine_news_reader");
		JsonObject active = new JsonObject();
		active.addProperty("type", 0);
		active.addProperty("title", "家长开放日");
		// The phone is stored as an 11-digit JSON number, not as a string.
		active.addProperty("phone", 13800138000L);
		synchronized (server.store) {
			server.store.add(server.store.activities, active);
		}
		try {
			NewsActivity news = start(NewsActivity.class);
			ListView items = list(news.findViewById(R.id.news_activity_listview));
			waitFor(() -> rows(items) > 0);
			Active shown = null;
			// Other news in the store may come first, so every row is searched by title.
			for (int k = 1; k < items.getCount(); k++)
				if ("家长开放日".equals(((Active) items.getItemAtPosition(k)).getTitle()))
					shown = (Active) items.getItemAtPosition(k);
			assertEquals("13800138000", shown.getPhone());
		} finally {
			synchronized (server.store) {
				// Removed afterwards so that other news tests see the store as it was.
				server.store.activities.remove(active);
			}
		}
	}

	@Test
	public void messagesThatFailToLoadEndTheWaitAndAPullLoadsThem() throws Exception {
		login("mine_unreachable");
		// A one-slot array lets the lambda hand the started screen out.
		MessageActivity[] messages = new MessageActivity[1];
		offline(() -> {
			messages[0] = start(MessageActivity.class);
			// Even with the request failing, the progress view must end up hidden.
			waitFor(() -> messages[0].findViewById(R.id.progress).getVisibility() == View.GONE);
		});
		View list = messages[0].findViewById(R.id.message_list);
		assertEquals(0, rows(list));
		// Back online, a refresh pull loads the messages.
		pull(list, false);
		waitFor(() -> rows(list) > 0);
	}

	@Test
	public void settingsRowsOpenTheirScreensAndLogOutClosesTheApp() throws Exception {
		login("mine_settler");
		SettingActivity settings = start(SettingActivity.class);
		int[] rows = {R.id.id_feedback_container, R.id.id_about_container, R.id.id_help_container,
				R.id.id_capture_container, R.id.id_gps_calibration};
		Class<?>[] screens = {FeedbackActivity.class, AboutUsActivity.class, HelpExplainActivity.class,
				com.valmetor.schoolbag.view.scan.CaptureActivity.class, GPSAMapDownloadActivity.class};
		// The started intents are kept so the About screen can be started with its own.
		Intent[] opened = new Intent[rows.length];
		for (int k = 0; k < rows.length; k++) {
			tap(settings, rows[k]);
			opened[k] = shadowOf(settings).getNextStartedActivity();
			assertEquals(screens[k].getName(), opened[k].getComponent().getClassName());
		}
		assertEquals("当前版本V1.0", shown(start(AboutUsActivity.class, opened[1]), R.id.tv_version_number));
		tap(settings, R.id.id_setting_container);
		// Tapping the setting row reveals the hidden settings.
		assertEquals(View.VISIBLE, settings.findViewById(R.id.id_hidden_setting_container).getVisibility());
		tap(settings, R.id.id_logout);
		// Log out asks for confirmation, and confirming finishes the settings screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_exit_confirm).performClick();
		assertTrue(settings.isFinishing());
	}

	/** Confirms the update dialog shown with the server's release note and waits for the installer. */
	private static void updateAndInstall(Activity screen) throws Exception {
		JsonObject pkg;
		synchronized (server.store) {
			// The first package in the store is the one offered.
			pkg = server.store.packages.get(0);
		}
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScanChoiceDialog);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals(pkg.get("releaseNote").getAsString(), ((TextView) offer.findViewById(R.id.mogu_dog_message)).getText().toString());
		offer.findViewById(R.id.mogu_right_btn).performClick();
		// Confirming replaces the offer with a progress dialog that tracks the download.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The installer is started once the download ends on its own thread, so it is polled with
		// peek, which does not consume it.
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent install = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "mogubanlv/" + pkg.get("packageName").getAsString()), apk);
		byte[] served = server.store.files.get(pkg.get("packageName").getAsString());
		// The saved bytes must equal what the store serves under the package's name.
		assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
		// Both the maximum and the final progress are the file's length in bytes, and the dialog
		// is closed when the download is done.
		assertEquals(served.length, progress.getMax());
		assertEquals(served.length, progress.getProgress());
		assertFalse(progress.isShowing());
	}

	@Test
	public void aNewerPackageIsOfferedAtTheMainScreensStartAndDownloadedToTheInstaller() throws Exception {
		login("mine_updater");
		// The main screen checks for updates when it starts, so no tap is needed.
		updateAndInstall(start(MainViewPagerActivity.class));
	}

	@Test
	public void settingsCheckForUpdatesOffersANewerPackageOrSaysThereIsNone() throws Exception {
		login("mine_checker");
		SettingActivity settings = start(SettingActivity.class);
		// The check row leads to the same offer as the main screen does.
		tap(settings, R.id.id_check_update);
		updateAndInstall(settings);
		List<JsonObject> packages;
		synchronized (server.store) {
			packages = new ArrayList<>(server.store.packages);
			// With no packages, the check reports that there is none; the list is restored in
			// finally for other tests.
			server.store.packages.clear();
		}
		try {
			tap(settings, R.id.id_check_update);
			waitFor(() -> text(R.string.str_check_update_no_tip).equals(toast()));
		} finally {
			synchronized (server.store) {
				server.store.packages.addAll(packages);
			}
		}
	}

	@Test
	public void aPackageWhoseDownloadFailsIsNotHandedToTheInstaller() throws Exception {
		login("mine_cut_off");
		JsonObject broken = new JsonObject();
		broken.addProperty("versionId", 99);
		broken.addProperty("packageName", "schoolbag-9.9.apk");
		broken.addProperty("packagePath", "http://127.0.0.1:1/schoolbag-9.9.apk"); // nothing listens there
		broken.addProperty("releaseNote", "9.9");
		synchronized (server.store) {
			// Added for this test only and removed in finally.
			server.store.add(server.store.packages, broken);
		}
		try {
			MainViewPagerActivity main = start(MainViewPagerActivity.class);
			waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScanChoiceDialog);
			ShadowDialog.getLatestDialog().findViewById(R.id.mogu_right_btn).performClick();
			Thread.sleep(1000); // the refused download ends on its own thread
			shadowOf(Looper.getMainLooper()).idle();
			// A failed download starts no installer.
			assertEquals(null, shadowOf(main).getNextStartedActivity());
		} finally {
			synchronized (server.store) {
				server.store.packages.remove(broken);
			}
		}
	}
}
