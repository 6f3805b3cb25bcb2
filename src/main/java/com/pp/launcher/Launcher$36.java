/*
 * Click listener that reports the click_desktop_search_cancel event through b.a and dismisses the
 * MaterialDialog without changing any setting.
 */
package com.pp.launcher;

import android.view.View;

import com.pp.a.b;
import com.pp.launcher.dialog.MaterialDialog;

final class Launcher$36 implements View.OnClickListener {
    final Launcher launcher;
    final MaterialDialog dialog;

    Launcher$36(Launcher launcher, MaterialDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
        super();
    }

    public final void onClick(View v) {
        b.a(launcher.getApplicationContext(), "click_desktop_search_cancel");
        dialog.dismiss();
    }
}
