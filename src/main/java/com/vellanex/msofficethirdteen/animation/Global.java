/*
 * Static fields shared across the package as process-wide state; LinesActivity reads lelo in
 * onCreate.
 */
package com.vellanex.msofficethirdteen.animation;

import android.graphics.Path;

import java.util.ArrayList;

public class Global {
	
	public static int lelo; 
	
	
	public static ArrayList<ArrayList<Float>> newx;
	public static ArrayList<ArrayList<Float>> newy;
	public static ArrayList<Path> newpath;
	
}
