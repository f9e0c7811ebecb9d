/*
 * Plain holder of one row's values, filled through setters with no checks. The ids are ints and
 * the position is a pair of floats.
 */
package com.vellanex.msofficethirdteen.explore;

/** One hot spot of a topic's picture (a systemdetails row): where it is and the image it opens. */
public class systemBean {

	private int id;
	private int imageid;
	private float xCord;
	private float yCord;
	private String imagename;
	private String parent;
	/**
	 * temptext can be set but has no getter here, so its value cannot be read back through this
	 * class.
	 */
	private String temptext;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getImageid() {
		return imageid;
	}

	public void setImageid(int imageid) {
		this.imageid = imageid;
	}

	public float getxCord() {
		return xCord;
	}

	public void setxCord(float xCord) {
		this.xCord = xCord;
	}

	public float getyCord() {
		return yCord;
	}

	public void setyCord(float yCord) {
		this.yCord = yCord;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public void setTemptext(String temptext) {
		this.temptext = temptext;
	}
}
