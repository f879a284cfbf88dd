/*
 * Stand-in for the outside ad service's banner: a view that shows no ad and takes no room.
 */
package com.guohead.sdk;

import android.content.Context;
import android.view.View;

public class GuoheAdLayout extends View {

	private GuoheAdStateListener listener;

	public GuoheAdLayout(Context context) {
		super(context);
		setVisibility(View.GONE);
	}

	public void setbackgroundColor(int color) {
		setBackgroundColor(color);
	}

	public void setListener(GuoheAdStateListener adStateListener) {
		listener = adStateListener;
	}
}
