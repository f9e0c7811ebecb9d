/*
 * Writes a view's position and size to the debug log, after the caller's message.
 */
package com.vellanex.msofficethirdteen;

import android.util.Log;
import android.view.View;

/**
 * Debug output for the sliding menus.
 */
public class ViewUtils {
	public static void printView(String msg, View v) {
		// For example, "menu [0,48 320x640]" gives left,top within the parent, then width x height
		// in pixels.
		Log.d("ViewUtils", msg + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
	}
}
