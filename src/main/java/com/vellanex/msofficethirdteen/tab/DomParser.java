/*
 * Every parse method runs the whole stream through elements, which builds a fresh DOM and collects
 * every element with that exact tag name anywhere in the tree, then reads each element's fields
 * with child. child and children look only at direct children and match names ignoring case, so
 * "Title" and "title" are the same field there. Numeric fields go through Integer.parseInt, so a
 * missing or non-numeric value throws NumberFormatException rather than getting a default.
 */
package com.vellanex.msofficethirdteen.tab;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the raw XML resources through the DOM API: "contentitem" elements (title, view, type,
 * pages), searchable "item" elements (title, image, yloc, pages; other "item"s are passed over) and more-apps "category" elements
 * (title, view and "product" children with name, img and link). Any parse error is rethrown as a
 * RuntimeException.
 */
public class DomParser {

	public List<ContentItem> parseContents(InputStream is) {
		List<ContentItem> items = new ArrayList<ContentItem>();
		for (Element e : elements(is, "contentitem")) {
			ContentItem item = new ContentItem();
			item.setTitle(child(e, "title"));
			item.setview(child(e, "view"));
			item.settype(child(e, "type"));
			// A contentitem with no pages child passes null to parseInt, and that fails the whole
			// parse.
			item.setpages(Integer.parseInt(child(e, "pages")));
			items.add(item);
		}
		return items;
	}

	public List<SearchItem> parse_search(InputStream is) {
		List<SearchItem> items = new ArrayList<SearchItem>();
		for (Element e : elements(is, "item")) {
			if (child(e, "yloc") == null) {
				continue; // the drawing screen's letter groups share the tag; they have no place on a page
			}
			SearchItem item = new SearchItem();
			item.title = child(e, "title");
			item.image = child(e, "image");
			item.yloc = Integer.parseInt(child(e, "yloc"));
			// Only yloc is checked above, so an item that has yloc but no pages still fails here.
			item.pages = Integer.parseInt(child(e, "pages"));
			items.add(item);
		}
		return items;
	}

	public List<CategoryItem> parseCategoryItems(InputStream is) {
		List<CategoryItem> items = new ArrayList<CategoryItem>();
		for (Element e : elements(is, "category")) {
			CategoryItem item = new CategoryItem();
			item.setTitle(child(e, "title"));
			item.setView(child(e, "view"));
			// Products nested deeper than a direct child of the category are not read.
			for (Element p : children(e, "product")) {
				ProductItem product = new ProductItem();
				product.setName(child(p, "name"));
				product.setImg(child(p, "img"));
				product.setLink(child(p, "link"));
				item.addProductItem(product);
			}
			items.add(item);
		}
		return items;
	}

	/** Every element of that tag name in the document, in document order. */
	public static List<Element> elements(InputStream is, String tag) {
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is)
					.getElementsByTagName(tag);
			List<Element> list = new ArrayList<Element>();
			for (int i = 0; i < nodes.getLength(); i++) {
				// getElementsByTagName returns only Element nodes, so this cast always holds.
				list.add((Element) nodes.item(i));
			}
			return list;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The direct children of that tag name. */
	public static List<Element> children(Element parent, String tag) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equalsIgnoreCase(tag)) {
				list.add((Element) n);
			}
		}
		return list;
	}

	/** The text of the first direct child of that tag name, or null when there is none. */
	public static String child(Element parent, String tag) {
		List<Element> list = children(parent, tag);
		// getTextContent joins the text of all descendants, so <title>a<b>c</b></title> gives
		// "ac", and an empty element gives an empty string.
		return list.isEmpty() ? null : list.get(0).getTextContent();
	}
}
