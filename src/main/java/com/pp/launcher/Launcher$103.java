/*
 * Broadcast receiver that keeps the launcher's Wi-Fi status icon in step with the Wi-Fi
 * connection. It ignores a null intent or one with no action; otherwise it asks
 * ConnectivityManager for the Wi-Fi network info and shows or hides statusBarWifiImage.
 */
package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

final class Launcher$103 extends BroadcastReceiver {
	final Launcher launcher;

	Launcher$103(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onReceive(Context context, Intent intent) {
		if (intent != null && intent.getAction() != null) {
			try {
				// The icon shows only while Wi-Fi is connected. Any exception leaves the icon as it was.
				NetworkInfo networkInfo = ((ConnectivityManager)launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if(networkInfo.isConnected()) {
					launcher.statusBarWifiImage.setVisibility(View.VISIBLE);
				}
				else {
					// GONE rather than INVISIBLE, so the hidden icon takes no space in the status
					// bar layout.
					launcher.statusBarWifiImage.setVisibility(View.GONE);
				}
			}
			catch(Exception e) {
			}
		}
	}
}
