/*
 * Broadcast receiver that ignores the intent's contents and reads the current ringer mode, showing
 * statusBarSoundImage for silent or vibrate and hiding it for normal.
 */
package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

final class Launcher$105 extends BroadcastReceiver {
	final Launcher launcher;

	Launcher$105(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onReceive(Context context, Intent intent) {
		AudioManager audioManager = (AudioManager)launcher.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		// A ringer mode value outside these three matches no case, so the icon keeps its current
		// visibility.
		switch(audioManager.getRingerMode()) {
			case AudioManager.RINGER_MODE_SILENT: {
				launcher.statusBarSoundImage.setVisibility(View.VISIBLE);
				break;
			}
			case AudioManager.RINGER_MODE_VIBRATE: {
				launcher.statusBarSoundImage.setVisibility(View.VISIBLE);
				break;
			}
			case AudioManager.RINGER_MODE_NORMAL: {
				launcher.statusBarSoundImage.setVisibility(View.GONE);
				break;
			}
		}
	}
}
