/*
 * Copies the bundled "scratch.db" asset into the app's own databases folder unless a readable
 * database is already there. The constructor records that folder from the platform's database
 * path. createDataBase checks the file with checkDataBase and copies with copyDataBase only when
 * the check fails. A failed copy surfaces as an unchecked Error, not as the declared IOException.
 */
package com.vellanex.msofficethirdteen.scratch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class scratchDBHelper extends SQLiteOpenHelper{

	private static final String DB_NAME = "scratch.db";
	private static final int DB_VER = 1;
	/**
	 * Static and set by the constructor, which must run before createDataBase reads it.
	 */
	private static String DB_PATH = "";
	private final Context myContext;
	
	public scratchDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		this.myContext = context;
		// The app's databases folder. For example, package "a.b" on a device gives
		// "/data/data/a.b/databases/scratch.db".
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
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
			// Creating the empty database here also creates the databases folder, so the
			// FileOutputStream below can open its file. The copy then overwrites that empty file.
			getReadableDatabase().close();

			try{
				Log.i("DATABASE", "before copy");

				copyDataBase();
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
			}
			catch (IOException e)
			{

				// Because this is an Error, callers that catch only IOException will not catch a
				// failed copy.
				throw new Error("Error copying database");

			}
		}

	}

	private boolean checkDataBase(){

		SQLiteDatabase checkDB = null;

		try{
			String myPath = DB_PATH + DB_NAME;
			// A missing or unreadable file throws SQLiteException, which leaves checkDB null and
			// makes this method return false.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

		}catch(SQLiteException e){
			Log.i("database", "NOT EXIST");

		}

		if(checkDB != null){

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	private void copyDataBase() throws IOException{
		Log.i("DATABASE", "DB_NAME "+DB_NAME);
		Log.i("DATABASE", "DB_PATH "+DB_PATH);
		
		
		// The asset and the output file share the same name, "scratch.db".
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
	
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[2000];
		int length=0;
		// Each read fills at most 2000 bytes, and the loop stops when read returns -1 at end of
		// stream.
		while (( length = myInput.read(buffer)) > 0) {

				myOutput.write(buffer, 0, length);
		}
	
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

}
