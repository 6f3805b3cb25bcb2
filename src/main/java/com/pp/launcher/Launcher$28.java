/*
 * Long-click listener that posts its single Launcher$28$1 action on the decor view handler after
 * SCALE_ANIMATION_DELAYED, first cancelling any pending copy. It returns true, so the long press
 * is consumed.
 */
package com.pp.launcher;

import android.view.View;

final class Launcher$28 implements View.OnLongClickListener {

    final Launcher launcher;
    final Launcher$28$1 action = new Launcher$28$1(this);

    Launcher$28(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final boolean onLongClick(View v) {
        launcher.getWindow().getDecorView().getHandler().removeCallbacks(action);
        launcher.getWindow().getDecorView().getHandler().postDelayed(action, Launcher.SCALE_ANIMATION_DELAYED);
        return true;
    }
}
