/*
 * Keeps search_slab.db, a prebuilt SQLite file bundled in assets, copied once into a databases
 * folder on external storage. Callers run createDataBase, which probes the target path with a
 * read-only open and copies the asset only when that open fails. The empty onCreate and onUpgrade
 * leave the schema to the copied file.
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

public class SearchDBHelper extends SQLiteOpenHelper {
	/**
	 * Static, so every construction rewrites it for all instances; it ends with a slash so DB_NAME
	 * can be appended directly.
	 */
	private static String DB_PATH = "";
	private static final String DB_NAME = "search_slab.db";
	private static final int DB_VER = 1;
	private final Context myContext;

	public SearchDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		this.myContext = context;

		// For the package "com.vellanex.msofficethirdteen" this is "<external
		// storage>/msofficethirdteen/databases/".
		DB_PATH = Environment.getExternalStorageDirectory() + "/"
				+ context.getApplicationContext().getPackageName().substring(
						context.getApplicationContext().getPackageName()
								.lastIndexOf(".") + 1) + "/" + "databases/";

		File file = new File(DB_PATH);
		// Creates the whole folder chain so the FileOutputStream in copyDataBase has a parent
		// directory; an existing folder is left as it is.
		file.mkdirs();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDataBase() throws IOException {
		boolean dbExist = checkDataBase();
		if (dbExist) {
			Log.i("DATABASE", "ALREADY EXIST");
			Log.i("DATABASE", "ALREADY EXIST");
			Log.i("DATABASE", "ALREADY EXIST");
			Log.i("DATABASE", "ALREADY EXIST");
		} else {

			// Let the helper create an empty database before copying the
			// bundled one
			this.getReadableDatabase().close();

			try {
				copyDataBase();
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
				Log.i("DATABASE", "INSTALLING NOW");
			} catch (IOException e) {
				// A copy failure is rethrown as an Error, so it escapes ordinary Exception
				// handlers.
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Any SQLiteException, such as a missing or unreadable file, counts as absent and leads to a
	 * fresh copy.
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			Log.i("database", "NOT EXIST");
		}

		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}

	private void copyDataBase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte buffer[] = new byte[2000];
		int length;

		// read returns -1 at the end of the stream, which ends the loop; each chunk is at most
		// 2000 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}
}
