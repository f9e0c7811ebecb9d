/*
 * Shows the flash-card topics as a cover flow and a gallery of images, both read from the
 * FlashItems table of a database file named after AppGlobalClass.currentApp, and opens the
 * flash-card screen for the tapped topic. Before it starts that screen, a click handler stores the
 * topic in Global.covervalue and fills Global.m_al_quiz with the topic's page numbers, either in
 * order or shuffled by randomize when the static randomBol toggle is on. A settings panel is
 * revealed by sliding the front layout sideways with a TranslateAnimation; the activity is its own
 * animation listener, and onAnimationEnd flips menuOut and moves the layout to the bounds held in
 * animParams. Other handlers switch the SoundFile names, open links, a feedback e-mail, a help
 * page in a WebView dialog, or other screens by intent action. onConfigurationChanged inflates the
 * layout for the new orientation and repeats the onCreate wiring, because every view field still
 * points at the old layout until it does.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.selection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * playmediaactual is called by most click handlers but is not declared here, so it is inherited
 * through the PlaySound superclass; implementing AnimationListener lets the slide animations
 * report back to this activity.
 */
public class FlashfirstTab extends PlaySound implements AnimationListener {
	RelativeLayout relativeLayout;

	Animation anim;
	CoverFlow coverFlow;
	Gallery gallery;
	View app;
	View menu;
	/**
	 * Holds the cursor from the most recent getDatabaseInfo call, from either adapter.
	 */
	Cursor cr;
	private Cursor mCr;
	/**
	 * w and h are the measured width and height of the front layout, captured on each settings
	 * click and used as the right and bottom bounds of the slid layout.
	 */
	int w;
	int h;
	/**
	 * Horizontal slide distance in pixels, worked out from orientation and screen size in
	 * ClickListener and reused by onAnimationEnd for the return slide.
	 */
	int left;
	private ImageButton swap;
	Context context1;
	private Context ctx;
	ImageButton nav1;
	ImageButton nav2;
	ImageButton nav3;
	ImageButton nav4;
	ImageButton nav5;
	ImageButton nav6;;
	ImageButton imageButton1;
	ImageButton imageButton2;
	ImageButton sbtn;
	LinearLayout m_linerar_mainarea;

	RelativeLayout hiddenlayout;
	ImageButton mBtn;
	ImageButton navBtn;
	private Context mContext;
	private Activity mActivity;

	boolean flag = true;
	private ListView mLV;
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private ImageView[] mImages;
	private ImageView[] mImages1;
	private DBHelper myDBHelper = null;
	/**
	 * Not read or written anywhere in this activity's methods.
	 */
	int globalPos = 0;
	Random m_random = new Random();
	private int m_randomnumquiz;
	private int m_counter;
	static int incrementNum = 0;
	/**
	 * Drawable names from the fifth column (index 4) of each FlashItems row; each getDatabaseInfo
	 * call appends to it and nothing here clears it.
	 */
	ArrayList<String> dataimage = new ArrayList<String>();
	/**
	 * Page count for each topic, from the seventh column (index 6). Each adapter constructor
	 * appends a full set of rows, so after onCreate the list holds two copies; the click handlers
	 * index it with pos below mImageIds.length and so read the first copy.
	 */
	ArrayList<Integer> pageimages = new ArrayList<Integer>();
	/**
	 * Static, so the shuffle choice survives finish() and carries over to the next instance of
	 * this activity in the same process; randomlistener toggles it and mirrors it into
	 * Global.random.
	 */
	public static boolean randomBol = false;

	/**
	 * Drawable resource ids, one per FlashItems row, in row order; reassigned by whichever adapter
	 * constructor ran last, which in onCreate is ImageAdapter1.
	 */
	public Integer[] mImageIds;

	/**
	 * Row count of FlashItems as of the last getDatabaseInfo call.
	 */
	int TotalimageCount = 0;

	/**
	 * Current orientation from the resource configuration; decides the layout in onCreate and
	 * onConfigurationChanged and the slide ratio in ClickListener.
	 */
	private int mOrient;

	/**
	 * Dialog id handled by onCreateDialog; any other id builds nothing.
	 */
	private static final int SETTING = 7;

	/**
	 * Title-less dialog that hosts dialogweb; htuselistener shows it only after the page has
	 * finished loading.
	 */
	private Dialog dispdlg;

	private WebView dialogweb;

	private AppsDBHelper moreappsDB = null;
	/**
	 * Counts layout inflations: onCreate adds one only in landscape, while onConfigurationChanged
	 * adds one in either orientation.
	 */
	int m_mode_counter = 0;

	private List<Map<String, Object>> moreListData;
	private List<String> moreParent, moreLink, moreImage;

	private LinearLayout email;
	private LinearLayout fb;
	private LinearLayout youtube;
	private LinearLayout htuse;
	private LinearLayout rating;
	private LinearLayout relatedappsbtn;
	private ImageButton sound;

	private TextView innovationtitle;

	/**
	 * True while hiddenlayout is hidden, so the next navigation click shows it; navigationclick
	 * flips it after each click.
	 */
	private boolean nav = true;
	ImageButton randomButton;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The orientation is read before any layout is set, because it picks between the landscape
		// and the portrait layout files.
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		// A failure in this block is only logged; onCreate then goes on to look up views in
		// whatever content view is set.
		try {

			Log.i("call first if", "here");

			if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				Log.i("111", "11");

				setContentView(R.layout.activity_main);
				m_mode_counter++;

			} else {
				Log.i("222", "22");
				setContentView(R.layout.activity_main_portrait);

			}
			mActivity = this;
			ctx = this;
			// The dialog and its WebView are built once here with JavaScript enabled and reused by
			// each help click, which only loads a page and shows the dialog.
			dispdlg = new Dialog(ctx);
			dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dispdlg.setContentView(R.layout.finaldlg);
			dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);

			dialogweb.getSettings().setJavaScriptEnabled(true);
			dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			dialogweb.scrollTo(0, 0);

			CoverFlow l = (CoverFlow) findViewById(R.id.coverflowReflect);
			Log.i("111", "111" + l);

		} catch (Exception e) {
			e.printStackTrace();
			Log.i("error", "occured");
		}

		mContext = this;

		hiddenlayout = (RelativeLayout) this.findViewById(R.id.hiddenlay);
		ImageButton home = (ImageButton) this.findViewById(R.id.homenew);
		home.setOnClickListener(homeonclicklistener);
		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);
		mDlg = new Dialog(mContext);

		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		// Prepares the more-apps database; an IOException is printed and startup continues.
		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The six navigation buttons live inside hiddenlayout, which navigationclick shows and
		// hides.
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

		// The settings button slides the front layout (app) to reveal menu behind it; both views
		// must be found here because ClickListener and onAnimationEnd use them.
		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);

		sound = (ImageButton) this.findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The sound icon starts out matching the global sound flag, which soundlistener flips
		// later.
		if (Global.isSoundPlay) {
			// ON:
			sound.setImageResource(R.drawable.soundon);
		} else {
			// OFF :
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
		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		randomButton = (ImageButton) findViewById(R.id.randomization);

		// The ImageAdapter constructor reads the database and sets mImageIds, so the adapter must
		// be built before any click handler or getView uses that array.
		coverFlow = (CoverFlow) findViewById(R.id.coverflowReflect);
		coverFlow.setAdapter(new ImageAdapter(FlashfirstTab.this));
		// Starts on the third item; a negative spacing of -70 makes neighbouring covers overlap,
		// and each fling settles over 1000 ms.
		coverFlow.setSelection(2);
		coverFlow.setSpacing(-70);
		coverFlow.setAnimationDuration(1000);

		// Clears any page list left by an earlier topic so a stale list is not passed on if no
		// topic is tapped.
		try {
			Global.m_al_quiz.clear();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		gallery = (Gallery) findViewById(R.id.gallery1);

		// Building ImageAdapter1 reads the database a second time, reassigning mImageIds and
		// appending another set of rows to dataimage and pageimages.
		gallery.setAdapter(new ImageAdapter1(FlashfirstTab.this));

		gallery.setSelection(2);

		gallery.setSpacing(10);

		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {

				// ImageAdapter1 reports the real row count, so gallery positions stay below
				// mImageIds.length and this wrap-around guard leaves pos as it is.
				if (pos >= mImageIds.length)
					pos = pos % mImageIds.length;

				Global.covervalue = pos;
				Log.e(" ---images=======>", Global.m_al_quiz
						+ "value-----------------------"
						+ String.valueOf(pageimages.get(pos)));
				// Fills the page list with 1..n for the chosen topic; with n = 4 from pageimages
				// it becomes [1, 2, 3, 4].
				Global.m_al_quiz.clear();
				for (int k = 0; k < pageimages.get(pos).intValue(); k++) {
					Global.m_al_quiz.add(k + 1);
				}
				// When shuffling is on, the ordered list is thrown away and randomize refills it
				// from empty, which its duplicate check needs.
				if (randomBol == true) {
					Global.m_al_quiz.clear();
					Log.e("Randomization======", "using------------in gallery");
					randomize(pos);
				}
				// The flash screen gets the topic index as the tagid extra, and this activity
				// finishes so it is not left underneath.
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.flash").putExtra("tagid", pos), 1);
				finish();

			}
		});
		randomButton.setOnClickListener(randomlistener);

		// The cover flow reports positions up to Integer.MAX_VALUE, so they are reduced modulo the
		// image count: with 5 images, position 12 becomes 12 % 5 = 2, the third topic.
		coverFlow.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {

				if (pos >= mImageIds.length)
					pos = pos % mImageIds.length;

				Global.covervalue = pos;
				Log.e(" ---images=======>", Global.m_al_quiz
						+ "value-----------------------"
						+ String.valueOf(pageimages.get(pos)));
				Global.m_al_quiz.clear();
				for (int k = 0; k < pageimages.get(pos).intValue(); k++) {
					Log.e("not randam list---------------",
							"using=====================00000");
					Global.m_al_quiz.add(k + 1);
				}

				if (randomBol == true) {
					Global.m_al_quiz.clear();
					Log.e("Randomization======", "using------------in gallery");
					randomize(pos);
				}

				startActivityForResult(
						new Intent("com.msofficethirdteen.tab.action.flash").putExtra("tagid", pos), 1);

				finish();

			}

		});

	}

	/**
	 * Target bounds for the front layout once the current slide ends; ClickListener and
	 * onAnimationEnd set them before starting an animation.
	 */
	AnimParams animParams = new AnimParams();

	boolean menuOut = false; // whether the settings menu is slid out

	// -------------------------------------------------------------------------
	// Animation Listener methods
	// -------------------------------------------------------------------------
	void layoutApp(boolean menuOut) {
		// Places app at the stored bounds and then drops its animation; setFillAfter keeps the
		// translated drawing in place, so clearing it after the real layout move stops the offset
		// from being applied twice.
		System.out.println("layout [" + animParams.left + "," + animParams.top
				+ "," + animParams.right + "," + animParams.bottom + "]");
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		app.clearAnimation();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		// Each finished slide flips menuOut; when it flips to false the menu is hidden and another
		// slide of -left is started with full-width bounds (0, 0, w, h), and the layout is then
		// moved to animParams in both cases.
		menuOut = !menuOut;

		if (menuOut == false) {
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation(0, -left, 0, 0);

			animParams.init(0, 0, w, h);

			anim.setDuration(600);
			anim.setAnimationListener(this); // add listener

			anim.setFillAfter(true);
			app.startAnimation(anim);
		}
		layoutApp(menuOut);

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
	 * Toggles the static shuffle flag and copies it into Global.random for other screens to read;
	 * no icon or toast changes here.
	 */
	View.OnClickListener randomlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (randomBol == false) {
				Log.e("Randomization======", "using------------");
				randomBol = true;

			} else {
				randomBol = false;
			}
			Global.random = randomBol;

		}
	};
	/**
	 * Returns to the screen for the First action and finishes this one, the same route as
	 * onBackPressed.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("readyfor", "fly");
			playmediaactual(SoundFile.APPBUTTONCLICK);

			startActivityForResult(
					new Intent("com.msofficethirdteen.tab.action.First"), 1);

			finish();

		}
	};

	/**
	 * Shows or hides the navigation strip and swaps the arrow icon; nav records which of the two
	 * happens next.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "marlo===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);
				if (nav) {
					navBtn.setImageResource(R.drawable.selectednavigationdown);
					hiddenlayout.setVisibility(View.VISIBLE);
				} else {
					navBtn.setImageResource(R.drawable.selectednavigation);
					hiddenlayout.setVisibility(View.GONE);
				}
				nav = !nav;

			} catch (Exception e) {
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "marlo");
			}
		}
	};

	/**
	 * Sound on or off is done by rewriting the shared SoundFile names, which later playmediaactual
	 * calls read.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			Log.i("------", ">brightlearn");
			System.gc();
			// Runs the slide-end step directly, which flips menuOut and re-lays out the front
			// layout before the sound change; the other settings-panel handlers begin the same
			// way.
			onAnimationEnd(anim);
			if (!Global.isSoundPlay) {
				// ON:
				playmediaactual(SoundFile.APPBUTTONCLICK);

				sound.setImageResource(R.drawable.soundoff);

				Log.i("on", "on");
				// Turning sound on restores each SoundFile name; the click sound plays before the
				// names are restored, with whatever APPBUTTONCLICK holds at that moment.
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
				// OFF:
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
	 * Opens the link held in the FACEBOOK_LINK string resource with ACTION_VIEW, leaving the
	 * choice of app to the system.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			onAnimationEnd(anim);
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">brightlearn");
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}
	};

	/**
	 * Same as fblistener but with the YOUTUBE_LINK string resource and no click sound.
	 */
	View.OnClickListener youtubelistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			onAnimationEnd(anim);

			Log.i("call inside", "listnere");

			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}
	};

	View.OnClickListener emaillistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			onAnimationEnd(anim);

			playmediaactual(SoundFile.APPBUTTONCLICK);

			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@brightlearn.example";

			// Version code and name come from this package's own PackageInfo; a
			// NameNotFoundException is only printed.
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String appNameCode = "Application Name: " + appName + "\n";
			String appCode = "Version Code: " + versionCode + "\n";
			String appNumber = "Version Name: " + versionName + "\n";
			String logicBase = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String model = "Phone Model " + Build.MODEL + "\n";
			String manufacturer = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			String version = "Software Version: " + Build.VERSION.RELEASE
					+ "\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			// The body is "Hi," then a blank line, a heading and seven lines: app name, version
			// code, version name, code base version from resources, phone model, manufacturer in
			// upper case and OS release.
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,"
					+ "\n\n" + "My Device Specification" + "\n" + appNameCode
					+ appCode + appNumber + logicBase + model + manufacturer
					+ version);

			// A chooser is used so the user picks the mail app; ACTION_SEND with text/plain
			// carries the recipient, subject and body as extras.
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};

	View.OnClickListener ratinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			onAnimationEnd(anim);
			playmediaactual(SoundFile.APPBUTTONCLICK);

			String res = mActivity.getPackageName();
			Log.i("nilo", "res" + res);
			// The store link is built from this app's package name passed as the p query
			// parameter, so it follows the installed package rather than a fixed id.
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + res;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}
	};

	View.OnClickListener htuselistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			onAnimationEnd(anim);
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Log.i("QUIZ_TIMER_STOP", "marlo");
			Log.i("QUIZ_TIMER_STOP", "marlo");
			Log.i("QUIZ_TIMER_STOP", "marlo");

			// Loads a local help page from the app's assets into the shared dialog WebView,
			// scrolled back to the top first.
			String myurl = "file:///android_asset/w00to00use_1.html";
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			// The dialog is shown from onPageFinished, so it appears only once the page has
			// loaded; touching outside it closes it.
			dialogweb.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {
					Log.i("inside Page finsih ", " ");
					dispdlg.setCanceledOnTouchOutside(true);
					dispdlg.show();
				}
			});

		}
	};

	/**
	 * Starts the related-apps screen without finishing, so this screen stays underneath, unlike
	 * relatedApps.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			onAnimationEnd(anim);
			playmediaactual(SoundFile.APPBUTTONCLICK);

			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);

		}
	};

	/**
	 * Opens the innovation screen and finishes this one.
	 */
	View.OnClickListener innovationlistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.INNOVATIONTAB"), 1);
			finish();

		}
	};
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);

			// These two globals are set before the start so the playsound screen can read which
			// list to show.
			Global.innoORmoreedu = false;
			Global.setting_or_moreapps = "more";

			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);
		}
	};
	/**
	 * Starts the same playsound screen as takeToQuizmineapps but leaves Global.innoORmoreedu and
	 * Global.setting_or_moreapps as they were.
	 */
	View.OnClickListener settinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "marlo=====");
			startActivityForResult(
					new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
					1);
		}
	};
	/**
	 * Flash cards are this screen, so the button only plays the click and shows a toast.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(ctx, "You are already in Review section", Toast.LENGTH_LONG)
					.show();
		}
	};
	/**
	 * Tutorial, quiz, video and related-apps navigation each start their screen by intent action
	 * and finish this one.
	 */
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
	View.OnClickListener relatedApps = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			finish();
		}
	};

	/**
	 * Starts the slide that opens or closes the settings panel, choosing its distance from
	 * orientation and physical screen size.
	 */
	class ClickListener implements OnClickListener {
		public void onClick(View v) {
			System.gc();
			System.out.println("onClick " + new Date());
			
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;
			FlashfirstTab me = FlashfirstTab.this;
			context1 = me;
			double x, y, screenInches;

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			// Screen diagonal in inches from pixels and dpi: 1280x800 px at 213 dpi gives 6.01 and
			// 3.76 inches, and sqrt(36.1 + 14.1) is about 7.1, so the small-screen branch is
			// taken.
			x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			screenInches = Math.sqrt(x + y);
			Log.d("debug", "Screen inches : " + screenInches);
			Double.toString(screenInches);

			getWindowManager().getDefaultDisplay();
			// Measured sizes are read at click time because the view has been laid out by then;
			// they become the bounds in animParams.
			w = app.getMeasuredWidth();
			h = app.getMeasuredHeight();

			// Slide distance depends on orientation and screen size
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				
				if(screenInches<8){
					Log.i("inside land", "anim");
					left = (int) (app.getMeasuredWidth() * 0.35);
				}else{
					left = (int) (app.getMeasuredWidth() * 0.28);
				}

			} else {

				if(screenInches<8){
					Log.i("inside portrait", "anim");
					left = (int) (app.getMeasuredWidth() * 0.54);
				}else{
				left = (int) (app.getMeasuredWidth() * 0.40);
				}

			}

			// When closed, the menu is made visible and the layout slides right to (left, 0, left
			// + w, h); when open, it slides back by -left to (0, 0, w, h).
			if (menuOut == false) {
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
			anim.setAnimationListener(me);
			Log.i("me", "anim");

			// Fill-after keeps the final position drawn until onAnimationEnd moves the real layout
			// and clears the animation.
			anim.setFillAfter(true);

			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");

		}
	}

	/**
	 * Plain holder for the four layout bounds the front view receives at the end of a slide.
	 */
	static class AnimParams {
		int left, top, right, bottom;

		void init(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;

		}
	}

	/**
	 * The activity handles orientation changes itself, so it inflates the layout for the new
	 * orientation, resets the panel state and rebuilds both adapters and all listeners against the
	 * new views.
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		Log.i("Config", "changed");
		try {
			Resources appR = this.getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;
			// The new layout starts with the panel closed, so menuOut is set to match it.
			menuOut = false;

			Log.i("=======", "=====" + mOrient);
			// This branch and the portrait branch below repeat the onCreate wiring; only the
			// layout file differs.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

				setContentView(R.layout.activity_main);
				m_mode_counter++;

				mContext = this;

				hiddenlayout = (RelativeLayout) this
						.findViewById(R.id.hiddenlay);
				ImageButton home = (ImageButton) this.findViewById(R.id.homenew);
				home.setOnClickListener(homeonclicklistener);
				navBtn = (ImageButton) findViewById(R.id.navigation);
				navBtn.setOnClickListener(navigationclick);
				mBtn = (ImageButton) findViewById(R.id.otherapps);
				mBtn.setOnClickListener(takeToQuizmineapps);
				mDlg = new Dialog(mContext);

				mDlg1 = new Dialog(mContext);
				mDlg2 = new Dialog(mContext);
				moreappsDB = new AppsDBHelper(getApplicationContext());
				try {
					moreappsDB.createDataBase();
				} catch (IOException e) {
					e.printStackTrace();
				}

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

				swap = (ImageButton) findViewById(R.id.setting);
				swap.setOnClickListener(new ClickListener());
				menu = findViewById(R.id.backlayout);
				app = findViewById(R.id.frontlayout);

				sound = (ImageButton) this.findViewById(R.id.mainsound);
				sound.setOnClickListener(soundlistener);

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

				coverFlow = (CoverFlow) findViewById(R.id.coverflowReflect);
				coverFlow.setAdapter(new ImageAdapter(FlashfirstTab.this));
				coverFlow.setSelection(2);
				coverFlow.setSpacing(-70);
				coverFlow.setAnimationDuration(1000);

				try {
					Global.m_al_quiz.clear();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				gallery = (Gallery) findViewById(R.id.gallery1);

				gallery.setAdapter(new ImageAdapter1(FlashfirstTab.this));

				gallery.setSelection(2);

				gallery.setSpacing(10);

				gallery.setOnItemClickListener(new OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int pos, long id) {

						// Same topic click handling as in onCreate, rebuilt for the gallery of the
						// new layout.
						if (pos >= mImageIds.length)
							pos = pos % mImageIds.length;

						Global.covervalue = pos;
						Log.e(" ---images=======>", Global.m_al_quiz
								+ "value-----------------------"
								+ String.valueOf(pageimages.get(pos)));
						Global.m_al_quiz.clear();
						for (int k = 0; k < pageimages.get(pos).intValue(); k++) {
							Log.e("not randam list---------------",
									"using=====================00000");
							Global.m_al_quiz.add(k + 1);
						}
						if (randomBol == true) {
							Global.m_al_quiz.clear();
							Log.e("Randomization======",
									"using------------in gallery");
							randomize(pos);
						}
						startActivityForResult(
								new Intent(
										"com.msofficethirdteen.tab.action.flash").putExtra("tagid", pos),
								1);
						finish();

					}

				});

				// Cover-flow positions are again reduced modulo the image count before the topic
				// is chosen.
				coverFlow.setOnItemClickListener(new OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int pos, long id) {
						if (pos >= mImageIds.length)
							pos = pos % mImageIds.length;

						Global.covervalue = pos;
						Log.e(" ---images=======>", Global.m_al_quiz
								+ "value-----------------------"
								+ String.valueOf(pageimages.get(pos)));
						Global.m_al_quiz.clear();
						for (int k = 0; k < pageimages.get(pos).intValue(); k++) {
							Log.e("not randam list---------------",
									"using=====================00000");
							Global.m_al_quiz.add(k + 1);
						}
						if (randomBol == true) {
							Global.m_al_quiz.clear();
							Log.e("Randomization======",
									"using------------in gallery");
							randomize(pos);
						}
						startActivityForResult(
								new Intent(
										"com.msofficethirdteen.tab.action.flash").putExtra("tagid", pos),
								1);
						finish();
					}

				});

			} else {

				setContentView(R.layout.activity_main_portrait);
				m_mode_counter++;

				mContext = this;

				hiddenlayout = (RelativeLayout) this
						.findViewById(R.id.hiddenlay);
				ImageButton home = (ImageButton) this.findViewById(R.id.homenew);
				home.setOnClickListener(homeonclicklistener);
				navBtn = (ImageButton) findViewById(R.id.navigation);
				navBtn.setOnClickListener(navigationclick);
				mBtn = (ImageButton) findViewById(R.id.otherapps);
				mBtn.setOnClickListener(takeToQuizmineapps);
				mDlg = new Dialog(mContext);

				mDlg1 = new Dialog(mContext);
				mDlg2 = new Dialog(mContext);
				moreappsDB = new AppsDBHelper(getApplicationContext());
				try {
					moreappsDB.createDataBase();
				} catch (IOException e) {
					e.printStackTrace();
				}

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

				swap = (ImageButton) findViewById(R.id.setting);
				swap.setOnClickListener(new ClickListener());
				menu = findViewById(R.id.backlayout);
				app = findViewById(R.id.frontlayout);

				sound = (ImageButton) this.findViewById(R.id.mainsound);
				sound.setOnClickListener(soundlistener);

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

				coverFlow = (CoverFlow) findViewById(R.id.coverflowReflect);
				coverFlow.setAdapter(new ImageAdapter(FlashfirstTab.this));
				coverFlow.setSelection(2);
				coverFlow.setSpacing(-70);
				coverFlow.setAnimationDuration(1000);

				try {
					Global.m_al_quiz.clear();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				gallery = (Gallery) findViewById(R.id.gallery1);

				gallery.setAdapter(new ImageAdapter1(FlashfirstTab.this));

				gallery.setSelection(2);

				gallery.setSpacing(10);

				gallery.setOnItemClickListener(new OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int pos, long id) {

						if (pos >= mImageIds.length)
							pos = pos % mImageIds.length;

						Global.covervalue = pos;
						Log.e(" ---images=======>", Global.m_al_quiz
								+ "value-----------------------"
								+ String.valueOf(pageimages.get(pos)));
						Global.m_al_quiz.clear();
						for (int k = 0; k < pageimages.get(pos).intValue(); k++) {
							Log.e("not randam list---------------",
									"using=====================00000");
							Global.m_al_quiz.add(k + 1);
						}
						if (randomBol == true) {
							Global.m_al_quiz.clear();
							Log.e("Randomization======",
									"using------------in gallery");
							randomize(pos);
						}
						startActivityForResult(
								new Intent(
										"com.msofficethirdteen.tab.action.flash").putExtra("tagid", pos),
								1);
						finish();

					}

				});

				coverFlow.setOnItemClickListener(new OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int pos, long id) {
						if (pos >= mImageIds.length)
							pos = pos % mImageIds.length;

						Global.covervalue = pos;
						Log.e(" ---images=======>", Global.m_al_quiz
								+ "value-----------------------"
								+ String.valueOf(pageimages.get(pos)));
						Global.m_al_quiz.clear();
						for (int k = 0; k < pageimages.get(pos).intValue(); k++) {
							Log.e("not randam list---------------",
									"using=====================00000");
							Global.m_al_quiz.add(k + 1);
						}
						if (randomBol == true) {
							Global.m_al_quiz.clear();
							Log.e("Randomization======",
									"using------------in gallery");
							randomize(pos);
						}
						startActivityForResult(
								new Intent(
										"com.msofficethirdteen.tab.action.flash").putExtra("tagid", pos),
								1);
						finish();
					}

				});

			}

			// The shuffle button is wired after both branches, since each layout holds its own
			// copy of it.
			randomButton = (ImageButton) findViewById(R.id.randomization);
			randomButton.setOnClickListener(randomlistener);

		} catch (Exception e) {
			e.printStackTrace();
			Log.i("error", "occured");
		}

	}

	@Override
	protected void onPause() {

		super.onPause();

	}

	/**
	 * Builds the settings layout into the shared mDlg and shows it; the method returns null for
	 * SETTING and for any other id.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case SETTING:
			LayoutInflater factory = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = factory.inflate(R.layout.setting, null, false);
			// The content view is replaced on each call, and the layout's own buttons get fresh
			// listeners that repeat the settings-panel actions without the slide step.
			mDlg.setContentView(v1);

			Log.i("------", ">");
			LinearLayout fb = (LinearLayout) v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("------", ">brightlearn");
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);

				}
			});
			LinearLayout email = (LinearLayout) v1.findViewById(R.id.email);
			email.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);

					String appName = (String) getText(R.string.app_name1);
					String subject = "Feedback for " + appName
							+ " application";
					String emailAddress = "team@brightlearn.example";

					// Builds the same device-details feedback e-mail as emaillistener.
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(
								getPackageName(), 0);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					String appNameCode = "Application Name: " + appName + "\n";
					String appCode = "Version Code: " + versionCode + "\n";
					String appNumber = "Version Name: " + versionName + "\n";
					String logicBase = "Code Base Version: "
							+ (String) getText(R.string.code_base_version) + "\n";
					String model = "Phone Model " + Build.MODEL + "\n";
					String manufacturer = "Phone Manufacturer: "
							+ Build.MANUFACTURER.toUpperCase() + "\n";
					String version = "Software Version: "
							+ Build.VERSION.RELEASE + "\n";

					Intent emailIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							subject);

					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
							"Hi," + "\n\n" + "My Device Specification" + "\n"
									+ appNameCode + appCode + appNumber
									+ logicBase + model + manufacturer + version);

					startActivity(Intent.createChooser(emailIntent,
							"FeedBack Us"));

				}
			});
			LinearLayout rating = (LinearLayout) v1.findViewById(R.id.rate);
			rating.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);

					String res = mActivity.getPackageName();
					Log.i("nilo", "res" + res);
					String url = "http://www.amazon.com/gp/mas/dl/android?p="
							+ res;
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);

				}
			});
			LinearLayout htuse = (LinearLayout) v1
					.findViewById(R.id.howtousesetting);
			// Uses the same shared WebView dialog as htuselistener, shown once the asset page has
			// loaded.
			htuse.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);

					Log.i("QUIZ_TIMER_STOP", "marlo");
					Log.i("QUIZ_TIMER_STOP", "marlo");
					Log.i("QUIZ_TIMER_STOP", "marlo");

					String myurl = "file:///android_asset/w00to00use_1.html";

					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);
					dialogweb.setWebViewClient(new WebViewClient() {
						public void onPageFinished(WebView view, String url) {
							Log.i("inside Page finsih ", " ");
							dispdlg.setCanceledOnTouchOutside(true);
							dispdlg.show();
						}
					});

				}
			});

			LinearLayout relatedappsbtn = (LinearLayout) v1
					.findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					playmediaactual(SoundFile.APPBUTTONCLICK);
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);

				}
			});
			// mDlg is shown here rather than returned.
			mDlg.show();
			break;
		default:
			break;

		} // Switchcase end
		return null;
	}

	// Fills Global.m_al_quiz with the page numbers 1..count in random order
	public void randomize(int pos) {
		// Each draw is in 0..n; 0 is redrawn with k stepped back so it is not counted, and repeats
		// are redrawn too. With n = 3, draws 2, 0, 2, 3, 1 give [2, 3, 1], and the loop stops once
		// the list holds n numbers. The caller must clear the list first, or old entries count
		// towards n.
		m_randomnumquiz = m_random.nextInt(pageimages.get(pos).intValue() + 1);
		for (int k = 0; k <= pageimages.get(pos).intValue(); k++) {

			Log.e("", "value of=============================" + m_randomnumquiz);
			if (m_randomnumquiz == 0) {

				m_randomnumquiz = m_random
						.nextInt(pageimages.get(pos).intValue() + 1);
				k--;
				Log.e("", "value of============================="
						+ m_randomnumquiz);

			} else {
				if (Global.m_al_quiz.size() == pageimages.get(pos)
						.intValue()) {
					break;
				}
				if (Global.m_al_quiz.contains(m_randomnumquiz)) {
					k--;
					m_randomnumquiz = m_random.nextInt(pageimages.get(pos)
							.intValue() + 1);
				} else {
					Global.m_al_quiz.add(m_randomnumquiz);
					m_randomnumquiz = m_random.nextInt(pageimages.get(pos)
							.intValue() + 1);
				}

				Log.e(" ---images=======>", Global.m_al_quiz + "");
			}
		}
		Log.e(" ---images=======>>>>>>>>>>>>>>>>>>>>", Global.m_al_quiz + "");

	}

	/**
	 * Back goes to the First screen by intent and finishes this one instead of simply popping the
	 * stack.
	 */
	@Override
	public void onBackPressed() {
		startActivityForResult(new Intent(
				"com.msofficethirdteen.tab.action.First"), 1);
		finish();
		
	}

	/**
	 * The lifecycle methods from here on only call super and log a marker.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i("1", "1");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i("2", "2");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i("3", "3");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i("4", "4");
	}

/**
 * Adapter for the cover flow: it wraps the rows into a count that is practically endless by
 * reducing each position modulo the image count.
 */
public class ImageAdapter extends BaseAdapter {

		
		    int mGalleryItemBackground;
		    ImageView i; 
		    public ImageAdapter(Context c) {
		        mContext = c;
		        // Reading the database here assigns the outer mImageIds and sizes mImages to
		        // match, so getView can index both.
		        mImageIds = getDatabaseInfo();
		        mImages = new ImageView[mImageIds.length];
		        
		    }
			 /**
			  * Returns one drawable id per FlashItems row in row order and, along the way, appends
			  * each row's image name and page count to the outer lists.
			  */
			 public Integer[] getDatabaseInfo()
		    	{
		    		myDBHelper = new DBHelper(mContext, "menu_"+AppGlobalClass.currentApp+".db");
		    		try {
		    			myDBHelper.createDataBase();
		    		} catch (IOException e) {
		    			
		    			e.printStackTrace();
		    		}
		    		
						// When Global.isDeviceNook equals "nook" ignoring case, the helper's
						// readable database is used; otherwise the file is opened read-write from
						// external storage under a folder named after the last segment of the
						// package name, here msofficethirdteen, then
						// /databases/menu_<currentApp>.db.
						SQLiteDatabase db = Global.isDeviceNook.equalsIgnoreCase("nook") ? myDBHelper.getReadableDatabase() : SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName().substring(mContext.getPackageName().lastIndexOf(".") + 1) + "/databases/menu_" + AppGlobalClass.currentApp + ".db", null, SQLiteDatabase.OPEN_READWRITE);
				cr = db.rawQuery("select  * from FlashItems", null);
	            
				cr.moveToFirst();
				
	            	Log.e("", "---------------************============>" + cr.getCount());
	            	TotalimageCount=cr.getCount();
					// This local array shadows the field of the same name; the field is only set
					// from the constructor's return value.
					Integer[] mImageIds = new Integer[cr.getCount()];
					Log.e("", "-=-=--=-=-=_++_+_+_+_+_+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" + mImageIds);
				
					for (int i = 0; i < mImageIds.length; i++) {
							
						// Drawables are looked up by name from column 4; getIdentifier returns 0
						// when no drawable has that name, and that 0 is stored as the id.
						int id = getResources().getIdentifier(cr.getString(4), "drawable",mContext.getPackageName());
							
						
						Log.e("", "---------------============>" + id);
						mImageIds[i] = id;
					String s= cr.getString(4);
					dataimage.add(s);
					// The cursor is advanced only after both columns are read, keeping the id,
					// name and page count of the same row together.
					pageimages.add(cr.getInt(6));
					cr.moveToNext();
					}

					return mImageIds;
		    			
		    		}
		    
		    /**
		     * Builds a mirrored-reflection version of each image and stores it in mImages as an
		     * ImageView.
		     */
		    public boolean createReflectedImages() {
		    	//The gap we want between the reflection and the original image
		        final int reflectionGap = 4;
		        
		        int index = 0;
		        for (int i = 0; i < mImageIds.length; i++) {   	
		        	
		            Bitmap originalImage = BitmapFactory.decodeResource(getResources(), mImageIds[i]);
		            int width = originalImage.getWidth();
		            int height = originalImage.getHeight();
		            
		            //This will not scale but will flip on the Y axis
		            Matrix matrix = new Matrix();
		            // A scale of (1, -1) flips vertically without resizing; only the bottom half
		            // of the source is copied, so a 200x300 image gives a 200x150 reflection and a
		            // 200x450 result.
		            matrix.preScale(1, -1);
		            
		            //Create a Bitmap with the flip matrix applied to it.
		            //We only want the bottom half of the image.
		            Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, height/2, width, height/2, matrix, false);		    		      
		            
		            //Create a new bitmap with same width but taller to fit reflection
		            Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height + height/2), Config.ARGB_8888);
		           
		            //Create a new Canvas with the bitmap that's big enough for
		            //the image plus gap plus reflection
		            Canvas canvas = new Canvas(bitmapWithReflection);
		            //Draw in the original image
		            canvas.drawBitmap(originalImage, 0, 0, null);
		            //Draw in the gap
		            Paint deafaultPaint = new Paint();
		            // Paints the 4 px strip between the image and its reflection with a default
		            // Paint.
		            canvas.drawRect(0, height, width, height + reflectionGap, deafaultPaint);
		            //Draw in the reflection
		            canvas.drawBitmap(reflectionImage,0, height + reflectionGap, null);
		            
		            //Create a shader that is a linear gradient that covers the reflection
		            Paint paint = new Paint(); 
		            // The gradient runs from partly opaque white to fully transparent, and DST_IN
		            // keeps the reflection only as far as the gradient's alpha allows, so it fades
		            // out downwards.
		            LinearGradient shader = new LinearGradient(0, originalImage.getHeight(), 0, 
		            		bitmapWithReflection.getHeight() + reflectionGap, 0x70ffffff, 0x00ffffff, 
		            		TileMode.CLAMP); 
		            //Set the paint to use this shader (linear gradient)
		            paint.setShader(shader); 
		            //Set the Transfer mode to be porter duff and destination in
		            paint.setXfermode(new PorterDuffXfermode(Mode.DST_IN)); 
		            //Draw a rectangle using the paint with our linear gradient
		            canvas.drawRect(0, height, width, 
		            		bitmapWithReflection.getHeight() + reflectionGap, paint); 
		            
		            ImageView imageView = new ImageView(mContext);
		    
		            imageView.setImageBitmap(bitmapWithReflection);
		            
		    		// Fixed 320x480 pixel item size, padded more at the top (100 px) than at the
		    		// other sides.
		    		Gallery.LayoutParams imgLayout = new Gallery.LayoutParams(320,480);
		    		imageView.setLayoutParams(imgLayout);
		    		imageView.setPadding(30, 100, 20, 20);
		    		
		            mImages[index++] = imageView;	 //Index is increased here
		            
		            Log.e("-=-=-=-=-=>>>>>>>>>>>>>>>>>>>", " "+index+i);
		            
		            if(i==4){
		            index=0;
		            i=0;
		            }
		        }//for loop closed 	            
		        return true;
		    }
		    

		    // Effectively endless so the cover flow wraps around
		    public int getCount() {
		    	// The count is kept this high so the cover flow can scroll on in both directions;
		    	// every position is then reduced modulo the real image count.
		    	return Integer.MAX_VALUE;
		        	
		    }

		    /**
		     * Returns the wrapped index, not a drawable id: with 5 images, position 7 gives 2.
		     */
		    public Object getItem(int position) {
		    	
		    	if(position>= mImageIds.length)
					position = position % mImageIds.length;
		    	
		    	return position;
		    }

		    public long getItemId(int position) {
		    	if(position>= mImageIds.length)
					position = position % mImageIds.length;
		    	
		    	return position;
		    }
		    
		    /**
		     * A new ImageView is made on each call and convertView is not reused; the image is
		     * shown at 380x450 px, scaled down to fit if needed.
		     */
		    public View getView(int position, View convertView, ViewGroup parent) {
		    	
		    	 i = new ImageView(mContext);
		    	
		    	if(position>= mImageIds.length)
					position = position % mImageIds.length;
		    	
		    	 Log.e("", "--------------->" + position+"  ==========>"+i.getScaleType());
		    	 i.setImageResource(mImageIds[position]);
		    	 i.setLayoutParams(new Gallery.LayoutParams(380,450));
		    	
		    	 i.setScaleType(ScaleType.CENTER_INSIDE);
		    	 
		    	 Log.e("", "--------------->" + position+"  ==========>"+i.getScaleType());
		     
		    	    BitmapDrawable drawable = (BitmapDrawable)i.getDrawable();
		    	    
		    	    if(position==4)
		    	    	new ImageAdapter(mContext);
		    	    
		        return i;
		    }
		    
		}

	/**
	 * Adapter for the flat gallery: a finite list with one item per FlashItems row and no
	 * wrap-around.
	 */
	public class ImageAdapter1 extends BaseAdapter {
		ImageView i;
		int mGalleryItemBackground;

		public ImageAdapter1(Context c) {
			mContext = c;

			// Reading the database here overwrites mImageIds again and appends another set of rows
			// to dataimage and pageimages.
			mImageIds = getDatabaseInfo();

			mImages = new ImageView[mImageIds.length];

		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		/**
		 * Same database read as ImageAdapter.getDatabaseInfo, with the same choice of database
		 * file and the same lists appended to.
		 */
		public Integer[] getDatabaseInfo() {
			myDBHelper = new DBHelper(mContext, "menu_" + AppGlobalClass.currentApp
					+ ".db");
			try {
				myDBHelper.createDataBase();
			} catch (IOException e) {

				e.printStackTrace();
			}

			SQLiteDatabase db = Global.isDeviceNook.equalsIgnoreCase("nook") ? myDBHelper.getReadableDatabase() : SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName().substring(mContext.getPackageName().lastIndexOf(".") + 1) + "/databases/menu_" + AppGlobalClass.currentApp + ".db", null, SQLiteDatabase.OPEN_READWRITE);
			cr = db.rawQuery("select  * from FlashItems", null);

			cr.moveToFirst();

			Log.e("", "---------------************============>" + cr.getCount());
			TotalimageCount = cr.getCount();
			Integer[] mImageIds = new Integer[cr.getCount()];
			Log.e("", "-=-=--=-=-=_++_+_+_+_+_+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
							+ mImageIds);

			for (int i = 0; i < mImageIds.length; i++) {

				int id = getResources().getIdentifier(cr.getString(4),
						"drawable", mContext.getPackageName());

				Log.e("", "---------------============>" + id);
				mImageIds[i] = id;
				String s = cr.getString(4);
				dataimage.add(s);
				pageimages.add(cr.getInt(6));
				cr.moveToNext();
			}

			return mImageIds;

		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returns the real row count, so gallery positions run from 0 to length - 1.
		 */
		public int getCount() {
			return mImageIds.length;
		}

		/**
		 * Each item fits within 300x300 px; adjustViewBounds keeps the aspect ratio, so a 600x400
		 * image is shown at 300x200.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i = new ImageView(mContext);

			i.setImageResource(mImageIds[position]);
			i.setMaxWidth(300);
			i.setMaxHeight(300);
			i.setAdjustViewBounds(true);
			i.setScaleType(ScaleType.CENTER_INSIDE);

			BitmapDrawable drawable = (BitmapDrawable) i.getDrawable();

			return i;
		}

	}

}
