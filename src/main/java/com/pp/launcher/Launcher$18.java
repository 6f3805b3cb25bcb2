package com.pp.launcher;

import android.view.View;

import com.pp.launcher.dialog.MaterialDialog;

final class Launcher$18 implements View.OnClickListener {
	final Launcher launcher;
	final MaterialDialog dialog;

	Launcher$18(Launcher launcher, MaterialDialog dialog) {
		this.launcher = launcher;
		this.dialog = dialog;
		super();
	}

	public final void onClick(View v) {
            // Runs deleteFolder and closes any open folder before the dialog is dismissed last.
            Launcher.deleteFolder(launcher);
            launcher.closeFolder();
            dialog.dismiss();
        }
}
