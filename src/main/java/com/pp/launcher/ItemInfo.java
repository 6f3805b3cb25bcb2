/*
 * Holds a title and a launch intent, with id and container at -1 until set; toString returns the
 * title, which list adapters display.
 */
package com.pp.launcher;

import android.content.Intent;

public class ItemInfo {
	public int id = -1;
	public int container = -1;
	public String title;
	public Intent intent;

	ItemInfo(String title, Intent intent) {
		this.title = title;
		this.intent = intent;
	}

	public String toString() {
		return title;
	}
}
