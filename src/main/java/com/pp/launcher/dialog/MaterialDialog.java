/*
 * Alert dialog with a message whose button setters take View click listeners, call them with the
 * pressed button's view, and return the dialog for chaining.
 */
package com.pp.launcher.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class MaterialDialog extends AlertDialog {
	public MaterialDialog(Context context, String message) {
		super(context);
		setMessage(message);
	}

	public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
		setButton(BUTTON_POSITIVE, text, (dialog, which) -> listener.onClick(getButton(which)));
		return this;
	}

	public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
		setButton(BUTTON_NEGATIVE, text, (dialog, which) -> listener.onClick(getButton(which)));
		return this;
	}
}
