/*
 * Public static flags, device width and height, and a scale factor that any class can read or
 * change.
 */
package com.vellanex.msofficethirdteen.mathracer;

public class Global {
	public static boolean tab=true;
	public static Boolean cbox =false;
	public static int deviceWidth=0;
	public static int deviceHeight=0;
	public static float scalevalue=0;
	public static boolean CurrentState =true;
	
}
