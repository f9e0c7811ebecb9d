/*
 * Stores quiz results in results.db, opened writable in the constructor, with one table per
 * caller-chosen name. insert replaces a table's contents by dropping and recreating it, getData
 * reads rows back as a flat list of strings, and deleteAll removes the whole file and reopens it.
 * OpenHelper defines no schema because every table is created on demand by insert.
 */
package com.vellanex.msofficethirdteen.quizzes;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class DatabaseHelper {
	
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "results.db";
	private SQLiteDatabase db;
	private Context context;
	
	public DatabaseHelper(Context context){
		this.context = context;
		OpenHelper openHelper = new OpenHelper(this.context);
		this.db = openHelper.getWritableDatabase();
	}

	// Insert the data into the table 
	public boolean insert(String tableName, boolean[] results, String[] selectedAnswer, String grade) {
		// Writes one row per non-null selectedAnswer entry, with id set to its index, today's date
		// as MM/dd/yyyy, score 1 when results[i] is true else 0, and the grade; e.g. answers {A,
		// null, C} with results {true, false, false} give rows (0, date, 1, A) and (2, date, 0,
		// C). results must be at least as long as selectedAnswer, or the caught exception makes it
		// return false.
		boolean success = false;
		try {
			// Delete the table if it exits
			deleteTable(tableName);
			
			// Create a new table 
			createTable(tableName);
			
			// Add every question and result into the database
			db.beginTransaction();
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			
			Date date = new Date(System.currentTimeMillis());
			String dateString = dateFormat.format(date);
			
			if (selectedAnswer!=null){
				for (int i = 0 ; i < selectedAnswer.length; i++){
					if (selectedAnswer[i]!=null){
						int score = 0;
						if (results[i]){
							score = 1;
						}
						String insertSql = "INSERT INTO [" + tableName + "] (id, date, score, selectedanswer, grade) VALUES (?, ?, ?, ?, ?)";
						Log.v("Insert", insertSql);
						db.execSQL(insertSql, new Object[]{i, dateString, score, selectedAnswer[i], String.valueOf(grade)});
					}
				}	
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			
			success = true;
		} catch (Exception ex){
		}
		return success;
	}
	
	// Create a new table 
	public boolean createTable(String tableName) {
		boolean success = false;
		try {
			// Square brackets quote the caller's table name as an identifier; the call fails and
			// returns false if the table already exists.
			db.execSQL("CREATE TABLE ["+tableName+"] (id INTEGER PRIMARY KEY, date TEXT, score INTEGER, selectedanswer TEXT, grade TEXT)");
			success = true;
		} catch (Exception ex){
			Log.v("Error",ex.getMessage() );
		}
		return success;
	}
	
	// Close the database
	public void closeDb(){
		db.close();
	}
	
	// Delete all data
	public boolean deleteAll(){
		boolean success = false;
		try {
			// The connection is closed before the file is deleted, and a fresh helper reopens an
			// empty results.db so later calls still have a usable db.
			db.close();
			this.context.deleteDatabase(DATABASE_NAME);
			
			OpenHelper openHelper = new OpenHelper(this.context);
			db = openHelper.getWritableDatabase();
			
			success = true;
		} catch (Exception ex){
			Log.v("Error",ex.getMessage() );
		}
		return success;
	}
	
	// Delete the table
	public boolean deleteTable(String tableName){
		boolean success=false;
		try{
			db.execSQL("DROP TABLE IF EXISTS ["+tableName+"]");
			success=true;
		} catch (Exception e) {}
		return success;
	}
	
	// Get the data from a table
	// Returns a list of strings, or null if the table does not exist
	// Each result row adds 5 entries (id, date, score, selectedanswer, grade)
	public List<String> getData(String tableName, boolean returnAll){
		// Returns null when the table is absent or a query fails and an empty list when it has no
		// rows; returnAll false limits the read to the row with id 0, and two rows yield ten
		// strings.
		List<String> list = null;
		try {
			String query = "SELECT COUNT() FROM sqlite_master WHERE type='table' AND name=?";
			int someTotal = (int) DatabaseUtils.longForQuery(db, query, new String[]{tableName});
			if (someTotal==1){
				list = new ArrayList<String>();
				Cursor cursor;
				if(returnAll==true){
					cursor = db.query("[" + tableName + "]", new String[]{"id","date","score", "selectedanswer","grade"}, null, null, null, null, null);
				} else {
					cursor=db.query("[" + tableName + "]", new String[]{"id","date","score", "selectedanswer","grade"}, "id=0", null, null, null, null);
				}
				if(cursor.moveToFirst()){
					do{
						list.add(cursor.getString(0));
						list.add(cursor.getString(1));
						list.add(cursor.getString(2));
						list.add(cursor.getString(3));
						list.add(cursor.getString(4));
					} while(cursor.moveToNext());
				}
				if(cursor!=null && !cursor.isClosed()){
					cursor.close();
				}
				return list;
			}
		} catch (Exception ex){		}
		return null;
	}
	
	private static class OpenHelper extends SQLiteOpenHelper{

		OpenHelper(Context context){
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		@Override
		public void onCreate(SQLiteDatabase db) { }
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
	}
	
}
