/*
 * Broadcast receiver that calls launcher.updateSearchTime only while the search bar background
 * setting read from SettingData is 3 or 4; for any other value the broadcast is ignored.
 */
package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pp.launcher.setting.data.SettingData;

final class Launcher$113 extends BroadcastReceiver {
	final Launcher launcher;

	Launcher$113(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onReceive(Context context, Intent intent) {
		if(SettingData.getSearchBarBg(LauncherApplication.getContext()) == 3 || SettingData.getSearchBarBg(LauncherApplication.getContext()) == 4) {
			launcher.updateSearchTime();
		}
	}
}
