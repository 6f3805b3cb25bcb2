/*
 * Battery broadcast receiver that copies the level extra (0 when absent) into levelBattery, sets
 * isBatteryCharging from the status extra, then calls Launcher.updateBattery.
 */
package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

final class Launcher$104 extends BroadcastReceiver {
	final Launcher launcher;

	Launcher$104(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onReceive(Context context, Intent intent) {
		launcher.levelBattery = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		// Every other status, or none, counts as not charging.
		switch(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
			case BatteryManager.BATTERY_STATUS_CHARGING: {
				launcher.isBatteryCharging = true;
				break;
			}
			default: {
				launcher.isBatteryCharging = false;
				break;
			}
		}

		// Called after both fields are set, so updateBattery reads the new level and charging
		// state together.
		Launcher.updateBattery(launcher);
	}
}
