/*
 * Shows a horizontal strip of image tiles built from the rows of the "MenuItems" table. Tapping a
 * tile marks it as selected and opens an HTML screen for that row. onCreate chooses a layout by
 * screen size, prepares a web-page dialog and databases, and binds every control in getbuttons()
 * before it fills the strip, because the fill writes into scrollList. A settings button slides the
 * front layout aside with a TranslateAnimation. ClickListener stores the target bounds in
 * animParams, and onAnimationEnd flips menuOut and applies those bounds through layoutApp().
 * Shared static flags in tab.Global decide the sound state, which navigation targets are used and
 * whether the screen closes on restart.
 */
package com.vellanex.msofficethirdteen.explore;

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
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.slab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends PlaySound, which supplies playmediaactual(). It also listens to its own slide animations
 * so it can fix the front layout's position when each one ends.
 */
public class FirstClass extends PlaySound implements Animation.AnimationListener {

	private static final String __ITEM_GROUP_ID = "100000029058";
	private static final String __ITEM_ID = "000000053380";
	private Activity mActivity;
	private ListView mLV;
	private Cursor mCr;
	private Context ctx;
	private Dialog mDlg1;
	private Dialog mDlg2;
	Context mcont = null;
	private DBHelper moreappsDB = null;
	private ListView moreLV;
	private Cursor moreCr;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private MyDBHelper mydbhelper = null;

	private List<Integer> mType;
	private static final int DIALOG_SHARE_MENU2 = 3;
	private static final int PURCHASE_CONFIRM = 6;
	private static final int DIALOG_FOR_EMAIL2 = 10;
	private static final int DIALOG_FOR_EMAIL2FRIEND = 11;

	private boolean nav = true;
	private ImageButton swap;
	ImageButton navBtn;
	RelativeLayout hiddenlayout;
	private LinearLayout scrollList;
	ImageButton nav1;
	ImageButton nav2;
	ImageButton nav3;
	ImageButton home;
	ImageButton nav5;
	ImageButton nav6;
	Boolean bool;
	private ImageButton helpsamsung;
	private LinearLayout htuse;
	private LinearLayout ratingsetting;
	private LinearLayout emailsetting;
	private LinearLayout relatedappsbtn;
	private Dialog dispdlg;
	private WebView dialogweb;
	private LinearLayout fb;
	private LinearLayout youtube;
	private AlertDialog dialogshare;

	private String state;

	private ImageButton sound;

	private int mOrient;

	private ImageButton innovation;

	private TextView innovationtitle;

	private ImageButton homenew;

	Context context1;

	private List<Map<String, Object>> moreListData;
	/**
	 * On tablets (Global.tab) it starts the tab home action and closes this screen. Otherwise it
	 * starts FlashFirst without finishing and ignores any exception from starting it.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (com.vellanex.msofficethirdteen.tab.Global.tab) {
				Log.i("readyfor", "fly");
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.First"), 1);
				finish();
			} else {
				Intent in = null;
				try {

					System.gc();
					in = new Intent();
					in.setClass(getBaseContext(), FlashFirst.class);
					startActivity(in);
				} catch (Exception e) {

				}

			}
		}
	};

	/**
	 * Each navigation listener plays the click sound, starts its section by intent action with
	 * request code 1 and then finishes this screen.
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

	/**
	 * funtion to launch tutorial section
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

	/**
	 * function to launch quiz section
	 */
	View.OnClickListener gotoquiz = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.newquiz"), 1);
			finish();
		}
	};

	/**
	 * function to launch video section
	 */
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
	 * tells the user that the innovation section is already open
	 */
	View.OnClickListener innovationlistner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(ctx,
					"You are already in Activity Zone section",
					Toast.LENGTH_LONG).show();
		}
	};

	/**
	 * 
	 * this funtion is for sound on or off.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("------", ">studio");
			// The check reads the shared flag before flipping it. When sound is off, the click is
			// played before the names are restored, so it receives whatever APPBUTTONCLICK holds
			// at that moment.
			if (!com.vellanex.msofficethirdteen.tab.Global.isSoundPlay) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");
				// Restores the named sound for each SoundFile field used across the app, because
				// the off branch overwrote all of them.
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
				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = true;

			} else {
				Log.i("off", "off");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);

				sound.setImageResource(R.drawable.soundon);

				// Replaces every click sound name with a single space, so later playmediaactual
				// calls anywhere receive that blank name until sound is turned on again.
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
				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = false;

			}

		}
	};
	
	/**
	 * 
	 * this function opens the Facebook link from the resources.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">studio");

			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}
	};
/**
 * 
 * this function sends a feedback email that includes the app version and
 * the device specification
 *
 */
	View.OnClickListener emaillistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);

			// Builds a plain-text send intent whose body lists the app name, version code and
			// name, code base version, device model, upper-cased manufacturer and OS release.
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@support.example";

			PackageInfo pinfo = null;
			try {
				pinfo = (PackageInfo) getPackageManager().getPackageInfo(
						getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// pinfo is read right after the lookup; it stays null only if NameNotFoundException
			// was caught above.
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			String nameOfApp = "Application Name: " + appName + "\n";
			String codeVersion = "Version Code: " + versionCode + "\n";
			String release = "Version Name: " + versionName + "\n";

			String code_base_version = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String model = "Phone Model " + android.os.Build.MODEL + "\n";
			String manufacturer = "Phone Manufacturer: "
					+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";
			String softversion = "Software Version: "
					+ android.os.Build.VERSION.RELEASE + "\n";

			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });

			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Hi,"
									+ "\n\n"
									+ "My Device Specification"
									+ "\n"
									+ nameOfApp + codeVersion + release
									+ code_base_version + model + manufacturer
									+ softversion);

			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};
	
	/**
	 * 
	 * this function opens the YouTube link from the resources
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
	 * this function opens the store page of this app for rating.
	 */

	View.OnClickListener ratinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			// The package name of this activity is appended as the store query parameter, so the
			// page opened is this app's own listing.
			String rating = mActivity.getPackageName();
			Log.i("mira", "res" + rating);
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + rating;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}
	};
	
/**
 * 
 * this funtion is to handle the how to use  click this will open a dialog which contain html web page
 * 
 */
	View.OnClickListener htuselistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("nora", "lind");
			Log.i("nora", "lind");
			Log.i("nora", "lind");
			// Loads a bundled asset page into the dialog's WebView, scrolled back to the top first
			// so a reopened dialog does not keep its old position.
			String myurl = "file:///android_asset/w00to00use_1.html";
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			// The dialog is shown only from onPageFinished, so it appears once the page has loaded
			// rather than empty.
			dialogweb.setWebViewClient(new WebViewClient() {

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
	 * this function opens the related apps screen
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
	 * this function handle the navigation option and in that other option were hide and show
	 */

	View.OnClickListener navigationclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// nav true means the hidden navigation row is closed. A click opens it, and the next
			// click closes it again, with a different arrow image chosen for tablet and non-tablet
			// layouts.
			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("nora", "lind===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);
				if (nav) {
					if (com.vellanex.msofficethirdteen.tab.Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
						navBtn.setImageResource(R.drawable.arrow_down);
					}
					hiddenlayout.setVisibility(View.VISIBLE);

				} else {
					if (com.vellanex.msofficethirdteen.tab.Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);
					} else {
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);

					}

					hiddenlayout.setVisibility(View.GONE);
				}

				// The flag is flipped only after the images and visibility change succeed. An
				// exception here leaves nav unchanged.
				nav = !nav;
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("nora", "lind");
			}

		}
	};

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		ctx = this;
		// isTablet() chooses between the tablet layout and the _slab layout. Both must contain
		// every view id that getbuttons() looks up.
		bool = isTablet(ctx);
		if (bool) {
			setContentView(R.layout.exploreselectionlist);
		} else {
			setContentView(R.layout.exploreselectionlist_slab);

		}
		
		mcont = this;
		// Builds the how-to-use dialog once, with JavaScript enabled in its WebView. htuselistener
		// later only loads a page into it and shows it.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);

		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		System.gc();

		mActivity = this;
		mDlg1 = new Dialog(mcont);
		mDlg2 = new Dialog(mcont);
		mydbhelper = new MyDBHelper(getApplicationContext());

		// Must run after setContentView and before the tile loop below, because it assigns
		// scrollList, menu, app and all listeners.
		getbuttons();

		try {
			mydbhelper.createDataBase();
		} catch (IOException e1) {

			e1.printStackTrace();
		}

		// dbhelper creation
		try {

			// A second database file, "moreapps_kindle.db", is prepared through DBHelper. An
			// IOException is only logged, and the screen still builds.
			moreappsDB = new DBHelper(getApplicationContext(),
					"moreapps_kindle.db");
			moreappsDB.createDataBase();

		} catch (IOException e1) {

			e1.printStackTrace();
		}

		int i;
		int j;
		System.gc();
		LayoutInflater vi = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v;
		ImageView imgV;
		int id;

		// The tile building below repeats toFillFirstList(): one tile per MenuItems row, in query
		// order.
		MyDBHelper myDB = new MyDBHelper(getApplicationContext());

		try {
			System.gc();
			myDB.createDataBase();

		} catch (IOException e1) {

			e1.printStackTrace();
		}

		// for dynamic menu
		SQLiteDatabase mdb = myDB.getReadableDatabase();
		String TableName = "MenuItems";

		Cursor cr = mdb.rawQuery("SELECT * FROM " + TableName, null);

		// Clears any old tiles, so the strip holds exactly one tile per row after the loop.
		scrollList.removeAllViews();
		System.gc();
		cr.moveToFirst();
		for (i = 0; i < cr.getCount(); i++) {
			v = vi.inflate(R.layout.expfirstviewinflate, null);
			// Column 4 holds a drawable name, which is resolved to a resource id in this package.
			// Columns 2 and 3 are read as title and parent.
			String img_name = cr.getString(4);

			Log.i("Tomas Check ", " Img name here   " + img_name);
			id = getResources().getIdentifier(img_name, "drawable",
					getPackageName());

			imgV = (ImageView) v.findViewById(R.id.firstViewImg);
			imgV.setImageResource(id);
			scrollList.addView(v);
			System.gc();
			// Row index i becomes a letter code: row 0 gets id 97 ('a'), and row 2 gets 99 ('c').
			// onClick turns that id back into a character to find the matching selected image.
			j = i + 97;
			char a = (char) j;

			String title = cr.getString(2);

			String parent = cr.getString(3);
			Log.e("che", " " + title);
			Log.i("Current Parent herer ", "" + parent);
			// The tag carries the parent column. onClick reads it back as both the Title and
			// Parent extras.
			imgV.setTag(parent);

			// the id is a letter code ('a', 'b', ...) used to find the selected image
			imgV.setId(j);
			cr.moveToNext();
		}
	}

	/**
	 * 
	 * The settings button slides the front layout (app) to the right to
	 * uncover the back menu layout, or slides it back to cover the menu.
	 * At the end of each animation layoutApp() moves the front layout to the
	 * left, top, right and bottom values stored in animParams.
	 * */
	View menu;
	View app;

	Animation anim;
	int w;
	int he;
	int left;

	/**
	 * Bounds (left, top, right, bottom) that layoutApp() applies to the front layout after a slide
	 * ends. They are set with init() before each animation starts.
	 */
	static class AnimParams {
		int left;
		int top;
		int right;
		int bottom;

		void init(int l, int t, int r, int b) {
			left = l;
			top = t;
			right = r;
			bottom = b;
		}
	}

	AnimParams animParams = new AnimParams();
	/**
	 * True while the front layout is slid aside to show the menu. It flips only in onAnimationEnd,
	 * not when the click starts the slide.
	 */
	boolean menuOut = false;

	/**
	 * Computes how far to slide from the orientation and the physical screen diagonal, then starts
	 * a 600 ms translation of the front layout.
	 */
	class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			System.gc();
			System.out.println("onClick " + new Date());
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();

			mOrient = cfg.orientation;

			/** Getting the screen size */
			FirstClass me = FirstClass.this;
			context1 = me;

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			// The diagonal in inches is taken from pixels divided by dpi on each axis. For
			// example, 1280 px at 160 xdpi gives 8, and 800 px at 160 ydpi gives 5, so sqrt(64 +
			// 25) ≈ 9.43 inches.
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			double screenInches = Math.sqrt(x + y);

			Log.d("debug", "Screen inches : " + screenInches);
			String screen = Double.toString(screenInches);
			getWindowManager().getDefaultDisplay();
			// The measured size of the front layout is kept in w and he for the bounds below and
			// for the return slide in onAnimationEnd.
			w = app.getMeasuredWidth();
			he = app.getMeasuredHeight();
			/** Setting the width of the menu as per the screen size */
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

				// Below 8 inches in landscape, the slide is 35% of the width; otherwise it is 28%.
				// A 1280 px wide, 9.43 inch screen gives left = 358. In portrait the shares are
				// 54% and 40%.
				if (screenInches < 8) {
					Log.i("inside land", "anim");
					left = (int) (app.getMeasuredWidth() * 0.35);
				} else {
					left = (int) (app.getMeasuredWidth() * 0.28);
				}

			} else {
				if (screenInches < 8) {
					Log.i("inside portrait", "anim");
					left = (int) (app.getMeasuredWidth() * 0.54);
				} else {
					left = (int) (app.getMeasuredWidth() * 0.4);
				}

			}

			/**
			 * Change the visibility of the menu according to the current
			 * status, if menu is visible hide the menu, if menu is invisible
			 * make it visible
			 */
			if (!menuOut) {
				Log.i("menu", "anim");
				// Opening: the menu becomes visible, the front layout moves right by left, and its
				// final bounds become left to left + w.
				anim = new TranslateAnimation(0, left, 0, 0);
				menu.setVisibility(View.VISIBLE);

				animParams.init(left, 0, left + w, he);

			} else {
				Log.i("menu else", "anim");
				// Closing: the front layout moves back by -left, and its final bounds return to 0
				// to w.
				anim = new TranslateAnimation(0, -left, 0, 0);
				animParams.init(0, 0, w, he);
			}

			anim.setDuration(600);
			anim.setAnimationListener(me);
			Log.i("me", "anim");
			// setFillAfter keeps the view drawn at the translated spot until layoutApp() moves it
			// for real and clears the animation.
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");

		}
	}

	/**
	 * Moves the front layout to the bounds stored in animParams and then clears the animation.
	 * Without the clear, the fill-after offset would be added on top of the new position. The
	 * argument is not read.
	 */
	void layoutApp(boolean menuOut2) {
		System.out.println("layout [" + animParams.left + ","
				+ animParams.top + "," + animParams.right + ","
				+ animParams.bottom + "]");
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		app.clearAnimation();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		// menuOut flips here, at the end of the slide, so it always matches where the layout ended
		// up.
		menuOut = !menuOut;
		// After a closing slide, the menu is hidden, and another leftward slide with bounds 0, 0,
		// w, he is started, listened to by this same method.
		if (!menuOut) {
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation(0, -left, 0, 0);

			animParams.init(0, 0, w, he);
			anim.setDuration(600);
			anim.setAnimationListener(this);
			anim.setFillAfter(true);
			app.startAnimation(anim);

		}
		// Runs after every slide, including the follow-up one started above.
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

	public boolean isTablet(Context context) {
		// True when the masked screen-size bits equal 4 or the platform's LARGE size constant.
		// Smaller sizes get the _slab layout.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	/**
	 * Rebuilds all tiles from MenuItems, just as onCreate does, so every tile shows its normal
	 * image again. Each tile gets id 97 + row index, and its tag is the parent column.
	 */
	public void toFillFirstList() {
		View v;
		LayoutInflater vi = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MyDBHelper myDB = new MyDBHelper(getApplicationContext());

		try {
			System.gc();
			myDB.createDataBase();

		} catch (IOException e1) {

			e1.printStackTrace();
		}

		SQLiteDatabase mdb = myDB.getReadableDatabase();

		String TableName = "MenuItems";
		Cursor cr = mdb.rawQuery("SELECT * FROM " + TableName, null);
		try {
			// A failure while clearing the old tiles is ignored, and the rows are still added
			// after them.
			scrollList.removeAllViews();
		} catch (Exception e) {

		}

		System.gc();
		cr.moveToFirst();
		for (int i = 0; i < cr.getCount(); i++) {
			final ImageView im;

			v = vi.inflate(R.layout.expfirstviewinflate, null);
			String img_name = cr.getString(4);

			Log.i(" Check ", " Img name here   " + img_name);
			int id = getResources().getIdentifier(img_name, "drawable",
					getPackageName());
			im = (ImageView) v.findViewById(R.id.firstViewImg);
			im.setImageResource(id);
			scrollList.addView(v);
			System.gc();
			int j = i + 97;
			char a = (char) j;

			String title = cr.getString(2);
			String parent = cr.getString(3);
			Log.e("che", " " + title);
			Log.i("Current Parent herer ", "" + parent);
			im.setTag(parent);

			im.setId(j);
			cr.moveToNext();
		}
	}

	/**
	 * Takes a tapped tile. It shows a loading toast, redraws the strip with the tapped tile in its
	 * selected image, and opens the HTML screen for that tile's parent value.
	 */
	public void onClick(View v) {
		System.gc();
		Toast.makeText(mcont, "Loading...", Toast.LENGTH_LONG).show();

		// Both extras come from the tag, so Title and Parent hold the same parent text, and only
		// Parent is trimmed.
		final CharSequence item = v.getTag().toString();

		final String parent = v.getTag().toString().trim();
		Log.i("Item Clicked here ", " " + item);

		int id = v.getId();
		
		// The strip must be rebuilt before findViewById, so the lookup finds the new tile with
		// this id rather than the removed one.
		toFillFirstList();

		ImageView imgVSelected = (ImageView) findViewById(id); 

		// The id is turned back into its letter. A tile with id 98 gives 'b', which names the
		// drawable image_b_explore_selected.
		char equivalent = (char) id;

		Log.e("equivalent", "equivalent : " + equivalent);
		int id1 = mcont.getResources().getIdentifier("image_" + equivalent
				+ "_explore_selected", "drawable", mcont.getPackageName());

		imgVSelected.setImageResource(id1);

		// Starts the HTML screen by intent action. Because this screen does not finish, onRestart
		// runs when the user returns.
		Intent i1 = new Intent("com.vellanex.msofficethirdteen.htmlactivity");
		i1.putExtra("Title", (String) item);

		i1.putExtra("Parent", parent);

		startActivity(i1);

	}

	/**
	 * Finishes this screen when Global.argument is set to 1
	 */
	@Override
	protected void onRestart() {
		super.onRestart();

		// A value of 1 in the shared flag is used once: it is reset to 0 and this screen closes as
		// it comes back to the front.
		if (Global.argument == 1) {
			Global.argument = 0;
			finish();
		} else {

			Log.i("Item Clicked here ", " ");
		}
	}

	/**
	 * this function1 will get the buttons from the layout and according its
	 * respected function 
	 * 
	 */
	private void getbuttons() {
		// Looks up every control in the current layout and attaches its listener. Each id must
		// exist in both the tablet and _slab layouts.
		final HorizontalScrollView hrv = (HorizontalScrollView) findViewById(R.id.listview);
		scrollList = (LinearLayout) findViewById(R.id.listviewLL);
		final ImageButton prev = (ImageButton) findViewById(R.id.viewarun);
		ImageButton next = (ImageButton) findViewById(R.id.viewarunsecond);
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
		// One ClickListener handles the settings button. It reads menu and app, which are assigned
		// just below, before any click can happen.
		swap.setOnClickListener(new ClickListener());

		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The icon is set from the shared flag, so it matches the state left by any earlier
		// screen.
		if (com.vellanex.msofficethirdteen.tab.Global.isSoundPlay) {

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

		// Prev and next scroll the tile strip 300 px left or right with a smooth scroll.
		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				hrv.smoothScrollBy(-300, 0);
			}
		});

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				hrv.smoothScrollBy(300, 0);
			}
		});

		ImageButton moreapps = (ImageButton) findViewById(R.id.otherapps);
		moreapps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Sets two shared flags before starting the playsound action, so the started
				// screen can tell it was opened for more apps.
				com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = false;
				com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";
				playmediaactual(SoundFile.APPBUTTONCLICK);

				startActivityForResult(
						new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
						1);
			}
		});

		// The on-screen back button only finishes this screen, with no sound or result.
		ImageButton backbtn = (ImageButton) findViewById(R.id.backbtn);

		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

	}

	/**
	 * finish() after super.onBackPressed() makes sure the screen closes even if the inherited
	 * handling does not.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

}
