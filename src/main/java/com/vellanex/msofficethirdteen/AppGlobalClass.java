/*
 * Process-wide mutable settings kept in static fields, with no synchronization or persistence.
 * current_in_app_id carries the SKU between screens: InAppActivity sends it in the purchase
 * request, and InAppObserver stores it after success.
 */
package com.vellanex.msofficethirdteen;

public class AppGlobalClass {
	public static String current_app_name;
	public static int current_in_app_vedio;
	public static int current_in_app_tutorial;
	public static int current_in_app_quiz;
	public static int current_in_app_flash_card;
	public static String current_in_app_id;
	public static boolean current_inApp = false;
	public static int currentApp=0;
	public static int GooglePlayInapp=1;
	public static int kindleInapp=2;
	public static int SamsungInapp=3;
	public static int currentMarket=0;
	public static int tot_app=2;
	public static boolean current_app_vedio=false;
	public static boolean current_app=true;
	public static boolean current_tutorial_app=true;
	public static boolean current_flash_app=true;
	public static boolean current_quiz_app=false;
}
