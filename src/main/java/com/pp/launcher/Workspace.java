/*
 * Holds CellLayout pages with one current page, which starts at the saved default page. showPages
 * shows only the current page in normal mode. In overview it shows every page as clickable, and a
 * click makes that page current. It also marks the home button whenever the current page is the
 * default. exitOverviewMode returns the launcher to mode 0 and lets updateRunning stop any
 * shaking.
 */
package com.pp.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pp.launcher.setting.data.SettingData;

public class Workspace extends LinearLayout {
	final Launcher mLauncher;
	int mCurrentPage;

	public Workspace(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLauncher = (Launcher) context;
		mCurrentPage = SettingData.getDefaultPage(context);
	}

	CellLayout getCurrentCellLayout() {
		// Returns null when the saved page index is beyond the page count.
		return (CellLayout) getChildAt(mCurrentPage);
	}

	CellLayout getParentCellLayoutForView(View view) {
		return (CellLayout) view.getParent();
	}

	void setDefaultPage() {
		SettingData.setDefaultPage(getContext(), mCurrentPage);
	}

	void showPages(boolean overview) {
		for (int i = 0; i < getChildCount(); i++) {
			View page = getChildAt(i);
			page.setVisibility(overview || i == mCurrentPage ? VISIBLE : GONE);
			page.setSelected(overview && i == mCurrentPage);
			page.setOnClickListener(overview ? v -> {
				mCurrentPage = indexOfChild(v);
				showPages(true);
			} : null);
			page.setClickable(overview);
		}
		boolean home = mCurrentPage == SettingData.getDefaultPage(getContext());
		mLauncher.mHomeButton.setSelected(home);
		mLauncher.mHomeText.setVisibility(home ? VISIBLE : GONE);
	}

	void exitOverviewMode(int snapPage, boolean animated) {
		if (snapPage >= 0) {
			mCurrentPage = snapPage;
		}
		mLauncher.mCurOverviewEditMode = 0;
		mLauncher.mOverviewPanel.setVisibility(GONE);
		showPages(false);
		mLauncher.updateRunning();
	}
}
