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

/**
 * Helper for the bundled quiz database; tables are not built here but copied from the asset of the
 * same name by createDataBase.
 */
public class QuizDBHelperTest extends SQLiteOpenHelper{

	private static String DB_PATH = "";
	private static final String DB_NAME = "quiztest.db";
	private static final int DB_VER=1;	
	private final Context myContext;

	public QuizDBHelperTest(Context context){
		
    	super(context, DB_NAME, null, DB_VER);					
		this.myContext = context;
		
		// The folder is named after the last segment of the package name, so for
		// "com.vellanex.msofficethirdteen" it is "<external
		// storage>/msofficethirdteen/databases/".
		DB_PATH = Environment.getExternalStorageDirectory() + "/"
		+ context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".")+1)
		+"/"
		+ "databases/";
		File file = new File (DB_PATH);
		// mkdirs returns false without throwing when the folder already exists or cannot be made,
		// so the result is not checked.
		file.mkdirs(); 
    }
	 
  /**
   * No schema is created here; the contents come from the bundled asset that createDataBase copies
   * in.
   */
  @Override
 public void onCreate(SQLiteDatabase db) {
	
	 
	 }
  
  @Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	
}
  
   
  	public void createDataBase() throws IOException{
 	
  		boolean dbExist = checkDataBase();
  		 
    	if(dbExist){
    		//do nothing - database already exist
    		Log.i("DATABASE", "ALREADY Jane");
    		Log.i("DATABASE", "ALREADY Jane");
    		Log.i("DATABASE", "ALREADY Jane");
    		Log.i("DATABASE", "ALREADY Jane");
    	}else{
    		
    		// Let the helper create an empty database before copying the bundled one
        	this.getReadableDatabase();
        	
        	try {
    			copyDataBase(); 
    			Log.i("DATABASE", "INSTALLING doe");
        		Log.i("DATABASE", "INSTALLING doe");
        		Log.i("DATABASE", "INSTALLING doe");
        		Log.i("DATABASE", "INSTALLING doe");
        	} catch (IOException e) {
        		// Wrapping the IOException in an Error makes the failure unchecked, so callers
        		// catching IOException will not see it.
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
    		// Any SQLiteException, such as a missing or unreadable file, is treated as the
    		// database being absent.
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
     * Copies the bundled database from the assets folder to DB_PATH.
     * */
    private void copyDataBase() throws IOException{
    	
    	//Open your local db as the input stream
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
    	
    	String outFileName = DB_PATH + DB_NAME;

    	//Open the target file as the output stream
    	OutputStream myOutput = new FileOutputStream(outFileName);

    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[2000];
    	int length;
    	// read returns -1 at end of stream; each pass copies at most 2000 bytes.
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}

    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();

    }        
    
}
