/*
 * Thread, named by its creator, whose run deletes one app widget id from mAppWidgetHost off the
 * thread that starts it.
 */
package com.pp.launcher;

final class Launcher$39 extends Thread {
    final Launcher launcher;
    final int appWidgetId;

    Launcher$39(Launcher launcher, String threadName, int widgetId) {
        this.launcher = launcher;
        appWidgetId = widgetId;
        super(threadName);
    }

    public final void run() {
        launcher.mAppWidgetHost.deleteAppWidgetId(appWidgetId);
    }
}
