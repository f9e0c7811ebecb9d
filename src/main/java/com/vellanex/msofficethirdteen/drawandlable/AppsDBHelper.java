/*
 * Creates the moreapps_kindle.db SQLite file at version 1 with an AppItems table (title, view) and
 * a ProductItems table (parent, name, img, link).
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class AppsDBHelper extends SQLiteOpenHelper {

	public AppsDBHelper(Context context) {
		
		super(context, DB_NAME, null, DB_VER);
	}

	private static final String DB_NAME = "moreapps_kindle.db";
	private static final int DB_VER = 1;

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE AppItems ("+
			    BaseColumns._ID + " INTEGER PRIMARY KEY,"+
			    "_title" + " TEXT, "+
				"_view" + " TEXT);");
		
		
		 db.execSQL( "CREATE TABLE ProductItems ("+
			        BaseColumns._ID + " INTEGER PRIMARY KEY," +
			        "_parent" + " TEXT," +
			        "_name" + " TEXT, "+
					"_img" + " TEXT, "+
					"_link" + " TEXT);");	
		
	}
	/**
	 * onCreate runs only for a new file, so schema changes reach existing installs only by raising
	 * DB_VER and altering tables here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
