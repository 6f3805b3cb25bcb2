// Stand-in for the analytics service's session: flushing it only writes to the log.
package com.b.a;

import android.content.Context;
import android.util.Log;

public class c {
	public static void c(Context context) {
		Log.i("c", "flush");
	}
}
