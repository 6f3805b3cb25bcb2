// Stand-in for the charging library's overlay check.
package com.charging.b;

import android.content.Context;
import android.provider.Settings;

public class f {
	/** Whether the app may draw over other apps. */
	public static boolean c(Context context) {
		return Settings.canDrawOverlays(context);
	}
}
