/*
 * QSBScroller implementation that holds the launcher and a scrollY value starting at 0.
 */
package com.pp.launcher;

final class Launcher$19 implements Launcher.QSBScroller {
	int scrollY;
	final Launcher launcher;

	Launcher$19(Launcher launcher) {
		this.launcher = launcher;
		scrollY = 0;
		super();
	}
}
