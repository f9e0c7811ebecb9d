/*
 * The package-private fields are filled directly by DomParserLanguage; getVoiceItems returns the
 * live list, so changes made through it change the item.
 */
package com.vellanex.msofficethirdteen.tab;

import java.util.ArrayList;
import java.util.List;

/**
 * One "menuitem" as DomParserLanguage reads it, with the voice items it holds in document order.
 */
public class MenuItem {
	String title, image;
	int type, pages;
	/**
	 * Never null: it starts empty.
	 */
	List<VoiceItem> voices = new ArrayList<VoiceItem>();

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public int getContentType() {
		return type;
	}

	public int getPages() {
		return pages;
	}

	public List<VoiceItem> getVoiceItems() {
		return voices;
	}
}
