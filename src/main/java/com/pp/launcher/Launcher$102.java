/*
 * Hides the status bar for the launcher. On Jelly Bean and later it calls hideNotificationBar; on
 * older releases it sets full screen and, when isShowStatusBarClone is set, shows the status bar
 * clone.
 */
package com.pp.launcher;

import android.os.Build;

import com.pp.launcher.util.GestureActionUtil;

final class Launcher$102 implements Runnable {
    final Launcher launcher;

    Launcher$102(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            launcher.hideNotificationBar();
        } else {
            GestureActionUtil.setFullScreen(launcher, true);
            if (launcher.isShowStatusBarClone) {
                launcher.setStatusBarCloneVisibility(true);
            }
        }
    }
}
