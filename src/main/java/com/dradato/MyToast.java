/*
 * Build it once per screen and call setText before show, because the toast starts with empty text.
 */
package com.dradato;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast reused for every message, so a new message replaces the one still showing.
 */
public class MyToast {
	private Toast toast;

	public MyToast(Context context) {
		toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
	}

	public void setText(String text) {
		toast.setText(text);
	}

	public void show() {
		toast.show();
	}
}
