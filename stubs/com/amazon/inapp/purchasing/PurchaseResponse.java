// Stand-in for PurchaseResponse of Amazon's in-app purchasing SDK, which no registry serves.
package com.amazon.inapp.purchasing;

/** The answer to a purchase request. */
public class PurchaseResponse {
	public enum PurchaseRequestStatus { SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_ENTITLED }

	private final PurchaseRequestStatus status;

	PurchaseResponse(PurchaseRequestStatus status) {
		this.status = status;
	}

	public PurchaseRequestStatus getPurchaseRequestStatus() {
		return status;
	}
}
