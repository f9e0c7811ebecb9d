/*
 * Immutable: all three fields are final and set only by the constructor, and the getters return
 * them unchanged. totalCount is whatever the parser read, which is 0 when the count was missing or
 * not plain digits.
 */
package com.vellanex.msofficethirdteen.slab;

/**
 * One flash-card deck: its title, the page name (view) of its cards and how many cards it has.
 */
public class FlashContentItem {

	private final String title;
	private final String view;
	private final int totalCount;

	public FlashContentItem(String title, String view, int totalCount) {
		this.title = title;
		this.view = view;
		this.totalCount = totalCount;
	}

	public String getTitle() {
		return title;
	}

	public String getview() {
		return view;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
