/*
 * Stores desktop items in a SQLite table and reads folders and their contents back for the
 * launcher. On first creation the table is seeded with one folder and two items inside it. An item
 * links to a folder by holding the folder's _id in container, and intents are stored as URI
 * strings. Each static method opens and closes its own helper and shares the class lock.
 */
package com.pp.launcher;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Settings;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class LauncherModel extends SQLiteOpenHelper {
	static final String INSERT = "INSERT INTO favorites VALUES (?, ?, ?, ?, ?)";

	LauncherModel(Context context) {
		super(context, "launcher.db", null, 1);
	}

	public void onCreate(SQLiteDatabase db) {
		// Column order matters: loadFolders reads by index, with 0 _id, 1 title, 2 intent, 3
		// container and 4 itemType.
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, itemType INTEGER)");
		db.execSQL(INSERT, new Object[] {1, "Folder", null, -100, 2});
		db.execSQL(INSERT, new Object[] {2, "Settings", new Intent(Settings.ACTION_SETTINGS).toUri(0), 1, 0});
		db.execSQL(INSERT, new Object[] {3, "Browser", Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).toUri(0), 1, 0});
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	static synchronized List<FolderInfo> loadFolders(Context context) {
		List<FolderInfo> folders = new ArrayList<>();
		try (LauncherModel model = new LauncherModel(context); Cursor c = model.getReadableDatabase().query("favorites", null, null, null, null, null, "_id")) {
			while (c.moveToNext()) {
				// Rows arrive in _id order, so an item is attached only if its folder's row came
				// earlier; seed rows 2 and 3 follow folder 1.
				if (c.getInt(4) == 2) {
					FolderInfo folder = new FolderInfo(c.getString(1));
					folder.id = c.getInt(0);
					folders.add(folder);
				}
				for (FolderInfo folder : folders) {
					if (folder.id == c.getInt(3)) {
						folder.contents.add(new ItemInfo(c.getString(1), Intent.parseUri(c.getString(2), 0)));
					}
				}
			}
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return folders;
	}

	public static synchronized void deleteFolderContentsFromDatabase(Context context, FolderInfo info) {
		try (LauncherModel model = new LauncherModel(context)) {
			String id = String.valueOf(info.id);
			// Removes the folder row and every row inside it in one statement; e.g. id 1 deletes
			// rows 1, 2 and 3.
			model.getWritableDatabase().delete("favorites", "_id = ? OR container = ?", new String[] {id, id});
		}
	}
}
