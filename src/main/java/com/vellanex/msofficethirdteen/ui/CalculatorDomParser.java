/*
 * Builds the calculator's MenuItem list from every menuitem element, at any depth, with the
 * voiceitems that are its direct children, using the tab package's DomParser helpers.
 */
package com.vellanex.msofficethirdteen.ui;

import com.vellanex.msofficethirdteen.tab.DomParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Reads the calculator menu (R.raw.calculatorui): "menuitem" elements (title, image, type) with
 * their "voiceitem" formulas (title, image, sound).
 */
public class CalculatorDomParser {

	public List<MenuItem> parseMenuItems(InputStream is) {
		List<MenuItem> items = new ArrayList<MenuItem>();
		for (Element e : DomParser.elements(is, "menuitem")) {
			MenuItem item = new MenuItem();
			item.title = DomParser.child(e, "title");
			item.image = DomParser.child(e, "image");
			// type is required: a missing or non-numeric value throws NumberFormatException, and a
			// malformed stream throws RuntimeException from DomParser.elements.
			item.type = Integer.parseInt(DomParser.child(e, "type"));
			for (Element v : DomParser.children(e, "voiceitem")) {
				VoiceItem voice = new VoiceItem();
				voice.title = DomParser.child(v, "title");
				voice.image = DomParser.child(v, "image");
				voice.sound = DomParser.child(v, "sound");
				item.voices.add(voice);
			}
			items.add(item);
		}
		return items;
	}
}
