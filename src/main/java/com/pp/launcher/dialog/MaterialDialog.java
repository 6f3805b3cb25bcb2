package com.pp.launcher.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** The launcher's dialog: a message and buttons that close it after their listener runs. */
public class MaterialDialog {
	final AlertDialog dialog;

	public MaterialDialog(Context context, String message) {
		dialog = new AlertDialog.Builder(context).setMessage(message).create();
	}

	public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
		return setButton(AlertDialog.BUTTON_POSITIVE, text, listener);
	}

	public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
		return setButton(AlertDialog.BUTTON_NEGATIVE, text, listener);
	}

	MaterialDialog setButton(int which, String text, View.OnClickListener listener) {
		dialog.setButton(which, text, (d, w) -> listener.onClick(dialog.getButton(which)));
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
