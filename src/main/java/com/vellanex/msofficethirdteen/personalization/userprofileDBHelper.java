/*
 * Opens a per-course SQLite profile database whose file name embeds AppGlobalClass.currentApp, and
 * creates its progress and registration tables the first time the helper's database is created.
 */
package com.vellanex.msofficethirdteen.personalization;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.tab.Global;

import java.io.File;

public class userprofileDBHelper extends SQLiteOpenHelper
{
	private final Context myContext;
	/** The current course's file; the constructor opens it by the same name. */
	private static String DB_NAME = "userprofile"+AppGlobalClass.currentApp+".db";
	private static String DB_PATH = "";
	private static final int DB_VER = 1;
	
	public userprofileDBHelper(Context context) 
	{
        super(context, "userprofile"+AppGlobalClass.currentApp+".db", null, DB_VER);
        
        // The static initializer runs once per class load, so the name is rebuilt here to follow
        // the current value of currentApp.
        DB_NAME = "userprofile"+AppGlobalClass.currentApp+".db";
        this.myContext = context;
			
		// When the device flag matches, DB_PATH is set to the app's internal databases folder;
		// otherwise a folder named after the last segment of the package name is made on external
		// storage, e.g. package a.b.c gives <external>/c/databases/, and the database file is
		// created there.
		if (Global.isDeviceNook.equalsIgnoreCase("nook"))// nook device
		{
			DB_PATH = "/data/data/" + context.getApplicationContext().getPackageName()+ "/databases/";
		}
		
		else  // other device which having folder path of form "sdcard/packagename/databases/"
		{	
			String databasePath = Environment.getExternalStorageDirectory()+"/"+context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/";		   

	        File databaseDirectory = new File(databasePath);
	        databaseDirectory.mkdirs();
	        
			SQLiteDatabase.openOrCreateDatabase(databasePath+DB_NAME, null);
		}
    }
 
	public void onCreate(SQLiteDatabase db) 
	{
		// Any failure skips the remaining CREATE statements without reporting it.
		try
		{
			String TUTORIALINFO= "CREATE TABLE  tutorialinfo (_id INTEGER,_chaptername TEXT,_status TEXT);";
			db.execSQL(TUTORIALINFO);
			String QUIZINFO= "CREATE TABLE  quizinfo (_id INTEGER,_chaptername TEXT,_status TEXT,_grade TEXT);";
			db.execSQL(QUIZINFO);
			String FLASHCARDINFO= "CREATE TABLE  flashcardinfo (_id INTEGER,_chaptername TEXT,_status TEXT);";
			db.execSQL(FLASHCARDINFO);
			String REG= "CREATE TABLE  registrationinfo (_email TEXT,_password TEXT,_nickname TEXT,_imagepath TEXT);";
			db.execSQL(REG);
		}
		catch(Exception ex)
		{
			
		}
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
}
