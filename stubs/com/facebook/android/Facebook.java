// Stand-in for the Facebook Android SDK's Facebook class (a sign-in service, not rebuilt here).
// It never signs in: no session is valid, authorize answers with an error and requests fail.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

public class Facebook {
	private String accessToken;
	private long accessExpires;

	/** Told how a sign-in ended. */
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public Facebook(String appId) {
	}

	/** Valid only with a token that has not expired; this stand-in never gets one. */
	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < accessExpires;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	/** There is no sign-in service to ask: the listener hears the error at once. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		// The SDK opens a sign-in dialog here. This stub reports onError at once.
		listener.onError(new DialogError("Sign-in is not available"));
	}

	/** No sign-in activity was started, so no result is ours. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public String request(String graphPath, Bundle parameters, String httpMethod) throws IOException {
		// Always throws. The SDK sends the Graph API request.
		throw new IOException("Not signed in");
	}
}
