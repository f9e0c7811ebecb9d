/*
 * Runs a menu screen whose buttons each open another screen through an implicit action Intent,
 * with a slide-out settings panel, a collapsible navigation strip and a sound toggle. onCreate
 * picks the landscape or portrait layout, builds the help dialog once, and binds the listener
 * fields to views; onConfigurationChanged swaps the layout and binds the same listeners again. A
 * tap on the settings button runs ClickListener, which works out a slide distance from screen
 * size, stores the final bounds in AnimParams and animates the front layout. onAnimationEnd flips
 * menuOut and has layoutApp move the view to those bounds. The sound toggle rewrites the static
 * names in SoundFile and Global.isSoundPlay, which other screens read too.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.slab.Item;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The class implements AnimationListener so that the slide animations started in ClickListener and
 * onAnimationEnd report back to this activity itself.
 */
public class Innovationstab extends PlaySound implements Animation.AnimationListener {

	private ImageButton sbtn;
	private TextView innovationtitle;
	/**
	 * This WebView lives inside dispdlg and is shared by both help listeners, the panel one and
	 * the dialog one, so a second load replaces whatever page was shown before.
	 */
	private WebView dialogweb;
	private AlertDialog alertDialog;

	private SearchDBHelper mySearchDBHelper = null;
	private DBHelper myDBHelper = null;


	/**
	 * onCreateDialog builds the settings dialog only for this id; any other id falls to the
	 * default branch and gets null.
	 */
	private static final int SETTING = 7;
	ImageButton mBtn, navBtn,home;
	/**
	 * True means the navigation strip is hidden and the next tap on navBtn will show it;
	 * navigationclick flips it after each toggle.
	 */
	private boolean nav = true;
	
	ImageButton nav1,nav2,nav3,nav4,nav5,nav6;

	private int mOrient;
	RelativeLayout hiddenlayout;
	/**
	 * Set to the activity by ClickListener on every tap of the settings button.
	 */
	Context context1;
	private Dialog dispdlg;

	private Cursor mCr;
	private List<Item> mItems;
	private Context mContext;
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;

	private ListView mLV;
	private List<ContentItem> mContents;

	private List<String> moreImage;
	private List<String> moreLink;
	private List<String> moreParent;
	private List<Map<String, Object>> moreListData;

	private int mLevel;
	private AppsDBHelper moreappsDB = null;
	private Activity mActivity;
	private ImageButton projectilebtn, drawbtn, animbtn, scratchbtn, calcbtn,mathracer;
	private ImageButton explorebtn;
	private ImageButton sound;
	private ImageButton spellmagic;
	private ImageButton swap;
	private LinearLayout fb, email, rating, youtube,
	htuse,relatedappsbtn;
	/**
	 * The slide distance in pixels, set by ClickListener from the front layout's measured width;
	 * onAnimationEnd reuses it for the slide back, so it must hold the value from the last tap.
	 */
	int left;
	
	/**
	 * Whether the front layout is shifted aside. Only onAnimationEnd flips it, so it changes when
	 * an animation finishes, not when the button is tapped.
	 */
	boolean menuOut = false;

	View app;
	View menu;
	Animation anim;
	/**
	 * Holds the final bounds of the front layout. They are written before each animation starts
	 * and applied by layoutApp after it ends.
	 */
	AnimParams animParams = new AnimParams();
	/**
	 * The measured size of the front layout, taken at each tap; both are 0 if the view has not
	 * been measured yet.
	 */
	int w, h;
	public static final String PREFS_NAME = "MyPrefs";

	/**
	 * The launcher listeners that follow share one pattern: play the click sound, then start an
	 * activity by its action string with request code 1, while this screen stays open underneath.
	 */
	View.OnClickListener projectilelistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.application.spellmagic"), 1);

		}
	};
	View.OnClickListener drawlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.drawandlable.HorizontalListViewDemo"),
					1);
		}
	};

	View.OnClickListener explorelistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.explore.action.FirstClass"),
					1);
		}
	};

	View.OnClickListener scratchlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.scratch.scratchselectionlist"),
					1);

		}
	};

	View.OnClickListener animationlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.animation.listselection"), 1);

		}
	};
	View.OnClickListener mathracerlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.mathracer.MENU"), 1);
		}
	};
	/**
	 * Unlike the other launchers, this one starts its activity without playing the click sound.
	 */
	View.OnClickListener spellmagiclistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.spellmagic.EnglearnerActivity"), 1);
		}
	};
	View.OnClickListener calclistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.ui.action.MENU1"), 1);
		}
	};
	/**
	 * After launching the home action this screen finishes, so Back from home does not come back
	 * here.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("readyfor", "fly");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.First"), 1);
			finish();

		}
	};
	/**
	 * Shows or hides hiddenlayout and swaps the arrow icon to match. Any exception from the view
	 * calls is logged, and then nav is not flipped, so the next tap tries the same toggle again.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "tester===" + nav);

				Log.i("navBtn", "navBtn===" + navBtn);
				if (nav) {
					navBtn.setImageResource(R.drawable.selectednavigationdown);
					hiddenlayout.setVisibility(View.VISIBLE);

				} else {
					navBtn.setImageResource(R.drawable.selectednavigation);
					hiddenlayout.setVisibility(View.GONE);
				}
				// Flipped only after the views are updated. Example: nav true shows the strip, and
				// nav becomes false so the next tap hides it.
				nav = nav ? false : true;

			} catch (Exception e) {
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "tester");
			}

		}
	};
	/**
	 * Sets the two Global flags before launching the shared playsound action, so the target screen
	 * can tell it was opened as "more" apps. settinglistener launches the same action without
	 * touching the flags.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("moreqapps", "clicked");
			Global.innoORmoreedu = false;
			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};
	
	
	View.OnClickListener settinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("QUIZ_TIMER_STOP", "tester=====");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};
	
	
	
	/**
	 * The navigation-strip listeners finish this screen after launching their section, unlike the
	 * activity launchers above, which leave it on the back stack.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
			finish();
		}
	};

	View.OnClickListener gototutorial = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.MENU"), 1);
			finish();
		}
	};

	View.OnClickListener gotoquiz = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.newquiz"), 1);
			finish();
		}
	};

	View.OnClickListener gotovideo = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.video.action.videolist"), 1);
			finish();
		}
	};
	/**
	 * Bound to nav4; it finishes this screen, whereas relatedapplistener below opens the same
	 * action and keeps the screen.
	 */
	View.OnClickListener relatedApps = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			finish();
		}
	};
	View.OnClickListener innovationlistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// This screen is the Activity Zone itself, so its own navigation entry only shows a
			// toast.
			Toast.makeText(mContext,
					"You are already in Activity Zone section", Toast.LENGTH_LONG).show();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("innovationslab", "started");
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		if (mOrient == 2) {
			Log.i("comee", "Landscape");
			setContentView(R.layout.first_innovation_land);
		} else {
			Log.i("comee", "Portrait");
			setContentView(R.layout.first_innovation_port);
		}

		mContext = this;
		mActivity = this;
		// The help dialog is built once here, with no title bar and the finaldlg layout. Later
		// taps only load a page into its WebView and show it.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		// JavaScript and script-opened windows are enabled for the pages shown in this help
		// WebView.
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);

		projectilebtn = (ImageButton) findViewById(R.id.spm);
		projectilebtn.setOnClickListener(projectilelistener);
		drawbtn = (ImageButton) findViewById(R.id.draw);
		drawbtn.setOnClickListener(drawlistener);
		explorebtn = (ImageButton) findViewById(R.id.explore);
		explorebtn.setOnClickListener(explorelistener);
		scratchbtn = (ImageButton) findViewById(R.id.scratch);
		scratchbtn.setOnClickListener(scratchlistener);
		animbtn = (ImageButton) findViewById(R.id.animation);
		animbtn.setOnClickListener(animationlistener);

		mathracer = (ImageButton) findViewById(R.id.projectilemotion);
		mathracer.setOnClickListener(mathracerlistener);

		home = (ImageButton) findViewById(R.id.gotohome);
		home.setOnClickListener(homeonclicklistener);
		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		mDlg = new Dialog(mContext);
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);

		moreappsDB = new AppsDBHelper(getApplicationContext()); // To create
																// apps database
																// for other
																// apps button
		try {
			// A failed copy is only logged and startup continues.
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		/******* for navigation op ***********/

		hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);

		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);

		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);

		nav3 = (ImageButton) findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);

		nav4 = (ImageButton) findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);

		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);

		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);

		/***************************************/

		swap = (ImageButton) findViewById(R.id.setting);
		// Each setup makes a new ClickListener, which drives the settings-panel slide.
		swap.setOnClickListener(new ClickListener());

		// menu is the back panel revealed by the slide, and app is the front layout that moves;
		// ClickListener and onAnimationEnd rely on both being set.
		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);

				
		// When sound is on the soundoff drawable is shown, and when it is off soundon is shown,
		// which is the same mapping soundlistener sets after each toggle.
		if (Global.isSoundPlay)

			sound.setImageResource(R.drawable.soundoff);

		else

			sound.setImageResource(R.drawable.soundon);
			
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
		
		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);

		relatedappsbtn.setOnClickListener(relatedapplistener);
				
		calcbtn = (ImageButton) findViewById(R.id.calculator);
		calcbtn.setOnClickListener(calclistener);
	}

	/**** function to control sound ON/OFF *****/
	View.OnClickListener soundlistener = new View.OnClickListener() {
		// Toggles sound for the whole app by rewriting the static names in SoundFile that every
		// playmediaactual call reads. Turning off sets each name to a single space, and turning on
		// restores the real names. QUIZ_TIMER_STOP is changed in neither branch.
		public void onClick(View v) {
			Log.i("------", ">brand");
			if (!Global.isSoundPlay) {
				// The click plays with the current APPBUTTONCLICK, which is still " " if sound was
				// switched off earlier, and the names are restored only after this call.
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
				// The stop sound plays before the names are blanked, and QUIZ_TIMER_STOP keeps its
				// value here.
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

	/**** function to share our page/facebook page *****/
	View.OnClickListener fblistener = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">brand");
			// getText returns a CharSequence; the cast works because the resource has no styling.
			String url = (String) getText(R.string.FACEBOOK_LINK);

			Intent i1 = new Intent(Intent.ACTION_VIEW);

			i1.setData(Uri.parse(url));

			startActivity(i1);

		}
	};

	/**** Opens the YouTube page *****/
	View.OnClickListener youtubelistner = new View.OnClickListener() {
		// Unlike the other panel entries, this one plays no click sound; it opens the YOUTUBE_LINK
		// resource URL with ACTION_VIEW.
		public void onClick(View v) {
			
			System.gc();
			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);

			Intent i1 = new Intent(Intent.ACTION_VIEW);

			i1.setData(Uri.parse(url));

			startActivity(i1);

		}
	};

	/**** For emailing us *****/
	View.OnClickListener emaillistener = new View.OnClickListener() {
		// Builds a plain-text feedback mail about this install and device and hands it to a
		// chooser. The settings dialog in onCreateDialog builds the same message.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);

			String subject = "Feedback for " + appName + " application";
			String emailAddress = "feedback@support.example";

			PackageInfo pinfo = null;
			try {
				// Flags 0 asks only for the basic package info of this app, which is enough for
				// versionCode and versionName.
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String androidversion = Build.VERSION.RELEASE;
			String device_manufacturer = Build.MANUFACTURER.toUpperCase();

			String phone_model = Build.MODEL;
			String line1 = "Application Name: " + appName + "\n";
			String line2 = "Version Code: " + versionCode + "\n";
			String line3 = "Version Name: " + versionName + "\n";
			String line4 = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String line5 = "Phone Model " + phone_model + "\n";
			String line6 = "Phone Manufacturer: " + device_manufacturer + "\n";
			String line7 = "Software Version: " + androidversion + "\n";
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			// The body is "Hi,", a blank line, "My Device Specification" and then line1 to line7,
			// each ending in a newline, for example "Version Code: 12\n".
			emailIntent.putExtra(Intent.EXTRA_TEXT,
					"Hi," + "\n\n" + "My Device Specification" + "\n" + line1
							+ line2 + line3 + line4 + line5 + line6 + line7);
			// createChooser lets the user pick a mail app and shows "FeedBack Us" as the chooser
			// title.
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};

	/**** For rating us *****/
	View.OnClickListener ratinglistener = new View.OnClickListener() {
		// Opens the store page for this app with ACTION_VIEW, using a URL built from the runtime
		// package name.
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String res = mActivity.getPackageName();

			Log.i("rateapp", "res" + res);

			// The store link is built from the package name. Package
			// com.vellanex.msofficethirdteen gives "...android?p=com.vellanex.msofficethirdteen".
			String url = (String) "http://www.amazon.com/gp/mas/dl/android?p="
					+ res;

			Intent i1 = new Intent(Intent.ACTION_VIEW);

			i1.setData(Uri.parse(url));

			startActivity(i1);

		}
	};

	/**
	 * Loads the bundled help page into the shared dialog WebView and shows dispdlg only when
	 * loading finishes, so the dialog never shows a blank page.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "tester");
			Log.i("QUIZ_TIMER_STOP", "tester");
			Log.i("QUIZ_TIMER_STOP", "tester");
			String myurl = "file:///android_asset/w00to00use_1.html";
			// scrollTo(0, 0) makes the page open at the top even if the last one was scrolled. The
			// client is set right after loadUrl starts, and each tap replaces the client set by
			// the tap before it.
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			// Show the help dialog once the page has loaded
			dialogweb.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					Log.i("inside Page finsih ", " ");
					// Touching outside the dialog closes it, and it stays built so it can be shown
					// again.
					dispdlg.setCanceledOnTouchOutside(true);
					dispdlg.show();
				}
			});

		}
	};
	
	/**
	 * Opens the related-apps action and keeps this screen open, unlike nav4's relatedApps
	 * listener.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
		}
	};

	/**
	 * Slides the front layout sideways to reveal the settings panel, or slides it back when
	 * menuOut says it is already out.
	 */
	class ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			System.gc();
			System.out.println("onClick " + new Date());
			playmediaactual(SoundFile.APPBUTTONCLICK);

			// The orientation is read again on each tap because it may have changed since
			// onCreate.
			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;

			final Innovationstab me = Innovationstab.this;
			Innovationstab.this.context1 = me;

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Screen diagonal in inches: pixels divided by dpi on each axis, then Pythagoras.
			// Example: 1280x800 pixels at 160 dpi gives 8.0 and 5.0 inches, so sqrt(64 + 25) is
			// about 9.43, which counts as a large screen.
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			double screenInches = Math.sqrt(x + y);
			Log.d("debug", "Screen inches : " + screenInches);
			Double.toString(screenInches);

			getWindowManager().getDefaultDisplay();
			// These sizes are 0 if the front layout has not been measured yet, and then every
			// slide distance below is 0 too.
			w = app.getMeasuredWidth();
			h = app.getMeasuredHeight();

			// The menu slides in further on screens smaller than 8 inches
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				// Example in landscape with a 9.43-inch screen and a width of 1280: the 0.28
				// branch gives left = (int) 358.4 = 358 pixels.
				if (screenInches < 8) {
					Log.i("inside land", "anim");
					left = (int) (app.getMeasuredWidth() * 0.35);
				} else
					left = (int) (app.getMeasuredWidth() * 0.28);

			} else {
				if (screenInches < 8) {
					Log.i("inside portrait", "anim");
					left = (int) (app.getMeasuredWidth() * 0.54);
				} else
					left = (int) (app.getMeasuredWidth() * 0.40);

			}
			// Opening slides from 0 to +left, shows the menu and targets bounds [left, 0, left +
			// w, h]. Closing slides by -left and targets the original [0, 0, w, h].
			if (!menuOut) {
				Log.i("menu", "anim");
				anim = new TranslateAnimation(0, left, 0, 0);
				menu.setVisibility(View.VISIBLE);
				animParams.init(left, 0, left + w, h);
			} else {
				Log.i("menu else", "anim");
				anim = new TranslateAnimation(0, -left, 0, 0);

				animParams.init(0, 0, w, h);
			}
			anim.setDuration(600);
			// The activity is the listener, so onAnimationEnd runs when this 600 ms slide finishes
			// and applies animParams.
			anim.setAnimationListener(me);
			Log.i("me", "anim");
			// fillAfter keeps the shifted drawing in place after the animation until layoutApp
			// moves the view and clears the animation.
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");
		};
	};

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
		case SETTING:
			LayoutInflater li1 = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The view is inflated with a null parent because mDlg owns it through setContentView.
			View v1 = li1.inflate(R.layout.setting, null, false);
			mDlg.setContentView(v1);

			Log.i("------", ">");
			LinearLayout fb = (LinearLayout) v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Log.i("------", ">brand");
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);

				}
			});

			LinearLayout email = (LinearLayout) v1.findViewById(R.id.email);
			email.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String appName = (String) getText(R.string.app_name1);

					String subject = "Feedback for " + appName + " application";
					String emailAddress = "feedback@support.example";
					
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(
								getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					String androidversion = Build.VERSION.RELEASE;

					String device_manufacturer = Build.MANUFACTURER
							.toUpperCase();

					String phone_model = Build.MODEL;
					String line1 = "Application Name: " + appName + "\n";
					String line2 = "Version Code: " + versionCode + "\n";
					String line3 = "Version Name: " + versionName + "\n";
					String line4 = "Code Base Version: "
							+ (String) getText(R.string.code_base_version)
							+ "\n";
					String line5 = "Phone Model " + phone_model + "\n";
					String line6 = "Phone Manufacturer: "
							+ device_manufacturer + "\n";
					String line7 = "Software Version: " + androidversion + "\n";

					Intent emailIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							subject);

					emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,"
							+ "\n\n"
							+ "My Device Specification"
							+ "\n"
							+ line1
							+ line2
							+ line3
							+ line4
							+ line5 + line6 + line7);
					startActivity(Intent.createChooser(emailIntent,
							"FeedBack Us"));
				}
			});

			LinearLayout rating = (LinearLayout) v1.findViewById(R.id.rate);
			rating.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String res = mActivity.getPackageName();

					Log.i("rateapp", "res" + res);

					String url = (String) "http://www.amazon.com/gp/mas/dl/android?p="
							+ res;

					Intent i1 = new Intent(Intent.ACTION_VIEW);

					i1.setData(Uri.parse(url));

					startActivity(i1);
				}
			});

			

			LinearLayout htuse = (LinearLayout) v1
					.findViewById(R.id.howtousesetting);

			// This row shares dialogweb and dispdlg with htuselistener, so whichever was tapped
			// last sets the WebViewClient that shows the dialog.
			htuse.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("QUIZ_TIMER_STOP", "tester");
					Log.i("QUIZ_TIMER_STOP", "tester");
					Log.i("QUIZ_TIMER_STOP", "tester");
					String myurl = "file:///android_asset/w00to00use_1.html";
					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);
					dialogweb.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							Log.i("inside Page finsih ", " ");
							dispdlg.setCanceledOnTouchOutside(true);
							dispdlg.show();
						}

					});

				}
			});
			
			LinearLayout relatedappsbtn = (LinearLayout) v1.findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
					
				}
			});
			
						
			mDlg.show();
			// mDlg is already shown directly above, so nothing is returned to the framework.
			dialog = null;
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);

		menuOut = !menuOut;

		// When the flip leaves menuOut false, the menu is hidden and one more leftward slide is
		// started with this same listener, so this method runs again when that slide ends and
		// flips menuOut once more.
		if (!menuOut) {
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation(0, -left, 0, 0);

			animParams.init(0, 0, w, h);
			anim.setDuration(600);
			anim.setAnimationListener(this);
			anim.setFillAfter(true);
			app.startAnimation(anim);

		}

		// Moves the front layout to the bounds stored in animParams; this runs after every
		// animation end, whichever branch ran.
		layoutApp(menuOut);

	}

	/**
	 * Gives app the bounds stored in animParams and clears its animation, so the fill-after shift
	 * is not drawn on top of the new position. Example: left 358, w 1280 and h 800 give [358, 0,
	 * 1638, 800].
	 */
	void layoutApp(boolean menuOut) {
		System.out.println("layout [" + animParams.left + ","
				+ animParams.top + "," + animParams.right + ","
				+ animParams.bottom + "]");
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		app.clearAnimation();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		System.out.println("onAnimationRepeat");
	}

	@Override
	public void onAnimationStart(Animation animation) {
		System.out.println("onAnimationStart");

	}

	/**
	 * A plain holder for the target rectangle of the front layout, written by init just before an
	 * animation and read by layoutApp when it ends.
	 */
	static class AnimParams {

		void init(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		int left;
		int top;
		int right;
		int bottom;
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);

		mOrient = config.orientation;
		if (mOrient == 2) {
			System.gc();

			setContentView(R.layout.first_innovation_land);
			/**** Initialize button ****/

			projectilebtn = (ImageButton) findViewById(R.id.spm);
			projectilebtn.setOnClickListener(projectilelistener);
			drawbtn = (ImageButton) findViewById(R.id.draw);
			drawbtn.setOnClickListener(drawlistener);

			explorebtn = (ImageButton) findViewById(R.id.explore);
			explorebtn.setOnClickListener(explorelistener);

			scratchbtn = (ImageButton) findViewById(R.id.scratch);
			scratchbtn.setOnClickListener(scratchlistener);

			animbtn = (ImageButton) findViewById(R.id.animation);
			animbtn.setOnClickListener(animationlistener);

			mathracer = (ImageButton) findViewById(R.id.projectilemotion);
			mathracer.setOnClickListener(mathracerlistener);

			/******* Add click listener ******/

			swap = (ImageButton) findViewById(R.id.setting);
			// A new ClickListener is bound to the new settings button, and menu and app now refer
			// to the views of the new layout.
			swap.setOnClickListener(new ClickListener());

			menu = findViewById(R.id.backlayout);
			app = findViewById(R.id.frontlayout);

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
			
			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);

			relatedappsbtn.setOnClickListener(relatedapplistener);


			home = (ImageButton) findViewById(R.id.gotohome);
			home.setOnClickListener(homeonclicklistener);

			navBtn = (ImageButton) findViewById(R.id.navigation);
			navBtn.setOnClickListener(navigationclick);

			mBtn = (ImageButton) findViewById(R.id.otherapps);
			mBtn.setOnClickListener(takeToQuizmineapps);

			// hiddenlayout starts with whatever visibility the new layout gives it, while nav
			// keeps its earlier value.
			hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);

			nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
			nav1.setOnClickListener(gotoflashcard);

			nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
			nav2.setOnClickListener(gototutorial);

			nav3 = (ImageButton) findViewById(R.id.quiznavigation);
			nav3.setOnClickListener(gotoquiz);

			nav4 = (ImageButton) findViewById(R.id.labnavigation);
			nav4.setOnClickListener(relatedApps);

			nav5 = (ImageButton) findViewById(R.id.videonavigation);
			nav5.setOnClickListener(gotovideo);

			nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
			nav6.setOnClickListener(innovationlistner);
			calcbtn = (ImageButton) findViewById(R.id.calculator);
			calcbtn.setOnClickListener(calclistener);

			/************************/
		} else {
			setContentView(R.layout.first_innovation_port);
			/**** Initialize button ****/

			projectilebtn = (ImageButton) findViewById(R.id.spm);
			projectilebtn.setOnClickListener(projectilelistener);
			drawbtn = (ImageButton) findViewById(R.id.draw);
			drawbtn.setOnClickListener(drawlistener);

			explorebtn = (ImageButton) findViewById(R.id.explore);
			explorebtn.setOnClickListener(explorelistener);

			scratchbtn = (ImageButton) findViewById(R.id.scratch);
			scratchbtn.setOnClickListener(scratchlistener);

			animbtn = (ImageButton) findViewById(R.id.animation);
			animbtn.setOnClickListener(animationlistener);

			mathracer = (ImageButton) findViewById(R.id.projectilemotion);
			mathracer.setOnClickListener(mathracerlistener);

			/******* Add click listener ******/

			swap = (ImageButton) findViewById(R.id.setting);
			swap.setOnClickListener(new ClickListener());

			menu = findViewById(R.id.backlayout);
			app = findViewById(R.id.frontlayout);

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
			
			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);

			relatedappsbtn.setOnClickListener(relatedapplistener);

			

			home = (ImageButton) findViewById(R.id.gotohome);
			home.setOnClickListener(homeonclicklistener);

			navBtn = (ImageButton) findViewById(R.id.navigation);
			navBtn.setOnClickListener(navigationclick);

			mBtn = (ImageButton) findViewById(R.id.otherapps);
			mBtn.setOnClickListener(takeToQuizmineapps);

			hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);

			nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
			nav1.setOnClickListener(gotoflashcard);

			nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
			nav2.setOnClickListener(gototutorial);

			nav3 = (ImageButton) findViewById(R.id.quiznavigation);
			nav3.setOnClickListener(gotoquiz);

			nav4 = (ImageButton) findViewById(R.id.labnavigation);
			nav4.setOnClickListener(relatedApps);

			nav5 = (ImageButton) findViewById(R.id.videonavigation);
			nav5.setOnClickListener(gotovideo);

			nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
			nav6.setOnClickListener(innovationlistner);
			calcbtn = (ImageButton) findViewById(R.id.calculator);
			calcbtn.setOnClickListener(calclistener);

		}

		// Done after either branch, so the sound button in the new layout gets its listener and an
		// icon that matches Global.isSoundPlay.
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		if (Global.isSoundPlay)
			sound.setImageResource(R.drawable.soundoff);
		else
			sound.setImageResource(R.drawable.soundon);

	}

	@Override
	public void onBackPressed() {
	
			super.onBackPressed();
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.First"), 1);
			finish();
	}
}
