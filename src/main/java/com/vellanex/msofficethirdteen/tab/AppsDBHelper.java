package com.vellanex.msofficethirdteen.tab;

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
 * Keeps moreapps.db on external storage, in a folder named after the last segment of the package
 * name. The schema comes from the asset file, so onCreate and onUpgrade are empty.
 */
public class AppsDBHelper extends SQLiteOpenHelper{
	 
	private static String DB_PATH = "";
	 
    public static final String DB_NAME = "moreapps.db";
 
    private static final int DB_VER = 1;
 
    private final Context myContext;
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public AppsDBHelper(Context context) {
        super(context, Environment.getExternalStorageDirectory() + "/" + context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".") + 1) + "/databases/" + DB_NAME, null, DB_VER);
        this.myContext = context;
          // For example, package x.y.app gives <external storage>/app/databases/. A name with no
          // dot makes lastIndexOf return -1, so the whole name is used.
          DB_PATH =  Environment.getExternalStorageDirectory() + "/"+ myContext.getApplicationContext().getPackageName().substring(myContext.getApplicationContext().getPackageName().lastIndexOf(".") + 1) + "/databases/";
        File f1=new File(DB_PATH);
        // The folder must exist before the first open or copy. The result of mkdirs is ignored, so
        // a folder that already exists is fine.
        f1.mkdirs();

    }
 
    
    @Override
    public void onCreate(SQLiteDatabase db) { 
    
    }
 

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        
    }
    
	     
    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException{
 
        boolean dbExist = checkDataBase();
        if(dbExist){
    
        	 Log.i("DATABASE","ALREADY EXIST");
        	 Log.i("DATABASE","ALREADY EXIST");
        	 Log.i("DATABASE","ALREADY EXIST");
        	 Log.i("DATABASE","ALREADY EXIST");
        	 
        }
        else{
    
            //By calling this method empty database will be created into the default system path
    	   //of your application so we are gonna be able to overwrite that database with our database.
        	
        	this.getReadableDatabase().close();
 
        	try { 
        		 copyDataBase(); 
        		 Log.i("DATABASE","INSTALLING NOW");
        		 Log.i("DATABASE","INSTALLING NOW");
        		 Log.i("DATABASE","INSTALLING NOW");
        		 Log.i("DATABASE","INSTALLING NOW");
 
        	}
        	catch (IOException e) {
    
        		// A copy failure is rethrown as Error, outside the declared IOException.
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
    		// Existence is tested by opening read-write. A file that is present but not writable
    		// counts as missing, and the copy is attempted.
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    		
    	}catch(SQLiteException e){
    		//database does't exist yet.
    		Log.i("Exception occured",""+e.toString());
    	}
 
    	if(checkDB != null){
 
    		checkDB.close();
 
    	}
    		return checkDB != null ? true : false;
    }
 
    
    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     * */
   
    private void copyDataBase() throws IOException{
    	//Open your local db as the input stream
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
 
    	//Open the empty db as the output stream
    	String outFileName = DB_PATH + DB_NAME;
 
    	OutputStream myOutput = new FileOutputStream(outFileName);
 
    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[2000];
    	int length;
    	// Copies chunks of up to 2000 bytes until read returns -1.
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
 
    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
 
    }
}
