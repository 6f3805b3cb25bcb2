/*
 * Click listener with an empty onClick body, so a click on its view has no further effect.
 */
package com.pp.launcher;

import android.view.View;

final class Launcher$20 implements View.OnClickListener {
	final Launcher launcher;

	Launcher$20(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onClick(View v) {
	}
}
