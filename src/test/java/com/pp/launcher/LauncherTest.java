/*
 * Robolectric tests that drive the Launcher activity through shadowed Android services. Each test
 * sets preferences or shadow state, calls start(), then sends broadcasts and clicks views before
 * checking views, log lines, started intents and stored preferences. The helpers share the
 * application, its default preferences and the activity in l, which stays null until start() runs.
 * Most steps end in idle(), because broadcasts and posted work run only when the main looper is
 * advanced.
 */
package com.pp.launcher;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.launcher.ppl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	Launcher l;

	void start() throws Exception {
		l = Robolectric.setupActivity(Launcher.class);
		// Waits for the loader thread before running the looper, so its results are in place for
		// the checks.
		l.mLoader.join();
		idle();
	}

	void idle() {
		// Runs the main-looper tasks that fall due within the next 400 ms of fake time, including
		// delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	void send(String action) {
		app.sendBroadcast(new Intent(action));
		idle();
	}

	void toggle(String key) {
		// Preferences start empty in each test, so the first toggle of a key turns it on and the
		// next turns it off.
		prefs.edit().putBoolean(key, !prefs.getBoolean(key, false)).commit();
	}

	int overlays() {
		return ((ShadowWindowManagerImpl) shadowOf(l.getWindowManager())).getViews().size();
	}

	void longPress() {
		l.mWorkspace.performLongClick();
	}

	void tap(int id) {
		l.findViewById(id).performClick();
		idle();
	}

	void ok() {
		// Button -1 is DialogInterface.BUTTON_POSITIVE.
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
		idle();
	}

	boolean logged(String event) {
		// com.pp.a.b logs each event under tag "b"; the match is exact, so an event logged with a
		// value does not match its bare name.
		return ShadowLog.getLogsForTag("b").stream().anyMatch(log -> log.msg.equals(event));
	}

	Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	CellLayout page(int page) {
		return (CellLayout) l.mWorkspace.getChildAt(page);
	}

	Intent pick(int item) {
		l.openWidgetAction();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// Returns the request so that the test can answer it with receiveResult.
		return shadowOf(l).getNextStartedActivityForResult().intent;
	}

	@Test
	public void statusBarClone() throws Exception {
		toggle("status_bar_clone");
		toggle("hide_notification_bar");
		start();
		for (int i = 0; i < 3; i++) {
			// Type 1 is Wi-Fi, which is connected only from the second pass on.
			shadowOf(l.getSystemService(ConnectivityManager.class)).setNetworkInfo(1, ShadowNetworkInfo.newInstance(null, 1, 0, true, i > 0));
			// Status 2, 3 and 4 mean charging, discharging and not charging, so the charging icon
			// shows only on pass 0.
			app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("status", i + 2));
			// Ringer modes 0, 1 and 2 are silent, vibrate and normal; the sound icon shows for the
			// first two.
			l.getSystemService(AudioManager.class).setRingerMode(i);
			send(AudioManager.RINGER_MODE_CHANGED_ACTION);
			send(ConnectivityManager.CONNECTIVITY_ACTION);
			assertTrue("57%".contentEquals(l.mBattery.getText()) && l.mCharging.isShown() == (i == 0));
			assertTrue(l.statusBarWifiImage.isShown() == i > 0 && l.statusBarSoundImage.isShown() == i < 2);
		}
		TelephonyManager phone = l.getSystemService(TelephonyManager.class);
		// Each pair is a signal strength in ASU and the bars expected for it. For example, 15
		// gives an RSSI of 15*2-113 = -83 and four bars, while 14 gives three. The last pair has
		// no operator name and expects zero bars.
		for (int[] band : new int[][] {{15, 4}, {14, 3}, {10, 3}, {9, 2}, {6, 2}, {5, 1}, {15, 0}}) {
			shadowOf(phone).setNetworkOperatorName(band[1] > 0 ? "op" : "");
			shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(List.of(CellSignalStrengthGsmBuilder.newBuilder().setRssi(band[0] * 2 - 113).build())).build());
			idle();
			// The expected drawable is counted up from stat_sys_signal_0 by the number of bars.
			assertEquals(R.drawable.stat_sys_signal_0 + band[1], shadowOf(l.statusBarPhoneImage.getDrawable()).getCreatedFromResId());
		}
		toggle("status_bar_clone");
		// With the clone turned off, resuming kills the app's process.
		l.onResume();
		idle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void searchBar() throws Exception {
		start();
		send(Intent.ACTION_TIME_TICK);
		assertEquals(0, l.mSearchTime.length());
		// The first tick leaves the time empty; once search_bar_bg is "3", the next tick fills it
		// in.
		prefs.edit().putString("search_bar_bg", "3").commit();
		send(Intent.ACTION_TIME_TICK);
		l.mSearchTime.performLongClick();
		ok();
		assertTrue(l.mSearchTime.length() > 0 && logged("click_desktop_search_remove") && !l.mSearchBar.isShown());
	}

	@Test
	public void eyeProtection() throws Exception {
		toggle("eye_protection");
		toggle("protection_timing");
		ShadowSettings.setCanDrawOverlays(true);
		start();
		int overlays = overlays();
		send(Launcher.ACTION_EYE_PROTECTION);
		send(Launcher.ACTION_EYE_PROTECTION);
		assertEquals(overlays + 1, overlays());
		// Timing is now off: an alarm is still scheduled at first, and after one screen-off there
		// is none.
		toggle("protection_timing");
		for (int i = 0; i < 2; i++) {
			assertEquals(i == 0, shadowOf(l.getSystemService(AlarmManager.class)).peekNextScheduledAlarm() != null);
			send(Intent.ACTION_SCREEN_OFF);
		}
		// Without overlay permission, the request turns eye_protection off; the check's default of
		// true means only a stored false passes.
		ShadowSettings.setCanDrawOverlays(false);
		toggle("protection_timing");
		send(Launcher.ACTION_EYE_PROTECTION);
		assertTrue(!prefs.getBoolean("eye_protection", true));
	}

	@Test
	public void screenOffAndDesktopLock() throws Exception {
		toggle("desktop_lock");
		start();
		longPress();
		longPress();
		ok();
		longPress();
		tap(R.id.apps);
		send(Intent.ACTION_SCREEN_OFF);
		longPress();
		// getShownDialogs counts every dialog shown since the test began, so two is the total for
		// the whole sequence.
		assertTrue(!l.mAppsCustomizeTabHost.isShown() && !l.mOverviewPanel.isShown() && ShadowDialog.getShownDialogs().size() == 2);
	}

	@Test
	public void overviewPages() throws Exception {
		start();
		longPress();
		// Picks page 1 in the overview; the home button then makes it the home page, which the
		// restart below opens on.
		page(1).performClick();
		tap(R.id.home);
		assertTrue(l.mHomeButton.isSelected() && l.mHomeText.isShown());
		l.findViewById(R.id.settings).performClick();
		tap(R.id.settings);
		assertEquals(LauncherSetting.class.getName(), started().getComponent().getClassName());
		start();
		assertTrue(page(1).isShown() && !page(0).isShown() && l.customView == null && started() == null);
	}

	@Test
	public void editModeShakesUntilBack() throws Exception {
		start();
		ShadowChoreographer.setPaused(true);
		longPress();
		tap(R.id.edit);
		View icon = page(0).getChildAt(0);
		assertTrue(icon.getRotation() != 0);
		l.onBackPressed();
		idle();
		assertTrue(!l.mOverviewPanel.isShown() && icon.getRotation() == 0);
		longPress();
		tap(R.id.edit);
		tap(R.id.settings);
		assertTrue(logged("editMode SYS_setting"));
	}

	@Test
	public void widgetsAndShortcuts() throws Exception {
		start();
		// Item 1 of the widget action dialog starts the widget request, and item 0, below, starts
		// the shortcut request.
		Intent request = pick(1);
		assertEquals(-100, l.mPendingAddInfo.container);
		// Binds widget id 0 so that the OK result (-1) can place it, which adds a second child to
		// page 0 with one resize frame.
		shadowOf(AppWidgetManager.getInstance(l)).addBoundWidget(0, new AppWidgetProviderInfo());
		shadowOf(l).receiveResult(request, -1, null);
		assertTrue(page(0).getChildCount() == 2 && l.mDragLayer.mResizeFrames.size() == 1);
		send(Intent.ACTION_SCREEN_OFF);
		shadowOf(l).receiveResult(pick(0), -1, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Web").putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW)));
		// The shortcut built from the result's name and VIEW intent becomes child 2.
		page(0).getChildAt(2).performClick();
		assertTrue(l.mDragLayer.mResizeFrames.isEmpty() && Intent.ACTION_VIEW.equals(started().getAction()));
	}

	@Test
	public void folders() throws Exception {
		start();
		// Writes a favorites row straight into the database after loading; the folder opened below
		// lists two items.
		new LauncherModel(app).getWritableDatabase().execSQL(LauncherModel.INSERT, new Object[] {4, "Mail", "#Intent;end", 5, 0});
		View icon = page(0).getChildAt(0);
		icon.performClick();
		l.mFolder.performItemClick(null, 0, 0);
		assertTrue(!l.mRipple.isShown() && l.mFolder.getCount() == 2 && Settings.ACTION_SETTINGS.equals(started().getAction()));
		l.mFolder.getOnItemLongClickListener().onItemLongClick(l.mFolder, null, 0, 0);
		ok();
		assertTrue(l.mFolder == null && page(0).getChildCount() == 0);
		assertEquals(1, new LauncherModel(app).getReadableDatabase().rawQuery("SELECT _id FROM favorites", null).getCount());
	}

	@Test
	public void setDefaultPrompt() throws Exception {
		ResolveInfo other = new ResolveInfo();
		other.activityInfo = new ActivityInfo();
		// A second HOME activity means the launcher is not the only home app, so start shows the
		// set-default prompt that is tapped next.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other);
		start();
		tap(R.id.ok);
		assertTrue(l.customView == null && logged("rate_popup_click_go"));
		assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
	}

	@Test
	public void oldUserGetsVersionRecorded() throws Exception {
		// With this lastUpdateTime, start stores version_code and calls
		// ChargingVersionService.saveChargingFBSlideTime, which writes the key checked below.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime = 1;
		start();
		assertTrue(prefs.getInt("version_code", 0) == 1 && prefs.contains("charging_fb_slide_time"));
	}

	@Test
	public void newVersionDialog() throws Exception {
		// getNewVersionLink reads this key, so start shows the new-version dialog.
		prefs.edit().putString("new_version_link", "market://details?id=x").commit();
		start();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertTrue(!ShadowDialog.getLatestDialog().isShowing() && started().getDataString().startsWith("market"));
		for (int later = 0; later < 4; later++) {
			l.onResume();
			ShadowDialog.getLatestDialog().findViewById(R.id.later).performClick();
		}
		// The count includes the dialog from start, so the four resumes showed only three more.
		assertEquals(4, ShadowDialog.getShownDialogs().size());
	}
}
