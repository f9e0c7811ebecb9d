/*
 * Shows the flash-card chapters of the current app as a grid of tiles read from a FlashItems
 * table, and sends taps to the card viewer, a purchase screen or other sections. onCreate picks a
 * layout by orientation and by physical screen size, prepares the per-app menu database, then
 * calls initUI, InItbutton and fillprofiledata in that order. initUI reads every row into parallel
 * lists and calls tilesCreation once per row; each call binds the row at the shared moreapp_count
 * index and then advances it. InItbutton wires the header, navigation strip and side-drawer
 * entries, many of which set Global flags before launching another screen by intent action. A tile
 * tap marks that chapter complete in the user-profile table, can build a random page order in
 * Global.m_al_quiz, and starts the viewer.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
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
import android.os.Build;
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
import android.view.View.OnTouchListener;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class FlashMain extends PlaySound
{
	/**
	 * Helper for the database named "menu_" plus AppGlobalClass.currentApp plus ".db";
	 * createDataBase is called on it in onCreate before initUI queries it.
	 */
	private DBHelper myDBHelper = null;
	/**
	 * Cursor over the FlashItems query; its row count sizes the lists and decides how many tiles
	 * and rows are built.
	 */
	private Cursor mCr;
	/**
	 * mViews, mTitles and mTypes are parallel lists indexed by tile position, so entry i of each
	 * belongs to the same table row and to the tile whose view id is i.
	 */
	private List<String> mViews;
	private List<String> mTitles;
	private List<String> mTypes;
	ImageButton imBtnr, swap, sound, randomButton, mBtn, flashmain, tutorial, navBtn, nav1, nav2, nav3, nav5;
	RelativeLayout hiddenlayout;
	/**
	 * Index of the next table row to bind to a tile; initUI resets it to 0 and each tilesCreation
	 * call increments it, so the n-th tile built shows row n.
	 */
	int moreapp_count;
	public static boolean randomBol;
	/**
	 * Page count per table row from the _pages column; menuClickListener copies the tapped entry
	 * into Global.flashcouttab and randomize uses it as the upper bound of the page order.
	 */
	ArrayList<Integer> pageimages = new ArrayList<Integer>();
	Animation anim;
	ImageView tiles, tileselectedimage;
	Context context1;
	TextView tilestext;
	/**
	 * m_randomnumquiz holds the candidate page number that randomize is about to test.
	 */
	int m_randomnumquiz, h, w, left;
	Random m_random = new Random();
	/**
	 * True while the hidden navigation layout is collapsed, so the next navigation tap opens it;
	 * flipped on every tap and reset to true after a configuration change.
	 */
	private boolean nav = true;
	LinearLayout menu_main, l_linear, main_menu, mainview;
	ScrollView middlemain;
	DisplayMetrics dm;
	private Context mContext;
	String word;
	private LinearLayout fb;
	private LinearLayout youtube;
	private LinearLayout email;
	private LinearLayout rating;
	private LinearLayout htuse;
	private LinearLayout Emailtofri;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout helpandsupport;
	private LinearLayout relatedappsbtn;
	private SharedPreferences shared;
	private Activity mActivity;
	private Dialog dispdlg;
	private WebView dialogweb;
	private int mOrient;

	/**
	 * Side drawer toggled by the settings button; its left content is left_menu in landscape and
	 * left_menu_portrait in portrait.
	 */
	SimpleSideDrawer slide_me;
	private ImageView lockView;
	Display d;
	private boolean issettingclick = false;
	/**
	 * x and y are the squared width and height in inches; screenInches is the diagonal derived
	 * from them in onCreate.
	 */
	double x, y, screenInches;
	String s;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;
		mActivity = this;
		// Builds a title-less dialog holding a WebView with JavaScript enabled and keeps both in
		// dispdlg and dialogweb.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(dispdlg.getWindow().FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Diagonal by Pythagoras from pixels over dpi: 1280x800 px at 160 dpi gives 8.0 by 5.0
		// inches, sqrt(64 + 25) ≈ 9.43, which exceeds 8.0 and selects the big-screen portrait
		// layout.
		x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		screenInches = Math.sqrt(x + y);
		Log.d("debug", "Screen inches : " + screenInches);
		s = Double.toString(screenInches);

		d = getWindowManager().getDefaultDisplay();

		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		slide_me = new SimpleSideDrawer(this);
		try
		{
			// Exceptions from inflating the layout are only logged, so the activity continues;
			// initUI sets the content view again anyway.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
			{
				Log.i("call first if", "here");
				setContentView(R.layout.flash_main_land);
				slide_me.setLeftBehindContentView(R.layout.left_menu);

			}
			else
			{
				Log.i("call first Else", "here");
				if (screenInches > 8.0)
				{
					setContentView(R.layout.flash_main_portrait_bigscreen);
				}
				else
				{
					setContentView(R.layout.flash_main_portrait);
				}
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Log.i("error", "occured");
		}

		// The database name depends on AppGlobalClass.currentApp, so each app variant reads its
		// own menu table.
		myDBHelper = new DBHelper(this.getApplicationContext(), "menu_" + AppGlobalClass.currentApp + ".db");

		// A failing createDataBase is only printed; initUI still runs and queries the database
		// afterwards.
		try {
			myDBHelper.createDataBase();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		// initUI must come before fillprofiledata because the latter seeds the profile table from
		// the mTitles list that initUI fills.
		initUI();
		InItbutton();
		fillprofiledata();
	}

	public void initUI()
	{
		// Reset on every rebuild, since initUI is also called from onActivityResult and
		// onConfigurationChanged and tiles must bind from row 0 again.
		moreapp_count = 0;
		// Orientation is read again from the current resources so a rebuild after rotation picks
		// the matching layout.
		Configuration cfg = getResources().getConfiguration();
		mOrient = cfg.orientation;

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
		{
			// setContentView replaces the whole view tree, so InItbutton has to run again to look
			// up and rewire every control in the new layout.
			setContentView(R.layout.flash_main_land);
			InItbutton();
			main_menu = (LinearLayout) findViewById(R.id.container);

			// query the flash card items from the database
			final SQLiteDatabase db;
			// When Global.isDeviceNook equals "nook" ignoring case the helper's database is used;
			// otherwise the file is opened directly from external storage under the last segment
			// of the package name, e.g. package a.b.c gives
			// "<storage>/c/databases/menu_<currentApp>.db", with flag 0, which is
			// SQLiteDatabase.OPEN_READWRITE.
			if(Global.isDeviceNook.equalsIgnoreCase("nook")){
			db = myDBHelper.getReadableDatabase();
			}
			else{
				db = SQLiteDatabase.openDatabase(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ mContext
								.getApplicationContext()
								.getPackageName()
								.substring(
										mContext.getApplicationContext()
												.getPackageName()
												.lastIndexOf(".") + 1)
						+ "/databases/menu_"
						+ AppGlobalClass.currentApp
						+ ".db", null, 0);

			}
			mCr = null;
			// Reads all rows with columns in the order title, view, type, pages, which is why the
			// loop below reads indexes 0 to 3.
			mCr = db.query("FlashItems", new String[] { "_title", "_view", "_type", "_pages" }, null, null, null, null, null);
			mViews = new ArrayList<String>(mCr.getCount());
			mTitles = new ArrayList<String>(mCr.getCount());
			mTypes = new ArrayList<String>(mCr.getCount());
			pageimages = new ArrayList<Integer>(mCr.getCount());
			// The loop is bounded by getCount, so an empty table adds nothing to the lists and no
			// tiles get built.
			mCr.moveToFirst();
			int index;
			Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());

			for (index = 0; index < mCr.getCount(); index++)
			{
				Log.i("msofficethirdteen", "" + mCr.getString(0));
				mTitles.add(mCr.getString(0));
				mViews.add(mCr.getString(1));
				mTypes.add(mCr.getString(2));
				pageimages.add(mCr.getInt(3));
				Log.i("!!!!!!!!!!", "--------" + mCr.getInt(3));
				mCr.moveToNext();
			}
			db.close();
			// Landscape splits n rows into two lines: remen = n - sw goes on the first line and sw
			// = n / 2 on the second, e.g. 7 rows give 4 tiles then 3.
			int content_no =mCr.getCount();
			int sw= content_no / 2;
			int remen = content_no - sw;
 
			// A horizontal scroll view wraps a vertical container so both tile lines scroll
			// sideways together.
			HorizontalScrollView hr_main = new HorizontalScrollView(getApplicationContext());
			LinearLayout.LayoutParams hr_linear = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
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
			
				// The loop runs exactly once, building the first line with remen tiles.
				int how_many_layout;
				for (how_many_layout = 1; how_many_layout <= 1; how_many_layout++)
				{
					l_linear = new LinearLayout(getApplicationContext());
					l_linear.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					l_linear.setLayoutParams(lin_l);
					main_linear.addView(l_linear);
					// The first line gets 45 px of top padding and the second only 10 px.
					l_linear.setPadding(0, 45, 0, 0);
		
					Log.i("first", "layout" + mCr.getCount());

					// tilesCreation appends to whatever l_linear holds, so the field must point at
					// the current line before these calls.
					for (index = 1; index <= remen; index++)
					{
									
						tilesCreation();
					}
										
				}

				// After the single pass the loop variable is 2, so this block always adds the
				// second line of sw tiles.
				if (how_many_layout == 2)
				{				
					l_linear = new LinearLayout(getApplicationContext());
					l_linear.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					l_linear.setLayoutParams(lin_l);
					main_linear.addView(l_linear);
					l_linear.setPadding(0, 10, 0, 0);

					Log.i("first", "layout" + mCr.getCount());

					for (index = 1; index <= sw; index++)
					{
									
						tilesCreation();
					}
										
				}	
			
			main_menu.addView(hr_main);
		}
		else
		{
			// Portrait uses the same 8-inch diagonal threshold as onCreate to choose between the
			// two portrait layouts.
			if (screenInches > 8.0)
			{
				setContentView(R.layout.flash_main_portrait_bigscreen);
			}
			else
			{
				setContentView(R.layout.flash_main_portrait);
			}

			InItbutton();

			main_menu = (LinearLayout) findViewById(R.id.container);

			// query the flash card items from the database
			final SQLiteDatabase db;
			if(Global.isDeviceNook.equalsIgnoreCase("nook")){
			db = myDBHelper.getReadableDatabase();
			}
			else{
				db = SQLiteDatabase.openDatabase(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ mContext
								.getApplicationContext()
								.getPackageName()
								.substring(
										mContext.getApplicationContext()
												.getPackageName()
												.lastIndexOf(".") + 1)
						+ "/databases/menu_"
						+ AppGlobalClass.currentApp
						+ ".db", null, 0);

			}
			mCr = null;
			mCr = db.query("FlashItems", new String[] { "_title","_view","_type", "_pages" }, null, null, null, null, null);
			mViews = new ArrayList<String>(mCr.getCount());
			mTitles = new ArrayList<String>(mCr.getCount());
			mTypes = new ArrayList<String>(mCr.getCount());
			mCr.moveToFirst();
			int index;
			Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());

			for (index = 0; index < mCr.getCount(); index++)
			{
				Log.i("msofficethirdteen", "" + mCr.getString(0));
				mTitles.add(mCr.getString(0));
				mViews.add(mCr.getString(1));
				mTypes.add(mCr.getString(2));
				pageimages.add(mCr.getInt(3));
				mCr.moveToNext();
			}
			db.close();
			int content_no = mCr.getCount();
			// Portrait builds sw full rows of two tiles and then one last row of remen = n % 2
			// tiles, e.g. 7 rows give three rows of two plus a row of one; an even count leaves
			// that last row empty.
			int sw = content_no / 2;// how many rows of two tiles
			int remen = content_no % 2;

			HorizontalScrollView hr_main = new HorizontalScrollView(getApplicationContext());
			LinearLayout.LayoutParams hr_linear = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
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

			// Each row fills the width and centers its two tiles horizontally.
			for (int row = 0; row < sw; row++)
			{
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 10, 0, 0);

				Log.i("first", "layout" + mCr.getCount());

				for (index = 0; index < 2; index++)
				{
					tilesCreation();
				}
			}

			int how_many_layout;
			// Single pass that always appends the final row, holding zero or one tile.
			for (how_many_layout = 1; how_many_layout <= 1; how_many_layout++)
			{
				l_linear = new LinearLayout(getApplicationContext());
				l_linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lin_l = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l_linear.setLayoutParams(lin_l);
				l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
				main_linear.addView(l_linear);
				l_linear.setPadding(0, 10, 0, 0);

				Log.i("first", "layout" + mCr.getCount());

				for (index = 0; index < remen; index++)
				{

					tilesCreation();
				}

			}
			main_menu.addView(hr_main);
		}
	}

	/**
	 * Inflates one tile, appends it to the current l_linear and binds it to the row at
	 * moreapp_count; the lockView, tiles, tilestext and tileselectedimage fields are overwritten
	 * per tile, so after a build they refer to the last tile.
	 */
	public void tilesCreation()
	{
		LinearLayout rowOne = (LinearLayout) ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.selectedtiles, null);
		lockView = ((ImageView) rowOne.findViewById(R.id.locakid));
		mainview = (LinearLayout) rowOne.findViewById(R.id.mainview);
		tiles = (ImageView) rowOne.findViewById(R.id.tiles);
		tilestext = (TextView) rowOne.findViewById(R.id.tilestext);
		tileselectedimage = (ImageView) rowOne.findViewById(R.id.tileselectedimage);

		rowOne.setPadding(15, 10, 0, 0);

		l_linear.addView(rowOne);
		// The background drawable is looked up by the name "<view>_<currentApp>", e.g. view
		// "intro" with app "x" gives "intro_x"; getIdentifier returns 0 when no such drawable
		// exists.
		int id = mContext.getResources().getIdentifier(mViews.get(moreapp_count)+"_"+AppGlobalClass.currentApp,
				"drawable", mContext.getPackageName());
		tiles.setBackgroundResource(id);
		String im = (String) mTitles.get(moreapp_count);
		tilestext.setText(im);
		tileselectedimage.setTag(mTitles.get(moreapp_count));
		// The tile's view id is set to its row index so menuClickListener can recover the index
		// through v.getId(); the tag carries the title.
		tileselectedimage.setId(moreapp_count);
		tileselectedimage.setOnClickListener(menuClickListener);

		// In in-app mode a tile is shown locked when its index is above current_in_app_flash_card
		// and MasterInAppClass reports status "No", e.g. a limit of 2 leaves tiles 0 to 2 open and
		// locks 3 onward; outside in-app mode the lock icon is hidden.
		if (AppGlobalClass.current_inApp)
		{
			if (moreapp_count > AppGlobalClass.current_in_app_flash_card
					&& MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No"))
			{
				lockView.setImageResource(R.drawable.lockpng);
			}
			else
			{
				lockView.setImageResource(R.drawable.unlockpng);
			}
		}
		else
		{
			lockView.setVisibility(View.GONE);
		}
		moreapp_count++;
	}

	/**
	 * Looks up every control in the current content view and attaches its listener, so it must run
	 * after each setContentView; the header text gets a font loaded from assets.
	 */
	public void InItbutton()
	{
		
		TextView tv = (TextView) findViewById(R.id.headerflash);
		Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/SEGOEUI.TTF");
		tv.setTypeface(tf1);
		
		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav3 = (ImageButton) findViewById(R.id.quiznavigation);
		nav5 = (ImageButton) findViewById(R.id.videonavigation);

		// The tutorial, quiz and video shortcuts are shown and wired only when their
		// AppGlobalClass flag is set, and hidden otherwise.
		if (AppGlobalClass.current_tutorial_app)
		{
			nav2.setVisibility(View.VISIBLE);
			nav2.setOnClickListener(gototutorial);
		}
		else if (!AppGlobalClass.current_tutorial_app)
		{
			nav2.setVisibility(View.GONE);
		}
		if (AppGlobalClass.current_quiz_app)
		{
			nav3.setVisibility(View.VISIBLE);
			nav3.setOnClickListener(gotoquiz);
		}
		else if (!AppGlobalClass.current_quiz_app)
		{
			nav3.setVisibility(View.GONE);
		}
		if (AppGlobalClass.current_app_vedio)
		{
			nav5.setVisibility(View.VISIBLE);
			nav5.setOnClickListener(gotovideo);
		}
		else if (!AppGlobalClass.current_app_vedio)
		{
			nav5.setVisibility(View.GONE);
		}

		imBtnr = (ImageButton) findViewById(R.id.homenew);
		imBtnr.setOnClickListener(homenewlistner);

		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();

			}
		});

		// consume all touches on the front layout
		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// The listener returns true for every event, so touches on the front layout are reported
		// as handled.
		llmain.setOnTouchListener(new OnTouchListener()
		{

			@Override
			public boolean onTouch(View view, MotionEvent event)
			{
				switch (event.getAction())
				{
				case (MotionEvent.ACTION_DOWN):

					return true;
				}
				return true;
			}
		});

		randomButton = (ImageButton) findViewById(R.id.randomization);

		// The random button icon mirrors Global.random, so after a rebuild it shows the state set
		// by randomlistener.
		if (Global.random == false)
		{
			randomButton.setImageResource(R.drawable.rendomicon);
		}
		else
		{
			randomButton.setImageResource(R.drawable.rendomicon1);
		}
		randomButton.setOnClickListener(randomlistener);

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);

		// The sound icon mirrors Global.isSoundPlay: false shows soundon, true shows soundoff,
		// matching what soundlistener sets.
		if (Global.isSoundPlay == false)
		{
			sound.setImageResource(R.drawable.soundon);
		}
		else
		{
			sound.setImageResource(R.drawable.soundoff);
		}

		fb = (LinearLayout)findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);

		youtube = (LinearLayout)findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);

		email =  (LinearLayout)findViewById(R.id.email);
		email.setOnClickListener(emaillistener);

		rating = (LinearLayout)findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistener);

		htuse =  (LinearLayout)findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);

		Emailtofri =  (LinearLayout)findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);

		aboutus =  (LinearLayout)findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer =  (LinearLayout)findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		helpandsupport =  (LinearLayout)findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);

		relatedappsbtn =  (LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
	}

	/**
	 * The same playsound action is launched here with Global.setting_or_moreapps "more" and by the
	 * settings entries with "setting" plus a Global.aboutdisc value.
	 */
	OnClickListener takeToQuizmineapps = new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Flips Global.random and its icon; menuClickListener reads the flag on the next tile tap to
	 * decide whether to build a random page order.
	 */
	OnClickListener randomlistener = new OnClickListener()
	{
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.random = !Global.random;
			randomButton.setImageResource(Global.random ? R.drawable.rendomicon1 : R.drawable.rendomicon);
		}
	};

	/**
	 * Reapplies the section visibility, then shows or hides the hidden navigation layout based on
	 * nav and flips nav, so taps alternate open and closed; any exception is ignored.
	 */
	OnClickListener navigationclick = new OnClickListener()
	{
		public void onClick(View v)
		{
			try
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);				
				if (AppGlobalClass.current_tutorial_app)
				{
					nav2.setVisibility(View.VISIBLE);
					nav2.setOnClickListener(gototutorial);
				}
				else if (!AppGlobalClass.current_tutorial_app)
				{
					nav2.setVisibility(View.GONE);
				}
				if (AppGlobalClass.current_quiz_app)
				{
					nav3.setVisibility(View.VISIBLE);
					nav3.setOnClickListener(gotoquiz);
				}
				else if (!AppGlobalClass.current_quiz_app)
				{
					nav3.setVisibility(View.GONE);
				}
				if (AppGlobalClass.current_app_vedio)
				{
					nav5.setVisibility(View.VISIBLE);
					nav5.setOnClickListener(gotovideo);
				}
				else if (!AppGlobalClass.current_app_vedio)
				{
					nav5.setVisibility(View.GONE);
				}

				if (nav == true)
				{

					navBtn.setImageResource(R.drawable.selectednavigationdown);
					hiddenlayout.setVisibility(View.VISIBLE);
				}
				else
				{
					navBtn.setImageResource(R.drawable.selectednavigation);
					hiddenlayout.setVisibility(View.GONE);
				}

				nav = !nav;

			}
			catch (Exception e)
			{

			}
		}
	};

	/**
	 * Only plays the click and shows a toast, since this screen is already the flash-card section.
	 */
	OnClickListener gotoflashcard = new OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(mContext, "You are already in Review section", Toast.LENGTH_LONG).show();

		}
	};

	/**
	 * Finishing after the launch removes this screen, so going back from the tutorial does not
	 * return here.
	 */
	OnClickListener gototutorial = new OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENUMain"), 1);
			finish();

		}
	};

	OnClickListener gotoquiz = new OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.quizmain"), 1);
			finish();
		}
	};

	/**
	 * Unlike the other section shortcuts this one does not finish, so coming back delivers
	 * onActivityResult and the tiles are rebuilt.
	 */
	OnClickListener gotovideo = new OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.MENUMainVideo"), 1);
			
					
		}
	};

	OnClickListener homenewlistner =new OnClickListener()
	{
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"), 1);
			finish();
		}
	};
	
	OnClickListener tutolistener =new OnClickListener()
	{
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENUMain"), 1);
			finish();

		}
	};

	/**
	 * Turning sound on assigns names to the SoundFile fields and turning it off sets them all to a
	 * single space, so later playmediaactual calls get a blank name; the click plays before the
	 * names are reassigned.
	 */
	OnClickListener soundlistener =new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.i("------", ">northwind");
			System.gc();
			if (!Global.isSoundPlay)
			{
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
				SoundFile.PAGE_SWIPE= "pageswipe";
				Global.isSoundPlay = true;
			}
			else
			{
				Log.i("off", "off");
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
				SoundFile.PAGE_SWIPE= " ";
				Global.isSoundPlay = false;

			}
		}
		
	};

	/**
	 * Opens the link from a string resource only when some activity can handle the VIEW intent,
	 * and otherwise shows the not-available toast.
	 */
	OnClickListener fblistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">northwind");
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent viewIntent = new Intent("android.intent.action.VIEW");
			viewIntent.setData(Uri.parse(url));
			if (viewIntent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(viewIntent);

			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}

		}
	};
	
	OnClickListener resetflashlistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			try
			{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Toast.makeText(getApplicationContext(), "Reset all the Flash Cards", Toast.LENGTH_LONG).show();
				clearAllPreferences();

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	OnClickListener youtubelistner=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent viewIntent = new Intent("android.intent.action.VIEW");
			viewIntent.setData(Uri.parse(url));
			if (viewIntent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(viewIntent);

			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Builds a feedback email whose body lists app name, version code and name, code base version,
	 * device model, manufacturer and OS release, then offers it through a chooser when a handler
	 * exists.
	 */
	OnClickListener emaillistener=new OnClickListener()
	{

		public void onClick(View v)
		{
			System.gc();
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";

			String emailAddress = "team@northwind.example";
			// Getting Version Code And Version Name
			PackageInfo pinfo = null;
			try
			{

				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			// Get Name Of Application and Version Code and Version Number
			String line1 = "Application Name: " + appName + "\n";
			String line2 = "Version Code: " + versionCode + "\n";
			String line3 = "Version Name: " + versionName + "\n";
			String line4 = "Code Base Version: " + (String) getText(R.string.code_base_version) + "\n";

			// Get Device Specifications
			String line5 = "Phone Model " + Build.MODEL + "\n";
			String line6 = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
			String line7 = "Software Version: " + Build.VERSION.RELEASE + "\n";

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n" +
					line1 + line2 + line3 + line4 + line5 + line6 + line7);
			if (emailIntent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Uses the shared playsound action in settings mode with Global.aboutdisc "rating"; the about,
	 * disclaimer and help entries differ only in that value.
	 */
	OnClickListener ratinglistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	OnClickListener htuselistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent("android.intent.action.VIEW");
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null)
			{
				startActivity(i);
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Offers a recommendation message through a chooser; the recipient array holds one empty
	 * address and the type is image/png.
	 */
	OnClickListener emailtofriendlistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			String appName = (String) getText(R.string.app_name1);
			String subject = "Have a look at " + appName + " application.";

			String emailAddress = "";
			// Getting Version Code And Version Name
			PackageInfo pinfo = null;
			try
			{

				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

			String line4 = "I like " + appName + ", a Northwind application.\n\n";

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			String msg01 = "Hello Friend ,\n\n" + line4 +"I think you should use this application.\n\nIt will be helpful for you.\n\n" + "";
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg01);
			if (emailIntent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};
	
	OnClickListener aboutuslistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jordan", "lee");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			
		}
	};

	OnClickListener disclaimerlistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	OnClickListener helpandsupportlistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	OnClickListener relatedapplistener=new OnClickListener()
	{
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
		}
	};
	
	/**
	 * Handles a tile tap: the row index comes from the view id set in tilesCreation, the page
	 * count goes to Global.flashcouttab, and the index to Global.tagid and the "tagid" extra.
	 */
	OnClickListener menuClickListener=new OnClickListener()
	{
		public void onClick(View v)
		{
			int tagid = Integer.valueOf(v.getId());
			playmediaactual(SoundFile.APPBUTTONCLICK);
			final Intent in = new Intent();
			Global.flashcouttab = pageimages.get(tagid);
			tileselectedimage = (ImageView) findViewById(v.getId());
			// The pressed image "tiles_1" is shown at once; the delayed task below switches it
			// back to "tiles" just before starting the viewer.
			int id = mContext.getResources().getIdentifier("tiles_1", "drawable", mContext.getPackageName());
			tileselectedimage.setImageResource(id);
			in.putExtra("tagid", tagid);
			Log.i("%%%%%%%%%%%", "" + Global.m_al_quiz.size());
			Global.tagid = tagid;
			// With random mode on, the shared list is cleared first because randomize only adds
			// page numbers until the list reaches the page count.
			if (Global.random)
			{
				Global.m_al_quiz.clear();
				randomize(tagid);
			}

			// Uses the same lock rule as tilesCreation, so a tile drawn locked opens the purchase
			// screen for the current market instead of the viewer; the Samsung branch does
			// nothing.
			if (AppGlobalClass.current_inApp)
			{
				if (tagid > AppGlobalClass.current_in_app_flash_card
						&& MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No"))
				{
					// locked card: open the in-app purchase screen
					if (AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp)
					{
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.MasterInAppClass"), 1);
					}
					if (AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp)
					{
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.InAppActivity"), 1);
					}
					if (AppGlobalClass.currentMarket == AppGlobalClass.SamsungInapp)
					{
					}
				}
				else
				{

					// The viewer is started from a Timer task posted back to the UI thread after 1
					// ms, while the chapter is marked complete and this activity finishes right
					// away.
					final Timer t = new Timer();
					t.schedule(new TimerTask()
					{
						public void run()
						{
							runOnUiThread(new Runnable()
							{
								public void run()
								{

									in.setAction("com.msofficethirdteen.tab.action.flash");
									int id = mContext.getResources().getIdentifier("tiles", "drawable",
											mContext.getPackageName());
									tileselectedimage.setImageResource(id);
									startActivity(in);
								}
							});
						}
					}, 1);
					// Marks the chapter complete in the profile table; the row id is the tile
					// index plus one.
					updatefillprofiledata(tagid);
					FlashMain.this.finish();
				}
			}
			else
			{

				final Timer t = new Timer();
				t.schedule(new TimerTask()
				{
					public void run()
					{
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								in.setAction("com.msofficethirdteen.tab.action.flash");
								int id = mContext.getResources().getIdentifier("tiles", "drawable",
										mContext.getPackageName());
								tileselectedimage.setImageResource(id);
								startActivity(in);
							}
						});
					}
				}, 1);
				updatefillprofiledata(tagid);
				FlashMain.this.finish();
			}

		}
	};

	/**
	 * Any returning screen triggers a full rebuild, which rereads the table and reruns InItbutton,
	 * so lock states and the sound and random icons reflect changes made elsewhere.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		initUI();
	}

	// This function is to fill userprofile data
	private void fillprofiledata()
	{
		// Seeds the flashcardinfo table only when it is empty: each title gets _id i + 1 and
		// status "N/A", e.g. three titles give rows 1, 2 and 3; a non-empty table is left as it
		// is.
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();

		// One ContentValues is reused for every insert; each put replaces the previous value of
		// the same key, so every row gets fresh values.
		ContentValues cv = new ContentValues();
		Cursor c = db.rawQuery("select * from flashcardinfo", null);
		if (c.getCount() == 0)
		{
			for (int i = 0; i < mTitles.size(); i++)
			{
				cv.put("_id", i + 1);
				cv.put("_chaptername", mTitles.get(i));
				cv.put("_status", "N/A");
				db.insert("flashcardinfo", null, cv);
			}

		}
		c.close();
		db.close();
	}

	// This method is to update the user data for flash card
	private void updatefillprofiledata(int index)
	{
		// The filter uses index + 1 to match the ids written by fillprofiledata, e.g. tile 0
		// updates _id=1 to status "Complete".
		final String strFilter = "_id=" + (index + 1);
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues args = new ContentValues();
		String title = "Complete";
		String KEY_TITLE = "_status";
		args.put(KEY_TITLE, title);

		db.update("flashcardinfo", args, strFilter, null);
	}

	/**
	 * Builds a random order of page numbers 1 to p, where p is the tapped row's page count:
	 * nextInt(p + 1) yields 0 to p, a 0 or a number already in Global.m_al_quiz is redrawn with k
	 * decremented, and a new one is added, e.g. with p = 3 the draws 2, 0, 2, 3, 1 give [2, 3, 1].
	 */
	public void randomize(int pos)
	{
		m_randomnumquiz = m_random.nextInt(pageimages.get(pos) + 1);
		Log.i("******", "pos pos pos"+ pos);
		for(int k=0;k<=pageimages.get(pos);k++)
		{
			Log.e("", "value of============================="+m_randomnumquiz);
			if(m_randomnumquiz==0)
			{
				m_randomnumquiz =m_random.nextInt(pageimages.get(pos) + 1);
				k--;
				Log.e("", "value of============================="+m_randomnumquiz);
				continue;
			}
			else if(Global.m_al_quiz.size()!=pageimages.get(pos))
			{
				if(Global.m_al_quiz.contains(m_randomnumquiz))
				{
					k--;
					m_randomnumquiz=m_random.nextInt(pageimages.get(pos) + 1);
				}
				else
				{
					Global.m_al_quiz.add(m_randomnumquiz);
					m_randomnumquiz=m_random.nextInt(pageimages.get(pos) + 1);
				}

				Log.e(" ---images=======>",""+Global.m_al_quiz);
			}
			else 
			{
				break;
			}
			
		}
		
		Log.e(" ---images=======>>>>>>>>>>>>>>>>>>>>",""+Global.m_al_quiz);
	}

	/**
	 * Removes every key from the stateMntnFileForFlash preferences; commit writes the change
	 * synchronously before returning.
	 */
	private void clearAllPreferences()
	{
		Log.e("IsTrue", "IsTrueIsTrueIsTrue");
		shared = getSharedPreferences("stateMntnFileForFlash", MODE_WORLD_READABLE);
		final SharedPreferences.Editor editor = shared.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Back goes to the tab or the slab first screen depending on Global.tab and finishes this one,
	 * so it never returns to the previous activity on the stack.
	 */
	public void onBackPressed()
	{
			if(Global.tab){
				Log.i("****tab******", "tab");
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
			finish();
			}
			else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"), 1);
				finish();
				}
		

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Global.id and Global.value act as flags that close this screen on resume; each is reset
		// to 0 first so the close happens only once.
		if (Global.id == 465)
		{
			Log.i("control is here", "");
			Global.id = 0;
			finish();
		}
		else if (Global.value == 78)
		{
			Global.value = 0;
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Rebuilds the tiles for the new orientation; nav is reset so the next navigation tap
		// opens the hidden layout again, whatever its state before the rebuild.
		initUI();
		super.onConfigurationChanged(newConfig);
		nav = true;
	}
}
