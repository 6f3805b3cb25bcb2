/*
 * Runnable that calls startSettings on the launcher held by its Launcher$30 owner.
 */
package com.pp.launcher;

final class Launcher$30$1 implements Runnable {
    final Launcher$30 outer;

    Launcher$30$1(Launcher$30 outer) {
        this.outer = outer;
        super();
    }

    public final void run() {
        outer.launcher.startSettings();
    }
}
