/*
 * Builds the more-education menu as a list of sets, each holding its categories and each category
 * its edu entries, all in document order. Every level is found with getElementsByTagName, which
 * matches descendants at any depth, so an edu element is credited to the category that encloses it
 * and a category to the set that encloses it.
 */
package com.vellanex.msofficethirdteen.slab;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the more-education XML (R.raw.moreapps): "set" (title) holds "category" (title, icon),
 * which holds "edu" (name, type, logo, appid).
 */
public class MoreEduParser {

	public List<EduSetItem> parseEduItems(InputStream is) {
		List<EduSetItem> sets = new ArrayList<EduSetItem>();
		NodeList setnodes = DomParser.root(is).getElementsByTagName("set");
		for (int i = 0; i < setnodes.getLength(); i++) {
			Element s = (Element) setnodes.item(i);
			EduSetItem set = new EduSetItem(DomParser.text(s, "title"));
			NodeList categorynodes = s.getElementsByTagName("category");
			for (int j = 0; j < categorynodes.getLength(); j++) {
				Element c = (Element) categorynodes.item(j);
				CategoryItem category = new CategoryItem();
				category.setTitle(DomParser.text(c, "title"));
				category.setIcon(DomParser.text(c, "icon"));
				// An empty category is still added, with no edu entries.
				NodeList edunodes = c.getElementsByTagName("edu");
				for (int k = 0; k < edunodes.getLength(); k++) {
					Element e = (Element) edunodes.item(k);
					category.addEduItem(new EduItem(DomParser.text(e, "name"), DomParser.text(e, "type"),
							DomParser.text(e, "logo"), DomParser.text(e, "appid")));
				}
				set.getCategoryItems().add(category);
			}
			sets.add(set);
		}
		return sets;
	}
}
