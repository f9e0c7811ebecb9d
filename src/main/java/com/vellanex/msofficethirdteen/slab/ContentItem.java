/*
 * Holds one content entry's title and view name, both trimmed when set, together with a content
 * type and a page count.
 */
package com.vellanex.msofficethirdteen.slab;

public class ContentItem {

	private String title;
	private String view;
	/**
	 * Stays 0 until setContentType is called, and pages likewise starts at 0.
	 */
	private int contentType = 0; 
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
	
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	
	public int getContentType() {
		return contentType;
	}
	public void setPages(int pages)
	{
		this.pages=pages;
	}
	
	public int getPages()
	{
		return pages;
	}

	
}
