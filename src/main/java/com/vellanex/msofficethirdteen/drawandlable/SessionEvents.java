/*
 * Only writes an info line to the log under the tag "SessionEvents". It stores no state and
 * notifies nobody.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.util.Log;

/** Sign-in events of the drawing screens. */
public class SessionEvents {
	/** Told by the login dialog's listener once the user has signed in. */
	public static void onLoginSuccess() {
		Log.i("SessionEvents", "Facebook login success");
	}
}
