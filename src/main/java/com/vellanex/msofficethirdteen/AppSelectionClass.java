/*
 * Shows a launcher screen listing the sub-apps described in the asset app_formate.xml, one image
 * button per entry, plus a slide-out settings drawer with sound, social, feedback and info
 * entries. onCreate first parses the XML into databean objects, then picks a layout by screen size
 * and orientation. When only one entry exists, it skips the list, copies that entry into
 * AppGlobalClass, opens the next activity, prepares its databases and finishes. Otherwise, tapping
 * an icon runs the same hand-off for the chosen entry. The icon id is the link between the UI and
 * the parsed list: button id k always maps to linklist index k-1.
 */
package com.vellanex.msofficethirdteen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends PlaySound so every listener can call playmediaactual with a name from SoundFile.
 */
public class AppSelectionClass extends PlaySound {

	/**
	 * Entries parsed from app_formate.xml in document order; index i belongs to the icon whose
	 * view id is i+1.
	 */
	ArrayList<databean> linklist;
	/**
	 * Scratch values that ParseXML fills for the entry being parsed before copying them into a
	 * databean.
	 */
	String app_name, in_app_id;

	/**
	 * Per-entry flags used as scratch by ParseXML; they are reset for each <app> element.
	 */
	private boolean app_tutorial, app_flashcard, app_quiz, app_vedio, in_app;

	/**
	 * Per-entry counts used as scratch by ParseXML; each <app> element resets them to 0.
	 */
	private int in_app_tutorial, in_app_flash_card, in_app_quiz, in_app_vedio;

	/**
	 * Only ever set to null in ParseXML; nothing shown reads it.
	 */
	private String start_tag_name;

	/**
	 * The activity itself, kept so the anonymous listeners can pass a Context to isTablet,
	 * DBHelper and Toast.
	 */
	private Context ctx;
	ImageButton app1, app2, first_app;
	/**
	 * Number of parsed entries, taken from linklist.size() after ParseXML; init reuses it to
	 * rebuild the icons.
	 */
	int total_app;
	private ImageButton swap, sound, icon_images;
	ImageButton mBtn;
	/**
	 * Rows of the left drawer menu, each wired to its own click listener in onCreate and again in
	 * init.
	 */
	private LinearLayout fb, youtube, email, htuse, Emailtofri, aboutus,
			disclaimer, helpandsupport, rating, icon_layout,relatedappsbtn;

	/**
	 * Orientation read from the current Configuration; it chooses between the landscape and
	 * portrait tablet layouts.
	 */
	private int mOrient;
	/**
	 * Side drawer whose hidden view is the left menu layout; the setting button toggles it.
	 */
	SimpleSideDrawer slide_me;

	/**
	 * Chooses the layout, builds the icon list or auto-opens the only entry, then wires the drawer
	 * and menu listeners.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		slide_me = new SimpleSideDrawer(this);

		
		// Resource string device_name is later compared with "nook" to pick how demo.db is opened.
		Global.isDeviceNook=(String) getText(R.string.device_name);
	
		ctx = this;
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		// Must run before total_app is read, because linklist is created inside ParseXML.
		ParseXML();
		total_app = linklist.size();
		
		
		// Tablets get a layout per orientation; every other device drops into the final else and
		// is locked to portrait.
		if (isTablet(ctx)) {
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				setContentView(R.layout.appselection_land);
				slide_me.setLeftBehindContentView(R.layout.left_menu);
				// Any count other than one, zero included, builds the icon list; zero just gives
				// an empty row.
				if(total_app!=1)
				{
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.HORIZONTAL);
				icon_layout = (LinearLayout) findViewById(R.id.icon_layout);

				// Ids start at 1 so appListener can turn a view id straight into linklist index
				// id-1.
				int icon_id = 1;
				android.widget.LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				ll.setLayoutParams(l_params);
				// Example: with 3 entries this makes buttons with ids 1, 2 and 3 showing drawables
				// applogo_1, applogo_2 and applogo_3.
				for (int i = 0; i < total_app; i++) {
					first_app = new ImageButton(this);
					first_app.setId(icon_id);

					// Resolves the drawable by name at run time, so each entry needs a matching
					// applogo_<n> drawable; getIdentifier returns 0 when none exists.
					int id = getApplicationContext()
							.getResources()
							.getIdentifier("applogo_" + (icon_id), "drawable",
									getApplicationContext().getPackageName());
					first_app.setImageResource(id);
					first_app.setBackgroundDrawable(null);
					ll.addView(first_app);
					icon_id++;
					// Every icon shares one listener; the view id tells it which entry was tapped.
					first_app.setOnClickListener(appListener);
				}

				// The finished row goes inside the layout's icon_layout container; it is added
				// once per onCreate.
				icon_layout.addView(ll);
				}
				else
				{
					// a single app: open it directly
					AppGlobalClass.tot_app = 1;
					// Index 1 means linklist.get(0), the only parsed entry.
					AppGlobalClass.currentApp=1;

					
					databean ob = linklist.get(AppGlobalClass.currentApp-1);
					AppGlobalClass.current_app_name = ob.getApp_name();
					AppGlobalClass.current_tutorial_app = ob.isApp_tutorial();
					AppGlobalClass.current_flash_app = ob.isApp_flashcard();
					AppGlobalClass.current_quiz_app = ob.isApp_quiz();
					AppGlobalClass.current_inApp = ob.isIn_app();
					// The in-app counts from the XML are stored minus one; an XML value of 5
					// becomes 4 here.
					AppGlobalClass.current_in_app_tutorial = ob
							.getIn_app_tutorial()-1;
					AppGlobalClass.current_in_app_flash_card = ob
							.getIn_app_flash_card()-1;
					AppGlobalClass.current_in_app_quiz = ob.getIn_app_quiz()-1;
					AppGlobalClass.current_in_app_vedio = ob.getIn_app_vedio()-1;
					AppGlobalClass.current_app_vedio = ob.isApp_vedio();
					AppGlobalClass.current_in_app_id = ob.getIn_app_id();
					
					// This branch is already inside the tablet case, so isTablet is true and the
					// First action is the one started.
					if (isTablet(ctx))
					{
						startActivityForResult(
								new Intent("com.msofficethirdteen.tab.action.First"),
								1);
					}
					else
					{
						startActivityForResult(
								new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"),
								1);
					}
					// The demo.db helper is built before either branch opens that database.
					DBHelper mDBHelper = new DBHelper(ctx,"demo.db");
					// On the nook build, demo.db is opened through the helper; any other value
					// opens the file on external storage directly.
					if(Global.isDeviceNook.equalsIgnoreCase("nook")){
						DBHelper mDBHelper2 = new DBHelper(ctx,"menu_" + AppGlobalClass.currentApp + ".db");
						   mDBHelper.getWritableDatabase();
							  try {
								// Any exception while creating the menu database is caught and
								// ignored, so the flow continues to finish().
								mDBHelper2.createDataBase();
							 } catch (Exception io)
							 {

							 }
					}
					else
					{
					// The path is external storage, then the last segment of the package name,
					// then /databases/demo.db. For package com.vellanex.msofficethirdteen that
					// gives <external>/msofficethirdteen/databases/demo.db.
					String DB_PATH = Environment
					.getExternalStorageDirectory()
					+ "/"
					+ ctx.getApplicationContext()
							.getPackageName()
							.substring(
									ctx.getApplicationContext()
											.getPackageName()
											.lastIndexOf(".") + 1)
					+ "/databases/demo.db";
			// Opens the external demo.db read-write; the returned handle is not kept.
			SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);

					// The menu database is named by the selected entry, so entry 1 uses menu_1.db.
					DBHelper mDBHelper2 = new DBHelper(ctx,"menu_" + AppGlobalClass.currentApp + ".db");

					  try {
						mDBHelper2.createDataBase();
					 } catch (Exception io)
					 {

					 }
					}
				// Closes the selector so it isn't in the back stack behind the activity started
				// above.
				finish();
				}
			} else if (mOrient == Configuration.ORIENTATION_PORTRAIT) {
				// Portrait tablets stack the icons vertically instead of in one horizontal row.
				setContentView(R.layout.appselection_port);
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
				if(total_app!=1)
				{
					
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.VERTICAL);

				icon_layout = (LinearLayout) findViewById(R.id.icon_layout);

				int icon_id = 1;
				android.widget.LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				ll.setLayoutParams(l_params);
				for (int i = 0; i < total_app; i++) {
					first_app = new ImageButton(this);
					first_app.setId(icon_id);

					int id = getApplicationContext()
							.getResources()
							.getIdentifier("applogo_" + (icon_id), "drawable",
									getApplicationContext().getPackageName());
					first_app.setImageResource(id);
					first_app.setBackgroundDrawable(null);
					ll.addView(first_app);
					icon_id++;
					
					first_app.setOnClickListener(appListener);
				}

				icon_layout.addView(ll);
				}
				else
				{
					// Same single-entry hand-off as the landscape branch: globals from entry 1,
					// next activity, databases, then finish.
					AppGlobalClass.tot_app = 1;
					AppGlobalClass.currentApp = 1;
					
					databean ob = linklist.get(AppGlobalClass.currentApp-1);
					AppGlobalClass.current_app_name = ob.getApp_name();
					AppGlobalClass.current_tutorial_app = ob.isApp_tutorial();
					AppGlobalClass.current_flash_app = ob.isApp_flashcard();
					AppGlobalClass.current_quiz_app = ob.isApp_quiz();
					AppGlobalClass.current_inApp = ob.isIn_app();
					AppGlobalClass.current_in_app_tutorial = ob
							.getIn_app_tutorial()-1;
					AppGlobalClass.current_in_app_flash_card = ob
							.getIn_app_flash_card()-1;
					AppGlobalClass.current_in_app_quiz = ob.getIn_app_quiz()-1;
					AppGlobalClass.current_in_app_vedio = ob.getIn_app_vedio()-1;
					AppGlobalClass.current_app_vedio = ob.isApp_vedio();
					AppGlobalClass.current_in_app_id = ob.getIn_app_id();
					
					if (isTablet(ctx))
					{
						startActivityForResult(
								new Intent("com.msofficethirdteen.tab.action.First"),
								1);
					}
					else
					{
						startActivityForResult(
								new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"),
								1);
					}
					DBHelper mDBHelper = new DBHelper(ctx,"demo.db");
					if(Global.isDeviceNook.equalsIgnoreCase("nook")){
						DBHelper mDBHelper2 = new DBHelper(ctx,"menu_" + AppGlobalClass.currentApp + ".db");
						   mDBHelper.getWritableDatabase();
							  try {
								mDBHelper2.createDataBase();
							 } catch (Exception io)
							 {

							 }
					}
					else
					{
					// Same external path as built in the landscape branch: <external>/<last
					// package segment>/databases/demo.db.
					String DB_PATH = Environment
							.getExternalStorageDirectory()
							+ "/"
							+ ctx.getApplicationContext()
							.getPackageName()
							.substring(
									ctx.getApplicationContext()
									.getPackageName()
									.lastIndexOf(".") + 1)
									+ "/databases/demo.db";
					SQLiteDatabase.openDatabase(DB_PATH, null,
							SQLiteDatabase.OPEN_READWRITE);
					DBHelper mDBHelper2 = new DBHelper(ctx,"menu_" + AppGlobalClass.currentApp + ".db");

					  try {
						mDBHelper2.createDataBase();
					 } catch (Exception io)
					 {

					 }
				}
					finish();
				}
			} 
		}
		 else {
				// Non-tablets are forced to portrait and use the slab layouts and drawables.
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				setContentView(R.layout.appselectionslab);
				slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
				if(total_app!=1)
				{
					
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.VERTICAL);

				icon_layout = (LinearLayout) findViewById(R.id.icon_layout);

				int icon_id = 1;
				android.widget.LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				ll.setLayoutParams(l_params);
				for (int i = 0; i < total_app; i++) {
					first_app = new ImageButton(this);
					first_app.setId(icon_id);

					// Phones use the applogo_slab_<n> drawables, so icon 2 shows applogo_slab_2.
					int id = getApplicationContext()
							.getResources()
							.getIdentifier("applogo_slab_" + (icon_id), "drawable",
									getApplicationContext().getPackageName());
					first_app.setImageResource(id);
					first_app.setBackgroundDrawable(null);
					ll.addView(first_app);
					icon_id++;
					first_app.setOnClickListener(appListener);
				}

				icon_layout.addView(ll);
				}
				else
				{
					AppGlobalClass.tot_app = 1;
					AppGlobalClass.currentApp = 1;
					
					databean ob = linklist.get(AppGlobalClass.currentApp-1);
					AppGlobalClass.current_app_name = ob.getApp_name();
					AppGlobalClass.current_tutorial_app = ob.isApp_tutorial();
					AppGlobalClass.current_flash_app = ob.isApp_flashcard();
					AppGlobalClass.current_quiz_app = ob.isApp_quiz();
					AppGlobalClass.current_inApp = ob.isIn_app();
					AppGlobalClass.current_in_app_tutorial = ob
							.getIn_app_tutorial()-1;
					AppGlobalClass.current_in_app_flash_card = ob
							.getIn_app_flash_card()-1;
					AppGlobalClass.current_in_app_quiz = ob.getIn_app_quiz()-1;
					AppGlobalClass.current_in_app_vedio = ob.getIn_app_vedio()-1;
					AppGlobalClass.current_app_vedio = ob.isApp_vedio();
					AppGlobalClass.current_in_app_id = ob.getIn_app_id();
					
					
					if (isTablet(ctx))
					
					{
						startActivityForResult(
								new Intent("com.msofficethirdteen.tab.action.First"),
								1);
					}
					else
					{
						startActivityForResult(
								new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"),
								1);
					}
					
					// Unlike the tablet branches, there is no nook check here; demo.db is always
					// opened from external storage.
					new DBHelper(ctx,"demo.db");
					String DB_PATH = Environment
							.getExternalStorageDirectory()
							+ "/"
							+ ctx.getApplicationContext()
							.getPackageName()
							.substring(
									ctx.getApplicationContext()
									.getPackageName()
									.lastIndexOf(".") + 1)
									+ "/databases/demo.db";
					SQLiteDatabase.openDatabase(DB_PATH, null,
							SQLiteDatabase.OPEN_READWRITE);
					DBHelper mDBHelper2 = new DBHelper(ctx,"menu_" + AppGlobalClass.currentApp + ".db");

					  try {
						mDBHelper2.createDataBase();
					 } catch (Exception io)
					 {

					 }
					// Ends the selector after handing off the only entry.
					finish();
				}
			}

		// Runs for every path, the single-entry one included, after finish() has only been
		// requested; the views exist because setContentView already ran.
		swap = (ImageButton) findViewById(R.id.setting);

		swap.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();

			}
		});

		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// Returning true consumes touches that land on the front layout itself.
		llmain.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();

				return true;
			}
		});

		int tot_app = AppGlobalClass.tot_app;
		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		// Marks Google Play in-app as the market for the rest of the program.
		AppGlobalClass.currentMarket = AppGlobalClass.GooglePlayInapp;

		/* setting */

		sound = (ImageButton) findViewById(R.id.mainsound);
		// Icon choice below follows Global.isSoundPlay: soundon is shown while sound is off,
		// soundoff while it is on.
		sound.setOnClickListener(soundlistener);

		if (Global.isSoundPlay == false) {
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
	 * Opens the shared playsound activity after setting Global.setting_or_moreapps to "more".
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};
	/**
	 * Toggles sound for the whole program by switching Global.isSoundPlay and rewriting the static
	 * sound names in SoundFile.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("------", ">brightleaf");
			System.gc();
			if (Global.isSoundPlay == false) {
				// The click plays before the names are restored, so it uses whatever
				// APPBUTTONCLICK held at that moment.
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
				// Plays the timer-stop sound first, then blanks every sound name to a single
				// space.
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

	/**
	 * Opens the FACEBOOK_LINK resource URL in whatever app handles ACTION_VIEW.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">brightleaf");
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			// resolveActivity returns null when no app can handle the intent, so the tap does
			// nothing instead of throwing ActivityNotFoundException.
			if (i.resolveActivity(getPackageManager()) != null) {
				startActivity(i);
			}
		}
	};
	/**
	 * Opens the YOUTUBE_LINK URL; unlike the other menu entries it plays no click sound.
	 */
	View.OnClickListener youtubelistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null) {
				startActivity(i);
			}

		}
	};
	/**
	 * Builds a plain-text feedback email holding the app name, version code and name, code base
	 * version and device model, maker and OS release.
	 */
	View.OnClickListener emaillistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String app_name = (String) getText(R.string.app_name1);
			final String subject = "Feedback for " + app_name
					+ " application";
			String[] emailAddress = new String[1];

			emailAddress[0] = "feedback@brightleaf.example";

			PackageInfo pinfo = null;

			// Reads this package's own PackageInfo to get versionCode and versionName for the mail
			// body.
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}

			int versionNumber = pinfo.versionCode;
			String versionName = pinfo.versionName;

			String app_name1 = "Application Name: " + app_name + "\n";
			String app_version_code = "Version Code: " + versionNumber + "\n";
			String app_version_name = "Version Name: " + versionName + "\n";
			String code_base_version = (String) getText(R.string.code_base_version);
			String app_code_base = "Code Base Version: "
					+ code_base_version + "\n";
			// Build.MODEL, Build.MANUFACTURER and Build.VERSION.RELEASE describe the device the
			// app runs on.
			String app_phone_model = "Phone Model " + Build.MODEL + "\n";
			String app_phone_manufacturer = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			String app_phone_version = "Software Version: "
					+ Build.VERSION.RELEASE + "\n";

			Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					emailAddress);
			emailIntent.setType("text/plain");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(
					android.content.Intent.EXTRA_TEXT,
					"Hi,\n\nMy Device Specification\n" + app_name1
							+ app_version_code + app_version_name
							+ app_code_base + app_phone_model
							+ app_phone_manufacturer + app_phone_version);

			// Wrapping the intent in a chooser lets the user pick the mail app each time.
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			}

		}
	};
	/**
	 * Opens the playsound activity with the "setting" and "rating" flags set in Global.
	 */
	View.OnClickListener ratinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};
	/**
	 * Opens the HOW_TO_USE resource URL through ACTION_VIEW when some app can handle it.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			String url = (String) getText(R.string.HOW_TO_USE);

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null) {
				startActivity(i);
			}
		}
	};
	/**
	 * Builds a share email recommending the app to a friend; the user fills in the recipient.
	 */
	View.OnClickListener emailtofriendlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String app_name = (String) getText(R.string.app_name1);
			final String subject = "Have a look at " + app_name
					+ " application.";
			String[] emailAddress = new String[1];

			// A single empty recipient leaves the To field for the user to fill.
			emailAddress[0] = "";

			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}

			int versionNumber = pinfo.versionCode;
			String versionName = pinfo.versionName;

			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);

			// The body is built from app_name1 followed by fixed sentences.
			String app_name1 = "I like " + app_name
					+ ", a Brightleaf application.\n\n";

			Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					emailAddress);
			emailIntent.setType("image/png");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent
					.putExtra(android.content.Intent.EXTRA_TEXT,
							"Hello Friend ,\n\n"
									+ app_name1
									+ "I think you should use this application.\n\nIt will be helpful for you.\n\n");

			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent,
						"Email to Friend"));
			}

		}
	};
	/**
	 * Sets Global.aboutdisc to "aboutus" before starting the shared playsound activity.
	 */
	View.OnClickListener aboutuslistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("alex", "doe");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};
	/**
	 * Sets Global.aboutdisc to "disclaimer" before starting the shared playsound activity.
	 */
	View.OnClickListener disclaimerlistener = new View.OnClickListener() {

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
	/**
	 * Sets Global.aboutdisc to "helpandsupport" before starting the shared playsound activity.
	 */
	View.OnClickListener helpandsupportlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};
	/**
	 * Starts the related-apps activity and closes this screen.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"),
					1);
			
			finish();
		}
	};
	/**
	 * Starts the playsound activity without setting any Global flags first.
	 */
	View.OnClickListener settinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "doe=====");
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};
	/**
	 * Starts the video list activity and finishes this one.
	 */
	View.OnClickListener videolistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.video.action.videolist"), 1);
			finish();
		}
	};
	/**
	 * Starts the FlashMain activity and finishes this one.
	 */
	View.OnClickListener flashcardlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashMain"), 1);
			finish();
		}
	};

	/**
	 * Shared by every icon: loads the tapped entry into AppGlobalClass, starts the next activity,
	 * prepares its databases and closes the selector.
	 */
	View.OnClickListener appListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Log.v("vvvvvvvv ", "view id :  " + v.getId());

			// icon ids start at 1 and follow the order of linklist
			AppGlobalClass.currentApp = v.getId();
			
			// Example: tapping the icon with id 2 loads linklist.get(1), the second <app> element.
			databean ob = linklist.get(AppGlobalClass.currentApp-1);
			AppGlobalClass.current_app_name = ob.getApp_name();
			AppGlobalClass.current_tutorial_app = ob.isApp_tutorial();
			AppGlobalClass.current_flash_app = ob.isApp_flashcard();
			AppGlobalClass.current_quiz_app = ob.isApp_quiz();
			AppGlobalClass.current_inApp = ob.isIn_app();
			// As in onCreate, each in-app count is stored one lower than its XML value.
			AppGlobalClass.current_in_app_tutorial = ob
					.getIn_app_tutorial()-1;
			AppGlobalClass.current_in_app_flash_card = ob
					.getIn_app_flash_card()-1;
			AppGlobalClass.current_in_app_quiz = ob.getIn_app_quiz()-1;
			AppGlobalClass.current_in_app_vedio = ob.getIn_app_vedio()-1;
			AppGlobalClass.current_app_vedio = ob.isApp_vedio();
			AppGlobalClass.current_in_app_id = ob.getIn_app_id();
			
			

			// Tablets start the First action, other devices the FLASHFIRST action; both use
			// request code 1.
			if (AppSelectionClass.isTablet(ctx)) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.First"), 1);
			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.FLASHFIRST"), 1);
			}
			new DBHelper(ctx,"demo.db");
			// Same external demo.db path as in onCreate; there is no nook branch here.
			String DB_PATH = Environment.getExternalStorageDirectory() + "/"
					+ ctx.getApplicationContext().getPackageName()
					.substring(ctx.getApplicationContext().getPackageName().lastIndexOf(".") + 1)
					+ "/databases/demo.db";
			SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);
			// Example: tapping icon 2 creates menu_2.db.
			DBHelper mDBHelper2 = new DBHelper(ctx,"menu_" + AppGlobalClass.currentApp + ".db");


			try {
				mDBHelper2.createDataBase();
			} catch (Exception io) {

			}
				// Ends the selector after the hand-off, as in the single-entry path of onCreate.
				finish();

		}
	};

	/**
	 * Android calls this instead of recreating the activity when the activity handles the change
	 * itself, so the layout is rebuilt here by hand.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			init();

			// Runs after init, so the menu databases are removed only once the new layout is in
			// place.
			chackDBUpdate();

		} catch (Exception e) {
			// Any failure in init or chackDBUpdate is shown to the user as a toast with the
			// exception message.
			Toast.makeText(ctx, e.getMessage(), 2).show();
			e.printStackTrace();
		}

	}

	/**
	 * Deletes menu_1.db and menu_2.db from <external>/<last package segment>/databases/;
	 * File.delete simply returns false when a file is missing.
	 */
	private void chackDBUpdate() {

		String DB_PATH = Environment.getExternalStorageDirectory() + "/"
				+ ctx.getApplicationContext().getPackageName()
				.substring(ctx.getApplicationContext().getPackageName().lastIndexOf(".") + 1)
				+ "/databases/menu_1.db";
		String DB_PATH1 = Environment.getExternalStorageDirectory() + "/"
				+ ctx.getApplicationContext().getPackageName()
				.substring(ctx.getApplicationContext().getPackageName().lastIndexOf(".") + 1)
				+ "/databases/menu_2.db";
		File f = new File(DB_PATH);

		f.delete();
		File f1=new File(DB_PATH1);
		f1.delete();

	}

	/**
	 * Rebuilds the layout for the new orientation using the total_app and linklist left by
	 * onCreate.
	 */
	private void init() {

		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		// Only the tablet branch rebuilds the icons and rewires the menu; on phones it just
		// re-applies the portrait lock and slab layout.
		if (isTablet(ctx)) {
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				setContentView(R.layout.appselection_land);

				icon_layout = (LinearLayout) findViewById(R.id.icon_layout);

				int icon_id = 1;
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.HORIZONTAL);
				android.widget.LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				ll.setLayoutParams(l_params);
				// Same id scheme as onCreate: ids 1..total_app with matching applogo_<n>
				// drawables, whatever the entry count.
				for (int i = 0; i < total_app; i++) {
					first_app = new ImageButton(this);
					first_app.setId(icon_id);

					int id = getApplicationContext()
							.getResources()
							.getIdentifier("applogo_" + (icon_id), "drawable",
									getApplicationContext().getPackageName());
					first_app.setImageResource(id);
					first_app.setBackgroundDrawable(null);
					ll.addView(first_app);
					icon_id++;
					first_app.setOnClickListener(appListener);
				}

				icon_layout.addView(ll);

			} else if (mOrient == Configuration.ORIENTATION_PORTRAIT) {

				setContentView(R.layout.appselection_port);
				icon_layout = (LinearLayout) findViewById(R.id.icon_layout);

				int icon_id = 1;
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.VERTICAL);
				android.widget.LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				ll.setLayoutParams(l_params);
				for (int i = 0; i < total_app; i++) {
					first_app = new ImageButton(this);
					first_app.setId(icon_id);

					int id = getApplicationContext()
							.getResources()
							.getIdentifier("applogo_" + (icon_id), "drawable",
									getApplicationContext().getPackageName());
					first_app.setImageResource(id);
					first_app.setBackgroundDrawable(null);
					ll.addView(first_app);

					icon_id++;
					first_app.setOnClickListener(appListener);
				}

				icon_layout.addView(ll);
			}

			// The fresh layout has new view instances, so every listener must be attached again.
			swap = (ImageButton) findViewById(R.id.setting);

			swap.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					slide_me.toggleLeftDrawer();

				}
			});

			LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
			llmain.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					event.getAction();

					return true;
				}
			});


			mBtn = (ImageButton) findViewById(R.id.otherapps);
			mBtn.setOnClickListener(takeToQuizmineapps);

			/* setting */

			sound = (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);

			if (Global.isSoundPlay == false) {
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
		else {
			// Phones keep portrait locked and only reload appselectionslab.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.appselectionslab);
		}

	}

	/**
	 * Treats a device as a tablet when its screen size class is large or xlarge.
	 */
	public static boolean isTablet(Context context) {
		// Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves the size class; 4 is the Android
		// value of SCREENLAYOUT_SIZE_XLARGE.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	/**
	 * One parsed <app> element: its name, in-app id, feature flags and in-app counts, read through
	 * plain getters and setters.
	 */
	class databean {

		String app_name, in_app_id;
		boolean app_tutorial, app_flashcard, app_quiz, app_vedio, in_app;

		int in_app_tutorial, in_app_flash_card, in_app_quiz, in_app_vedio;

		/**
		 * @return the app_name
		 */
		public String getApp_name() {
			return app_name;
		}

		/**
		 * @param app_name
		 *            the app_name to set
		 */
		public void setApp_name(String app_name) {
			this.app_name = app_name;
		}

		/**
		 * @return the in_app_id
		 */
		public String getIn_app_id() {
			return in_app_id;
		}

		/**
		 * @param in_app_id
		 *            the in_app_id to set
		 */
		public void setIn_app_id(String in_app_id) {
			this.in_app_id = in_app_id;
		}

		/**
		 * @return the app_tutorial
		 */
		public boolean isApp_tutorial() {
			return app_tutorial;
		}

		/**
		 * @param app_tutorial
		 *            the app_tutorial to set
		 */
		public void setApp_tutorial(boolean app_tutorial) {
			this.app_tutorial = app_tutorial;
		}

		/**
		 * @return the app_flashcard
		 */
		public boolean isApp_flashcard() {
			return app_flashcard;
		}

		/**
		 * @param app_flashcard
		 *            the app_flashcard to set
		 */
		public void setApp_flashcard(boolean app_flashcard) {
			this.app_flashcard = app_flashcard;
		}

		/**
		 * @return the app_quiz
		 */
		public boolean isApp_quiz() {
			return app_quiz;
		}

		/**
		 * @param app_quiz
		 *            the app_quiz to set
		 */
		public void setApp_quiz(boolean app_quiz) {
			this.app_quiz = app_quiz;
		}

		/**
		 * @return the app_vedio
		 */
		public boolean isApp_vedio() {
			return app_vedio;
		}

		/**
		 * @param app_vedio
		 *            the app_vedio to set
		 */
		public void setApp_vedio(boolean app_vedio) {
			this.app_vedio = app_vedio;
		}

		/**
		 * @return the in_app
		 */
		public boolean isIn_app() {
			return in_app;
		}

		/**
		 * @param in_app
		 *            the in_app to set
		 */
		public void setIn_app(boolean in_app) {
			this.in_app = in_app;
		}

		/**
		 * @return the in_app_flash_card
		 */
		public int getIn_app_flash_card() {
			return in_app_flash_card;
		}

		/**
		 * @param in_app_flash_card
		 *            the in_app_flash_card to set
		 */
		public void setIn_app_flash_card(int in_app_flash_card) {
			this.in_app_flash_card = in_app_flash_card;
		}

		/**
		 * @return the in_app_quiz
		 */
		public int getIn_app_quiz() {
			return in_app_quiz;
		}

		/**
		 * @param in_app_quiz
		 *            the in_app_quiz to set
		 */
		public void setIn_app_quiz(int in_app_quiz) {
			this.in_app_quiz = in_app_quiz;
		}

		/**
		 * @return the in_app_tutorial
		 */
		public int getIn_app_tutorial() {
			return in_app_tutorial;
		}

		/**
		 * @param in_app_tutorial
		 *            the in_app_tutorial to set
		 */
		public void setIn_app_tutorial(int in_app_tutorial) {
			this.in_app_tutorial = in_app_tutorial;
		}

		/**
		 * @return the in_app_vedio
		 */
		public int getIn_app_vedio() {
			return in_app_vedio;
		}

		/**
		 * @param in_app_vedio
		 *            the in_app_vedio to set
		 */
		public void setIn_app_vedio(int in_app_vedio) {
			this.in_app_vedio = in_app_vedio;
		}
	}

	/**
	 * Reads assets/app_formate.xml with the DOM parser and turns each <app> element into a
	 * databean appended to linklist in document order.
	 */
	private void ParseXML() {
		AssetManager assetManager = getAssets();
		InputStream stream = null;

		try {

			// The file name is fixed, so the asset must exist under exactly this name.
			String filename = "app_formate.xml";

			Log.i("the filename is ", "here is the final build" + filename);
			stream = assetManager.open(filename);

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();

			DocumentBuilder builder = factory.newDocumentBuilder();
			Document dom = builder.parse(stream);
			Element root = dom.getDocumentElement();
			// getElementsByTagName finds <app> elements at any depth under the root, in document
			// order.
			NodeList items = root.getElementsByTagName("app");

			// The list is made only after the asset is opened and parsed, so an exception before
			// this point leaves linklist unset.
			linklist = new ArrayList<databean>();
			for (int i1 = 0; i1 < items.getLength(); i1++) {
				databean ob = new databean();
				// The scratch fields are reset for each element so one entry's values don't leak
				// into the next.
				app_name = null;
				app_tutorial = false;
				app_flashcard = false;
				app_quiz = false;
				app_vedio = false;
				in_app = false;
				in_app_tutorial = 0;
				in_app_flash_card = 0;
				in_app_quiz = 0;
				in_app_vedio = 0;
				start_tag_name = null;
				Node item = items.item(i1);

				// Children include whitespace text nodes; their names match none of the tags below
				// and are skipped.
				NodeList properties = item.getChildNodes();
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					String name = property.getNodeName();

					// Tag names are matched ignoring case, and each check is independent, so a
					// repeated tag keeps its last value.
					if (name.equalsIgnoreCase("app_name")) {
						// The value is the text of the element's first child.
						app_name = property.getFirstChild().getNodeValue()
									.toString();
							Log.v("tutroai", app_tutorial + "");
						
					}
					if (name.equalsIgnoreCase("app_tutorial")) {
						Log.i("*******", "*****"
								+ property.getFirstChild().getNodeValue());
						// parseBoolean gives true only for "true" in any case; any other text
						// gives false.
						app_tutorial = Boolean.parseBoolean(property
								.getFirstChild().getNodeValue());

							Log.v("tutroai", app_tutorial + "");
						
					}
					if (name.equalsIgnoreCase("app_quiz")) {
						app_quiz = Boolean.parseBoolean(property
								.getFirstChild().getNodeValue().toString());

							Log.v("app_quiz", app_quiz + "");
						
					}
					if (name.equalsIgnoreCase("app_flashcard")) {
						app_flashcard = Boolean.parseBoolean(property
								.getFirstChild().getNodeValue().toString());

							Log.v("app_flashcard", app_flashcard + "");
						
					}
					// The XML tag is app_video, stored in the field spelled app_vedio.
					if (name.equalsIgnoreCase("app_video")) {
						app_vedio = Boolean.parseBoolean(property
								.getFirstChild().getNodeValue().toString());

							Log.v("app_vedio", app_vedio + "");
						
					}
					if (name.equalsIgnoreCase("in_app")) {
						in_app = Boolean.parseBoolean(property
								.getFirstChild().getNodeValue().toString());

							Log.v("in_app", in_app + "");
						
					}
					if (name.equalsIgnoreCase("in_app_tutorial")) {
						// Integer.parseInt throws on non-numeric text; the outer catch then stops
						// the parse, keeping only the entries already added.
						in_app_tutorial = Integer.parseInt (property
								.getFirstChild().getNodeValue().toString());
 
							Log.v("in_app_tutorial", in_app_tutorial + "");
						
					}
					if (name.equalsIgnoreCase("in_app_quiz")) {
						in_app_quiz = Integer.parseInt (property
								.getFirstChild().getNodeValue().toString());

							Log.v("in_app_quiz", in_app_quiz + "");
						
					}
					if (name.equalsIgnoreCase("in_app_flash_card")) {
						in_app_flash_card = Integer.parseInt (property
								.getFirstChild().getNodeValue().toString());

							Log.v("in_app_flash_card", in_app_flash_card + "");
						
					}
					// The XML tag in_app_video fills the in_app_vedio count.
					if (name.equalsIgnoreCase("in_app_video")) {
						in_app_vedio = Integer.parseInt (property
								.getFirstChild().getNodeValue().toString());

							Log.v("in_app_vedio", in_app_vedio + "");
						
					}
					// The in-app id is kept as raw text.
					if (name.equalsIgnoreCase("in_app_id")) {
						in_app_id = property.getFirstChild().getNodeValue()
									.toString();
					}

				}
				// Copies the scratch values into the bean only after all children are read, so tag
				// order inside <app> doesn't matter.
				ob.setApp_name(app_name);
				ob.setApp_tutorial(app_tutorial);
				ob.setApp_quiz(app_quiz);
				ob.setApp_flashcard(app_flashcard);
				ob.setApp_vedio(app_vedio);
				ob.setIn_app(in_app);
				ob.setIn_app_tutorial(in_app_tutorial);
				ob.setIn_app_quiz(in_app_quiz);
				ob.setIn_app_flash_card(in_app_flash_card);
				ob.setIn_app_vedio(in_app_vedio);
				ob.setIn_app_id(in_app_id);

				linklist.add(ob);

			}

		} catch (Exception e) {

			// Any failure is printed to standard output and otherwise swallowed; linklist keeps
			// whatever was added before it.
			System.out.println(e.getMessage()+e.getStackTrace());

		}

	}

}
