/*
 * Reads this app's own package info for install and version data, and opens store links. info
 * throws IllegalStateException if the app's own package cannot be found.
 */
package com.pp.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

public class AppUtil {
	static PackageInfo info(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean isOldUser(Context context) {
		PackageInfo info = info(context);
		// True once the app has been updated after install, since both times match until the first
		// update.
		return info.firstInstallTime != info.lastUpdateTime;
	}

	public static void setCurrentVersion(Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("version_code", info(context).versionCode).apply();
	}

	public static void gotoGooglePlayByUrl(Activity activity, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending");
		// If no Play Store app handles the link, the package is cleared so any viewer can open it.
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			intent.setPackage(null);
		}
		activity.startActivity(intent);
	}
}
