/*
 * Installs the bundled "moreapps.db" asset into a databases folder on external storage, named
 * after the last part of the package name. createDataBase opens the existing file read-write
 * through checkDataBase and copies the asset over it with copyDataBase only if that open fails.
 * The constructor must run first so that DB_PATH is set. Copy failures become an unchecked Error.
 */
package com.vellanex.msofficethirdteen.slab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppDBHelper extends SQLiteOpenHelper{

	private static final int DB_VER = 1;
	/**
	 * Public, so other code can refer to the same file; it serves as both the asset name and the
	 * target file name.
	 */
	public static final String DB_NAME = "moreapps.db";
	private static String DB_PATH = ""; 
	private final Context myContext;

	public AppDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		this.myContext = context;
		// Package "x.y.app" gives "<external storage>/app/databases/", using only the text after
		// the last dot.
		DB_PATH = Environment.getExternalStorageDirectory()+"/"+context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/";
		File dbdir = new File(DB_PATH);
		dbdir.mkdirs();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void createDataBase() throws IOException{

		boolean dbExist = checkDataBase();
		if (dbExist){
			Log.i("DATABASE", "ALREADY EXIST");
			Log.i("DATABASE", "ALREADY EXIST");
			Log.i("DATABASE", "ALREADY EXIST");
			Log.i("DATABASE", "ALREADY EXIST");
		}
		else
		{  
			// Opens and closes the database SQLiteOpenHelper resolves from DB_NAME, creating it
			// empty because onCreate adds nothing; the copy then goes to DB_PATH.
			getReadableDatabase().close();

			try{
				copyDataBase();
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
			}
			catch (IOException e)
			{
				throw new Error("Error copying database");
			}
		}

	}

	private boolean checkDataBase(){

		SQLiteDatabase checkDB = null;

		try{
			String myPath = DB_PATH + DB_NAME;
			// Any SQLiteException here is logged with its text and leaves checkDB null, which
			// triggers the copy.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

		}catch(SQLiteException e){
			Log.i("Exception occured",""+e.toString());
		}

		if(checkDB != null){

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	private void copyDataBase() throws IOException{
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[2000];
		int length=0;
		// Copies in chunks of up to 2000 bytes and writes only the length read; read returning -1
		// ends the loop.
		while (( length = myInput.read(buffer)) > 0) {

				myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

}
