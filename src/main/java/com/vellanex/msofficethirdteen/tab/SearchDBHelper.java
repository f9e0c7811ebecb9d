/*
 * Installs a prebuilt SQLite file from the app assets onto external storage. The constructor sets
 * a shared static directory and creates it. createDataBase then checks for a file there with a
 * read-only open. Only when that open fails does it open and close the helper's own database and
 * stream the asset into the directory. onCreate and onUpgrade do nothing, so the schema comes
 * entirely from the copied file.
 */
package com.vellanex.msofficethirdteen.tab;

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

class SearchDBHelper extends SQLiteOpenHelper {
	private static String DB_PATH = ""; 
	private static final int DB_VER = 1;
	private static final String DB_NAME = "search.db";
	private final Context myContext;
	public SearchDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		this.myContext = context;
		// The directory is built from the external storage root plus the package name after its
		// last dot, so a package a.b.tab gives <root>/tab/databases/. The field is static, so each
		// new helper overwrites it for every instance.
		DB_PATH = Environment.getExternalStorageDirectory()+"/"+context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/";
		
		File file = new File(DB_PATH);
		// mkdirs returns false if the directories exist or cannot be made; the result is ignored,
		// so a failure shows only when the copy opens its output file.
		file.mkdirs();
		
	}
	public void onCreate(SQLiteDatabase db) {
		
		
	}
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	public void createDataBase() throws IOException{

		
		boolean dbExist = checkDataBase();

		if(dbExist){
			 Log.i("DATABASE", "ALREADY EXIST");
			 Log.i("DATABASE", "ALREADY EXIST");
			 Log.i("DATABASE", "ALREADY EXIST");
			 Log.i("DATABASE", "ALREADY EXIST");
		}else{
			
			getReadableDatabase().close();
			try {
				copyDataBase();
				Log.i("DATABASE", "INSTALLING NOW");
				 Log.i("DATABASE", "INSTALLING NOW");
				 Log.i("DATABASE", "INSTALLING NOW");
				 Log.i("DATABASE", "INSTALLING NOW");
			} catch (IOException e) {
				// Copy failures become an unchecked Error, so this branch never passes the
				// declared IOException to callers.
				throw new Error("Error copying database");
			}
		}

	}
	/**
	 * Existence means that a read-only open succeeds; a missing or unreadable file raises
	 * SQLiteException, which is swallowed and leaves checkDB null.
	 */
	private boolean checkDataBase(){

		SQLiteDatabase checkDB = null;

		try{
			String myPath = DB_PATH + DB_NAME;
		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

		}catch(SQLiteException e){

		}

		if(checkDB != null){

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}
		
		/**
	     * Copies the database from the assets folder to DB_PATH.
	     * This is done by transfering bytestream.
	     * */
	    private void copyDataBase() throws IOException{

	    	//Open your local db as the input stream
	    	InputStream myInput = myContext.getAssets().open(DB_NAME);

	    	// Path of the target db file
	    	String outFileName = DB_PATH + DB_NAME;

	    	//Open the target db as the output stream
	    	OutputStream myOutput = new FileOutputStream(outFileName);

	    	//transfer bytes from the inputfile to the outputfile
	    	byte[] buffer = new byte[2000];
	    	int i = 0;
	    	// read returns -1 at end of stream; the loop also stops on a zero-length read.
	    	while ((i = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, i);
			}
	    //Close the streams
	    	myOutput.flush();
	    	// The streams are closed only on the success path; an exception during the copy skips
	    	// these closes.
	    	myOutput.close();
	    	myInput.close();

	    }

}
