/*
 * When the animation ends, removes customView from mLauncherView and sets the field to null, so
 * the launcher no longer references the removed view.
 */
package com.pp.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class Launcher$22 extends AnimatorListenerAdapter {
	final Launcher launcher;

	Launcher$22(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		launcher.mLauncherView.removeView(launcher.customView);
		launcher.customView = null;
	}
}
