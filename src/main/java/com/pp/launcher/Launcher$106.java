/*
 * Phone state listener that turns each GSM signal strength update into one of the signal
 * drawables, stores its resource id in phoneLevel and sets that image on statusBarPhoneImage.
 */
package com.pp.launcher;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.launcher.ppl.R;

final class Launcher$106 extends PhoneStateListener {
	final Launcher launcher;

	Launcher$106(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onSignalStrengthsChanged(SignalStrength strength) {
		super.onSignalStrengthsChanged(strength);
		// convert the GSM signal level (0-31) to dBm
		int dbm = strength.getGsmSignalStrength() * 2 - 113;
		// Example: a reading of 15 gives 15 * 2 - 113 = -83 dBm, which is above -84, so signal_4
		// is chosen; -84 down to -94 gives signal_3, -95 down to -101 gives signal_2, and -102 or
		// lower gives signal_1.
		if(dbm > -84) {
			launcher.phoneLevel = R.drawable.stat_sys_signal_4;
		}
		else if(dbm <= -84 && dbm > -95) {
			launcher.phoneLevel = R.drawable.stat_sys_signal_3;
		}
		else if(dbm <= -95 && dbm > -102) {
			launcher.phoneLevel = R.drawable.stat_sys_signal_2;
		}
		else if(dbm <= -102) {
			launcher.phoneLevel = R.drawable.stat_sys_signal_1;
		}

		String networkOperatorName = ((TelephonyManager)launcher.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
		// A null or empty operator name replaces the signal-based choice with signal_0.
		if(networkOperatorName == null || networkOperatorName.length() == 0 || dbm == 0) {
			launcher.phoneLevel = R.drawable.stat_sys_signal_0;
		}

		launcher.statusBarPhoneImage.setImageResource(launcher.phoneLevel);
	}
}
