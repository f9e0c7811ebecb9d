/*
 * Title, image and content type are final and set once by the constructor. The phrase list starts
 * empty, and getVoiceItems returns that same list, so callers fill or change it in place.
 */
package com.vellanex.msofficethirdteen.slab;

import java.util.ArrayList;
import java.util.List;

/**
 * A phrase-book menu: its title, image, type and the phrases under it.
 */
public class MenuItem {

	private final String title;
	private final String image;
	private final int contentType;
	private final List<VoiceItem> voices = new ArrayList<VoiceItem>();

	public MenuItem(String title, String image, int contentType) {
		this.title = title;
		this.image = image;
		this.contentType = contentType;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public int getContentType() {
		return contentType;
	}

	/** The live list: the parser adds the phrases to it. */
	public List<VoiceItem> getVoiceItems() {
		return voices;
	}
}
