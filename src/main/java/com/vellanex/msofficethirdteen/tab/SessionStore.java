/*
 * Reads the stored Facebook token and expiry into a session and reports whether the session is
 * usable.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.android.Facebook;

/** Keeps the Facebook sign-in token across starts, in the app's preferences. */
public class SessionStore {
	private static final String KEY = "facebook-session";
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";

	/** Hands the stored token to the session; true when that makes it valid. */
	public static boolean restore(Facebook session, Context context) {
		SharedPreferences savedSession = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		session.setAccessToken(savedSession.getString(TOKEN, null));
		// When nothing is stored, the session gets a null token and an expiry of 0, and
		// isSessionValid decides from those.
		session.setAccessExpires(savedSession.getLong(EXPIRES, 0));
		return session.isSessionValid();
	}
}
