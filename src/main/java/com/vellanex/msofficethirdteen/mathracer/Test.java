/*
 * Immutable pair of a label and an icon resource id; toString returns only the label.
 */
package com.vellanex.msofficethirdteen.mathracer;

/**
 * One row of the Help dialog: a label and its icon. ArrayAdapter shows toString(), the label.
 */
public class Test {
	public final String text;
	public final int icon;

	public Test(String text, int icon) {
		this.text = text;
		this.icon = icon;
	}

	@Override
	public String toString() {
		return text;
	}
}
