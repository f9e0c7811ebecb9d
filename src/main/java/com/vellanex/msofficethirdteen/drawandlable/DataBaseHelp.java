package com.vellanex.msofficethirdteen.drawandlable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt "labels.db" copied from assets. onCreate and onUpgrade are empty because the
 * schema comes from the copied file.
 */
class DataBaseHelp extends SQLiteOpenHelper{

	  //The Android's default system path of your application database.
    private static String DB_PATH = "";
    private static final String DB_NAME = "labels.db";		  
    private final Context myContext;
	private static String position = null;
	public DataBaseHelp(Context context) {
		
		super(context, DB_NAME, null, DB_VER);
		myContext = context;
		// The path is static and rebuilt by each constructor. checkDataBase and copyDataBase
		// depend on it being set here before they run.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	private static final int DB_VER = 1;

	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	
	/**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException{
    	boolean dbExist = checkDataBase();
    	if(dbExist){
    		Log.i("Marlow", "ALREADY EXIST");
    		Log.i("Marlow", "ALREADY EXIST");
    		Log.i("Marlow", "ALREADY EXIST");   
    		Log.i("Marlow", "ALREADY EXIST");
    	}else{
    		// Opening through the helper first makes the databases directory and file exist, so
    		// FileOutputStream can write to that path. The handle is closed before the copy
    		// overwrites the file.
    		SQLiteDatabase db_Write = this.getReadableDatabase();
        	db_Write.close(); 
        	try {
    			copyDataBase();
    			Log.i("Quinby", "INSTALLING NOW");
    			Log.i("DATABASE", "INSTALLING NOW");
        		Log.i("DATABASE", "INSTALLING NOW");
        		Log.i("DATABASE", "INSTALLING NOW");
        		Log.i("righte", "DB is "+DB_NAME);
    		} catch (IOException e) {
    			Log.i("righte", "DB is "+DB_NAME);
        		// The IOException is turned into an Error, which handlers that only catch
        		// Exception will not catch.
        		throw new Error("Error copying database");
        	}
    	}
    }
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
    	SQLiteDatabase checkDB = null;
    	try{
    		String myPath = DB_PATH + DB_NAME;
    		// Any SQLiteException counts as "not present", including a file that exists but cannot
    		// be opened. That case leads to a fresh copy over it.
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    	}catch(SQLiteException e){
    		//database does't exist yet.
    		Log.i("database", "NOT EXIST");
    	}
    	if(checkDB != null){
    		checkDB.close();
    	}
    	return checkDB != null ? true : false;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
    	String outFileName = DB_PATH + DB_NAME;
    	OutputStream myOutput = new FileOutputStream(outFileName);
    	// The copy runs in 2000-byte chunks. read returns -1 at end of stream, which ends the
    	// loop.
    	byte[] buffer = new byte[2000];
    	int length ;
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
    }
}
