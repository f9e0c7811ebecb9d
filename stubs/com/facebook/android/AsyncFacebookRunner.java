// Stand-in for the Facebook Android SDK's AsyncFacebookRunner: requests go through Facebook,
// which is never signed in, so each one ends in the listener's onFacebookError.
package com.facebook.android;

import android.os.Bundle;

public class AsyncFacebookRunner {
	private final Facebook facebook;

	/** Hears how a request ended. */
	public interface RequestListener {
		void onComplete(String response, Object state);

		void onFacebookError(FacebookError e, Object state);
	}

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	/**
	 * Runs on the caller's thread at once, unlike the SDK's runner, which starts a background
	 * thread.
	 */
	public void request(String graphPath, Bundle parameters, String httpMethod, RequestListener listener, Object state) {
		try {
			listener.onComplete(facebook.request(graphPath, parameters, httpMethod), state);
		} catch (Exception e) {
			listener.onFacebookError(new FacebookError(e.getMessage()), state);
		}
	}
}
