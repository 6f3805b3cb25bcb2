/*
 * Text view with a folder drawable above its title, tagged with its FolderInfo so click handlers
 * can reach the folder's contents.
 */
package com.pp.launcher;

import android.content.Context;
import android.widget.TextView;

import com.launcher.ppl.R;

public class FolderIcon extends TextView {
	FolderIcon(Context context, FolderInfo info) {
		super(context);
		setText(info.title);
		setTag(info);
		setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.folder, 0, 0);
	}
}
