/*
 * Plain holder of one row's values. Every setter stores its argument unchecked, and nothing is
 * read from the database here.
 */
package com.vellanex.msofficethirdteen.explore;

/**
 * One detail of a hot spot (an innertab row): the side it is tapped on ("l" or "r"), where, and
 * the picture it shows.
 */
public class subbean {

	private int id;
	private String position;
	private String rightImage;
	/**
	 * parent and description have setters but no getters in this class, so only the other fields
	 * can be read back from a subbean.
	 */
	private String parent;
	private String parentImage;
	private String description;
	private float xcord;
	private float ycord;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getRightImage() {
		return rightImage;
	}

	public void setRightImage(String rightImage) {
		this.rightImage = rightImage;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getParentImage() {
		return parentImage;
	}

	public void setParentImage(String parentImage) {
		this.parentImage = parentImage;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public float getXcord() {
		return xcord;
	}

	public void setXcord(float xcord) {
		this.xcord = xcord;
	}

	public float getYcord() {
		return ycord;
	}

	public void setYcord(float ycord) {
		this.ycord = ycord;
	}
}
