/*
 * Stand-in for the outside ad service's banner listener: the events the app listens to. The
 * stand-in banner shows no ad, so none of them is sent.
 */
package com.guohead.sdk;

/**
 * Four banner event callbacks.
 */
public interface GuoheAdStateListener {
	void onFail();

	void onRefreshAd();

	void onReceiveAd();

	void onClick();
}
