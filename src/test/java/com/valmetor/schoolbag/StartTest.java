/*
 * Robolectric tests of where the app goes on launch and what its main pager does. The launch
 * screen hands off to login or to the main pager depending on whether a user is stored. The main
 * pager's five tab buttons each select their own page. Every activity declared in the manifest
 * builds and runs through setup without throwing.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.valmetor.schoolbag.activity.LanuchActivity;
import com.valmetor.schoolbag.activity.LoginActivity;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.PushMessage;

import java.time.Duration;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestCase {
	/**
	 * Starts the launch activity and advances the paused main looper by two seconds of virtual
	 * time, so any delayed hand-off fires. It then waits until an intent has been queued and takes
	 * it; that intent's component names the screen the launcher chose.
	 */
	private static Intent launch() {
		LanuchActivity launcher = start(LanuchActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void launchWithNobodyStoredShowsTheLoginScreen() {
		assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
	}

	@Test
	public void launchWithAStoredUserOpensTheMainScreenWhoseTabsSwitchPages() throws Exception {
		// A user is stored before launching, so the launcher takes the logged-in branch.
		login("starter");
		Intent next = launch();
		assertEquals(MainViewPagerActivity.class.getName(), next.getComponent().getClassName());
		MainViewPagerActivity main = start(MainViewPagerActivity.class, next);
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(R.id.nurseryButton, ((RadioGroup) main.findViewById(R.id.home_tab_group)).getCheckedRadioButtonId());
		int[] buttons = {R.id.gpsButton, R.id.trackButton, R.id.nurseryButton, R.id.mallButton, R.id.settingsButton};
		// Pages are visited out of order, so each tap must move the pager rather than leave it
		// where the previous step put it. buttons[page] maps a page index to the tab button that
		// should select it; for example, page 4 is settingsButton and page 0 is gpsButton.
		for (int page : new int[] {4, 3, 1, 2, 0}) {
			tap(main, buttons[page]);
			assertEquals(page, pager.getCurrentItem());
		}
	}

	@Test
	public void launchWithAStoredUserOpensTheMainScreenWhenTheServerCannotBeReached() throws Exception {
		login("starter_offline");
		// The launch runs inside offline, so the server cannot be reached while the launcher
		// decides; the stored user alone must lead to the main screen.
		offline(() -> assertEquals(MainViewPagerActivity.class.getName(), launch().getComponent().getClassName()));
	}

	@Test
	public void everyScreenInTheManifestOpens() throws Exception {
		login("visitor");
		android.content.Context app = RuntimeEnvironment.getApplication();
		ActivityInfo[] screens = app.getPackageManager()
				.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		new GPSSetting().setId("1");
		// What the callers of the screens that need one hand them.
		Intent extras = new Intent().putExtra("fence", new Fence()).putExtra("message", new PushMessage())
				.putExtra("nursery", new Nursery()).putExtra("heads", new String[] {"none"});
		// Each screen gets a copy of the shared extras, retargeted at its own class. setup drives
		// the lifecycle up to a visible, resumed activity, and idling the main looper then runs
		// anything posted, so a throw in either phase fails the test.
		for (ActivityInfo screen : screens) {
			Class<? extends Activity> type = Class.forName(screen.name).asSubclass(Activity.class);
			Robolectric.buildActivity(type, new Intent(extras).setClass(app, type)).setup();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
