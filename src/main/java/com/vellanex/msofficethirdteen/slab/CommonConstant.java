/*
 * Two shared selection codes, stored as static strings that can be changed.
 */
package com.vellanex.msofficethirdteen.slab;

public class CommonConstant {
	public static String SELECTION = "l";
	public static String SELECTION_SOUND = "s";

}
