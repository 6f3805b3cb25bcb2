/*
 * Broadcast receiver that, when eye protection and its timing are both on, calls addView on one of
 * two singletons and then reschedules the eye protection alarm. Xiaomi on MIUI 8 below Nougat MR1
 * uses ColorViewToast. Other Xiaomi devices without float window permission, or Nougat MR1 and
 * later when f.c returns false, turn eye protection off and return before the alarm call. Every
 * other device uses ColorViewManager.
 */
package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.charging.b.f;
import com.pp.launcher.setting.ColorViewManager;
import com.pp.launcher.setting.ColorViewToast;
import com.pp.launcher.setting.data.SettingData;
import com.pp.launcher.util.MiuiUtil;

final class Launcher$114 extends BroadcastReceiver {
	final Launcher launcher;

	Launcher$114(Launcher launcher) {
		this.launcher = launcher;
		super();
	}

	public final void onReceive(Context context, Intent intent) {
		boolean isEyeProtect = SettingData.getEyeProtection(context);
		boolean isProtectionTiming = SettingData.getProtectionTimeing(context);
		// Nothing is added unless both eye protection and its timing are on; setEyeProtectionAlarm still
		// runs either way.
		if(isEyeProtect && isProtectionTiming) {
			if(TextUtils.equals("Xiaomi", Build.BRAND) && MiuiUtil.getMiuiVersion() == 8 && !Utilities.ATLEAST_NOUGAT_MR1) {
				if(launcher.mEyeViewToast == null) {
					launcher.mEyeViewToast = ColorViewToast.getInstance(context);
				}

				// Only one of mManager and mEyeViewToast is kept non-null: each path that adds a
				// view clears the other field.
				launcher.mManager = null;
				launcher.mEyeViewToast.addView();
			}
			else if(TextUtils.equals("Xiaomi", Build.BRAND) && (MiuiUtil.getMiuiVersion() > 8 || Utilities.ATLEAST_NOUGAT_MR1) && !MiuiUtil.checkFloatWindowPermission(context)) {
				SettingData.setEyeProtection(context, false);
				return;
			}
			else if(Utilities.ATLEAST_NOUGAT_MR1 && !f.c(context)) {
				SettingData.setEyeProtection(context, false);
				return;
			}
			else {
				if(launcher.mManager == null) {
					launcher.mManager = ColorViewManager.getInstance(context);
				}

				launcher.mEyeViewToast = null;
				launcher.mManager.addView();
			}
		}
		
		Launcher.setEyeProtectionAlarm(launcher, launcher);
	}
}
