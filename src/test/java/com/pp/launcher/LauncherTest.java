package com.pp.launcher;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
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
import android.widget.TextView;

import com.launcher.ppl.R;
import com.pp.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetHost;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherTest.Host.class)
public class LauncherTest {
	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	ActivityController<Launcher> controller;
	Launcher l;

	@Implements(AppWidgetHost.class)
	public static class Host extends ShadowAppWidgetHost {
		static int deleted;

		@Implementation
		protected void deleteAppWidgetId(int id) {
			deleted = id;
		}
	}

	void start() throws Exception {
		l = (controller = Robolectric.buildActivity(Launcher.class).setup()).get();
		l.mLoader.join();
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	void send(Intent intent) {
		app.sendBroadcast(intent);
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

	void resume() {
		controller.pause().resume();
		idle();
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

	void addApp(String name, String category) {
		ResolveInfo app = new ResolveInfo();
		app.nonLocalizedLabel = name;
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = app.activityInfo.name = name;
		shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(category), app);
	}

	int overlays() {
		return ((ShadowWindowManagerImpl) shadowOf(l.getWindowManager())).getViews().size();
	}

	boolean alarm() {
		return shadowOf(l.getSystemService(android.app.AlarmManager.class)).peekNextScheduledAlarm() != null;
	}

	@Test
	public void statusBarCloneShowsWifiBatteryAndSound() throws Exception {
		set("status_bar_clone", true);
		set("hide_notification_bar", true);
		start();
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, l.getWindow().getDecorView().getSystemUiVisibility());
		assertEquals(View.VISIBLE, l.mStatusBar.getVisibility());
		for (boolean connected : new boolean[] {true, false}) {
			shadowOf(l.getSystemService(ConnectivityManager.class)).setNetworkInfo(1, ShadowNetworkInfo.newInstance(null, 1, 0, true, connected));
			send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			assertEquals(connected, l.statusBarWifiImage.isShown());
		}
		for (int status = 2; status < 4; status++) {
			send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("status", status));
			assertEquals("57%", l.mBattery.getText().toString());
			assertEquals(status == 2, l.mCharging.isShown());
		}
		for (int mode = 0; mode < 3; mode++) {
			l.getSystemService(AudioManager.class).setRingerMode(mode);
			send(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
			assertEquals(mode < 2, l.statusBarSoundImage.isShown());
		}
		set("status_bar_clone", false);
		resume();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void signalBandsAndNoOperator() throws Exception {
		start();
		TelephonyManager phone = l.getSystemService(TelephonyManager.class);
		int[] bars = {R.drawable.stat_sys_signal_0, R.drawable.stat_sys_signal_1, R.drawable.stat_sys_signal_2, R.drawable.stat_sys_signal_3, R.drawable.stat_sys_signal_4};
		int[][] cases = {{15, 4}, {14, 3}, {10, 3}, {9, 2}, {6, 2}, {5, 1}, {15, 0}};
		for (int[] c : cases) {
			shadowOf(phone).setNetworkOperatorName(c[1] > 0 ? "op" : "");
			shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(List.of(CellSignalStrengthGsmBuilder.newBuilder().setRssi(c[0] * 2 - 113).build())).build());
			idle();
			assertEquals(bars[c[1]], shadowOf(l.statusBarPhoneImage.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void searchBarShowsTimeAndIsRemoved() throws Exception {
		start();
		send(new Intent(Intent.ACTION_TIME_TICK));
		assertEquals("", l.mSearchTime.getText().toString());
		prefs.edit().putString("search_bar_bg", "3").commit();
		send(new Intent(Intent.ACTION_TIME_TICK));
		assertFalse(l.mSearchTime.getText().toString().isEmpty());
		l.mSearchTime.performLongClick();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(logged("click_desktop_search_cancel"));
		assertTrue(l.mSearchBar.isShown());
		l.mSearchBar.performLongClick();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(logged("click_desktop_search_remove"));
		assertFalse(SettingData.getShowSearchBar(app) || l.mSearchBar.isShown());
		start();
		assertFalse(l.mSearchBar.isShown());
	}

	@Test
	public void eyeProtectionAddsOneOverlayAndSchedulesTheNext() throws Exception {
		set("eye_protection", true);
		set("protection_timing", true);
		ShadowSettings.setCanDrawOverlays(true);
		start();
		int views = overlays();
		send(new Intent(Launcher.ACTION_EYE_PROTECTION));
		send(new Intent(Launcher.ACTION_EYE_PROTECTION));
		assertEquals(views + 1, overlays());
		assertTrue(alarm());
		set("protection_timing", false);
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertFalse(alarm());
	}

	@Test
	public void eyeProtectionTurnsOffWithoutOverlayPermission() throws Exception {
		set("eye_protection", true);
		start();
		int views = overlays();
		send(new Intent(Launcher.ACTION_EYE_PROTECTION));
		assertFalse(alarm());
		assertTrue(SettingData.getEyeProtection(app));
		set("protection_timing", true);
		ShadowBuild.setBrand("Xiaomi");
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V9");
		send(new Intent(Launcher.ACTION_EYE_PROTECTION));
		assertFalse(SettingData.getEyeProtection(app));
		assertEquals(views, overlays());
	}

	@Test
	public void settingsScreenEditsSettingData() {
		LauncherSetting setting = Robolectric.setupActivity(LauncherSetting.class);
		assertEquals(8, setting.getPreferenceScreen().getPreferenceCount());
		((ListPreference) setting.findPreference("search_bar_bg")).setValue("4");
		assertEquals(4, SettingData.getSearchBarBg(app));
	}

	@Test
	public void screenOffLeavesDrawerAndOverviewAndRelocksDesktop() throws Exception {
		set("desktop_lock", true);
		start();
		l.mWorkspace.performLongClick();
		l.mWorkspace.performLongClick();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		click(AlertDialog.BUTTON_POSITIVE);
		l.mWorkspace.performLongClick();
		tap(R.id.apps);
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertFalse(l.mUserPresent || l.mAppsCustomizeTabHost.isShown() || l.mOverviewPanel.isShown());
		l.mWorkspace.performLongClick();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		send(new Intent(Intent.ACTION_USER_PRESENT));
		assertTrue(l.mUserPresent);
	}

	@Test
	public void shakeStopsWhileScreenOffDuringWidgetPick() throws Exception {
		start();
		l.mWorkspace.performLongClick();
		tap(R.id.edit);
		tap(R.id.widgets);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertTrue(l.mShakes.isEmpty() && l.mOverviewPanel.isShown());
		send(new Intent(Intent.ACTION_USER_PRESENT));
		assertEquals(1, l.mShakes.size());
	}

	@Test
	public void drawerStartsAppsAndSortsByFavorite() throws Exception {
		set("sort_favorite", true);
		addApp("Alpha", Intent.CATEGORY_LAUNCHER);
		addApp("Beta", Intent.CATEGORY_LAUNCHER);
		start();
		Object adapter = l.mAppsCustomizeTabHost.getAdapter();
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertEquals(adapter, l.mAppsCustomizeTabHost.getAdapter());
		tap(R.id.apps);
		assertEquals("Alpha", l.mAppsCustomizeTabHost.getItemAtPosition(0).toString());
		l.mAppsCustomizeTabHost.performItemClick(null, 1, 1);
		assertEquals("Beta", started().getComponent().getClassName());
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertEquals("Beta", l.mAppsCustomizeTabHost.getItemAtPosition(0).toString());
	}

	@Test
	public void overviewSetsDefaultPageAndOpensItsButtons() throws Exception {
		start();
		assertNull(l.customView);
		l.mWorkspace.performLongClick();
		page(1).performClick();
		assertFalse(l.mHomeButton.isSelected());
		tap(R.id.home);
		assertTrue(l.mHomeButton.isSelected() && l.mHomeText.isShown());
		tap(R.id.launcher_settings);
		assertEquals(LauncherSetting.class.getName(), started().getComponent().getClassName());
		tap(R.id.settings);
		assertEquals(LauncherSetting.class.getName(), started().getComponent().getClassName());
		tap(R.id.wallpaper);
		assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		l.findViewById(R.id.settings).performLongClick();
		idle();
		assertEquals(Settings.ACTION_SETTINGS, started().getAction());
		start();
		assertTrue(page(1).isShown() && !page(0).isShown());
	}

	@Test
	public void editModeShakesIconsAndSettingsOpenSystemSettings() throws Exception {
		start();
		ShadowChoreographer.setPaused(true);
		l.mWorkspace.performLongClick();
		tap(R.id.edit);
		View icon = page(0).getChildAt(0);
		assertTrue(icon.getRotation() != 0);
		l.onBackPressed();
		idle();
		assertFalse(l.mOverviewPanel.isShown());
		assertEquals(0, icon.getRotation(), 0);
		l.mWorkspace.performLongClick();
		tap(R.id.edit);
		tap(R.id.settings);
		assertEquals(Settings.ACTION_SETTINGS, started().getAction());
		assertTrue(logged("editMode SYS_setting"));
	}

	@Test
	public void widgetAndShortcutPicksAddToThePage() throws Exception {
		start();
		for (int result = 0; result < 2; result++) {
			l.openWidgetAction();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
			Intent pick = shadowOf(l).getNextStartedActivityForResult().intent;
			int id = pick.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
			assertEquals(-100, l.mPendingAddInfo.container);
			AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
			provider.provider = new ComponentName("p", "P");
			shadowOf(AppWidgetManager.getInstance(l)).addBoundWidget(id, provider);
			shadowOf(l).receiveResult(pick, -result, new Intent());
			idle();
			Thread.sleep(100);
			assertEquals(result == 0 ? id : 0, Host.deleted);
			Host.deleted = 0;
		}
		assertTrue(page(0).getChildAt(1) instanceof AppWidgetHostView);
		assertEquals(1, l.mDragLayer.mResizeFrames.size());
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertEquals(0, l.mDragLayer.mResizeFrames.size());
		l.openWidgetAction();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent chooser = shadowOf(l).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CREATE_SHORTCUT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(l).receiveResult(chooser, -1, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Web").putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW)));
		TextView icon = (TextView) page(0).getChildAt(2);
		assertEquals("Web", icon.getText().toString());
		icon.performClick();
		assertEquals(Intent.ACTION_VIEW, started().getAction());
	}

	@Test
	public void folderOpensAndIsDeleted() throws Exception {
		synchronized (LauncherModel.class) {
			l = Robolectric.setupActivity(Launcher.class);
			idle();
			assertTrue(l.mRipple.isShown());
		}
		l.mLoader.join();
		idle();
		assertFalse(l.mRipple.isShown());
		View icon = page(0).getChildAt(0);
		icon.performClick();
		assertEquals(2, l.mFolder.getCount());
		l.mFolder.performItemClick(null, 0, 0);
		assertEquals(Settings.ACTION_SETTINGS, started().getAction());
		l.onBackPressed();
		assertNull(l.mFolder);
		for (int button = -2; button < 0; button++) {
			icon.performClick();
			l.mFolder.getOnItemLongClickListener().onItemLongClick(l.mFolder, null, 0, 0);
			click(button);
		}
		assertNull(l.mFolder);
		assertEquals(0, page(0).getChildCount());
		assertTrue(LauncherModel.loadFolders(app).isEmpty());
	}

	@Test
	public void deleteFolderRemovesOnlyItsRows() {
		FolderInfo folder = LauncherModel.loadFolders(app).get(0);
		long other = LauncherModel.insert(new LauncherModel(app).getWritableDatabase(), "Other", null, -100, 2);
		LauncherModel.insert(new LauncherModel(app).getWritableDatabase(), "Mail", new Intent(Intent.ACTION_SEND), other, 0);
		LauncherModel.deleteFolderContentsFromDatabase(app, folder);
		List<FolderInfo> folders = LauncherModel.loadFolders(app);
		assertEquals("Other", folders.get(0).title);
		assertEquals(1, folders.size() * folders.get(0).contents.size());
	}

	@Test
	public void setDefaultPromptGoesToHomeSettings() throws Exception {
		addApp("Other", Intent.CATEGORY_HOME);
		start();
		View prompt = l.customView;
		prompt.performClick();
		tap(R.id.ok);
		assertNull(l.customView);
		assertNull(prompt.getParent());
		assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
		assertTrue(logged("rate_popup_click_go"));
	}

	@Test
	public void oldUserGetsVersionAndSlideTimeRecorded() throws Exception {
		start();
		assertFalse(prefs.contains("version_code") || prefs.contains("charging_fb_slide_time"));
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime = 1;
		start();
		assertEquals(1, prefs.getInt("version_code", 0));
		assertTrue(prefs.contains("charging_fb_slide_time"));
	}

	@Test
	public void newVersionDialogUpdatesOrComesLaterThreeTimes() throws Exception {
		Launcher.laterCount = 0;
		start();
		prefs.edit().putString("new_version_link", "market://details?id=x").commit();
		for (int later = 0; later < 4; later++) {
			resume();
			ShadowDialog.getLatestDialog().findViewById(R.id.later).performClick();
		}
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		Launcher.laterCount = 0;
		resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("market://details?id=x", started().getDataString());
	}
}
