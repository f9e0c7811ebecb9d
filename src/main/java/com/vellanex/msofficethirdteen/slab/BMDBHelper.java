/*
 * Creates a local "bkmarks.db" database with two tables, Bookmarks and Bookmarks1, that have the
 * same six columns. The tables are created only when the database is first made, and onUpgrade
 * does nothing.
 */
package com.vellanex.msofficethirdteen.slab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class BMDBHelper extends SQLiteOpenHelper{

	private static final int DB_VER = 1;
	private static final String DB_NAME = "bkmarks.db";

	
	public BMDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id autoincrements separately in each table; _mMax is stored as TEXT while _mCurr is
		// INTEGER.
		db.execSQL("CREATE TABLE Bookmarks" + " (" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"_title TEXT," + 
				"_image TEXT," + 
				"_yloc INTEGER , " + 
				"_mCurr INTEGER, " + 
				"_mMax TEXT" + 
						");");
		
		db.execSQL("CREATE TABLE Bookmarks1" + " (" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"_title TEXT," + 
				"_image TEXT," + 
				"_yloc INTEGER , " + 
				"_mCurr INTEGER, " + 
				"_mMax TEXT" + 
						");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
