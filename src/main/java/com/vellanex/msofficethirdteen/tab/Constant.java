/*
 * Mutable app-wide statics, starting as "MAIN" and "ref", shared by every reader.
 */
package com.vellanex.msofficethirdteen.tab;

public class Constant {

	public static String selection="MAIN";

	public static String constantvalue="ref";
	
}
