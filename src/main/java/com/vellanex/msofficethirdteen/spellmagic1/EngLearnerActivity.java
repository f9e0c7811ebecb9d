/*
 * Runs a spelling drill: it plays a recorded word from the app's assets, the user types the
 * spelling, and the typed text is checked against the stored word. parseAllData loads every row of
 * the VoiceItems table once into myArray. The index current then picks both the sound that plays
 * and the text that is checked, and the next and previous buttons move it. The same screen carries
 * the app's shared controls: a settings panel revealed by sliding the front layout sideways, a
 * navigation bar that launches other screens by intent action, a sound toggle that rewrites the
 * SoundFile names, and feedback and share emails. isTablet picks the layout and sets Global.tab,
 * which the listeners later read to choose icons and text sizes.
 */
package com.vellanex.msofficethirdteen.spellmagic1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the AnimationListener for its own slide animations, so onAnimationEnd runs when the
 * front layout finishes moving.
 */
public class EngLearnerActivity extends PlaySound implements
		AnimationListener {
	/**
	 * True while the hidden navigation row is collapsed; navigationclick shows or hides the row
	 * according to it and then inverts it.
	 */
	private boolean nav = true;

	View menu;

	View app;

	AnimParams animParams = new AnimParams();

	/**
	 * Whether the settings panel is open; ClickListener reads it to pick the slide direction, and
	 * onAnimationEnd flips it.
	 */
	boolean menuOut = false;

	Context context1;

	/**
	 * Slide distance in pixels, set by ClickListener as a fraction of the front layout's measured
	 * width.
	 */
	int left;

	/**
	 * Measured height of the front layout; used as the bottom edge in AnimParams.
	 */
	int he;
	private LinearLayout emailsetting;

	private LinearLayout ratingsetting;

	private LinearLayout relatedappsbtn;

	private LinearLayout htuse;

	private LinearLayout fb;

	private LinearLayout youtube;

	private WebView dialogweb;

	private Dialog dispdlg;

	private Activity mActivity;

	private Context ctx;

	private Dialog mDlg1;

	private Dialog mDlg2;

	private ListView mLV;

	private List<Map<String, Object>> mListData;

	private List<String> mTitles;

	private List<String> mViews;

	private List<String> mTypes;

	private Cursor mCr;

	private List<String> moreImage;

	private List<String> moreParent;

	private List<String> moreLink;

	private List<Map<String, Object>> moreListData;

	private Dialog dialog1;

	private String Appname;

	private DBHelper1 myDBHelper1 = null;

	private DBHelper moreappsDB = null;

	/**
	 * On a tablet this starts the home action and finishes this screen; otherwise it starts
	 * FlashFirst directly and leaves this activity running underneath.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {
				Log.i("readyfor", "fly");
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.First"), 1);
				finish();
			} else {
				try {
					System.gc();
					Intent in = new Intent();
					in.setClass(getBaseContext(), FlashFirst.class);
					startActivity(in);
				} catch (Exception e) {
				}
			}
		}
	};
	/**
	 * Toggles the extra navigation row and swaps the arrow icon, using the tablet or handset
	 * drawable set according to Global.tab.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "dev===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);
				// When nav is true the row is hidden, so this branch shows it with the down arrow;
				// the other branch collapses it again.
				if (nav == true) {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
						navBtn.setImageResource(R.drawable.arrow_down);
					}
					hiddenlayout.setVisibility(v.VISIBLE);
				} else {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);
					} else {
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					}
					hiddenlayout.setVisibility(v.GONE);
				}
				nav = !nav;
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "dev");
			}
		}
	};
	/**
	 * Each navigation listener starts its target by action string and then calls finish, so this
	 * screen is removed from the back stack.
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
	 * Kept as a button so the navigation bar looks the same on every screen; here it only shows a
	 * toast.
	 */
	View.OnClickListener innovationlistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// This button leads to the screen the user is already on.
			Toast.makeText(ctx, "You are already in Activity Zone section", Toast.LENGTH_LONG)
					.show();
		}
	};
	/**
	 * Global.isSoundPlay false means sound is currently off. Clicking then restores the named
	 * sound keys and marks sound on; clicking again sets every key to a single space and marks it
	 * off.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Log.i("------", ">samplesoft");
			// The click sound is played before the names are restored, so it uses whatever
			// APPBUTTONCLICK holds at that moment.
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
				// The stop key is played first, and only then are the keys blanked, so later calls
				// to the inherited player receive " " in place of a sound name.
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
	 * Opens the link text from the FACEBOOK_LINK string resource with ACTION_VIEW, so any app able
	 * to handle that URI can open it.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">samplesoft");
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	};

	/**
	 * Builds a plain-text feedback email whose body lists the app name, version code and name,
	 * code base version, device model, manufacturer and OS release, then lets the user pick a mail
	 * app.
	 */
	View.OnClickListener emaillistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@samplesoft.example";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			// pinfo is still null here if the lookup above threw NameNotFoundException.
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			String appname = "Application Name: " + appName + "\n";
			String versioncode = "Version Code: " + versionCode + "\n";
			String versionname = "Version Name: " + versionName + "\n";
			String codebaseversion = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String phonemodel = "Phone Model " + Build.MODEL + "\n";
			String phonemanufacture = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			String sversion = "Software Version: " + Build.VERSION.RELEASE
					+ "\n";
			// EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
			// one-element array.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent
					.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					subject);
			emailIntent
					.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,"
							+ "\n\nMy Device Specification\n" + appname
							+ versioncode + versionname + codebaseversion
							+ phonemodel + phonemanufacture + sversion);
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
		}
	};

	/**
	 * Same as fblistener but with the YOUTUBE_LINK string, and no click sound is played.
	 */
	View.OnClickListener youtubelistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			Log.i("call inside", "listnere");

			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	};

	/**
	 * Opens a store page for this app by appending the running package name to a fixed URL as the
	 * p parameter.
	 */
	View.OnClickListener ratinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String res = (String) mActivity.getPackageName();
			Log.i("qa", "res" + res);
			// For example, a package name of a.b.c gives a URL ending in ?p=a.b.c.
			String url = (String) "http://www.amazon.com/gp/mas/dl/android?p="
					+ res;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	};

	/**
	 * Shows the how-to-use page inside the dialog's WebView.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "dev");

			Log.i("QUIZ_TIMER_STOP", "dev");

			Log.i("QUIZ_TIMER_STOP", "dev");
			// The page is read from the APK's assets folder via the android_asset file URL.
			String myurl = (String) "file:///android_asset/w00to00use_1.html";
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			// The dialog is shown only from onPageFinished, so it never appears before the page
			// has loaded. Each click installs a new client that replaces the previous one.
			dialogweb.setWebViewClient(new WebViewClient() {
				// show the how-to-use dialog once the page has loaded
				@Override
				public void onPageFinished(WebView view, String url) {
					Log.i("inside Page finsih ", " ");
					dispdlg.setCanceledOnTouchOutside(true);
					dispdlg.show();
				}

			});

		}
	};
	/**
	 * Unlike the navigation buttons, this starts the related-apps screen without finishing, so
	 * Back returns here.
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
	 * Index of the current word in myArray; it starts at 0 and is changed only by the next and
	 * prev buttons.
	 */
	int current = 0;
	/**
	 * One entry per VoiceItems row, each holding the word text and its sound file name.
	 */
	private ArrayList<containt> myArray;

	EditText edt;

	TextView correctres;

	/**
	 * Row of extra navigation buttons that navigationclick shows and hides.
	 */
	RelativeLayout hiddenlayout;

	ImageButton navBtn;

	TextView score;

	ImageButton result;

	RelativeLayout container;

	

	ImageButton nav1;

	ImageButton nav2;

	ImageButton nav3;

	ImageButton nav5;

	ImageButton nav6;

	ImageButton nextbtn;

	ImageButton home;

	ImageButton prev;

	private ImageButton sound;

	private ImageButton swap;
	ImageButton soundbtn;

	/**
	 * Number of rows the VoiceItems query returned; the next and prev handlers compare current
	 * against it.
	 */
	int totalPage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		mActivity = this;
		// isTablet must run before setContentView, because the layout and Global.tab both depend
		// on its result.
		bool = isTablet(ctx);
		if (bool) {
			setContentView(R.layout.spellmain);
			Global.tab = true;
		} else {
			setContentView(R.layout.spellmain_slab);
			Global.tab = false;
		}
		
		// The how-to-use dialog and its WebView are built once here and reused by htuselistener on
		// every click.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		// enabling javascript
		// allow javascript to open windows from webview
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);

		// Must be created before parseAllData, which adds to it and then reads its size outside
		// its own try block.
		myArray = new ArrayList<containt>();
		mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);

		Appname = getIntent().getStringExtra("appn");

		correctres = (TextView) findViewById(R.id.correctres);

		TextView titleview = (TextView) findViewById(R.id.titleview);
		String appName = (String) getText(R.string.app_name);
		titleview.setText(appName + "/ Spell Magic");

		// Runs before ui(), so totalPage and the word list are ready when the buttons are wired.
		parseAllData();
		// Failures while creating either database are caught and ignored, so the screen still
		// opens.
		try {
			moreappsDB = new DBHelper(getApplicationContext(),
					"moreapps_kindle.db");
			moreappsDB.createDataBase();
		} catch (Exception e) {
		}
		try {
			DBHelper1 mydb = new DBHelper1(this);
			mydb.createDataBase();
		} catch (Exception e) {
		}
		// ui() finds the views and attaches every listener; the listeners read fields it assigns,
		// such as edt, container and score.
		ui();
		// Plays the word at index 0 as soon as the screen opens.
		playmediaactual();
	}

	/**
	 * to arrange both menu and setting frames. called from animation listener
	 */

	void layoutApp(boolean menuOut) {
		System.out.println("layout [" + animParams.left + "," + animParams.top
				+ "," + animParams.right + "," + animParams.bottom + "]");
		// Gives the front layout its real new bounds from animParams, so it stays where the
		// animation left it.
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		// The animation uses fill-after, which keeps its translation applied; clearing it stops
		// that offset from being added on top of the new real position.
		app.clearAnimation();
	}

	/**
	 * Called when either slide animation ends. It flips menuOut and then lays the front layout out
	 * at the bounds stored in animParams.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		// after hide/show
		menuOut = !menuOut;
		// When the panel has just closed, the back menu is hidden and a further slide by -left is
		// started with animParams reset to the origin.
		if (menuOut == false) { // menu closing
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation(0, -left, 0, 0);
			animParams.init(0, 0, w, he);

			anim.setDuration(600);
			anim.setAnimationListener(this);
			anim.setFillAfter(true);
			app.startAnimation(anim);
		}
		// For example, after opening with left 540 and width 1000, app is laid out at 540, 0,
		// 1540, he.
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

	private int mOrient;

	Boolean bool;

	/**
	 * Treats the device as a tablet when the screen-size bits of the configuration equal 4 or
	 * SCREENLAYOUT_SIZE_LARGE.
	 */
	public boolean isTablet(Context context) {
		// SCREENLAYOUT_SIZE_MASK isolates the size bits from the other flags stored in
		// screenLayout.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	// loads the words and their sound files from the database
	private void parseAllData() {

		// Any failure, such as a missing table, is swallowed and leaves myArray holding only the
		// rows read before it, possibly none.
		try {
			DBHelper1 mydb = new DBHelper1(ctx);
			mydb.createDataBase();
			Cursor c;
			SQLiteDatabase db = mydb.getReadableDatabase();
			// The query uses select *, so the word and sound name are read by column position (2
			// and 4); a change in the table's column order would change what is loaded.
			c = db.rawQuery("select * from VoiceItems;", null);
			Log.i("Total Entry ", "" + c.getCount());
			// totalPage is set from the row count before the rows are read, so it can be larger
			// than myArray if reading stops early.
			totalPage = c.getCount();

			c.moveToFirst();
			// The loop runs from moveToFirst through count rows, adding one entry per row in query
			// order.
			for (int i = 0; i < c.getCount(); i++) {
				containt ct = new containt();
				String text = c.getString(2);
				String Sound = c.getString(4);
				ct.setText(text);
				ct.setSoundfile(Sound);

				myArray.add(ct);
				c.moveToNext();
			}

		} catch (Exception e) {
		}
		// Logged outside the try, so it runs even when loading failed.
		Log.i("Total Entry in the List", "" + myArray.size());
	}

	/**
	 * Measured width of the front layout, recorded by ClickListener and used for the right edge in
	 * AnimParams.
	 */
	int w;

	/**
	 * Looks up the views and wires all listeners. It must run after setContentView, because every
	 * findViewById depends on the chosen layout.
	 */
	private void ui() {

		soundbtn = (ImageButton) findViewById(R.id.speaker);
		nextbtn = (ImageButton) findViewById(R.id.next);
		prev = (ImageButton) findViewById(R.id.prev);
		result = (ImageButton) findViewById(R.id.result);
		edt = (EditText) findViewById(R.id.inp);

		edt.setSingleLine(true);

		// Key code 125 is consumed here and never reaches the EditText; every other key returns
		// false and is handled normally.
		edt.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				if (keyCode == 125) {
					return true;
				} else {

				}
				return false;
			}
		});
		score = (TextView) findViewById(R.id.res);

		container = (RelativeLayout) findViewById(R.id.resultcont);

		ImageButton backbtn = (ImageButton) findViewById(R.id.backbtn);
		home = (ImageButton) findViewById(R.id.gotohome);
		home.setOnClickListener(homeonclicklistener);
		hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);
		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		nav3 = (ImageButton) findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);

		if (Global.isSoundPlay == true) {
			sound.setImageResource(R.drawable.soundoff);
		} else {
			sound.setImageResource(R.drawable.soundon);
		}

		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);
		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		emailsetting = (LinearLayout) findViewById(R.id.email);
		emailsetting.setOnClickListener(emaillistener);
		ratingsetting = (LinearLayout) findViewById(R.id.rate);
		ratingsetting.setOnClickListener(ratinglistener);
		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);
		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);

		RelativeLayout mycont = (RelativeLayout) findViewById(R.id.mycont);
		// Any touch on the outer container hides the soft keyboard. Returning true consumes the
		// touch, so the container's children behind it do not receive it.
		mycont.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The window token of edt identifies which window's keyboard to close.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

				imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
				return true;
			}
		});

		backbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ImageButton moreapps = (ImageButton) findViewById(R.id.otherapps);
		// Sets Global.setting_or_moreapps to "more" before starting the shared screen.
		moreapps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Global.setting_or_moreapps = "more";
				startActivityForResult(new Intent(
						"com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		});
		
		// Moves to the next word, hides the next button on the last word, plays the new word, and
		// clears the previous answer and verdict.
		nextbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				current++;
				// With totalPage 5, current going from 3 to 4 meets 4 >= 4, so next is hidden;
				// from 2 to 3 the else branch shows both buttons.
				if(current >= totalPage-1)
				{
					nextbtn.setVisibility(View.INVISIBLE);
				}
				else if(current < totalPage)
				{
					prev.setVisibility(View.VISIBLE);
					nextbtn.setVisibility(View.VISIBLE);
				}
				
				Log.i("Value of Current here ...", ""+current);
				playmediaactual();
				// Hides the verdict from the previous word so it is not shown against the new one.
				container.setVisibility(View.INVISIBLE);
				edt.setText("");
			}
		});

		// Moves back one word and hides prev when the first word is reached; otherwise both
		// buttons are shown again.
		prev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// For example, current 1 becomes 0, so prev is hidden; current 3 becomes 2, so
				// both prev and next are visible.
				current--;
				if (current == 0) {
					prev.setVisibility(View.INVISIBLE);
				} else if (current > 0 && current < totalPage) {
					prev.setVisibility(View.VISIBLE);
					nextbtn.setVisibility(View.VISIBLE);
				}

				playmediaactual();
				edt.setText("");
				container.setVisibility(View.INVISIBLE);
			}
		});

		// The result button checks the typed text against the current word.
		result.setOnClickListener(resultsolv);

		// The speaker button replays the current word without changing the index.
		soundbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual();

			}
		});
	}

	/**
	 * Holds the last word player so that the next call can release it before creating another.
	 */
	private MediaPlayer wordPlayer;

	// plays the sound file of the current word from the assets
	private void playmediaactual() {
		// Any failure, such as an index outside myArray or a missing asset, is caught, and nothing
		// plays.
		try {
			AssetFileDescriptor afd;
			String mSound = "";
			MediaPlayer player;
			containt ct = new containt();
			// The sound for the word at current is read from its entry; for a name of cat the
			// asset path is sounds/cat.mp3.
			ct = myArray.get(current);
			mSound = ct.getSoundfile();
			Log.i(" value for playing sound here ...", "" + mSound);

			// openFd returns a descriptor with offset and length within the APK, which is why
			// setDataSource below takes all three values.
			afd = getAssets().openFd("sounds/" + mSound
					+ ".mp3");
			// A new MediaPlayer is created on every call, after the previous one is released.
			if (wordPlayer != null) {
				wordPlayer.release();
				wordPlayer = null;
			}
			// The previous player is released first, so only one word plays at a time and its
			// native resources are freed.
			player = new MediaPlayer();
			wordPlayer = player;
			System.gc();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			System.gc();
			// prepare() is synchronous, so start() may be called right after it returns.
			player.prepare();
			System.gc();
			player.start();
			System.gc();

		} catch (Exception e) {
		}

	}

	/**
	 * Compares the typed text with the current word, ignoring case, and shows the verdict area.
	 */
	View.OnClickListener resultsolv = new OnClickListener() {

		@Override
		public void onClick(View v) {
			containt ct = new containt();
			String s = "";
			String texttocheck = "";
			// The input is not trimmed, so "cat " does not match "cat", while "CAT" does.
			s = edt.getText().toString();
			ct = myArray.get(current);
			texttocheck = ct.getText();
			Log.i("Check the Text ", "" + texttocheck);
			// The verdict container is made visible before either branch fills it.
			container.setVisibility(v.VISIBLE);
			// A match shows "Correct" in green and leaves the second line empty.
			if (s.equalsIgnoreCase(texttocheck)) {

				score.setText("Correct");
				score.setTextColor(Color.GREEN);
				if (Global.tab) {
					score.setTextSize(18);
				} else {
					score.setTextSize(13);
				}

				correctres.setText("");
				correctres.setTextColor(Color.GREEN);
				if (Global.tab) {
					correctres.setTextSize(18);
				} else {
					correctres.setTextSize(13);
				}
			}

			else {
				// A mismatch shows "In-Correct" in red and the expected spelling in green below
				// it.
				score.setText("In-Correct");
				score.setTextColor(Color.RED);
				if (Global.tab) {
					score.setTextSize(18);
				} else {
					score.setTextSize(13);
				}
				// For example, typing "recieve" for "receive" shows "Correct :receive".
				correctres.setText("Correct :" + texttocheck);
				correctres.setTextColor(Color.GREEN);
				if (Global.tab) {
					correctres.setTextSize(18);
				} else {
					correctres.setTextSize(13);
				}

			}
		}
	};

	/**
	 * Opens or closes the settings panel by sliding the front layout. The slide distance depends
	 * on orientation and on the screen diagonal in inches.
	 */
	class ClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			System.gc();
			System.out.println("onClick " + new Date());
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The current orientation is read from the configuration, so the landscape or portrait
			// fractions below follow how the device is held now.
			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;
			EngLearnerActivity me = EngLearnerActivity.this;
			context1 = me;
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// The diagonal is worked out from width and height in inches (pixels divided by dpi);
			// for example, 3 by 4 inches gives 5.0, which is under 8.
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			double screenInches = Math.sqrt(x + y); // screenInches
			Log.d("debug", "Screen inches : " + screenInches);
			Double.toString(screenInches);
			getWindowManager().getDefaultDisplay();

			// Measured sizes are read here, at click time, after layout has run, so they reflect
			// the real on-screen size.
			w = app.getMeasuredWidth();
			he = app.getMeasuredHeight();
			// Landscape uses 35 percent of the width on screens under 8 inches and 28 percent
			// otherwise; portrait uses 54 and 40 percent.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				if (screenInches < 8.0) {
					Log.i("inside land", "anim");
					left = (int) (app.getMeasuredWidth() * 0.35);
				} else {
					left = (int) (app.getMeasuredWidth() * 0.28);
				}

			} else {
				if (screenInches < 8.0) {
					Log.i("inside portrait", "anim");
					left = (int) (app.getMeasuredWidth() * 0.54);
				} else {
					left = (int) (app.getMeasuredWidth() * 0.40);
				}

			}
			// Opening makes the back menu visible before the slide, so it is revealed as the front
			// layout moves right by left pixels.
			if (menuOut == false) { // open menu
				Log.i("menu", "anim");
				anim = new TranslateAnimation(0, left, 0, 0);
				menu.setVisibility(View.VISIBLE);
				// Bounds for after opening: shifted right by left, keeping width w and height he.
				animParams.init(left, 0, left + w, he);
			} else { // close menu
				Log.i("menu else", "anim");
				// Closing slides back by -left and sets the final bounds to the origin.
				anim = new TranslateAnimation(0, -left, 0, 0);
				animParams.init(0, 0, w, he);
			}
			// Fill-after keeps the translated position until onAnimationEnd lays the view out for
			// real.
			anim.setDuration(600);
			anim.setAnimationListener(me);
			Log.i("me", "anim");
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");
		}
	}

	Animation anim;

	/**
	 * represents animation params for the front surface.
	 */

	static class AnimParams {
		/**
		 * Edges passed to View.layout for the front layout once a slide ends.
		 */
		int left;

		int top;

		int right;

		int bottom;

		/**
		 * Stores all four edges at once; ClickListener and onAnimationEnd set them before starting
		 * an animation.
		 */
		void init(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}

	/**
	 * Asks once before the share-with-friend email. Once the dialog's checkbox has been ticked and
	 * YES pressed, Global.cbox stays true and later calls go straight to the email.
	 */
	void emailof() {

		// Global.cbox is static, so the choice lasts for the process and is shared with email().
		if (Global.cbox == false) {

			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
			final CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			// The checkbox is read only when YES is pressed; NO ignores its state and sends
			// nothing.
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					if (dontShowAgain.isChecked())
						Global.cbox = true;
					Log.i("click", "me");
					Me_emailtofriendlistner();
				}
			});

			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {

				}
			});
			adb.show();

		} else {
			Me_emailtofriendlistner();
		}

	}

	/**
	 * Same confirmation flow as emailof, but YES leads to the feedback email.
	 */
	void email() {

		if (Global.cbox == false) {

			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
			final CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					if (dontShowAgain.isChecked())
						Global.cbox = true;
					Log.i("click", "me");
					Me_emaillistener();
				}
			});

			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {

				}
			});
			adb.show();

		} else {
			Me_emaillistener();
		}
	}

	/**
	 * To send mail.
	 */
	public void Me_emaillistener() {

		// Same feedback email as emaillistener, except the app name comes from R.string.app_name.
		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@samplesoft.example";
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// pinfo stays null if the package lookup threw.
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;

		String appname = "Application Name: " + appName + "\n";
		String versioncode = "Version Code: " + versionCode + "\n";
		String versionname = "Version Name: " + versionName + "\n";
		String codebaseversion = "Code Base Version: "
				+ (String) getText(R.string.code_base_version) + "\n";
		String phonemodel = "Phone Model " + Build.MODEL + "\n";
		String phonemanufacture = "Phone Manufacturer: "
				+ Build.MANUFACTURER.toUpperCase() + "\n";
		String sversion = "Software Version: " + Build.VERSION.RELEASE + "\n";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		// The body is the device details concatenated in a fixed order, each on its own line.
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,"
				+ "\n\nMy Device Specification\n" + appname + versioncode
				+ versionname + codebaseversion + phonemodel
				+ phonemanufacture + sversion);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

	}

	/**
	 * To recommend this app to a friend
	 */
	public void Me_emailtofriendlistner() {
		// Builds a share email with no recipient set, so the user fills in the friend's address in
		// the chosen mail app.
		String appName = (String) getText(R.string.app_name);
		String subject = "Have a look at " + appName + " application.";
		// The empty string is still wrapped in an array, because EXTRA_EMAIL takes an array of
		// addresses.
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
		String body = "I like " + appName + ", a Samplesoft application." + "\n\n";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		// The MIME type is image/png while only text is attached; the type decides which apps the
		// chooser lists.
		emailIntent.setType("image/png");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,"
				+ "\n\n" + body + "I think you should use this application."
				+ "\n\nIt will be helpful for you.\n\n");
		startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
	}
}
