/*
 * When the animation it listens to ends, removes the folder icon from the workspace cell layout
 * that holds it, then deletes the folder's contents from the database through LauncherModel.
 */
package com.pp.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class Launcher$100 extends AnimatorListenerAdapter {
	final Launcher launcher;
	final FolderIcon folderIcon;
	final FolderInfo info;

	Launcher$100(Launcher launcher, FolderIcon folderIcon, FolderInfo info) {
		this.launcher = launcher;
		this.folderIcon = folderIcon;
		this.info = info;
		super();
	}

	public final void onAnimationEnd(Animator animation) {
		launcher.mWorkspace.getParentCellLayoutForView(folderIcon).removeView(folderIcon);
		LauncherModel.deleteFolderContentsFromDatabase(launcher, info);
	}
}
