/*
 * Creates the three empty quiz menu tables the first time quiz.db is opened; filling them is left
 * to the callers.
 */
package com.vellanex.msofficethirdteen.slab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The quiz menu database (quiz.db, the app's own databases folder): MenuItems filled from the raw
 * XML by the hubs, with the EduItems and CategoryItems tables of the quiz menu.
 */
public class QuizDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "quiz.db";
	/**
	 * With onUpgrade empty, raising this version leaves the existing tables and rows as they are.
	 */
	private static final int DB_VER = 1;

	public QuizDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT, _type INTEGER );");
		db.execSQL("CREATE TABLE EduItems (_id INTEGER PRIMARY KEY,_phrase TEXT,_name TEXT,_type TEXT, _logo TEXT, _appid TEXT);");
		// _parent here holds text rather than a key, so nothing in the schema links a category row
		// to another table.
		db.execSQL("CREATE TABLE CategoryItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT,_icon TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
