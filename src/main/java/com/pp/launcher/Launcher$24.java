/*
 * Runnable that calls init on the given ripple background and then starts its wave animation, in
 * that order on every run.
 */
package com.pp.launcher;

final class Launcher$24 implements Runnable {
	final Launcher launcher;
	final LauncherLoadingRippleBackground launcherLoadingRippleBackground;

	Launcher$24(Launcher launcher, LauncherLoadingRippleBackground background) {
		this.launcher = launcher;
		launcherLoadingRippleBackground = background;
		super();
	}

	public final void run() {
		launcherLoadingRippleBackground.init();
		launcherLoadingRippleBackground.showWaveAnimation();
	}
}
