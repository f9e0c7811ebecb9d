// Stand-in for the Android licensing library (LVL), which no registry serves.
// Like a licence server that cannot be reached, it always refuses.
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Asks for the licence and answers on the main thread: never licensed. */
public class LicenseChecker {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey) {
	}

	/**
	 * Always answers dontAllow. The library asks the licensing server and may answer allow.
	 */
	public void checkAccess(final LicenseCheckerCallback callback) {
		handler.post(new Runnable() {
			public void run() {
				callback.dontAllow();
			}
		});
	}

	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
