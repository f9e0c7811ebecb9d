/*
 * Passes the fixed name menu.db to the scratch.DBHelper superclass, so callers only supply a
 * Context.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.content.Context;

/**
 * The racer splash's menu.db helper: scratch.DBHelper's copy-from-assets helper under the name and
 * one-argument constructor that welcome uses.
 */
public class DBHelper extends com.vellanex.msofficethirdteen.scratch.DBHelper {

	public DBHelper(Context context) {
		super(context, "menu.db");
	}
}
