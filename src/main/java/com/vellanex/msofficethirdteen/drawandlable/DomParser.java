/*
 * Turns an XML InputStream into model objects with a DOM parse: parse_alphabets yields
 * AlphabetItem, parseCategoryItems yields CategoryItem objects holding nested ProductItem entries,
 * and parseContents yields ContentItem. Each method finds its record tag at any depth, then walks
 * that element's direct children, matching tag names case-insensitively and reading each value
 * from the child's first text node. parse_alphabets builds a new list per call, but the other two
 * append to lists held in fields, so repeated calls on one instance return a list that keeps
 * growing. Any failure is rethrown wrapped in RuntimeException.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.util.Log;

import com.vellanex.msofficethirdteen.slab.Item;
import com.vellanex.msofficethirdteen.tab.ProductItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomParser {
	static final String PAGES = "pages";
	static final String VIEW1  = "view";
	static final String TYPE  = "type";
	static final String CONTENTITEM = "contentitem";
	static final String TITLE = "title";
	/**
	 * Holds the same tag as VIEW1, so a "view" child is read by both parseCategoryItems and
	 * parseContents.
	 */
	static final String VIEW  = "view";
	
	static final String CATEGORY = "category";
	static final String PRODUCT = "product";
	static final String NAME = "name";
	static final String IMG = "img";
	static final String LINK = "link";
	
	static final String ITEM = "item";
	static final String TRANSID = "transid";
	static final String YLOC = "yloc";
	static final String IMAGE = "image";
	static final String SOUND = "sound";
	static final String COUNT = "count";
	static final String FIRST = "first";
	static final String SECOND = "second";
	static final String THIRD = "third";
	static final String FOURTH = "fourth";
	static final String FIVE = "five";
	static final String FIRSTVALUE = "firstvalue";
	static final String SECONDVALUE = "secondvalue";
	static final String THIRDVALUE = "thirdvalue";
	static final String FOURTHVALUE = "fourthvalue";
	static final String ENTRY = "entry";

	private List<Item> mItems = new ArrayList<Item>();
	/**
	 * Filled by parseContents and returned as is, never cleared, so each call adds to earlier
	 * results.
	 */
	private List<ContentItem> mContents = new ArrayList<ContentItem>();
	/**
	 * parseCategoryItems appends here the same way and returns this list.
	 */
	private List<CategoryItem> category = new ArrayList<CategoryItem>();
	private List<AlphabetItem> product = new ArrayList<AlphabetItem>();
	
	/**
	 * Reads every "item" element at any depth and keeps only transid, count, firstvalue and entry. Other
	 * tags such as first or sound are ignored here, and tag names match case-insensitively.
	 */
	public List<AlphabetItem> parse_alphabets(InputStream is) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		List<AlphabetItem> messages = new ArrayList<AlphabetItem>();
		try{
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document dom = builder.parse(is);
			Element root = dom.getDocumentElement();
			NodeList itemnodes = root.getElementsByTagName(ITEM);
			Log.e("parse", ""+itemnodes.getLength());
			
			//Iterate over the item elements
			for (int i = 0; i < itemnodes.getLength(); i++) {
				// Fields whose tag is absent keep their defaults; for example, <item><transid> 7
				// </transid><count>3</count></item> yields transid 7, count "3", and null
				// firstvalue and entry.
				AlphabetItem message = new AlphabetItem();
				Node item = itemnodes.item(i);
				// Child nodes include whitespace text nodes named "#text"; they match no tag and
				// are skipped.
				NodeList properties = item.getChildNodes();
				Log.e("parse" , "properties length = "+properties.getLength());
				
				//Iterate over the properties of an item and save it in message object
				for(int j=0; j<properties.getLength(); j++) {
					Node property = properties.item(j);
					String name = property.getNodeName();
					Log.e("parse" , "prop name"+name);
					
					// A tag repeated within one item overwrites the earlier value.
					if(name.equalsIgnoreCase(TRANSID)){
						// An empty element such as <transid/> has no first child, so this call
						// throws NullPointerException, which ends the whole parse through the
						// catch below.
						String val = property.getFirstChild().getNodeValue();
						message.setTransid(val);
					}
					else if(name.equalsIgnoreCase(COUNT)){
						String val = property.getFirstChild().getNodeValue();
						message.setCount(val);
					}
					else if(name.equalsIgnoreCase(FIRSTVALUE)){
						String val = property.getFirstChild().getNodeValue();
						message.setFirstvalue(val);
					}
					else if(name.equalsIgnoreCase(ENTRY)){
						message.setEntry(property.getFirstChild().getNodeValue());
					}
				}
				// Every matched item is added, even one with no recognised children, which then
				// has transid 0 and null strings.
				messages.add(message);
			}
			return messages;
			}
		catch(Exception e){
			// Because of the wrap, callers get no partial list from this method.
			throw new RuntimeException(e);
		}
	}

	public List<CategoryItem> parseCategoryItems(InputStream is) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Log.i("startdom","moreappparserindom");
		try {
			DocumentBuilder builder;
			builder=factory.newDocumentBuilder();
			Document dom = builder.parse(is);
			Element root = dom.getDocumentElement();
			// getElementsByTagName matches at any depth in document order, so a category nested
			// inside another is also parsed as its own record.
			NodeList itemnodes = root.getElementsByTagName(CATEGORY);
			Log.i("moreapps", ""+itemnodes.getLength());
			for(int i = 0; i < itemnodes.getLength(); i++) {
				Log.i("moreqappsdom","for i");
				CategoryItem citem = new CategoryItem();
				Node item = itemnodes.item(i);
				NodeList properties = item.getChildNodes();
				Log.e("moreapps", ""+properties.getLength());
				for(int j=0; j<properties.getLength(); j++) {
					Log.i("moreqappsdom","for j");
				    Node inneritem = properties.item(j);
                    String name = inneritem.getNodeName();
                    if(name.equalsIgnoreCase(TITLE)){
						String val = inneritem.getFirstChild().getNodeValue();
						citem.setTitle(val);
					}
                    else if(name.equalsIgnoreCase(VIEW)){
						String val = inneritem.getFirstChild().getNodeValue();
						citem.setView(val);
					}
                    else if(name.equalsIgnoreCase(PRODUCT)){
                    	// Each product child makes a new ProductItem that is added even when it
                    	// has none of name, img or link; for
                    	// <category><title>A</title><product><name>X</name></product><product/></category>,
                    	// category A gets two entries.
                    	ProductItem contentitem = new ProductItem();
	                    NodeList contentproperties = inneritem.getChildNodes();
	            		Log.e("product", ""+ contentproperties.getLength());
	            		
	            		for(int k=0; k<contentproperties.getLength(); k++) {
	            			Log.i("moreqappsdom","for k");
	            			Node contentproperty = contentproperties.item(k);
	            			String contentname = contentproperty.getNodeName();
	            			
	            			if(contentname.equalsIgnoreCase(NAME)){
	            				String val = contentproperty.getFirstChild().getNodeValue();
	            				contentitem.setName(val);
	            			}
	            			else if(contentname.equalsIgnoreCase(IMG)){
	            				String val = contentproperty.getFirstChild().getNodeValue();
	            				contentitem.setImg(val);
	            			}
	            			else if(contentname.equalsIgnoreCase(LINK)){
	            				String val = contentproperty.getFirstChild().getNodeValue();
	            				contentitem.setLink(val);
	            			}
	            		}
	            		citem.addProductItem(contentitem);
                    }
				}
				Log.i("moreqappsdom","end");
				// Added only after all its children are read, so a failure midway leaves earlier
				// categories in the field but not this one.
				category.add(citem);
			}
		} catch (Exception e) {
			Log.i("hello","end");
			throw new RuntimeException(e);
		}
		return category;
	}
	
	
public List<ContentItem> parseContents(InputStream is) {
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder;
			builder=factory.newDocumentBuilder();
			Document dom = builder.parse(is);
			Element root = dom.getDocumentElement();
			NodeList itemnodes = root.getElementsByTagName(CONTENTITEM);
			Log.e("parse", "nContents = "+ itemnodes.getLength());
			
			for(int i = 0; i < itemnodes.getLength(); i++) {
				Node item = itemnodes.item(i);
				ContentItem message = new ContentItem();
				NodeList properties = item.getChildNodes();

				for(int j=0; j<properties.getLength(); j++) {
					Node property = properties.item(j);
					String name = property.getNodeName();

					if(name.equalsIgnoreCase(TITLE)){
						String val = property.getFirstChild().getNodeValue();
						message.setTitle(val);
					}
					else if(name.equalsIgnoreCase(VIEW1)){
						String val = property.getFirstChild().getNodeValue();
						message.setview(val);
					}
					else if(name.equalsIgnoreCase(PAGES)){
						String val = property.getFirstChild().getNodeValue();
						// Unlike transid, the text is not trimmed before parsing, so " 5 " throws
						// NumberFormatException while "5" gives 5.
						message.setpages(Integer.parseInt(val));
					}
					else if(name.equalsIgnoreCase(TYPE)){
						String val = property.getFirstChild().getNodeValue();
						message.settype(val);
					}
				}
				// Appended to the field as each record finishes, so a failure later in the stream
				// leaves earlier records in mContents.
				mContents.add(message);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
		return mContents;
	}
	
}
