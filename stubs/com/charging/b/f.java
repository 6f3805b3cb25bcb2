// Stand-in for the charging library's check: may the app draw over other apps.
package com.charging.b;

import android.content.Context;
import android.provider.Settings;

public class f {
	public static boolean c(Context context) {
		return Settings.canDrawOverlays(context);
	}
}
