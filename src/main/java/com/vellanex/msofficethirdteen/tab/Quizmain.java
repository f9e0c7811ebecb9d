/*
 * Runs the quiz chapter menu screen: it reads the chapter rows for the current app from a SQLite
 * menu database, builds one tappable tile per row, and launches the quiz, purchase, settings and
 * sharing screens from buttons and a slide-out drawer. onCreate picks a layout from orientation
 * and screen size, then initUI reloads the rows and rebuilds the tile grid, InItbutton wires every
 * button, and fillprofiledata seeds a progress table. initUI must run before fillprofiledata and
 * before any tile click, because both read mTitles, which initUI fills. The chapter list, timer
 * settings, sound file names and report-card lists are shared with other screens through static
 * fields on Global, AppGlobalClass and SoundFile.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.MainActivity;
import com.vellanex.msofficethirdteen.MasterInAppClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity behind the quiz menu; it extends PlaySound, which supplies playmediaactual, called
 * before most navigation so the button click sound plays first.
 */
public class Quizmain extends PlaySound {
	ImageButton		mBtn, imBtnr, flashmain, progressbutton,
			navBtn;
	private ImageButton sound, swap;
	private LinearLayout Emailtofri, email, rating, htuse, aboutus, disclaimer, helpandsupport,relatedappsbtn,
			youtube, fb, resetflash;
	LinearLayout resetline,userpro;
	
	/**
	 * Both mContext and mActivity point at this activity once onCreate starts; anonymous listeners
	 * use them instead of "this", which inside a listener would mean the listener itself.
	 */
	private Context mContext;
	private Activity mActivity;
	Context context1;
	Animation anim;
	/**
	 * Opens menu_<currentApp>.db through the helper; initUI reads through it only when
	 * Global.isDeviceNook matches, and otherwise opens the file directly from external storage.
	 */
	private DBHelper myDBHelper = null;
	private Cursor mCr;
	/**
	 * mViews, mTitles, mTypes and mPages are parallel, one entry per MenuItems1 row in cursor
	 * order, so index i in every list describes the same tile, and tile view ids are these
	 * indexes.
	 */
	private List<String> mViews, mTitles, mTypes;
	private int[] mPages;
	DisplayMetrics dm;
	SimpleSideDrawer slide_me;
	Display display;
	int width;
	int height;
	String screenInchesText;
	double x;
	double y;
	double screenInches;
	/**
	 * Index of the next row to turn into a tile; initUI resets it to 0 and tilesCreation
	 * increments it once per tile, so the tiles appear in cursor order.
	 */
	int moreapp_count;
	String word;
	private int mOrient;
	private ImageView lockView;
	ImageView tiles;
	LinearLayout mainview;
	TextView tilestext,m_attempquiz;
	private Dialog dispdlg;
	private WebView dialogweb;
	/**
	 * l_linear is the row that tilesCreation appends to; initUI must assign a fresh row here
	 * before calling tilesCreation, or the new tile lands in the previous row.
	 */
	LinearLayout l_linear, main_menu;
	private SharedPreferences shared;
	/**
	 * True means the next tap on the navigation button shows the hidden navigation bar;
	 * navigationclick flips it after each tap.
	 */
	private boolean nav = true;
	ScrollView middlemain;
	RelativeLayout hiddenlayout;
	ImageButton nav1, nav2, nav3,nav5;
	int left;
	LinearLayout menu_main;
	private Button button1;
	private boolean issettingclick = false;
	
	// variable for timer
	ToggleButton toggleButton2;
	
	
	private EditText m_houre, m_min;
	private Button m_hourplus, m_hourminus, m_minplus, m_minminus;
	/**
	 * Counters behind the plus and minus buttons of the timer dialog; both start at 59 and wrap in
	 * the range 0 to 59. They are never read back from the text fields, so typed values do not
	 * move them.
	 */
	private int m_seccounter = 59, m_mincounter = 59;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    mContext = this;
		mActivity = this;
		
		// The untitled dialog and its WebView are prepared here with JavaScript enabled and
		// scrolled to the top.
		dispdlg = new Dialog(mContext); // customize Dialog
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dispdlg.setContentView(R.layout.finaldlg);

		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);

		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		dialogweb.scrollTo(0, 0);
		
		// Screen diagonal in inches from pixel size and physical dpi. Example: 1600 px at 320 xdpi
		// is 5 in and 2560 px at 320 ydpi is 8 in, so sqrt(25 + 64) is about 9.43 in, which picks
		// the big-screen portrait layout below.
		dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// widthPixels is an int and xdpi is a float, so the division is done in floating point and
		// keeps the fraction.
		x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		screenInches = Math.sqrt(x + y);
		Log.d("debug", "Screen inches : " + screenInches);
		screenInchesText = Double.toString(screenInches);

		display = getWindowManager().getDefaultDisplay();
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		// The side drawer is created before setContentView so that the chosen layout can be given
		// to it as the content that sits behind the left menu.
		slide_me = new SimpleSideDrawer(this);

		try {
			// Landscape gets a single layout and drawer menu; portrait splits at more than 8
			// inches between the big-screen and normal layouts, and both portrait layouts share
			// the portrait drawer menu.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				Log.i("call first if", "here");
				setContentView(R.layout.quiz_main_land);
				slide_me.setLeftBehindContentView(R.layout.left_menu);
			} else {
				
				if(screenInches>8)
				{
					setContentView(R.layout.quiz_main_portrait_bigscreen);
				}
				else
				{
					Log.i("call first Else", "here");
					setContentView(R.layout.quiz_main_portrait);				}
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("error", "occured");
		}

		// The database name depends on AppGlobalClass.currentApp, so each app number reads its own
		// menu file.
		myDBHelper = new DBHelper(getApplicationContext(), "menu_"
				+ AppGlobalClass.currentApp + ".db");
		// createDataBase runs before initUI so the helper's database exists when initUI reads it;
		// an IOException is only printed, and loading continues.
		try {
			myDBHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// initUI sets the content view again and fills mTitles, which fillprofiledata reads next,
		// so these calls must stay in this order.
		initUI();
		InItbutton();
		fillprofiledata();
	}
	
	/**
	 * Seeds the quizinfo table only when it holds no rows, adding one row per chapter title with
	 * _id = index + 1, status "N/A" and grade "E". On later launches the table is left as it is,
	 * even if the number of titles has changed.
	 */
	private void fillprofiledata()
	{
		
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();

		ContentValues cv = new ContentValues();

		Cursor c = db.rawQuery("select * from quizinfo", null);

		if (c.getCount() == 0) {

			// One ContentValues object is reused; each put replaces the previous row's value for
			// that key before the next insert.
			for (int i = 0; i < mTitles.size(); i++) {
				cv.put("_id", i + 1);
				cv.put("_chaptername", mTitles.get(i));
				cv.put("_status", "N/A");
				cv.put("_grade", "E");
				db.insert("quizinfo", null, cv);
			}

		}
		db.close();
	}
	/**
	 * Marks one chapter's quizinfo row as "Complete". The filter adds 1 to the tile index to match
	 * the seeding scheme, so tile 0 updates the row with _id 1.
	 */
	private void updatefillprofiledata(int index) {

		

		String strFilter = "_id" + "=" + (index+1);

		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues args = new ContentValues();
		String title = "Complete";
		String KEY_TITLE = "_status";
		args.put(KEY_TITLE, title);
		db.update("quizinfo", args, strFilter, null);
	}
	/**
	 * Rebuilds the whole screen for the current orientation: sets the layout, rewires buttons,
	 * reloads the chapter rows and lays the tiles out in rows. It is called on creation, on every
	 * activity result and on configuration change, so the tile grid is always built from fresh
	 * database rows.
	 */
	public void initUI() {
		// Reset so the first tile built below reads row 0 again; tilesCreation uses this counter
		// as its index.
		moreapp_count = 0;
		getBaseContext().getResources();
		Configuration cfg = this.getResources().getConfiguration();
		mOrient = cfg.orientation;
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.quiz_main_land);
			InItbutton();
			main_menu = (LinearLayout) this.findViewById(R.id.container);

			// open the database
			SQLiteDatabase db;
			
			// Nook devices read through the DBHelper. Everyone else opens the file under external
			// storage, in a folder named after the last package segment. Example:
			// "com.vellanex.msofficethirdteen" with currentApp 1 gives
			// ".../msofficethirdteen/databases/menu_1.db". Flag 0 is
			// SQLiteDatabase.OPEN_READWRITE.
			if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
				db = myDBHelper.getReadableDatabase();
			} else {
				db = SQLiteDatabase.openDatabase(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ mContext.getApplicationContext().getPackageName()
								.substring(
										mContext.getApplicationContext()
												.getPackageName()
												.lastIndexOf(".") + 1)
						+ "/databases/menu_" + AppGlobalClass.currentApp
						+ ".db", null, 0);
			}

			// get the cursor pointing to the entire table
			mCr = null;
			// Reads all rows of MenuItems1 in the order the database returns them, and the tile
			// grid keeps that order.
			mCr = db.query("MenuItems1", new String[] { "_title", "_view",
					"_type", "_pages" }, null, null, null, null, null);

			// create the string arrays
			mViews = new ArrayList<String>(mCr.getCount());
			mTitles = new ArrayList<String>(mCr.getCount());
			mTypes = new ArrayList<String>(mCr.getCount());
			mPages = new int[mCr.getCount()];
			int count = 0;
			mCr.moveToFirst();
			Log.i("check", "inside fillMenu " + mCr.getCount());

			while (count < mCr.getCount()) {
				Log.i("check", "" + mCr.getString(0));
				mTitles.add(mCr.getString(0));
				mViews.add(mCr.getString(1));
				mTypes.add(mCr.getString(2));
				mPages[count] = mCr.getInt(3);
				count++;
				mCr.moveToNext();
			}
			
			// App 1 and every other app get separate shared category lists; the progress button
			// and the reset dialog later read whichever list matches currentApp. The cast works
			// because mTitles was created as an ArrayList.
			if(AppGlobalClass.currentApp==1)
			{
				Global.quetionCategory=(ArrayList<String>) mTitles;
			}
			else
			{
				Global.quetionCategory1=(ArrayList<String>) mTitles;
			}
			// close the database
			db.close();

			int how_many_layout = 1;

			// Landscape arrangement: up to 4 chapters share one row; more are split into two rows,
			// the first holding the larger half. Example: 7 chapters give sw = 3 and remen = 4, so
			// 4 tiles in the first row and 3 in the second.
			int content_no = mCr.getCount();
            int sw=content_no/2;
            int remen=content_no-sw;
			HorizontalScrollView hr_main = new HorizontalScrollView(
					getApplicationContext());

			LayoutParams hr_linear = new LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			hr_main.setLayoutParams(hr_linear);
			hr_main.setHorizontalScrollBarEnabled(false);
			LinearLayout main_linear = new LinearLayout(getApplicationContext());
			main_linear.setOrientation(LinearLayout.VERTICAL);
			LayoutParams lin_main = new LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			main_linear.setLayoutParams(lin_main);
			hr_main.addView(main_linear);

			// With 4 or fewer chapters, how_many_layout stays 1, so exactly one row is built
			// holding every tile.
			if (content_no <= 4) {
				
				for (int i = 1; i <= how_many_layout; i++) {
					l_linear = new LinearLayout(getApplicationContext());
					l_linear.setOrientation(LinearLayout.HORIZONTAL);
					LayoutParams lin_l = new LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					l_linear.setLayoutParams(lin_l);

					main_linear.addView(l_linear);
					l_linear.setPadding(0, 25, 0, 0);
					Log.i("first", "layout" + mCr.getCount());
					for (int j = 0; j < content_no; j++) {
						tilesCreation();
						
					}

				}
			} else {
				// the loop leaves how_many_layout at 2, so the second row is always added
				for (how_many_layout = 1; how_many_layout <= 1; how_many_layout++) {
					l_linear = new LinearLayout(getApplicationContext());
					l_linear.setOrientation(LinearLayout.HORIZONTAL);
					LayoutParams lin_l = new LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					l_linear.setLayoutParams(lin_l);

					main_linear.addView(l_linear);
					l_linear.setPadding(0, 45, 0, 0);
					Log.i("first", "layout" + mCr.getCount());
					for (int j = 0; j < remen; j++) {
						tilesCreation();
					}

				}
				if (how_many_layout == 2) {
					l_linear = new LinearLayout(getApplicationContext());
					l_linear.setOrientation(LinearLayout.HORIZONTAL);
					LayoutParams lin_l = new LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					l_linear.setLayoutParams(lin_l);

					main_linear.addView(l_linear);
					l_linear.setPadding(0, 10, 0, 0);
					Log.i("first", "layout" + mCr.getCount());
					for (int j = 0; j < sw; j++) {
						tilesCreation();
						
					}

				}
			}
			// The rows sit in a vertical container inside a horizontal scroll view, so wide rows
			// scroll sideways instead of being clipped.
			main_menu.addView(hr_main);
		} 
		else {
			// The portrait branch repeats the landscape loading steps but arranges the tiles in
			// rows of two.
			if(screenInches>8)
			{
				setContentView(R.layout.quiz_main_portrait_bigscreen);
			}
			else
			{
				Log.i("call first Else", "here");
			setContentView(R.layout.quiz_main_portrait);
			}
			InItbutton();
			main_menu = (LinearLayout) this.findViewById(R.id.container);

			// open the database
			SQLiteDatabase db;
			
			if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
				db = myDBHelper.getReadableDatabase();
			} else {
				db = SQLiteDatabase.openDatabase(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ mContext.getApplicationContext().getPackageName()
								.substring(
										mContext.getApplicationContext()
												.getPackageName()
												.lastIndexOf(".") + 1)
						+ "/databases/menu_" + AppGlobalClass.currentApp
						+ ".db", null, 0);
			}

			// get the cursor pointing to the entire table
			mCr = null;
			mCr = db.query("MenuItems1", new String[] { "_title", "_view",
					"_type", "_pages" }, null, null, null, null, null);

			// create the string arrays
			mViews = new ArrayList<String>(mCr.getCount());
			mTitles = new ArrayList<String>(mCr.getCount());
			mTypes = new ArrayList<String>(mCr.getCount());
			mPages = new int[mCr.getCount()];
			int count = 0;
			mCr.moveToFirst();
			Log.i("check", "inside fillMenu " + mCr.getCount());

			while (count < mCr.getCount()) {
				
				Log.i("check", "******************" + mCr.getString(0));
				mTitles.add(mCr.getString(0));
				mViews.add(mCr.getString(1));
				mTypes.add(mCr.getString(2));
				mPages[count] = mCr.getInt(3);
				count++;
				mCr.moveToNext();
			}
			
			if(AppGlobalClass.currentApp==1)
			{
				Global.quetionCategory=(ArrayList<String>) mTitles;
			}
			else
			{
				Global.quetionCategory1=(ArrayList<String>) mTitles;
			}

			// close the database
			db.close();

			// Portrait arrangement: sw rows of two tiles, then one last row holding the odd tile
			// if there is one. Example: 7 chapters give 3 rows of 2 plus a row of 1; with 6
			// chapters the last row is added with no tiles in it.
			int content_no = mCr.getCount();
			int sw=content_no/2;
			int remen=content_no % 2;
			HorizontalScrollView hr_main = new HorizontalScrollView(
					getApplicationContext());

			LayoutParams hr_linear = new LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			hr_main.setLayoutParams(hr_linear);
			hr_main.setHorizontalScrollBarEnabled(false);
			LinearLayout main_linear = new LinearLayout(getApplicationContext());
			main_linear.setOrientation(LinearLayout.VERTICAL);
			LayoutParams lin_main = new LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			main_linear.setLayoutParams(lin_main);
		    hr_main.addView(main_linear);
			for (int i = 0; i <sw; i++) {
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LayoutParams lin_l = new LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
				main_linear.addView(l_linear);

				l_linear.setPadding(0, 10, 0, 0);
				Log.i("first", "layout" + mCr.getCount());
				for (int j = 0; j < 2; j++) {
					tilesCreation();
					
				}

			}
			int how_many_layout = 1;
			for (int i = 1; i <= how_many_layout; i++) {
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LayoutParams lin_l = new LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 10, 0, 0);
				Log.i("first", "layout" + mCr.getCount());
				for (int j = 0; j < remen; j++) {

					tilesCreation();

				}

			}
			main_menu.addView(hr_main);
		}
	}
	ImageView tileselectedimage;
	/**
	 * Builds one tile for the row at index moreapp_count and appends it to l_linear. The drawable
	 * is looked up by name as the row's _view value, an underscore and the app number, so view v
	 * with currentApp 2 loads drawable v_2. If no drawable has that name, getIdentifier returns 0.
	 */
	public void tilesCreation() {

		LinearLayout v = (LinearLayout) ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.selectedtiles, null);

		// These fields are overwritten on every call, so after the grid is built they refer to the
		// views of the last tile only.
		lockView = (ImageView) v.findViewById(R.id.locakid);
		mainview = (LinearLayout) v.findViewById(R.id.mainview);
		tiles = (ImageView) v.findViewById(R.id.tiles);
		tilestext = (TextView) v.findViewById(R.id.tilestext);
		tileselectedimage = (ImageView) v
				.findViewById(R.id.tileselectedimage);

		v.setPadding(15, 10, 0, 0);
		l_linear.addView(v);
		int id1 = mContext.getResources().getIdentifier(
				mViews.get(moreapp_count) + "_" + AppGlobalClass.currentApp,
				"drawable", mContext.getPackageName());

		tiles.setBackgroundResource(id1);
		String im = mTitles.get(moreapp_count);
		tilestext.setText(im);
		
		// The overlay image carries the tile index as its view id; menuClickListener reads that id
		// back as the chapter index.
		tileselectedimage.setTag(mTitles.get(moreapp_count));
		tileselectedimage.setId(moreapp_count);
		tileselectedimage.setOnClickListener(menuClickListener);
		// In in-app mode, tiles past current_in_app_quiz show a lock while the purchase status is
		// "No". Example: with current_in_app_quiz 2, tiles 0 to 2 show the unlock image and tile 3
		// onward shows the lock. Outside in-app mode the lock icon is hidden entirely.
		if (AppGlobalClass.current_inApp) {

			if (moreapp_count > AppGlobalClass.current_in_app_quiz
					&& MasterInAppClass.getStatus(mContext).equalsIgnoreCase(
							"No")) {

				lockView.setImageResource(R.drawable.lockpng);

			} else {
				lockView.setImageResource(R.drawable.unlockpng);
			}

		} 
		else {

			lockView.setVisibility(View.GONE);

		}

		moreapp_count++;
	}

	/**
	 * Finds the views of the current layout and attaches their listeners. It must run after each
	 * setContentView, because every new layout brings new view instances that have no listeners
	 * yet.
	 */
	public void InItbutton() {
		TextView tv = (TextView) findViewById(R.id.headertuto);
		
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"fonts/SEGOEUI.TTF");
		tv.setTypeface(tf1);

		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);

		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);
		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		flashmain = (ImageButton) findViewById(R.id.flashmain);
		flashmain.setOnClickListener(flashlistener);
		// The video button is shown and wired only when the app has video content, and hidden
		// otherwise.
		if(AppGlobalClass.current_app_vedio)

		{
			nav5.setVisibility(View.VISIBLE);
			nav5.setOnClickListener(gotovideo);
		}
		else if(!AppGlobalClass.current_app_vedio)
		{
			nav5.setVisibility(View.GONE);
		}
		progressbutton = (ImageButton) findViewById(R.id.progressbutton);
		progressbutton.setOnClickListener(progressbuttonlistener);

		imBtnr = (ImageButton) findViewById(R.id.homenew);
		imBtnr.setOnClickListener(homenewlistner);
		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();

			}
		});
		LinearLayout llmain=(LinearLayout) findViewById(R.id.frontlayout);
		// The front layout returns true for every touch event, so it consumes every touch
		// delivered to it rather than passing it on.
		llmain.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();

			    switch(action) 
			    {
			    case MotionEvent.ACTION_DOWN :
			    	return true;
			    }

			    return true;
			}
		});

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The sound icon starts as soundon while sound is off and soundoff while it is on, the
		// same images soundlistener sets when it switches the state.
		if (!Global.isSoundPlay)
			sound.setImageResource(R.drawable.soundon);
		else
			sound.setImageResource(R.drawable.soundoff);

		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);
		
		resetflash = (LinearLayout) findViewById(R.id.resetflash);
		resetflash.setVisibility(View.VISIBLE);
		resetflash.setOnClickListener(resetflashlistener);
		
		resetline = (LinearLayout) findViewById(R.id.resetline);
		resetline.setVisibility(View.VISIBLE);
		
		userpro = (LinearLayout) findViewById(R.id.userpro);
		userpro.setVisibility(View.VISIBLE);
		
		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		email = (LinearLayout) findViewById(R.id.email);
		email.setOnClickListener(emaillistener);
		rating = (LinearLayout) findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistener);
		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);
		Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);
		aboutus = (LinearLayout) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);

		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		
		// The timer button opens a dialog whose toggle reflects Global.istimerset and whose fields
		// edit the minutes and seconds; pressing Set runs timeIsCorrect, which stores the chosen
		// values in Global.
		ImageButton in=(ImageButton) findViewById(R.id.timer);
		in.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				LayoutInflater li = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View promptsView = li.inflate(R.layout.timer, null);
				toggleButton2=(ToggleButton) promptsView.findViewById(R.id.toggleButton2);
				
				//set check box on off or on the time of dialog show according to Global.istimerset varible
				if (Global.istimerset) {
					Log.e("", "Global.istimerset true " + Global.istimerset);
					toggleButton2.setChecked(true);
				} else {
					toggleButton2.setChecked(false);
					Log.e("", "Global.istimerset false " + Global.istimerset);
				}
				// Wires the dialog's fields and plus and minus buttons to this activity's fields
				// before the dialog is shown, so timeIsCorrect later reads these same EditText
				// instances.
				IncreaseAndDecrease(promptsView);
				
				android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
						mContext);

				alertDialogBuilder.setView(promptsView);

				// set dialog message
				alertDialogBuilder.setPositiveButton("Set",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								playmediaactual(SoundFile.APPBUTTONCLICK);
								Log.i("in set option ", "in set option ");
								Boolean l_timeiscorrect = timeIsCorrect();

								if (l_timeiscorrect) {

								}
							}
						});

				alertDialogBuilder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								playmediaactual(SoundFile.APPBUTTONCLICK);
								Log.i("in cancel option ", "in cancel option ");
							}
						});

				alertDialogBuilder.show();
			}
		});
	}

	/**
	 * Copies the toggle's checked state into Global.istimerset; timeIsCorrect shows its messages
	 * and writes the default time only while this flag is true.
	 */
	public void onToggleClicked(View view) {
        // Is the toggle on?
        boolean on = ((ToggleButton) view).isChecked();
        
        if (on) {
        	Global.istimerset=true;
        } else {
        	Global.istimerset=false;
        }
    }
	/**
	 * Pads a one-digit value with a leading zero for display, so 5 becomes "05" and 12 stays "12".
	 * The length test counts characters, so -5 already has length 2 and is not padded.
	 */
	private String setTwoDigitNumber(int p_iVlaue) {
		String l_strmin = "";
		if (Integer.toString(p_iVlaue).length() < 2) {
			Log.i("min length", "" + Integer.toString(p_iVlaue).length());
			l_strmin = Integer.toString(p_iVlaue);
			l_strmin = "0" + l_strmin;
			Log.i("min length", "" + l_strmin);
		} else {

			l_strmin = "" + p_iVlaue;
		}
		return l_strmin;

	}
	/**
	 * Checks the dialog's minute field (m_houre) and second field (m_min) and always first stores
	 * the raw text in Global.l_strmin and Global.l_strsec. It returns true only for whole numbers,
	 * each at most 59, that are not both zero. On any failure it returns false, and when the timer
	 * is on it shows a message and overwrites the stored values with "00" and "30".
	 */
	Boolean timeIsCorrect() {
		Boolean l_boolean = true;

		Global.l_strmin = m_houre.getText().toString();
		Global.l_strsec = m_min.getText().toString();
		int l_imin, l_isec;
		try {
			l_imin = Integer.parseInt(Global.l_strmin);
			l_isec = Integer.parseInt(Global.l_strsec);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (Global.l_strmin.contains("Min")
					&& Global.l_strsec.contains("Sec")) {
				if (Global.istimerset) {
					Toast.makeText(
							mContext,
							"Please select your correct time otherwise it will take default time",
							Toast.LENGTH_LONG).show();
					Global.l_strmin = "00";
					Global.l_strsec = "30";
				}
			} else if (Global.l_strmin.contains("Min")) {
				if (Global.istimerset) {
					Toast.makeText(mContext,
							"Please set correct min otherwise it will take default time",
							Toast.LENGTH_LONG).show();
					Global.l_strmin = "00";
					Global.l_strsec = "30";
				}

			} else if (Global.l_strsec.contains("Sec")) {
				if (Global.istimerset) {
					Toast.makeText(mContext,
							"Please set correct sec otherwise it will take default time",
							Toast.LENGTH_LONG).show();
					Global.l_strmin = "00";
					Global.l_strsec = "30";
				}
			}
			return false;
		}
		// These Min and Sec checks repeat the ones in the catch block for text that parsed as
		// numbers.
		if (Global.l_strmin.contains("Min") && Global.l_strsec.contains("Sec")) {
			if (Global.istimerset) {
				Toast.makeText(
						mContext,
						"Please select your correct time otherwise it will take default time",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;

		} else if (Global.l_strmin.contains("Min")) {
			if (Global.istimerset) {
				Toast.makeText(mContext,
						"Please set correct min otherwise it will take default time",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;

		} else if (Global.l_strsec.contains("Sec")) {
			if (Global.istimerset) {
				Toast.makeText(mContext,
						"Please set correct sec otherwise it will take default time",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;

		}

		else if (l_imin > 59 && l_isec > 59) {
			if (Global.istimerset) {
				Toast.makeText(
						mContext,
						"Minutes and Seconds can't be more then 59 otherwise it will take default time",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;
		} else if (l_imin > 59) {
			if (Global.istimerset) {
				Toast.makeText(
						mContext,
						"Minutes can't be more then 59 otherwise it will take default time",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;
		} else if (l_isec > 59) {
			if (Global.istimerset) {
				Toast.makeText(
						mContext,
						"Seconds can't be more then 59 otherwise it will take default time",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;
		} else if (l_imin == 0 && l_isec == 0) {
			if (Global.istimerset) {
				Toast.makeText(mContext, "Timer Value can't be zero",
						Toast.LENGTH_LONG).show();
				Global.l_strmin = "00";
				Global.l_strsec = "30";
			}
			l_boolean = false;
		}

		return l_boolean;
	}
	/**
	 * Binds the dialog's two fields and four buttons to fields of this activity, then attaches
	 * their listeners.
	 */
	private void IncreaseAndDecrease(View promptsView) {
		m_houre = (EditText) promptsView.findViewById(R.id.hours);

		m_hourplus = (Button) promptsView.findViewById(R.id.hourplus);

		m_hourminus = (Button) promptsView.findViewById(R.id.hourminus);
		m_min = (EditText) promptsView.findViewById(R.id.min);
		m_minplus = (Button) promptsView.findViewById(R.id.minplus);
		m_minminus = (Button) promptsView.findViewById(R.id.minminus);
		// Touching a field clears it so a new value can be typed; returning false lets the touch
		// carry on to the normal focus and cursor handling.
		m_houre.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				m_houre.setText("");
				return false;
			}
		});
		m_min.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				m_min.setText("");
				return false;
			}
		});

		SetIncAndDecValue();
	}

	/**
	 * The "hour" buttons move m_mincounter and write to m_houre, the minute field that
	 * timeIsCorrect reads; the "min" buttons move m_seccounter and write to m_min, the seconds
	 * field.
	 */
	private void SetIncAndDecValue() {
		m_hourplus.setOnClickListener(new View.OnClickListener() {

			String l_strappenvalue;

			@Override
			public void onClick(View v) {
				Log.i("hour plus", "hour plus");

				// Wraps from 59 to 0. Since the counters start at 59, the first plus press shows
				// "00", while the first minus press shows "58".
				m_mincounter++;
				if (m_mincounter > 59) {
					m_mincounter = 0;

				}
				l_strappenvalue = setTwoDigitNumber(m_mincounter);
				m_houre.setText(l_strappenvalue);

			}
		});
		m_hourminus.setOnClickListener(new View.OnClickListener() {

			String l_strappenvalue;

			@Override
			public void onClick(View v) {

				Log.i("hour minus", "hour minus");

				m_mincounter--;
				Log.i("min length", "" + Integer.toString(m_mincounter).length());

				if (m_mincounter < 0) {
					m_mincounter = 59;
				}

				l_strappenvalue = setTwoDigitNumber(m_mincounter);

				m_houre.setText(l_strappenvalue);

			}
		});
		m_minplus.setOnClickListener(new View.OnClickListener() {

			String l_strappenvalue;

			@Override
			public void onClick(View v) {
				Log.i("min plus", "min plus");

				m_seccounter++;
				if (m_seccounter > 59) {
					m_seccounter = 0;

				}
				l_strappenvalue = setTwoDigitNumber(m_seccounter);

				m_min.setText(l_strappenvalue);
				Log.i("hour plus", "hour plus");
				Log.i("hour plus", "hour plus");
			}
		});
		m_minminus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("min minus", "min minus");

				m_seccounter--;
				if (m_seccounter < 0) {
					m_seccounter = 59;

				}
				String l_strappenvalue = setTwoDigitNumber(m_seccounter);

				m_min.setText(l_strappenvalue);
			}
		});
	}

	/**
	 * Any screen started for a result sends control back here, and the grid is rebuilt from the
	 * database so that tiles and lock states are current.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		initUI();
	}
	
	/**
	 * Opens the chapter whose tile was tapped. The view id is the tile index, and a saved state
	 * file decides which extras the quiz screen gets. In in-app mode a tile past the free limit,
	 * with no purchase recorded, opens the purchase screen for the current market instead of the
	 * quiz.
	 */
	OnClickListener menuClickListener = new OnClickListener() {
		public void onClick(View v) {
			int tagid;
			tagid=Integer.valueOf(v.getId());
			tileselectedimage=(ImageView)findViewById(v.getId());
			Global.tagid=tagid;
			// The tapped tile's overlay switches to the "tiles_1" image; the delayed task switches
			// it back to "tiles" just before the quiz starts.
			String imagename="tiles_1";
			int id1 = mContext.getResources().getIdentifier(imagename,
					"drawable", mContext.getPackageName());
			tileselectedimage.setImageResource(id1);
			try {
				// Keys in stateMntnFile end with the app number and tile index. Example: app 1 and
				// tile 3 check "qzTitle_1_3" and read "againFormMain_1_3" and "qzcrnt_1_3"; a
				// missing int key gives 0.
				shared = getSharedPreferences("stateMntnFile",
						MODE_PRIVATE);
				boolean istagid = shared
						.contains("qzTitle" + "_" + AppGlobalClass.currentApp+"_" + tagid);
				if (istagid) {
					
					Intent i = new Intent();
					i.putExtra("tagid", tagid);
					i.putExtra("qzcheckx", shared.getInt("againFormMain" + "_"
							+ AppGlobalClass.currentApp+"_"+tagid, 0));
					i.putExtra("flagforReset", 0);
					i.putExtra("qzcrntx",
							shared.getInt("qzcrnt" + "_"
									+ AppGlobalClass.currentApp+"_"+tagid, 0));

					if (!AppGlobalClass.current_inApp) {

						// The quiz launch is posted through a 1 ms Timer onto the UI thread, while
						// the quizinfo update and finish() below run at once on the current
						// thread, so they happen before the launch.
						Timer t = new Timer();
						t.schedule(new TimerTask() {
							public void run() {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										i.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
										String imagename="tiles";
										int id1 = mContext.getResources().getIdentifier(imagename,
												"drawable", mContext.getPackageName());
										tileselectedimage.setImageResource(id1);
										startActivityForResult(i, 0);
									
									}
								});
							}
						}, 1);
						updatefillprofiledata(tagid);
						
						finish();

					} else {

						// For chapters that already have saved state, the free limit is
						// Global.CounterForReviewInapp rather than
						// AppGlobalClass.current_in_app_quiz, which tilesCreation uses for the
						// lock icons.
						if (tagid > Global.CounterForReviewInapp
								&& MasterInAppClass.getStatus(mContext).equalsIgnoreCase(
										"No")) {
							// Each market check is separate, so a currentMarket value that matches
							// neither constant starts no purchase screen and the tap does nothing
							// further.
							if (AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp) {
								final Intent inApp = new Intent(
										"com.vellanex.msofficethirdteen.MasterInAppClass");
								startActivityForResult(inApp, 1);

							}
							if (AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp) {
								Intent inApp = new Intent(
										"com.vellanex.msofficethirdteen.InAppActivity");
								startActivityForResult(inApp, 1);

							}

						}
						else
						{
							Timer t = new Timer();
							t.schedule(new TimerTask() {
								public void run() {
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											
											i.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
											String imagename="tiles";
											int id1 = mContext.getResources().getIdentifier(imagename,
													"drawable", mContext.getPackageName());
											tileselectedimage.setImageResource(id1);
											startActivityForResult(i, 0);
											
										}
									});
								}
							}, 1);
							updatefillprofiledata(tagid);
							finish();
						}

					}
				}
				
				else {

					Log.i("Devon", "yloc is Empty.. qzarg");
					// A chapter with no saved state gets no qzcrntx extra, and its qzcheckx comes
					// from "againFormMain_<app>" without the tile suffix.
					Intent i = new Intent();
					i.putExtra("flagforReset", 0);
					i.putExtra("tagid", tagid);
					i.putExtra("qzcheckx",
							shared.getInt("againFormMain" + "_"
									+ AppGlobalClass.currentApp, 0));
				
					if (!AppGlobalClass.current_inApp) {
						
						Timer t = new Timer();
						t.schedule(new TimerTask() {
							public void run() {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										
										i.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
										String imagename="tiles";
										int id1 = mContext.getResources().getIdentifier(imagename,
												"drawable", mContext.getPackageName());
										tileselectedimage.setImageResource(id1);
										startActivityForResult(i, 0);
										
									}
								});
							}
						}, 1);
						updatefillprofiledata(tagid);
						finish();

					} else {

						if (tagid > AppGlobalClass.current_in_app_quiz
								&& MasterInAppClass.getStatus(mContext)
										.equalsIgnoreCase("No")) {
							if (AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp) {

								final Intent inApp = new Intent(
										"com.vellanex.msofficethirdteen.MasterInAppClass");
								startActivityForResult(inApp, 1);

							}
							if (AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp) {

								Intent inApp = new Intent(
										"com.vellanex.msofficethirdteen.InAppActivity");
								startActivityForResult(inApp, 1);

							}

						}
						else
						{
							Timer t = new Timer();
							t.schedule(new TimerTask() {
								public void run() {
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											
											i.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
											String imagename="tiles";
											int id1 = mContext.getResources().getIdentifier(imagename,
													"drawable", mContext.getPackageName());
											tileselectedimage.setImageResource(id1);
											startActivityForResult(i, 0);
											
										}
									});
								}
							}, 1);
							updatefillprofiledata(tagid);
							finish();
							
						}

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	};
	/**
	 * Before starting the screen behind the "playsound" action, the more-apps button sets
	 * Global.innoORmoreedu to false and Global.setting_or_moreapps to "more"; the rating, about,
	 * disclaimer and help buttons start the same action with "setting" and a Global.aboutdisc
	 * value.
	 */
	OnClickListener takeToQuizmineapps = new OnClickListener() {
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.innoORmoreedu=false;
			Global.setting_or_moreapps="more";
			 Intent inApp=new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			   startActivityForResult(inApp,1);
			
		}
	};
	
	/**
	 * Shows or hides the navigation bar on alternate taps. When showing it, each shortcut is made
	 * visible only if the matching AppGlobalClass flag for tutorial, flash cards or video is set.
	 */
	OnClickListener navigationclick = new OnClickListener() {
		public void onClick(View v) {
			try{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				Log.i("QUIZ_TIMER_STOP", "Avery===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);

				if (nav == true) {
					Toast.makeText(getApplicationContext(), "true", Toast.LENGTH_LONG);
					navBtn.setImageResource(R.drawable.selectednavigationdown);
					hiddenlayout.setVisibility(View.VISIBLE);

					if (AppGlobalClass.current_tutorial_app) {
						nav2.setVisibility(View.VISIBLE);
						nav2.setOnClickListener(gototutorial);
					} else if (!AppGlobalClass.current_tutorial_app) {
						nav2.setVisibility(View.GONE);
					}
					if (AppGlobalClass.current_flash_app) {
						nav1.setVisibility(View.VISIBLE);
						nav1.setOnClickListener(gotoflashcard);
					} else if (!AppGlobalClass.current_flash_app) {
						nav1.setVisibility(View.GONE);
					}
					if(AppGlobalClass.current_app_vedio)

					{
						nav5.setVisibility(View.VISIBLE);
						nav5.setOnClickListener(gotovideo);
					}
					else if(!AppGlobalClass.current_app_vedio)
					{
						nav5.setVisibility(View.GONE);
					}

				} else {

					Toast.makeText(getApplicationContext(), "false", Toast.LENGTH_LONG);
					navBtn.setImageResource(R.drawable.selectednavigation);
					hiddenlayout.setVisibility(View.GONE);
				}
				// The flip happens after either branch, so the state always alternates and
				// onConfigurationChanged can reset it to true.
				nav = nav ? false : true;

			}
			catch (Exception e){
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "Avery");
			}
			
		}
	};
	
	// ////////////// call flash card activity
		OnClickListener gotoflashcard = new OnClickListener() {
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.FlashMain"), 1);
				 finish();
			}
		};
		
		// ////////////// call tutorial activity
		OnClickListener gototutorial = new OnClickListener() {
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.MENUMain"), 1);
				 finish();

			}
		};
		
		/**
		 * The video screen starts without finish(), so returning from it comes back to this menu
		 * and triggers onActivityResult.
		 */
		OnClickListener gotovideo = new OnClickListener() {
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				startActivityForResult(new Intent(
						"com.vellanex.msofficethirdteen.tab.MENUMainVideo"), 1);

			}

		};
	OnClickListener gotoquiz = new OnClickListener() {
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.quizmain"), 1);

			finish();
		}
	};

	// ////////////// call app selection activity
	OnClickListener homenewlistner = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"android.intent.action.msofficethirdteen.appselectionclass"),
					1);
			finish();

		}
	};

	// /////////////// call flashcardactivity

	OnClickListener flashlistener = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashMain"), 1);
			finish();
		}
	};
	// //////////////// call sound

	OnClickListener soundlistener = new OnClickListener() {
		public void onClick(View v) {
			Log.i("------", ">brightleaf");
			System.gc();
			if (!Global.isSoundPlay) {
				// This click plays with whatever APPBUTTONCLICK held before the names below are
				// restored, so while sound was off it is given the single-space name.
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");
				SoundFile.OTHERCLICK = "tapanywhere";
				SoundFile.APPBUTTONCLICK = "buttonclick";
				SoundFile.QUIZREPORT_BAD = "qreportbad";
				SoundFile.QUIZREPORT_GOOD = "qreportgood";
				SoundFile.QUIZ_WRONG = "quizwrong";
				SoundFile.QUIZ_RIGHT = "quizright";
				SoundFile.SOUNDBUTTON_OFF = "soundclickoff";
				SoundFile.SOUNDBUTTON_ON = "soundclickon";
				SoundFile.QUIZ_TIMER = "quiztimer";
				SoundFile.PAGE_SWIPE = "pageswipe";
				Global.isSoundPlay = true;
			} else {
				Log.i("off", "off");
				// QUIZ_TIMER_STOP is played before the names are blanked; it is not among the
				// names reset here.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
				SoundFile.OTHERCLICK = " ";
				SoundFile.APPBUTTONCLICK = " ";
				SoundFile.QUIZREPORT_BAD = " ";
				SoundFile.QUIZREPORT_GOOD = " ";
				SoundFile.QUIZ_WRONG = " ";
				SoundFile.QUIZ_RIGHT = " ";
				SoundFile.SOUNDBUTTON_OFF = " ";
				SoundFile.SOUNDBUTTON_ON = " ";
				SoundFile.QUIZ_TIMER = " ";
				SoundFile.PAGE_SWIPE = " ";
				Global.isSoundPlay = false;

			}

		}
	};

	// //////////////// call fb app
	OnClickListener fblistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">brightleaf");

			String url = (String) getText(R.string.FACEBOOK_LINK);

			Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse(url));

			if (intent.resolveActivity(getPackageManager()) != null) {

				startActivity(intent);

			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

//	/////////////// reset progress
	OnClickListener resetflashlistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
				// set dialog message
				alertDialogBuilder.setMessage("Do you want to reset your progress?");
				alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,int id) {
                            clearAllPreferences();
                    }
                  });

                                  alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,int id) {
                                            
                                    }
                                  });

                                  alertDialogBuilder.show();
				
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
	};
	// //////// call youtube
	OnClickListener youtubelistner = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);

			Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse(url));

			if (intent.resolveActivity(getPackageManager()) != null) {

				startActivity(intent);

			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	// //////// call email---

	OnClickListener emaillistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@brightleaf.example";

			// getPackageInfo is asked about this app's own package.
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String appNameLine = "Application Name: " + appName + "\n";
			String versionCodeLine = "Version Code: " + versionCode + "\n";
			String versionNameLine = "Version Name: " + versionName + "\n";
			String codeBaseLine = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String phoneModelLine = "Phone Model " + android.os.Build.MODEL
					+ "\n";
			String manufacturerLine = "Phone Manufacturer: "
					+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";
			String softwareLine = "Software Version: "
					+ android.os.Build.VERSION.RELEASE + "\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\n"
					+ "My Device Specification\n" + appNameLine
					+ versionCodeLine + versionNameLine + codeBaseLine
					+ phoneModelLine + manufacturerLine + softwareLine);

			if (emailIntent.resolveActivity(getPackageManager()) != null) {

				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	// //////////////// call rating
	OnClickListener ratinglistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			
			
			Global.setting_or_moreapps="setting";			
			Global.aboutdisc="rating";
			Intent inApp=new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			   startActivityForResult(inApp,1);

		}
	};

	// /////////// call how to use the app.
	OnClickListener htuselistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			
			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));

			if (i.resolveActivity(getPackageManager()) != null) {
				startActivity(i);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	// ///////////////// email to friend

	OnClickListener emailtofriendlistener = new OnClickListener() {
		public void onClick(View v) {
			
			String appName = (String) getText(R.string.app_name1);

			String subject = "Have a look at " + appName + " application.";
			String emailAddress = "";

			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);

			String message = "I like " + appName
					+ ", a Brightleaf application.\n\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					"Hello Friend ,\n\n" + message
							+ "I think you should use this application.\n\n"
							+ "It will be helpful for you.\n\n");
			if (emailIntent.resolveActivity(getPackageManager()) != null) {

				startActivity(Intent.createChooser(emailIntent,
						"Email to Friend"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
				
			}
			
			
		}
	};

	// /////////// about us page.
	OnClickListener aboutuslistener = new OnClickListener() {
		public void onClick(View v) {
			
			System.gc();
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("Robin", "Avery");
			
			
			Global.setting_or_moreapps="setting";			
			Global.aboutdisc="aboutus";
			Intent inApp=new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			   startActivityForResult(inApp,1);

		}
	};
	// ///////////// disclaimer mehtod--------------
	OnClickListener disclaimerlistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			
			
			Global.setting_or_moreapps="setting";			
			Global.aboutdisc="disclaimer";
			
			
			Intent inApp=new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			   startActivityForResult(inApp,1);

		}
	};
	// ///////////// help and support mehtod--------------
		OnClickListener helpandsupportlistener = new OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("helpandsupport", "helpandsupport");
				
				Global.setting_or_moreapps="setting";			
				Global.aboutdisc="helpandsupport";
				
				Intent inApp=new Intent("com.vellanex.msofficethirdteen.tab.playsound");
				   startActivityForResult(inApp,1);

			}
		};

    //////// related app method 
		OnClickListener relatedapplistener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
				
			}
		};
		
		/**
		 * Opens the progress screen. On the first visit for the current app it fills that app's
		 * report list with one placeholder entry per chapter ("-" scores, zero pages and quizzes),
		 * then clears the first-visit flag so later visits keep the list as it is. It reads
		 * Global.quetionCategory or quetionCategory1, which initUI filled.
		 */
		OnClickListener progressbuttonlistener = new OnClickListener() {


			@Override
			public void onClick(View v) {	

				Global.progressValue = 1;
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				if(AppGlobalClass.currentApp==1)
				{
				if (Global.addReportTablevd) {  // addReportTablevd flag mean, that control goes to page first time.
					
					for (int k = 0; k < Global.quetionCategory.size(); k++) {
						Reportcarddatabean reb = new Reportcarddatabean();

						reb.setCategory(Global.quetionCategory.get(k));
						reb.setCorrectcount("-");
						reb.setTotalcount("-");
						reb.setGrade("-");
						reb.setScore("-");
						reb.settpagesplayed(0);
						reb.setnoquiz(0);		
						// add(k, reb) inserts at position k, so the entries follow chapter order,
						// starting from an empty list.
						Global.reportvalues.add(k, reb);
					}
					

							
						}
				Global.addReportTablevd=false;
					
				}
							
					else
					{
						if (Global.addReportTablevd1) {
							try {
								for (int k = 0; k < Global.quetionCategory1.size(); k++) {
									Reportcarddatabean reb = new Reportcarddatabean();

									reb.setCategory(Global.quetionCategory1.get(k));
									reb.setCorrectcount("-");
									reb.setTotalcount("-");
									reb.setGrade("-");
									reb.setScore("-");
									reb.settpagesplayed(0);
									reb.setnoquiz(0);
									Global.reportvalues1.add(k, reb);
									Log.i("Global.quetionCategory1.get(k) ",""+Global.quetionCategory1.get(k));
								}
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(mContext, "Exception "+e.getMessage(), Toast.LENGTH_LONG).show();
								
							}

						}
						Global.addReportTablevd1=false;
					}
					
				
				// MainActivity receives Global.Counter as the "countter" extra, and this menu
				// finishes.
				Intent in = new Intent(mActivity, MainActivity.class);
				in.putExtra("countter",Global.Counter);
				startActivity(in);
				
				finish();
				
			}

		}; 
	
////////Clear All Shared Preference also mark the quiz Again 
// and reported value for all question. ///////

private void clearAllPreferences() {
	Log.e("IsTrue", "IsTrueIsTrueIsTrue");
    shared = getSharedPreferences("stateMntnFile", MODE_PRIVATE);
    SharedPreferences.Editor editor = shared.edit();
    // commit() writes synchronously, so the cleared file is on disk before the report lists are
    // rebuilt.
    editor.clear();
    editor.commit();
    
	try {
		
		if(AppGlobalClass.currentApp==1)
		{
		// clear() runs on the first pass, so the size check then ends the loop, and the list is
		// empty before reseeding.
		for (int i = 0; i < Global.reportvalues.size(); i++) {
			Reportcarddatabean reportcarddatabean = Global.reportvalues
					.get(i);
		
			try {
				Global.reportvalues.clear();
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}
		}
		else
		{

			for (int i = 0; i < Global.reportvalues1.size(); i++) {
				Reportcarddatabean reportcarddatabean = Global.reportvalues1
						.get(i);
			
				try {
					Global.reportvalues1.clear();
				} catch (Exception e) {
					e.printStackTrace();
					
				}
			}
			
		}
		// for clear report card category progress
		
		if(AppGlobalClass.currentApp==1)
		{
		for (int k = 0; k < Global.quetionCategory.size(); k++) {
			Reportcarddatabean reb = new Reportcarddatabean();

			reb.setCategory(Global.quetionCategory.get(k));
			reb.setCorrectcount("-");
			reb.setTotalcount("-");
			reb.setGrade("-");
			reb.setScore("-");
			reb.settpagesplayed(0);
			reb.setnoquiz(0);
			
			Global.reportvalues.add(k, reb);
		}
		Global.addReportTablevd=false;}
		else
		{
			for (int k = 0; k < Global.quetionCategory1.size(); k++) {
				Reportcarddatabean reb = new Reportcarddatabean();

				reb.setCategory(Global.quetionCategory1.get(k));
				reb.setCorrectcount("-");
				reb.setTotalcount("-");
				reb.setGrade("-");
				reb.setScore("-");
				reb.settpagesplayed(0);
				reb.setnoquiz(0);
				Global.reportvalues1.add(k, reb);
			}
			Global.addReportTablevd1=false;
			
		}
		
	} catch (Exception e2) {

	}
}


/**
 * Back does not return to the previous screen; it starts the screen for the "First" action and
 * closes this menu.
 */
@Override
    public void onBackPressed() {
		Log.i("****tab******", "tab");
		startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
		finish();
	}

	/**
	 * If another screen left Global.id at 48 or Global.value at 68, this menu closes as soon as it
	 * resumes; the value is set back to 0 first, so the check fires only once per setting.
	 */
	@Override
	protected void onResume() {
		
		super.onResume();
		if (Global.id == 48)
		{
			Log.i("control is here", "");
			Global.id = 0;
			finish();
			
		} else if (Global.value == 68) {
			Global.value = 0;
			finish();

		}

	}

	/**
	 * Called only when the manifest declares that this activity handles configuration changes
	 * itself, so the layout is rebuilt here by hand. Setting nav back to true makes the next tap
	 * on the navigation button take the show branch.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		initUI();
		super.onConfigurationChanged(newConfig);
		nav=true;

	}

}
