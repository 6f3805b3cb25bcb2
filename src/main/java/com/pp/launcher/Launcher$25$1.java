/*
 * Runnable that reaches the launcher through its Launcher$25 owner and calls openWidgetAction on
 * it.
 */
package com.pp.launcher;

final class Launcher$25$1 implements Runnable {
    final Launcher$25 outer;

    Launcher$25$1(Launcher$25 outer) {
        this.outer = outer;
        super();
    }

    public final void run() {
        outer.launcher.openWidgetAction();
    }
}
