package com.pp.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Settings;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/** The desktop in SQLite: folders (item type 2) on the desktop (container -100) and the apps in them. */
public class LauncherModel extends SQLiteOpenHelper {
	LauncherModel(Context context) {
		super(context, "launcher.db", null, 1);
	}

	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, itemType INTEGER)");
		long folder = insert(db, "Folder", null, -100, 2);
		insert(db, "Settings", new Intent(Settings.ACTION_SETTINGS), folder, 0);
		insert(db, "Browser", Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER), folder, 0);
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	static long insert(SQLiteDatabase db, String title, Intent intent, long container, int itemType) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("intent", intent == null ? null : intent.toUri(0));
		values.put("container", container);
		values.put("itemType", itemType);
		return db.insert("favorites", null, values);
	}

	static synchronized List<FolderInfo> loadFolders(Context context) {
		List<FolderInfo> folders = new ArrayList<>();
		try (LauncherModel model = new LauncherModel(context); Cursor c = model.getReadableDatabase().query("favorites", null, null, null, null, null, "_id")) {
			while (c.moveToNext()) {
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
			model.getWritableDatabase().delete("favorites", "_id = ? OR container = ?", new String[] {id, id});
		}
	}
}
