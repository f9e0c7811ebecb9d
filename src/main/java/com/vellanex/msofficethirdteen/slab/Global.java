/*
 * Process-wide mutable state: every field is public static and starts at 0, false, an empty string
 * or null. Each keeps its value until something reassigns it or the process ends. Any screen can
 * read or write any field, so the order in which screens set and read a flag decides what it means
 * at resume.
 */
package com.vellanex.msofficethirdteen.slab;

import android.graphics.Color;
import android.view.View;

/**
 * State of the phone screens. It extends tab.Global, so a flag both name (sound, tab, tagid,
 * covervalue, ...) is one variable; only what tab.Global lacks is declared here. The int flags
 * tell a screen, on resume, which screen it returns from.
 */
public class Global extends com.vellanex.msofficethirdteen.tab.Global {
	public static int a = 0;
	public static int argument = 0;
	public static int argumentIndex = 0;
	public static int check = 0;
	public static int chkrate = 0;
	public static int pb = 0;
	public static int phrase = 0;
	public static int phrase1 = 0;
	public static int testtotutorial = 0;
	public static int trans1 = 0;
	public static int val_id = 0;
	public static int value1 = 0;
	public static int visual = 0;
	public static int visual1 = 0;
	public static int visual2 = 0;
	public static int flashcardcount = 0;
	public static boolean flag = false;
	public static boolean random_slab = false;
	public static boolean isTab = false;
	public static boolean tutorialRedirect = false;
	public static String checkfordevice = "";
	public static String g_maintitle = "";
	public static String headername = "";
	public static String titlname = "";
	/**
	 * A static reference to a View, held until reassigned.
	 */
	public static View view;
	// the drawing screen's text tool: colour, words, font (an asset name without ".ttf") and size
	public static int colorPicker = Color.BLACK;
	public static String textPicker = "";
	public static String textFont = "";
	/**
	 * Stays 0 until the text tool stores a size.
	 */
	public static int textSizePicker = 0;
}
