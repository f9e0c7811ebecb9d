// Stand-in for Receipt of Amazon's in-app purchasing SDK, which no registry serves.
package com.amazon.inapp.purchasing;

/** One bought item: a course unlock is an entitlement. */
public class Receipt {
	/**
	 * Fixed ENTITLED for every receipt. The SDK reports each item's own type.
	 */
	public String getItemType() {
		return "ENTITLED";
	}
}
