/*
 * An item with no intent whose contents list holds the entries shown when the folder opens.
 */
package com.pp.launcher;

import java.util.ArrayList;

public class FolderInfo extends ItemInfo {
	public final ArrayList<ItemInfo> contents = new ArrayList<>();

	FolderInfo(String title) {
		super(title, null);
	}
}
