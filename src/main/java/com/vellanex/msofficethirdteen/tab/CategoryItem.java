/*
 * Groups ProductItem entries under a title and view; both setters trim their argument, so passing
 * null throws a NullPointerException.
 */
package com.vellanex.msofficethirdteen.tab;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CategoryItem {
	private String title,view;
	private List<ProductItem> contents = new ArrayList<ProductItem>();
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title.trim();
	}
	public String getView() {
		return view;
	}
	public void setView(String title) {
		this.view = title.trim();
	}
	public void addProductItem(ProductItem contentitem ) {
		  Log.e("Item","inside addContentItem");
		this.contents.add(contentitem);
		  Log.e("Item","inside addContentItem exit");
	}
	/**
	 * Returns the internal list itself, so changes made by callers show up in this category.
	 */
	public List<ProductItem> getProductItem() {
		return this.contents;
	}


}
