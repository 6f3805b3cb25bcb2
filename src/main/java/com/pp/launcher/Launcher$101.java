/*
 * Runnable that, only for a user AppUtil reports as old, records the current version and then
 * saves the charging slide time through ChargingVersionService.
 */
package com.pp.launcher;

import com.lib.ch.ChargingVersionService;
import com.pp.launcher.util.AppUtil;

final class Launcher$101 implements Runnable {
	final Launcher launcher;

	Launcher$101(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void run() {
            if (AppUtil.isOldUser(launcher)) {
                AppUtil.setCurrentVersion(launcher);
                ChargingVersionService.saveChargingFBSlideTime(launcher);
            }
        }
}
