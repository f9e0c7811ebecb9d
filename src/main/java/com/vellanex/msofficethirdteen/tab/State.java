/*
 * Public mutable pair of a title text and an integer index.
 */
package com.vellanex.msofficethirdteen.tab;

public class State {
	 public CharSequence title;
	 public int index;
}
