/*
 * Turns the phrase-book XML into MenuItem objects, each carrying its VoiceItems in document order;
 * type is read through DomParser.number, while every other field is read as text.
 */
package com.vellanex.msofficethirdteen.slab;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the phrase-book XML (R.raw.ui): each "menuitem" (title, image, type) holds "voiceitem"s
 * (title, image, sound).
 */
public class PhraseDomParser {

	public List<MenuItem> parseMenuItems(InputStream is) {
		List<MenuItem> menus = new ArrayList<MenuItem>();
		NodeList menunodes = DomParser.root(is).getElementsByTagName("menuitem");
		for (int i = 0; i < menunodes.getLength(); i++) {
			Element m = (Element) menunodes.item(i);
			MenuItem menu = new MenuItem(DomParser.text(m, "title"), DomParser.text(m, "image"),
					DomParser.number(m, "type"));
			// getElementsByTagName reaches voiceitems at any depth below this menuitem, not only
			// its direct children.
			NodeList voicenodes = m.getElementsByTagName("voiceitem");
			for (int j = 0; j < voicenodes.getLength(); j++) {
				Element v = (Element) voicenodes.item(j);
				menu.getVoiceItems().add(new VoiceItem(DomParser.text(v, "title"),
						DomParser.text(v, "image"), DomParser.text(v, "sound")));
			}
			// A menuitem without voiceitems is still listed, with an empty list.
			menus.add(menu);
		}
		return menus;
	}
}
