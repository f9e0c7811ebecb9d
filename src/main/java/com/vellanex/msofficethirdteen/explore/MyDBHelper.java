/*
 * Fixes the asset helper's file name to explore.db. Callers must run createDataBase before opening
 * it, and the version stays 1.
 */
package com.vellanex.msofficethirdteen.explore;

import android.content.Context;

import com.vellanex.msofficethirdteen.AssetDBHelper;

/**
 * The explore pictures' database, explore.db in the app's databases folder, copied from the asset
 * of that name: MenuItems (the topics), systemdetails (each topic's hot spots) and innertab (the
 * details of each hot spot).
 */
public class MyDBHelper extends AssetDBHelper {

	public MyDBHelper(Context context) {
		super(context, "explore.db");
	}
}
