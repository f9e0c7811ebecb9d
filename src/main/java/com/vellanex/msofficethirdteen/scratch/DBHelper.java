/*
 * Installs a prebuilt SQLite database from the app's assets into a folder on external storage. The
 * constructor sets the target folder and creates it. createDataBase then checks that file with
 * checkDataBase and copies the asset over it with copyDataBase only when the file cannot be
 * opened. DB_NAME and DB_PATH are static, so every instance shares the values set by the most
 * recently constructed one.
 */
package com.vellanex.msofficethirdteen.scratch;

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

public class DBHelper extends SQLiteOpenHelper{

	private static final int DB_VER = 1;
	/**
	 * Overwritten by each constructor call; it is used both as the asset name to read and as the
	 * file name to write.
	 */
	private static String DB_NAME = "app.db";
	private static String DB_PATH = "";
	private final Context myContext;

	public DBHelper(Context context, String dbname) {
		super(context, dbname, null, DB_VER);
		this.myContext = context;
		DB_NAME = dbname;
		// The folder is named after the part of the package name after its last dot: package
		// "x.y.app" gives "<external storage>/app/databases/".
		DB_PATH = Environment.getExternalStorageDirectory()+"/"+context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/";
		File dbdir = new File(DB_PATH);
		// mkdirs creates any missing parent folders, and its result is ignored. If the folder
		// cannot be made, the copy fails later when it opens its output file.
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
			// Opens and closes the database that SQLiteOpenHelper resolves from the name passed to
			// super, creating it with no tables because onCreate is empty. The copy below writes
			// to DB_PATH instead.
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
				throw e;
			}
		}

	}

	private boolean checkDataBase(){

		SQLiteDatabase checkDB = null;

		try{
			String myPath = DB_PATH + DB_NAME;
			// Any SQLiteException, such as a missing file or a file that is not a database, leaves
			// checkDB null, so createDataBase copies the asset over it.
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
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[2000];
		int length=0;
		// read returns -1 at end of stream, which ends the loop. Each chunk is at most 2000 bytes,
		// and only the bytes actually read are written.
		while (( length = myInput.read(buffer)) > 0) {

				myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

}
