/*
 * Holds a title fixed at construction and a chapter list that starts empty. getContents returns
 * that same mutable list rather than a copy, so adding to it changes the Item.
 */
package com.vellanex.msofficethirdteen.slab;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the two-level menu: its title and the chapters under it.
 */
public class Item {

	private final String title;
	private final List<ContentItem> contents = new ArrayList<ContentItem>();

	public Item(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/** The live list: the parser adds the chapters to it. */
	public List<ContentItem> getContents() {
		return contents;
	}
}
