/*
 * Broadcast receiver for screen-off and user-present intents. On screen off it clears
 * mUserPresent, clears resize frames, calls updateRunning, may return to the workspace, and clears
 * the desktop unlock flag and isAlreadyOpenLockDialog[0] when desktop lock is on. It then
 * refreshes the favorite drawer sort when enabled and resets the eye protection alarm. On user
 * present it sets mUserPresent and calls updateRunning.
 */
package com.pp.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pp.launcher.data.DrawerSortByFavoriteManager;
import com.pp.launcher.setting.data.SettingData;

final class Launcher$40 extends BroadcastReceiver {
    final Launcher launcher;

    Launcher$40(Launcher launcher) {
        this.launcher = launcher;
        super();
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(Intent.ACTION_SCREEN_OFF.equals(action)) {
            launcher.mUserPresent = false;
            launcher.mDragLayer.clearAllResizeFrames();
            launcher.updateRunning();
            // Shows the workspace only when the tab host and workspace both exist and
            // mPendingAddInfo.container is -1.
            if(launcher.mAppsCustomizeTabHost != null && launcher.mWorkspace != null && launcher.mPendingAddInfo.container == -1) {
                launcher.showWorkspace(false);
            }

            if(SettingData.getDesktopLockDesktop(launcher)) {
                SettingData.setDesktopUnLockDesktop(launcher, false);
                launcher.isAlreadyOpenLockDialog[0] = false;
            }
            if(launcher.isSortFavorite) {
                DrawerSortByFavoriteManager.getInstance(launcher).checkIfNeedRefreshDrawerList();
            }
            Launcher.setEyeProtectionAlarm(launcher, launcher);
        }
        else if(Intent.ACTION_USER_PRESENT.equals(action)) {
            launcher.mUserPresent = true;
            launcher.updateRunning();
        }
    }
}
