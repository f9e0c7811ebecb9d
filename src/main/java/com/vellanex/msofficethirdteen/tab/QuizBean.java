/*
 * A plain holder with package-private fields, so code in the same package may set them directly as
 * well as through the setters; each is null until set.
 */
package com.vellanex.msofficethirdteen.tab;

/**
 * One row of a course's quiz chapter list (MenuItems1): its title, the quiz asset name and its
 * type ("quiz" or "ref").
 */
public class QuizBean {
	String title, view, type;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
