// Stand-in for the Android licensing library (LVL), which no registry serves.
package com.android.vending.licensing;

/** Holds the values the policy would obfuscate its cache with; this stand-in caches nothing. */
public class AESObfuscator {
	/**
	 * All arguments are ignored. The library builds its cipher from them.
	 */
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
