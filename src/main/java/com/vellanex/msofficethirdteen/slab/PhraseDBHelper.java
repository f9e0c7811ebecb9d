/*
 * Creates the phrase-book database, language111.db, with a MenuItems table of menus and a
 * VoiceItems table of phrases with their image and sound names.
 */
package com.vellanex.msofficethirdteen.slab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PhraseDBHelper extends SQLiteOpenHelper{

	/**
	 * Raising this makes the framework call onUpgrade, which does nothing, so the existing tables
	 * keep their old shape.
	 */
	private static final int DB_VER = 1;
	private static final String DB_NAME = "language111.db";
	
	public PhraseDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
	}

	/**
	 * Runs only when the database file doesn't exist yet, so edits here don't reach an existing
	 * install.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE MenuItems" + 
					" (" +
						"_id INTEGER PRIMARY KEY," +
						"_title TEXT, " +
						"_image TEXT, " +
						"_type INTEGER" +
					");");
		// _parent is plain TEXT with no foreign key, so nothing ties a row to an existing
		// MenuItems entry.
		db.execSQL("CREATE TABLE VoiceItems" + 
				" (" +
					"_id INTEGER PRIMARY KEY," +
					"_parent TEXT," +
					"_phrase TEXT, " +
					"_image TEXT, " +
					"_sound TEXT" +		
				");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
