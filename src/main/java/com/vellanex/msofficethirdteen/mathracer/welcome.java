/*
 * Shows a splash screen for three seconds, then starts the activity registered for the action
 * android.mathracer.action.start and closes itself. Before that, onCreate clears the menu.db
 * database whenever the installed version code differs from the one saved in preferences. Only
 * then does it ask DBHelper to create its database, ignoring any failure. ParseXML is a separate
 * routine that sets up two tables in UserDetails.db and fills moreAppList from the category
 * entries of the moreapps raw XML resource.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.vellanex.msofficethirdteen.R;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class welcome extends Activity {
	
	/**
	 * Name of the preferences file in which HandleVersionChange keeps the last seen version code
	 * under the key verCode.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	Context mContext;
	private DBHelper myDBHelper = null; 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_racer);
        
    	Typeface.createFromAsset(this.getAssets(), "fonts/CanadianAutumn.ttf");
        Typeface.createFromAsset(this.getAssets(), "fonts/CezanneRegular.ttf");
        
        myDBHelper = new DBHelper(this.getApplicationContext());
        mContext=this;
        // Runs before createDataBase, so any deletion of menu.db after a version change happens
        // before DBHelper's creation step.
        HandleVersionChange();
			// Any exception from createDataBase is swallowed and the splash still moves on.
			try {
        		myDBHelper.createDataBase();
        }catch(Exception e){}
		Timer t = new Timer();
		// Runs on the Timer's background thread after 3000 ms; finish() removes the splash so Back
		// does not return to it.
		t.schedule(new TimerTask() {

			public void run() {
				startActivity(new Intent("android.mathracer.action.start"));
				finish();
			}
		},3000);

    }
	
	/**
	 * Deletes menu.db and saves the new code when the stored version code differs from the
	 * installed one; a missing package is rethrown as a RuntimeException, which ends onCreate.
	 */
	private void HandleVersionChange()
	{
		// reading saved last version code from application preferences file
		  SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		  // receiving PackageManagers object to get the application info
		  PackageManager pkgMgr = this.getPackageManager( );

		  // initializing the package info object
		  PackageInfo pkgInfo = null;

		  // receiving the current package info including version code
		  try 
		  {
			  String pkgName = this.getPackageName( );
		   pkgInfo = pkgMgr.getPackageInfo( pkgName, 0 );
		  }
		  catch( PackageManager.NameNotFoundException e ) 
		  {
		   e.printStackTrace( );
		   throw new RuntimeException( e );
		  }

		  // getting saved last version number as integer from application preferences
		  int lastVersion = settings.getInt( "verCode", 0 );

		  // getting current version number as integer from the package info
		  int currVersion = pkgInfo.versionCode;

		  // checking if version code has modified
		  if( lastVersion != currVersion )
		  {
		   // reset the menu database after an update
		   myDBHelper.getWritableDatabase();
		   	mContext.deleteDatabase("menu.db"); 
		   // updating the saved version number
		   SharedPreferences.Editor editor = settings.edit( );
		   editor.putInt( "verCode", currVersion );
		   editor.commit( );

		  }
	}
	

	/* Parse XML - moreApps.xml */
 private void ParseXML()
	{
	SQLiteDatabase db=null;
		
		try
        {
	    		// Plain CREATE TABLE throws if the table exists, which makes the method return
	    		// before parsing, so XML rows are only inserted on the run that first creates the
	    		// tables.
	    		db=openOrCreateDatabase("UserDetails.db", SQLiteDatabase.OPEN_READWRITE, null);
	    		final String CREATE_TABLE_PRODUCT =
		                
		                "create table moreAppList "
		              
		                + " ( phrase TEXT,icon TEXT);";

		        db.execSQL(CREATE_TABLE_PRODUCT);
	    		Log.d("c", "Database creation success fully");
	    		
	    		
	    		final String CREATE_TABLE_APPS_INNER_LIST =
		                
		                "create table moreAppInnerList "
		              
		                + " ( phrase TEXT,name TEXT,logo TEXT,type TEXT,appid TEXT);";

		        db.execSQL(CREATE_TABLE_APPS_INNER_LIST);
    		}
        catch(Exception e)
        {
        	return;
        }
		
	    	try
	    	{
	    		
	    		org.w3c.dom.Document dom;
	    		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    		DocumentBuilder builder;
	    		builder = dbf.newDocumentBuilder();
	    		InputStream is = getResources().openRawResource(R.raw.moreapps);
	            dom = builder.parse(is);
	            Element docEle = dom.getDocumentElement();
          		// Only children named category, ignoring case, are read from each eduset element.
          		NodeList nl = docEle.getElementsByTagName("eduset");
          		Log.e("parse",""+nl.getLength());
          		
	              for (int i = 0; i < nl.getLength(); i++) 
	              {
	    	    	  
	    	    	  
	    	    	  Node n1 = nl.item(i);
	    	    	  NodeList nl1 = n1.getChildNodes();
	    	    	  
	    	    	  
	            	 for (int j = 0; j < nl1.getLength(); j++) 
	            	 {
		              
						            	 
		            	 Node nR1 = nl1.item(j); 		    
		            	  NodeList phrselist=nR1.getChildNodes();  
		            		String name=nR1.getNodeName();
		            		if(name.equalsIgnoreCase("category"))
		            		{
		            			// getFirstChild() assumes the category has a child; otherwise the
		            			// exception ends parsing through the outer catch, keeping rows
		            			// already inserted.
		            			Log.e("Values are ", " hippi  "+name+" "+nR1.getFirstChild().getNodeValue());
		            			
		            			String _Phrase = null;
		            			String _Icon = null;
		            			
		            			// adding element to database
		            			for(int k =0 ; k< phrselist.getLength();k++)
					        	 {
							        	Node getTitle=phrselist.item(k);
							        	String title=getTitle.getNodeName();
							        	Log.d("parse", "content prop inside title jkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
		        								if(title.equalsIgnoreCase("phrase"))
						                               {
						                                   Log.e("parse", "content prop inside title");
						                        			Log.d("parse",""+getTitle.getFirstChild().getNodeValue()); 
						                                   _Phrase=getTitle.getFirstChild().getNodeValue();
						                               }
		        								if(title.equalsIgnoreCase("icon"))
						                               {
						                                   Log.e("parse", "content prop inside title");
						                        			Log.d("parse",""+getTitle.getFirstChild().getNodeValue()); 
						                                   _Icon=getTitle.getFirstChild().getNodeValue();
						                               }
		        								// Checked for every child of the category, so a row
		        								// is written per child with whatever phrase and icon
		        								// are set so far; it passes unless both hold the
		        								// text null, and String.valueOf stores a still-null
		        								// value as that text.
		        								if(!"null".equals(_Phrase) || !"null".equals(_Icon))
						        	  				{
		        									db.execSQL("INSERT INTO moreAppList (phrase,icon) VALUES (?,?);", new Object[]{String.valueOf(_Phrase), String.valueOf(_Icon)});
						        	  				}	
					        	 }
		            		
		            		
		            		}
	            	 }
	              }  
	             
	    	}
	    	catch(Exception e)
	    	{
	    		

	    	}
	}
}
