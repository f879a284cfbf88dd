/*
 * Stand-in for the outside ad service, which is not rebuilt here: it lets the app start and
 * close the service, and serves no ads.
 */
package com.guohead.sdk;

import android.content.Context;

public class GuoheAdManager {

	private static String appKey;

	public static void init(String key) {
		appKey = key;
	}

	public static void finish(Context context) {
		appKey = null;
	}
}
