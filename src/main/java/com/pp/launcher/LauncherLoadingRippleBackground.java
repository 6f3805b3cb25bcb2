/*
 * Draws a translucent circle at the view's centre that grows from nothing to half the view's width
 * in each 1.2 s cycle while shown. init must run before showWaveAnimation, hide or any drawing,
 * since all of them use mWave.
 */
package com.pp.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LauncherLoadingRippleBackground extends View {
	final Paint mPaint = new Paint();
	ValueAnimator mWave;

	public LauncherLoadingRippleBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void init() {
		mPaint.setColor(0x8029B6F6);
		mWave = ValueAnimator.ofFloat(0, 1).setDuration(1200);
		mWave.setRepeatCount(ValueAnimator.INFINITE);
		mWave.addUpdateListener(animation -> invalidate());
	}

	void showWaveAnimation() {
		setVisibility(VISIBLE);
		mWave.start();
	}

	void hide() {
		mWave.cancel();
		setVisibility(GONE);
	}

	protected void onDraw(Canvas canvas) {
		// e.g. width 1080 and animated value 0.5 give a radius of 270.
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (float) mWave.getAnimatedValue() * getWidth() / 2, mPaint);
	}
}
