package com.vellanex.msofficethirdteen.explore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The explore pictures' database, explore.db in the app's databases folder, copied from the asset
 * of that name: MenuItems (the topics), systemdetails (each topic's hot spots) and innertab (the
 * details of each hot spot). The schema comes with the copied file.
 */
public class MyDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "explore.db";
	private final Context myContext;

	public MyDBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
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
}
