/*
 * Holds one contentitem record's title, view, type and page count. The string setters trim and so
 * throw on null input, while pages stays 0 when never set.
 */
package com.vellanex.msofficethirdteen.drawandlable;

public class ContentItem {

	private int pages;
	private String title,view,type;
	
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
