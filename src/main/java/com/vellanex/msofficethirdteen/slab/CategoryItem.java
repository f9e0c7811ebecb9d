/*
 * Holds one category's title, image, icon and sound names, each trimmed when set, plus the EduItem
 * entries added to it, kept in insertion order.
 */
package com.vellanex.msofficethirdteen.slab;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CategoryItem {

	private String title;
	private String image;
	private String icon;
	private String sound;
	private List<EduItem> contents = new ArrayList<EduItem>();
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		// trim() on a null argument throws NullPointerException, and the other setters behave the
		// same way.
		this.title = title.trim();
	}
	public String getImage() {
		return image;
	}
	
	public void setImage(String title) {
		this.image = title.trim();
	}
	
	public String getSound() {
		return sound;
	}
	
	public void setSound(String title) {
		this.sound = title.trim();
	}
	
	public String getIcon() {
		return icon;
	}
	
	public void setIcon(String title) {
		this.icon = title.trim();
	}
	
	public void addEduItem(EduItem contentitems) {
		Log.e("Item", "inside addContentItem");
		contents.add(contentitems);
		Log.e("Item", "inside addContentItem exit");
	}
	
	public List<EduItem> getEduItems() {
		// Returns the live list, so any change the caller makes shows up in this item.
		return contents;
	}	
}
