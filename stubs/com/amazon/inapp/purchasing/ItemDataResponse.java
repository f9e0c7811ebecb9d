// Stand-in for ItemDataResponse of Amazon's in-app purchasing SDK, which no registry serves.
package com.amazon.inapp.purchasing;

import java.util.Collections;
import java.util.Map;

/** The answer to an item data request (this stand-in is never asked for one). */
public class ItemDataResponse {
	public enum ItemDataRequestStatus { SUCCESSFUL, SUCCESSFUL_WITH_UNAVAILABLE_SKUS, FAILED }

	public ItemDataRequestStatus getItemDataRequestStatus() {
		// Always FAILED here, unlike the SDK, whose response reports the request's status.
		return ItemDataRequestStatus.FAILED;
	}

	public Map<String, String> getItemData() {
		return Collections.emptyMap();
	}
}
