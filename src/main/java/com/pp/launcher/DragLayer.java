package com.pp.launcher;

import android.content.Context;
import android.graphics.Rect;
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

	/** Shows a frame over the widget, following it as it is laid out. */
	void addResizeFrame(View widget) {
		View frame = new View(getContext());
		frame.setBackgroundResource(R.drawable.resize_frame);
		addView(frame, 0, 0);
		mResizeFrames.add(frame);
		widget.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight());
			offsetDescendantRectToMyCoords(v, rect);
			frame.setLayoutParams(new LayoutParams(rect.width(), rect.height()));
			frame.setX(rect.left);
			frame.setY(rect.top);
		});
	}

	void clearAllResizeFrames() {
		for (View frame : mResizeFrames) {
			removeView(frame);
		}
		mResizeFrames.clear();
	}
}
