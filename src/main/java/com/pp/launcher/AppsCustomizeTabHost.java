/*
 * Lists every launchable activity in the app drawer as a plain text list and starts the one
 * tapped. setApps queries the package manager and sorts by label. When the Launcher's
 * sort-favorite setting is on, it re-sorts by launch counts kept in DrawerSortByFavoriteManager,
 * and each click increments that count.
 */
package com.pp.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pp.launcher.data.DrawerSortByFavoriteManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AppsCustomizeTabHost extends ListView {
	public AppsCustomizeTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener((parent, view, pos, id) -> {
			Intent intent = ((ItemInfo) parent.getItemAtPosition(pos)).intent;
			context.startActivity(intent);
			// The launch is counted after the activity starts, which marks the manager as changed
			// so the drawer can be refreshed later.
			DrawerSortByFavoriteManager.getInstance(context).add(intent);
		});
	}

	public void setApps() {
		PackageManager pm = getContext().getPackageManager();
		DrawerSortByFavoriteManager favorites = DrawerSortByFavoriteManager.getInstance(getContext());
		List<ItemInfo> apps = new ArrayList<>();
		for (ResolveInfo app : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
			apps.add(new ItemInfo(app.loadLabel(pm).toString(), new Intent(Intent.ACTION_MAIN).setClassName(app.activityInfo.packageName, app.activityInfo.name)));
		}
		apps.sort(Comparator.comparing(app -> app.title));
		if (((Launcher) getContext()).isSortFavorite) {
			// List.sort is stable, so apps with equal counts keep their alphabetical order; e.g.
			// counts A=2, B=0, C=2 give A, C, B.
			apps.sort(Comparator.comparingInt(app -> -favorites.getCount(app.intent)));
		}
		setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, apps));
	}
}
