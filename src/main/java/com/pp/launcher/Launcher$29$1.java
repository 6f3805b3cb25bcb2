/*
 * Runnable that calls overviewModeWithAddEdit on the launcher held by its Launcher$29 owner.
 */
package com.pp.launcher;

final class Launcher$29$1 implements Runnable {
    final Launcher$29 outer;

    Launcher$29$1(Launcher$29 outer) {
        this.outer = outer;
        super();
    }

    public final void run() {
        outer.launcher.overviewModeWithAddEdit();
    }
}
