/*
 * Runnable that calls c.c with the launcher and then kills the current process, so nothing queued
 * after it runs.
 */
package com.pp.launcher;

import android.os.Process;

import com.b.a.c;

final class Launcher$112 implements Runnable {
	final Launcher launcher;

	Launcher$112(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void run() {
                c.c(launcher);
                Process.killProcess(Process.myPid());
            }
}
