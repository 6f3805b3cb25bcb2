/*
 * Animator listener for an animation on one view. On end it drops the view's layer type to none
 * (only above Jelly Bean), and on cancel it does the same and also puts the rotation back to 0.
 */
package com.pp.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;

final class Launcher$111 extends AnimatorListenerAdapter {
	int animCount;
	final Launcher launcher;
	final View view;

	Launcher$111(Launcher launcher, View view) {
		this.launcher = launcher;
		this.view = view;
		animCount = 0;
		super();
	}

	public final void onAnimationCancel(Animator animation) {
		super.onAnimationCancel(animation);
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			view.setLayerType(View.LAYER_TYPE_NONE, null);
		}

		// Cancel can stop the view part-way through a rotation, so it is reset to 0; a normal end
		// keeps whatever rotation the animation finished at.
		view.setRotation(0f);
	}

	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			view.setLayerType(View.LAYER_TYPE_NONE, null);
		}
	}

	public final void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
	}
}
