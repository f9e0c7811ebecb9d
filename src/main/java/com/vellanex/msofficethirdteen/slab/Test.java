/*
 * Wraps one label; toString hands it back unchanged, so anything that prints the object prints the
 * label.
 */
package com.vellanex.msofficethirdteen.slab;

/** One entry of a list dialog; the list shows its label. */
public class Test {
	private final String text;

	public Test(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
