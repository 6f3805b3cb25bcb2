package com.pp.launcher;

import android.view.View;

final class Launcher$34 implements View.OnLongClickListener {
    final Launcher launcher;

    Launcher$34(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    /**
     * Same as Launcher$33: runs access$3600 and leaves the long press unconsumed.
     */
    public final boolean onLongClick(View v) {
        Launcher.access$3600(launcher);
        return false;
    }
}
