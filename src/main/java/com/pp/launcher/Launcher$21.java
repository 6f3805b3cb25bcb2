/*
 * Click listener that dismisses the set-default-desktop view, runs
 * LauncherSetting.makeDefaultLauncherPre, and then reports the rate_popup_click_go event through
 * b.a.
 */
package com.pp.launcher;

import android.view.View;

import com.pp.a.b;

final class Launcher$21 implements View.OnClickListener {
	final Launcher launcher;

	Launcher$21(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onClick(View v) {
            launcher.dismissSetDefaultDesktopView();
            LauncherSetting.makeDefaultLauncherPre(launcher);
            b.a(launcher.getApplicationContext(), "rate_popup_click_go");
        }
}
