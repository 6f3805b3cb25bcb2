/*
 * Click listener that increments the static Launcher.laterCount and then calls c on the held
 * dialog.
 */
package com.pp.launcher;

import android.view.View;

import com.charging.util.e;

final class Launcher$116 implements View.OnClickListener {
	final e dialog;

	Launcher$116(e dialog) {
		this.dialog = dialog;
		super();
	}

	public final void onClick(View v) {
            Launcher.laterCount++;
            this.dialog.c();
        }
}
