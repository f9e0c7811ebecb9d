// Stand-in for PurchasingManager of Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing), which no
// registry serves. Like a store where nothing is paid, every purchase answers FAILED unless a test says otherwise.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;

/** Sends requests and answers the registered observer later on the main thread. */
public class PurchasingManager {
	private static BasePurchasingObserver observer;
	private static PurchaseResponse.PurchaseRequestStatus purchaseStatus = PurchaseResponse.PurchaseRequestStatus.FAILED;

	/** For a test's own call only: the status the following purchases answer. */
	public static void setPurchaseStatusForTest(PurchaseResponse.PurchaseRequestStatus status) {
		purchaseStatus = status;
	}

	public static void registerObserver(final BasePurchasingObserver purchasingObserver) {
		observer = purchasingObserver;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				purchasingObserver.onSdkAvailable(false);
			}
		});
	}

	public static void initiateGetUserIdRequest() {
		final BasePurchasingObserver o = observer;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (o != null) o.onGetUserIdResponse(new GetUserIdResponse());
			}
		});
	}

	/**
	 * The sku is ignored and no store is asked. The answer is the preset status, FAILED unless a
	 * test changes it.
	 */
	public static void initiatePurchaseRequest(String sku) {
		final BasePurchasingObserver o = observer;
		final PurchaseResponse response = new PurchaseResponse(purchaseStatus);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (o != null) o.onPurchaseResponse(response);
			}
		});
	}
}
