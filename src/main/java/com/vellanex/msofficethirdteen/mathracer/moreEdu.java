/*
 * Defines an SQLite table of entries, each with an autoincrement id and two required text columns,
 * phrase and logo. onCreate runs the create statement when the helper first opens its database.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class moreEdu extends SQLiteOpenHelper {

	public static final String TABLE_NAME = "MoreEdu";
	
	public static final String COLUMN_ID ="_id";
	public static final String COLUMN_Phrase = "phrase";
	public static final String COLUMN_Logo = "logo";
	/**
	 * Naming the key column _id lets Android's CursorAdapter classes use cursors over this table,
	 * since they require a column of that name.
	 */
	private static final String DATABASE_CREATE = "create table "+TABLE_NAME+"( "+
	
		COLUMN_ID+" integer primary key autoincrement, "+
		COLUMN_Phrase+" text not null,"+
		COLUMN_Logo+" text not null);";

	

	private static final String DATABASE_NAME = "moreapps_kindle.db";
	private static final int DATABASE_VERSION = 1;

	public moreEdu(Context context) {

		// no file name: the database is kept in memory
		super(context, null, null, DATABASE_VERSION);

	}

	@Override

	public void onCreate(SQLiteDatabase database) {

		database.execSQL(DATABASE_CREATE);

		Log.i("Database Created ... ", "Tester msofficethirdteen here ");

	}

	/**
	 * Runs only when the stored version is lower than DATABASE_VERSION, and does nothing here.
	 */
	@Override

	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

}
