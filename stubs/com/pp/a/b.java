// Stand-in for the analytics service's event recorder: it writes each event to the log.
package com.pp.a;

import android.content.Context;
import android.util.Log;

public class b {
	public static void a(Context context, String event) {
		Log.i("b", event);
	}

	public static void a(Context context, String event, String value) {
		Log.i("b", event + " " + value);
	}
}
