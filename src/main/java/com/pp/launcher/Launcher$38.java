/*
 * Item click listener that runs pickActionInLowSdk for position 0 and pickWidgetInLowSdk for
 * position 1, and ignores any other position.
 */
package com.pp.launcher;

import android.view.View;
import android.widget.AdapterView;

final class Launcher$38 implements AdapterView.OnItemClickListener {
    final Launcher launcher;

    Launcher$38(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        if(pos == 0) {
            launcher.pickActionInLowSdk();
        }
        else if(pos == 1) {
            launcher.pickWidgetInLowSdk();
        }
    }
}
