// Stand-in for the Facebook Android SDK's Util: reads a service reply.
package com.facebook.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class Util {
	/** The reply as JSON; a reply that carries an "error" object throws its message as FacebookError. */
	public static JSONObject parseJson(String response) throws JSONException, FacebookError {
		JSONObject json = new JSONObject(response);
		JSONObject error = json.optJSONObject("error");
		if (error != null) {
			throw new FacebookError(error.optString("message"));
		}
		return json;
	}
}
