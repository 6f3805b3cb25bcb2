/*
 * The same overlay as ColorViewManager but with the toast window type, kept in a singleton field
 * separate from the parent's.
 */
package com.pp.launcher.setting;

import android.content.Context;
import android.view.WindowManager;

public class ColorViewToast extends ColorViewManager {
	static ColorViewToast toast;

	ColorViewToast(Context context) {
		super(context, WindowManager.LayoutParams.TYPE_TOAST);
	}

	public static ColorViewToast getInstance(Context context) {
		if (toast == null) {
			toast = new ColorViewToast(context.getApplicationContext());
		}
		return toast;
	}
}
