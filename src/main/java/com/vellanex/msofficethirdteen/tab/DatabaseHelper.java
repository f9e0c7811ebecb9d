/*
 * Stores quiz results in results.db with one table per chapter, through a single writable
 * connection opened in the constructor and shared by all methods. insert replaces a chapter's
 * table and writes one row per answered question, getData reads a table back as a flat list of
 * strings, and deleteAll wipes the whole file. The inner OpenHelper creates no tables, so a
 * chapter table exists only after createTable.
 */
package com.vellanex.msofficethirdteen.tab;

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

class DatabaseHelper 
{
    private static class OpenHelper extends SQLiteOpenHelper {

    	OpenHelper(Context context) {
   						super(context, DATABASE_NAME, null, DATABASE_VERSION);
    	 }

    @Override
    public void onCreate(SQLiteDatabase db) {
   
    }
   

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    
   }
 }

 private Context context;
 private SQLiteDatabase db;

 private static final String DATABASE_NAME = "results.db";
 private static final int DATABASE_VERSION = 1;

 public DatabaseHelper(Context context)
 {
   this.context = context;
   OpenHelper openHelper = new OpenHelper(this.context);
   this.db = openHelper.getWritableDatabase();
 }

 public boolean insert(String chapter, boolean[] results, String[] selected, String grade)
 {
   boolean success = false;
   try
   {
     // Dropping first lets createTable succeed even when the chapter was saved before, so each
     // insert replaces all earlier results for that chapter.
     deleteTable(chapter);
     createTable(chapter);

     SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
     Date date = new Date(System.currentTimeMillis());
     String strDate = dateFormat.format(date);

     db.beginTransaction();
     int cnt = 0;

     // A null selected array still returns true, leaving the chapter table empty.
     if(selected != null)
     {
       cnt = selected.length;
       for(int i = 0; i < cnt; i++)
       {
	     // Row id is the question index, so skipped null answers leave gaps: {"a", null, "c"}
	     // gives ids 0 and 2; score is 1 when results[i] is true, else 0.
	     if(selected[i] != null)
	     {
	         int num = 0;
	         if(results[i] == true)
	         {
	         	num = 1;
	         }
	         // Values are bound so quotes in answers or grades cannot break the statement
	         String columnValue = "INSERT INTO [" + chapter + "] (id, date, score, selectedanswer, grade) VALUES (" + i + ", ?, " + num + ", ?, ?)";
	         Log.v("Insert", columnValue);
	         db.execSQL(columnValue, new Object[] { strDate, selected[i], grade });
	     }
       }
     }

     db.setTransactionSuccessful();
     db.endTransaction();

     success = true;
   }

  catch(Exception e) {}
  return success;
  }

  public boolean createTable(String chapter)
  {
    boolean success = false;

    try
    {
      db.execSQL("CREATE TABLE [" + chapter + "] (id INTEGER PRIMARY KEY, date TEXT, score INTEGER, selectedanswer TEXT, grade TEXT)");
      success = true;
    }
    
    catch(Exception e) { Log.v("Error", e.getMessage());}
    return success;
   }

    public void closeDb()
    {
      db.close();
    }

    public boolean deleteAll()
    {
     boolean success = false;
     try
     {
	    // The connection is closed before the file is deleted; a fresh OpenHelper then recreates
	    // an empty results.db with no chapter tables.
	    db.close();
	    context.deleteDatabase(DATABASE_NAME);
	    OpenHelper openHelper = new OpenHelper(context);
	    this.db = openHelper.getWritableDatabase();
	    success = true;
      }
      catch(Exception e) { Log.v("Error", e.getMessage()); }
      return success;
    }

  public boolean deleteTable(String table)
  {
    boolean success = false;
    try
    {
      db.execSQL("DROP TABLE IF EXISTS [" + table + "]");
      success = true;

    }
    catch(Exception e) {}

    return success;
  }

  public List<String> getData(String table, boolean nullColumns) {

  try {
        // Checks sqlite_master for a table of that name first, returning null when it is absent or
        // when any query throws.
        String query = "SELECT COUNT() FROM sqlite_master WHERE type='table' AND name=?";
        int someTotal = (int) DatabaseUtils.longForQuery(db, query, new String[] { table });
        if (someTotal == 1)
	{
          List<String> list = new ArrayList<String>();
          Cursor cursor;
          // True reads every row; false reads only the row with id 0, the answer to question index
          // 0.
          if (nullColumns)
          {
           cursor = db.query("[" + table + "]", new String[] { "id", "date", "score", "selectedanswer", "grade" }, null, null, null, null, null);
          } else
          {
           cursor = db.query("[" + table + "]", new String[] { "id", "date", "score", "selectedanswer", "grade" }, "id=0", null, null, null, null);
          }

          if (cursor.moveToFirst())
	  {
            do
            {
              // Each row adds five strings in column order, so two rows give ten entries and index
              // 8 is the second row's selectedanswer.
              list.add(cursor.getString(0));
              list.add(cursor.getString(1));
              list.add(cursor.getString(2));
              list.add(cursor.getString(3));
              list.add(cursor.getString(4));
            }
            while (cursor.moveToNext());
          }
          if ((cursor != null) && (!cursor.isClosed())) {
          cursor.close();
          }
          return list;
        }
   } 
   catch (Exception e)  {  return null; }
     return null;
 }
}
