/*
 * Click listener that shows the wallpaper after Launcher.SCALE_ANIMATION_DELAYED. Each click
 * removes any pending copy of its single action from the decor view handler before posting it
 * again, so rapid clicks lead to one run.
 */
package com.pp.launcher;

import android.view.View;

final class Launcher$26 implements View.OnClickListener {
    final Launcher launcher;
    final Launcher$26$1 action = new Launcher$26$1(this);

    Launcher$26(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final void onClick(View v) {
        launcher.getWindow().getDecorView().getHandler().removeCallbacks(action);
        launcher.getWindow().getDecorView().getHandler().postDelayed(action, Launcher.SCALE_ANIMATION_DELAYED);
    }
}
