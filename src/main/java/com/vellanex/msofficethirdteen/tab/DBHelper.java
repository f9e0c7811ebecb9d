/*
 * Resolves a database directory from a device flag, then opens or installs the named database
 * there. The constructor stores the name and directory in static fields, so the latest instance's
 * values are used by every instance's createDataBase, checkDataBase and copyDataBase.
 * createDataBase checks for the file in that directory and, if it is missing, copies the asset of
 * the same name into it. For "demo.db" the constructor builds the schema itself instead, opening
 * the file directly and calling onCreate.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.provider.BaseColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
	
	 private static final int DB_VER = 1;

	private static String DB_PATH = "";
	
	 private static String DB_NAME = "demo.db";
	
	 private final Context myContext;
	 
	   public DBHelper(Context context, String Name) {
	         super(context,Name, null, DB_VER);
	         DB_NAME=Name;
	         this.myContext = context;
	           // When Global.isDeviceNook equals "nook" in any case, files go under the app's
	           // private /data/data/<package>/databases/ folder; otherwise under external storage
	           // in a folder named after the last package segment, so
	           // com.vellanex.msofficethirdteen gives <external>/msofficethirdteen/databases/,
	           // made by mkdirs if absent.
	           if(Global.isDeviceNook.equalsIgnoreCase("nook"))
	            DB_PATH =  "/data/data/" +
					  myContext.getApplicationContext().getPackageName()
					  + "/databases/";
	       		else{
	           DB_PATH =  Environment.getExternalStorageDirectory() + "/"+ myContext.getApplicationContext().getPackageName().substring(myContext.getApplicationContext().getPackageName().lastIndexOf(".") + 1) + "/databases/";
	        File f1=new File(DB_PATH);
	        f1.mkdirs();
	    		}
	           // Only demo.db is opened here; openOrCreateDatabase makes an empty file if none
	           // exists, and onCreate then adds the tables, which are not copied from assets.
	           if(DB_NAME.equalsIgnoreCase("demo.db")==true)
	           {
	        	   SQLiteDatabase dany=SQLiteDatabase.openOrCreateDatabase(DB_PATH+DB_NAME, null);
	 	           onCreate(dany);
	           }
	       }
	@Override
	public void onCreate(SQLiteDatabase db1) {
		
		// The statements run in order inside one try, so the first failure, such as a table that
		// already exists when demo.db is reopened, silently skips all remaining CREATE statements.
		try {
	     
			db1.execSQL("CREATE TABLE AppStats ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
					"_content_title TEXT,"+
	                "_purchased INTEGER,"+
	                "_uifile TEXT,"+
	                "_searchfile TEXT,"+
	                "_quizfile TEXT,"+
	                "_productid TEXT);");
			
			db1.execSQL("CREATE TABLE Status ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
	                "_state TEXT);");
			
			
			db1.execSQL("CREATE TABLE  Status2 ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
	                "_state TEXT);");
			
			db1.execSQL("CREATE TABLE QuizAppStats ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "_content_title TEXT,"+
                "_purchased INTEGER,"+
                "_uifile TEXT,"+
                "_searchfile TEXT,"+
                "_quizfile TEXT,"+
                "_productid TEXT);");
			
			 db1.execSQL("CREATE TABLE QuizStatus ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
		                "_state TEXT);");
			 
			 db1.execSQL("CREATE TABLE TimeTable ("+ BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
		                "_time LONG);");
	            	    
        
		} catch (Exception e) {
			
		}
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db1, int arg1, int arg2) {

	}
	
	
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
        		 Log.i("DATABASE","before copy");
        		 copyDataBase(); 
        		 Log.i("DATABASE","INSTALLING NOW");
        		 Log.i("DATABASE","INSTALLING NOW");
        		 Log.i("DATABASE","INSTALLING NOW");
        		 Log.i("DATABASE","INSTALLING NOW");
 
        	}
        	catch (IOException e) {
        		// An IOException from the copy reaches the caller unchanged.
        		throw e;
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
    		// Opening read-only throws SQLiteException when the file is missing or is not a
    		// database, leaving checkDB null, so the result is true only when the open succeeded.
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    		
    	}catch(SQLiteException e){
    		//database does't exist yet.
    		Log.i("database","NOT EXIST");
    	}
 
    	if(checkDB != null){
 
    		checkDB.close();
 
    	}
    		return checkDB != null ? true : false;
    }
    
    private void copyDataBase() throws IOException{
    	
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        //Open the empty db as the output stream
        String outFileName = DB_PATH + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
 
       //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[2000];
        int length;
        // The asset is copied in 2000-byte chunks until read returns -1; a 4500-byte asset is
        // written as 2000, 2000 and 500 bytes.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }
 
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
 
    }

}
