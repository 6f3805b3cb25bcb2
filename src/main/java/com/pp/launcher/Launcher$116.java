package com.pp.launcher;

import android.view.View;

import com.charging.util.e;

final class Launcher$116 implements View.OnClickListener {
	final e dialog;

	Launcher$116(final e paramDialog) {
		dialog = paramDialog;
		super();
	}

	public final void onClick(View paramView) {
            // laterCount is static, so the tally is shared by every Launcher in this process.
            Launcher.laterCount++;
            this.dialog.c();
        }
}
