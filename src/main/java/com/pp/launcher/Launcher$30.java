package com.pp.launcher;

import android.view.View;

final class Launcher$30 implements View.OnClickListener {

    final Launcher launcher;
    final Launcher$30$1 launcher$30$1 = new Launcher$30$1(this);

    Launcher$30(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    /**
     * Settings open only after SCALE_ANIMATION_DELAYED, posted on the decor view handler, not at
     * once on click.
     */
    public final void onClick(View v) {
        launcher.getWindow().getDecorView().getHandler().removeCallbacks(launcher$30$1);
        launcher.getWindow().getDecorView().getHandler().postDelayed(launcher$30$1, Launcher.SCALE_ANIMATION_DELAYED);
    }
}
