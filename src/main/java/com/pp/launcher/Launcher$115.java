/*
 * Click listener that opens targetLink through AppUtil.gotoGooglePlayByUrl from the given
 * activity, then calls c on the held dialog.
 */
package com.pp.launcher;

import android.app.Activity;
import android.view.View;

import com.charging.util.e;
import com.pp.launcher.util.AppUtil;

final class Launcher$115 implements View.OnClickListener {
	final Activity activity;
	final String targetLink;
	final e dialog;

	Launcher$115(Activity activity, String targetLink, e dialog) {
		this.activity = activity;
		this.targetLink = targetLink;
		this.dialog = dialog;
		super();
	}

	public final void onClick(View v) {
            AppUtil.gotoGooglePlayByUrl(activity, targetLink);
            this.dialog.c();
        }
}
