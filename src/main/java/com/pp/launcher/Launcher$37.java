/*
 * Click listener that acts only while the clicked view is not selected. It marks the view
 * selected, shows homeTargetText and calls mWorkspace.setDefaultPage; clicks on an already
 * selected view do nothing.
 */
package com.pp.launcher;

import android.view.View;
import android.widget.TextView;

final class Launcher$37 implements View.OnClickListener {
    final Launcher launcher;
    final TextView homeTargetText;

    Launcher$37(Launcher launcher, TextView homeTargetText) {
        this.launcher = launcher;
        this.homeTargetText = homeTargetText;
        super();
    }

    public final void onClick(final View v) {
        if(!v.isSelected()) {
            v.setSelected(true);
            homeTargetText.setVisibility(View.VISIBLE);
            launcher.mWorkspace.setDefaultPage();
        }
    }
}
