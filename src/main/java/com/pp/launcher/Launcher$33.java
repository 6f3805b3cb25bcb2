/*
 * Long-click listener that shows the remove-search-bar dialog and returns false, leaving the long
 * press unconsumed for other handlers.
 */
package com.pp.launcher;

import android.view.View;

final class Launcher$33 implements View.OnLongClickListener {
    final Launcher launcher;

    Launcher$33(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final boolean onLongClick(View v) {
        Launcher.showRemoveSearchBarDialog(launcher);
        return false;
    }
}
