package com.pp.launcher;

import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.launcher.ppl.R;
import com.pp.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemProperties;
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
	ActivityController<Launcher> controller;
	Launcher l;

	void start() throws Exception {
		l = (controller = Robolectric.buildActivity(Launcher.class).setup()).get();
		l.mLoader.join();
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	void send(String action) {
		app.sendBroadcast(new Intent(action));
		idle();
	}

	void set(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	void tap(int id) {
		l.findViewById(id).performClick();
		idle();
	}

	void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	void pick(int item) {
		l.openWidgetAction();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	boolean logged(String event) {
		return ShadowLog.getLogsForTag("b").stream().anyMatch(log -> log.msg.equals(event));
	}

	Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	ViewGroup page(int page) {
		return (ViewGroup) l.mWorkspace.getChildAt(page);
	}

	int overlays() {
		return ((ShadowWindowManagerImpl) shadowOf(l.getWindowManager())).getViews().size();
	}

	boolean alarm() {
		return shadowOf(l.getSystemService(android.app.AlarmManager.class)).peekNextScheduledAlarm() != null;
	}

	void addApp(String name, String category) {
		ResolveInfo info = new ResolveInfo();
		info.nonLocalizedLabel = name;
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = info.activityInfo.name = name;
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(category), info);
	}

	@Test
	public void statusBarClone() throws Exception {
		set("status_bar_clone", true);
		set("hide_notification_bar", true);
		start();
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, l.getWindow().getDecorView().getSystemUiVisibility());
		for (int i = 0; i < 3; i++) {
			shadowOf(l.getSystemService(ConnectivityManager.class)).setNetworkInfo(1, ShadowNetworkInfo.newInstance(null, 1, 0, true, i > 0));
			app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("status", i + 2));
			l.getSystemService(AudioManager.class).setRingerMode(i);
			send(AudioManager.RINGER_MODE_CHANGED_ACTION);
			send(ConnectivityManager.CONNECTIVITY_ACTION);
			assertTrue(l.mBattery.getText().toString().equals("57%") && l.mCharging.isShown() == (i == 0));
			assertTrue(l.statusBarWifiImage.isShown() == i > 0 && l.statusBarSoundImage.isShown() == i < 2);
		}
		set("status_bar_clone", false);
		controller.pause().resume();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void signalBands() throws Exception {
		start();
		TelephonyManager phone = l.getSystemService(TelephonyManager.class);
		int[][] cases = {{15, 4}, {14, 3}, {10, 3}, {9, 2}, {6, 2}, {5, 1}, {15, 0}};
		for (int[] c : cases) {
			shadowOf(phone).setNetworkOperatorName(c[1] > 0 ? "op" : "");
			shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(List.of(CellSignalStrengthGsmBuilder.newBuilder().setRssi(c[0] * 2 - 113).build())).build());
			idle();
			assertEquals(R.drawable.stat_sys_signal_0 + c[1], shadowOf(l.statusBarPhoneImage.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void searchBar() throws Exception {
		start();
		send(Intent.ACTION_TIME_TICK);
		assertEquals(0, l.mSearchTime.length());
		prefs.edit().putString("search_bar_bg", "3").commit();
		send(Intent.ACTION_TIME_TICK);
		l.mSearchTime.performLongClick();
		click(-2);
		assertTrue(l.mSearchTime.length() > 0 && logged("click_desktop_search_cancel") && l.mSearchBar.isShown());
		l.mSearchBar.performLongClick();
		click(-1);
		assertTrue(logged("click_desktop_search_remove") && !SettingData.getShowSearchBar(app) && !l.mSearchBar.isShown());
		start();
		assertTrue(!l.mSearchBar.isShown());
	}

	@Test
	public void eyeProtection() throws Exception {
		set("eye_protection", true);
		start();
		int views = overlays();
		send(Launcher.ACTION_EYE_PROTECTION);
		assertTrue(!alarm() && overlays() == views);
		set("protection_timing", true);
		ShadowSettings.setCanDrawOverlays(true);
		send(Launcher.ACTION_EYE_PROTECTION);
		send(Launcher.ACTION_EYE_PROTECTION);
		assertTrue(overlays() == views + 1 && alarm());
		set("protection_timing", false);
		send(Intent.ACTION_SCREEN_OFF);
		assertTrue(!alarm() && SettingData.getEyeProtection(app));
		set("protection_timing", true);
		ShadowSettings.setCanDrawOverlays(false);
		ShadowBuild.setBrand("Xiaomi");
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V9");
		send(Launcher.ACTION_EYE_PROTECTION);
		assertTrue(!SettingData.getEyeProtection(app) && overlays() == views + 1);
	}

	@Test
	public void screenOffAndDesktopLock() throws Exception {
		set("desktop_lock", true);
		set("sort_favorite", true);
		addApp("Alpha", Intent.CATEGORY_LAUNCHER);
		addApp("Beta", Intent.CATEGORY_LAUNCHER);
		start();
		for (int i = 0; i < 3; i++) {
			l.mWorkspace.performLongClick();
		}
		click(-1);
		l.mWorkspace.performLongClick();
		Object apps = l.mAppsCustomizeTabHost.getAdapter();
		tap(R.id.apps);
		send(Intent.ACTION_SCREEN_OFF);
		assertTrue(!l.mUserPresent && !l.mAppsCustomizeTabHost.isShown() && !l.mOverviewPanel.isShown() && apps == l.mAppsCustomizeTabHost.getAdapter());
		l.mWorkspace.performLongClick();
		l.mWorkspace.performLongClick();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		send(Intent.ACTION_USER_PRESENT);
		l.mAppsCustomizeTabHost.performItemClick(null, 1, 1);
		assertEquals("Beta", started().getComponent().getClassName());
		send(Intent.ACTION_SCREEN_OFF);
		assertEquals("Beta", l.mAppsCustomizeTabHost.getItemAtPosition(0).toString());
	}

	@Test
	public void overviewAndSettings() throws Exception {
		start();
		l.mWorkspace.performLongClick();
		page(1).performClick();
		assertTrue(!l.mHomeButton.isSelected());
		tap(R.id.home);
		assertTrue(l.mHomeButton.isSelected() && l.mHomeText.isShown());
		tap(R.id.wallpaper);
		assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		l.findViewById(R.id.settings).performLongClick();
		tap(R.id.launcher_settings);
		tap(R.id.settings);
		for (int i = 0; i < 2; i++) {
			assertEquals(LauncherSetting.class.getName(), started().getComponent().getClassName());
		}
		assertEquals(Settings.ACTION_SETTINGS, started().getAction());
		LauncherSetting setting = Robolectric.setupActivity(LauncherSetting.class);
		assertEquals(8, setting.getPreferenceScreen().getPreferenceCount());
		((ListPreference) setting.findPreference("search_bar_bg")).setValue("4");
		assertEquals(4, SettingData.getSearchBarBg(app));
		start();
		assertTrue(page(1).isShown() && !page(0).isShown() && l.customView == null);
	}

	@Test
	public void editModeShakesUntilBack() throws Exception {
		start();
		ShadowChoreographer.setPaused(true);
		l.mWorkspace.performLongClick();
		tap(R.id.edit);
		View icon = page(0).getChildAt(0);
		assertTrue(icon.getRotation() != 0);
		l.onBackPressed();
		idle();
		assertTrue(!l.mOverviewPanel.isShown() && icon.getRotation() == 0);
		l.mWorkspace.performLongClick();
		tap(R.id.edit);
		tap(R.id.settings);
		assertTrue(Settings.ACTION_SETTINGS.equals(started().getAction()) && logged("editMode SYS_setting"));
	}

	@Test
	public void widgetsAndShortcuts() throws Exception {
		start();
		int[] deleted = {-1};
		l.mAppWidgetHost = new AppWidgetHost(l, 1) {
			public void deleteAppWidgetId(int id) {
				deleted[0] = id;
			}
		};
		l.mWorkspace.performLongClick();
		tap(R.id.edit);
		for (int result = 0; result > -2; result--) {
			pick(1);
			Intent request = shadowOf(l).getNextStartedActivityForResult().intent;
			int id = request.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
			assertTrue(AppWidgetManager.ACTION_APPWIDGET_PICK.equals(request.getAction()) && l.mPendingAddInfo.container == -100);
			send(Intent.ACTION_SCREEN_OFF);
			assertTrue(l.mShakes.isEmpty() && l.mOverviewPanel.isShown());
			send(Intent.ACTION_USER_PRESENT);
			assertTrue(l.mUserPresent && !l.mShakes.isEmpty());
			shadowOf(AppWidgetManager.getInstance(l)).addBoundWidget(id, new AppWidgetProviderInfo());
			shadowOf(l).receiveResult(request, result, null);
			for (int wait = 0; wait < 500 && result == 0 && deleted[0] < 0; wait++) {
				Thread.sleep(10);
			}
			assertEquals(id, deleted[0]);
		}
		assertTrue(page(0).getChildCount() == 2 && l.mDragLayer.mResizeFrames.size() == 1);
		send(Intent.ACTION_SCREEN_OFF);
		assertEquals(0, l.mDragLayer.mResizeFrames.size());
		pick(0);
		Intent request = shadowOf(l).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CREATE_SHORTCUT, ((Intent) request.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(l).receiveResult(request, -1, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Web").putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW)));
		page(0).getChildAt(2).performClick();
		assertEquals(Intent.ACTION_VIEW, started().getAction());
	}

	@Test
	public void folders() throws Exception {
		synchronized (LauncherModel.class) {
			l = Robolectric.setupActivity(Launcher.class);
			idle();
			assertTrue(l.mRipple.isShown());
		}
		l.mLoader.join();
		idle();
		new LauncherModel(app).getWritableDatabase().execSQL(LauncherModel.INSERT, new Object[] {4, "Mail", "#Intent;end", 5, 0});
		View icon = page(0).getChildAt(0);
		icon.performClick();
		assertTrue(!l.mRipple.isShown() && l.mFolder.getCount() == 2);
		l.mFolder.performItemClick(null, 0, 0);
		assertEquals(Settings.ACTION_SETTINGS, started().getAction());
		l.onBackPressed();
		for (int button = -2; button < 0; button++) {
			icon.performClick();
			l.mFolder.getOnItemLongClickListener().onItemLongClick(l.mFolder, null, 0, 0);
			click(button);
		}
		assertTrue(l.mFolder == null && page(0).getChildCount() == 0);
		assertEquals(1, new LauncherModel(app).getReadableDatabase().rawQuery("SELECT _id FROM favorites", null).getCount());
	}

	@Test
	public void setDefaultPrompt() throws Exception {
		addApp("Other", Intent.CATEGORY_HOME);
		start();
		View prompt = l.customView;
		prompt.performClick();
		tap(R.id.ok);
		assertTrue(l.customView == null && prompt.getParent() == null && logged("rate_popup_click_go"));
		assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
	}

	@Test
	public void oldUser() throws Exception {
		start();
		assertTrue(!prefs.contains("version_code") && !prefs.contains("charging_fb_slide_time"));
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime = 1;
		start();
		assertTrue(prefs.getInt("version_code", 0) == 1 && prefs.contains("charging_fb_slide_time"));
	}

	@Test
	public void newVersionDialog() throws Exception {
		Launcher.laterCount = 0;
		start();
		prefs.edit().putString("new_version_link", "market://details?id=x").commit();
		for (int later = 0; later < 4; later++) {
			controller.pause().resume();
			ShadowDialog.getLatestDialog().findViewById(R.id.later).performClick();
		}
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		Launcher.laterCount = 0;
		controller.pause().resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
		assertEquals("market://details?id=x", started().getDataString());
	}
}
