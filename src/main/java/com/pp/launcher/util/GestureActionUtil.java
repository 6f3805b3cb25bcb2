/*
 * Toggles the window's fullscreen flag, setting or clearing it under the same mask, and opens the
 * system settings screen.
 */
package com.pp.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

public class GestureActionUtil {
	public static void setFullScreen(Activity activity, boolean fullScreen) {
		activity.getWindow().setFlags(fullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void startSystemSettings(Context context) {
		context.startActivity(new Intent(Settings.ACTION_SETTINGS));
	}
}
