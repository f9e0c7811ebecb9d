package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The exam menu database, exammenu.db in the app's own databases folder (table MenuItems1),
 * copied by createDataBase from the asset of that name.
 */
public class ExamDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "exammenu.db";
	private static final int DB_VER = 1;
	private final Context myContext;

	public ExamDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		myContext = context;
	}

	/** Copies the asset unless the file is already there. */
	public void createDataBase() throws IOException {
		File file = myContext.getDatabasePath(DB_NAME);
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[2048];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	/** The tables come with the asset. */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
