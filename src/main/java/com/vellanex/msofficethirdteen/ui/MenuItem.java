/*
 * The package-private fields are filled by CalculatorDomParser; getVoiceItems returns the live
 * list, which starts empty and is never null.
 */
package com.vellanex.msofficethirdteen.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One "menuitem" of the calculator menu as CalculatorDomParser reads it: a category with the
 * formulas (voice items) it holds in document order.
 */
public class MenuItem {
	String title, image;
	int type;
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

	public List<VoiceItem> getVoiceItems() {
		return voices;
	}
}
