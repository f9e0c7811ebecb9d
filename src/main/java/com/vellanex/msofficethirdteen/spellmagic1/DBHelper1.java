package com.vellanex.msofficethirdteen.spellmagic1;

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
 * Opens the prebuilt spellmagic.db shipped in the assets. onCreate and onUpgrade are empty because
 * the schema comes from that file.
 */
class DBHelper1 extends SQLiteOpenHelper{
		 
		private static String DB_PATH = "";
		 
		   private static final String DB_NAME = "spellmagic.db";
		 
		    private static final int DB_VER = 1;
		 
		   
		    private final Context myContext;
		 
		    
		    public DBHelper1(Context context) {
		        super(context, DB_NAME, null, DB_VER);
		        this.myContext = context;
		          // DB_PATH is static, so every instance shares it. It is set here and read by
		          // checkDataBase and copyDataBase, so a constructor must run before either of
		          // them.
		          DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
		    }
		 
		    @Override
		
		    public void onCreate(SQLiteDatabase db) { 
		    
		    }
		    @Override
		    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		        
		    }
		    
			     		    
		    /**
		     * The asset is copied only when no openable file exists at DB_PATH. An existing file
		     * is never overwritten, so a changed asset is not picked up while the old file
		     * remains.
		     */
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
		        	   //of our application so we are gonna be able to overwrite that database with our database.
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
		        		// A failed copy is rethrown as Error, so callers that catch only
		        		// IOException do not catch it.
		        		throw new Error("Error copying database");
		        	}
		        }
		    }
		    
		    
		    /**
		     * Returns true only if the file opens read-only. A missing or unreadable file is
		     * logged and gives false.
		     */
		    private boolean checkDataBase(){
		    	SQLiteDatabase checkDB = null;
		    	try{
		    		String myPath = DB_PATH + DB_NAME;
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
		    	Log.i("DATABASE","DB_NAME "+DB_NAME);
		    	Log.i("DATABASE","DB_PATH "+DB_PATH);
		        //Open your local db as the input stream
		        InputStream myInput = myContext.getAssets().open(DB_NAME);
		        //Open the empty db as the output stream
		        String outFileName = DB_PATH + DB_NAME;
		        OutputStream myOutput = new FileOutputStream(outFileName);
		       //transfer bytes from the inputfile to the outputfile
		        byte[] buffer = new byte[2000];
		       int length;
		        // read returns -1 at end of stream, so looping while the count is above zero
		        // copies every chunk of up to 2000 bytes.
		        while ((length = myInput.read(buffer))>0){
		        	myOutput.write(buffer, 0, length);
		     }
		        //Close the streams
		        myOutput.flush();
		        myOutput.close();
		        myInput.close();
		    }
		}
