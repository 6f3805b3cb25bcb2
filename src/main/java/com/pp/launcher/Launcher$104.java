package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Launcher$104 extends BroadcastReceiver {
	final Launcher launcher;

	Launcher$104(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onReceive(Context context, Intent intent) {
		// A missing level reads as 0.
		launcher.levelBattery = intent.getIntExtra("level", 0);
		// Status 2 is BatteryManager.BATTERY_STATUS_CHARGING; every other status, or none, counts
		// as not charging.
		switch(intent.getIntExtra("status", 0)) {
			case 2: {
				launcher.isBoonBattery = true;
				break;
			}
			default: {
				launcher.isBoonBattery = false;
				break;
			}
		}

		Launcher.updateBattery(launcher);
	}
}
