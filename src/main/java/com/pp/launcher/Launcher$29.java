package com.pp.launcher;

import android.view.View;

final class Launcher$29 implements View.OnClickListener {
	final Launcher launcher;
	final Launcher$29$1 launcher$29$1 = new Launcher$29$1(this);

	Launcher$29(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onClick(View v) {
		launcher.getWindow().getDecorView().getHandler().removeCallbacks(launcher$29$1);
		launcher.getWindow().getDecorView().getHandler().postDelayed(launcher$29$1, Launcher.SCALE_ANIMATION_DELAYED);
	}
}
