/*
 * Debounces clicks on the edit button: each click cancels any pending Launcher$29$1 and posts it
 * again 300 ms later, so a quick burst of clicks runs it once.
 */
package com.pp.launcher;

import android.view.View;

final class Launcher$29 implements View.OnClickListener {
	final Launcher launcher;
	final Launcher$29$1 action = new Launcher$29$1(this);

	Launcher$29(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onClick(View v) {
		launcher.getWindow().getDecorView().getHandler().removeCallbacks(action);
		launcher.getWindow().getDecorView().getHandler().postDelayed(action, Launcher.SCALE_ANIMATION_DELAYED);
	}
}
