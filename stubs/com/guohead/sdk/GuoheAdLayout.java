/*
 * Stand-in for the outside ad service's banner: a view that shows no ad and takes no room.
 */
package com.guohead.sdk;

import android.content.Context;
import android.view.View;

/**
 * Starts hidden; setbackgroundColor forwards to setBackgroundColor.
 */
public class GuoheAdLayout extends View {

	public GuoheAdLayout(Context context) {
		super(context);
		setVisibility(View.GONE);
	}

	public void setbackgroundColor(int color) {
		setBackgroundColor(color);
	}

	/** No ad is ever loaded, so the listener is never called. */
	public void setListener(GuoheAdStateListener adStateListener) {
	}
}
