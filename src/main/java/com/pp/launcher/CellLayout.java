package com.pp.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/** One page of the workspace: a grid of icons and widgets. */
public class CellLayout extends GridLayout {
	public CellLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
