/*
 * Builds the Launcher with LauncherTest's start helper under native graphics, draws its window
 * into a bitmap and saves it as a PNG.
 */
package com.pp.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Saves a picture of the started Launcher to target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		LauncherTest test = new LauncherTest();
		test.start();
		View screen = test.l.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Paints an opaque background first, so areas that no view draws are not transparent.
		picture.eraseColor(0xFF37474F);
		screen.draw(new Canvas(picture));
		// The target directory must already exist.
		picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/launcher.png"));
	}
}
