/*
 * Creates the test.db SQLite file at version 1 with four tables on first open. subalphabets holds
 * parsed alphabet fields, HelpMenuItems and Tutorial share identical level, title, parent, view,
 * type and pages columns, and Info is keyed by text.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context) {
		
		super(context, DB_NAME, null, DB_VER);
	}

	private static final String DB_NAME = "test.db";
	private static final int DB_VER = 1;

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		 db.execSQL( "CREATE TABLE subalphabets ("+
			        BaseColumns._ID + " INTEGER PRIMARY KEY," +
			        "_transid" + " INTEGER,"+
			        "_count" + " INTEGER,"+
					"_firstvalue" + " TEXT);");				
				
			 db.execSQL( "CREATE TABLE HelpMenuItems ("+
				        BaseColumns._ID + " INTEGER PRIMARY KEY," +
				        "_level" + " INTEGER,"+
				        "_title" + " TEXT, "+
						"_parent" + " TEXT, "+
						"_view" + " TEXT,"+
						"_type" + " TEXT,"+
						"_pages" + " INTEGER);");		
			
		 db.execSQL( "CREATE TABLE Tutorial ("+
			        BaseColumns._ID + " INTEGER PRIMARY KEY," +
			        "_level" + " INTEGER,"+
			        "_title" + " TEXT, "+
					"_parent" + " TEXT, "+
					"_view" + " TEXT,"+
					"_type" + " TEXT,"+
					"_pages" + " INTEGER);");		
		 
		 
		 db.execSQL( "CREATE TABLE Info ("+
			        BaseColumns._ID + " TEXT PRIMARY KEY," +
		 	        "_title" + " TEXT,"+
			        "_info" + " TEXT);");					


	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
