/*
 * Runnable that opens the system settings through GestureActionUtil for the launcher held by its
 * Launcher$28 owner.
 */
package com.pp.launcher;

import com.pp.launcher.util.GestureActionUtil;

final class Launcher$28$1 implements Runnable {
    final Launcher$28 outer;

    Launcher$28$1(Launcher$28 outer) {
        this.outer = outer;
        super();
    }

    public final void run() {
        GestureActionUtil.startSystemSettings(outer.launcher);
    }
}
