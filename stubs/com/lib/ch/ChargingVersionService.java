// Stand-in for the charging library's version service: with no server, the newer version's link is a preference.
package com.lib.ch;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ChargingVersionService {
	static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static void saveChargingFBSlideTime(Context context) {
		prefs(context).edit().putLong("charging_fb_slide_time", System.currentTimeMillis()).apply();
	}

	public static String getNewVersionLink(Context context) {
		return prefs(context).getString("new_version_link", null);
	}
}
