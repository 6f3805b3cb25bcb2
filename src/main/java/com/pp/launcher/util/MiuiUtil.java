/*
 * Reads the MIUI version from a system property by reflection, and checks whether the app may draw
 * over other apps.
 */
package com.pp.launcher.util;

import android.content.Context;

import com.charging.b.f;

public class MiuiUtil {
	public static int getMiuiVersion() {
		try {
			String name = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
			// Skips the first character, so "V12" gives 12; any failure returns -1.
			return Integer.parseInt(name.substring(1));
		} catch (Exception e) {
			return -1;
		}
	}

	public static boolean checkFloatWindowPermission(Context context) {
		return f.c(context);
	}
}
