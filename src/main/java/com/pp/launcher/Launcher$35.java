/*
 * Click listener that turns the show-search-bar setting off, then resets the search bar and
 * workspace, reports click_desktop_search_remove through b.a, and dismisses the dialog last.
 */
package com.pp.launcher;

import android.view.View;

import com.pp.a.b;
import com.pp.launcher.dialog.MaterialDialog;
import com.pp.launcher.setting.data.SettingData;

final class Launcher$35 implements View.OnClickListener {
    final Launcher launcher;
    final MaterialDialog dialog;

    Launcher$35(Launcher launcher, MaterialDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
        super();
    }

    public final void onClick(View v) {
        SettingData.setShowSearchBar(launcher.getApplicationContext(), false);
        launcher.resetSearcherBarAndResetWorkspace();
        b.a(launcher.getApplicationContext(), "click_desktop_search_remove");
        dialog.dismiss();
    }
}
