/*
 * Root frame of the launcher that gives widgets a resize-frame foreground and keeps them in
 * mResizeFrames, so clearAllResizeFrames can strip the frame from each one and empty the list.
 */
package com.pp.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.launcher.ppl.R;

import java.util.ArrayList;
import java.util.List;

public class DragLayer extends FrameLayout {
	final List<View> mResizeFrames = new ArrayList<>();

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void addResizeFrame(View widget) {
		widget.setForeground(getContext().getDrawable(R.drawable.resize_frame));
		mResizeFrames.add(widget);
	}

	void clearAllResizeFrames() {
		for (View widget : mResizeFrames) {
			widget.setForeground(null);
		}
		mResizeFrames.clear();
	}
}
