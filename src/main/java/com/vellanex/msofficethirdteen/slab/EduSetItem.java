/*
 * Holds a title fixed at construction and a category list that starts empty. getCategoryItems
 * hands out that same list, so additions show up in the set.
 */
package com.vellanex.msofficethirdteen.slab;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of the more-education list: its title and its categories.
 */
public class EduSetItem {

	private final String title;
	private final List<CategoryItem> categories = new ArrayList<CategoryItem>();

	public EduSetItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/** The live list: the parser adds the categories to it. */
	public List<CategoryItem> getCategoryItems() {
		return categories;
	}
}
