/*
 * Builds the tutorial menu screen. It picks a layout from the orientation and the measured screen
 * diagonal, reads the rows of the MenuItems table into parallel lists, and lays them out as
 * clickable tiles in rows. A tile click opens a chapter, unless an in-app purchase check sends the
 * user to a purchase screen instead. initUI must fill mTitles before fillprofiledata seeds the
 * tutorialinfo progress table from it; updatefillprofiledata later marks the row at tile index
 * plus one as Complete. Rebuilding runs again on configuration change and on every activity
 * result, while the other listeners route header and side-drawer buttons to other screens, links,
 * email intents and a global sound toggle.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.MasterInAppClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.selection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MenuMain extends PlaySound {

	/**
	 * Built in onCreate before initUI runs, because initUI's nook branch opens the menu database
	 * through this helper instead of from external storage.
	 */
	private DBHelper myDBHelper = null;
	private Cursor mCr;
	/**
	 * Holds the drawable base name of each menu row (the _view column), in cursor order;
	 * tilesCreation appends "_" plus the current app name to it.
	 */
	private List<String> mViews;
	/**
	 * Titles in cursor order; each becomes a tile caption and tag and is also the chapter name
	 * fillprofiledata seeds into tutorialinfo.
	 */
	private List<String> mTitles;
	private List<String> mTypes;
	private int[] mPages;
	/**
	 * Index of the next tile to build. initUI resets it to 0, and each tilesCreation call reads
	 * list entry moreapp_count and then increments it, so the tiles take their ids 0..n-1 in
	 * cursor order.
	 */
	int moreapp_count = 0;
	LinearLayout main_menu;
	private Activity mActivity;
	private Context mContext;
	/**
	 * The row currently being filled; initUI replaces it before each batch of tilesCreation calls,
	 * and every new tile is appended to whichever row this points at.
	 */
	LinearLayout l_linear;
	ImageButton mBtn;
	Context context1;
	ImageButton imBtnr;
	ImageView tiles;
	TextView tilestext;
	RelativeLayout hiddenlayout;
	/**
	 * true means the next navigation tap shows the hidden navigation panel, false means it hides
	 * it; each tap flips it.
	 */
	private boolean nav = true;
	Animation anim;
	ImageButton navBtn;
	ImageButton nav1, nav2, nav3, nav4;
	ImageButton flashmain;
	private ImageButton swap, sound;

	private LinearLayout Emailtofri;
	private LinearLayout helpandsupport;
	private LinearLayout fb;
	private LinearLayout email;
	private LinearLayout rating;
	private LinearLayout htuse;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout relatedappsbtn;

	LinearLayout mainview;
	ImageView tileselectedimage;
	private ImageView lockView;
	private ScrollView middlemain;
	
	private LinearLayout youtube;
	LinearLayout menu_main;

	private WebView dialogweb;
	DisplayMetrics dm;
	/**
	 * x and y are the squared width and height in inches, and screenInches is the diagonal
	 * computed from them in onCreate.
	 */
	double x, y, screenInches;

	private Dialog dispdlg;

	String s;
	String word;

	/**
	 * Orientation read from the configuration; initUI reads it again on each rebuild so the
	 * landscape or portrait branch matches the current screen.
	 */
	private int mOrient;
	Display d;
	/**
	 * Side drawer whose behind-content layout depends on orientation; the setting button toggles
	 * it open and closed.
	 */
	SimpleSideDrawer slide_me;
	int w;
	int h, left;

	private boolean issettingclick = false;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		mActivity = this;

		// A title-less dialog with the finaldlg layout is prepared once; its web view has
		// JavaScript and automatic window opening enabled and is scrolled to the top.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);

		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Pixels divided by dots per inch gives inches per side; for 1280 by 800 pixels at 160 dpi
		// that is 8 and 5 inches, so the diagonal is sqrt(64 + 25), about 9.43.
		x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		screenInches = Math.sqrt(x + y);

		Log.d("debug", "Screen inches : " + screenInches);

		s = Double.toString(screenInches);

		d = getWindowManager().getDefaultDisplay();

		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		// The drawer is created before any content view is set, and each branch below attaches its
		// own left menu layout to it.
		slide_me = new SimpleSideDrawer(this);
		try {
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				Log.i("call first if", "here");
				setContentView(R.layout.menu_main_land);
				slide_me.setLeftBehindContentView(R.layout.left_menu);
			} else {
				// Only portrait checks size: a diagonal above 8 inches, like the 9.43 in the
				// example above, selects the big-screen portrait layout.
				if (screenInches > 8) {
					setContentView(R.layout.menu_main_portrait_bigscreen);
				} else {
					Log.i("call first Else", "here");
					setContentView(R.layout.menu_main_portrait);
				}
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.i("error", "occured");
		}

		// The database file name ends with selection.AppNo, and createDataBase runs before initUI
		// so that the nook branch in initUI has a database to read.
		myDBHelper = new DBHelper(getApplicationContext(), "menu"
				+ selection.AppNo + ".db");
		try {
			myDBHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Order matters: initUI sets the final content view and fills mTitles, InItbutton binds
		// the views of that layout, and fillprofiledata needs the filled mTitles.
		initUI();
		InItbutton();
		fillprofiledata();
	}

	/**
	 * Seeds the tutorialinfo progress table with one row per menu title, each row starting with
	 * status N/A.
	 */
	private void fillprofiledata() {
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();

		Cursor c = db.rawQuery("select * from tutorialinfo", null);
		// Rows are inserted only when the table is empty, so later launches do not add duplicates.
		// Each _id is the title index plus one, for example title 0 gets _id 1.
		if (c.getCount() == 0) {
			for (int i = 0; i < mTitles.size(); i++) {
				cv.put("_id", i + 1);
				cv.put("_chaptername", mTitles.get(i));
				cv.put("_status", "N/A");
				db.insert("tutorialinfo", null, cv);
			}
		}
		c.close();
		db.close();
	}

	/**
	 * Marks a chapter as done: tile index 3 becomes filter "_id=4", the same row fillprofiledata
	 * seeded for title 3, and its _status is set to Complete.
	 */
	private void updatefillprofiledata(int index) {
		int _id = index + 1;
		String title;
		String strFilter = "_id=" + (_id);

		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();

		ContentValues args = new ContentValues();
		title = "Complete";
		String KEY_TITLE = "_status";
		args.put(KEY_TITLE, title);

		// When no row matches the filter, the update changes nothing.
		db.update("tutorialinfo", args, strFilter, null);
	}

	/**
	 * Rebuilds the whole menu. It resets the content view, rebinds the buttons, reloads the menu
	 * rows into mTitles, mViews, mTypes and mPages, and then builds tile rows whose shape depends
	 * on the orientation.
	 */
	public void initUI() {
		// Must restart at 0 because tilesCreation uses this counter as the list index; in both
		// branches the number of tilesCreation calls equals the row count.
		moreapp_count = 0;
		SQLiteDatabase db;
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = this.getResources().getConfiguration();
		mOrient = cfg.orientation;
		// Landscape puts every tile into two horizontal rows inside a horizontal scroll view.
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.menu_main_land);
			InItbutton();

			main_menu = (LinearLayout) findViewById(R.id.container);
			// On nook the database comes from the packaged helper; on other devices it is opened
			// from external storage as described below.
			if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
				db = myDBHelper.getReadableDatabase();
			} else {
				// Opens menu_<currentApp>.db under a folder named after the last segment of the
				// package name. For "com.vellanex.msofficethirdteen" the folder is
				// "msofficethirdteen". Flag 0 is OPEN_READWRITE.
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

			mCr = null;
			// The columns are requested in this order, so index 0 is the title, 1 the view name, 2
			// the type and 3 the page count in the loop below.
			mCr = db.query("MenuItems", new String[] { "_title", "_view",
					"_type", "_pages" }, null, null, null, null, null);

			mViews = new ArrayList<String>(mCr.getCount());
			mTitles = new ArrayList<String>(mCr.getCount());
			mTypes = new ArrayList<String>(mCr.getCount());
			mPages = new int[mCr.getCount()];

			// Moves the cursor to the first row and reads every row, one moveToNext per index,
			// into the four parallel collections.
			mCr.moveToFirst();
			Log.i("check", "inside fillMenu " + mCr.getCount());
			for (int i = 0; i < mCr.getCount(); i++) {
				Log.i("check", "" + mCr.getString(0));
				mTitles.add(mCr.getString(0));
				mViews.add(mCr.getString(1));
				mTypes.add(mCr.getString(2));
				mPages[i] = mCr.getInt(3);
				mCr.moveToNext();
			}
			db.close();
			// The top row gets the larger half. With 7 items, sw is 3 and remen is 4, so the first
			// row holds tiles 0 to 3 and the second holds tiles 4 to 6.
			int content_no = mCr.getCount();
			int sw = content_no / 2;
			int remen = content_no - sw;

			// The scroll view holds a vertical container, and every tile row is added to that
			// container, so all rows scroll sideways together.
			HorizontalScrollView hr_main = new HorizontalScrollView(
					getApplicationContext());
			LinearLayout.LayoutParams hr_linear = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			hr_main.setLayoutParams(hr_linear);
			hr_main.setHorizontalScrollBarEnabled(false);

			LinearLayout main_linear = new LinearLayout(getApplicationContext());
			main_linear.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams lin_main = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			main_linear.setLayoutParams(lin_main);
			hr_main.addView(main_linear);

			int how_many_layout;
			// This loop runs once and builds the first row with 45 pixels of top padding.
			for (how_many_layout = 1; how_many_layout <= 1; how_many_layout++) {
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 45, 0, 0);

				Log.i("first", "layout" + mCr.getCount());

				for (int i = 0; i < remen; i++) {
					tilesCreation();
				}

			}

			// The loop above exits with how_many_layout equal to 2, so this second row, with 10
			// pixels of top padding, is always built.
			if (how_many_layout == 2) {
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 10, 0, 0);

				Log.i("first", "layout" + mCr.getCount());

				for (int i = 0; i < sw; i++) {
					tilesCreation();
				}

			}

			main_menu.addView(hr_main);
		} else {
			// Portrait uses the same layout choice as onCreate: the big-screen layout above 8
			// inches, the normal one otherwise.
			if (screenInches > 8) {
				setContentView(R.layout.menu_main_portrait_bigscreen);
			} else {
				Log.i("call first Else", "here");
				setContentView(R.layout.menu_main_portrait);
			}
			InItbutton();

			main_menu = (LinearLayout) findViewById(R.id.container);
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

			mCr = null;
			mCr = db.query("MenuItems", new String[] { "_title", "_view",
					"_type", "_pages" }, null, null, null, null, null);

			mViews = new ArrayList<String>(mCr.getCount());
			mTitles = new ArrayList<String>(mCr.getCount());
			mTypes = new ArrayList<String>(mCr.getCount());
			mPages = new int[mCr.getCount()];

			mCr.moveToFirst();
			Log.i("check", "inside fillMenu " + mCr.getCount());
			for (int i = 0; i < mCr.getCount(); i++) {
				Log.i("check", "" + mCr.getString(0));
				mTitles.add(mCr.getString(0));
				mViews.add(mCr.getString(1));
				mTypes.add(mCr.getString(2));
				mPages[i] = mCr.getInt(3);
				mCr.moveToNext();
			}
			db.close();
			int content_no = mCr.getCount();

			// Portrait puts two tiles per row plus one last row for an odd tile. With 7 items
			// there are 3 full rows and remen is 1; with 6 items the last row is added but left
			// empty.
			int sw = content_no / 2;
			int remen = content_no % 2;
			HorizontalScrollView hr_main = new HorizontalScrollView(
					getApplicationContext());
			LinearLayout.LayoutParams hr_linear = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			hr_main.setLayoutParams(hr_linear);
			hr_main.setHorizontalScrollBarEnabled(false);

			LinearLayout main_linear = new LinearLayout(getApplicationContext());
			main_linear.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams lin_main = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			main_linear.setLayoutParams(lin_main);
			hr_main.addView(main_linear);

			// Each full row stretches to the parent's width, and its tiles are centred
			// horizontally.
			for (int how_many_layout = 0; how_many_layout < sw; how_many_layout++) {
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				// Gravity value 1 is Gravity.CENTER_HORIZONTAL.
				l_linear.setGravity(1);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 10, 0, 0);

				Log.i("first", "layout" + mCr.getCount());
				for (int i = 0; i < 2; i++) {
					tilesCreation();
				}
			}
			// Runs once to add the row for the leftover tile, if there is one.
			for (int how_many_layout = 1; how_many_layout <= 1; how_many_layout++) {
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				l_linear.setGravity(1);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 10, 0, 0);

				Log.i("first", "layout" + mCr.getCount());

				for (int i = 0; i < remen; i++) {
					tilesCreation();
				}
			}
			main_menu.addView(hr_main);
		}
	}

	/**
	 * Inflates one tile, appends it to the current l_linear row, and fills it from list entry
	 * moreapp_count. The tile's image, caption, click id and lock icon all come from that one
	 * index.
	 */
	public void tilesCreation() {

		LayoutInflater layoutInflater = (LayoutInflater) mContext
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		final LinearLayout v = (LinearLayout) layoutInflater.inflate(
				R.layout.selectedtiles, null);
		// These fields are overwritten on every call, so after a build they point at the views of
		// the last tile; the click listener looks its tile up again by id.
		mainview = (LinearLayout) v.findViewById(R.id.mainview);
		lockView = (ImageView) v.findViewById(R.id.locakid);
		tiles = (ImageView) v.findViewById(R.id.tiles);
		tilestext = (TextView) v.findViewById(R.id.tilestext);
		tileselectedimage = (ImageView) v.findViewById(R.id.tileselectedimage);
		v.setPadding(15, 10, 0, 0);
		

		l_linear.addView(v);

		// The drawable name is built as view name, underscore, current app. If no drawable has
		// that name, getIdentifier returns 0 and the background is cleared.
		int id = mContext.getResources().getIdentifier(
				mViews.get(moreapp_count) + "_" + AppGlobalClass.currentApp,
				"drawable", mContext.getPackageName());

		tiles.setBackgroundResource(id);

		String im = mTitles.get(moreapp_count);

		tilestext.setText(im);

		// The view id is set to the tile index; menuClickListener reads it back as tagid, and it
		// is the index that updatefillprofiledata offsets by one.
		tileselectedimage.setTag(mTitles.get(moreapp_count));
		tileselectedimage.setId(moreapp_count);

		tileselectedimage.setOnClickListener(menuClickListener);

		// With in-app purchases on, tiles whose index is above current_in_app_tutorial show a lock
		// while the purchase status is No, and lower indices always show unlocked. For example,
		// with a value of 2, tiles 0 to 2 are open. Without in-app purchases the lock icon is
		// hidden.
		if (AppGlobalClass.current_inApp) {
			if (moreapp_count > AppGlobalClass.current_in_app_tutorial) {
				if (MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No")) {
					lockView.setImageResource(R.drawable.lockpng);
				} else {
					lockView.setImageResource(R.drawable.unlockpng);
				}
			} else {
				lockView.setImageResource(R.drawable.unlockpng);
			}
		} else {
			lockView.setVisibility(LinearLayout.GONE);
		}

		// Advancing here after the tile is fully filled keeps the next call on the next list
		// entry.
		moreapp_count++;

	}

	@SuppressWarnings("unused")
	void inAppCheck() {

	}

	/**
	 * Binds the header font and every button listener of the layout currently set. It has to run
	 * after each setContentView, because the old view references belong to the replaced layout.
	 */
	public void InItbutton() {

		TextView tv = (TextView) findViewById(R.id.headertuto);
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"fonts/SEGOEUI.TTF");
		tv.setTypeface(tf1);
		
		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		flashmain = (ImageButton) findViewById(R.id.flashmain);
		flashmain.setOnClickListener(flashlistener);

		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav3 = (ImageButton) findViewById(R.id.quiznavigation);
		nav4 = (ImageButton) findViewById(R.id.videonavigation);
		// Each optional navigation button is shown and given its listener only when its global
		// flag for this app is set; otherwise it is removed from the layout with GONE.
		if (AppGlobalClass.current_flash_app) {
			nav1.setVisibility(LinearLayout.VISIBLE);
			nav1.setOnClickListener(gotoflashcard);
		} else if (!AppGlobalClass.current_flash_app) {
			nav1.setVisibility(LinearLayout.GONE);
		}
		if (AppGlobalClass.current_quiz_app) {
			nav3.setVisibility(LinearLayout.VISIBLE);
			nav3.setOnClickListener(gotoquiz);
		} else if (!AppGlobalClass.current_quiz_app) {
			nav3.setVisibility(LinearLayout.GONE);
		}
		if (AppGlobalClass.current_app_vedio) {
			nav4.setVisibility(LinearLayout.VISIBLE);
			nav4.setOnClickListener(gotovideo);
		} else if (!AppGlobalClass.current_app_vedio) {
			nav4.setVisibility(LinearLayout.GONE);
		}

		imBtnr = (ImageButton) findViewById(R.id.homenew);
		imBtnr.setOnClickListener(homenewlistner);

		swap = (ImageButton) findViewById(R.id.setting);
		// The setting button plays the click sound and opens or closes the side drawer set up in
		// onCreate.
		swap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});
		
		// Consume all touches on the front layout
		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		llmain.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent ev) {
				ev.getAction();
				return true;
			}
		});
		
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);

		// The icon follows Global.isSoundPlay: the soundoff image while sound is on and the
		// soundon image while it is off, the same mapping soundlistener uses when it flips the
		// flag.
		if (!Global.isSoundPlay) {
			sound.setImageResource(R.drawable.soundon);
		} else {
			sound.setImageResource(R.drawable.soundoff);
		}

		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);
		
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

	}

	/**
	 * Handles a tile tap. It highlights the tile, records its index in Global.tagid and in the
	 * intent's "tagid" extra, and then either starts a purchase screen or opens the chapter, marks
	 * it Complete and finishes this activity.
	 */
	View.OnClickListener menuClickListener = new View.OnClickListener() {

		public void onClick(final View clickedView) {

			final Intent in = new Intent();
			// The view id is the tile index set in tilesCreation, so tagid 0 is the first menu
			// row.
			int tagid = Integer.valueOf(clickedView.getId());

			tileselectedimage = (ImageView) findViewById(clickedView.getId());
			
			Global.tagid = tagid;

			// Swaps the tile to the tiles_1 drawable as a pressed highlight; the delayed task
			// below sets it back to tiles.
			int id = mContext.getResources().getIdentifier("tiles_1",
					"drawable", mContext.getPackageName());

			tileselectedimage.setImageResource(id);

			in.putExtra("tagid", tagid);
			Log.i("value of tagid", "" + tagid);
			
			if(AppGlobalClass.current_inApp){
				
				// Uses the same rule as the lock icon: an index above the free count with purchase
				// status No starts the purchase activity for the current market as a request with
				// code 1, and when that returns, onActivityResult rebuilds the menu.
				if(tagid>AppGlobalClass.current_in_app_tutorial && MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No")){
					
					if(AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp){
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.MasterInAppClass"), 1);
					}
					
					if(AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp){
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.InAppActivity"), 1);
					}
					
					// For the Samsung market this branch starts nothing, so the tap only leaves
					// the highlight.
					if(AppGlobalClass.currentMarket == AppGlobalClass.SamsungInapp){
					}
				}else{
					
					// The chapter activity is started from a timer task scheduled 1 millisecond
					// later and posted back to the UI thread, where the highlight is also reset.
					Timer t = new Timer();

					t.schedule(new TimerTask() {

						@Override
						public void run() {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									in.setAction("com.msofficethirdteen.tab.action.MENU");

									int id = mContext.getResources()
											.getIdentifier("tiles",
													"drawable",
													mContext.getPackageName());

									tileselectedimage.setImageResource(id);
									startActivity(in);
								}
							});
						}
					}, 1);
					
					Log.e("b tagid tagid ", "... "+tagid);
					
					// Progress is written and finish is called right after scheduling, before the
					// timer task runs.
					updatefillprofiledata(tagid);
					finish();
					
				}
				
			}else{
				Timer t = new Timer();

				t.schedule(new TimerTask() {

					@Override
					public void run() {

						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								in.setAction("com.msofficethirdteen.tab.action.MENU");

								int id = mContext.getResources()
										.getIdentifier("tiles",
												"drawable",
												mContext.getPackageName());

								tileselectedimage.setImageResource(id);
								startActivity(in);
							}
						});
					}
				}, 1);
				
				Log.e("b tagid tagid ", "... "+tagid);
				
				updatefillprofiledata(tagid);
				finish();
				
			}
		}
	};

	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		public void onClick(View clickedView) {

			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Global.innoORmoreedu = false;
			Global.setting_or_moreapps = "more";

			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);

		}
	};

	/**
	 * Shows or hides the hidden navigation panel, swaps the navigation icon to match, and on show
	 * applies the same per-app visibility rules to the navigation buttons as InItbutton.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {
		
		public void onClick(View v) {
			try{
					playmediaactual(SoundFile.APPBUTTONCLICK);
					hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
					if (nav) {
	
						navBtn.setImageResource(R.drawable.selectednavigationdown);
						hiddenlayout.setVisibility(LinearLayout.VISIBLE);
						if (AppGlobalClass.current_flash_app) {
							nav1.setVisibility(LinearLayout.VISIBLE);
							nav1.setOnClickListener(gotoflashcard);
						} else if (!AppGlobalClass.current_flash_app) {
							nav1.setVisibility(LinearLayout.GONE);
						}
						if (AppGlobalClass.current_quiz_app) {
							nav3.setVisibility(LinearLayout.VISIBLE);
							nav3.setOnClickListener(gotoquiz);
						} else if (!AppGlobalClass.current_quiz_app) {
							nav3.setVisibility(LinearLayout.GONE);
						}
						if (AppGlobalClass.current_app_vedio) {
							nav4.setVisibility(LinearLayout.VISIBLE);
							nav4.setOnClickListener(gotovideo);
						} else if (!AppGlobalClass.current_app_vedio) {
							nav4.setVisibility(LinearLayout.GONE);
						}
	
					} else {
	
						navBtn.setImageResource(R.drawable.selectednavigation);
	
						hiddenlayout.setVisibility(LinearLayout.GONE);
	
					}
					// The flag flips after the branch runs, so taps alternate between showing and
					// hiding; any exception in the block is caught and the flag stays as it was.
					nav = !nav;
				}catch(Exception e){
	
				}
		}
	};

	/**
	 * The flashcard, video, quiz and home listeners each play the click sound, start their target
	 * action with request code 1, and then finish this activity.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(
					new Intent("com.msofficethirdteen.tab.action.FlashMain"), 1);
			finish();
		}
	};

	View.OnClickListener gotovideo = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.MENUMainVideo"), 1);
			finish();
		}
	};

	View.OnClickListener gototutorial = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

		}
	};

	View.OnClickListener gotoquiz = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.quizmain"), 1);
			finish();
		}
	};

	View.OnClickListener homenewlistner = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"android.intent.action.msofficethirdteen.appselectionclass"),
					1);
			finish();
		}
	};

	View.OnClickListener flashlistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(
					new Intent("com.msofficethirdteen.tab.action.FlashMain"), 1);
			finish();
		}
	};

	/**
	 * Toggles app-wide sound by rewriting the clip names held in SoundFile's static fields, which
	 * every screen passes to playmediaactual, and then flips Global.isSoundPlay.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {

		public void onClick(View v) {
			
			Log.i("------", ">sampleapps");
			
			System.gc();
			// Turning sound on restores each clip name and switches the icon to soundoff, so the
			// icon matches the mapping used in InItbutton.
			if (Global.isSoundPlay == false) {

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
				// Before the names are cleared, the timer-stop sound is sent once.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);

				// Every clip name becomes a single space, so later playmediaactual calls anywhere
				// receive that in place of a real clip name until sound is turned on again.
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

	View.OnClickListener fblistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">sampleapps");
			
			// The link comes from the FACEBOOK_LINK string resource. When no installed activity
			// can view it, resolveActivity returns null and a toast is shown instead of starting
			// anything.
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null) {
				startActivity(i1);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};

	View.OnClickListener youtubelistner = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			Log.i("call inside", "listnere");
			
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null) {
				startActivity(i1);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};
	/**
	 * Opens a feedback email whose body lists the app name, version code and name, code base
	 * version, device model, manufacturer and OS release.
	 */
	View.OnClickListener emaillistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);

			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";

			String emailAddress = "team@sampleapps.example";

			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// These values come from the package info read just above for this package.
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			String app = "Application Name: " + appName + "\n";
			String appversioncode = "Version Code: " + versionCode + "\n";
			String appversionName = "Version Name: " + versionName + "\n";
			String baseversion = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";

			String phonemodel = "Phone Model " + Build.MODEL + "\n";
			String manufacturer = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			String osversion = "Software Version: " + Build.VERSION.RELEASE
					+ "\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			emailIntent.putExtra(
					android.content.Intent.EXTRA_TEXT,
					"Hi,\n\nMy Device Specification\n" + app + appversioncode
							+ appversionName + baseversion + phonemodel
							+ manufacturer + osversion);

			// The chooser is shown only if some app handles ACTION_SEND with text/plain; otherwise
			// the app_not_available toast is shown.
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * The playsound action is started by more apps, rating, about, disclaimer and help; the only
	 * difference between them is the values written into Global.setting_or_moreapps and
	 * Global.aboutdisc just before the start.
	 */
	View.OnClickListener ratinglistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);

		}
	};

	View.OnClickListener htuselistener = new View.OnClickListener() {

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

	/**
	 * Builds a share email with no recipient filled in, the MIME type image/png, a subject naming
	 * the app and a short recommendation text, and shows a chooser if any app can send it.
	 */
	View.OnClickListener emailtofriendlistener = new View.OnClickListener() {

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

			String shareMessage = "I like " + appName
					+ ", a Sampleapps application.\n\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });

			emailIntent.setType("image/png");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					"Hello Friend ,\n\n" + shareMessage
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

	View.OnClickListener aboutuslistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jane", "roe");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";
			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);
		}
	};

	View.OnClickListener disclaimerlistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "disclaimer";
			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);
		}
	};

	View.OnClickListener helpandsupportlistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);
		}
	};

	/**
	 * Opens the related apps screen with request code 1; this activity stays open, so
	 * onActivityResult rebuilds the menu when that screen returns.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);

			startActivityForResult(
					new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"),
					1);
		}
	};

	/**
	 * Every returning activity, whatever its request or result code, triggers a full rebuild, so
	 * lock icons are recomputed from the current purchase status after a purchase screen closes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		initUI();

	}

	/**
	 * Global.tab decides which start screen back leads to; either way that screen is started and
	 * this activity finishes.
	 */
	@Override
	public void onBackPressed() {
		if (Global.tab == true) {
			Log.i("****tab******", "tab");
			startActivityForResult(
					new Intent("com.msofficethirdteen.tab.action.First"), 1);
			finish();
		} else {
			startActivityForResult(
					new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"),
					1);
			finish();
		}

	}

	/**
	 * When either shared global holds the value checked here, it is reset to 0 before finishing,
	 * so the same value does not close the next menu that resumes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (Global.id == 48) {
			Log.i("control is here", "");
			Global.id = 0;
			finish();
		} else if (Global.value == 68) {
			Global.value = 0;
			finish();
		}

	}
	/**
	 * Rebuilds the menu for the new orientation, since initUI reads the orientation again. nav is
	 * reset to true so that the next navigation tap on the rebuilt layout takes the showing
	 * branch.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		initUI();
		super.onConfigurationChanged(newConfig);
        nav = true;
 
	}
}
