/*
 * Wraps data.db as one shared helper: getDBAdapterInstance builds it once, the constructor copies
 * the asset when needed, openDataBase opens it for reading and selectRecordsFromDB queries through
 * that handle.
 */
package com.vellanex.msofficethirdteen.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellanex.msofficethirdteen.AssetDBHelper;

import java.io.IOException;

/**
 * The formula calculator's database, data.db in the app's own databases folder, copied from the
 * asset of that name: MenuItems (categories), VoiceItems (their formulas), Status (purchase
 * state), formulae and elements (each formula's variables and constants). The copy is made when
 * the helper is built and the file is missing, so every way in reads the same file.
 */
public class CalculatorDBHelper extends AssetDBHelper {

	private static CalculatorDBHelper instance;
	private SQLiteDatabase myDataBase;

	public CalculatorDBHelper(Context context) {
		super(context, "data.db");
		try {
			createDataBase();
		} catch (IOException e) {
			// This is an Error, not an Exception, so catch (Exception) blocks do not stop it.
			throw new Error("Error copying database", e);
		}
	}

	public static CalculatorDBHelper getDBAdapterInstance(Context context) {
		// This check is not synchronized, and the first Context passed is the one kept.
		if (instance == null) {
			instance = new CalculatorDBHelper(context);
		}
		return instance;
	}

	public void openDataBase() {
		myDataBase = getReadableDatabase();
	}

	public Cursor selectRecordsFromDB(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy) {
		// openDataBase must run first, or myDataBase is null; the caller closes the returned
		// cursor.
		return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}
}
