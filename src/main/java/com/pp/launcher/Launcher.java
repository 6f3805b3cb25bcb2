/*
 * Runs the home screen activity. onCreate binds the views of the launcher layout, fills the app
 * drawer, registers broadcast receivers and a signal-strength listener, and loads folders on a
 * background thread whose result is posted back to the main-thread handler. Edit state lives in
 * mCurOverviewEditMode (0 normal, 1 overview, 2 add/edit with shaking icons); Workspace resets it
 * and updateRunning reads it. Pickers report back through onActivityResult. The receivers and
 * phone listener are released in onDestroy, and the widget host listens only between onStart and
 * onStop.
 */
package com.pp.launcher;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.charging.util.e;
import com.launcher.ppl.R;
import com.lib.ch.ChargingVersionService;
import com.pp.launcher.dialog.MaterialDialog;
import com.pp.launcher.setting.ColorViewManager;
import com.pp.launcher.setting.ColorViewToast;
import com.pp.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Launcher extends Activity implements View.OnLongClickListener {
	interface QSBScroller {
	}

	/**
	 * Debounce delay in ms for the click listeners; the two request codes tell onActivityResult
	 * which picker returned.
	 */
	static final int SCALE_ANIMATION_DELAYED = 300, REQUEST_PICK_APPWIDGET = 9, REQUEST_PICK_SHORTCUT = 7;
	/**
	 * Broadcast action for the eye-protection alarm: setEyeProtectionAlarm sends it to this
	 * package only, and onCreate registers a receiver for it.
	 */
	static final String ACTION_EYE_PROTECTION = "com.pp.launcher.EYE_PROTECTION";
	/**
	 * Shared by all instances; showNewVersionDialog shows its dialog only while this is below 3.
	 */
	static int laterCount;

	final Handler mHandler = new Handler();
	/**
	 * Carries the widget id and container from pickWidgetInLowSdk to onActivityResult; only those
	 * two fields are used.
	 */
	final ItemInfo mPendingAddInfo = new ItemInfo(null, null);
	/**
	 * One-element array used as a mutable flag, so repeated long presses do not open a second lock
	 * dialog.
	 */
	final boolean[] isAlreadyOpenLockDialog = new boolean[1];
	/**
	 * Every receiver added through register, so onDestroy can unregister each one.
	 */
	final List<BroadcastReceiver> mReceivers = new ArrayList<>();
	/**
	 * Shake animators currently running; each updateRunning call cancels and rebuilds them.
	 */
	final List<ValueAnimator> mShakes = new ArrayList<>();
	DragLayer mDragLayer;
	ViewGroup mLauncherView;
	Workspace mWorkspace;
	AppsCustomizeTabHost mAppsCustomizeTabHost;
	LauncherLoadingRippleBackground mRipple;
	AppWidgetHost mAppWidgetHost;
	PhoneStateListener mPhoneListener;
	ColorViewManager mManager;
	ColorViewToast mEyeViewToast;
	FolderIcon mFolderIcon;
	ListView mFolder;
	Thread mLoader;
	View customView, mSearchBar, mOverviewPanel, mStatusBar, mCharging, mHomeButton;
	TextView mSearchTime, mBattery, mHomeText;
	ImageView statusBarWifiImage, statusBarSoundImage, statusBarPhoneImage;
	/**
	 * isShowStatusBarClone caches the setting read in onCreate so onResume can detect a change;
	 * mUserPresent must be true for icons to shake.
	 */
	boolean isShowStatusBarClone, isBatteryCharging, isSortFavorite, mUserPresent = true;
	int levelBattery, phoneLevel, mCurOverviewEditMode;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher);
		// The drag layer is both the root that receives the home prompt and the host for folder
		// overlays.
		mLauncherView = mDragLayer = findViewById(R.id.drag_layer);
		mWorkspace = findViewById(R.id.workspace);
		mAppsCustomizeTabHost = findViewById(R.id.apps_customize);
		mRipple = findViewById(R.id.ripple);
		mSearchBar = findViewById(R.id.search_bar);
		mSearchTime = findViewById(R.id.search_time);
		mOverviewPanel = findViewById(R.id.overview_panel);
		mHomeButton = findViewById(R.id.home);
		mHomeText = findViewById(R.id.home_text);
		mStatusBar = findViewById(R.id.status_bar);
		mCharging = findViewById(R.id.charging);
		mBattery = findViewById(R.id.battery);
		statusBarWifiImage = findViewById(R.id.wifi);
		statusBarSoundImage = findViewById(R.id.sound);
		statusBarPhoneImage = findViewById(R.id.phone);
		isShowStatusBarClone = SettingData.getStatusBarClone(this);
		// Must be read before setApps, which casts the context back to Launcher and reads this
		// field to choose the sort order.
		isSortFavorite = SettingData.getSortFavorite(this);
		mAppWidgetHost = new AppWidgetHost(this, 1024);
		mAppsCustomizeTabHost.setApps();
		// Placed after the panel and home views are bound, because exitOverviewMode hides
		// mOverviewPanel and updates mHomeButton and mHomeText; snap page -1 keeps the saved
		// default page.
		mWorkspace.exitOverviewMode(-1, false);
		mWorkspace.setOnLongClickListener(this);
		mSearchBar.setOnLongClickListener(new Launcher$33(this));
		mSearchTime.setOnLongClickListener(new Launcher$34(this));
		findViewById(R.id.widgets).setOnClickListener(new Launcher$25(this));
		findViewById(R.id.wallpaper).setOnClickListener(new Launcher$26(this));
		findViewById(R.id.settings).setOnClickListener(new Launcher$27(this));
		findViewById(R.id.settings).setOnLongClickListener(new Launcher$28(this));
		findViewById(R.id.edit).setOnClickListener(new Launcher$29(this));
		findViewById(R.id.launcher_settings).setOnClickListener(new Launcher$30(this));
		mHomeButton.setOnClickListener(new Launcher$37(this, mHomeText));
		// Shows the drawer over the workspace; onBackPressed and showWorkspace hide it again.
		findViewById(R.id.apps).setOnClickListener(v -> mAppsCustomizeTabHost.setVisibility(View.VISIBLE));
		register(new Launcher$103(this), ConnectivityManager.CONNECTIVITY_ACTION);
		register(new Launcher$104(this), Intent.ACTION_BATTERY_CHANGED);
		register(new Launcher$105(this), AudioManager.RINGER_MODE_CHANGED_ACTION);
		register(new Launcher$113(this), Intent.ACTION_TIME_TICK);
		register(new Launcher$114(this), ACTION_EYE_PROTECTION);
		// A single receiver handles both screen-off and user-present.
		register(new Launcher$40(this), Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT);
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(mPhoneListener = new Launcher$106(this), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		mHandler.post(new Launcher$101(this));
		mHandler.post(new Launcher$24(this, mRipple));
		(mLoader = new Thread(() -> {
			// The database read runs on the loader thread, while the views must be built on the
			// main thread, hence the post below.
			List<FolderInfo> folders = LauncherModel.loadFolders(this);
			// This runs after Launcher$101 and Launcher$24, which were posted earlier to the same
			// handler with no delay.
			mHandler.post(() -> {
				for (FolderInfo info : folders) {
					// Each folder icon goes on the first workspace page and opens its list when
					// clicked.
					FolderIcon icon = new FolderIcon(this, info);
					icon.setOnClickListener(v -> openFolder(icon));
					((ViewGroup) mWorkspace.getChildAt(0)).addView(icon);
				}
				// The ripple is hidden only after every folder icon has been added.
				mRipple.hide();
			});
		})).start();
	}

	/**
	 * Builds one filter from all the given actions, so a receiver gets every action through a
	 * single registration.
	 */
	void register(BroadcastReceiver receiver, String... actions) {
		IntentFilter filter = new IntentFilter();
		for (String action : actions) {
			filter.addAction(action);
		}
		registerReceiver(receiver, filter);
		mReceivers.add(receiver);
	}

	protected void onStart() {
		super.onStart();
		// Widgets receive updates only while the activity is started; onStop stops them.
		mAppWidgetHost.startListening();
	}

	protected void onStop() {
		super.onStop();
		mAppWidgetHost.stopListening();
	}

	protected void onResume() {
		super.onResume();
		if (SettingData.getHideNotificationBar(this)) {
			mHandler.post(new Launcher$102(this));
		}
		// Compares the stored setting with the value cached in onCreate; a mismatch posts
		// Launcher$112.
		if (SettingData.getStatusBarClone(this) != isShowStatusBarClone) {
			mHandler.post(new Launcher$112(this));
		}
		resetSearcherBarAndResetWorkspace();
		// Resolves the current home activity; when no default is set the system chooser resolves
		// instead, so the prompt appears then as well.
		ResolveInfo home = getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
		// The customView check keeps later resumes from adding the prompt again while it exists.
		if (customView == null && home != null && !getPackageName().equals(home.activityInfo.packageName)) {
			customView = prompt(this, "Make this your home screen", "Go", new Launcher$21(this), null);
			customView.setOnClickListener(new Launcher$20(this));
			mLauncherView.addView(customView);
		}
		showNewVersionDialog(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		for (BroadcastReceiver receiver : mReceivers) {
			unregisterReceiver(receiver);
		}
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK_APPWIDGET) {
			// The container marker set in pickWidgetInLowSdk is cleared whatever the result.
			mPendingAddInfo.container = -1;
			if (resultCode == RESULT_OK) {
				// Builds the host view for the id allocated before the picker opened, then places
				// the widget on the current page with a resize frame.
				View widget = mAppWidgetHost.createView(this, mPendingAddInfo.id, AppWidgetManager.getInstance(this).getAppWidgetInfo(mPendingAddInfo.id));
				mWorkspace.getCurrentCellLayout().addView(widget);
				mDragLayer.addResizeFrame(widget);
			} else {
				// On any result other than OK, the allocated id is passed to Launcher$39 together
				// with the string naming that call.
				new Launcher$39(this, "deleteAppWidgetId", mPendingAddInfo.id).start();
			}
		} else if (requestCode == REQUEST_PICK_SHORTCUT && resultCode == RESULT_OK) {
			// RESULT_OK requires data; the shortcut's intent is captured by the icon's click
			// listener below.
			Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			TextView icon = new TextView(this);
			icon.setText(data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
			icon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.app, 0, 0);
			icon.setOnClickListener(v -> startActivity(intent));
			mWorkspace.getCurrentCellLayout().addView(icon);
		}
	}

	public void onBackPressed() {
		// Back closes an open folder first, then leaves edit mode, and only otherwise hides the
		// app drawer.
		if (mFolder != null) {
			closeFolder();
		} else if (mCurOverviewEditMode != 0) {
			mHandler.post(new Launcher$23(this));
		} else {
			mAppsCustomizeTabHost.setVisibility(View.GONE);
		}
	}

	public boolean onLongClick(View v) {
		// Editing is allowed when the desktop is not locked or the unlock flag is set; e.g. lock
		// on and unlock off shows the dialog instead.
		if (!SettingData.getDesktopLockDesktop(this) || SettingData.getDesktopUnLockDesktop(this)) {
			mCurOverviewEditMode = 1;
			mOverviewPanel.setVisibility(View.VISIBLE);
			mWorkspace.showPages(true);
		} else if (!isAlreadyOpenLockDialog[0]) {
			isAlreadyOpenLockDialog[0] = true;
			MaterialDialog dialog = new MaterialDialog(this, "The desktop is locked. Unlock it?");
			// Confirming sets the unlock flag, so the next long press enters overview.
			dialog.setPositiveButton("OK", ok -> SettingData.setDesktopUnLockDesktop(this, true)).show();
		}
		// Always consumes the long press.
		return true;
	}

	void openFolder(FolderIcon icon) {
		mFolderIcon = icon;
		mFolder = new ListView(this);
		// ARGB colour with alpha 0xF0, so the list covers the workspace almost opaquely.
		mFolder.setBackgroundColor(0xF0263238);
		// The list shows each item through ItemInfo.toString, which returns its title.
		mFolder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ((FolderInfo) icon.getTag()).contents));
		mFolder.setOnItemClickListener((parent, view, pos, id) -> startActivity(((ItemInfo) parent.getItemAtPosition(pos)).intent));
		mFolder.setOnItemLongClickListener((parent, view, pos, id) -> {
			MaterialDialog dialog = new MaterialDialog(this, "Delete this folder?");
			// Both button listeners receive the dialog.
			dialog.setPositiveButton("OK", new Launcher$18(this, dialog)).setNegativeButton("Cancel", new Launcher$17(this, dialog)).show();
			return true;
		});
		mDragLayer.addView(mFolder);
	}

	void closeFolder() {
		mDragLayer.removeView(mFolder);
		// Clearing the field lets onBackPressed fall through to its other cases.
		mFolder = null;
	}

	static void deleteFolder(Launcher launcher) {
		// Acts on the icon of the folder opened last, so openFolder must have run first.
		FolderIcon icon = launcher.mFolderIcon;
		// Fades the icon to transparent; Launcher$100 receives the icon and its FolderInfo.
		icon.animate().alpha(0).setListener(new Launcher$100(launcher, icon, (FolderInfo) icon.getTag()));
	}

	void showWorkspace(boolean animated) {
		// Hides the drawer, then leaves overview while keeping the current page, because snap page
		// is -1.
		mAppsCustomizeTabHost.setVisibility(View.GONE);
		mWorkspace.exitOverviewMode(-1, animated);
	}

	void updateRunning() {
		// Previous shakes are cancelled first, so a call made when the mode is not 2 or the user
		// is absent just stops them.
		for (ValueAnimator shake : mShakes) {
			shake.cancel();
		}
		mShakes.clear();
		ViewGroup page = mWorkspace.getCurrentCellLayout();
		// The conditions sit in the loop test, so nothing shakes unless the user is present and
		// the mode is 2; only children of the current page shake.
		for (int i = 0; mUserPresent && mCurOverviewEditMode == 2 && i < page.getChildCount(); i++) {
			View view = page.getChildAt(i);
			// Each view rocks between -4 and 4 degrees in 150 ms swings, reversing until it is
			// cancelled.
			ObjectAnimator shake = ObjectAnimator.ofFloat(view, "rotation", -4, 4).setDuration(150);
			shake.setRepeatCount(ValueAnimator.INFINITE);
			shake.setRepeatMode(ValueAnimator.REVERSE);
			shake.addListener(new Launcher$111(this, view));
			// The view is put on a hardware layer before its animation starts; Launcher$111 is
			// given the same view.
			view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			shake.start();
			mShakes.add(shake);
		}
	}

	void overviewModeWithAddEdit() {
		// The mode must be set before updateRunning, which checks it to decide whether to shake.
		mCurOverviewEditMode = 2;
		updateRunning();
	}

	void openWidgetAction() {
		// The chosen index goes to Launcher$38 as both position and id, with no parent or view.
		new AlertDialog.Builder(this).setItems(new String[] {"Actions", "Widgets"}, (dialog, pos) -> new Launcher$38(this).onItemClick(null, null, pos, pos)).show();
	}

	void pickWidgetInLowSdk() {
		// Allocates the widget id before the picker opens and stores it with container -100 for
		// onActivityResult to read.
		mPendingAddInfo.id = mAppWidgetHost.allocateAppWidgetId();
		mPendingAddInfo.container = -100;
		startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAddInfo.id), REQUEST_PICK_APPWIDGET);
	}

	void pickActionInLowSdk() {
		// The result returns to onActivityResult under REQUEST_PICK_SHORTCUT.
		startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_CREATE_SHORTCUT), "Actions"), REQUEST_PICK_SHORTCUT);
	}

	void showWallpaper() {
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), "Wallpaper"));
	}

	void startSettings() {
		startActivity(new Intent(this, LauncherSetting.class));
	}

	static boolean isGalaxySTheme() {
		// Reads through the application context, so it needs no Launcher instance but does need
		// LauncherApplication.onCreate to have run; a missing theme compares false.
		return "galaxy_s".equals(SettingData.getTheme(LauncherApplication.getContext()));
	}

	void hideNotificationBar() {
		// Hides the system status bar; the in-app clone takes its place when that setting is on.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		if (isShowStatusBarClone) {
			setStatusBarCloneVisibility(true);
		}
	}

	void setStatusBarCloneVisibility(boolean visible) {
		mStatusBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	static void updateBattery(Launcher launcher) {
		// e.g. levelBattery 57 shows 57%; the charging view follows isBatteryCharging.
		launcher.mBattery.setText(launcher.levelBattery + "%");
		launcher.mCharging.setVisibility(launcher.isBatteryCharging ? View.VISIBLE : View.GONE);
	}

	void updateSearchTime() {
		// Formats the current time in the device's 12- or 24-hour style.
		mSearchTime.setText(DateFormat.getTimeFormat(this).format(new Date()));
	}

	void resetSearcherBarAndResetWorkspace() {
		mSearchBar.setVisibility(SettingData.getShowSearchBar(this) ? View.VISIBLE : View.GONE);
	}

	static void showRemoveSearchBarDialog(Launcher launcher) {
		MaterialDialog dialog = new MaterialDialog(launcher, "Remove the search bar?");
		dialog.setPositiveButton("Remove", new Launcher$35(launcher, dialog)).setNegativeButton("Cancel", new Launcher$36(launcher, dialog)).show();
	}

	static void setEyeProtectionAlarm(Launcher launcher, Context context) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(ALARM_SERVICE);
		// Same request code and intent on every call, so set replaces an earlier alarm and cancel
		// matches it; setPackage limits delivery to this app.
		PendingIntent next = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_EYE_PROTECTION).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
		// Both the protection setting and its timing setting must be on; otherwise any pending
		// alarm is cancelled.
		if (SettingData.getEyeProtection(context) && SettingData.getProtectionTimeing(context)) {
			// 30 × 60000 = 1,800,000 ms, so the alarm fires 30 minutes from now and wakes the
			// device.
			alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30 * 60000, next);
		} else {
			alarms.cancel(next);
		}
	}

	void dismissSetDefaultDesktopView() {
		// Fades out the set-default prompt; Launcher$22 receives this activity.
		customView.animate().alpha(0).setListener(new Launcher$22(this));
	}

	static View prompt(Activity activity, String message, String ok, View.OnClickListener onOk, View.OnClickListener onLater) {
		// Inflated without a parent; the caller adds it to a layout or dialog.
		View view = activity.getLayoutInflater().inflate(R.layout.prompt, null);
		((TextView) view.findViewById(R.id.message)).setText(message);
		((TextView) view.findViewById(R.id.ok)).setText(ok);
		view.findViewById(R.id.ok).setOnClickListener(onOk);
		// The later button is shown only when a handler is given; with null it keeps the layout's
		// own visibility.
		if (onLater != null) {
			view.findViewById(R.id.later).setVisibility(View.VISIBLE);
			view.findViewById(R.id.later).setOnClickListener(onLater);
		}
		return view;
	}

	static void showNewVersionDialog(Activity activity) {
		String link = ChargingVersionService.getNewVersionLink(activity);
		// Shown only while laterCount is below 3 and a new-version link exists; e.g. laterCount 3
		// or a null link shows nothing.
		if (laterCount < 3 && link != null) {
			e dialog = new e(activity);
			// Update receives the link and the dialog, while the later button receives only the
			// dialog.
			dialog.setContentView(prompt(activity, "A new version is available", "Update", new Launcher$115(activity, link, dialog), new Launcher$116(dialog)));
			dialog.show();
		}
	}
}
