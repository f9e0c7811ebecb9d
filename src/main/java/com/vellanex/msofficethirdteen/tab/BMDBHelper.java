/*
 * Opens the app-private bkmarks.db and, only when the file is first created, builds two bookmark
 * tables with identical columns.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class BMDBHelper extends SQLiteOpenHelper {
	
private static final String DB_NAME = "bkmarks.db";
    
    private static final int DB_VER = 1;

    
    public BMDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VER);
         
        
    }

    /**
     * The framework calls this only when bkmarks.db does not yet exist; _id autoincrements, so ids
     * of deleted rows are not handed out again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	db.execSQL("CREATE TABLE Bookmarks ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "_title TEXT,"+
                "_image TEXT,"+
                "_pages INTEGER,"+
                "_yloc INTEGER,"+
                "_maintitle TEXT,"+
                "_totalpages INTEGER);");
    	
    	db.execSQL("CREATE TABLE Bookmarks1 ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "_title TEXT,"+
                "_image TEXT,"+
                "_pages INTEGER,"+
                "_yloc INTEGER,"+
                "_maintitle TEXT,"+
                "_totalpages INTEGER);");
    	

    }

    /**
     * Empty, so raising DB_VER would not change the tables in an existing file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        
    }

}
