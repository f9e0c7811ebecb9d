/*
 * An immutable value object: every field is final and set once by the constructor, so one entry
 * can sit in several lists without being changed.
 */
package com.vellanex.msofficethirdteen.slab;

/**
 * One search entry: a title, the page (image) it is on, its scroll position and page numbers.
 */
public class SearchItem {

	private final String title;
	private final String image;
	private final int yloc;
	private final int pages;
	/**
	 * totalpage is passed in separately from pages; nothing here checks that pages stays within
	 * it.
	 */
	private final int totalpage;

	public SearchItem(String title, String image, int yloc, int pages, int totalpage) {
		this.title = title;
		this.image = image;
		this.yloc = yloc;
		this.pages = pages;
		this.totalpage = totalpage;
	}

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

	public int getTotalpage() {
		return totalpage;
	}
}
