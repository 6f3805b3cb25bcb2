/*
 * Click listener whose only action is dismissing the MaterialDialog it was built with.
 */
package com.pp.launcher;

import android.view.View;

import com.pp.launcher.dialog.MaterialDialog;

final class Launcher$17 implements View.OnClickListener {
	final Launcher launcher;
	final MaterialDialog dialog;

	Launcher$17(Launcher launcher, MaterialDialog dialog) {
		this.launcher = launcher;
		this.dialog = dialog;
		super();
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
