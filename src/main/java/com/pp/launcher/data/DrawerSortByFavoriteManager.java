package com.pp.launcher.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.launcher.ppl.R;
import com.pp.launcher.AppsCustomizeTabHost;

public class DrawerSortByFavoriteManager {
	static DrawerSortByFavoriteManager instance;
	final Activity activity;
	final SharedPreferences counts;
	boolean changed;

	DrawerSortByFavoriteManager(Activity activity) {
		this.activity = activity;
		counts = activity.getSharedPreferences("favorite", 0);
	}

	public static DrawerSortByFavoriteManager getInstance(Context context) {
		if (instance == null || instance.activity != context) {
			instance = new DrawerSortByFavoriteManager((Activity) context);
		}
		return instance;
	}

	public int getCount(Intent intent) {
		return counts.getInt(intent.getComponent().flattenToString(), 0);
	}

	public void add(Intent intent) {
		counts.edit().putInt(intent.getComponent().flattenToString(), getCount(intent) + 1).apply();
		changed = true;
	}

	public void checkIfNeedRefreshDrawerList() {
		if (changed) {
			changed = false;
			((AppsCustomizeTabHost) activity.findViewById(R.id.apps_customize)).setApps();
		}
	}
}
