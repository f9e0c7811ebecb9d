// Stand-in for PurchaseUpdatesResponse of Amazon's in-app purchasing SDK, which no registry serves.
package com.amazon.inapp.purchasing;

import java.util.Collections;
import java.util.Set;

/** The answer to a purchase updates request (this stand-in is never asked for one): nothing bought or revoked. */
public class PurchaseUpdatesResponse {
	public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }

	/**
	 * Fixed FAILED with empty sets. The SDK's response carries actual updates.
	 */
	public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() {
		return PurchaseUpdatesRequestStatus.FAILED;
	}

	public Set<String> getRevokedSkus() {
		return Collections.emptySet();
	}

	public Set<Receipt> getReceipts() {
		return Collections.emptySet();
	}
}
