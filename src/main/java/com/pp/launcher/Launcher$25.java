package com.pp.launcher;

import android.view.View;

final class Launcher$25 implements View.OnClickListener {
	final Launcher launcher;
	final Launcher$25$1 launcher$25$1 = new Launcher$25$1(this);

	Launcher$25(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onClick(View v) {
		launcher.getWindow().getDecorView().getHandler().removeCallbacks(launcher$25$1);
		launcher.getWindow().getDecorView().getHandler().postDelayed(launcher$25$1, Launcher.SCALE_ANIMATION_DELAYED);
	}
}
