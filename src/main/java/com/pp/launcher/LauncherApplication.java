/*
 * Keeps the application context in a static field for code that has no Context; it stays null
 * until onCreate runs.
 */
package com.pp.launcher;

import android.app.Application;
import android.content.Context;

public class LauncherApplication extends Application {
	static Context context;

	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
