/*
 * Installs a prebuilt SQLite database, Animation.db, from the app's assets into the app's database
 * directory. The constructor records that directory in the static DB_PATH, and both checkDataBase
 * and copyDataBase rely on it, so a helper must be constructed before createDataBase is called.
 * createDataBase first tests for an existing file by opening it read-only. Only if that fails does
 * it open and close a readable database through the helper and then overwrite that file with the
 * asset bytes. onCreate and onUpgrade are empty, so the schema comes only from the asset.
 */
package com.vellanex.msofficethirdteen.animation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class AnimationDBHelper extends SQLiteOpenHelper {

/**
 * Database directory with a trailing slash. It stays empty until a constructor runs, and because
 * it is static every instance shares it.
 */
private static String DB_PATH = "";

      

      private static final String DB_NAME = "Animation.db";

      private final Context myContext;

      /**
       * Version passed to SQLiteOpenHelper; onUpgrade is empty, so raising it runs no migration.
       */
      private static final int DB_VER = 1;

      public AnimationDBHelper(Context context) {
           super(context, DB_NAME, null, DB_VER);
        
           this.myContext = context;
          
           // Example: a database path ending in databases/Animation.db gives a DB_PATH ending in
           // databases/, so DB_PATH + DB_NAME points back at the same file.
           DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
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
      
                // Opening through the helper creates the databases directory and an empty file,
                // which gives the FileOutputStream in copyDataBase somewhere to write. Closing it
                // before the copy keeps no open handle on the file being replaced.
                SQLiteDatabase rdb = this.getReadableDatabase();
      
                rdb.close();
      
                try {
                
                     Log.i("DATABASE", "before copy");
      
                     copyDataBase();
        
                     Log.i("DATABASE", "INSTALLING NOW");
                     Log.i("DATABASE", "INSTALLING NOW");
                     Log.i("DATABASE", "INSTALLING NOW");
                     Log.i("DATABASE", "INSTALLING NOW");
      
                } catch (IOException e) {
      
                     // A failed copy surfaces as an unchecked Error, not as the IOException this
                     // method declares.
                     throw new Error("Error copying database");
      
                }
           }
      
      }

      private boolean checkDataBase() {

           SQLiteDatabase checkDB = null;
          
           try {

                String myPath = DB_PATH + DB_NAME;
                // The read-only open is the existence test: a missing or unreadable file raises
                // SQLiteException and leaves checkDB null.
                checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

           } catch (SQLiteException e) {
          
                Log.i("database", "NOT EXIST");
           }
          
           if (checkDB != null) {
               
                checkDB.close();
          
           }
          
           // True only when the open succeeded; that handle has already been closed above.
           return checkDB != null ? true : false;
      }

      private void copyDataBase() throws IOException {

           InputStream myInput = myContext.getAssets().open(DB_NAME);

           String outFileName = DB_PATH + DB_NAME;

           OutputStream myOutput = new FileOutputStream(outFileName);

           // Copies in chunks of up to 2000 bytes until read reports end of stream with -1.
           byte[] buffer = new byte[2000];
           int length;
           while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
           }

           myOutput.flush();

           myOutput.close();
           myInput.close();

      }

}
