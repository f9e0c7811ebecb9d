/*
 * Creates the local "promo.db" database with a single promo table when the database is first made;
 * onUpgrade does nothing, so a version change leaves the schema as it is.
 */
package com.vellanex.msofficethirdteen.slab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBHelper2 extends SQLiteOpenHelper{

	private static final int DB_VER = 1;
	private static final String DB_NAME = "promo.db";

	
	public DBHelper2(Context context) {
		super(context, DB_NAME, null, DB_VER);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _name is the primary key, so two rows cannot share a name, and the video flag is stored
		// as TEXT.
		db.execSQL("CREATE TABLE promo" + " (" +
				"_name TEXT PRIMARY KEY," + 
				"_logo TEXT," + 
				"_link TEXT," +
				"_isvideoavail TEXT," + 
				"_videolink TEXT," + 
				"_description1 TEXT," + 
				"_description2 TEXT" + 
						")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
