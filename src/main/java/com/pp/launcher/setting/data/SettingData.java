/*
 * Reads and writes launcher settings in the default shared preferences. Boolean keys default to
 * false unless a getter gives another default. Writes use apply, which saves in the background.
 */
package com.pp.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingData {
	static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	static boolean get(Context context, String key) {
		// Shared helper for the keys whose default is false.
		return prefs(context).getBoolean(key, false);
	}

	static void set(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static int getSearchBarBg(Context context) {
		// The value is stored as a string and parsed, so a non-numeric value throws
		// NumberFormatException; a missing value gives 0.
		return Integer.parseInt(prefs(context).getString("search_bar_bg", "0"));
	}

	public static boolean getShowSearchBar(Context context) {
		// Unlike the other flags, the search bar is shown by default.
		return prefs(context).getBoolean("show_search_bar", true);
	}

	public static void setShowSearchBar(Context context, boolean value) {
		set(context, "show_search_bar", value);
	}

	public static boolean getEyeProtection(Context context) {
		return get(context, "eye_protection");
	}

	public static void setEyeProtection(Context context, boolean value) {
		set(context, "eye_protection", value);
	}

	public static boolean getProtectionTimeing(Context context) {
		return get(context, "protection_timing");
	}

	public static boolean getDesktopLockDesktop(Context context) {
		return get(context, "desktop_lock");
	}

	public static boolean getDesktopUnLockDesktop(Context context) {
		return get(context, "desktop_unlock");
	}

	public static void setDesktopUnLockDesktop(Context context, boolean value) {
		set(context, "desktop_unlock", value);
	}

	public static boolean getStatusBarClone(Context context) {
		return get(context, "status_bar_clone");
	}

	public static boolean getHideNotificationBar(Context context) {
		return get(context, "hide_notification_bar");
	}

	public static boolean getSortFavorite(Context context) {
		return get(context, "sort_favorite");
	}

	public static int getDefaultPage(Context context) {
		// Page 0 when never set; Workspace reads it for its starting page and the home marker.
		return prefs(context).getInt("default_page", 0);
	}

	public static void setDefaultPage(Context context, int page) {
		prefs(context).edit().putInt("default_page", page).apply();
	}

	public static String getTheme(Context context) {
		// Empty when unset, which isGalaxySTheme treats as not the galaxy_s theme.
		return prefs(context).getString("theme", "");
	}
}
