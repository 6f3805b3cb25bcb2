/*
 * Runnable that calls showWallpaper on the launcher held by its Launcher$26 owner, which posts it
 * after a delay.
 */
package com.pp.launcher;

final class Launcher$26$1 implements Runnable {
    final Launcher$26 outer;

    Launcher$26$1(Launcher$26 outer) {
        this.outer = outer;
        super();
    }

    public final void run() {
        outer.launcher.showWallpaper();
    }
}
