/*
 * Builds MenuItems from every menuitem element in the stream, at any depth, together with the
 * voiceitems that are its direct children; all parsing goes through DomParser's static helpers.
 */
package com.vellanex.msofficethirdteen.tab;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Reads "menuitem" elements (title, image, type, pages) with their "voiceitem" children (title,
 * image, sound) into MenuItem lists.
 */
public class DomParserLanguage {

	public List<MenuItem> parseMenuItems(InputStream is) {
		List<MenuItem> items = new ArrayList<MenuItem>();
		for (Element e : DomParser.elements(is, "menuitem")) {
			MenuItem item = new MenuItem();
			item.title = DomParser.child(e, "title");
			item.image = DomParser.child(e, "image");
			// type and pages are required: a missing or non-numeric value throws
			// NumberFormatException and ends the parse.
			item.type = Integer.parseInt(DomParser.child(e, "type"));
			item.pages = Integer.parseInt(DomParser.child(e, "pages"));
			// A voice field stays null when its child element is absent.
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
