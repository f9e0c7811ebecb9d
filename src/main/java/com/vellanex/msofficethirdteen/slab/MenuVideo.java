/*
 * Shows a list of video entries read from an XML asset and opens each entry's link in whatever app
 * can view it. onCreate must run ParseXML before fillMenu, because fillMenu turns linklist into
 * list rows, and a row's position is also its index in linklist. The same screen carries a side
 * drawer and a bottom bar whose buttons set shared Global flags or the SoundFile names and then
 * launch other screens through intent actions. Bookmark dialogs query a Bookmarks table through
 * mCursor and mDlg, which the dismiss listener releases. onResume reads Global.id and
 * Global.value, which other screens set, to decide whether this screen closes itself.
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
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.AppSelectionClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;
import com.vellanex.msofficethirdteen.tab.SessionStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MenuVideo extends PlaySound {
	/**
	 * Scratch values used by ParseXML for the item being read. They are reset to null for each
	 * item and then copied into a databean, so after parsing they hold only the last item's
	 * values.
	 */
	String title;
	String view;
	String link;
	String type;

	/**
	 * The activity itself, set in onCreate; the dialogs, toasts and bookmark database helpers
	 * below are built against it.
	 */
	private Context mContext;
	private ComponentName cp;
	/**
	 * Opens the per-app menu database named in onCreate; HandleVersionChange, parsexml and
	 * parsemoreeduXML all write through it.
	 */
	private DBHelper myDBHelper = null;
	private List<Item> mItems;
	private List<ContentItem> mContents;
	private List<Integer> mType;
	private List<String> mTitles;
	private LinearLayout mainbottomlay;
	SimpleSideDrawer slide_me;
	/**
	 * Selects the branch in parsexml: 1 stores a flat list of content items, 2 stores items
	 * followed by their child contents. onCreate sets it to 1.
	 */
	private int mLevel;

	private ListView mLV, mListView;
	private AlertDialog dialog;

	/**
	 * mDlg is the bookmark list dialog built by delbookmark or showbookmarks; dismissListener sets
	 * it back to null.
	 */
	private Dialog mDlg, mDlg1, mDlg2;

	/**
	 * mCursor backs the list in mDlg. It is closed before each new query and again when the dialog
	 * is dismissed.
	 */
	private Cursor mCursor, mCr;
	/**
	 * col and to map the _title column of a bookmark row onto the text1 view of each row_slab row.
	 */
	private String[] col = new String[] { "_title" };

	/**
	 * Ids passed to showDialog and handled by the switch in onCreateDialog; each value must stay
	 * distinct.
	 */
	final static private int DIALOG_BOOKMARKS_MENU = 1;
	final static private int DIALOG_BOOKMARKS_MENU1 = 2;
	final static private int DIALOG_SHARE_MENU1 = 3;
	final static private int DIALOG_SHARE_MENU2 = 4;
	final static private int DIALOG_TUTORIAL_SHOW = 5;
	final static private int DIALOG_SHARE_MENU_6 = 6;
	private ImageView lockView;

	private int[] to = new int[] { R.id.text1 };
	private AppsDBHelper moreappsDB = null;
	ImageButton upArrow;
	ImageButton arrow_down;
	private RelativeLayout bottambarbtn;
	/**
	 * True while the bottom bar is hidden; the share listener flips it on each tap of the arrow
	 * button.
	 */
	private boolean arrowchk = true;
	private boolean issettingclick = false;
	private String mAppName;

	private List<String> moreImage;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<Map<String, Object>> moreListData;
	private Activity mActivity;
	private Dialog dispdlg;
	AlertDialog.Builder buildershare1;
	private LinearLayout aboutus, Emailtofri, disclaimer, helpandsupport;
	private WebView dialogweb;
	LinearLayout fb, youtube, email_slab, rating_slab, htuse, relatedappsbtn;
	private ImageButton innovation, sound;
	private ImageButton swap;
	private AlertDialog dialogshare;
	/**
	 * One databean per item element of the video XML, in document order; fillMenu and
	 * listItemClickListener both index it by list position.
	 */
	private List<databean> linklist;
	TextView moreapptitle, innovationtitle;
	LinearLayout middlemain;
	int h, w;
	int left;
	private SearchDBHelper mySearchDBHelper = null;
	/**
	 * Passed to the Facebook client in onCreate and sent as the app_id parameter of the feed post.
	 */
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Name of the preferences file that holds the dbReady and searchdbReady flags and the stored
	 * version code verCode.
	 */
	public static final String PREFS_NAME = "MyPrefs";

	/**
	 * Called when the activity is first created. This is where you should do
	 * all of your normal static set up: create views, bind data to lists, and
	 * so on. This method is passed a Bundle object containing the activity's
	 * previous state, if that state was captured.
	 * 
	 * @see android.app.Activity#onPause()
	 * @see android.app.Activity#onStart()
	 * @see android.app.Activity#onResume()
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();

		// The side drawer is created before the content view is set, and its left panel is then
		// filled from left_menu_slab.
		slide_me = new SimpleSideDrawer(this);

		setContentView(R.layout.menu_slab_video);
		slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		mContext = this;
		cp = getComponentName();

		// ParseXML fills linklist, and fillMenu reads linklist.size() further down, so this call
		// has to stay ahead of fillMenu.
		ParseXML();

		Resources appR = getBaseContext().getResources();

		// The file name is built from the current app value, so each app gets its own menu
		// database; for example, a currentApp of 3 gives menu_3.db.
		myDBHelper = new DBHelper(getApplicationContext(), "menu_"
				+ AppGlobalClass.currentApp + ".db");

		mySearchDBHelper = new SearchDBHelper(getApplicationContext());
		// Looks up the string resource called app_name by name at run time. The leading empty
		// string turns the CharSequence into a String, which LoginDialogListener later puts into
		// the post message.
		mAppName = ""
				+ appR.getText(appR.getIdentifier("app_name", "string",
						getBaseContext().getPackageName()));

		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setBackgroundDrawable(null);
		mBtn.setOnClickListener(takeToQuizmineapps);

		upArrow = (ImageButton) findViewById(R.id.nevgtnupbtn);
		// Both fields point to the same view id, so the share listener changes one button's image
		// whether it is opening or closing the bar.
		arrow_down = (ImageButton) findViewById(R.id.nevgtnupbtn);
		upArrow.setOnClickListener(share);
		bottambarbtn = (RelativeLayout) findViewById(R.id.bottambar);
		mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);

		helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);

		TextView hdr = (TextView) findViewById(R.id.header);
		// The header font is loaded from the app's assets, so the file must exist there or
		// createFromAsset fails.
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"fonts/SEGOEUI.TTF");
		hdr.setTypeface(tf1);

		fillMenu();

		ImageButton imBtn = (ImageButton) findViewById(R.id.home);
		imBtn.setOnClickListener(homeexit);

		ImageButton imBtn1 = (ImageButton) findViewById(R.id.backicon);
		imBtn1.setOnClickListener(backlistnr);

		swap = (ImageButton) findViewById(R.id.settingicon);

		// The settings icon plays the click sound and opens or closes the left drawer that was
		// attached above.
		swap.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});

		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// consume all touches on the front layout
		llmain.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return true;
			}
		});

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);

		// The icon matches soundlistener: soundoff is shown while sound is playing (a tap will
		// mute) and soundon while it is muted.
		if (Global.isSoundPlay != true)
			sound.setImageResource(R.drawable.soundon);
		else
			sound.setImageResource(R.drawable.soundoff);

		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(likeitclicklistener);

		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);

		email_slab = (LinearLayout) findViewById(R.id.email);
		email_slab.setOnClickListener(email);

		rating_slab = (LinearLayout) findViewById(R.id.rate);
		rating_slab.setOnClickListener(ratinglistner);

		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);

		Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);

		aboutus = (LinearLayout) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedApps);

		mActivity = this;
		// The Facebook client is created here, and its saved session is restored at the end of
		// onCreate, after the object exists.
		mFacebook = new Facebook(APP_ID);

		mLevel = 1;
		// Both spare dialogs are created up front against the activity context.
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		moreappsDB = new AppsDBHelper(getApplicationContext());
		// A failure to copy or create the apps database is only logged, and the screen carries on
		// without it.
		try {
			moreappsDB.createDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		SessionStore.restore(mFacebook, getBaseContext());
	}

	/**
	 * Launches whichever activity answers this action string; no extras are sent.
	 */
	OnClickListener quizhomelauncher = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent i = new Intent();
			i.setAction("com.combohbaandbio.slab.action.QUIZLAUNCH");
			startActivity(i);
		}
	};

	/**
	 * Builds one row per linklist entry, with the title as text, a drawable looked up by name and
	 * a lock image id. For a view value of intro and a currentApp of 3, the drawable name is
	 * intro_3; getIdentifier returns 0 when no drawable has that name. onActivityResult calls this
	 * again and replaces the adapter with a fresh one built from the same linklist.
	 */
	private void fillMenu() {
		System.gc();
		// The list is sized to linklist up front; row i comes from linklist entry i, which the
		// click listener relies on.
		List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(
				linklist.size());
		getIntent();

		for (int i = 0; i < linklist.size(); i++) {
			Map<String, Object> data = new HashMap<String, Object>();
			String stg = linklist.get(i).getView();

			int l_imgid = getResources().getIdentifier(
					stg + "_" + AppGlobalClass.currentApp, "drawable",
					getPackageName());
			// Every row gets 0 as its lock image id, so the locakid view receives no image
			// resource.
			int LockIdImg = 0;
			Log.i("g@@@@@@@@@@@@@@@@@", " in side fill menu" + l_imgid);

			data.put("im", l_imgid);
			String textid1 = (String) linklist.get(i).getTitle();
			data.put("text", textid1);
			data.put("locakid", LockIdImg);

			titles.add(data);
		}

		SimpleAdapter listadap = new SimpleAdapter(this, titles,
				R.layout.row3_slab, new String[] { "text", "im", "locakid" },
				new int[] { R.id.text1, R.id.im, R.id.locakid });

		// The adapter keys text, im and locakid map in order to the text1, im and locakid views of
		// row3_slab.
		mLV = (ListView) findViewById(R.id.list2);
		mLV.setAdapter(listadap);
		Log.i("fiklkl", " ");
		mLV.setTextFilterEnabled(true);
		System.gc();
		// The click handler uses the tapped position as an index into linklist, so the adapter
		// must keep the list order.
		mLV.setOnItemClickListener(listItemClickListener);

	}

	private Facebook mFacebook;

	// //////////////////////////////////////////////////////////////////////////
	// BOOLEAN CHECKS / UTILITY METHODS
	// //////////////////////////////////////////////////////////////////////////
	/**
	 * Check if the DB is ready.
	 */
	private boolean dbReady() {
		// Reads the flag that parsexml and parsemoreeduXML set after filling the menu database; it
		// returns false when the flag was never written.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		boolean ready = settings.getBoolean("dbReady", false);

		return ready;
	}

	private boolean searchdbReady() {
		// Reads the flag that buildSearchDB sets once the search table is filled; it is false by
		// default and after HandleVersionChange clears it.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		boolean ready = settings.getBoolean("searchdbReady", false);

		return ready;
	}

	/**
	 * Check if version of application has changed and if so, clear the
	 * databases and reset the ready flags.
	 */
	private void HandleVersionChange() {
		// Compares the stored verCode (0 when absent) with the installed versionCode. On a first
		// run, 0 never equals a real version code, so the branch below runs. Each database is
		// reset only if its ready flag says it was filled, except the bookmarks table, which is
		// emptied on every version change.
		PackageInfo pkgInfo;
		int lastVersion;
		int currVersion;

		SharedPreferences settings = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		PackageManager pkgMgr = getPackageManager();

		boolean searchdbready = settings.getBoolean("searchdbReady", false);
		boolean dbready = settings.getBoolean("dbReady", false);

		/**
		 * Try to determine the package info
		 **/
		try {
			String pkgName = getPackageName();

			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace ();
			// The app is looking up its own package here, so failure is turned into an unchecked
			// exception instead of being returned.
			throw new RuntimeException(e);
		}

		lastVersion = settings.getInt("verCode", 0);
		currVersion = pkgInfo.versionCode;

		// When the versions match, nothing is touched and both ready flags keep their values.
		if (lastVersion != currVersion) {
			/**
			 * Clear the database because the version number has been updated
			 **/
			if (dbready) {
				SQLiteDatabase db = myDBHelper.getWritableDatabase();
				Log.w("Example",
						"Upgrading database, this will drop tables and recreate.");
				// The three tables are dropped and recreated empty, with the same column sets that
				// parsexml and parsemoreeduXML write into.
				db.execSQL("DROP TABLE IF EXISTS MenuItems");
				db.execSQL("DROP TABLE IF EXISTS EduItems");
				db.execSQL("DROP TABLE IF EXISTS CategoryItems");
				db.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,"
						+ "_level INTEGER," + "_title TEXT,"
						+ " _parent TEXT, _view TEXT, _type INTEGER );");
				db.execSQL("CREATE TABLE EduItems (_id INTEGER PRIMARY KEY,"
						+ "_phrase TEXT," + "_name TEXT,"
						+ "_type TEXT, _logo TEXT, _appid TEXT);");
				db.execSQL("CREATE TABLE CategoryItems (_id INTEGER PRIMARY KEY,"
						+ "_parent TEXT,"
						+ "_phrase TEXT,"
						+ "_icon TEXT);");
				db.close();
			}

			if (searchdbready) {
				SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();
				// Deleting with a null where clause removes every row but keeps the SearchTable
				// schema.
				db.delete("SearchTable", null, null);
				db.close();
			}

			// Bookmarks are cleared on every version change, whatever the ready flags say.
			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
			SQLiteDatabase db = BMDBHelper1.getWritableDatabase();
			db.delete("Bookmarks", null, null);
			db.close();
			BMDBHelper1.close();

			/**
			 * Store the current version code and mark the databases as not
			 * ready.
			 **/
			SharedPreferences.Editor editor = settings.edit();
			// The new version code and the cleared flags are written together, so the next check
			// sees matching versions while the builders see that the databases are not ready.
			// commit() writes synchronously.
			editor.putInt("verCode", currVersion);
			editor.putBoolean("dbReady", false);
			editor.putBoolean("searchdbReady", false);
			editor.commit();
		}
	}

	OnClickListener takeToQuizmineapps = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			// The launched screen reads these Global flags to decide what to show, so they must be
			// set before startActivityForResult.
			Global.innoORmoreedu = false;
			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning screen, whatever its request or result code, causes the rows to be rebuilt
		// from the already-parsed linklist.
		super.onActivityResult(requestCode, resultCode, data);
		fillMenu();
	}

	OnClickListener innovationListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("innovatioin", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.innoORmoreedu = true;
		}
	};

	OnClickListener soundlistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("------", ">exampleco");
			if (Global.isSoundPlay != true) {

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

	OnClickListener helpandsupportlistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			// setting_or_moreapps and aboutdisc tell the shared target screen which page to open;
			// aboutdisc carries a different value for each drawer entry.
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	OnClickListener relatedApps = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("in related apps ", "in related apps ");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);

		}
	};

	OnClickListener ratinglistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	OnClickListener emaillistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			try {
				showDialog(DIALOG_SHARE_MENU2);
			} catch (Exception ex) {
			}

		}
	};

	OnClickListener bookmarksclicklistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			try {
				System.gc();
				showDialog(DIALOG_BOOKMARKS_MENU);
			} catch (Exception ex) {
			}

		}
	};

	OnClickListener likeitclicklistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("in  likeitclicklistener ", "in likeitclicklistener");

				String url = (String) getText(R.string.FACEBOOK_LINK);

				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));

				if (i1.resolveActivity(getPackageManager()) != null) {

					startActivity(i1);
				} else {
					Toast.makeText(mContext, R.string.app_not_available,
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	OnClickListener share = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			if (arrowchk) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				upArrow.setImageResource(R.drawable.arrow_down);
				bottambarbtn.setVisibility(View.VISIBLE);
				mainbottomlay.setVisibility(View.VISIBLE);
				arrowchk = false;

				ImageButton nav1 = (ImageButton) findViewById(R.id.tutorial_nav);
				nav1.setOnClickListener(gototutorial);

				ImageButton nav2 = (ImageButton) findViewById(R.id.flash_nav);
				nav2.setOnClickListener(gotoflashnavigation);

				ImageButton nav3 = (ImageButton) findViewById(R.id.quiz_nav);
				nav3.setOnClickListener(gotoquiz);

				ImageButton nav4 = (ImageButton) findViewById(R.id.lab_nav);
				nav4.setOnClickListener(gotolab);

				ImageButton nav6 = (ImageButton) findViewById(R.id.active_zon_nav);
				nav6.setOnClickListener(gotoactive);

			}

			else {

				Log.i("arrowchk", "false");
				playmediaactual(SoundFile.APPBUTTONCLICK);
				arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
				mainbottomlay.setVisibility(View.GONE);
				bottambarbtn.setVisibility(View.GONE);
				arrowchk = true;

			}

		}
	};

	OnClickListener homeexit = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Intent in = new Intent();
				in.setClass(mContext, AppSelectionClass.class);
				startActivity(in);
				finish();

			} catch (Exception ex) {
			}

		}
	};

	OnClickListener backlistnr = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				System.gc();

				Intent in = new Intent();
				// Sets the shared navigation values before opening FlashFirst. onResume in this
				// class also treats Global.id 10 as a request to finish.
				Global.value = 2;
				Global.id = 10;
				Global.pa = 1;
				in.setClass(mContext, FlashFirst.class);
				startActivity(in);
				finish();
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener emailtofriendlistener = new OnClickListener() {
		// Builds a share message for a friend with an empty recipient. The MIME type decides which
		// apps the chooser lists, and the chooser is started only if some app can handle the
		// underlying ACTION_SEND intent.
		@Override
		public void onClick(View v) {
			String appName = (String) getText(R.string.app_name1);
			String subject = "Have a look at " + appName + " application.";
			String emailAddress = "";

			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);

			String s = "I like " + appName + ", a ExampleCo application.\n\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

			emailIntent
					.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ," + "\n\n"
					+ s + "I think you should use this application." + "\n\n"
					+ "It will be helpful for you." + "\n\n");

			Intent chooser = Intent.createChooser(emailIntent,
					"Email to Friend");
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(chooser);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	OnClickListener aboutuslistener = new OnClickListener() {
		@Override
		public void onClick(View paramView) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jane", "doe");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	OnClickListener disclaimerlistener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	OnClickListener youtubelistner = new OnClickListener() {
		// Opens the YouTube link from resources in whatever app can view it, or shows a toast when
		// none can.
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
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

	OnClickListener htuselistener = new OnClickListener() {
		// Opens the how-to-use address from resources. The same resolveActivity check guards
		// against having no viewer.
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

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

	OnClickListener email = new OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			System.gc();
			Log.i("hiiiiiiiiiiiiiii", "hekloooooooooooo");
			String appName = (String) getText(R.string.app_name);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@exampleco.example";
			StringBuilder body = new StringBuilder();
			body.append("Hi," + "\n\n");
			body.append("My Device Specification" + "\n");
			body.append("Application Name: " + appName + "\n");

			PackageManager pkgMgr = getPackageManager();

			PackageInfo pkgInfo;

			try {
				String pkgName = getPackageName();

				pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}

			int currVersion = pkgInfo.versionCode;
			String currCode = pkgInfo.versionName;

			body.append("Version Code  :" + currVersion + "\n");
			body.append("Version Name  :" + currCode + "\n");
			String codeBase = (String) getText(R.string.code_base_version);
			body.append("Current Code base  :" + codeBase + "\n");
			body.append("Phone Model " + android.os.Build.MODEL + "\n");
			body.append("Phone Manufacturer: "
					+ android.os.Build.MANUFACTURER.toUpperCase() + "\n");
			body.append("Software Version: "
					+ android.os.Build.VERSION.RELEASE + "\n");

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			System.gc();
			emailIntent
					.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());

			Intent chooser = Intent.createChooser(emailIntent, "FeedBack Us");
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(chooser);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};

	OnClickListener gotoquiz = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.quizminemsofficethirdteen.Quizlist"), 1);
			finish();
		}
	};

	OnClickListener gotolab = new OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG)
					.show();
			finish();
		}
	};
	OnClickListener gotovideo = new OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.combohbaandbio.video.action.videolist"), 1);
			finish();
		}
	};
	OnClickListener gotoactive = new OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);
			finish();
		}
	};

	OnClickListener flashcard = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				new Intent();

				Log.i("readyfor", "fly");
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotodictionary = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				dialog.dismiss();
				AlertDialog alertDialog = new AlertDialog.Builder(mContext)
						.create();
				alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
				});

				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();

			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotophrase = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				dialog.dismiss();
				startActivityForResult(new Intent(
						"com.combohbaandbio.slab.action.PHRASEMENU"), 1);
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotovisualdictionary = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				dialog.dismiss();
				startActivityForResult(new Intent(
						"com.combohbaandbio.slab.action.VISUALPHRASEMENU"), 1);
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotoslideshow = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				dialog.dismiss();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				AlertDialog alertDialog = new AlertDialog.Builder(mContext)
						.create();
				alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
				});
				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotohelp = new OnClickListener() {
		// Replaces the navigation popup with the help list from the DIALOG_BOOKMARKS_MENU1 case.
		@Override
		public void onClick(View v) {
			System.gc();
			try {
				System.gc();
				dialog.dismiss();
				showDialog(DIALOG_BOOKMARKS_MENU1);
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotomainmenu = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				dialog.dismiss();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				System.gc();
				Intent in = new Intent();
				in.setClass(mContext, FlashFirst.class);
				startActivity(in);
			} catch (Exception ex) {
			}
		}
	};

	OnClickListener gotoflashnavigation = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			finish();
		}
	};

	OnClickListener gototutorial = new OnClickListener() {

		@Override
		public void onClick(View v) {
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.MENU"), 1);
			finish();
		}
	};

	OnClickListener gotohome = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				dialog.dismiss();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				System.gc();
				Intent in = new Intent();
				in.setClass(mContext, FlashFirst.class);
				startActivity(in);
				finish();
			} catch (Exception ex) {
			}
		}
	};

	/**
	 * Open the link of the clicked video entry
	 */
	OnItemClickListener listItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
				long l) {
			String url = linklist.get(position).getLink();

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

	private void parsemoreeduXML() {
		// Loads the raw moreapps XML into two tables. For every category of every set, it writes
		// one CategoryItems row and one EduItems row per app in that category, each table with its
		// own running _id. For example, a set whose categories hold two apps and one app gives
		// CategoryItems ids 1 and 2 and EduItems ids 1, 2 and 3. Any Throwable is logged, and
		// dbReady is then left unset.
		try {
			MoreEduParser parser = new MoreEduParser();

			SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
			SQLiteDatabase db2 = myDBHelper.getWritableDatabase();
			Log.i("the", "value");
			int index1 = 1, index2 = 1, index3 = 1;
			// The ContentValues objects are reused, and each row overwrites all of its keys, so no
			// value carries over from the previous row.
			ContentValues valuess2 = new ContentValues();
			ContentValues valuess3 = new ContentValues();
			InputStream is1;

			is1 = getResources().openRawResource(R.raw.moreapps);

			List<EduSetItem> mContents = parser.parseEduItems(is1);
			Log.e("Menu", "in parseeml case 1");
			for (EduSetItem citem : mContents) {
				List<CategoryItem> voices = citem.getCategoryItems();
				if (voices.size() > 0) {
					for (CategoryItem VI : voices) {
						// Add rows to the database
						valuess2.put("_id", index2);
						valuess2.put("_parent", citem.getTitle());
						valuess2.put("_phrase", VI.getTitle());
						valuess2.put("_icon", VI.getIcon());
						// _id is the primary key, so running this again over a filled table
						// repeats the ids; insert() then returns -1 for those rows instead of
						// throwing.
						db1.insert("CategoryItems", null, valuess2);

						List<EduItem> edus = VI.getEduItems();

						if (edus.size() > 0) {
							for (EduItem EI : edus) {
								valuess3.put("_id", index3);
								valuess3.put("_phrase", VI.getTitle());
								valuess3.put("_name", EI.getName());
								valuess3.put("_type", EI.getType());
								valuess3.put("_logo", EI.getLogo());
								valuess3.put("_appid", EI.getAppId());

								db2.insert("EduItems", null, valuess3);
								index3++;
							}
						}
						index2++;
					}
				}
				index1++;
			}

			db2.close();
			db1.close();
			// dbReady is set only after every insert and both closes finish, so a failure partway
			// through leaves the flag false.
			SharedPreferences settings = getSharedPreferences(PREFS_NAME,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();

		} catch (Throwable t) {
			Log.e("combohbaandbio", t.getMessage(), t);
		}
	}

	/**
	 * Parse the xml and add data to the database
	 */

	private void parsexml() {
		// Loads the raw ui XML into MenuItems in the shape chosen by mLevel. Level 1 writes one
		// row per content item, with an empty parent. Level 2 writes each item and then its
		// contents, numbering straight through: an item A with children x and y gives ids 1 (A), 2
		// (x, parent A) and 3 (y, parent A), and the next item starts at 4.
		try {
			DomParser parser = new DomParser();

			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(
					R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();
			switch (mLevel) {
			case 1:
				mContents = parser.parseContents(is);
				Log.e("Menu", "in parseeml case 1");
				for (ContentItem citem : mContents) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					// Add rows to the database
					values.put("_id", index);
					values.put("_title", citem.getTitle());
					// In the level 1 layout every row is top level, so the parent column is always
					// empty.
					values.put("_parent", "");
					values.put("_view", citem.getview());
					values.put("_type", citem.getContentType());
					db.insert("MenuItems", null, values);
					index = index + 1;
				}
				break;

			case 2:
				mItems = parser.parseItems(is);

				for (Item msg : mItems) {
					// Add rows to the database
					values.put("_id", index);
					values.put("_title", msg.getTitle());
					// The parent row is stored with an empty view, and its children point back to
					// it through _parent set to its title.
					values.put("_parent", "");
					values.put("_view", "");
					db.insert("MenuItems", null, values);

					index = index + 1;

					List<ContentItem> contents = msg.getContents();
					for (ContentItem CI : contents) {
						values.put("_id", index);
						values.put("_title", CI.getTitle());
						values.put("_parent", msg.getTitle());
						values.put("_view", CI.getview());
						values.put("_type", CI.getContentType());
						db.insert("MenuItems", null, values);
						index = index + 1;
					}

				}
				break;
			}
			db.close();
			SharedPreferences settings = getSharedPreferences(PREFS_NAME,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// The ready flag is committed only after the loop and db.close() succeed; a Throwable
			// skips it and is only logged.
			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("combohbaandbio", t.getMessage(), t);
		}
	}

	/**
	 * Parse the xml and add data to the search database
	 */
	private void buildSearchDB() {
		try {
			// Parses the same ui resource for search entries and writes each entry's title, image
			// and y location into SearchTable with ids numbered from 1, then marks the search
			// database ready.
			DomParser parser = new DomParser();
			int index = 1;
			ContentValues values = new ContentValues();
			List<SearchItem> SItems = parser.parse_search(getResources()
					.openRawResource(R.raw.ui));
			SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();

			for (SearchItem msg : SItems) {
				// Add rows to the database
				values.put("_id", index);
				values.put("_title", msg.getTitle());
				values.put("_image", msg.getImage());
				values.put("_yloc", msg.getYloc());
				db.insert("SearchTable", null, values);

				index = index + 1;
			}
			db.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();

			editor.putBoolean("searchdbReady", true);

			editor.commit();
		} catch (Throwable t) {
			Log.e("AndroidNews", t.getMessage(), t);
		}
	}

	private void facebook() {
		System.gc();
		// Opens the page address directly, without the resolveActivity check the listeners use, so
		// a device with no viewer would make startActivity throw.
		String url = "http://m.facebook.com/DemoLearn";

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));

		startActivity(i);
	}

	private void aboutus() {
		// aboutus, helpandsupport and desclaimer all start the same action and differ only in the
		// view extra, which names the page the target shows.
		System.gc();
		Intent in = new Intent();
		String view = "About Us";
		in.setAction("com.combohbaandbio.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	private void helpandsupport() {
		System.gc();
		Intent in = new Intent();
		String view = "Help and Support";
		in.setAction("com.combohbaandbio.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	private void desclaimer() {
		System.gc();
		Intent in = new Intent();
		String view = "Desclaimer";
		in.setAction("com.combohbaandbio.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	protected Dialog onCreateDialog(int id) {

		switch (id) {

		case DIALOG_BOOKMARKS_MENU:
			return new AlertDialog.Builder(mContext)
					.setTitle("Bookmark Menu")
					.setItems(new String[] { "Delete", "View" },
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Log.e("Menu.java", "which = " + which);
									// Item 0 is Delete and opens the deletion list; any other
									// index opens the viewing list.
									if (which == 0) {
										delbookmark();
									} else {
										showbookmarks();
									}

								}
							}).create();

		case DIALOG_BOOKMARKS_MENU1: {

			mContext.getResources().getIdentifier(
					"realsimple", "drawable", mContext.getPackageName());
			// When SELECTION is r the help list has three entries, with index 2 mapping to the
			// disclaimer; any other value gives only About Us and Help and Support.
			if (CommonConstant.SELECTION.equalsIgnoreCase("r")) {
				Test[] items = new Test[] { new Test("About Us"),
						new Test("Help and Support"),
						new Test("Disclaimer") };
				ListAdapter adapter = new ArrayAdapter<Test>(this,
						android.R.layout.select_dialog_item,
						android.R.id.text1, items) {
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);

						TextView tv = (TextView) v
								.findViewById(android.R.id.text1);
						// Converts 5 dp to pixels with rounding: a density of 2.0 gives 5 × 2 +
						// 0.5 = 10.5, which truncates to 10 px, and a density of 1.5 gives 8 px.
						int dp5 = (int) (5 * getResources()
								.getDisplayMetrics().density + 0.5f);
						tv.setCompoundDrawablePadding(dp5);
						return v;
					}
				};

				new AlertDialog.Builder(this)
						.setTitle("         Help")
						.setAdapter(adapter,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Log.e("Menu.java", "which = " + which);
										if (which == 0) {
											aboutus();
										} else if (which == 1) {
											helpandsupport();
										} else {
											desclaimer();
										}
									}
								}).show();

			} else {
				Test[] items = new Test[] {
						new Test("About Us"),
						new Test("Help and Support") };
				ListAdapter adapter = new ArrayAdapter<Test>(this,
						android.R.layout.select_dialog_item,
						android.R.id.text1, items) {
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);

						TextView tv = (TextView) v
								.findViewById(android.R.id.text1);
						int dp5 = (int) (5 * getResources()
								.getDisplayMetrics().density + 0.5f);
						tv.setCompoundDrawablePadding(dp5);
						return v;
					}
				};

				new AlertDialog.Builder(this)
						.setTitle("         Help")
						.setAdapter(adapter,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Log.e("Menu.java", "which = " + which);
										if (which == 0) {
											aboutus();
										} else if (which == 1) {
											helpandsupport();
										}

									}
								}).show();

			}

		}
			break;

		case DIALOG_SHARE_MENU1: {
			View textEntryView;
			LayoutInflater factory = (LayoutInflater) mContext
					.getSystemService(LAYOUT_INFLATER_SERVICE);

			// SELECTION picks one of three popup layouts: v, l or r. The phrase button is bound
			// only for v and l, and the visual dictionary button only for v, matching the layouts
			// that are checked for them.
			if (CommonConstant.SELECTION.equalsIgnoreCase("v"))
				textEntryView = factory.inflate(R.layout.feature_slab, null);
			else if (CommonConstant.SELECTION.equalsIgnoreCase("l"))
				textEntryView = factory.inflate(
						R.layout.languagefeature_slab, null);
			else if (CommonConstant.SELECTION.equalsIgnoreCase("r"))
				textEntryView = factory.inflate(
						R.layout.referencefeature_slab, null);
			else
				textEntryView = null;

			final AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setView(textEntryView);

			ImageButton nav3 = (ImageButton) textEntryView
					.findViewById(R.id.tutorialnavigation);
			nav3.setOnClickListener(gototutorial);

			ImageButton nav4 = (ImageButton) textEntryView
					.findViewById(R.id.flashnavigation);
			nav4.setOnClickListener(gotoflashnavigation);

			if (CommonConstant.SELECTION.equalsIgnoreCase("v")
					|| CommonConstant.SELECTION.equalsIgnoreCase("l")) {
				ImageButton nav7 = (ImageButton) textEntryView
						.findViewById(R.id.phrasebooknavigation);
				nav7.setOnClickListener(gotophrase);
			}
			ImageButton nav8 = (ImageButton) textEntryView
					.findViewById(R.id.quiznavigation);
			nav8.setOnClickListener(gotoquiz);

			ImageButton nav9 = (ImageButton) textEntryView
					.findViewById(R.id.helpnavigation);
			nav9.setOnClickListener(gotohelp);

			if (CommonConstant.SELECTION.equalsIgnoreCase("v")) {
				ImageButton nav10 = (ImageButton) textEntryView
						.findViewById(R.id.visualdictionarynavigation);
				nav10.setOnClickListener(gotovisualdictionary);
			}
			// The built dialog is kept in the dialog field, because the navigation handlers
			// dismiss it before acting.
			dialog = builder.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The window size is given in pixels. The popup is pinned to the bottom-left corner,
			// 35 px above the bottom edge, and a touch outside closes it.
			dialog.getWindow().setLayout(50, 100);
			dialog.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
			WMLP.x = 0; // x position
			WMLP.y = 35; // y position
			WMLP.gravity = Gravity.LEFT | Gravity.BOTTOM;
			dialog.getWindow().setAttributes(WMLP);
			dialog.show();
		}
			break;

		case DIALOG_SHARE_MENU2: {
			LayoutInflater factory = (LayoutInflater) mContext
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare = factory.inflate(
					R.layout.share_slab, null);
			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);
			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The share popup uses the same placement as the navigation popup, but in the
			// bottom-right corner.
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow()
					.getAttributes();
			WMLP1.x = 0; // x position
			WMLP1.y = 35; // y position
			WMLP1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			dialogshare.getWindow().setAttributes(WMLP1);
			dialogshare.show();
		}
			break;

		case DIALOG_SHARE_MENU_6: {
			LayoutInflater factory = (LayoutInflater) mContext
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare1 = factory.inflate(
					R.layout.setting_slab, null);
			// The builder is kept in a field and shown directly, so a new settings dialog is
			// created each time this case runs.
			buildershare1 = new AlertDialog.Builder(this);
			buildershare1.setView(textEntryViewshare1);
			buildershare1.show();

		}
			break;

		case DIALOG_TUTORIAL_SHOW:
			// Tells the user the tutorial section is already open; OK only dismisses the message.
			AlertDialog alertDialog = new AlertDialog.Builder(mContext)
					.create();
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}

			});
			alertDialog.setMessage("You are already in Tutorial Section!");
			alertDialog.show();
			break;
		}

		return null;
	}

	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			// Get the item that was clicked
			mCursor.moveToFirst();
			mCursor.move(position);

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));

			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);

			SQLiteDatabase db = BMDBHelper1.getWritableDatabase();

			db.delete("Bookmarks", new String("_id=?"),
					new String[] { mCursor.getString(0) });
			db.close();
			BMDBHelper1.close();

			// The cursor is closed and set to null before the dialog is dismissed, so when
			// dismissListener runs it finds no cursor left to close.
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
			mDlg = null;
			System.gc();
		}
	};

	/**
	 * Release the bookmarks dialog and its cursor when it is dismissed
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		public void onDismiss(DialogInterface dialog) {
			// Runs whenever a bookmark dialog closes, whether after a pick or a cancel. It drops
			// the dialog reference and closes any cursor still open, which is what lets
			// delbookmark and showbookmarks requery safely.
			Log.e("Formulae.java", "onDismissListener called");
			if (mDlg != null) {
				mDlg = null;
			}
			if (mCursor != null) {
				mCursor.close();
			}
			mCursor = null;
			System.gc();
		}
	};

	OnItemClickListener bookmarkClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
				long arg3) {
			// Builds the extras for the content screen from the tapped bookmark: column 2 (_image)
			// becomes view, and columns 3, 4 and 5 are parsed as integers for yloc, current and
			// max, so a non-numeric value there throws NumberFormatException. The title is looked
			// up in the MenuItems table of menu_slab followed by selection.AppNo, where _view
			// equals that image value (for example menu_slab2.db when AppNo is 2). A single space
			// is used as the title when no row matches.
			Intent i = new Intent();
			int value = 1;
			i.putExtra("operation", 1);
			mDlg.dismiss();
			mCursor.moveToFirst();
			mCursor.move(position);
			i.putExtra("view", mCursor.getString(2));
			int yloc = Integer.parseInt(mCursor.getString(3));
			i.putExtra("yloc", yloc);
			int currrent_value = Integer.parseInt(mCursor.getString(4));
			int max_value = Integer.parseInt(mCursor.getString(5));
			i.putExtra("current", currrent_value);
			i.putExtra("max", max_value);
			i.putExtra("value", value);

			DBHelper uidbhelper = new DBHelper(mContext, "menu_slab"
					+ selection.AppNo + ".db");
			SQLiteDatabase db = uidbhelper.getReadableDatabase();

			Cursor cr = db
					.query("MenuItems", new String[] { "_title" },
							new String("_view=?"),
							new String[] { mCursor.getString(2) }, null, null,
							null);

			cr.moveToFirst();
			if (cr.getCount() > 0) {
				i.putExtra("title", cr.getString(0));
			} else {
				i.putExtra("title", " ");
			}

			i.setAction("com.combohbaandbio.slab.action.FORMULAE");
			mCursor.close();
			cr.close();
			db.close();
			System.gc();
			startActivity(i);

		}

	};

	/**
	 * Show the saved bookmarks in a dialog for deletion
	 */
	private void delbookmark() {
		// Opens a dialog listing every bookmark; tapping one deletes it. The old cursor is closed
		// before the new query, and an adapter is attached only when rows exist, so an empty table
		// shows only the "No Bookmarks Found!" title. The dismiss listener is attached after
		// show().
		System.gc();
		Log.e("Menu.java", "delbookmark ()");

		View v1 = ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.bookmarks_dlg_slab, null, false);

		mDlg = new Dialog(mContext);
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);

		mListView.setOnItemClickListener(delListItemClickListener);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getReadableDatabase();

		if (mCursor != null) {
			mCursor.close();
		}
		mCursor = db.query("Bookmarks", new String[] { "_id", "_title",
				"_image", "_yloc", "_mCurr", "_mMax" }, null, null, null,
				null, null);

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());

		if (mCursor.getCount() > 0) {
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(mActivity,
					R.layout.row_slab, mCursor, col, to);
			mListView.setAdapter(adapter);
			db.close();
			mDlg.setTitle("Delete Bookmark");
		} else
			mDlg.setTitle("No Bookmarks Found!");

		db.close();
		BMDBHelper1.close();
		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Show the saved bookmarks in a dialog for viewing
	 */
	private void showbookmarks() {
		// Same as delbookmark, except that a tap opens the bookmarked content through
		// bookmarkClickListener instead of deleting it.
		System.gc();

		View v1 = ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.bookmarks_dlg_slab, null, false);

		mDlg = new Dialog(mContext);
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);

		mListView.setOnItemClickListener(bookmarkClickListener);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		SQLiteDatabase db = BMDBHelper1.getReadableDatabase();

		if (mCursor != null) {
			mCursor.close();
		}
		mCursor = db.query("Bookmarks", new String[] { "_id", "_title",
				"_image", "_yloc", "_mCurr", "_mMax" }, null, null, null,
				null, null);

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());

		if (mCursor.getCount() > 0) {
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(mActivity,
					R.layout.row_slab, mCursor, col, to);
			mListView.setAdapter(adapter);
			mDlg.setTitle("Saved Bookmarks");
		} else
			mDlg.setTitle("No Bookmarks Found!");

		db.close();
		BMDBHelper1.close();
		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	protected void onResume() {
		super.onResume();

		// Records whether the device is a tablet in Global.tab, for other screens to read.
		boolean b = selection.isTablet(mContext);
		if (b == true)
			Global.tab = true;
		else
			Global.tab = false;

		// Schedules two garbage collection requests on a Timer thread, one second after resuming.
		Timer t = new Timer();
		t.schedule(new TimerTask() {

			@Override
			public void run() {
				System.gc();
				System.gc();
			}
		}, 1000);
		// Other screens set Global.id to ask this one to close when it comes back to the front.
		// Ids 1, 2, 3, 10, 11, 20, 30, 40 and 50 finish the screen and reset the id to 0. Only the
		// first match runs, and id is tested before value, so an id of 10 together with a value of
		// 2 resets only the id.
		if (Global.id == 1) {
			finish();
			Global.id = 0;
		}
		else if (Global.id == 2) {
			finish();
			Global.id = 0;
		}
		else if (Global.id == 3) {
			finish();
			Global.id = 0;
		}

		else if (Global.id == 10) {

			finish();
			Global.id = 0;
		}

		else if (Global.id == 11) {
			finish();
			Global.id = 0;
		}

		else if (Global.id == 20) {
			finish();
			Global.id = 0;
		}
		else if (Global.id == 30) {
			finish();
			Global.id = 0;
		}

		else if (Global.id == 40) {
			finish();
			Global.id = 0;
		}

		else if (Global.id == 50) {
			finish();
			Global.id = 0;
		}

		else if (Global.value == 2) {
			finish();
			Log.i("The amenu", "claas value is " + Global.value);
			Global.value = 1;

		}

		System.gc();
		System.gc();
		System.gc();
		System.gc();

	}

	protected void onPause() {
		super.onPause();

		System.gc();
	}

	private final class LoginDialogListener implements
			com.facebook.android.Facebook.DialogListener {
		public void onComplete(Bundle values) {
			Log.e("Vellanex-RefApp", "Facebook login success");

			Bundle parameters = new Bundle();

			parameters.putString("app_id", APP_ID);
			parameters.putString("link", "http://www.democode.example/java.aspx");
			Log.e("ProjectReference", "app name = " + mAppName);
			String message = "I like " + mAppName + " from DemoLearn.example";
			parameters.putString("message", message);
			parameters.putString("picture",
					"http://www.demolearn.example/images/Vellanex-logo1.png");
			try {
				mFacebook.request("me/feed", parameters, "POST");

				Toast.makeText(mContext,
						"Thank You for supporting " + mAppName
								+ " by DemoLearn", Toast.LENGTH_LONG)
						.show();
			} catch (Exception e) {
				Toast.makeText(
						mContext,
						"Error occured while sharing with Facebook. Please try again.",
						Toast.LENGTH_LONG).show();

				e.printStackTrace();
			}
		}

		public void onFacebookError(FacebookError error) {
			Log.e("Vellanex-RefApp", "Facebook login error");
		}

		public void onError(DialogError dialogError) {
			Toast.makeText(mContext,
					"Error occured while sharing with Facebook. Please try again.",
					Toast.LENGTH_LONG).show();
			Log.e("Vellanex-RefApp", "Facebook login dialog error");
		}

		public void onCancel() {
			Log.e("Vellanex-RefApp", "Facebook login cancelled");
		}
	}

	@Override
	public void onBackPressed() {
		// The default back handling already finishes this screen; FLASHFIRST is then launched, so
		// back leads there.
		super.onBackPressed();
		super.onBackPressed();

		startActivityForResult(new Intent(
				"com.msofficethirdteen.slab.action.FLASHFIRST"), 1);
		finish();

	}

	protected void onStop() {
		super.onStop();

		System.gc();
	}

	class databean {

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getView() {
			return view;
		}

		public void setView(String view) {
			this.view = view;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		String title;
		String view;
		String link;
		String type;
	}

	private void ParseXML() {
		// Reads videolink_<currentApp>.xml from assets and adds a databean for each item element,
		// taking the text of its title, view, link and type children, with names matched
		// case-insensitively. An item without one of these children keeps null for that field. Any
		// exception is printed and ends parsing; linklist keeps the entries added up to that
		// point, or stays null if the failure comes before it is created.
		AssetManager assetManager = getAssets();
		try {

			String filename = "videolink_" + AppGlobalClass.currentApp + ".xml";
			Log.i("the filename is ", "here is the final build" + filename);
			InputStream stream = assetManager.open(filename);
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder;

			builder = factory.newDocumentBuilder();

			Document dom = builder.parse(stream);
			Element root = dom.getDocumentElement();
			NodeList items = root.getElementsByTagName("item");
			linklist = new ArrayList<databean>();
			for (int i1 = 0; i1 < items.getLength(); i1++) {

				databean ob = new databean();
				// Resets the scratch fields for each item, so an item missing an element does not
				// take the previous item's value.
				title = null;
				view = null;
				link = null;
				type = null;
				Node item = items.item(i1);
				NodeList properties = item.getChildNodes();
				// Child nodes include whitespace text nodes, named #text, which match none of the
				// four names and are skipped.
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					String name = property.getNodeName();
					if (name.equalsIgnoreCase("title")) {

						Log.i("*******", "*****"
								+ property.getFirstChild().getNodeValue());
						// getFirstChild() is null for an empty element such as an empty title, so
						// reading it throws and the outer catch stops the whole parse at that
						// item.
						title = property.getFirstChild().getNodeValue();
					}
					if (name.equalsIgnoreCase("view")) {
						view = property.getFirstChild().getNodeValue()
								.toString();
					}
					if (name.equalsIgnoreCase("link")) {
						link = property.getFirstChild().getNodeValue()
								.toString();
					}
					if (name.equalsIgnoreCase("type")) {
						type = property.getFirstChild().getNodeValue()
								.toString();
					}
				}
				ob.setTitle(title);
				ob.setView(view);
				ob.setLink(link);
				ob.setType(type);
				linklist.add(ob);
			}

		} catch (Exception e) {
			System.out.println(e.getMessage() + e.getStackTrace());
		}

	}

}
