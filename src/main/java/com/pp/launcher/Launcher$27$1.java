/*
 * Runnable that starts the launcher's own settings unless mCurOverviewEditMode is 2, 3 or 4. In
 * those three modes it opens the system settings instead and reports an editMode SYS_setting event
 * through b.a.
 */
package com.pp.launcher;

import com.pp.a.b;
import com.pp.launcher.util.GestureActionUtil;

final class Launcher$27$1 implements Runnable {
    final Launcher$27 outer;

    Launcher$27$1(Launcher$27 outer) {
        this.outer = outer;
        super();
    }

    public final void run() {
        if(outer.launcher.mCurOverviewEditMode != 2 && outer.launcher.mCurOverviewEditMode != 4 && outer.launcher.mCurOverviewEditMode != 3) {
            Launcher.isGalaxySTheme();
            outer.launcher.startSettings();
        }
        else {
            GestureActionUtil.startSystemSettings(outer.launcher);
            b.a(outer.launcher.getApplicationContext(), "editMode", "SYS_setting");
        }
    }
}
