/*
 * Drives the app's main menu screen: menu rows are read from a local SQLite database into a list,
 * and a tap either opens a formula screen or, for rows past the first while no purchase row
 * exists, shows a purchase prompt. Image buttons open a help list, a share panel and a two-level
 * list of other apps read from a database file on external storage. A search dialog filters
 * VoiceItems rows by phrase as the user types. Dialogs are built by id in onCreateDialog, and an
 * AsyncTask downloads a zip and extracts it while a progress dialog is shown. Cursor fields such
 * as mCr and mSrchCr are shared between listeners, so each listener relies on an earlier one
 * having left the cursor on the expected query.
 */
package com.vellanex.msofficethirdteen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.tab.SessionStore;
import com.vellanex.msofficethirdteen.slab.Test;
import com.vellanex.msofficethirdteen.slab.SearchDBHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Menu1 extends Activity{
    private static final String TAG = "MENU1.JAVA";
	/**
	 * Name of the private preferences file that holds the dbReady, moreappsdbReady, searchdbReady
	 * and verCode values read and written below.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	/**
	 * mViews holds each menu row's _image value in cursor order; moreParent, moreImage and
	 * moreLink mirror columns of the latest other-apps query, in the same order as its rows.
	 */
	private List<String> mViews, moreParent, moreImage, moreLink;
	private List<Integer> mType; 
	private Context mContext, ctx;
	private Activity mActivity;
	/**
	 * mDlg hosts the search dialog, mDlg1 the first level of the other-apps list and mDlg2 its
	 * second level; each is reused, with its content view replaced every time it opens.
	 */
	private Dialog mDlg, mDlg1, mDlg2;
	private ListView mListView;
	private EditText mEditText;
	private CalculatorDBHelper mDBHelper;
	/**
	 * mCr is reused by fillMenu, moreapplist and both other-apps item listeners, and the inner
	 * listener reads whatever ProductItems query the outer one left in it; mSrchCr holds the
	 * search dialog's current result set.
	 */
	private Cursor mCr, mSrchCr;
	private ListView mLV;
	private ProgressDialog mProgDlg, prodialog;
	/**
	 * Row maps with keys text and img for SimpleAdapter; a list position equals the cursor row it
	 * was built from, which the click listeners rely on.
	 */
	private List<Map<String, Object>> mListData, moreListData;
	private SearchDBHelper mySearchDBHelper = null;
	private DBHelper moreappsDB = null;
	/**
	 * col and to bind the _phrase column to R.id.text1 in search result rows.
	 */
	private String[] col = new String[] {"_phrase"};
	/**
	 * dialogshare is the share panel built for dialog id 4; the share-button listeners dismiss it
	 * before acting.
	 */
	private AlertDialog dialog, dialogshare;
	private String state;
	private int[] to = new int[] {R.id.text1};
	private boolean maintain_purchase;
	/**
	 * On any message, dismisses mProgDlg and repeats the menu setup that onCreate performs;
	 * mProgDlg must have been created and shown first, because dismiss is called on it directly.
	 */
	final Handler handler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			mProgDlg.dismiss();
        	mLV = (ListView)findViewById(R.id.list2);
        	fillMenu();
        	initButtonListeners();
        	mDlg = new Dialog(mContext);
		}
	};
	/**
	 * Attached to the navigation button: opens dialog id 2, DIALOG_BOOKMARKS_MENU1, the Help list,
	 * and any exception from showDialog is swallowed.
	 */
	View.OnClickListener share = new View.OnClickListener() {
		public void onClick(View v) {			
			System.gc();
			try {showDialog(2);} catch (Exception e) {}
			Log.i("asgdgg", "fdfegreg");
		}
	};
	View.OnClickListener gotodictionary = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			// Shows a one-button notice instead of opening a screen; its Ok button only dismisses
			// it.
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok", 
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();
		}		
	};
	View.OnClickListener gotoquiz = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			// Starts whatever activity is registered for this action string, with request code 1;
			// the two listeners below do the same for their own actions.
			Intent in = new Intent("com.hindiandroid.action.QUIZMENU");
			startActivityForResult(in, 1);
		}		
	};
	View.OnClickListener gotophrase = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			// Opens dialog id 5, DIALOG_TUTORIAL_SHOW.
			showDialog(5);
		}		
	};
	View.OnClickListener gotoslideshow = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok", 
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();
		}		
	};
	View.OnClickListener gotomainmenu = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			System.gc();
            Intent in = new Intent();
            startActivity(in);
			
		}		
	};
	View.OnClickListener gotoflashnavigation = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			Intent in = new Intent("com.hindiandroid.action.NEWCLASSFLASH");
			startActivityForResult(in, 1);	
		}		
	};
	View.OnClickListener gototutorial = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			Intent in = new Intent("com.hindiandroid.action.MENU");
			startActivityForResult(in, 1);	
		}		
	};
	View.OnClickListener gotohome = new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
			System.gc();
            Intent in = new Intent();
            startActivity(in);
			
		}		
	};
	/**
	 * Appends this app's package name to a store web address and opens it with ACTION_VIEW;
	 * dialogshare is already set because this listener is only attached inside dialog id 4.
	 */
	View.OnClickListener rating = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			dialogshare.dismiss();
			Resources res =  mActivity.getResources();
	         String url = mActivity.getPackageName();
	         Log.i("jordan", "res"+url);
	         url = "http://www.amazon.com/gp/mas/dl/android?p="+url;
	         Intent i1 = new Intent(Intent.ACTION_VIEW);
	         i1.setData(Uri.parse(url));
	         startActivity(i1);
		}
	};
	View.OnClickListener email = new View.OnClickListener() {
		public void onClick(View v) {
			dialogshare.dismiss();
			// Builds a feedback message whose subject carries the app name from resources and
			// whose body lists app name, device model, upper-cased manufacturer and OS release,
			// one per line.
			String appName = (String)getText(R.string.app_name);
			String subject = "Customer Feedback for " + appName;
			String emailAddress = "team@sample-publisher.example";
			
			String appInfo   = "Application Name: " + appName + "\n";
	        String phoneInfo = "Phone Model " + android.os.Build.MODEL + "\n";
	        String phoneMan  = "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n";
	        String swVersion =  "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";

	        
	        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { emailAddress});
	        emailIntent.setType("text/plain");
	        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
	        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n" 
	                + appInfo + phoneInfo + phoneMan + swVersion);
	        // The chooser lets the user pick any app that handles ACTION_SEND with text/plain.
	        startActivity(Intent.createChooser(emailIntent, "Contact Us"));
		}
	};
	private Handler mHandler;
	View.OnClickListener youtube = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			dialogshare.dismiss();
			Resources res =  mActivity.getResources();
	         // Closes the share panel and opens a fixed web URL with ACTION_VIEW.
	         String url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
	         Intent i = new Intent(Intent.ACTION_VIEW);
	         i.setData(Uri.parse(url));
	         startActivity(i);
		}
	};
	View.OnClickListener likeitclicklistener = new View.OnClickListener() {
		public void onClick(View v) {
			dialogshare.dismiss();
			
	         String url = "http://m.facebook.com/SamplePublisher?v=feed&refid=0";
	         Intent i = new Intent(Intent.ACTION_VIEW);
	         i.setData(Uri.parse(url));
	         startActivity(i);
			
		}
		};
		/**
		 * Builds the search dialog: inflates search_dlg into mDlg, lists every VoiceItems row,
		 * then hooks typing to watcher and row taps to searchlistItemClickListener. mDlg must
		 * already exist, which onCreate ensures before the buttons are usable.
		 */
		View.OnClickListener searchclicklistener = new View.OnClickListener() {
			public void onClick(View v) {
				
				LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        	View layout = inflater.inflate(R.layout.search_dlg,null,false);
	        	
	        	mDlg.setContentView(layout);
	        	
	        	mListView= (ListView)layout.findViewById(R.id.dlglist);
	        	mListView.setOnItemClickListener(searchlistItemClickListener);
	        	
	        	mEditText = (EditText)layout.findViewById(R.id.srchdlgtext);
	        	mEditText.addTextChangedListener(watcher);	        	
	        	
	        	SQLiteDatabase db = mDBHelper.getReadableDatabase();
	    		
	    		// Closes any cursor left from an earlier search before replacing it.
	    		if (mSrchCr!=null) {mSrchCr.close();}
	    		// Column order here (0 _id, 1 _parent, 2 _phrase, 3 _image, 4 _sound) is what
	    		// searchlistItemClickListener reads by index.
	    		mSrchCr = db.query("VoiceItems",new String[] {"_id", "_parent", "_phrase", "_image", "_sound"}, null, null, null, null, null);
	    		
	    		Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());
	        	
	        	SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext, R.layout.row1_calculator,mSrchCr,col, to);
	    		mListView.setAdapter(adapter);
	    		
	    		db.close();
				
	        	mDlg.setTitle("Search Results...");
	        	mDlg.show();
	        	// When the dialog closes, dismissListener closes and clears mSrchCr.
	        	mDlg.setOnDismissListener(dismissListener);
				
			}
		};
		TextWatcher watcher = new TextWatcher(){

			// Re-runs the search after each edit. Empty text lists all rows; otherwise _phrase is
			// matched anywhere, so typing ab builds the argument %ab% and matches any phrase
			// containing ab. The text goes in as a bound argument, not into the SQL string.
			public void afterTextChanged(Editable s) {
				Log.d("MySearchableActivity", "afterTextChanged text = " + s);
				System.gc();

				String word = s.toString();				

				Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());

				// When Global.isForbidden returns true for the text, the list is emptied and no
				// query runs.
				if(com.vellanex.msofficethirdteen.slab.Global.isForbidden(word)){
					mListView.setAdapter(null);
				}else{
					Log.d("MySearchableActivity", "keyEvent word=" + word);
				
					SQLiteDatabase db = mDBHelper.getReadableDatabase();
	    		
					// Closes the previous result cursor before replacing it; this expects mSrchCr
					// to be non-null, as searchclicklistener leaves it when the dialog opens.
					mSrchCr.close();
					
					if(word.length()<1){
						mSrchCr = db.query("VoiceItems",new String[] {"_id", "_parent", "_phrase", "_image", "_sound"}, null, null, null, null, null);
					}else{
						mSrchCr = db.query("VoiceItems",new String[] {"_id", "_parent", "_phrase", "_image", "_sound"}, "(_phrase LIKE ?)", new String[]{"%"+word+"%"}, null, null, null, null);
					}
	    		
					Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());
	        	
					SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext, R.layout.row1_calculator,mSrchCr,col, to);
					mListView.setAdapter(adapter);
	    		
					db.close();
				}
			}
	 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
			}
	 
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Log.d("MySearchableActivity", "onTextChanged text = " + s);
			}
	  
		};
		/**
		 * Releases the search cursor however the dialog is closed.
		 */
		DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener(){
			public void onDismiss(DialogInterface dialog){
				Log.e("Formulae.java", "onDismissListener called");				
				if (mSrchCr!=null) {mSrchCr.close();}
	    		mSrchCr = null;
			}
		};
		AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener(){

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// moveToFirst then move(arg2) lands on row arg2: tapping position 3 moves from row
				// 0 to row 3, matching the list because the adapter shows the cursor in order.
				mSrchCr.moveToFirst();

				mSrchCr.move(arg2);	
				
				Log.e("BasicMenu", "SearchItemclickListener arg2 =" + arg2);
	            // Forwards the chosen row's columns; id is fixed at -1 while dbid carries the
	            // row's _id.
	            Intent in = new Intent();
	            in.putExtra("phrase", mSrchCr.getString(2));
	            in.putExtra("image", mSrchCr.getString(3));
	            in.putExtra("sound", mSrchCr.getString(4));
	            in.putExtra("id", -1);
	            in.putExtra("dbid", mSrchCr.getInt(0));
	            in.putExtra("parent", mSrchCr.getString(1));

	            startActivity(in);
	            // The field is cleared before dismissing, so dismissListener then sees null and
	            // does not close this cursor.
	            mSrchCr = null;
				mDlg.dismiss();
							
				
			}
			
		};
		/**
		 * Opens the first level of the other-apps list.
		 */
		View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
			public void onClick(View v) {

				moreapplist();
			}
		};
		AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener(){

			// Second level of the other-apps list: takes the tapped row's title from moreListData,
			// which must still hold the AppItems rows built by moreapplist, and lists in mDlg2 the
			// ProductItems rows whose _parent equals that title.
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if(mDlg1.isShowing()) mDlg1.dismiss();
				
				LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        	View layout = inflater.inflate(R.layout.moreapp_dlg2,null,false);
	        	
	        	mDlg2.setContentView(layout);
	        	ImageButton moreappsback = (ImageButton) layout.findViewById(R.id.backappsbtn);
	        	moreappsback.setOnClickListener(backappslistner);

	        	mLV= (ListView)layout.findViewById(R.id.dlglist);
	        	mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
				
				
				// Opens the file read-only from a fixed path under external storage; openDatabase
				// throws if the file cannot be opened.
				SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/msofficethirdteen/databases/moreapps_kindle.db", null, SQLiteDatabase.OPEN_READONLY);
				final String name = (String)((Map<String, Object>)moreListData.get(arg2)).get("text");
				Log.i("", ""+(String)((Map<String, Object>)moreListData.get(arg2)).get("text"));
				mCr = db.query("ProductItems", new String[]{"_id", "_parent", "_name", "_img", "_link"}, 
						new String("_parent=?"), new String[]{(String)((Map<String, Object>)moreListData.get(arg2)).get("text")}, null, null, null);
				
	    		// From here on moreListData holds the product rows instead of the categories, so
	    		// the first level needs moreapplist to rebuild it, which the back button does.
	    		moreParent = new ArrayList<String>(mCr.getCount());
	    		moreLink = new ArrayList<String>(mCr.getCount());
	    		moreImage = new ArrayList<String>(mCr.getCount());
	    		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
	    		mCr.moveToFirst();
	    		Log.i("digitalelectronics", "inside moreapp click listner " + mCr.getCount());
				for (int i = 0; i < mCr.getCount(); i++){
					// Resolves _img as a drawable resource name; getIdentifier returns 0 when no
					// such drawable exists.
					int id = ctx.getResources().getIdentifier(mCr.getString(3), "drawable", ctx.getPackageName());
					Map<String, Object> data = new HashMap<String, Object>();
		    		data.put("text", mCr.getString(2));
		    		data.put("img", id);
		    		Log.i(""+i, ""+mCr.getString(3));
		    		moreParent.add(mCr.getString(1));
		    		moreImage.add(mCr.getString(3));
		    		moreLink.add(mCr.getString(4));
		    				    		
		    		moreListData.add(data);		    		
		    		mCr.moveToNext();
		    		
				}
				SimpleAdapter adapter = new SimpleAdapter(Menu1.this, moreListData, R.layout.row1, 
		    		new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img}
		    		);
				mLV.setAdapter(adapter);			
				db.close();
				
				// The dialog title is the tapped category's title.
				mDlg2.setTitle(name);
	        	mDlg2.show();
	        	mDlg2.setCanceledOnTouchOutside(true);
			}
		};
		AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Walks mCr forward arg2 times from the first row, so tapping position 2 reads row
				// 2, then opens that row's _link (column 4) with ACTION_VIEW. It depends on mCr
				// still holding the ProductItems query from the outer listener.
				mCr.moveToFirst();
				
				for(int n=0;n<arg2;n++){
					mCr.moveToNext();
				}
	        	String link = mCr.getString(4);
	        	Log.i("", "link"+link);
	        	Intent i1 = new Intent(Intent.ACTION_VIEW);
	    	    i1.setData(Uri.parse(link));
	    	    startActivity(i1);            
				
			
			}
		};
		/**
		 * Back button in the product list: closes mDlg2 and rebuilds the first level, which also
		 * refills moreListData for the outer listener.
		 */
		View.OnClickListener backappslistner = new View.OnClickListener() {   
			public void onClick(View v) {
				Log.i("back button", "clicked");
				if (mDlg2.isShowing()) mDlg2.dismiss();
				moreapplist();
			}
		};
		
		View.OnClickListener emaillistener = new View.OnClickListener() {

			public void onClick(View v) {
				// Opens dialog id 4, DIALOG_SHARE_MENU2, the share panel; exceptions are
				// swallowed.
				try {showDialog(4);} catch(Exception e){			}
						
			}
		};
		View.OnClickListener homeexit = new View.OnClickListener() {
			public void onClick(View v) {
				
				System.gc();
	            Intent in = new Intent();
	            // Sets three Global fields before starting the intent.
	            com.vellanex.msofficethirdteen.slab.Global.value = 2;
	            com.vellanex.msofficethirdteen.slab.Global.id = 10;
	            com.vellanex.msofficethirdteen.slab.Global.pa = 1;
	            
	            startActivity(in);
								
				}	
	};		
	/**
	 * Setup order matters: mDlg1 and mDlg2 exist before any other-apps tap, mDBHelper exists
	 * before fillMenu queries it, and mDlg is created before the search listener can use it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext  = this;
        ctx = this;
		
		setContentView(R.layout.calculatormenu);	
		mActivity = (Activity)this;	
		 mFacebook = new Facebook(APP_ID);
	        mLevel = 1;
	        
	        Resources appR = this.getBaseContext().getResources();
	     	
	    	// Looks up app_name by resource name; mAppName is later used in the Facebook post
	    	// message.
	    	int resno = appR.getIdentifier("app_name", "string", this.getBaseContext().getPackageName());
	    	mAppName = appR.getText(resno) + "";
	 
	        
	        // Passes mFacebook and the base context to SessionStore.restore before any Facebook
	        // use.
	        SessionStore.restore(mFacebook, this.getBaseContext());
		
		
    	mContentTitle = getIntent().getStringExtra("content_title");
        // Product id that the purchase prompt's Yes handler writes to the log.
        mProductId = "com.vellanex.inapp.physicsformulacalculator.managed.repeat";
    	mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);

    	Log.i("the final ", "product is" + mProductId);
		Log.i("the final ", "product is" + mProductId);
		Log.i("the final ", "product is" + mProductId);
		Log.i("the final ", "product is" + mProductId);
		Log.i("the final ", "product is" + mProductId);
		Log.i("the final ", "product is" + mProductId);
		Log.i("the final ", "product is" + mProductId);
		
		
		// Helper for the database holding MenuItems, VoiceItems and Status, which fillMenu,
		// getStatus and the search read.
		mDBHelper = new CalculatorDBHelper(getApplicationContext());
		
		try {
    		
    		// Prepares the other-apps database through DBHelper.createDataBase; any exception is
    		// ignored so the screen still opens.
    		moreappsDB = new DBHelper(getApplicationContext(),"moreapps_kindle.db");
    		moreappsDB.createDataBase();
    	} catch (Exception e) {
    		}
    	init();		
    	
    	mLV = (ListView)findViewById(R.id.list2);
    	initButtonListeners();
    	mDlg = new Dialog(mContext);
    	fillMenu();	
	}
		
	/**
	 * Reads the dbReady flag, false if never written; calculatorparsexml sets it and
	 * HandleVersionChange1 clears it.
	 */
	private boolean dbReady(){
    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    	boolean res = settings.getBoolean("dbReady", false);
    	
    	return res;	
    }
	private boolean moreappsdbReady(){
    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    	boolean res = settings.getBoolean("moreappsdbReady", false);
    	return res;	
    }
	/**
	 * Loads R.raw.calculatorui through CalculatorDomParser and writes one MenuItems row per menu
	 * item and one VoiceItems row per voice item, tagging each voice row with its menu's title as
	 * _parent. dbReady is set only after all inserts; any Throwable is logged and the flag stays
	 * unset.
	 */
	private void calculatorparsexml(){
		try {        	
        	
        	Log.i("call the parserr ", "method");
        	CalculatorDomParser parser = new CalculatorDomParser();
        	
        	SQLiteDatabase db1 = mDBHelper.getWritableDatabase();
        	SQLiteDatabase db2 = mDBHelper.getWritableDatabase();
        	
        	InputStream is = getResources().openRawResource(R.raw.calculatorui);
        	
        	// index numbers menu rows and index2 numbers voice rows across all menus: a first menu
        	// with 2 voices gives voice ids 1 and 2, and the next menu's voices start at 3.
        	int index=1, index2 =1;
        	
        	// Both ContentValues objects are reused; every key is put again for each row, so each
        	// insert carries only the current item's values.
        	ContentValues values = new ContentValues();        	
        	ContentValues values2 = new ContentValues();        	
        	
        	List<MenuItem> mContents = parser.parseMenuItems(is);
        	for (MenuItem citem:  mContents ){        		
        		
        		values.put("_id", index);
        		values.put("_title", citem.getTitle());
        		values.put("_image", citem.getImage());
        		values.put("_type", citem.getContentType());
        		         		
        		db1.insert("MenuItems", null, values);        		
        		        			
	    		List<VoiceItem> voices = citem.getVoiceItems();        			
        			
	    		if(voices.size()>0){
	    			for (VoiceItem VI : voices){
	    				values2.put("_id", index2);
	    				values2.put("_parent", citem.getTitle());
	    				values2.put("_phrase", VI.getTitle());
	    				values2.put("_image", VI.getImage());
	    				values2.put("_sound", VI.getSound());
        		         		
	    				db2.insert("VoiceItems", null, values2);
	    				index2++;
	    			}
	    		}	
							
			    index++;}			
        	        	
        	
        	db1.close();
        	db2.close(); 
        	
        	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    	 	SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();

        }
        catch (Throwable t) {Log.e("patentref", t.getMessage(), t);}
	}
	
	/**
	 * Compares the stored verCode (0 if never stored) with the installed versionCode. On a change,
	 * if dbReady was set, it drops and recreates MenuItems, VoiceItems and FlashItems as empty
	 * tables, then stores the new version and clears dbReady and moreappsdbReady. Example: stored
	 * 3 and installed 4 gives a reset; stored 4 and installed 4 does nothing.
	 */
	private void HandleVersionChange1() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        
        PackageManager pkgMgr = getPackageManager();
        PackageInfo pkgInfo = null; 
        
        boolean srchdbready = settings.getBoolean("searchdbReady", false);
        boolean moreappsdbready = settings.getBoolean("moreappsdbReady", false);
        boolean dbready = settings.getBoolean("dbReady", false);
        
        
        try {        	
        	String pkgName = getPackageName();
            // Reads the app's own package info; a NameNotFoundException is rethrown as a
            // RuntimeException.
            pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
	    } 
        catch (PackageManager.NameNotFoundException e) { e.printStackTrace();  throw new RuntimeException(e); }
        
        int lastVersion = settings.getInt("verCode", 0);
        int currVersion = pkgInfo.versionCode;
        
       if(lastVersion!=currVersion){        
        	
        	if(dbready){
        		
        		SQLiteDatabase db = mDBHelper.getWritableDatabase();
                
                db.execSQL("DROP TABLE IF EXISTS MenuItems");
                db.execSQL("DROP TABLE IF EXISTS VoiceItems");
                db.execSQL("DROP TABLE IF EXISTS FlashItems");
                
                // create brand new tables
                db.execSQL("CREATE TABLE MenuItems (" +
        	            "_id INTEGER PRIMARY KEY," +
        	            "_title TEXT, _image TEXT, _type INTEGER" +
						");");

        		    db.execSQL("CREATE TABLE FlashItems (" +
					        	"_id INTEGER PRIMARY KEY," +
								"_title TEXT," +
								"_view TEXT, _totalcount INTEGER" +
								");");


        		db.execSQL("CREATE TABLE VoiceItems (" +
	            "_id INTEGER PRIMARY KEY," +
	            "_parent TEXT," +
	            "_phrase TEXT, _image TEXT, _sound TEXT" +
				");");

        		db.close();
        	}
        	
        	 SharedPreferences.Editor editor = settings.edit();
        	editor.putInt("verCode", currVersion);
        	editor.putBoolean("dbReady", false);
			editor.putBoolean("moreappsdbReady", false);
        	editor.commit();
        }
	}
	/**
	 * On a version change, deletes the data.db database and logs whether deleteDatabase reported
	 * success; verCode is only read here, never written.
	 */
	private void HandleVersionChange() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	        
	        PackageManager pkgMgr = getPackageManager();
	        PackageInfo pkgInfo = null; 
	        
	        try {        	
	    	    String pkgName = getPackageName();
	            pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
	        } 
	        catch (PackageManager.NameNotFoundException e) { e.printStackTrace();  throw new RuntimeException(e); }
	        
	        int lastVersion = settings.getInt("verCode", 0);
	        int currVersion = pkgInfo.versionCode;
	        
	        if(lastVersion!=currVersion){        
	        	  
	        	if(mContext.deleteDatabase("data.db")){
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        		Log.i("database","deleted");
	        	}
	        	else{
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        		Log.i("database"," Not deleted");
	        	}
	        }
	}
	/**
	 * Wires the three header buttons: otherapps opens the other-apps list, sharefeature the share
	 * panel (id 4) and navigation the Help list (id 2). The views come from calculatormenu, so
	 * setContentView must have run first.
	 */
	void initButtonListeners(){
	        ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
	        mBtn.setBackgroundDrawable(null);
	        mBtn.setOnClickListener(takeToQuizmineapps);
	        ImageButton imBtn = (ImageButton) findViewById(R.id.sharefeature);
	        imBtn.setOnClickListener(emaillistener);
			ImageButton imBtn1 = (ImageButton) findViewById(R.id.navigation);
	       	imBtn1.setOnClickListener(share);
			
		}	
	
	 /**
	  * Closes the share panel and opens a fixed page URL with ACTION_VIEW.
	  */
	 private void facebook(){
		    System.gc();
    	   
    	   dialogshare.dismiss();
           String url = "http://www.facebook.com/SamplePublisher";
           Intent i = new Intent(Intent.ACTION_VIEW);
           i.setData(Uri.parse(url));
           startActivity(i);
	    }
	    /**
	     * The help entries all start the same HELPFORMULAE action and differ only in the view
	     * extra they pass.
	     */
	    private void aboutus(){
    	   
	    	 System.gc();
	            Intent in = new Intent();
	            String view = "About Us";
	    		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
	    		in.putExtra("view", view);
	            startActivity(in);
            
      }
    private void helpandsupport(){
    	   
    	 System.gc();
            Intent in = new Intent();
            String view = "help00and00support";
    		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
    		in.putExtra("view", view);
            startActivity(in);
            
      }
    private void desclaimer(){
    	   
    	   System.gc();
       	
           Intent in = new Intent();
           String view = "disclaimer";
    		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE"); 
    		in.putExtra("view", view);
           startActivity(in);
           
      }
    private void FAQ(){
    	   
    	  System.gc();
      	
           Intent in = new Intent();
           String view = "faq";
   		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE"); 
   		in.putExtra("view", view);
           startActivity(in);
           
     }
    /**
     * Starts WebServiceAsyncTask; its onPreExecute shows the progress dialog before the background
     * work begins.
     */
    private void download(){
    	Log.i("Control ini ", "download ");
    	    	
    	
    	 WebServiceAsyncTask webServiceTask = new WebServiceAsyncTask();
         webServiceTask.execute("http://www.sample-publisher.example/InApp/09_Oct_2012/physics_calculator_slab.zip", this);
    }
	private void init() {
	}
	/**
	 * Rebuilds the main list from MenuItems: each row shows _title with the tuticon drawable when
	 * _type is 0 and voiceicon otherwise. mListData keeps rows in cursor order so
	 * listItemClickListener can map a position back to its title.
	 */
	private void fillMenu() {
    		
		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		mCr = db.query("MenuItems", new String[]{"_id", "_title", "_image", "_type"}, null, null, null, null, null);
		
		mViews = new ArrayList<String>(mCr.getCount());
		mType = new ArrayList<Integer>(mCr.getCount());
		mListData = new ArrayList<Map<String, Object>>(mCr.getCount());	
		
		// Icon ids resolved by drawable name; each is 0 if the drawable does not exist.
		int id1 = mContext.getResources().getIdentifier("tuticon", "drawable", mContext.getPackageName());
		int id2 = mContext.getResources().getIdentifier("voiceicon", "drawable", mContext.getPackageName());
		
		mCr.moveToFirst();
    	Log.i("patentref", "inside fillMenu " + mCr.getCount());    	
		for (int i = 0; i < mCr.getCount(); i++){
			Map<String, Object> data = new HashMap<String, Object>();
    		data.put("text", mCr.getString(1));
    		if (mCr.getInt(3)==0) {data.put("img", id1);} 
			else {data.put("img", id2);}
    		mViews.add(mCr.getString(2));
    		mType.add(mCr.getInt(3));
    		Log.i("BasicMenu", "title="+(String)data.get("text")+"  image id = "+data.get("img"));    		
    		mListData.add(data);
    		mCr.moveToNext();
		}
		
		SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.row1_calculator, 
				new String[] {"text", "img"}, new int[] {R.id.text1, R.id.im}
				);
		mLV = (ListView)findViewById(R.id.list2);		
		mLV.setAdapter(adapter);
		mLV.setTextFilterEnabled(true);

		mLV.setOnItemClickListener(listItemClickListener);
		
		// Cursor and database are closed once the row maps are built; the adapter works only from
		// mListData.
		db.close();
		mCr.close();
	}
	/**
	 * Returns yes when the Status table has at least one row and no otherwise, and stores the same
	 * value in state; SetPurchasedState inserts such a row.
	 */
	private String getStatus() {
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
	    Cursor c = db.query("Status", new String[]{"_state"}, null, null, null, null, null);
	    if(c.getCount() <= 0){
	    	state = "no";	
	    }else{
	    	state = "yes";	
	    }
	    return state;
	}
	/**
	 * Records a purchase by inserting a Status row with _state yes; getStatus counts rows only, so
	 * repeat calls add duplicate rows without changing its answer.
	 */
	private void SetPurchasedState() {
		SQLiteDatabase db = mDBHelper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("_state", "yes");
	    db.insert("Status", null, values);
	    db.close();
	}
	
	/**
	 * With no Status row, position 0 opens FORMULAMENU and any other position shows
	 * PURCHASE_CONFIRM (id 6); with one, every row opens FORMULAMENU. The id extra is the position
	 * plus 2, so tapping position 3 sends 5, and parent is the tapped row's title.
	 */
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
	    
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            Intent in = new Intent();
            
            if(getStatus().equalsIgnoreCase("no")){
            	if(arg2 > 0){
            		Log.i("show", "dialog");
	            			showDialog(6);
            	}else{
            		Log.e("mType else :","here");
            		in.setAction("com.msofficethirdteen.action.FORMULAMENU");
                    in.putExtra("parent", (String)((Map<String, Object>)mListData.get(arg2)).get("text"));
                    in.putExtra("id", arg2+2);
            		
            		startActivity(in);
            	}
            }
            if(getStatus().equalsIgnoreCase("yes")){
        		
        		Log.e("mType else :","here");
        		in.setAction("com.msofficethirdteen.action.FORMULAMENU");
                in.putExtra("parent", (String)((Map<String, Object>)mListData.get(arg2)).get("text"));
                in.putExtra("id", arg2+2);
        		
        		startActivity(in);
            }
		}
	};
	@Override
	public void onBackPressed() {
				super.onBackPressed();
				finish();
		}
	
	
    
	/**
	 * Application id used to construct mFacebook and sent as app_id with the feed post.
	 */
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

    private Facebook mFacebook;

    private String mAppName;

    private int mLevel;

    /**
     * Callback for a Facebook login dialog: on success it posts a message with a link and picture
     * to the user's feed through mFacebook.request and shows a thank-you toast. A failed request
     * or a dialog error shows an error toast; a Facebook error or a cancel is only logged.
     */
    private final class LoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
            Log.e("SampleApp-RefApp", "Facebook login success");
            Bundle parameters = new Bundle();
            parameters.putString("app_id", APP_ID);
			parameters.putString("link", "http://www.sample-language.example/learnfrench.aspx"); 
            Log.e("ProjectReference", "app name = " + mAppName);
            String message = "I like " + mAppName + " from sample-edu.example";
            
            parameters.putString("message", message);
            parameters.putString("picture", "http://www.sample-edu.example/images/app-logo1.png");
            try{
            	mFacebook.request("me/feed", parameters, "POST");
            	Toast.makeText(mContext, "Thank You for supporting " + mAppName + " by sample-edu.example", Toast.LENGTH_LONG).show(); 
            }catch(Exception e2){
        		Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
        		e2.printStackTrace();
        	}
            
        }

        public void onFacebookError(FacebookError error) {
            Log.e("SampleApp-RefApp", "Facebook login error");
        }

        public void onError(DialogError error) {
        	Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
        	Log.e("SampleApp-RefApp", "Facebook login dialog error");
        }

        public void onCancel() {
            Log.e("SampleApp-RefApp", "Facebook login cancelled");
        }
    }
    
    /**
     * Dialog ids for showDialog; several listeners pass the raw numbers, so 2 is the Help list, 4
     * the share panel, 5 the tutorial notice and 6 the purchase prompt.
     */
    private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU1 = 3;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_TUTORIAL_SHOW = 5;
	private static final int PURCHASE_CONFIRM = 6;
	private static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 7;
	private static final int DIALOG_DOWNLOADING = 8;
    
    /**
     * Ids 1, 6, 7 and 8 return a dialog for the framework to show; ids 2, 4 and 5 build and show
     * their own dialog, break, and return null.
     */
    @Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case DIALOG_BOOKMARKS_MENU:
		        return new AlertDialog.Builder(mContext)
		            .setTitle("Bookmarks menu")
		            .setItems(
		                new String[]{"Delete a Bookmark","Go to a Bookmark"}, 
		                new DialogInterface.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {
		                    	Log.e("Menu.java", "which = " + which);
		                    }
		                }
		            )
		            .create();
				case DIALOG_BOOKMARKS_MENU1:
					

					Resources res = mContext.getResources();
				      
					final int resid = res.getIdentifier("realsimple", "drawable", mContext.getPackageName());
					
				      Test[] items = new Test[] {
				          new Test("About Us"),
				          new Test("Help and Support")
				          
				      };
				      
				      // ArrayAdapter over Test items, each row's text coming from the item's
				      // toString; getView only adds padding to the text view.
				      ListAdapter adapter = new ArrayAdapter<Test>(
				          this,
				          android.R.layout.select_dialog_item,
				          android.R.id.text1,
				          items) {
				        public View getView(int position, View convertView, ViewGroup parent) {
				          View v = super.getView(position, convertView, parent);				          
				          TextView tv = (TextView)v.findViewById(android.R.id.text1);
				          //Add margin between image and text (support various screen densities)
				          int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				          // The padding is dp5 pixels: density 1.5 gives 5*1.5+0.5 = 8, density 1
				          // gives 5.5, truncated to 5.
				          tv.setCompoundDrawablePadding(dp5);

				          return v;
				        }
				      };
				      
				      new AlertDialog.Builder(this)
				      .setTitle("         "+"Help")
				      .setIcon(R.drawable.ic_launcher)
					      .setAdapter(adapter, new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					            	Log.e("Menu.java", "which = " + which);
					            	// which 0 opens About Us and 1 Help and Support, matching the
					            	// two Test items in order.
					            	if (which == 0 ) 
			                            aboutus();
			                        else if (which == 1) 
			                        	helpandsupport();	
			                        else if(which == 2)                       	
			                        	desclaimer();
			                        else                       	
			                        	FAQ();
					            }
					        })
					      .show();
					   
				   break;
				   case DIALOG_SHARE_MENU2:
					    
					   // Inflates the share layout and wires its four buttons to
					   // likeitclicklistener, rating, email and youtube; each of them first
					   // dismisses dialogshare, which is assigned a few lines below.
					   View textEntryViewshare = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share, null);
		               	 
		               	AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
				    					    	
						buildershare.setView(textEntryViewshare);	
						ImageButton nav11 = (ImageButton) textEntryViewshare.findViewById(R.id.facebook);
					    nav11.setOnClickListener(likeitclicklistener);
					    
					    ImageButton rate = (ImageButton) textEntryViewshare.findViewById(R.id.rate);
					    rate.setOnClickListener(rating);
					    ImageButton email1 = (ImageButton) textEntryViewshare.findViewById(R.id.emailmessage);
					    email1.setOnClickListener(email);
					    ImageButton you = (ImageButton) textEntryViewshare.findViewById(R.id.youtube);
					    you.setOnClickListener(youtube);
						
						dialogshare = buildershare.create();
		            	dialogshare.requestWindowFeature(1);
		            	dialogshare.getWindow().setLayout(50, 50);
		            	dialogshare.setCanceledOnTouchOutside(true);
		            	 // Places the panel in the bottom-right corner of the window, raised 35
		            	 // pixels from the bottom edge.
		            	 WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
						        WMLP1.x = 0;  
						        WMLP1.y = 35;
						        WMLP1.gravity = Gravity.BOTTOM|Gravity.RIGHT;
		            	dialogshare.getWindow().setAttributes(WMLP1);

		            	dialogshare.show();
					  break; 
				   case DIALOG_TUTORIAL_SHOW:
						    // Tells the user they are already in this section; Ok only dismisses.
						    AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				    		alertDialog.setButton("Ok", 
				    				new DialogInterface.OnClickListener() {
				    					public void onClick(DialogInterface dialog, int which) {									
				    						alertDialog.dismiss();											
										}
					
									}
				    		);
				    		alertDialog.setMessage("You are already in Phrasebook Section!");
				            
				    		alertDialog.show();		   
		   				    			  
				  break;   
				    
				   case PURCHASE_CONFIRM:
              return new AlertDialog.Builder(this)
              .setMessage("Purchase Physics Formula Calculator for $0.99. If you have already purchased the application, please click Yes. You will not be charged again!")
              .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                     // Yes shows the billing-not-supported dialog (id 7) instead of starting a
                     // purchase; No only shows a toast.
                     showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
                      
                     Log.i(TAG, "Requested purchase for product "+ mProductId);
                 }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	Toast.makeText(mContext, "Purchase Cancelled!", Toast.LENGTH_LONG).show();
                }
            })
            .create();


			   
			   case DIALOG_BILLING_NOT_SUPPORTED_ID:
				   // Learn more opens help_url from string resources; setCancelable(false) means
				   // back does not close it, only its buttons.
				   String helpUrl = getString(R.string.help_url);
		            final Uri helpUri = Uri.parse(helpUrl);
		            return new AlertDialog.Builder(mContext)
		                   .setTitle(R.string.billing_not_supported_title)
		                   .setIcon(android.R.drawable.stat_sys_warning)
		                   .setMessage(R.string.billing_not_supported_message)
		                   .setCancelable(false)
		                   .setPositiveButton(android.R.string.ok, null)
		                   .setNegativeButton(R.string.learn_more, new DialogInterface.OnClickListener() {
		                        public void onClick(DialogInterface dialog, int which) {                   
		                            // Open help URI.
		                            Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
		                            startActivity(intent);                    
		                        }
		                    })
		                   .create();
			   
			   case DIALOG_DOWNLOADING:
				   // Non-cancelable progress dialog kept in prodialog; WebServiceAsyncTask shows
				   // it through showDialog and removes it with dismissDialog.
				   prodialog = new ProgressDialog(
					    	this);
					    
					    prodialog.setMessage("Downloading Data Please Wait for few seconds .....!");
					    prodialog.setCancelable(false);
					    
					     prodialog.show();
					    return prodialog;			
			default:
		}
		return null;
	}
    /**
     * First level of the other-apps list: reads AppItems (_id, _title, _view) from the external
     * database file into moreListData, using _view as a drawable name for each row's icon, and
     * shows them in mDlg1. A tap goes to moreappslistItemClickListener, which relies on
     * moreListData as built here.
     */
    private void moreapplist() {
    	
    	LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	View layout = inflater.inflate(R.layout.moreapp_dlg,null,false);
    	
    	mDlg1.setContentView(layout);
    	
    	mLV= (ListView)layout.findViewById(R.id.dlglist);
    	mLV.setOnItemClickListener(moreappslistItemClickListener);
    	
    	SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/msofficethirdteen/databases/moreapps_kindle.db", null, SQLiteDatabase.OPEN_READONLY);
		mCr = db.query("AppItems", new String[]{"_id", "_title", "_view"}, null, null, null, null, null);
		moreImage = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
		mCr.moveToFirst();
		Log.i("digitalelectronics", "inside moreapplist " + mCr.getCount());
		for (int i = 0; i < mCr.getCount(); i++){
			int id = ctx.getResources().getIdentifier(mCr.getString(2), "drawable", ctx.getPackageName());
			Map<String, Object> data = new HashMap<String, Object>();
    		data.put("text", mCr.getString(1));
    		data.put("img", id);
    		Log.i(""+i, ""+mCr.getString(2));
    		moreImage.add(mCr.getString(2));
    				    		
    		moreListData.add(data);		    		
    		mCr.moveToNext();
    		
		}
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData, R.layout.row1, 
    		new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img}
    		);
		mLV.setAdapter(adapter);			
		db.close();
		
		mDlg1.setTitle("Sample Publisher Apps ");
    	mDlg1.show();
    	mDlg1.setCanceledOnTouchOutside(true);
	}

	private String mContentTitle;
	private String mProductId;
	private Boolean mPurchased;
	
	
	
	/**
	 * Downloads a fixed zip into testDirectory on external storage and extracts its entries into
	 * the same directory, with the progress dialog shown from onPreExecute until onPostExecute.
	 */
	public class WebServiceAsyncTask extends AsyncTask<Object, Boolean, Long>    {

        
        /**
         * Chunk size for the extraction reads and the BufferedOutputStream.
         */
        private int BUFFER=2048;
                

        @Override
        protected Long doInBackground(Object... params) {
        	// totalSize is never changed, so the task always returns 0.
        	long totalSize = 0;
				
				try {
					
					Log.i("", "inside do in background jordan");
		    		    		
		    		Log.i("","Location"+Environment.getExternalStorageDirectory());
		    		URL requestURL = new URL("http://www.sample-publisher.example/InApp/09_Oct_2012/physics_calculator_slab.zip");
					int lenghtOfFile = requestURL.openConnection().getContentLength();
		    		InputStream is = requestURL.openStream(); 
		    		File testDirectory = new File(Environment.getExternalStorageDirectory() + "/testDirectory");
		    		// Creates testDirectory when absent so the zip can be written into it.
		    		if (!testDirectory.exists()) {
		    			  testDirectory.mkdir();
		    			  Log.i("inside", "if");
		    			  if(testDirectory.mkdir()){
		    				 Log.i("inside","folder created");
		    			  }
		    			  else{
		    				  try{
		    					testDirectory.mkdir();
		    					Log.i("inside","folder not created ");
		    				  }catch(Exception e){}
		    				  
		    			  }
		    		}
		    		
		    		// Writes the response in reads of up to 1024 bytes; any failure in this phase
		    		// is only logged, and extraction is still tried on whatever file exists.
		    		FileOutputStream fos = new FileOutputStream( testDirectory + "/physics_calculator_slab.zip");
		    		
		    		byte[] data = new byte[1024];
		    		
		    	    long total = 0;
		    	    int count;
		    	    int progress_temp=0, progress=0;
		    	    
		    	    while ((count = is.read(data)) != -1) {
		    	        total += count;
		    	        int progressper = (int)total*100/lenghtOfFile;
		    	        progress_temp=progressper;
		    	        if(progress_temp%10==0 && progress!=progress_temp){
		    	        	
		    	        	progress=progress_temp;
		    	        }
		    	        
		    	        fos.write(data, 0, count);
		    	       
		    	        
		    	    }
		    	    System.out.println("Download complete: ");
		    	    is.close();
		    	    fos.close();
		    	    
				} catch (Exception e) {
					e.printStackTrace();
					
				}
				//unzip the file
				try{
			    
			    File f = new File(Environment.getExternalStorageDirectory() + "/testDirectory/physics_calculator_slab.zip");
			    File outDir = new File(Environment.getExternalStorageDirectory() + "/testDirectory");
			    // Canonical output path with a trailing separator, used to check where each entry
			    // resolves.
			    String outDirPath = outDir.getCanonicalPath() + File.separator;
		    	FileInputStream fis = new FileInputStream(f);
			   ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
		      ZipEntry entry;
		      // Entries are handled in archive order; an exception on any entry ends the loop
		      // through the catch below, and files already written stay.
		      while ((entry = zis.getNextEntry()) != null) {
		         System.out.println("Extracting: " +entry);
		         int count_unzip;
		         byte data_unzip[] = new byte[BUFFER];
		         
		         File outFile = new File(outDir, entry.getName());
		         // Skips any entry whose canonical path does not start with the output directory:
		         // an entry named ../x.txt resolves beside testDirectory and is skipped. The
		         // trailing separator also rejects a path such as testDirectory2/x that shares the
		         // bare prefix.
		         if (!outFile.getCanonicalPath().startsWith(outDirPath)) {
		            Log.i("Skipping", ""+entry.getName());
		            continue;
		         }
		         FileOutputStream fos_unzip = new FileOutputStream( outFile );
		         Log.i("Taking", ""+entry.getName());
		         BufferedOutputStream dest = new BufferedOutputStream(fos_unzip, BUFFER);
		         // Copies the current entry until zis.read returns -1, which marks the end of that
		         // entry rather than of the archive.
		         while ((count_unzip = zis.read(data_unzip, 0, BUFFER)) != -1) {
		            dest.write(data_unzip, 0, count_unzip);
		         }
		         dest.flush();
		         dest.close();
		         
		      }
		      System.out.println("Extract complete: ");
		      zis.close();
				}catch(Exception e){
					e.printStackTrace();
				}
				
				
			return totalSize;
        }
        
        
        protected void onPreExecute() {
                super.onPreExecute(); 
                // Shows DIALOG_DOWNLOADING on the UI thread before doInBackground runs.
                Menu1.this.showDialog(DIALOG_DOWNLOADING);
                
        }

        
        protected void onPostExecute(Long response) {
        	Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
			Log.i("Taylor", "Jordan");
                  super.onPostExecute(response); 
                 
                  // Removes the progress dialog once both phases end, whether or not they
                  // succeeded, since doInBackground catches its own exceptions.
                  Menu1.this.dismissDialog(DIALOG_DOWNLOADING);
          } 
    }
	
}
