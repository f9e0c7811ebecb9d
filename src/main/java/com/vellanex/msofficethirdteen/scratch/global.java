/*
 * Holds app-wide mutable static settings, including the current database name and screen sizes;
 * PhoneModel is read from Build.MODEL once, when the class loads.
 */
package com.vellanex.msofficethirdteen.scratch;

import android.os.Build;

public class global {
	public  static float scale ;
	public  static boolean InAppCheck=false;
	public  static String CurrentDataBase="math_db";
	public  static boolean CurrentState=true;
	public  static boolean cbox = false;
	
	public  static int width_port;
	public  static int width_land;
	public  static int clean=0;
	public static final String PhoneModel = Build.MODEL;
	public static int deviceWidth  = 0;
	public static int deviceHeight = 0;
	public static float scalevalue = 0;


	
}
