/*
 * Counts app launches by component name, such as package/class, in a static map that outlives each
 * instance but not the process. getInstance replaces the instance when called with a different
 * activity. The per-instance changed flag lets checkIfNeedRefreshDrawerList rebuild the drawer
 * once after new launches.
 */
package com.pp.launcher.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.launcher.ppl.R;
import com.pp.launcher.AppsCustomizeTabHost;

import java.util.HashMap;

public class DrawerSortByFavoriteManager {
	static DrawerSortByFavoriteManager instance;
	static final HashMap<String, Integer> counts = new HashMap<>();
	final Activity activity;
	boolean changed;

	DrawerSortByFavoriteManager(Activity activity) {
		this.activity = activity;
	}

	public static DrawerSortByFavoriteManager getInstance(Context context) {
		// The context must be an Activity, because it is cast to one.
		if (instance == null || instance.activity != context) {
			instance = new DrawerSortByFavoriteManager((Activity) context);
		}
		return instance;
	}

	public int getCount(Intent intent) {
		return counts.getOrDefault(intent.getComponent().flattenToString(), 0);
	}

	public void add(Intent intent) {
		counts.merge(intent.getComponent().flattenToString(), 1, Integer::sum);
		changed = true;
	}

	public void checkIfNeedRefreshDrawerList() {
		if (changed) {
			changed = false;
			((AppsCustomizeTabHost) activity.findViewById(R.id.apps_customize)).setApps();
		}
	}
}
