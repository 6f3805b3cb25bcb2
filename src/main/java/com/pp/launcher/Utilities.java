/*
 * True on Android 7.1 (API 25) and later.
 */
package com.pp.launcher;

import android.os.Build;

public class Utilities {
	public static final boolean ATLEAST_NOUGAT_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
}
