/*
 * Shows the launcher preferences from an XML resource; makeDefaultLauncherPre opens the system
 * screen for choosing the default home app.
 */
package com.pp.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.provider.Settings;

import com.launcher.ppl.R;

public class LauncherSetting extends PreferenceActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.launcher_setting);
	}

	public static void makeDefaultLauncherPre(Context context) {
		context.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
	}
}
