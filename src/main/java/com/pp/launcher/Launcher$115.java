package com.pp.launcher;

import android.app.Activity;
import android.view.View;

import com.charging.util.e;
import com.pp.launcher.util.AppUtil;

final class Launcher$115 implements View.OnClickListener {
	final Activity activity;
	final String targetLink;
	final e dialog;

	Launcher$115(final Activity paramActivity, final String paramTargetLink, final e paramDialog) {
		activity = paramActivity;
		targetLink = paramTargetLink;
		dialog = paramDialog;
		super();
	}

	/**
	 * Sends the user to targetLink on Google Play, then calls c on the dialog. Only the activity
	 * is held, not a Launcher.
	 */
	public final void onClick(View paramView) {
            AppUtil.gotoGooglePlayByUrl(activity, targetLink);
            this.dialog.c();
        }
}
