/*
 * A GridLayout that Workspace uses as one page, with no behaviour of its own.
 */
package com.pp.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class CellLayout extends GridLayout {
	public CellLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
