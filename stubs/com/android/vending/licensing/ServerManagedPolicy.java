// Stand-in for the Android licensing library (LVL), which no registry serves.
package com.android.vending.licensing;

import android.content.Context;

/** The policy the app hands the checker; this stand-in keeps no licence response. */
public class ServerManagedPolicy {
	/**
	 * Arguments are ignored. The library's policy caches server responses.
	 */
	public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
	}
}
