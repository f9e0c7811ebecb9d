/*
 * Parses an XML stream into model lists. Each public method builds a fresh DOM with root, collects
 * the elements of one tag name, and reads their fields with text and number. root consumes the
 * stream, so each parse call needs its own open stream.
 */
package com.vellanex.msofficethirdteen.slab;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the content XML (R.raw.ui) through the DOM API: "contentitem" (title, view, type, pages),
 * "item" (title and its contentitems) and "searchitem" (title, image, yloc, pages, totalpage).
 * A parse error is rethrown as a RuntimeException.
 */
public class DomParser {

	public List<ContentItem> parseContents(InputStream is) {
		List<ContentItem> contents = new ArrayList<ContentItem>();
		// getElementsByTagName searches all descendants in document order, so contentitems nested
		// inside items are returned here too.
		NodeList nodes = root(is).getElementsByTagName("contentitem");
		for (int i = 0; i < nodes.getLength(); i++) {
			contents.add(content((Element) nodes.item(i)));
		}
		return contents;
	}

	public List<Item> parseItems(InputStream is) {
		List<Item> items = new ArrayList<Item>();
		NodeList nodes = root(is).getElementsByTagName("item");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			Item item = new Item(text(e, "title"));
			// This is also a descendant search: contentitems at any depth under this item are
			// collected, not only direct children.
			NodeList children = e.getElementsByTagName("contentitem");
			for (int j = 0; j < children.getLength(); j++) {
				item.getContents().add(content((Element) children.item(j)));
			}
			items.add(item);
		}
		return items;
	}

	public List<SearchItem> parse_search(InputStream is) {
		List<SearchItem> items = new ArrayList<SearchItem>();
		NodeList nodes = root(is).getElementsByTagName("searchitem");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			items.add(new SearchItem(text(e, "title"), text(e, "image"), number(e, "yloc"),
					number(e, "pages"), number(e, "totalpage")));
		}
		return items;
	}

	private static ContentItem content(Element e) {
		ContentItem item = new ContentItem();
		item.setTitle(text(e, "title"));
		item.setview(text(e, "view"));
		item.setContentType(number(e, "type"));
		item.setPages(number(e, "pages"));
		return item;
	}

	static Element root(InputStream is) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The text of the first direct child named tag, "" when there is none. */
	static String text(Element e, String tag) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only direct children count, and names match ignoring case. The text is trimmed, so a
			// child named Title holding " Intro " gives "Intro".
			if (tag.equalsIgnoreCase(n.getNodeName())) {
				return n.getTextContent().trim();
			}
		}
		return "";
	}

	/** The child's text as a number; like SQLite's getInt, a missing child or text such as "ref" counts as 0. */
	static int number(Element e, String tag) {
		String val = text(e, tag);
		// Only plain digits pass: "12" gives 12, while "-3" or "1.5" give 0. A digit run beyond
		// int range, such as "3000000000", makes parseInt throw NumberFormatException.
		return val.matches("\\d+") ? Integer.parseInt(val) : 0;
	}
}
