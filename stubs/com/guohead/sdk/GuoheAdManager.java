/*
 * Stand-in for the outside ad service, which is not rebuilt here: it lets the app start and
 * close the service, and serves no ads.
 */
package com.guohead.sdk;

import android.content.Context;

/**
 * Both static calls do nothing.
 */
public class GuoheAdManager {

	/** No ad server to register with. */
	public static void init(String key) {
	}

	/** Nothing was started, so nothing to release. */
	public static void finish(Context context) {
	}
}
