/*
 * Runnable that leaves workspace overview mode by calling exitOverviewMode with -1 and false.
 */
package com.pp.launcher;

final class Launcher$23 implements Runnable {
	final Launcher launcher;

	Launcher$23(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void run() {
		launcher.mWorkspace.exitOverviewMode(-1, false);
	}
}
