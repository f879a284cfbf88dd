/*
 * Stand-in for the outside GIF view library, which can't be had here: it shows the given image
 * resource as a still picture. Only the members that the app calls.
 */
package com.ant.liao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Keeps ImageView drawing; setGifImage only sets the resource.
 */
public class GifView extends ImageView {

	/** How the library would play the GIF; the still picture needs no choice. */
	public enum GifImageType {
		WAIT_FINISH
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** A still picture plays the same way whatever the type. */
	public void setGifImageType(GifImageType type) {
	}

	public void setGifImage(int resId) {
		setImageResource(resId);
	}
}
