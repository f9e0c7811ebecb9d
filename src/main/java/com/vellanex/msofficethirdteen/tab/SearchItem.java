/*
 * The package-private fields are set directly by DomParser.parse_search, which parses yloc and
 * pages as integers.
 */
package com.vellanex.msofficethirdteen.tab;

/**
 * One searchable "item" as DomParser.parse_search reads it: a title, the page it is on (image),
 * its vertical offset there and the page count.
 */
public class SearchItem {
	String title, image;
	int yloc, pages;

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public int getYloc() {
		return yloc;
	}

	public int getPages() {
		return pages;
	}
}
