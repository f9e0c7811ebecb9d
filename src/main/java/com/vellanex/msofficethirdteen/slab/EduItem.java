/*
 * Immutable holder of four strings set once by the constructor. The getters return them unchanged,
 * and nothing is checked, so any of them may be null.
 */
package com.vellanex.msofficethirdteen.slab;

/**
 * One app of the more-education list: name, type, logo and app id, as read from R.raw.moreapps.
 */
public class EduItem {

	private final String name;
	private final String type;
	private final String logo;
	private final String appId;

	public EduItem(String name, String type, String logo, String appId) {
		this.name = name;
		this.type = type;
		this.logo = logo;
		this.appId = appId;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getLogo() {
		return logo;
	}

	public String getAppId() {
		return appId;
	}
}
