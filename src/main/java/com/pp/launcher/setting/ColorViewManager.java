/*
 * Lazily creates one application-wide overlay that tints the whole screen. It uses the overlay
 * window type on API 26 and later and the system-alert type before that. addView adds the view
 * once; the view is neither focusable nor touchable, so touches reach the windows beneath it.
 */
package com.pp.launcher.setting;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

public class ColorViewManager {
	static ColorViewManager instance;
	final Context context;
	final int type;
	View view;

	ColorViewManager(Context context, int type) {
		this.context = context;
		this.type = type;
	}

	public static ColorViewManager getInstance(Context context) {
		if (instance == null) {
			instance = new ColorViewManager(context.getApplicationContext(), Build.VERSION.SDK_INT >= 26 ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT);
		}
		return instance;
	}

	public void addView() {
		if (view == null) {
			view = new View(context);
			// Alpha 0x40 keeps the tint light.
			view.setBackgroundColor(0x40FF9800);
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, new LayoutParams(-1, -1, type,
					LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT));
		}
	}
}
