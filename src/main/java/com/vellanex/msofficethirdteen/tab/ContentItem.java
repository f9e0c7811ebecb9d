/*
 * Holds a content entry's title, type, view and page count; string setters trim, so null arguments
 * throw a NullPointerException, while pages is stored as given.
 */
package com.vellanex.msofficethirdteen.tab;

public class ContentItem {

private String title,type,view;

private int pages;


public String getTitle() {
	return title;
	}

public void setTitle(String title) {
	this.title = title.trim();
	}

public String getview() {
	return view;
	}

public void setview(String title) {
	this.view = title.trim();
	}

public void settype(String title) {
	this.type = title.trim();
	}

public String gettype() {
	return type;
	}

public void setpages(int pages) {
	this.pages = pages;

	}

public int getpages() {
	return pages;
	}

}
