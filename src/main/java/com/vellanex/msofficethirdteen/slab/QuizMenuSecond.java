/*
 * Runs a quiz menu screen: it lists the rows of the MenuItems table from a bundled SQLite database
 * and opens popup dialogs for navigation, sharing, help, bookmarks and a two-level list of other
 * apps read from moreapps.db. onCreate prepares the database helpers, wires the toolbar buttons,
 * restores a Facebook session and then calls fillMenu, which fills the parallel lists views and
 * type that listItemClickListener later indexes by tapped position. Dialogs are requested through
 * showDialog with the ids 3 to 6, and onCreateDialog builds and shows each one itself; the dialog
 * and dialogshare fields keep the built dialogs so the button listeners can dismiss them before
 * acting. The other-apps lists share mDlg1, mDlg2, the cursor mCr and the row list moreListData.
 * The bookmark dialogs share mDlg and mCursor, which dismissListener releases.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.tab.SessionStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizMenuSecond extends Activity {

	/**
	 * Dialog ids given to showDialog and switched on in onCreateDialog: quiznavigation opens 3,
	 * quizshare and emaillistener open 4, gotoquiz opens 5 and gotohelp opens 6.
	 */
	private static final int DIALOG_SHARE_MENU1 = 3; 
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_QUIZ_SHOW = 5;
	private static final int DIALOG_BOOKMARKS_MENU1 = 6;

	/**
	 * Parallel to the MenuItems rows in query order: views holds each row's _view text and type
	 * its _type, so list position p maps to index p in both.
	 */
	private List<String> views;
	private List<Integer> type;
	/**
	 * Selects the menu shape: onCreate sets 1, the only case listItemClickListener handles;
	 * quizparsexml switches on it too (1 writes flat content rows, 2 writes item rows with nested
	 * children).
	 */
	private int mLevel;

	private List<Item> mItems;
	private List<ContentItem> mContents;

	private QuizDBHelperTest myDBHelper = null;

	/**
	 * Cursor over AppItems or ProductItems rows of moreappsDB; moreapplist and the category click
	 * reassign it, and the product click reads the link column from it by row position.
	 */
	private Cursor mCr;	
	/**
	 * Bookmark dialogs map the _title column into R.id.text1 of each row_slab row.
	 */
	private String[] col = new String[] {"_title"};
	private int[] to = new int[] { R.id.text1 };

	private ListView mListView = null;
	private ListView mLV;

	/**
	 * Bookmarks cursor shared by showbookmarks, delbookmark and their listeners; it stays open
	 * while a SimpleCursorAdapter reads it and is closed on a pick or when the dialog is
	 * dismissed.
	 */
	private Cursor mCursor;

	private SearchDBHelper mySearchDBHelper = null;
	private DBHelper moreappsDB = null;

	private ComponentName cp;

	private Context mContext;
	private Activity mActivity;
	private AlertDialog dialog;
	private AlertDialog dialogshare;
	/**
	 * mDlg is rebuilt for each bookmark dialog; mDlg1 holds the app category list and mDlg2 the
	 * product list for one category; both are built once in onCreate and get new content on every
	 * show.
	 */
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private Context ctx;


	/**
	 * Row maps with the keys "text" and "img" that back the other-apps SimpleAdapters; the
	 * category click reads the tapped row's "text" before this list is replaced with product rows.
	 */
	private List<Map<String, Object>> moreListData;
	private List<String> moreImage;

	/**
	 * Filled only by the product listing, one entry per ProductItems row in cursor order.
	 */
	private List<String> moreLink;
	private List<String> moreParent;

	public static final String PREFS_NAME = "MyPrefs";
	private String mAppName;

	//**************************************************FACEBOOK DETAILS******************************//
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Built from APP_ID in onCreate with its session restored from SessionStore;
	 * LoginDialogListener posts to the feed through it.
	 */
	private Facebook mFacebook;


	/**
	 * Both createDataBase calls run before any query; an IOException from either is only printed,
	 * so startup continues and the later queries run against whatever the helpers open.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizmenu_slab);
		cp = getComponentName();

		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);

		Resources appR = this.getBaseContext().getResources();
		myDBHelper = new QuizDBHelperTest(getApplicationContext());
		try { 
			myDBHelper.createDataBase(); 
		} catch (IOException e) {
			e.printStackTrace();
		}

		mySearchDBHelper = new SearchDBHelper(getApplicationContext());

		moreappsDB = new DBHelper(getApplicationContext(),"moreapps.db");

		try { 
			moreappsDB.createDataBase(); 
		} catch (IOException e) {
			e.printStackTrace();
		}
		mContext = this;
		ctx = this;
		mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);
		// The app name is looked up by resource name in this package; it feeds the feed message
		// and serves as the database name in bookmarkClickListener.
		mAppName = appR.getText(appR.getIdentifier("app_name",
				"string" ,this.getBaseContext().getPackageName(	))).toString();

		ImageButton mBtn = (ImageButton) findViewById(R.id.quizotherapps);
		mBtn.setBackgroundDrawable(null);
		mBtn.setOnClickListener(takeToQuizmineapps);	

		ImageButton imBtn = (ImageButton) findViewById(R.id.quizsharefeature);
		imBtn.setBackgroundDrawable(null);
		imBtn.setOnClickListener(quizshare);

		ImageButton imBtn1 = (ImageButton) findViewById(R.id.home);
		imBtn1.setOnClickListener(homeexit);

		ImageButton imBtn2 = (ImageButton) findViewById(R.id.quiznavigation);
		imBtn2.setBackgroundDrawable(null);
		imBtn2.setOnClickListener(quiznavigation);

		ImageButton mButton = (ImageButton) findViewById(R.id.download);
		// The download button takes no space.
		mButton.setVisibility(View.GONE);
		mActivity = this;
		mFacebook = new Facebook(APP_ID);
		// Set before fillMenu so that list clicks take the level-1 branch.
		mLevel = 1;	
		SessionStore.restore(mFacebook, this.getBaseContext());

		// Called last, once the helpers and listeners exist, because it fills the list that
		// listItemClickListener reads.
		fillMenu();
	}



	/**
	 * Starts the quiz launch screen through an implicit action string, with no extras.
	 */
	OnClickListener quizhomelauncher =  new OnClickListener() {
		public void onClick(View view) {
			Intent i = new Intent();
			i.setAction("com.msofficethirdteen.slab.action.QUIZLAUNCH");
			startActivity(i);
		}
	};


	/**
	 * Opens the share menu (id 4); any exception from showDialog is swallowed, so a failure leaves
	 * the screen unchanged.
	 */
	OnClickListener quizshare =  new OnClickListener() {
		public void onClick(View view) {

			try {
				System.gc();
				Log.i("inside", "listner");
                   showDialog(4);
			} catch (Exception e) {
			}
		}
	};


	/**
	 * Closes this screen, which returns to the activity below it in the back stack.
	 */
	OnClickListener homeexit =  new OnClickListener() {
		public void onClick(View view) {
			System.gc();
			finish();
		}
	};

	/**
	 * Opens the navigation menu (id 3), anchored at the bottom left by onCreateDialog.
	 */
	OnClickListener quiznavigation =  new OnClickListener() {
		public void onClick(View view) {
			try {
				System.gc();
				showDialog(3);
			} catch (Exception e) {
			}

		}
	};
	
	
	/**
	 * Closes the navigation menu, then opens the help list (id 6); dialog is only set once the
	 * navigation menu has been built, so before that the dismiss throws and the catch makes the
	 * click do nothing.
	 */
	OnClickListener gotohelp =  new OnClickListener() {
		
		public void onClick(View view) {
			System.gc();
			try {
				System.gc();
				dialog.dismiss();
				showDialog(6);

			} catch (Exception e) {
			}
		}
	};

	/**
	 * Closes the navigation menu, starts the translation screen by action and finishes this
	 * screen, so Back does not return here.
	 */
	OnClickListener gototranslator =   new OnClickListener() {
		
		public void onClick(View view) {
			System.gc();

			try {

				QuizMenuSecond.this.dialog.dismiss();
				startActivityForResult(new Intent("com.msofficethirdteen.translation.action.MAIN_SLAB"), 1);
				QuizMenuSecond.this.finish();

			} catch (Exception e) {
			}
		}
	};

	
	/**
	 * Builds and shows the other-apps category dialog; exceptions are swallowed.
	 */
	OnClickListener takeToQuizmineapps = new OnClickListener() {
		
		public void onClick(View view) {
			try {
				moreapplist();
			} catch (Exception e) {
			}

		}
	};

	/**
	 * Shows the products of the tapped category: the row's "text" value is the _parent filter for
	 * ProductItems. For example, tapping position 2 reads the third AppItems title and lists every
	 * product whose _parent equals it.
	 */
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> arg0,View v,int arg2,long arg3)
		{
			// The category dialog closes so that only the product dialog is visible.
			if(mDlg1.isShowing())
				mDlg1.dismiss();

			LayoutInflater li = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = li.inflate( R.layout.moreapp_dlg2, null,false);
			mDlg2.setContentView(v1);

			ImageButton moreappsback = (ImageButton) v1.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);

			mLV = (ListView) v1.findViewById(R.id.dlglist);
			mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);

			SQLiteDatabase db = moreappsDB.getReadableDatabase();

			// Read before moreListData is replaced further down; the query also reads the old
			// list, so these reads must stay above the reassignment.
			String name = (String) moreListData.get(arg2).get("text");
			Log.i("","" + (String) moreListData.get(arg2).get("text"));
			mCr = db.query( "ProductItems",
					new String[] { "_id", "_parent", "_name", "_img", "_link"  },
					new String("_parent=?"),
					new String[] {(String) moreListData.get(arg2).get("text")},
					null,
					null,
					null);

			// Lists are sized from the row count and rebuilt on every tap, so their indexes match
			// the new product rows.
			moreParent = new ArrayList<String>(mCr.getCount());
			moreLink = new ArrayList<String>(mCr.getCount());
			moreImage= new ArrayList<String>(mCr.getCount());
			moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());

			mCr.moveToFirst();
			Log.i("digitalelectronics","inside moreapp click listner " +mCr.getCount());
			// One pass over the cursor; column 1 is _parent, 2 _name, 3 _img and 4 _link, in the
			// order of the projection above.
			for(int i = 0; i < mCr.getCount(); i++)
			{
				// Turns the _img text into a drawable id by name; getIdentifier gives 0 when no
				// drawable has that name.
				int id = ctx.getResources().getIdentifier(mCr.getString(3),"drawable" , ctx.getPackageName());
				Map<String,Object> data = new HashMap<String,Object>();
				data.put("text",mCr.getString(2));
				data.put("img",id);
				Log.i(""+i,""+mCr.getString(3));
				moreParent.add(mCr.getString(1));
				moreImage.add(mCr.getString(3));
				moreLink.add(mCr.getString(4));
				moreListData.add(data);
				mCr.moveToNext();
			}
			SimpleAdapter adapter = new SimpleAdapter(QuizMenuSecond.this,
					moreListData,
					R.layout.row1,
					new String[]{
							"text",
							"img"
					},
					new int[]{
							R.id.text1,
							R.id.img
					});

			mLV.setAdapter(adapter);

			db.close();

			mDlg2.setTitle(name);
			mDlg2.show();
			// A touch outside the dialog closes it.
			mDlg2.setCanceledOnTouchOutside(true);
		}
	};

	/**
	 * Opens the tapped product's link: the list was built in cursor order, so stepping from the
	 * first row arg2 times reaches that row. For example, arg2 = 2 gives moveToFirst plus two
	 * moveToNext, the third row, whose column 4 (_link) is opened with ACTION_VIEW.
	 */
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> arg0,View v,int arg2,long arg3)
		{
			String link;

			mCr.moveToFirst();
			for(int i=0; i<arg2; i++)
			{
				mCr.moveToNext();
			}

			link = mCr.getString(4);
			Log.i("","link"+link);

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(link));
			startActivity(i);
		}

	};

	/**
	 * Back from the product list: closes it and rebuilds the category list, which queries AppItems
	 * again and resets mCr and moreListData.
	 */
	OnClickListener backappslistner = new OnClickListener(){
		
		public void onClick(View v) {

			Log.i("back button","clicked");
			if(mDlg2.isShowing())
				mDlg2.dismiss();
			moreapplist();

		}
	};

	/**
	 * Lists every AppItems row, with column 1 (_title) as the text and column 2 (_view) as a
	 * drawable name, and resets moreListData so category clicks index into this list.
	 */
	private void moreapplist() 
	{
		LayoutInflater li = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate( R.layout.moreapp_dlg, null,false);
		mDlg1.setContentView(v1);

		mLV = (ListView) v1.findViewById(R.id.dlglist);
		// mLV now refers to this dialog list, replacing the main menu list reference that fillMenu
		// stored.
		mLV.setOnItemClickListener(moreappslistItemClickListener);

		SQLiteDatabase db = moreappsDB.getReadableDatabase();

		mCr = db.query( "AppItems",
				new String[] { "_id", "_title", "_view"  },null, null, null, null, null);

		moreImage= new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());

		mCr.moveToFirst();
		Log.i("digitalelectronics","inside moreapplist " +mCr.getCount());
		// One row map per cursor row, in cursor order, so list positions match row positions.
		for(int i = 0; i < mCr.getCount(); i++)
		{
			int id = ctx.getResources().getIdentifier(mCr.getString(2),"drawable" , ctx.getPackageName());
			Map<String,Object> data = new HashMap<String,Object>();
			data.put("text",mCr.getString(1));
			data.put("img",id);
			Log.i(""+i,""+mCr.getString(2));
			moreImage.add(mCr.getString(2));
			moreListData.add(data);
			mCr.moveToNext();
		}

		SimpleAdapter adapter = new SimpleAdapter(QuizMenuSecond.this,
				moreListData,
				R.layout.row1,
				new String[]{
						"text",
						"img"
				},
				new int[]{
						R.id.text1,
						R.id.img
				});

		mLV.setAdapter(adapter);

		db.close();


		mDlg1.setTitle("SamplePub Apps ");
		mDlg1.show();
		// A touch outside the dialog closes it.
		mDlg1.setCanceledOnTouchOutside(true);
	}

	/**
	 * Reads every MenuItems row with no ORDER BY and builds one list row each; only rows whose
	 * _type is 1 get the "im" key with the logo drawable, so other rows show text only.
	 */
	private void fillMenu() {

		// Replaces the helper created in onCreate with a new one on the same context.
		myDBHelper = new QuizDBHelperTest(getApplicationContext());
		SQLiteDatabase db = myDBHelper.getReadableDatabase();

		Log.i("a1","a1");
		
		Cursor cr = db.query("MenuItems",
				new String[] { "_title", "_view", "_type" },
				null, null, null, null, null);

		views = new ArrayList<String>(cr.getCount());
		type = new ArrayList<Integer>(cr.getCount());

		List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(
				cr.getCount());

		cr.moveToFirst();

		Intent i;

		i = getIntent();
		Log.i("msofficethirdteen","inside fillMenu " +cr.getCount());
		Log.i("strengthAnattomy","inside fillMenu " +cr.getCount());

		// Each branch below advances the cursor once, so every row is visited exactly once and
		// views, type and titles stay the same length.
		for (int p = 0; p < cr.getCount(); p++) {
			Log.i("a2"," " + cr.getString(0)+ " " + cr.getString(1)+ " " + cr.getString(2));
			Map<String, Object> data = new HashMap<String, Object>();
			String stg = cr.getString(0);
			data.put("text", stg);

			Log.i("dev"," " + stg);
			views.add(cr.getString(1));
			type.add(Integer.valueOf(cr.getInt(2)));
			Log.i("","");

			String ed = cr.getString(0);
			int no = 1;

			 int id1;
	
			// Looked up on every row, but used only for rows of type 1.
			id1 = getResources().getIdentifier("logo",
						"drawable", getPackageName());

			// quiz items get the logo icon
			if (cr.getInt(2) == no) {

				data.put("im", id1);

				Log.i("a3"," " + id1);
				titles.add(data);

				cr.moveToNext();
			} else {
				titles.add(data);
				cr.moveToNext();
			}

		}

		// "text" binds to text1 and "im" to the image view of each row1_slab row.
		SimpleAdapter listadap = new SimpleAdapter(this, titles,
				R.layout.row1_slab, new String[] { "text", "im" }, new int[] {
					R.id.text1, R.id.im });
		mLV = (ListView) findViewById(R.id.list2);
		mLV.setAdapter(listadap);
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);



		// The adapter holds its own list of maps, so the cursor and database can be closed here.
		cr.close();
		db.close();
	}

	/**
	 * Reads the "dbReady" flag from MyPrefs, false when never written; quizparsexml and
	 * parsemoreeduXML set it true and HandleVersionChange resets it to false.
	 */
	private boolean dbReady()
	{
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		boolean ready = settings.getBoolean("dbReady", false);

		return ready;
	}

	/**
	 * Same pattern for "searchdbReady", which buildSearchDB sets true.
	 */
	private boolean searchdbReady()
	{
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		boolean ready = settings.getBoolean("searchdbReady",false);

		return ready;
	}

	/**
	 * Compares the stored "verCode" (0 when absent) with the package versionCode. On a mismatch it
	 * empties the tables that are marked ready, always clears Bookmarks, then stores the new code
	 * and resets both flags to false. For example, stored 0 against versionCode 5 triggers the
	 * reset and writes 5; the next call finds them equal and does nothing.
	 */
	private void HandleVersionChange()
	{
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		PackageManager pkgMgr = getPackageManager();

		boolean searchdbready = settings.getBoolean("searchdbReady", false);
		boolean dbready = settings.getBoolean("dbReady", false);

		String pkgName;
		PackageInfo pkgInfo;
		try {
			pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// This app's own package not being found is rethrown unchecked, which ends the call.
			throw new RuntimeException(e);
		}

		int lastVersion = settings.getInt("verCode", 0);

		int currVersion = pkgInfo.versionCode;

		if( lastVersion != currVersion )
		{
			if( dbready )
			{
				/* drop the table and recreate */
				SQLiteDatabase db = myDBHelper.getWritableDatabase();
				Log.w("Example",
						"Upgrading database, this will drop tables and recreate.");
				db.execSQL("DROP TABLE IF EXISTS MenuItems");
				db.execSQL("DROP TABLE IF EXISTS EduItems");        
				db.execSQL("DROP TABLE IF EXISTS CategoryItems");

				// The tables are recreated empty with the columns that quizparsexml and
				// parsemoreeduXML write.
				db.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, "
						+ "_view TEXT, _type INTEGER );");

				db.execSQL("CREATE TABLE EduItems (_id INTEGER PRIMARY KEY,"
						+ "_phrase TEXT,_name TEXT,_type TEXT, _logo TEXT, _appid TEXT);");

				db.execSQL("CREATE TABLE CategoryItems (_id INTEGER PRIMARY KEY,_parent TEXT,"
						+"_phrase TEXT,_icon TEXT);");
				db.close();
			}

			if( searchdbready )
			{
				SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();                
				// delete the old records from the table
				db.delete("SearchTable", null, null);
				db.close();
			}

			// delete the bookmarks
			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);

			SQLiteDatabase db = BMDBHelper1.getWritableDatabase();
			db.delete("Bookmarks", null, null);
			db.close();
			BMDBHelper1.close();

			// commit writes synchronously, so the flags are stored before this method returns.
			SharedPreferences.Editor editor = settings.edit();

			editor.putInt("verCode", currVersion);
			editor.putBoolean("dbReady", false);
			editor.putBoolean("searchdbReady", false);
			editor.commit();
		}
	}


	/**
	 * Parses the raw moreapps resource into sets of categories with edu items: each category
	 * becomes one CategoryItems row (_parent = set title) and each edu item one EduItems row
	 * (_phrase = category title). index2 and index3 number the rows across all sets; two sets with
	 * 2 and 1 categories of 3 items each give CategoryItems ids 1 to 3 and EduItems ids 1 to 9.
	 */
	private void parsemoreeduXML(){
		try {
			MoreEduParser parser = new MoreEduParser();

			SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
			SQLiteDatabase db2 = myDBHelper.getWritableDatabase();

			Log.i("the","value");
			int index = 1;
			int index2 =1;
			int index3 =1;
			List<CategoryItem> voices;
			List<EduItem> edus;

			// Each ContentValues is reused, and every key is written again on each iteration, so
			// no value from an earlier row carries over.
			ContentValues valuess2 = new ContentValues();
			ContentValues valuess3 = new ContentValues();

			InputStream is1 = getResources().openRawResource(R.raw.moreapps);

			List<EduSetItem> mContents;
			mContents = parser.parseEduItems(is1);

			Log.e("Menu", "in parseeml case 1");
			for (EduSetItem citem : mContents) 
			{
				voices = citem.getCategoryItems();
				if(voices.size()>0)
				{
					for(CategoryItem VI:voices)
					{
						valuess2.put("_id", index2);
						valuess2.put("_parent",citem.getTitle());
						valuess2.put("_phrase", VI.getTitle());
						valuess2.put("_icon", VI.getIcon());


						db1.insert("CategoryItems",null,valuess2);

						edus = VI.getEduItems();
						if(edus.size()>0)
						{
							for(EduItem EI:edus)
							{

								valuess3.put("_id", index3);
								valuess3.put("_phrase",VI.getTitle());
								valuess3.put("_name", EI.getName());
								valuess3.put("_type", EI.getType());
								valuess3.put("_logo", EI.getLogo());
								valuess3.put("_appid",EI.getAppId());

								db2.insert("EduItems", null, valuess3);
								index3++;
							}

						}
						index2++;

					}
				}
				index++;
			}
			db2.close();
			db1.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();

			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			// Any failure during parse or insert ends up here before the flag is written, so
			// dbReady keeps its previous value.
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}


	/**
	 * Parses the raw ui resource into MenuItems. At level 1 each content item is one row with an
	 * empty _parent; at level 2 each item adds a header row with an empty _view, followed by its
	 * contents with _parent set to the item title. index runs across both, so items A (2 contents)
	 * and B (1) get ids 1 A, 2 and 3 for A's children, 4 B and 5 for B's child.
	 */
	private void quizparsexml() {
		try {
			DomParser parser = new DomParser();

			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			List<ContentItem> contents;

			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();

			switch (mLevel) {

			case 1:
				mContents = parser.parseContents(is);
				Log.e("Menu", "in parseeml case 1");
				for (ContentItem citem : mContents) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id", index);
					values.put("_title", citem.getTitle());
					values.put("_parent", "");
					values.put("_view", citem.getview());
					values.put("_type", citem.getContentType());
					db.insert("MenuItems", null, values);

					index++;
				}
				break;

			case 2:
				mItems = parser.parseItems(is);
				for (Item msg : mItems) {
					values.put("_id", index);
					values.put("_title", msg.getTitle());
					values.put("_parent", "");
					values.put("_view", "");
					db.insert("MenuItems", null, values);
					index++;

					contents = msg.getContents();

					for (ContentItem CI : contents) {
						values.put("_id", index);
						values.put("_title", CI.getTitle());
						values.put("_parent", msg.getTitle());
						values.put("_view", CI.getview());
						values.put("_type", CI.getContentType());
						db.insert("MenuItems", null, values);
						index++;
					}
				}
				break;
			}
			db.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	

	/**
	 * Parses the raw help resource into SearchTable rows (_title, _image, _yloc) numbered from 1,
	 * then sets searchdbReady; a failure leaves the flag unchanged.
	 */
	private void buildSearchDB() {
		try {
			DomParser parser = new DomParser();

			List<SearchItem> SItems;
			int index = 1;
			ContentValues values = new ContentValues();

			SItems = parser
					.parse_search(getResources().openRawResource(R.raw.help));

			SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();

			for (SearchItem msg : SItems) {
				values.put("_id", index);
				values.put("_title", msg.getTitle());
				values.put("_image", msg.getImage());
				values.put("_yloc", msg.getYloc());
				db.insert("SearchTable", null, values);
				index++;
			}
			db.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("searchdbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("AndroidNews", t.getMessage(), t);
		}
	}

	/**
	 * Uses the tapped position as an index into type and views and takes the title from the row's
	 * text1 view. Type 0 opens the formulae screen for a result; type 1 opens the quiz. Other
	 * types, and any mLevel other than 1, do nothing.
	 */
	OnItemClickListener listItemClickListener = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			Intent i = new Intent();

			// The cast needs the root of each row1_slab row to be a LinearLayout, or it throws
			// ClassCastException.
			LinearLayout lo = (LinearLayout) v;
			TextView tv = (TextView) lo.findViewById(R.id.text1);

			switch (mLevel) {
			case 1:
			{
				int tempItemType = type.get(position);

				// for formulae type
				if (tempItemType == 0) {
					i.putExtra("title", tv.getText());
					i.putExtra("view", views.get(position));
					Log.e("msofficethirdteen","title ="+tv.getText()+"view ="+views.get(position));
					System.gc();


					i.setAction("com.msofficethirdteen.slab.action.QUIZFORMULAE");
					startActivityForResult(i, 0);


				}
				// for quizzes and tests type
				else if (tempItemType == 1) 

				{
					int currapiVersion = Build.VERSION.SDK_INT; 

					Log.i("value", "ofs = " + currapiVersion);
					// For SDK_INT 1 to 4 and 10000 only an alert is shown, and no quiz starts.
					if (1 == currapiVersion || 2 == currapiVersion || 3 == currapiVersion || 10000 == currapiVersion || 4 == currapiVersion) {
						final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

						alertDialog.setTitle("Quizzes are not supported!");
						alertDialog.setButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which) {

								alertDialog.dismiss();
							}
						});
						alertDialog.setMessage("On Android Version: Below 2.0");
						alertDialog.show();

					} else {
						// Launch the quiz
						Intent intent = new Intent();
						intent.setAction("com.msofficethirdteen.slab.action.QUIZHOMETEST");
						// The quiz gets the row title as "name" and the row's _view text as "id".
						intent.putExtra("name", tv.getText());

						intent.putExtra("id", views.get(position));
						startActivity(intent);
					}

				}
			}
			break;
			}
		}
	};
	
	
	/**
	 * Opens the market details page for this package; any exception, such as no app handling the
	 * URI, is swallowed.
	 */
	OnClickListener ratinglistner =  new OnClickListener() {
		public void onClick(View view) {
					
			try {

				Resources res =  mActivity.getResources();
				String appname1 = (String) mActivity.getPackageName();
				Log.i("dev","res"+appname1);

				String url = "market://details?id=" +appname1;
			
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			} catch (Exception e) {
			}
		}
	};

	/**
	 * Each case builds and shows its dialog here and then reaches the final return null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch(id) {


		case DIALOG_SHARE_MENU1:
		{

			LayoutInflater factory = LayoutInflater.from(mContext);
			View textEntryView = null;
			// Layout is chosen by CommonConstant.SELECTION, ignoring case: "v", "l" or "r". Any
			// other value leaves textEntryView null, and the first findViewById below then throws
			// NullPointerException.
			if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
			{
				factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);						
				textEntryView = factory.inflate(R.layout.feature_slab,null);
			}
			else if(CommonConstant.SELECTION.equalsIgnoreCase("l"))
			{
				Log.i("dev","toiea");
				factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);						
				textEntryView = factory.inflate(R.layout.languagefeature_slab,null);
			}
			else if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
			{
				factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);						
				textEntryView = factory.inflate(R.layout.referencefeature_slab,null);
			}
									
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(textEntryView);

			ImageButton nav3 = (ImageButton) textEntryView.findViewById(R.id.tutorialnavigation);
			nav3.setOnClickListener(gototutorial);

			ImageButton nav4= (ImageButton) textEntryView.findViewById(R.id.flashnavigation);
			nav4.setOnClickListener(gotoflashnavigation);
			
			ImageButton nav8= (ImageButton) textEntryView.findViewById(R.id.quiznavigation);
			nav8.setOnClickListener(gotoquiz);
			
			// The phrasebook button is wired only for "v" and "l", and the visual dictionary
			// button only for "v".
			if(CommonConstant.SELECTION.equalsIgnoreCase("v")||CommonConstant.SELECTION.equalsIgnoreCase("l"))
			{
				ImageButton nav9 = (ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
				nav9.setOnClickListener(gotophrase);
			}

			ImageButton nav10 = (ImageButton) textEntryView.findViewById(R.id.helpnavigation);
			nav10.setOnClickListener(gotohelp);
			
			if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
			{
				ImageButton nav12 = (ImageButton) textEntryView.findViewById(R.id.visualdictionarynavigation);
				nav12.setOnClickListener(gotovisualdictionary);
			}
			
			
			dialog = builder.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The window is set to 50 by 100 pixels; the attributes below pin it 35 pixels up from
			// the bottom-left corner.
			dialog.getWindow().setLayout(50, 100);
			dialog.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
			WMLP.x = 0;   //x position
			WMLP.y = 35;   //y position
			WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;

			dialog.getWindow().setAttributes(WMLP);			
			dialog.show();


			break;
		}

		case DIALOG_SHARE_MENU2:
		{
			LayoutInflater factory = LayoutInflater.from(mContext);
			View textEntryView = null;
		
			factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);						
			textEntryView = factory.inflate(R.layout.share_slab,null);

			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryView);

			ImageButton nav11= (ImageButton) textEntryView.findViewById(R.id.facebook);
			nav11.setOnClickListener(likeitclicklistener);
			
			ImageButton rate= (ImageButton) textEntryView.findViewById(R.id.rate);
			rate.setOnClickListener(rating);
			
			ImageButton email1= (ImageButton) textEntryView.findViewById(R.id.emailmessage);
			email1.setOnClickListener(email);
			
			ImageButton you= (ImageButton) textEntryView.findViewById(R.id.youtube);
			you.setOnClickListener(youtube);
			
			
			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// 50 by 50 pixels, placed 35 pixels down from the top-right corner.
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
			WMLP1.x = 0;   //x position
			WMLP1.y = 35;   //y position
			WMLP1.gravity = Gravity.TOP | Gravity.RIGHT;
			dialogshare.getWindow().setAttributes(WMLP1);  			
			dialogshare.show();
			break;
		}
		
		// Tells the user they are already in the quiz section; OK only closes the alert.
		case DIALOG_QUIZ_SHOW:
		{
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which) {

					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("You are already in Quiz Section!");
			alertDialog.show();
			break;
		}

		// Shows a help list: "r" adds a third Disclaimer entry, and every other selection gets
		// About Us and Help and Support only.
		case DIALOG_BOOKMARKS_MENU1:
		{
			
			Resources res = QuizMenuSecond.this.mContext.getResources();

			String appname1 = (String) QuizMenuSecond.this.mContext.getPackageName();

			res.getIdentifier("realsimple","drawable",appname1);
			
			if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
			{
			Test[] items = new Test[] { new Test("About Us"),
		            new Test("Help and Support"),
		            new Test("Disclaimer") };

			
			ListAdapter adapter = new ArrayAdapter<Test>(this,android.R.layout.select_dialog_item,android.R.id.text1, items) {
		        public View getView(int position, View convertView, ViewGroup parent) {
		            //Use super class to create the View
		            View v = super.getView(position, convertView, parent);
		            TextView tv = (TextView)v.findViewById(android.R.id.text1);

		            //Add drawable padding (support various screen densities)
		            int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
		            // dp5 is 5 dp turned into pixels and rounded: at density 1.5 it is (int)(7.5 +
		            // 0.5) = 8.
		            tv.setCompoundDrawablePadding(dp5);

		            return v;
		        }
		    };

		    new AlertDialog.Builder(this)
		            .setTitle("         Help")
		            .setAdapter(adapter, new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {
		                    // With three entries, any index other than 0 or 1 (that is, 2) opens
		                    // the disclaimer.
		                    Log.e("Menu.java", "which = " + which);
		                    // make the corresponding selection
		                    if(which == 0) {
		                        aboutus();
		                    }
		                    else if(which == 1) {
		                        helpandsupport();
		                    }
		                    else {
		                    	desclaimer();
		                    }
		                }
		            }).show();
			}
			else
			{
			Test[] items = new Test[] { new Test("About Us"),
		            new Test("Help and Support")};
			
			ListAdapter adapter = new ArrayAdapter<Test>(this,android.R.layout.select_dialog_item,android.R.id.text1, items) {
		        public View getView(int position, View convertView, ViewGroup parent) {
		            //Use super class to create the View
		            View v = super.getView(position, convertView, parent);
		            TextView tv = (TextView)v.findViewById(android.R.id.text1);

		            //Add drawable padding (support various screen densities)
		            int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
		            tv.setCompoundDrawablePadding(dp5);

		            return v;
		        }
		    };

		    new AlertDialog.Builder(this)
		            .setTitle("         Help")
		            .setAdapter(adapter, new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {
		                    // With two entries only indexes 0 and 1 act.
		                    Log.e("Menu.java", "which = " + which);
		                    // make the corresponding selection
		                    if(which == 0) {
		                        aboutus();
		                    }
		                    else if(which == 1) {
		                        helpandsupport();
		                    }
		                    
		                }
		            }).show();		    
			
			
		}
			
			break;

		}
		default:
			break;

		}
		return null;
	}
	
	/**
	 * Opens the help screen by action, with "view" naming the page; helpandsupport and desclaimer
	 * differ only in that string.
	 */
	private void aboutus() 
	{
		System.gc();
		Intent in;
		in = new Intent();
		String view = "About Us";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}
	
	/**
	 * Same as aboutus, with the "Help and Support" page.
	 */
	private void helpandsupport() 
	{
		System.gc();
		Intent in; 
		in = new Intent();
		String view = "Help and Support";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}
	
	/**
	 * Same as aboutus, with the "Desclaimer" page name.
	 */
	private void desclaimer()
	{
		System.gc();
		Intent in;
		in = new Intent();
		String view = "Desclaimer";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}
	
	
	/**
	 * Sets Global.id to 4 before opening the flash screen, then finishes this one so it leaves the
	 * back stack.
	 */
	OnClickListener  gotoflashnavigation = new OnClickListener() {
		public void onClick(View view) {
			try {
				dialog.dismiss();
				Global.id = 4;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
				finish();
			}

			catch (Exception e) {
			}
		}
	};
	/**
	 * Same pattern as the flash button, opening the tutorial menu action.
	 */
	OnClickListener  gototutorial = new OnClickListener() {
		public void onClick(View view) {
			try {
				dialog.dismiss();
				Log.i("inside","tutorial");
				Global.id = 4;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
				finish();
			}

			catch (Exception e) {
			}
		}
	};
	/**
	 * Opens FlashFirst by explicit class and finishes this screen.
	 */
	OnClickListener  gotomainmenu = new OnClickListener() {
		public void onClick(View view) {
			try {
				dialog.dismiss();
				System.gc();
				
				Intent in = new Intent();
				in.setClass(mContext,FlashFirst.class);
				startActivity(in);
				finish();
			}

			catch (Exception e) {
			}
		}
	};

	
	
	/**
	 * Closes the share menu first, then opens the market details page for this package.
	 */
	OnClickListener  rating = new OnClickListener() {
		public void onClick(View view) {
			try {
				System.gc();
				dialogshare.dismiss();
				Resources res =  mActivity.getResources();
				String appname1 = (String) mActivity.getPackageName();
				Log.i("dev","res"+appname1);

				String url = "market://details?id=" +appname1;

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			} catch (Exception e) {
			}
		}
	};
	
	
	
	/**
	 * Builds a plain-text feedback mail with the app name, version code and name, code base
	 * string, device model, upper-cased manufacturer and OS release. This listener has no outer
	 * try, so a missing own package ends in the rethrown RuntimeException.
	 */
	OnClickListener  email = new OnClickListener() {
		public void onClick(View view) {
				
				System.gc();
				dialogshare.dismiss();
				String appName = (String) QuizMenuSecond.this.getText(R.string.app_name);
				String subject = "Feedback for " + appName + " application";
				String emailAddress = "team@samplepub.example"; // Put the email address here
				StringBuilder body = new StringBuilder();
				body.append("Hi,\n\n");
				body.append("My Device Specification" + "\n");
				body.append("Application Name: " + appName + "\n");
				PackageManager pkgMgr = getPackageManager();

				String pkgName;
				PackageInfo pkgInfo;
				try {
					pkgName = getPackageName();

					pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
				} catch (NameNotFoundException e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}

				int currVersion = pkgInfo.versionCode;
				String currCode = pkgInfo.versionName;
				body.append("Version Code  :" + currVersion + "\n");
				body.append("Version Name  :" + currCode + "\n");
				String codeBase = (String) QuizMenuSecond.this.getText(R.string.code_base_version);
				body.append("Current Code base  :" + codeBase + "\n");
				String model = Build.MODEL;
				body.append("Phone Model " + model + "\n");
				String manufacturer = Build.MANUFACTURER.toUpperCase();
				body.append("Phone Manufacturer: " + manufacturer + "\n");
				String OS = Build.VERSION.RELEASE;
				body.append("Software Version: " + OS + "\n");
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				System.gc();
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { emailAddress });
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body.toString());
				// The chooser lets the user pick which installed app sends the mail.
				startActivity(Intent.createChooser(emailIntent, "Contact Us"));
		}
	};
	
	
	/**
	 * Closes the share menu and opens a fixed video URL with ACTION_VIEW.
	 */
	OnClickListener youtube =  new OnClickListener() {
		public void onClick(View view) {
					
			try {
				System.gc();
				dialogshare.dismiss();
				Resources res =  mActivity.getResources();

				String url = "http://www.youtube.com/watch?v=EXAMPLE_VIDEO";
			
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			} catch (Exception e) {
			}
		}
	};
	
	
	
	/**
	 * Closes the navigation menu and shows an "under process" alert in place of a feature.
	 */
	OnClickListener gotodictionary =  new OnClickListener() {
		
		public void onClick(View view) {
			try {
				dialog.dismiss();
				final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				alertDialog.setButton("Ok", new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int which) {

						alertDialog.dismiss();
					}
				});
				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();
			} catch (Exception e) {
			}
		}
	};
	
	
	/**
	 * Closes the navigation menu and opens the "already in Quiz Section" alert (id 5).
	 */
	OnClickListener gotoquiz =  new OnClickListener() {
		public void onClick(View view) {
			try {
				dialog.dismiss();
				showDialog(DIALOG_QUIZ_SHOW);
				
			} catch (Exception e) {
			}

		}
	};


	/**
	 * Sets Global.phrase to 2, opens the phrase menu and finishes this screen.
	 */
	OnClickListener gotophrase =  new OnClickListener() {
		public void onClick(View view) 
		{
			try {

				dialog.dismiss();
				Global.phrase=2;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.PHRASEMENU"), 1);
				finish();


			} catch (Exception e) {
			}

		}
	};
	
	/**
	 * Same as gotophrase, but opens the visual phrase menu action.
	 */
	OnClickListener gotovisualdictionary =  new OnClickListener() {
		public void onClick(View view) 
		{
			try {

				dialog.dismiss();
				Global.phrase=2;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.VISUALPHRASEMENU"), 1);
				finish();


			} catch (Exception e) {
			}

		}
	};
	
	/**
	 * Closes the navigation menu and shows the same "under process" alert as gotodictionary.
	 */
	OnClickListener gotoslideshow =  new OnClickListener() {
		public void onClick(View view) 
		{
			try {

				dialog.dismiss();
				
				final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				alertDialog.setButton("Ok", new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int which) {

						alertDialog.dismiss();
					}
				});
				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();

			} catch (Exception e) {
			}

		}
	};


	/**
	 * Opens the share menu (id 4).
	 */
	OnClickListener emaillistener =  new OnClickListener() {
		public void onClick(View view) {

			try {
				showDialog(DIALOG_SHARE_MENU2);
			} catch (Exception e) {
			}
		}
	};


	/**
	 * Opens the page URL in a viewer with ACTION_VIEW and does not go through the Facebook client.
	 */
	OnClickListener likeitclicklistener =  new OnClickListener() {
		public void onClick(View view) {

			try {
				{
					String url = "http://m.facebook.com/SamplePub";

					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Opens the search screen by implicit action.
	 */
	OnClickListener searchclicklistener =  new OnClickListener() {
		public void onClick(View view) {
			try {
				Intent i = new Intent();
				System.gc();
				i.setAction("com.msofficethirdteen.slab.action.SEARCH");
				startActivity(i);
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Shows every bookmark by title in a new dialog; tapping one deletes it. Any earlier bookmark
	 * cursor is closed first, so only one stays open.
	 */
	private void delbookmark()
	{
		System.gc();
		Log.e("Menu.java","delbookmark ()");
		LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate( R.layout.bookmarks_dlg_slab, null,false);
		mDlg = new Dialog(mContext); 
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);

		mListView.setOnItemClickListener(delListItemClickListener);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getReadableDatabase();

		// close the last opened cursor
		if( mCursor != null)
			mCursor.close();

		mCursor = db.query(	"Bookmarks",
				new String[] { "_id", "_title", "_image",  "_yloc"},
				null,
				null,
				null,
				null,
				null);


		Log.d("MySearchableActivity","cursor size " +mCursor.getCount());
		// With an empty table no adapter is set, the title reports that nothing was found, and the
		// dialog is still shown.
		if( mCursor.getCount() > 0 )
		{
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.row_slab, mCursor, col, to);
			mListView.setAdapter(adapter);
			db.close();
			mDlg.setTitle("Delete Bookmark");
		}
		else
		{
			mDlg.setTitle("No Bookmark found...!");
		}
		db.close();
		BMDBHelper1.close();

		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Places the cursor on the tapped row with moveToFirst plus a relative move(arg2); arg2 = 3
	 * lands on the fourth row. The row is then deleted by column 0 (_id). The cursor is nulled
	 * before the dismiss, so dismissListener finds nothing left to close.
	 */
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> arg0,View v,int arg2,long arg3)
		{

			mCursor.moveToFirst();
			mCursor.move(arg2);

			Log.d("MySearchableActivity","view = " + mCursor.getString(2));
			Log.d("MySearchableActivity","yloc = " + mCursor.getString(3) );
			Log.d("MySearchableActivity","title = " + mCursor.getString(0) );

			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
			SQLiteDatabase db = BMDBHelper1.getWritableDatabase();

			db.delete( "Bookmarks",	new String("_id=?"), new String[] { mCursor.getString(0) });

			db.close();
			BMDBHelper1.close();

			mCursor.close();
			mCursor = null;

			mDlg.dismiss();
			mDlg = null;
			System.gc();
		}
	};

	/**
	 * Lists every bookmark like delbookmark, but a tap opens the saved page through
	 * bookmarkClickListener.
	 */
	private void showbookmarks()
	{
		System.gc();
		LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate( R.layout.bookmarks_dlg_slab, null,false);
		mDlg = new Dialog(mContext); 
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);

		mListView.setOnItemClickListener(bookmarkClickListener);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getReadableDatabase();


		if(mCursor != null)
			mCursor.close();		

			mCursor = db.query(	"Bookmarks",
					new String[] { "_id", "_title", "_image",  "_yloc"},
					null,
					null,
					null,
					null,
					null);


		Log.d("MySearchableActivity","cursor size " +mCursor.getCount());
		if( mCursor.getCount() > 0 )
		{
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.row_slab, mCursor, col, to);
			mListView.setAdapter(adapter);

			mDlg.setTitle("Saved Bookmarks");
		}
		else
		{
			mDlg.setTitle("No Bookmark found...!");
		}
		db.close();
		BMDBHelper1.close();

		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Runs whenever a bookmark dialog closes: it drops the dialog reference and closes the shared
	 * cursor if one is still open.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener()
	{
		public void onDismiss( DialogInterface dialog )
		{
			Log.e("Formulae.java","onDismissListener called");
			if( mDlg != null )
				mDlg = null;

			if( mCursor != null )
				mCursor.close();

			mCursor = null;
			System.gc();
		}
	};

	/**
	 * Sends "operation" 1, the bookmark's _image column as "view" and its _yloc parsed as an int
	 * as "yloc" to the formulae screen. Integer.parseInt throws NumberFormatException for
	 * non-numeric yloc text.
	 */
	AdapterView.OnItemClickListener bookmarkClickListener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick( AdapterView<?> arg0, View v, int arg2, long arg3 )
		{

			Intent i = new Intent();
			i.putExtra("operation",1);

			mDlg.dismiss();

			mCursor.moveToFirst();
			mCursor.move(arg2);

			i.putExtra("view",mCursor.getString(2));

			int yloc = Integer.parseInt(mCursor.getString(3));
			i.putExtra("yloc",yloc);



			Log.d("MySearchableActivity","view = " + mCursor.getString(2));
			Log.d("MySearchableActivity","yloc = " + mCursor.getString(3) );
			Log.d("MySearchableActivity","title = " + mCursor.getString(1) );


			DBHelper uidbhelper = new DBHelper(mContext, mAppName );
			SQLiteDatabase db = uidbhelper.getReadableDatabase();



			// Looks up a menu title whose _view equals the bookmark's _image value, in the
			// database named after mAppName.
			Cursor cr=db.query( "MenuItems",
					new String[] { "_title" },
					new String("_view=?"),
					new String[] { mCursor.getString(2) },
					null,
					null,
					null);

			cr.moveToFirst();

			// With no matching row the title extra is a single space; with several, the first
			// row's title is used.
			if( cr.getCount() > 0 )
			{
				i.putExtra("title",cr.getString(0));
			}
			else
			{
				i.putExtra("title"," ");
			}

			i.setAction("com.msofficethirdteen.slab.action.FORMULAE");

			mCursor.close();
			cr.close();
			db.close();

			System.gc();
			startActivity(i);
		}
	};

	/**
	 * Only logs the shared Global values; the screen content is not refreshed on resume.
	 */
	protected void onResume() 
	{
		super.onResume();
		
		Log.i("theisicde","quiz menu"+Global.id);
		Log.i("theisicde","quiz menu"+Global.value);
		Log.i("theisicde","quiz menu"+Global.value1);
	}


	//***************************************************FACEBOOK DIALOG LISTENER******************************//
	 private final class LoginDialogListener implements Facebook.DialogListener {
		 
			/**
			 * On success, posts a message with a link and a picture to "me/feed" through mFacebook
			 * and shows a thank-you toast; any exception from the request shows an error toast.
			 */
			public void onComplete(Bundle values) {

				Log.e("Example-RefApp","Facebook login success");

				/**
				 * Post to the wall after the FB login success
				 */
				Bundle parameters = new Bundle();
				parameters.putString("app_id", APP_ID);
				parameters.putString("link", "http://www.demosite.example/java.aspx");
				Log.e("ProjectReference", "app name = "+mAppName);
				String message =  "I like " + mAppName + " from DemoLearn.example";
				parameters.putString("message", message);
				
				 parameters.putString("picture", "http://www.demolearn.example/images/logo1.png");

				 try {
		    		
		    		mFacebook.request("me/feed", parameters, "POST");
		    		Toast.makeText(mContext, "Thank You for supporting "+mAppName+" by DemoLearn", Toast.LENGTH_LONG).show();
				} 
		    	catch (Exception e1) 
		    	{
		    		Toast.makeText(mContext, 
		    				"Error occured while sharing with Facebook. Please try again.", 
		    				Toast.LENGTH_LONG).show();	    		
		    		e1.printStackTrace();
				}
			}
			 
		        /**
		         * Only logged; no toast is shown for this error.
		         */
		        @Override
		        public void onFacebookError(FacebookError error) {

		            Log.e("Example-RefApp","Facebook login error");
		        }

		        /**
		         * Shows the same error toast as a failed post.
		         */
		        @Override
		        public void onError(DialogError e) {
		        	
		        	Toast.makeText(mContext, 
		    				"Error occured while sharing with Facebook. Please try again.", 
		    				Toast.LENGTH_LONG).show();
		            Log.e("Example-RefApp","Facebook login dialog error");
		        }

		        /**
		         * Cancelling is only logged.
		         */
		        @Override
		        public void onCancel() {
		            Log.e("Example-RefApp","Facebook login cancelled");
		        }
		    }



}
