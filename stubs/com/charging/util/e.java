// Stand-in for the charging library's dialog.
package com.charging.util;

import android.app.Dialog;
import android.content.Context;

public class e extends Dialog {
	public e(Context context) {
		super(context);
	}

	public void c() {
		dismiss();
	}
}
