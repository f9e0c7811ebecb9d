/*
 * Collects every flashitem element at any depth, reusing DomParser's helpers, so the same rules
 * hold. Each call needs a fresh stream, a parse error becomes a RuntimeException, and a missing or
 * non-digit totalcount gives 0.
 */
package com.vellanex.msofficethirdteen.slab;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the flash-card decks of the content XML (R.raw.ui): each "flashitem" has title, view and
 * totalcount.
 */
public class FlashDomParser {

	public List<FlashContentItem> parseContents(InputStream is) {
		List<FlashContentItem> contents = new ArrayList<FlashContentItem>();
		NodeList nodes = DomParser.root(is).getElementsByTagName("flashitem");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			contents.add(new FlashContentItem(DomParser.text(e, "title"), DomParser.text(e, "view"),
					DomParser.number(e, "totalcount")));
		}
		return contents;
	}
}
