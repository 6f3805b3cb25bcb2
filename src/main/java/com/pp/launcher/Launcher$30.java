/*
 * Click listener that opens settings after SCALE_ANIMATION_DELAYED. Removing the pending action
 * before posting it again keeps repeated clicks from queuing more than one startSettings call.
 */
package com.pp.launcher;

import android.view.View;

final class Launcher$30 implements View.OnClickListener {

    final Launcher launcher;
    final Launcher$30$1 action = new Launcher$30$1(this);

    Launcher$30(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final void onClick(View v) {
        launcher.getWindow().getDecorView().getHandler().removeCallbacks(action);
        launcher.getWindow().getDecorView().getHandler().postDelayed(action, Launcher.SCALE_ANIMATION_DELAYED);
    }
}
