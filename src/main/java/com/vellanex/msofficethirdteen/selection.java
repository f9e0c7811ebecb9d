/*
 * Static, app-wide state plus one helper. AppNo starts at 1 and picks the numbered database, as in
 * EduMenu's menu_slab1.db.
 */
package com.vellanex.msofficethirdteen;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The number of the chosen app and the tablet test used by the screens.
 */
public class selection {
	public static int AppNo = 1;

	/** Large and x-large screens count as a tablet, as in AppSelectionClass. */
	public static boolean isTablet(Context context) {
		// Masking keeps only the size bits. Small, normal and undefined sizes give false.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size == Configuration.SCREENLAYOUT_SIZE_XLARGE || size == Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
