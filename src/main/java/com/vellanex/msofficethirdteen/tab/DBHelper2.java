/*
 * Helper for the app-private promo.db, whose single promo table is created only on the database's
 * first open.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBHelper2 extends SQLiteOpenHelper {
	

	    private static final String DB_NAME = "promo.db";
	    
	    private static final int DB_VER = 1;

	    
	    public DBHelper2(Context context) {
	        super(context, DB_NAME, null, DB_VER);
	         
	     
	    }

	    @Override
	    public void onCreate(SQLiteDatabase db) {
	    	 // _name is the primary key, so inserting a second row with the same name fails; every
	    	 // other column, including _isvideoavail, is free text.
	    	 db.execSQL("CREATE TABLE promo (_name TEXT PRIMARY KEY,"+
		                "_logo TEXT,"+
		                "_link TEXT,"+
		                "_isvideoavail TEXT,"+
		                "_videolink TEXT,"+
		                "_description1 TEXT,"+
		                "_description2 TEXT);");

	    }

	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {

	    }

	
}
