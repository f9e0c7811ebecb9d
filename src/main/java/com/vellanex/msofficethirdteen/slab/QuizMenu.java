/*
 * Shows the exam menu: onCreate wires the header buttons, then fillMenu reads the MenuItems table
 * and fills the list, either from the bundled quiz database or, once QuizStatus holds a row, from
 * quiz.db in the WAGmob folder on external storage. A tap on a list row is routed by the row's
 * stored _type: type 0 opens a content screen, and type 1 opens the quiz home, with the purchase
 * status read from the Status table deciding whether the row is open or a purchase prompt appears.
 * Numbered dialogs built in onCreateDialog supply the share, navigation, help, purchase, update
 * and download UI. The more-apps dialogs use the shared cursor mCr and the list moreListData to
 * step through two levels of tables in a separate apps database. Helpers load bundled XML into
 * menu, category and search tables, download and unzip exam content, and manage bookmarks, while
 * onResume finishes the screen whenever shared Global flags ask for it.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.SessionStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class QuizMenu extends Activity {
	private static final String TAG = "QUIZMENU.JAVA";
	/**
	 * Opens the bundled quiz database. fillMenu swaps in a fresh instance on the path that is not
	 * yet purchased, and the XML loaders and HandleVersionChange write their tables through it.
	 */
	private QuizDBHelper myDBHelper = null;
	/**
	 * Opens the same per-app file as mDBHelper. It is used only to read RatingCounter when a quiz
	 * is opened.
	 */
	private DBHelper myDBHelper1 = null;
	/**
	 * Filled by quizparsexml at level 1 with the parsed content items before they become MenuItems
	 * rows.
	 */
	private List<ContentItem> mContents;
	private List<Item> mItems;
	/**
	 * views and type are parallel lists rebuilt by fillMenu in cursor order, so index i of each
	 * describes list position i in listItemClickListener.
	 */
	private List<String> views;
	private List<Integer> type;
	private List<Integer> mType;
	/**
	 * col and to bind the _title column of a Bookmarks cursor to R.id.text1 in the bookmark list
	 * rows.
	 */
	private String[] col = {"_title"};
	private int[] to = {R.id.text1};
	private Facebook mFacebook;
	private ComponentName cp;
	private Context mContext;
	private Activity mActivity;
	private String mAppName;
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog. Each value must stay
	 * distinct, or two dialogs would share a case.
	 */
	private static final int DIALOG_SHARE_MENU1=3;
	private static final int DIALOG_SHARE_MENU2=4;
	/**
	 * Passed to the Facebook object in onCreate and sent as the app_id parameter of the feed post
	 * in LoginDialogListener.
	 */
	public static final String APP_ID ="YOUR_FACEBOOK_APP_ID";
	/**
	 * Name of the private SharedPreferences file that holds the dbReady, searchdbReady and verCode
	 * entries.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	private static final int DIALOG_QUIZ_SHOW=5;
	private static final int DIALOG_BOOKMARKS_MENU1 = 6;
	private static final int PURCHASE_CONFIRM = 7;
	private static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 8;
	private static final int DIALOG_DOWNLOADING = 9;
	private static final int QUIZ_UPDATE=10;
	private SearchDBHelper mySearchDBHelper = null;
	/**
	 * dialog holds the navigation dialog and dialogshare holds the share dialog. Both are assigned
	 * in onCreateDialog and dismissed by the buttons inside them.
	 */
	private AlertDialog dialog,dialogshare;
	/**
	 * Shared by the bookmark dialogs and the quiz-opening code. Each user closes or replaces it,
	 * and dismissListener closes it and sets it to null.
	 */
	private Cursor mCursor;
	/**
	 * Set to 1 in onCreate. quizparsexml picks its parse mode from it, and listItemClickListener
	 * acts only on level 1.
	 */
	private int mLevel;
	private Handler mHandler;
	private String state,quizState;
	private ListView mLV;
	private ImageButton innovation;
	private Dialog mDlg,mDlg1,mDlg2;
	private ListView mListView;
	/**
	 * Cursor behind the more-apps list that is showing. The inner click listener reads rows from
	 * it by list position, so its row order must match the adapter.
	 */
	private Cursor mCr;
	private AppsDBHelper moreappsDB = null;
	/**
	 * Rows of the more-apps list that is showing. The outer click listener reads the tapped "text"
	 * entry from it before replacing it with product rows.
	 */
	private List<Map<String, Object>> moreListData;
	private List<String> moreParent,moreLink,moreImage;
	/**
	 * Set when the tapped quiz title is found in RatingCounter. It is cleared right after the
	 * "read" extra is added, so the next tap starts from false.
	 */
	private boolean readOnlySend;
	private DBHelper mDBHelper;
	/**
	 * Purchase-related fields. Of these, only mProductId is read in the shown code, and only by
	 * the log calls in the purchase dialogs.
	 */
	private boolean maintain_purchase;
	private String mProductId,mProductId_Quiz;
	private ProgressDialog prodialog;
	/**
	 * date holds the server's last-modified time and timeDate the stored _time. testForUpdate
	 * compares the two, and both are static, so they outlive this activity instance.
	 */
	private static long date;
	private static long timeDate;
	/**
	 * Set to 1 when the user accepts the QUIZ_UPDATE dialog. doInBackground reads it at the start
	 * of a download.
	 */
	private static int quiz_update=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizmenu_slab);
		cp = getComponentName();
		Resources appR =  getBaseContext().getResources();
		myDBHelper = new QuizDBHelper(getApplicationContext());
		mySearchDBHelper = new SearchDBHelper(getApplicationContext());
		// Both helpers open the file name built from selection.AppNo, so AppNo 3 gives
		// "menu_slab3.db". mDBHelper serves the Status, QuizStatus and TimeTable queries.
		myDBHelper1 = new DBHelper(getApplicationContext(),"menu_slab"+ selection.AppNo +".db");
		mDBHelper = new DBHelper(getApplicationContext(), "menu_slab"+ selection.AppNo +".db");
		mContext = this;
		// Created once here and reused for both levels of the more-apps dialog, so either listener
		// can dismiss the other level's dialog through the field.
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		moreappsDB = new AppsDBHelper(getApplicationContext());
		// Looks up app_name by resource name. The "" prefix turns the CharSequence into a String
		// for the share message.
		mAppName = "" + appR.getText(appR.getIdentifier("app_name", "string", getBaseContext().getPackageName()));
		
		ImageButton mBtn=(ImageButton) findViewById(R.id.quizotherapps);
		mBtn.setBackgroundDrawable(null);
		mBtn.setOnClickListener(takeToQuizmineapps);
		
		innovation = (ImageButton)findViewById(R.id.innovation);
		innovation.setOnClickListener(innovationListener);
		
		TextView  header = (TextView) findViewById(R.id.header);
		// The header text is set in code, which replaces whatever the layout supplies.
		header.setText("Exam");
		
		ImageButton imBtn=(ImageButton) findViewById(R.id.quizsharefeature);
		imBtn.setBackgroundDrawable(null);
		imBtn.setOnClickListener(quizshare);
					
		ImageButton imBtn1=(ImageButton) findViewById(R.id.home);
		imBtn1.setOnClickListener(homeexit);
			
		ImageButton imBtn2=(ImageButton) findViewById(R.id.quiznavigation);
		imBtn2.setBackgroundDrawable(null);
		imBtn2.setOnClickListener(quiznavigation);
		
		ImageButton download = (ImageButton) findViewById(R.id.download);
		download.setOnClickListener(testForUpdate);
		
		// The product ids are fixed strings. The purchase dialogs only write mProductId to the
		// log.
		mProductId="YOUR_EXAM_PRODUCT_ID";
		mProductId_Quiz="YOUR_QUIZ_PRODUCT_ID";
		init();
		
		mActivity = this;
		
		// The Facebook object must exist before SessionStore.restore, which loads any saved
		// session into it.
		mFacebook = new Facebook(APP_ID);

		// listItemClickListener switches on mLevel, so this value must be set before the user can
		// tap a row.
		mLevel=1;
		// Restore the stored Facebook session
		SessionStore.restore(mFacebook, getBaseContext());

		// Display menu
		fillMenu();
	}
/*  ************************************  For Quiz InApp Purchasing ****************************************************/

private void SetPurchasedState(){
	// Inserts one "yes" row into Status. getStatus only counts rows, so any row marks the content
	// as purchased, and repeat calls just add more rows.
	SQLiteDatabase db= mDBHelper.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put("_state", "yes");
	db.insert("Status", null, values);
	db.close();
}

/**
 * Inserts a row into QuizStatus. While that table has any row, fillMenu reads the menu from the
 * external quiz.db instead of the bundled database.
 */
private void SetQuizPurchasedState(){
	Log.i("inside","the updation");
	Log.i("inside","the updation");
	Log.i("inside","the updation");
	Log.i("inside","the updation");
	Log.i("inside","the updation");
	SQLiteDatabase db= mDBHelper.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put("_state", "yes");
	db.insert("QuizStatus", null, values);
	db.close();
}

private void moreapplist(){  // builds and shows the more apps dialog
	
	// A fresh view is inflated on each call, so mLV points at this dialog's list while mDlg1
	// itself is reused.
	View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg, null,false);	
	mDlg1.setContentView(v1);
	mLV =(ListView)v1.findViewById(R.id.dlglist);
	mLV.setOnItemClickListener(moreappslistItemClickListener);
	
	SQLiteDatabase db = moreappsDB.getReadableDatabase(); // Database
	
	// Global.innoORmoreedu picks AppItems2 over AppItems. innovationListener sets it to true just
	// before calling here, and nothing in this class sets it back to false.
	if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu)
	{	Log.i("sam88888888888888888","if888888888888888888");
		mCr = db.query("AppItems2", new String[] {"_id", "_title", "_view"}, null, null, null, null, null);
	
	}else{
		Log.i("sam9999999999999999999999","else99999999999999999999");
		mCr = db.query("AppItems", new String[] {"_id", "_title", "_view"}, null, null, null, null, null);
		}

	// moreImage keeps the drawable names in the same order as moreListData, one entry per cursor
	// row.
	moreImage = new ArrayList<String>(mCr.getCount()); // Image inforamtion
	moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
	
	mCr.moveToFirst(); // starting with first 
	Log.i("msofficethirdteen","inside moreapplist "+ mCr.getCount());
	// Walks exactly getCount rows from the first, so list position i matches cursor row i. An
	// empty table gives an empty list.
	for(int i=0; i<mCr.getCount(); i++) {
														
		// look up the drawable named in the database
		int id = mContext.getResources().getIdentifier(mCr.getString(2), "drawable", mContext.getPackageName());
		
		// getIdentifier returns 0 when no drawable has the name stored in _view, and that 0 is
		// what goes into "img".
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("text", mCr.getString(1)); 
		data.put("img", id);
		Log.i(""+i, ""+mCr.getString(2));
		
		moreImage.add(mCr.getString(2));
		moreListData.add(data);     // images and texts
		
		mCr.moveToNext();
	}
	
	SimpleAdapter adapter = new SimpleAdapter(this,
	moreListData, R.layout.row1,new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img});
	
	mLV.setAdapter(adapter);
	db.close(); 		
	
	mDlg1.setTitle("ExampleSoft Apps ");	
	mDlg1.show();
	// Touching outside closes the dialog. The dialog object stays in mDlg1 and is filled again on
	// the next call.
	mDlg1.setCanceledOnTouchOutside(true);
}


/**
 * Starts the download-and-unzip task. Its onPreExecute shows the progress dialog and its
 * onPostExecute dismisses it, both on the UI thread.
 */
private void download(){

	Log.i("Control ini ","download ");
	
	WebServiceAsyncTask webServiceTask = new WebServiceAsyncTask();
	webServiceTask.execute("http://www.examplesoft.example/InApp/Exam_Android/Biology/2.zip", this);
}

	/**
	 * An inner class, so its callbacks can call showDialog and dismissDialog on this activity.
	 */
	public  class WebServiceAsyncTask extends AsyncTask<Object, Boolean, Long>
	{

		@Override
		protected Long doInBackground(Object... params) {  // To download and extract the zip file
			
			// totalSize is never added to, so the task returns 0 whatever the download did.
			long totalSize = 0;

			// Download and extraction sit in separate try blocks. If the download fails, the error
			// is printed and extraction still runs on whatever 2.zip is already on storage.
			try {

				Log.i("","inside do in background sam");	

				Log.i("","Location"+Environment.getExternalStorageDirectory());

				URL URL_Name = null;

					if(quiz_update==1)
					{							
						Log.i("path dena hai ","abhe");
					
					}else
					{
						Log.i("for Updation","Quiz");
						URL_Name = new URL("http://www.examplesoft.example/InApp/Exam_Android/Biology/2.zip");
					}
				
				URL_Name = new URL("http://www.examplesoft.example/InApp/Exam_Android/Biology/2.zip");

				// getContentLength returns -1 when the server sends no length, and the percentage
				// below then stays at 0.
				URLConnection conection = URL_Name.openConnection();
				// getting file length
				int lenghtOfFile = conection.getContentLength();

				// input stream to read file
				InputStream input = URL_Name.openStream();

				// The WAGmob folder under the external storage root receives both the zip and its
				// extracted entries.
				File WAGmob = new File(Environment.getExternalStorageDirectory()+"/WAGmob");
				if (!WAGmob.exists()) {  // Checking web directory location if not create a directory.. 		

					WAGmob.mkdir();
					Log.i("inside","if");
					if (WAGmob.mkdir()) { 
						Log.i("inside","folder created");
					} else {
						try{                                                  
							WAGmob.mkdir(); 
							Log.i("inside","folder not created ");
						}catch(Exception ex){

						}
					}
				}


				// Output stream to write file
				OutputStream output =new FileOutputStream(WAGmob+"/2.zip");
				

				byte data[] = new byte[1024];

				long total = 0;
				int progress = 0;
			
				for (int count; (count = input.read(data)) != -1;) { // intitializing count with no of byte reading
					// total is a long, so total * 100 below cannot overflow for large files.
					total += count;
					// Downloading Completion Percentage
					int progress_temp = lenghtOfFile > 0 ? (int) (total * 100 / lenghtOfFile) : 0;
					// progress changes only when the percentage lands on a new multiple of 10, so
					// it steps through 0, 10, 20 and so on, not through every value.
					if (progress_temp % 10 == 0 && progress != progress_temp) {
						progress = progress_temp;
					}
					// writing data to file
					output.write(data, 0, count);


				}

				System.out.println("Download complete: ");

				// closing streams
				input.close();
				output.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

			try { // Unziping the database file from the WAGmob/2.zip 

				File f = new File(Environment.getExternalStorageDirectory()
						+ "/WAGmob" + "/2.zip");

				FileInputStream fis = new FileInputStream(f);
				ZipInputStream zis = new ZipInputStream(
						new BufferedInputStream(fis));
				ZipEntry entry;

				// Each entry is written into the WAGmob folder under its own entry name.
				// getNextEntry returns null after the last entry, which ends the loop.
				while ((entry = zis.getNextEntry()) != null) {

					System.out.println("Extracting: " + entry);

					int count;
					int BUFFER=2048;
					byte data1[] = new byte[BUFFER];
					File extractDir = new File(Environment.getExternalStorageDirectory()+ "/WAGmob");
					File outFile = new File(extractDir, entry.getName());
					// Names such as "../x" or absolute paths resolve outside the folder and are
					// skipped. Appending the separator stops a sibling folder such as "WAGmob2"
					// from passing the prefix test.
					if (!outFile.getCanonicalPath().startsWith(extractDir.getCanonicalPath() + File.separator)) {
						Log.i("Skipping", ""+ entry.getName());
						continue;
					}
					// Write the files to the disk
					FileOutputStream fos =  new FileOutputStream (outFile);
					Log.i("Taking", ""+ entry.getName());

					BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);

					// read returns -1 at the end of the current entry, not of the whole zip, so
					// the outer loop moves on to the next entry.
					while ((count = zis.read(data1, 0, BUFFER)) != -1) {
						dest.write(data1, 0, count);
					}
					// close the output streams
					dest.flush();
					dest.close();
				}

				System.out.println("Extract complete: ");

				// close the zip file
				zis.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

			return totalSize;
		}

		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the non-cancelable ProgressDialog from onCreateDialog, so the user waits until
			// onPostExecute runs.
			showDialog(DIALOG_DOWNLOADING);
		}

		protected void onPostExecute(Long response) {
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			Log.i("Max", "Sam");
			super.onPostExecute(response);

			// dismissDialog needs a dialog that was shown earlier with the same id, which
			// onPreExecute ensures.
			dismissDialog(DIALOG_DOWNLOADING);
		}


	}

private void init() {}

private void fillMenu() { // taking out the title from the Menu Table
	Log.i("value","of"+getQuizStatus());
	SQLiteDatabase db;
	// When QuizStatus has a row, the menu comes from quiz.db at a fixed external path, opened or
	// created there. Otherwise a new QuizDBHelper reads the bundled database.
	if(getQuizStatus().equalsIgnoreCase("yes"))
			{
		   	Log.i("Sam", "insode if ");
			db = SQLiteDatabase.openOrCreateDatabase(new File("/sdcard/WAGmob/quiz.db"), null);
			}else
			{
								
				 Log.i("Sam","Else");	 
				 myDBHelper = new QuizDBHelper(getApplicationContext());
				 db = myDBHelper.getReadableDatabase();

			}
	 Log.i("a1","a1");
	// The columns come back in the order _title, _view, _type, which is why the loop reads them at
	// indexes 0, 1 and 2.
	Cursor cr = db.query("MenuItems", new String[] {"_title", "_view", "_type"}, null, null, null, null, null);
	views = new ArrayList<String>(cr.getCount());
	type = new ArrayList<Integer>(cr.getCount()); // types
	List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(cr.getCount());
			
	cr.moveToFirst(); // starting with first 
	Intent intent = getIntent();
	Log.i("msofficethirdteen","inside fillMenu "+ cr.getCount());
	Log.i("strengthAnattomy","inside fillMenu "+ cr.getCount());
	for(int i=0; i<cr.getCount(); i++) {
	// Extracting the information from the table Menu item
		Log.i("a2"," "+cr.getString(0)+" "+cr.getString(1)+" "+cr.getString(2));	
		Map<String, Object> data = new HashMap<String, Object>();
		String stg = cr.getString(0);
		data.put("text", stg);
		Log.i("sam"," "+stg);
		views.add(cr.getString(1));
		type.add(cr.getInt(2));
		Log.i("","");
		
		String logoStg = cr.getString(0);
		int no =1; 
		// The "logo" drawable id is looked up once per row, and only rows of type 1 get it.
		int id1 = getResources().getIdentifier("logo", "drawable", getPackageName());
		
		// A row with _type 1 shows the logo next to its title. Every other row has no "im" key, so
		// nothing is bound to R.id.im.
		if (cr.getInt(2)==no) {// check for  type1 
			data.put("im", id1);
			Log.i("a3"," "+id1);
			titles.add(data);
		 // Both branches add the row and advance the cursor, so titles, views and type grow
		 // together and stay aligned by index.
		 cr.moveToNext();
		}else{
			titles.add(data);
		 cr.moveToNext();
		}
	}

	// Binds "text" to R.id.text1 and "im" to R.id.im in each row1_slab row.
	SimpleAdapter listadap = new SimpleAdapter(this, titles, R.layout.row1_slab,
			new String[] {"text", "im"}, new int[] {R.id.text1, R.id.im});
	mLV =(ListView) findViewById(R.id.list2);
	mLV.setAdapter(listadap);
	mLV.setTextFilterEnabled(true);
	mLV.setOnItemClickListener(listItemClickListener);

//close the database
	cr.close();
	db.close();
}

/**
 * Reads flags that quizparsexml or parsemoreeduXML and buildSearchDB set, and that
 * HandleVersionChange clears. A missing key reads as false.
 */
private boolean dbReady() {   // Searching the database ready or not .
	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	boolean ready = settings.getBoolean("dbReady", false);
	return ready;
}

private boolean searchdbReady() {
	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	boolean ready = settings.getBoolean("searchdbReady", false);
	return ready;
}

/**
 * Compares the stored verCode, which defaults to 0, with the installed versionCode. For example, a
 * stored 0 and an installed 5 runs the reset once, stores 5, and leaves later launches untouched.
 */
private void HandleVersionChange() {   // Check For Version Change.
	// Restore preferences
	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	PackageManager pkgMgr = getPackageManager();
	PackageInfo pkgInfo;

	boolean searchdbready = settings.getBoolean("searchdbReady", false);
	boolean dbready = settings.getBoolean("dbReady", false);
	try {
		String pkgName = getPackageName();
		pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
	} catch (PackageManager.NameNotFoundException e) {
		e.printStackTrace();
		// Failing to find this app's own package is treated as fatal and rethrown unchecked.
		throw new RuntimeException(e);
	}

	int lastVersion = settings.getInt("verCode", 0);
	int currVersion = pkgInfo.versionCode;

	if (lastVersion != currVersion) {
		// Version has been updated.. update the db for this version
		if (dbready == true) {
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			Log.w("Example", "Upgrading database, this will drop tables and recreate.");
			db.execSQL("DROP TABLE IF EXISTS " + "MenuItems");
			db.execSQL("DROP TABLE IF EXISTS " + "EduItems");
			db.execSQL("DROP TABLE IF EXISTS " + "CategoryItems");
			db.execSQL("CREATE TABLE " + "MenuItems" + " (_id INTEGER PRIMARY KEY,_level INTEGER," +
					"_title TEXT, _parent TEXT, _view TEXT, _type INTEGER );");
			db.execSQL("CREATE TABLE " + "EduItems" + " (_id INTEGER PRIMARY KEY,_phrase TEXT," +
					"_name TEXT,_type TEXT, _logo TEXT, _appid TEXT);");
			db.execSQL("CREATE TABLE " + "CategoryItems" + " (_id INTEGER PRIMARY KEY,_parent TEXT," +
					"_phrase TEXT,_icon TEXT);");
			db.close();
		}

		// Search rows are deleted but the table is kept, so buildSearchDB can insert into it
		// again.
		if (searchdbready == true) {
			SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();
			int deleted = db.delete("SearchTable", null, null);
			db.close();
		}
		
		// Clear Bookmarks database
		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getWritableDatabase();
		db.delete("Bookmarks", null, null);
		db.close();
		BMDBHelper1.close();
	

		// Store the new version.. we need to do this so that we will not change the db more than once per new version
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("verCode", currVersion);
		// Both flags are cleared so the loaders know their tables need to be rebuilt for the new
		// version.
		editor.putBoolean("dbReady", false);
		editor.putBoolean("searchdbReady", false);
		// Commit the edits!
		editor.commit();
	}
}

/**
 * Parses the raw moreapps resource into sets of categories. Each category becomes a CategoryItems
 * row whose _parent is its set's title, and each app in it becomes an EduItems row whose _phrase
 * is the category title.
 */
private void parsemoreeduXML() {  // function to parse more edu apps
	try {
		MoreEduParser parser = new MoreEduParser();
		SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
		SQLiteDatabase db2 = myDBHelper.getWritableDatabase();
		Log.i("the","value");
			List<EduSetItem> mContents;
			int index = 1,index2=1,index3=1;
			// The two value objects are reused for every insert. Each loop overwrites all of its
			// keys, so no value from an earlier row carries over.
			ContentValues valuess2 = new ContentValues();
			ContentValues valuess3 = new ContentValues();
			InputStream is1 = getResources().openRawResource(R.raw.moreapps);
			mContents = parser.parseEduItems(is1);
			Log.e("Menu", "in parseeml case 1");
			for (EduSetItem citem:mContents) {
			List<CategoryItem> voices = citem.getCategoryItems();
			if (voices.size() >0)
			{
				for(CategoryItem VI:voices){
					// The ids keep running across sets. For example, sets with 2 and 1 categories
					// give CategoryItems ids 1, 2 and 3.
					valuess2.put("_id", index2);
					valuess2.put("_parent",citem.getTitle());
					valuess2.put("_phrase", VI.getTitle());
					valuess2.put("_icon", VI.getIcon());
					db1.insert("CategoryItems", null, valuess2);
					List<EduItem> edus = VI.getEduItems();
							if (edus.size()>0)
							{
							for(EduItem EI:edus){
								valuess3.put("_id",index3);
								valuess3.put("_phrase",VI.getTitle());
								valuess3.put("_name",EI.getName());
								valuess3.put("_type",EI.getType());
								valuess3.put("_logo",EI.getLogo());
								valuess3.put("_appid",EI.getAppId());
								db2.insert("EduItems", null, valuess3);
								index3 = index3+1;
							}
						}
						index2 = index2+1;
			}
		}
		index = index+1;
	}
		db2.close();
		db1.close();
		// mark the database as ready
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// dbReady is only written after every insert has run. Any Throwable earlier skips this
		// step and is only logged.
		editor.putBoolean("dbReady", true);
		// Commit the edits!
		editor.commit();

	} catch (Throwable t) {
		Log.e("msofficethirdteen", t.getMessage(), t);
	}		
}

/**
 * Parses the raw ui resource with DomParser into MenuItems rows with running _id values starting
 * at 1.
 */
private void quizparsexml() {  // main parse xml file!!
	try {
		DomParser parser = new DomParser();
		SQLiteDatabase db = myDBHelper.getWritableDatabase();
		// reading the ui.xml from res folder /raw!
		InputStream is = getResources().openRawResource(R.raw.ui); 
		int index = 1;
		ContentValues values = new ContentValues();

		switch (mLevel) {
		case 1: // Level value set
			// Level 1 stores a flat list: each content item becomes a row with an empty _parent.
			mContents = parser.parseContents(is);
			Log.e("Menu", "in parseeml case 1");
		for (ContentItem citem:mContents) {
				Log.e("Menu", "in parseeml adding "+citem.getTitle());
					values.put("_id", index);
					values.put("_title",citem.getTitle());
					values.put("_parent","");
					values.put("_view",citem.getview());
					values.put("_type",citem.getContentType());
					db.insert("MenuItems", null, values);
					index = index+1;
						}
					break;

				case 2:
					// Level 2 stores each item as a header row followed by its contents, with
					// _parent set to the item's title. For example, item A with contents x and y
					// gives ids 1 (A), 2 (x) and 3 (y).
					mItems = parser.parseItems(is);
					for (Item msg:mItems) {
						values.put("_id", index);
						values.put("_title",msg.getTitle());
						values.put("_parent","");
						values.put("_view","");
						db.insert("MenuItems", null, values);
						index = index+1;
				List<ContentItem> contents = msg.getContents();
				for(ContentItem CI:contents){
						
						values.put("_id", index);
						values.put("_title",CI.getTitle());
						values.put("_parent",msg.getTitle());
						values.put("_view",CI.getview());
						values.put("_type",CI.getContentType());
						db.insert("MenuItems", null, values);
						index = index+1;
							}
						}
					break;
				}
		db.close();
		// Content Database has been created successfully
		// mark the database as ready
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Set only after all rows are inserted, so a parse failure leaves the earlier flag value
		// in place.
		editor.putBoolean("dbReady", true);
		// Commit the edits!
		editor.commit();
	} catch (Throwable t) {
		Log.e("msofficethirdteen", t.getMessage(), t);
	}
}

/**
 * Parses the same ui resource with parse_search into SearchTable rows holding title, image and y
 * location, with running ids, then sets searchdbReady.
 */
private void buildSearchDB() {
	try {
		DomParser parser = new DomParser();
		List<SearchItem> SItems;
		int index = 1;
		ContentValues values = new ContentValues();
		SItems = parser.parse_search(getResources().openRawResource(R.raw.ui));
		SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();
		for (SearchItem msg:SItems) {
					values.put("_id", index);
					values.put("_title",msg.getTitle());
					values.put("_image",msg.getImage());
					values.put("_yloc",msg.getYloc());
					db.insert("SearchTable", null, values);
					index = index+1;
				}
		db.close();
		// Search Database has been created successfully
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("searchdbReady", true);

		// Commit the edits!
		editor.commit();

	} catch (Throwable t) {
		Log.e("AndroidNews", t.getMessage(), t);
	}	
}

/**
 * Returns "yes" when the Status table has at least one row and "no" when it is empty. The row
 * contents are never checked, and the result is also kept in state.
 */
private String getStatus(){

	SQLiteDatabase db = mDBHelper.getWritableDatabase();
	Cursor cr = db.query("Status", new String[] {"_state"}, null, null, null, null, null);

	if (!(cr.getCount()>0)){
		state="no";
	}else{
		state="yes";
	}
return state;
}

/**
 * The same row-count test on QuizStatus, with the result kept in quizState. fillMenu and the
 * QUIZHOME extras depend on it.
 */
private String getQuizStatus(){

	SQLiteDatabase db = mDBHelper.getWritableDatabase();
	Cursor cr = db.query("QuizStatus", new String[] {"_state"}, null, null, null, null, null);

	if (!(cr.getCount()>0)){
		quizState="no";
	}else{
		quizState="yes";
	}
return quizState;
}

View.OnClickListener quizhomelauncher = new View.OnClickListener() {
 @Override
 public void onClick(View v) {
		Intent i = new Intent();
		// Starts a screen by its action string, so the target is chosen by the manifest's intent
		// filters, not by a class name.
		i.setAction("com.msofficethirdteen.slab.action.QUIZLAUNCH");
		startActivity(i);
	}
};



View.OnClickListener quizshare = new View.OnClickListener() {

@Override
public void onClick(View v) {
	try{
		System.gc();
		Log.i("inside", "listner");
		// Shows the share dialog built in onCreateDialog. The try block absorbs any failure, so a
		// tap can do nothing without any message.
		showDialog(DIALOG_SHARE_MENU2);
	}
	catch(Exception e){ }
}
};

View.OnClickListener homeexit = new View.OnClickListener() {
	 @Override
	 
	 public void onClick(View v) {
		 System.gc();
		 Intent in= new Intent();
			// Global.id 30 and Global.value 2 are among the values onResume checks, so an instance
			// of this screen that resumes later finishes and resets id.
			Global.id=30;
			Global.value=2;
			Global.a=1;
		    in.setClass(mContext, FlashFirst.class);
		    startActivity(in);
			 finish();
		    }
	};

	
	// Checks the server for newer exam content
	
	View.OnClickListener testForUpdate = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			
			try {
				
				// testForUpdate only compares the server's Last-Modified time for the zip with the
				// time stored in TimeTable. It downloads nothing.
				String url_info="http://www.examplesoft.example/InApp/Exam_Android/Biology/2.zip";
				
				URL url = new URL(url_info);

				Log.i("value","of"+url.hashCode());

				 // This call is static, so it turns off redirect following for every
				 // HttpURLConnection opened in the process afterward.
				 HttpURLConnection.setFollowRedirects(false);
		         HttpURLConnection con =  (HttpURLConnection) new URL(url_info).openConnection();
		        
		        // getLastModified returns 0 when the server sends no Last-Modified header, and the
		        // check below then ends in the "no more exams" toast.
		        date = con.getLastModified();
		        java.util.Calendar calendar = java.util.Calendar.getInstance();
		        calendar.setTimeInMillis(date);
		        
		        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		        Log.i("sam", "test"+formatter.format(calendar.getTime()));
				
		        SQLiteDatabase db = mDBHelper.getWritableDatabase();
				// Reads the first _time row. On an empty table getLong throws, the exception is
				// swallowed, and timeDate keeps its earlier value, which is 0 in a new process.
				Cursor cr = db.query("TimeTable", new String[] {"_time"}, null,null, null, null, null);
				try
				{
					cr.moveToFirst();
					timeDate=cr.getLong(0);
				}catch(Exception e)
				{
					 
				}
				
				Log.i("lomgtime", "is"+timeDate);
                
				// For example, a stored 1000 and a server time of 2000 show QUIZ_UPDATE. Equal
				// times, or a 0 on either side, show the toast.
				if(timeDate!=date&&date!=0&&timeDate!=0)
				{
					Log.i("come in side"," Else block");
					showDialog(QUIZ_UPDATE);
				}else
				{
					Log.i("come in side"," if block");
					Toast toast = Toast.makeText(mContext,"No more Exams available.", 1500);
					toast.setGravity(Gravity.TOP, -30, 50);
					toast.show();
				}
		        
			} catch (MalformedURLException mue) {
				Log.i("else","exception");
			} catch (IOException ieo) {
				
				// A network failure is reported with the same toast as "no update".
				Toast toast = Toast.makeText(mContext,"No more Exams available.", 1500);
				toast.setGravity(Gravity.TOP, -30, 50);
				toast.show();
				Log.i("else","exception1111"+ieo.getMessage());
			}

			
		}
		
	};
	
		



/**
 * Lauches Quiz Navigation Dialog.
 */
View.OnClickListener quiznavigation = new View.OnClickListener() {
 @Override
 public void onClick(View v) {
	 try{
	    System.gc();
		// Opens the navigation dialog. Its buttons jump to the tutorial, flash, quiz, phrase,
		// visual dictionary and help sections.
		showDialog(DIALOG_SHARE_MENU1); // Method use to show the menu feature!
	 }
	 catch(Exception e){ }
	 }
};

/**
 * Lauches Quiz Help Dialog.
 */
View.OnClickListener gotohelp = new View.OnClickListener() {

@Override
public void onClick(View v) {
	System.gc();
	try{
		System.gc();
		 // The navigation dialog is closed first so the help list does not stack on top of it.
		 dialog.dismiss();	
		 showDialog(DIALOG_BOOKMARKS_MENU1);
	}
	catch(Exception e){ }
}
};

View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
@Override
public void onClick(View v) {
	try{
			Intent in= new Intent();
			Log.i("readyfor","fly");
			// CategoryEduMenu receives the group name through the "parent" extra.
			in.putExtra("parent", "RealSimpleEDU Apps");
			in.setClass(mContext, CategoryEduMenu.class);
			startActivity(in);
	}
	catch(Exception e){ }
	}
};

View.OnClickListener innovationListener = new View.OnClickListener() {

@Override
public void onClick(View v) {
 
	Log.i("innovatioin","clicked");

	com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = true;       // To differentiate b/w innovation and moreapps!! 

	// The flag is set just above, before moreapplist reads it to choose the AppItems2 table.
	moreapplist();
}
};

AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {

	@Override
	public void onItemClick(AdapterView<?>arg0, View v, int position, long id) {

		// Closes the first-level list before building the second level in mDlg2.
		if(mDlg1.isShowing()){ 
		mDlg1.dismiss();
		}
		
		View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg2, null,false);
		mDlg2.setContentView(v1);
					
		ImageButton moreappsback=(ImageButton) v1.findViewById(R.id.backappsbtn);
		moreappsback.setOnClickListener(backappslistner);
		
		mLV =(ListView)v1.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
				
				SQLiteDatabase db = moreappsDB.getReadableDatabase(); // Database
				// The tapped group title must be read, both here and in the query arguments,
				// before moreListData is replaced with product rows further down.
				String name = (String) moreListData.get(position).get("text"); 
				Log.i("", ""+ moreListData.get(position).get("text"));
				
				if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu)
				{	
				// Selects the product rows whose _parent equals the tapped title, from
				// ProductItems2 or ProductItems depending on the same flag moreapplist used.
				mCr = db.query("ProductItems2", new String[] {"_id","_parent", "_name", "_img", "_link"},
						new String("_parent=?"), 
						new String[]{(String)moreListData.get(position).get("text") }, null, null, null);
				}else{
					
					mCr = db.query("ProductItems", new String[] {"_id","_parent", "_name", "_img","_link"}, 
							new String("_parent=?"), 
							new String[]{(String)moreListData.get(position).get("text") }, null, null, null);
				}
				
					moreParent = new ArrayList<String>(mCr.getCount()); // Parent information 
					moreLink = new ArrayList<String>(mCr.getCount()); //Link information 
					moreImage = new ArrayList<String>(mCr.getCount()); // Image inforamtion
					moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
					
					mCr.moveToFirst(); // starting with first 
					Log.i("msofficethirdteen","inside moreapp click listner "+ mCr.getCount());
				
					// The cursor's row order sets the list positions, and the inner listener
					// relies on this when it walks mCr by position.
					for(int i=0; i<mCr.getCount(); i++) {
																		
						// look up the drawable named in the database
						int imgId = mContext.getResources().getIdentifier(mCr.getString(3), "drawable", mContext.getPackageName());
					
						Map<String, Object> data = new HashMap<String, Object>();
						data.put("text", mCr.getString(2)); 
						data.put("img", imgId);
						Log.i(""+i, ""+mCr.getString(3));
					
						moreParent.add(mCr.getString(1));
						moreImage.add(mCr.getString(3));
						moreLink.add(mCr.getString(4));
					
						moreListData.add(data);
					mCr.moveToNext();
					}
				
					SimpleAdapter adapter = new SimpleAdapter(QuizMenu.this,
					moreListData, R.layout.row1,new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img});
				
					mLV.setAdapter(adapter);
					db.close(); 		
					mDlg2.setTitle(name);	
					mDlg2.show();
					mDlg2.setCanceledOnTouchOutside(true);
							
	}
};

AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {

@Override
public void onItemClick(AdapterView<?>arg0, View v, int position, long id) {

	// Stepping from the first row position times lands on row position, the same row the adapter
	// shows there.
	mCr.moveToFirst();
	for(int i=0; i<position; i++) {
		mCr.moveToNext();
	}
	
	//start new activity with intent to another url
	Log.e("click name", ""+mCr.getString(2));
	Log.e("link name", ""+mCr.getString(4));
	
	// Column 4 holds _link, which is handed to whatever activity handles ACTION_VIEW for that URI.
	String url = mCr.getString(4);
	Log.i("", "link"+url);

	Intent i = new Intent(Intent.ACTION_VIEW);
	i.setData(Uri.parse(url));
	startActivity(i);
}
};

View.OnClickListener backappslistner = new View.OnClickListener() {
 @Override
 public void onClick(View v) {
		 Log.i("back button","clicked");
		 if(mDlg2.isShowing()) { 
			 mDlg2.dismiss();
		 }
		 // Rebuilds the first-level list, which queries the table again and resets moreListData so
		 // positions line up with the outer listener.
		 moreapplist();
	 }
};


View.OnClickListener ratinglistner = new View.OnClickListener() {
 @Override
 public void onClick(View v) {
	 try{	
			
		    Resources res = mActivity.getResources();
		    String rating = mActivity.getPackageName();
		    Log.i("sam","res"+rating);
		    // Builds a store details URI from this app's package name, so no name is hard-coded.
		    String url = "market://details?id="+rating;
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
	 }
	 catch(Exception e){ }
	 }

};


View.OnClickListener emaillistener = new View.OnClickListener() {
 @Override
 public void onClick(View v) {
		 try{
		 showDialog(DIALOG_SHARE_MENU2);
		 
		 }
		 catch(Exception e){ }
	 }
};


/**
 * Handles the Facebook login dialog. On success it posts a feed entry with the app id, a link, a
 * picture and a message naming mAppName.
 */
private final class LoginDialogListener implements Facebook.DialogListener {


@Override
public void onComplete(Bundle values) {
	
	Log.e("Vellanex-RefApp", "Facebook login success");
	
	Bundle parameters = new Bundle();
	parameters.putString("app_id", APP_ID);
	parameters.putString("link", "http://www.samplecode.example/java.aspx");
	Log.e("ProjectReference", "app name = "+mAppName);
	String message = "I like "+ mAppName+" from SampleEdu.example";
	parameters.putString("message", message);
	parameters.putString("picture", "http://www.sampleedu.example/images/app-logo1.png");
	
	try 
	{
		// The request runs on the thread that called onComplete. Any exception turns into the
		// error toast, not a crash.
		mFacebook.request("me/feed", parameters, "POST");
		Toast.makeText(mContext, "Thank You for supporting "+mAppName+" by SampleEdu", Toast.LENGTH_LONG).show();
	}catch (Exception e) {
		Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
		e.printStackTrace();
	}
}

@Override
public void onFacebookError(FacebookError error) {
	Log.e("Vellanex-RefApp", "Facebook login error");
}

@Override
public void onError(DialogError error) {
	Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
	Log.e("Vellanex-RefApp", "Facebook login dialog error");
}

@Override
public void onCancel() {
	Log.e("Vellanex-RefApp", "Facebook login cancelled");
}
}

/**
* Links to Facebook Page for Sharing.
*/
View.OnClickListener likeitclicklistener = new View.OnClickListener() {

@Override
public void onClick(View v) {
	try
	{
		String url = "http://m.facebook.com/ExampleSoft?v=feed&refid=0";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
		}
	catch(Exception e){
		
	}
	}
};

/**
* Links to Search Feature of the application.
*/
View.OnClickListener searchclicklistener = new View.OnClickListener() {

@Override
public void onClick(View v) {
	try
	{		
		// Starts the search screen by action string, with no extras.
		Intent i = new Intent();
		System.gc();
		i.setAction("com.msofficethirdteen.slab.action.SEARCH");
		startActivity(i);
	}
	catch(Exception e){ }
}
};

/**
* Taps either of Quiz Menu Options.
*/
AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
@Override
public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	
	Intent i = new Intent();
	// The row's R.id.text1 text becomes the title or name extra and the key matched against
	// RatingCounter. The cast expects each row's root to be a LinearLayout.
	TextView tv = (TextView) ((LinearLayout) v).findViewById(R.id.text1);
	
	int reqCode=0;
	
switch (mLevel) {
 case 1:
	 // Uses the type list that fillMenu filled in the same order as the adapter. Types other than
	 // 0 and 1 do nothing.
	 int tempItemType = type.get(position);
	 
	 if(tempItemType ==0){
		
	i.putExtra("title", tv.getText());
	i.putExtra("view", views.get(position));
	Log.e("msofficethirdteen","title ="+tv.getText()+"view ="+views.get(position));
	System.gc();
	i.setAction("com.msofficethirdteen.slab.action.QUIZFORMULAE");
	startActivityForResult(i, reqCode);
	
	}
	 else if (tempItemType ==1)
	 {	
		 int currapiVersion = Build.VERSION.SDK_INT;
			Log.i("value", "ofs = " + currapiVersion);
			// API levels 1 to 4 are the releases before 2.0 named in the message, and the list
			// also includes 10000.
			if (1 == currapiVersion || 2 == currapiVersion || 3 == currapiVersion || 10000 == currapiVersion || 4 == currapiVersion)
			{
				AlertDialog alertDialog = new AlertDialog.Builder(mContext).create(); // alert is used to display the message!
				alertDialog.setTitle("Quizzes are not supported!");
				alertDialog.setButton("Ok", new DialogInterface.OnClickListener() { // for alert ok button.. 
					public void onClick(DialogInterface dialog, int which) { 
						alertDialog.dismiss();
					}
				});
				
			
				alertDialog.setMessage("On Android Version: Below 2.0");
				alertDialog.show();  
					}	
		 else
		 {
		 // Before purchase, position 0 opens freely and any other quiz row opens PURCHASE_CONFIRM.
		 // For example, tapping row 2 shows the purchase dialog.
		 if(getStatus().equalsIgnoreCase("no"))
		 {
								
				 if(position<=0)
				 {
							Log.e("mType else :", "here");
											
					  		Log.i("insode ", "No ");
					   		Log.i("insode ", "No ");
					  		Log.i("insode ", "No ");
					  		Log.i("insode ", "No ");
					  		Log.i("insode ", "No ");
					  		Log.i("insode ", "No ");
					  		Log.i("insode ", "No ");
					        Intent in = new Intent();
					        in.setAction("com.msofficethirdteen.slab.action.QUIZHOME");
					        // QUIZHOME receives the current QuizStatus and Status answers through
					        // the update and inApp extras.
					        String update = getQuizStatus();
					        String inApp = getStatus();
					        in.putExtra("name",tv.getText());
					        in.putExtra("id", views.get(position));
					        in.putExtra("update", update);
							in.putExtra("inApp", inApp);
							
			    	  		
							 SQLiteDatabase db1 = myDBHelper1.getWritableDatabase();
						        // Compares every RatingCounter _name with the tapped title,
						        // ignoring case. The try block lets the scan go on past a row it
						        // cannot compare.
						        mCursor = db1.query("RatingCounter", new String[] {"_id", "_name"},null, null, null, null, null);
						        mCursor.moveToFirst();
						        // mark as read-only when this quiz is already in RatingCounter
						        for(int j=0; j<mCursor.getCount(); j++)
						        {
						            Log.e("_text", "_text : " + mCursor.getString(1));
						            Log.e("_id", "_id : " + mCursor.getInt(0));
						            try{
						            if(mCursor.getString(1).equalsIgnoreCase((String) tv.getText()))
						            {   
						            	readOnlySend = true;
						            }
						            }catch (Exception e) {
										e.printStackTrace();
									}
						            mCursor.moveToNext();
						        }
						        if(readOnlySend)
						        {   	
						            in.putExtra("read", "asds");
						            readOnlySend=false;
						        }	
					        
					        startActivity(in);

						}else
						{
							Log.i("show","dialog");
							showDialog(PURCHASE_CONFIRM);
						}

			}
			
		// This check queries Status again. Before purchase it still reads "no" and is skipped, so
		// one tap never starts QUIZHOME twice.
		if(getStatus().equalsIgnoreCase("yes"))
		{		
				  String Quiz_Update = getQuizStatus();
				  String inApp_Purchased = getStatus();
				  
				  Log.i("fillmenu"," to QuizHome"+Quiz_Update);
				  Log.i("fillmenu"," to InApp"+inApp_Purchased);
				  
				 Intent in = new Intent();
				 in.setAction("com.msofficethirdteen.slab.action.QUIZHOME");
		  		 
		  		 in.putExtra("name",tv.getText());
				 in.putExtra("id", views.get(position));
				 in.putExtra("update", Quiz_Update); // Passing value to QuizHome that whether there is an update or not!!  
		         in.putExtra("inApp", inApp_Purchased);
		         
		         
		         SQLiteDatabase db1 = myDBHelper1.getWritableDatabase();
		         mCursor = db1.query("RatingCounter", new String[] {"_id", "_name"},null, null, null, null, null);
		         mCursor.moveToFirst();
		         // Same RatingCounter scan as in the unpurchased path. A match adds the "read"
		         // extra and then clears readOnlySend.
		         for(int j=0; j<mCursor.getCount(); j++)
		         {
		            Log.e("_text", "_text : " + mCursor.getString(1));
		            Log.e("_id", "_id : " + mCursor.getInt(0));
		            try{
		            if(mCursor.getString(1).equalsIgnoreCase((String) tv.getText()))
		            {
		              readOnlySend = true;
		            }
		            }catch (Exception e) {
						e.printStackTrace();
					}
		            mCursor.moveToNext();
		         }
		         if(readOnlySend)
		         {    
		            in.putExtra("read", "asds");
		            readOnlySend=false;
		         }
		         
		        startActivity(in);
			     
		  }
		 }
	  }
	 }
}
};

/**
 * aboutus, helpandsupport and desclaimer differ only in the view extra they send to the
 * HELPFORMULAE screen.
 */
private void aboutus() {// Function to read content for About Us
System.gc();
Intent in= new Intent();
String view = "About Us";
in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
in.putExtra("view", view);
startActivity(in);
}


private void helpandsupport() {
System.gc();
Intent in= new Intent();
String view = "Help and Support";
in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
in.putExtra("view", view);
startActivity(in);
}

private void desclaimer() {
System.gc();
Intent in= new Intent();
String view = "Desclaimer";
in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
in.putExtra("view", view);
startActivity(in);
}

/**
* To go back to the main menu.
*/
View.OnClickListener gotomainmenu = new View.OnClickListener() {
@Override
public void onClick(View v) {
	try{
		 dialog.dismiss();
		 System.gc();
		 Intent in= new Intent();
		    // Goes to FlashFirst and finishes this screen, so back does not return here.
		    in.setClass(mContext, FlashFirst.class);
		    
		    startActivity(in);
		    
			 finish();
	 }
	 catch(Exception e){ }
	 }


};




/**
* To go Flash Navigation
*/
View.OnClickListener gotoflashnavigation = new View.OnClickListener() {
@Override
public void onClick(View v) {
	try{
		 dialog.dismiss();
		 // Global.id 4 is also one of the values onResume acts on: it finishes and resets id to 0.
		 Global.id=4;
		    startActivityForResult(new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			 finish();
	 }
	 catch(Exception e){ }
	 }
};

/**
* To go Tutorials
*/
View.OnClickListener gototutorial = new View.OnClickListener() {
@Override
public void onClick(View v) {
	try{
		 dialog.dismiss();
		 Log.i("inside","tutorial");
		 // Sets the same id 4 flag as the flash navigation button before it opens the tutorial
		 // menu.
		 Global.id=4;
		 
		 startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
		 finish();
	 }
	 catch(Exception e){ }
	 }
};

/* Rate Button */
View.OnClickListener rating = new View.OnClickListener() {
public void onClick(View  v) {
try{
		
		System.gc();
		// The share dialog is closed before the store page opens.
		dialogshare.dismiss();
		
		 Resources res = mActivity.getResources();
		    String rating = mActivity.getPackageName();
		    Log.i("sam","res"+rating);
		    String url = "market://details?id="+rating;
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
  }
  catch(Exception e){ }
  }        
};


/*Email Button */
View.OnClickListener email= new View.OnClickListener() {
public void onClick(View  v) {
 		
 		System.gc();
		dialogshare.dismiss();
		
		// Builds a feedback mail whose body lists the app name, version code and name, code base
		// string, and device model, manufacturer and OS release.
		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@examplesoft.example";
		
		StringBuilder body = new StringBuilder();
		body.append("Hi,\n\n");
		body.append("My Device Specification\n");
		
		body.append("Application Name: " + appName + "\n");
		
		/* Grabs and shows the version information for the application build */

		PackageManager pkgMgr = getPackageManager();
		PackageInfo pkgInfo;
		
		try {
			String pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Failing to find this app's own package is rethrown unchecked. No try block surrounds
			// this listener.
			throw new RuntimeException(e);
		}
		
		int currVersion = pkgInfo.versionCode;
		String currCode = pkgInfo.versionName;
		body.append("Version Code"+"  :"+currVersion + "\n");
		body.append("Version Name"+"  :"+currCode + "\n");
		
		
		String codeBase = (String) getText(R.string.code_base_version);
		body.append("Current Code base"+"  :"+codeBase + "\n");
		
		body.append("Phone Model" +" "+ Build.MODEL + "\n");
		body.append("Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n");
		body.append("Software Version: " + Build.VERSION.RELEASE + "\n");
		
		
		
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		System.gc();
		
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });            
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT,body.toString());
		// The chooser lets the user pick a sending app for the text/plain ACTION_SEND.
		startActivity(Intent.createChooser(emailIntent, "Contact Us"));

}
};

/*Youtube Button */
View.OnClickListener youtube= new View.OnClickListener() {
public void onClick(View  v) {
	try{
		System.gc();
		dialogshare.dismiss();
	
		 Resources res = mActivity.getResources();
		// Opens a fixed video page with ACTION_VIEW after closing the share dialog.
		String url =  "http://www.youtube.com/watch?v=XXXXXXXXXXX";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	  }
	  catch(Exception e){ }
	        
	  }

};


@Override
protected Dialog onCreateDialog(int id) {	
	// The share and navigation cases show their own dialog and return null, so Activity keeps no
	// copy and runs this method on every showDialog. Cases that return a Dialog are cached and
	// reused by Activity.
	switch (id) {
	case DIALOG_SHARE_MENU2:
		
		  View textEntryViewshare = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_slab, null);
		  AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
		
			buildershare.setView(textEntryViewshare);
			
			ImageButton nav11=(ImageButton) textEntryViewshare.findViewById(R.id.facebook);
			nav11.setOnClickListener(likeitclicklistener);
			
			ImageButton rate=(ImageButton) textEntryViewshare.findViewById(R.id.rate);
			rate.setOnClickListener(rating);
			
			ImageButton email1=(ImageButton) textEntryViewshare.findViewById(R.id.emailmessage);
			email1.setOnClickListener(email);
			
			ImageButton you=(ImageButton) textEntryViewshare.findViewById(R.id.youtube);
			you.setOnClickListener(youtube);
			
			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Sizes are in pixels. With BOTTOM | RIGHT gravity, y = 35 lifts the dialog 35 px
			// above the bottom edge.
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
				WMLP1.x = 0; 
		 	WMLP1.y = 35; 
		 	WMLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT; 
			dialogshare.getWindow().setAttributes(WMLP1);  
			dialogshare.show();
			
			break;
	case DIALOG_SHARE_MENU1:
		  LayoutInflater factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  View textEntryView=null;
		 		// The layout depends on CommonConstant.SELECTION. Only the "v" and "l" layouts
		 		// wire a phrasebook button, and only "v" wires the visual dictionary.
		 		if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
		 		{
		 	 textEntryView = factory.inflate(R.layout.feature_slab, null);	
		 		}else if(CommonConstant.SELECTION.equalsIgnoreCase("l"))
		 		{
		 	 textEntryView = factory.inflate(R.layout.languagefeature_slab, null);	
		 		}else if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
		 		{
		 			
		 	 textEntryView = factory.inflate(R.layout.referencefeature_slab, null);
		 		}
		     AlertDialog.Builder builder = new AlertDialog.Builder(this);
		     builder.setView(textEntryView);
			
				ImageButton nav3=(ImageButton) textEntryView.findViewById(R.id.tutorialnavigation);
				nav3.setOnClickListener(gototutorial);
		
				ImageButton nav4=(ImageButton) textEntryView.findViewById(R.id.flashnavigation);
				nav4.setOnClickListener(gotoflashnavigation);
			
				ImageButton nav8=(ImageButton) textEntryView.findViewById(R.id.quiznavigation);
				nav8.setOnClickListener(gotoquiz);
				
				if(CommonConstant.SELECTION.equalsIgnoreCase("v")||CommonConstant.SELECTION.equalsIgnoreCase("l"))
				{
				ImageButton nav9=(ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
				nav9.setOnClickListener(gotophrase);
				}
				
				ImageButton nav10=(ImageButton) textEntryView.findViewById(R.id.helpnavigation);
				nav10.setOnClickListener(gotohelp);
				
				if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
				{
					ImageButton nav12=(ImageButton) textEntryView.findViewById(R.id.visualdictionarynavigation);
					nav12.setOnClickListener(gotovisualdictionary);
				}
			
				dialog = builder.create();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setLayout(50, 100);
				dialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
					WMLP.x = 0; 
			 	WMLP.y = 35; 
			 	// Same placement as the share dialog, but anchored to the bottom-left corner.
			 	WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT; 
				dialog.getWindow().setAttributes(WMLP);  
				dialog.show();
				
			break;


	case DIALOG_QUIZ_SHOW:
		
		AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() { // for alert ok button.. 
			public void onClick(DialogInterface dialog, int which) { 
				alertDialog.dismiss();
			}
		});
		
		// Shown from the navigation dialog's quiz button, since this screen already is the quiz
		// section.
		alertDialog.setMessage("You are already in Quiz Section!");
		alertDialog.show();  
		
		break;
	case DIALOG_BOOKMARKS_MENU1:
	      
			int res;
			res=mContext.getResources().getIdentifier("realsimple", "drawable",mContext.getPackageName());
			// The "r" selection adds a third Disclaimer entry. The click handler sends which == 2
			// to desclaimer.
			if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
			{
				final Test[] items = { new Test("About Us"), new Test("Help and Support"), new Test("Disclaimer")};
		        ListAdapter adapter = new ArrayAdapter<Test>(this,
		                android.R.layout.select_dialog_item, android.R.id.text1,
		                items){
		            public View getView(int position, View convertView, ViewGroup parent) {
		                //User super class to create the View
		                View v = super.getView(position, convertView, parent);
		                TextView tv = (TextView)v.findViewById(android.R.id.text1);
		                //Add margin between image and text
		                int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
		                tv.setCompoundDrawablePadding(dp5);
		                return v;
		            }
		        };
		   
			new AlertDialog.Builder(this).setTitle("         Help").
			setAdapter(adapter, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which) {
	  	          Log.e("Menu.java", "which = "+which);
	  	          if(which == 0) {
	  	        	  aboutus() ;   	// on about us Click
	  	               }
	  	          else if (which == 1) {
	  	        	  helpandsupport();
	  	              }else
	  	              {
	  	            	  desclaimer();
	  	              }
	  	     }
			}).show();
	}else
	{
		// Without "r", only two entries exist, so which is 0 or 1.
		final Test[] items = { new Test("About Us"), new Test("Help and Support")};
        ListAdapter adapter = new ArrayAdapter<Test>(this,
                android.R.layout.select_dialog_item, android.R.id.text1,
                items){
            public View getView(int position, View convertView, ViewGroup parent) {
                //User super class to create the View
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView)v.findViewById(android.R.id.text1);
                //Add margin between image and text
                int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                tv.setCompoundDrawablePadding(dp5);
                return v;
            }
        };
   
	new AlertDialog.Builder(this).setTitle("         Help").
	setAdapter(adapter, new DialogInterface.OnClickListener()
	{
		@Override
		public void onClick(DialogInterface dialog, int which) {
  	          Log.e("Menu.java", "which = "+which);
  	          if(which == 0) {
  	        	  aboutus() ;   	// on about us Click
  	               }
  	          else if (which == 1) {
  	        	  helpandsupport();
  	              }
  	     }
	}).show();
	}    
				
break;
	
	case PURCHASE_CONFIRM:

		// Returned, so Activity caches it. No shows a cancellation toast.
		return new AlertDialog.Builder(mContext).setMessage("Purchase Biology Exam for $0.99. " +
				"If you have already purchased the application, please click Yes. " +
				"You will not be charged again!").setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Log.i(TAG, "Requested purchase for product " + mProductId);

					}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() { // calcel button
					public void onClick(DialogInterface dialog, int which) {

								Toast.makeText(mContext, "Purchase Cancelled!", Toast.LENGTH_LONG).show();

							}

				}).create();
	

	case DIALOG_BILLING_NOT_SUPPORTED_ID:
		// The help URL comes from resources and is opened by the Learn more button.
		// setCancelable(false) leaves only the two buttons to close the dialog.
		String helpUrl = getString(R.string.help_url);

		final Uri helpUri = Uri.parse(helpUrl);

		return new AlertDialog.Builder(mContext)
		.setTitle(R.string.billing_not_supported_title)
		.setIcon(android.R.drawable.stat_sys_warning)
		.setMessage(R.string.billing_not_supported_message)
		.setCancelable(false)
		.setPositiveButton(android.R.string.ok, null)
		.setNegativeButton(R.string.learn_more, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
				startActivity(intent);
			}
		}).create();
		
	case DIALOG_DOWNLOADING:	//Downloading dialog	
		// Non-cancelable progress dialog that the download task's callbacks show and dismiss.
		prodialog = new ProgressDialog(this);
		prodialog.setMessage("Downloading Data Please wait for few seconds .....!");
		prodialog.setCancelable(false);
		prodialog.show();
		return prodialog;
	
	case QUIZ_UPDATE:
		
		return new AlertDialog.Builder(mContext).setMessage("Purchase more Exams for" +
				" $0.99 each."
				).setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						// Records the accepted update before the billing-not-supported dialog
						// appears. doInBackground later reads this value.
						quiz_update =1;
						Log.i("Sam", "Lee");
						
						showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
						Log.i(TAG, "Requested purchase for product " + mProductId);

					}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() { // calcel button
					public void onClick(DialogInterface dialog, int which) {

						Toast.makeText(mContext, "Purchase Cancelled!", Toast.LENGTH_LONG).show();

					}

				}).create();
		 
	}
	
	return null;
	}

	View.OnClickListener gotodictionary = new View.OnClickListener() {

	@Override
	public void onClick(View v) {
		try{
			dialog.dismiss();
			
			
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) { 
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();  
		}
		catch(Exception e){ }
		}

	};

		View.OnClickListener gotoquiz = new View.OnClickListener() {
				 @Override
				public void onClick(View v) {
		try{
			
			 dialog.dismiss();	
			 // Closes the navigation dialog and says the user is already in the quiz section.
			 showDialog(DIALOG_QUIZ_SHOW);
		}
		catch(Exception e){ }
		}
			};

    /**
	* To go Phrase book
	*/
	View.OnClickListener gotophrase = new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		try{
			dialog.dismiss();
			
			// Global.phrase 2 makes onResume finish this screen and reset phrase to 0 if it
			// resumes later.
			Global.phrase=2;
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.PHRASEMENU"), 1);
			finish();
		}
		catch(Exception e){ }
		}
	
	};
	
	/**
	* To go VisualPhrasebook
	*/
	View.OnClickListener gotovisualdictionary = new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		try{
			dialog.dismiss();
			
			Global.phrase=2;
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.VISUALPHRASEMENU"), 1);
			finish();
		}
		catch(Exception e){ }
		}
	
	};

 /**
	* To go slideshow
	*/
	View.OnClickListener gotoslideshow = new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		try{
			dialog.dismiss();
			
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) { 
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();  
		}
		catch(Exception e){ }
		}
	
	};

	
	/**
	 * Builds a new bookmark dialog on each call. The old cursor is closed first, and the new one
	 * stays open in mCursor for delListItemClickListener.
	 */
	private void delbookmark() {
		System.gc();
		Log.e("Menu.java", "delbookmark ()");
		
		View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bookmarks_dlg_slab, null,false);
		mDlg = new Dialog(mContext);
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(delListItemClickListener);
		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getReadableDatabase();
		
		if(mCursor != null) 
		{
			mCursor.close();
		}
		
		mCursor = db.query("Bookmarks", new String[] {"_id", "_title", "_image","_yloc"}, null, null, null, null, null);
		Log.d("MySearchableActivity", "cursor size "+mCursor.getCount());
		
		// An empty Bookmarks table still shows the dialog, titled to say no bookmarks were found.
		if(mCursor.getCount() > 0) {
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(mActivity, R.layout.row_slab,
			mCursor, col, to);
			
			mListView.setAdapter(adapter);
			db.close();
			mDlg.setTitle("Delete Bookmark");
		}else{
			mDlg.setTitle("No Bookmark found...!");
		}
		
		db.close();
		BMDBHelper1.close();
		
		mDlg.show();
		// dismissListener releases mCursor and clears mDlg however the dialog closes.
		mDlg.setOnDismissListener(dismissListener);
	}
	
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener() {

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	
		mCursor.moveToFirst();
		// moveToFirst and then move(position) lands on row position, which matches the tapped list
		// row.
		mCursor.move(position);
		Log.d("MySearchableActivity", "view = "+mCursor.getString(2));
		Log.d("MySearchableActivity", "yloc = "+mCursor.getString(3));
		Log.d("MySearchableActivity", "title = "+mCursor.getString(0));
		
		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getWritableDatabase();
		// Delete from database
		db.delete("Bookmarks", new String("_id=?"),new String [] {mCursor.getString(0)});
		db.close();
		BMDBHelper1.close();
		// The cursor and dialog fields are set to null here, so dismissListener then finds nothing
		// left to close.
		mCursor.close();
		mCursor = null;
		mDlg.dismiss();
		mDlg = null;
		System.gc();
		}
	};
	
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

	@Override
	public void onDismiss(DialogInterface dialog) {
		Log.e("Formulae.java", "onDismissListener called");
	
		// Covers every way the dialog can close, such as back or a touch outside, so the bookmark
		// cursor is not left open.
		if(mDlg != null) 
		{
			mDlg = null;
		}
		if(mCursor != null) 
		{
				mCursor.close();
		}
		
		mCursor = null;
		System.gc();
		
		}
	};
	
	/**
	 * Creates the Bookmarks dialog and binds click listener.
	 */
	private void showbookmarks() {
		System.gc();
		View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bookmarks_dlg_slab, null,false);
		mDlg = new Dialog(mContext);
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(bookmarkClickListener);
		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getReadableDatabase();
		if(mCursor != null) 
		{
			mCursor.close();
		}
		
		// Same query as delbookmark. The cursor stays open because bookmarkClickListener reads the
		// tapped row from it.
		mCursor = db.query("Bookmarks", new String[] {"_id", "_title", "_image","_yloc"}, null, null, null, null, null);
		Log.d("MySearchableActivity", "cursor size "+mCursor.getCount());
		if(mCursor.getCount() > 0){
			
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(mActivity, R.layout.row_slab,
			mCursor, col, to);
				
			mListView.setAdapter(adapter);
			mDlg.setTitle("Saved Bookmarks");
			}
		else{
			mDlg.setTitle("No Bookmark found...!");
			}	
		
		db.close();
		BMDBHelper1.close();
		
		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}
	
	AdapterView.OnItemClickListener bookmarkClickListener = new AdapterView.OnItemClickListener() {
	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {

		int yloc;
		Intent i = new Intent();
		i.putExtra("operation", 1);
	
	mDlg.dismiss();
	SQLiteDatabase db;
	mCursor.moveToFirst();
	mCursor.move(position);
	i.putExtra("view", mCursor.getString(2));
	// _yloc is stored as text and parsed to an int for the "yloc" extra. _image is passed as the
	// view extra.
	yloc = Integer.parseInt(mCursor.getString(3));
	i.putExtra("yloc", yloc);
	Log.d("MySearchableActivity", "view = "+mCursor.getString(2));
	Log.d("MySearchableActivity", "yloc = "+mCursor.getString(3));
	Log.d("MySearchableActivity", "title = "+mCursor.getString(1));
	DBHelper uidbhelper = new DBHelper(mContext, "menu_slab"+ selection.AppNo);
	db = uidbhelper.getReadableDatabase();
	// Looks up the menu title for the bookmarked view. When no MenuItems row matches, the title
	// extra is a single space.
	Cursor cr = db.query("MenuItems", new String[] {"_title"}, new String("_view=?"),new String [] {mCursor.getString(2)}, null, null, null);
	cr.moveToFirst();
	if(cr.getCount() > 0) {
		i.putExtra("title", cr.getString(0));
		}else{
	i.putExtra("title", " ");
	}
	
	i.setAction("com.msofficethirdteen.slab.action.FORMULAE");
	mCursor.close();
	cr.close();
	db.close();
	System.gc();
	startActivity(i);
	}
	};
	
@Override
protected void onResume() {
	super.onResume();
	
	 Log.i("theisicde","quiz menu" + Global.id);
	 Log.i("theisicde","quiz menu" + Global.value);
	 Log.i("theisicde","quiz menu" + Global.value1);
	// close this screen when another screen has flagged it, resetting the flag
	if(Global.flag)
	{
		Global.flag=false;
		finish();
	}else if (Global.id==3)
		{
		 	// finish only schedules the close, so resetting the flag before or after it has the
		 	// same effect.
		 	Global.id=0;
			finish();
		}
	else if(Global.id==4)
	{
		 Global.id=0;
		 finish();
		
	}else if(Global.id==10)
	{
		 finish();
		 Global.id=0;
		
	}else if(Global.id==11)
	{
		 finish();
		 Global.id=0;
		
	}else if(Global.id==20){
		
		
		finish();
		Global.id=0;
		
	}else if(Global.id==30){
		finish();
		Global.id=0;
		
	}else if(Global.id==40){
		finish();
		Global.id=0;
	}else if(Global.id==50){
		finish();
		Global.id=0;
	}else if(Global.value==2){
		finish();
		Global.value=1;
	}else if(Global.value1==3){
		finish();
		Global.value1=1;
	}else if(Global.value1==5){
		finish();
		Global.value1=1;
	}else if(Global.pa==1){
		finish();
		Global.pa=0;
		
	}else if(Global.phrase==2){
		finish();
		Global.phrase=0;
		
	}else if(Global.pb==20){
		finish();
		Global.pb=0;
		
	}	}

}
