/*
 * Groups a category title and view with the ProductItem entries that DomParser.parseCategoryItems
 * attaches one at a time, in document order.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.util.Log;

import com.vellanex.msofficethirdteen.tab.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryItem 
{
	private String title,view;
	/**
	 * Starts empty, so getProductItem never returns null. It hands back this same list, so changes
	 * a caller makes show up here.
	 */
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
	public void addProductItem(ProductItem contentitem){
		Log.e("Item", "inside addContentItem");
		contents.add(contentitem);
		Log.e("Item", "inside addContentItem exit");
	}
	public List<ProductItem> getProductItem(){
		return contents;
	}
}
