package com.vellanex.msofficethirdteen.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The formula calculator's database, data.db in the app's own databases folder, copied from the
 * asset of that name: MenuItems (categories), VoiceItems (their formulas), Status (purchase
 * state), formulae and elements (each formula's variables and constants). The copy is made when
 * the helper is built and the file is missing, so every way in reads the same file.
 */
public class CalculatorDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "data.db";
	private static final int DB_VER = 1;
	private static CalculatorDBHelper instance;
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public CalculatorDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VER);
		myContext = context;
		try {
			createDataBase();
		} catch (IOException e) {
			throw new Error("Error copying database", e);
		}
	}

	public static CalculatorDBHelper getDBAdapterInstance(Context context) {
		if (instance == null) {
			instance = new CalculatorDBHelper(context);
		}
		return instance;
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

	public void openDataBase() {
		myDataBase = getReadableDatabase();
	}

	public Cursor selectRecordsFromDB(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy) {
		return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	/** The tables come with the asset. */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
