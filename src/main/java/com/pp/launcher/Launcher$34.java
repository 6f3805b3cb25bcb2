package com.pp.launcher;

import android.view.View;

final class Launcher$34 implements View.OnLongClickListener {
    final Launcher launcher;

    Launcher$34(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    /**
     * Same as Launcher$33: runs showRemoveSearchBarDialog and leaves the long press unconsumed.
     */
    public final boolean onLongClick(View v) {
        Launcher.showRemoveSearchBarDialog(launcher);
        return false;
    }
}
