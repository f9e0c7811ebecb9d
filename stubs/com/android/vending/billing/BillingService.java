// Stand-in for Google Play's in-app billing service, which no registry serves (a plain API of this project's
// choosing). Like a store where nothing is paid, every purchase answers unpaid unless a test's own call sets it paid.
package com.android.vending.billing;

import android.os.Handler;
import android.os.Looper;

/** Asks for a purchase and answers later on the main thread. */
public class BillingService {
	public interface PurchaseListener {
		void onPurchaseResult(String productId, boolean purchased);
	}

	private static boolean paid = false;

	/** For a test's own call only: whether the following purchases answer paid. */
	public static void setPaidForTest(boolean isPaid) {
		paid = isPaid;
	}

	public static void requestPurchase(final String productId, final PurchaseListener listener) {
		final boolean purchased = paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPurchaseResult(productId, purchased);
			}
		});
	}
}
