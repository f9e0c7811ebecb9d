/*
 * Copies a prebuilt SQLite file out of the assets into the path the platform gives for the
 * database name, then lets SQLiteOpenHelper open it at version 1. Subclasses supply only the name.
 * Because onCreate and onUpgrade are empty, the helper never builds or migrates tables itself.
 */
package com.vellanex.msofficethirdteen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A database that ships as the asset of the same name: createDataBase copies it into the app's
 * own databases folder unless the file is already there, and the tables come with the copy.
 */
public abstract class AssetDBHelper extends SQLiteOpenHelper {
	private final Context myContext;

	protected AssetDBHelper(Context context, String name) {
		super(context, name, null, 1);
		myContext = context;
	}

	/** Copies the asset unless the file is already there. */
	public void createDataBase() throws IOException {
		// Call this before getReadableDatabase or getWritableDatabase. Opening first makes an
		// empty file at this path, and the exists check would then skip the copy.
		File file = myContext.getDatabasePath(getDatabaseName());
		if (file.exists()) {
			return;
		}
		// The databases folder may not exist before the first open, and FileOutputStream cannot
		// create missing parent folders.
		file.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(getDatabaseName());
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[2048];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
