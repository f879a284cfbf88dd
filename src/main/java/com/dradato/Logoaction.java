/*
 * Shows the splash layout in portrait and, two seconds later, starts MainActivity and finishes
 * itself, so Back from MainActivity does not return to the splash.
 */
package com.dradato;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher and the home-screen shortcut's target: shows the splash, then opens MainActivity.
 */
public class Logoaction extends Activity {
	/**
	 * Screens.startApp idles the main looper for exactly this span, so raising it past two seconds
	 * leaves no started activity for the tests to open.
	 */
	private static final int SPLASH_MILLIS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logoaction);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent intent = new Intent();
				intent.setClass(Logoaction.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		}, SPLASH_MILLIS);
	}
}
