// Stand-in for BasePurchasingObserver of Amazon's in-app purchasing SDK, which no registry serves.
package com.amazon.inapp.purchasing;

import android.content.Context;

/** Receives PurchasingManager's answers; each does nothing unless overridden. */
public class BasePurchasingObserver {
	public BasePurchasingObserver(Context context) {
	}

	public void onSdkAvailable(boolean isSandboxMode) {
	}

	public void onGetUserIdResponse(GetUserIdResponse response) {
	}

	public void onItemDataResponse(ItemDataResponse response) {
	}

	public void onPurchaseResponse(PurchaseResponse response) {
	}

	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
	}
}
