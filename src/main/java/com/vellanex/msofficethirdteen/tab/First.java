/*
 * The onCreate method runs its steps in a fixed order. It inflates the layout and drawer, builds
 * every database helper, runs HandleVersionChange before createDataBase, wires the listeners, and
 * last works out progress with getMenu, fillprofiledata and progresswheelcode. getMenu leaves
 * three cursors open in fields, and fillprofiledata counts them and closes them, so every call
 * here pairs the two in that order. fillprofiledata also sets learnGrade before progresswheelcode
 * reads it, and the progress field lets onPause, onConfigurationChanged and the reset dialog stop
 * or restart the wheel. Preferences under PREFS_NAME hold the stored version code and the
 * readiness flags that the parse helpers set. Most buttons start another screen by an implicit
 * action string and then finish this one, and the nested AsyncTask downloads a zip pack and
 * unpacks one.
 */
package com.vellanex.msofficethirdteen.tab;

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
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.android.Facebook;
import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.ProgressWheel;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.slab.PhraseDBHelper;
import com.vellanex.msofficethirdteen.slab.QuizDBHelper;
import com.vellanex.msofficethirdteen.slab.QuizDBHelperTest;
import com.vellanex.msofficethirdteen.ui.CalculatorDBHelper;
import com.vellanex.msofficethirdteen.ui.CalculatorDomParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Home screen for the current app. It picks a layout from the orientation and
 * Constant.constantvalue, and shows only the entry buttons enabled in AppGlobalClass. It fills the
 * learn, review and test bars and the wheel from the user profile database, hosts the left drawer,
 * and wipes local databases whenever the installed version code changes.
 */
public class First extends PlaySound implements OnTouchListener{
	// Constants
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	/**
	 * Name of the private preferences file read and written by dbReady, HandleVersionChange and
	 * the parse helpers. The keys used here are verCode, dbReady, searchdbReady and
	 * moreappsdbReady.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	private Activity mActivity;
	/**
	 * Rows for the more-apps dialogs, each a map with "text" for the title and "img" for a
	 * drawable id, bound by SimpleAdapter to text1 and img. A category click replaces the category
	 * rows with product rows, so going back rebuilds the list through moreapplist.
	 */
	private List<Map<String, Object>> moreListData;
	private List<String> views;
	private List<String> moreParent;
	private List<String> moreImage;
	private List<String> moreLink;
	private ListView mLV;
	private ListView mListView;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private Dialog mDlg;
	private String mAppName;
	private Cursor mCursor;
	/**
	 * Cursor shared by the more-apps listeners. A category click leaves it on the matching
	 * ProductItems rows, and the inner click walks it to the tapped position to read the link.
	 */
	private Cursor mCr;
	private String[] col = new String[] { "_title" };
	private int[] to = new int[] {  R.id.text1 };
	private Context ctx;
	static String PhoneModel;
	private Context context;
	private Dialog dispdlg;
	private WebView dialogweb;

	private com.vellanex.msofficethirdteen.slab.SearchDBHelper mySearchDBHelper = null;
	private int mLevel;
	private List<ContentItem> mContents;
	private DBHelper myDBHelper = null;
	private com.vellanex.msofficethirdteen.scratch.DBHelper moreappsDB = null;
	private ExamDBHelper examDBHelper = null;
	private QuizDBHelperTest myQuizDBHelper = null;
	private DBHelper myDBHelperslab = null;
	private QuizDBHelper myQuizDBHelperslab = null;
	private PhraseDBHelper myPhraseDBHelperslab = null;
	private DBHelper2 myDBHelper2 = null;

	/**
	 * Address that WebServiceAsyncTask opens with new URL. It has to hold a usable URL before the
	 * task runs, or the download step fails into its catch block.
	 */
	String WEB_SERVICE_URL = null;
	/**
	 * Menu titles filled by getMenureset. The reset helpers use only its size, as their loop
	 * count.
	 */
	private List<String> mTitles;
	private Context mContext;
	Context context1;
	/**
	 * Orientation from the configuration (landscape or portrait). It picks the layout in onCreate
	 * and is updated in onConfigurationChanged; the quiz listener only logs it.
	 */
	private int mOrient;
	private int height_land;
	private int height_port;
	private int width_land;
	private int width_port;
	
	private ImageButton slideshowbtn;
	private ImageButton flashcardbtn;
	private ImageButton videolink;
	private ImageButton videobtn;
	private ImageButton explore;
	private ImageButton quizbtn;
	private ImageButton videolink1;
	private ImageButton calculator;
	private ImageButton sbtn;
	
	private ImageButton dictionarybtn;
	private ImageButton m_innovationbutton;
	private ImageButton animation;
	private ImageButton scratch;
	private ImageButton swap;
	private ImageButton sound;
	private ImageButton drawandlable;
	private ImageButton activitybtn;
	private ImageButton tutorialbtn;
	private ImageButton phrasebookbtn;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	static final private int SETTING  = 7; // Menu Items
	private Facebook mFacebook;
	private LinearLayout relatedappsbtn;
	private LinearLayout fb;
	private LinearLayout youtube;
	private LinearLayout email;
	private LinearLayout rating;
	private LinearLayout htuse;
	private LinearLayout Emailtofri;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout helpandsupport;
	ProgressBar p_learn;
	ProgressBar p_review;
	ProgressBar p_test;
	TextView p_learn_text;
	TextView p_review_text;
	TextView p_test_text;
	private TextView learn;
	private TextView review;
	private TextView test;
	ImageButton viewreportbtn;
	Animation anim;

	LinearLayout resetflash;
	LinearLayout resetline;
	LinearLayout userpro;
	SimpleSideDrawer slide_me;
	private ComponentName cp;
	private boolean issettingclick = false;
	ToggleButton togglebuttonsound;
	 int h ;	
	 int w ;	
	 int left;
	
	 /**
	  * onCreate sets this to true, and onResume replays the wheel only while it is false.
	  */
	 boolean checkforonresume = false;
	 /**
	  * Cursors that getMenu opens over MenuItems, FlashItems and MenuItems1. fillprofiledata takes
	  * their row counts as the totals for the learn, review and test percentages and then closes
	  * them, so each cursor serves one fillprofiledata call.
	  */
	 Cursor cr = null;
	 Cursor cr_card = null;
	 Cursor cr_quiz = null;
	 /**
	  * Mean of the three percentages. fillprofiledata sets it, and progresswheelcode passes it to
	  * the wheel at every step.
	  */
	 int learnGrade = 0;
	 /**
	  * Step counter for progresswheelcode. At 0 the wheel runs its full 360 steps; at 361, the
	  * value onPause sets, the loop does nothing until something sets it back to 0.
	  */
	 int progress = 0;
	 ScrollView middlemain;
	 ProgressWheel alok;

	/**
	 * Reads orientation from the base context first, because orientation together with
	 * Constant.constantvalue picks one of four layouts. Every findViewById below depends on that
	 * layout already being set.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("client", "first.java");
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		this.mOrient = cfg.orientation;
		mActivity = this;
		ctx = this;
		// No-title dialog holding a WebView with JavaScript enabled. The how-to-use item in the
		// settings dialog loads an asset page into dialogweb and shows this dialog only once the
		// page has finished loading.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		this.dialogweb = (WebView) this.dispdlg.findViewById(R.id.myweb);
		this.dialogweb.getSettings().setJavaScriptEnabled(true);
		this.dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
				true);
		dialogweb.scrollTo(0, 0);
		slide_me = new SimpleSideDrawer(this);
		checkforonresume = true;
		
		// Codes "ls"/"ld" and any unrecognised code use the language layout, and "vs"/"vd" use the
		// visual-dictionary layout, compared case-insensitively. The drawer content depends on
		// orientation alone.
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			if (Constant.constantvalue.equalsIgnoreCase("ls")
					|| Constant.constantvalue.equalsIgnoreCase("ld")){
				Log.i("tab called 11111111111111111","*******");
				setContentView(R.layout.first_language);				
			}	
			else if (Constant.constantvalue.equalsIgnoreCase("vs")
					|| Constant.constantvalue.equalsIgnoreCase("vd")){
				setContentView(R.layout.first_visualdictionary);				
			}	
			else{
				Log.i("tab called 222222222222222","*******");
				setContentView(R.layout.first_language);
			}
			slide_me.setLeftBehindContentView(R.layout.left_menu);
		} else {
			if (Constant.constantvalue.equalsIgnoreCase("ls")
					|| Constant.constantvalue.equalsIgnoreCase("ld")){				
				Log.i("tab called 3333333333","*******");
				setContentView(R.layout.first_port_language);
			}
			else if (Constant.constantvalue.equalsIgnoreCase("vs")
					|| Constant.constantvalue.equalsIgnoreCase("vd")){				
				setContentView(R.layout.first_port_visualdictionary);
			}
			else{				
				Log.i("tab called 4444444444","*******");
				setContentView(R.layout.first_port_language);
			}
			slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
		}	
	
		// mContext must be set before HandleVersionChange below, which calls
		// mContext.deleteDatabase.
		mContext = this;
		ctx = this;
		context = this;
		// Each app gets its own menu file name; for example, a currentApp of 3 gives menu_3.db.
		// The slab helper builds its name from selection.AppNo the same way, with a "menu_slab"
		// prefix.
		myDBHelper = new DBHelper(this.mContext, "menu_"
				+ AppGlobalClass.currentApp + ".db");
		mySearchDBHelper = new com.vellanex.msofficethirdteen.slab.SearchDBHelper(this.mContext);
		myDBHelperslab = new DBHelper(getApplicationContext(), "menu_slab"
				+ selection.AppNo + ".db");
		myQuizDBHelperslab = new QuizDBHelper(getApplicationContext());
		myPhraseDBHelperslab = new PhraseDBHelper(getApplicationContext());
		moreappsDB = new com.vellanex.msofficethirdteen.scratch.DBHelper(
				getApplicationContext(), "moreapps_kindle.db");
		myQuizDBHelper = new QuizDBHelperTest(getApplicationContext());
		// calculatorDBH has to exist before HandleVersionChange runs, because that method drops
		// and recreates the calculator tables.
		calculatorDBH = new CalculatorDBHelper(this.mContext);
		examDBHelper = new ExamDBHelper(getApplicationContext());		
		mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);
		mDlg = new Dialog(ctx);
		// Looks up the app_name string by identifier at run time. Prefixing "" turns the returned
		// CharSequence into a String.
		mAppName = "" + appR.getText(appR.getIdentifier("app_name", "string",
				this.getBaseContext().getPackageName()));
		// Runs before createDataBase is called on myDBHelper and moreappsDB, so on a version
		// change the old tables and files are gone before those helpers are asked to create their
		// databases.
		HandleVersionChange();

		try {
			myDBHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A false dbReady flag only produces a log entry here; this method triggers no parse.
		if (dbReady() == false) {
			Log.e("Menu", "DB is not ready Parse first");
		}

		dispdlg = new Dialog(this.ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		this.dialogweb = (WebView) this.dispdlg.findViewById(R.id.myweb);
		this.dialogweb.getSettings().setJavaScriptEnabled(true);
		this.dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
				true);
		this.dialogweb.scrollTo(0, 0);
		tutorialbtn = (ImageButton) this.findViewById(R.id.tutorial);
		Log.v("current app", "current app " + AppGlobalClass.currentApp);
		Log.v("current app", "current app " + AppGlobalClass.currentApp);
		Log.v("current app", "current app " + AppGlobalClass.currentApp);
		Log.v("current app", "current app " + AppGlobalClass.currentApp);
		Log.v("current app", "current app " + AppGlobalClass.currentApp);
		Log.v("current app", "current app " + AppGlobalClass.currentApp);

		// Each entry button is shown and given its listener only when its AppGlobalClass flag is
		// set; otherwise it is GONE and has no listener.
		if (AppGlobalClass.current_tutorial_app) {
			tutorialbtn.setVisibility(View.VISIBLE);
			tutorialbtn.setOnClickListener(tutoriallistener);
		} else if (!AppGlobalClass.current_tutorial_app) {
			tutorialbtn.setVisibility(View.GONE);
		}

		quizbtn = (ImageButton) this.findViewById(R.id.quiz);
		if (AppGlobalClass.current_quiz_app) {
			quizbtn.setVisibility(View.VISIBLE);
			quizbtn.setOnClickListener(quizlistener);
		} else if (!AppGlobalClass.current_quiz_app) {
			quizbtn.setVisibility(View.GONE);
		}

		flashcardbtn = (ImageButton) this.findViewById(R.id.flashcard);
		if (AppGlobalClass.current_flash_app) {
			flashcardbtn.setVisibility(View.VISIBLE);
			flashcardbtn.setOnClickListener(flashcardlistener);
		} else if (!AppGlobalClass.current_flash_app) {
			flashcardbtn.setVisibility(View.GONE);
		}

		videolink = (ImageButton) findViewById(R.id.videolink);
		videolink1 = (ImageButton) findViewById(R.id.videolink1);
		// videolink appears only when video and all three features are on. videolink1 covers video
		// with at least one feature missing. For example, video on and quiz off in landscape shows
		// videolink1.
		if (AppGlobalClass.current_app_vedio && AppGlobalClass.current_quiz_app
				&& AppGlobalClass.current_flash_app
				&& AppGlobalClass.current_tutorial_app) {
			videolink.setVisibility(View.VISIBLE);
			videolink.setOnClickListener(videolinklistener);
			
		}else{
			videolink.setVisibility(View.GONE);
		}
		
		if (AppGlobalClass.current_app_vedio &&(!AppGlobalClass.current_quiz_app
				|| !AppGlobalClass.current_flash_app
				|| !AppGlobalClass.current_tutorial_app)) {
			// A value of 1 is Configuration.ORIENTATION_PORTRAIT. In portrait the single videolink
			// is shown in place of videolink1.
			if(getResources().getConfiguration().orientation==1){
				videolink1.setVisibility(View.GONE);
				videolink.setVisibility(View.VISIBLE);
			}else{
			 videolink1.setVisibility(View.VISIBLE);
			videolink1.setOnClickListener(videolinklistener);
			}
		} else
		{
			videolink1.setVisibility(View.GONE);
			
		}

		videobtn = (ImageButton) findViewById(R.id.video);
		videobtn.setOnClickListener(videolistener);
		
		m_innovationbutton = (ImageButton) findViewById(R.id.innovationpack);
		m_innovationbutton.setOnClickListener(innovationlistner);
		viewreportbtn = (ImageButton) findViewById(R.id.viewreportbtn);
		viewreportbtn.setOnClickListener(viewreportbtnlistner);
		
		swap = (ImageButton) findViewById(R.id.setting);
		// The settings button plays the click sound and then opens or closes the left drawer
		// attached to slide_me.
		swap.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
			
		});
		// The reset row starts hidden, but it keeps resetflashlistener so that showing the row is
		// all it takes to make it work.
		resetflash = (LinearLayout) findViewById(R.id.resetflash);
		resetflash.setVisibility(View.GONE);
		resetflash.setOnClickListener(resetflashlistener);
		resetline = (LinearLayout) findViewById(R.id.resetline);
		resetline.setVisibility(View.GONE);
		userpro = (LinearLayout) findViewById(R.id.userpro);
		userpro.setVisibility(View.GONE);
		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// swallow all touches on the front layout
		llmain.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The action is read and ignored; only the true return value matters.
				event.getAction();
				return true;
			}
		});
		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// While sound is off the icon is soundon, the state a tap would switch to. soundlistener
		// swaps the icon each time it flips Global.isSoundPlay.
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
		// Must run before the check below, because it sets Global.promoAppVisibility from the
		// promo table.
		this.forRelatedAppVisibility();
		if (!Global.promoAppVisibility) { // to check visibility of related app
			relatedappsbtn.setVisibility(View.GONE);

		}

		// The phrase book button is looked up only for the four language or visual codes. For any
		// other code phrasebookbtn stays null.
		if (Constant.constantvalue.equalsIgnoreCase("ls")
				|| Constant.constantvalue.equalsIgnoreCase("ld") || Constant.constantvalue.equalsIgnoreCase("vs")
				|| Constant.constantvalue.equalsIgnoreCase("vd")) {
			phrasebookbtn = (ImageButton) findViewById(R.id.phrasebook);
			phrasebookbtn.setOnClickListener(phrasebooklistener);
		}
		if (Constant.constantvalue.equalsIgnoreCase("vs") || Constant.constantvalue.equalsIgnoreCase("vd")){
		dictionarybtn = (ImageButton) findViewById(R.id.visualdictionary);
		dictionarybtn.setOnClickListener(visualdictionarylistener);
		}
	
		// Order matters: the wheel and bars need their views bound first, getMenu opens the
		// cursors fillprofiledata needs, fillprofiledata sets learnGrade for the wheel, and
		// getMenureset fills mTitles for the reset helpers.
		initProgressUI();	
		getprogressids();
		getMenu();
		
	    fillprofiledata();
		progresswheelcode();	
		getMenureset();
		TextView quiztitle = (TextView) findViewById(R.id.quiztitle);
		quiztitle.setText(AppGlobalClass.current_app_name);
	}
	/**
	 * Calls alok.incrementProgress(learnGrade) once per step, starting from the current progress.
	 * Starting at 0, the 360th call lifts progress to 360 and the method returns, so there are 360
	 * calls. Starting at 361, the loop body never runs.
	 */
	private void progresswheelcode(){
		while (progress < 361	)
		{			
			alok.incrementProgress(learnGrade);
			progress++;
			try {
				if(progress >= 360){
					return;
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			
		}
	}
	/**
	 * Binds the wheel view to alok, which progresswheelcode needs, so this must run before the
	 * wheel is drawn.
	 */
	private void initProgressUI() {
	
		alok = (ProgressWheel) findViewById(R.id.alok);
			   ShapeDrawable shape = new ShapeDrawable(new RectShape());
			   int[] imageData = new int[8];
			   
			   // gradient colors
			   imageData[0] = 0XFF2E9121;
			   imageData[1] = 0XFF2E9121;
			   imageData[2] = 0XFF2E9121;
			   imageData[3] = 0XFF2E9121;
			   imageData[4] = 0XFF2E9121;
			   imageData[5] = 0XFF2E9121;
			   imageData[6] = 0XFFFFFFFF;
			   imageData[7] = 0XFFFFFFFF;	   
			   
			   // combine the colors in a single bitmap
			   Bitmap bm = Bitmap.createBitmap(imageData, 8, 1, Bitmap.Config.ARGB_8888);

			   // create a shader object that draws the bitmap, repeated on both axes
			   BitmapShader s = new BitmapShader(bm, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
	}
	
	
	/**
	 * Binds the three bars, their percentage labels and their titles. Each trio is shown or hidden
	 * with its feature flag: learn with tutorial, test with quiz, review with flash cards.
	 */
	private void getprogressids(){
		p_learn = (ProgressBar)findViewById(R.id.progressbarlearn);
		p_review = (ProgressBar)findViewById(R.id.progressbarreview);
		p_test = (ProgressBar)findViewById(R.id.progressbartest);
		p_learn_text=(TextView)findViewById(R.id.progressbartextlearn);
		p_review_text=(TextView)findViewById(R.id.progressbartextreview);
		p_test_text=(TextView)findViewById(R.id.progressbartexttest);
		learn = (TextView)findViewById(R.id.learn);
		review = (TextView)findViewById(R.id.review);
		test = (TextView)findViewById(R.id.test);
		if (!AppGlobalClass.current_tutorial_app) {
			learn.setVisibility(View.GONE);
			p_learn.setVisibility(View.GONE);
			p_learn_text.setVisibility(View.GONE);
		}else if (AppGlobalClass.current_tutorial_app) {
			learn.setVisibility(View.VISIBLE);
			p_learn.setVisibility(View.VISIBLE);
			p_learn_text.setVisibility(View.VISIBLE);
		}
		if (!AppGlobalClass.current_quiz_app) {
			test.setVisibility(View.GONE);
			p_test.setVisibility(View.GONE);
			p_test_text.setVisibility(View.GONE);
		}else if (AppGlobalClass.current_quiz_app) {
			test.setVisibility(View.VISIBLE);
			p_test.setVisibility(View.VISIBLE);
			p_test_text.setVisibility(View.VISIBLE);
		}
		if (!AppGlobalClass.current_flash_app) {
			review.setVisibility(View.GONE);
			p_review.setVisibility(View.GONE);
			p_review_text.setVisibility(View.GONE);
		}else if (AppGlobalClass.current_flash_app) {
			review.setVisibility(View.VISIBLE);
			p_review.setVisibility(View.VISIBLE);
			p_review_text.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Setting progress past the loop limit means any later progresswheelcode call returns at once,
	 * until onConfigurationChanged or the reset dialog sets it back to 0.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		progress = 361;
	}

	/**
	 * Reads only the _title column of MenuItems into mTitles. On a Nook device the database comes
	 * from myDBHelper; elsewhere the file is opened straight from external storage.
	 */
	private void getMenureset() {
		SQLiteDatabase db;
		if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
			db = myDBHelper.getReadableDatabase();

		} else {
			// The folder is the last segment of the package name. For
			// com.vellanex.msofficethirdteen, lastIndexOf(".") + 1 gives msofficethirdteen, and
			// the path ends in /msofficethirdteen/databases/menu_<currentApp>.db.
			String DB_PATH = Environment.getExternalStorageDirectory()
					+ "/"
					+ context
							.getApplicationContext()
							.getPackageName()
							.substring(
									context.getApplicationContext()
											.getPackageName()
											.lastIndexOf(".") + 1) + "/databases/menu_"
					+ AppGlobalClass.currentApp + ".db";
			db = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);
		}
		Cursor cr = db.query("MenuItems", new String[] { "_title", "_view",
				"_type", "_pages" }, null, null, null, null, null);
		// The cursor is walked from its first row for exactly getCount() rows. An empty table
		// gives an empty mTitles, which turns the reset helpers into no-ops.
		mTitles = new ArrayList<String>(cr.getCount());
		cr.moveToFirst();
		for (int i = 0; i < cr.getCount(); i++) {
			mTitles.add(cr.getString(0));
			cr.moveToNext();
		}
		cr.close();
		db.close();

	}
	
	/**
	 * Opens the same menu database as getMenureset and queries the three menu tables. It stores
	 * the cursors in cr, cr_card and cr_quiz so fillprofiledata can use their counts.
	 */
	private void getMenu() {
		SQLiteDatabase db;
		
		if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
			db = myDBHelper.getReadableDatabase();

		} else {
			String DB_PATH = Environment.getExternalStorageDirectory()
					+ "/"
					+ context
							.getApplicationContext()
							.getPackageName()
							.substring(
									context.getApplicationContext()
											.getPackageName()
											.lastIndexOf(".") + 1) + "/databases/menu_"
					+ AppGlobalClass.currentApp + ".db";
			db = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);
		}
		
		cr = db.query("MenuItems", new String[] { "_title", "_view",
				"_type", "_pages" }, null, null, null, null, null);
		cr_card = db.query("FlashItems", new String[] { "_title", "_view",
				"_type", "_pages" }, null, null, null, null, null);
		cr_quiz = db.query("MenuItems1", new String[] { "_title", "_view",
				"_type", "_pages" }, null, null, null, null, null);
		Log.i("DATABASE", " = " + cr.getCount());
		Log.i("DATABASE CARD", " = " + cr_card.getCount());
		Log.i("DATABASE Quiz", " = " + cr_quiz.getCount());
		// Only the database handle is closed. The three cursors stay open for fillprofiledata,
		// which closes them.
		db.close();

	}

	/**
	 * Counts the rows marked "Complete" in tutorialinfo, flashcardinfo and quizinfo and turns each
	 * count into a whole-number percentage of the matching menu cursor's row count. It then
	 * updates the bars and labels and sets learnGrade.
	 */
	private void fillprofiledata() {
		userprofileDBHelper uprofile = new userprofileDBHelper(this.mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		Cursor c = db.rawQuery("SELECT * FROM tutorialinfo WHERE _status = ?",
				new String[] { "Complete" });
		Cursor c_card = db
				.rawQuery("SELECT * FROM flashcardinfo WHERE _status = ?",
						new String[] { "Complete" });
		Cursor c_quiz = db.rawQuery("SELECT * FROM quizinfo WHERE _status = ?",
				new String[] { "Complete" });
		Log.i("sam Count for learn", " = " + c.getCount() + " and "
				+ cr.getCount());
		Log.i("sam Count for review", " = " + c_card.getCount() + " and "
				+ cr_card.getCount());
		Log.i("sam Count for test", " = " + c_quiz.getCount() + " and "
				+ cr_quiz.getCount());

		// The count is held in a double, so the division is floating point. Three complete out of
		// seven gives 300.0 / 7 = 42.85, which becomes 42. A zero menu count does not throw; 0 / 0
		// gives NaN, which the int cast turns into 0.
		double i1 = c.getCount() * 100;
		double c1 = i1 / cr.getCount();
		final int d1 = (int)c1;

		int i2 = c_card.getCount() * 100;
		// Integer division, guarded against a zero total. Three complete out of seven gives 300 /
		// 7 = 42, and an empty FlashItems gives 0. The test percentage below follows the same
		// rule.
		double c2 = cr_card.getCount() == 0 ? 0 : i2 / cr_card.getCount();
		final int d2 = (int)c2;
		int i4 = c_quiz.getCount() * 100;
		final int d4 = cr_quiz.getCount() == 0 ? 0 : i4 / cr_quiz.getCount();
		Log.i("Progress is", " = " + i1 + " sddg " + d1);
		// runOnUiThread runs the block at once when called on the UI thread, so in onCreate
		// learnGrade is set before progresswheelcode runs.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				p_learn.setProgress(d1);
				p_learn_text.setText(Integer.toString(d1) + "%");			
				p_review.setProgress(d2);
				p_review_text.setText(Integer.toString(d2) + "%");
				p_test.setProgress(d4);
				p_test_text.setText(Integer.toString(d4) + "%");
				// Integer mean. For example, 50, 42 and 0 give 92 / 3 = 30.
				learnGrade = (d1 + d2 + d4) / 3;
			}
		});
		// Also closes getMenu's cursors, so getMenu must run again before the next fillprofiledata
		// call.
		c.close();
		c_card.close();
		c_quiz.close();
		cr.close();
		cr_card.close();
		cr_quiz.close();
		db.close();
	}

	/**
	 * Fills mDlg1 with one row per AppItems category: the title from _title and the icon found by
	 * its _view name. Tapping a row opens that category's products through
	 * moreappslistItemClickListener.
	 */
	private void moreapplist() {
		View v1 = ((LayoutInflater) this.ctx
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.moreapp_dlg, null, false);
		this.mDlg1.setContentView(v1);
		this.mLV = (ListView) v1.findViewById(R.id.dlglist);
		this.mLV.setOnItemClickListener(this.moreappslistItemClickListener);
		SQLiteDatabase db = this.moreappsDB.getReadableDatabase();
		mCr = db.query("AppItems", new String[] { "_id", "_title", "_view" },
				null, null, null, null, null);
		moreImage = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
		mCr.moveToFirst();
		Log.i("digitalelectronics", "inside moreapplist " + mCr.getCount());
		for (int i = 0; i < mCr.getCount(); i++) {
			// getIdentifier returns 0 when no drawable has that name, and the adapter gets that 0
			// as the image.
			int imgResource = this.ctx.getResources().getIdentifier(
					mCr.getString(2), "drawable", this.ctx.getPackageName());
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text", mCr.getString(1));
			data.put("img", imgResource);
			Log.i("" + i, "" + mCr.getString(2));
			moreImage.add(mCr.getString(2));
			moreListData.add(data);
			mCr.moveToNext();
		}
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
				R.layout.row1, new String[] { "text", "img" }, new int[] {
						R.id.text1, R.id.img });

		this.mLV.setAdapter(adapter);
		db.close();
		this.mDlg1.setTitle("Samplesoft Apps ");
		this.mDlg1.show();
		this.mDlg1.setCanceledOnTouchOutside(true);
	}

	/**
	 * Shows related apps only when the promo table has at least two rows; a single row counts as
	 * none. If the query throws, the exception is logged and Global.promoAppVisibility keeps its
	 * earlier value.
	 */
	public void forRelatedAppVisibility() {
		try {
			myDBHelper2 = new DBHelper2(getApplicationContext());
			SQLiteDatabase db = myDBHelper2.getReadableDatabase();
			Log.i("a1", "a1");
			Cursor cr = db.query("promo", new String[] { "_name", "_logo",
					"_link", "_isvideoavail", "_videolink", "_description1",
					"_description2", "_description3" }, null, null, null,
					null, null);
			cr.moveToFirst();
			Log.e("cr :", "cr : " + cr.getCount() + " no of apps : "
					+ Global.promoNoOfApps);
			if (cr.getCount() > 1) {
				Global.promoAppVisibility = true;
			} else {
				Global.promoAppVisibility = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets _status to "N/A" on every tutorialinfo row, since the update has no where clause. The
	 * same update runs mTitles.size() times, so an empty mTitles leaves every status unchanged.
	 * The review and test helpers below do the same for flashcardinfo and quizinfo.
	 */
	private void fillprofiledata_learn() {
		userprofileDBHelper uprofile = new userprofileDBHelper(getApplicationContext());
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		for (int i = 0; i < mTitles.size(); i++) {
			cv.put("_status", "N/A");
			db.update("tutorialinfo", cv, null, null);
		}
		Cursor c = db.rawQuery("select * from tutorialinfo", null);
		Log.i("sam Count", " = " + c.getCount());
		db.close();
	}

	private void fillprofiledata_review() {
		userprofileDBHelper uprofile = new userprofileDBHelper(getApplicationContext());
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		for (int i = 0; i < mTitles.size(); i++) {
			cv.put("_status", "N/A");
			db.update("flashcardinfo", cv, null, null);
		}
		Cursor c = db.rawQuery("select * from flashcardinfo", null);
		Log.i("sam Count", " = " + c.getCount());
		db.close();
	}

	private void fillprofiledata_test() {
		userprofileDBHelper uprofile = new userprofileDBHelper(getApplicationContext());
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		for (int i = 0; i < mTitles.size(); i++) {
			cv.put("_status", "N/A");
			db.update("quizinfo", cv, null, null);
		}
		Cursor c = db.rawQuery("select * from quizinfo", null);
		Log.i("sam Count", " = " + c.getCount());
		db.close();
	}

	/**
	 * Replaces the category dialog with a product dialog for the tapped category, titled with its
	 * name. Its back button returns to the category list.
	 */
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long rowId) {
			if (First.this.mDlg1.isShowing()) {
				First.this.mDlg1.dismiss();
			}

			View v1 = ((LayoutInflater) First.this.ctx
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.moreapp_dlg2, null, false);
			First.this.mDlg2.setContentView(v1);

			ImageButton moreappsback = (ImageButton) v1
					.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(First.this.backappslistner);

			First.this.mLV = (ListView) v1.findViewById(R.id.dlglist);
			First.this.mLV
					.setOnItemClickListener(First.this.moreappsinnerlistItemClickListener);

			SQLiteDatabase db = First.this.moreappsDB.getReadableDatabase();
			// The category name must be read before moreListData is replaced further down, because
			// position indexes the category rows.
			String name = (String) First.this.moreListData.get(position).get(
					"text");
			Log.i("", ""
					+ (String) First.this.moreListData.get(position)
							.get("text"));

			// Matches products by _parent equal to the category title, which is how
			// parsemoreappsxml stores the link between the two tables.
			First.this.mCr = db.query("ProductItems", new String[] { "_id",
					"_parent", "_name", "_img", "_link" }, new String(
					"_parent=?"),
					new String[] { (String) First.this.moreListData.get(
							position).get("text") }, null, null, null);

			First.this.moreParent = new ArrayList<String>(First.this.mCr
					.getCount());
			First.this.moreLink = new ArrayList<String>(First.this.mCr
					.getCount());
			First.this.moreImage = new ArrayList<String>(First.this.mCr
					.getCount());
			// From here on moreListData holds product rows, so the category list has to be rebuilt
			// by moreapplist.
			First.this.moreListData = new ArrayList<Map<String, Object>>(
					First.this.mCr.getCount());
			First.this.mCr.moveToFirst();
			Log.i("digitalelectronics", "inside moreapp click listner "
					+ First.this.mCr.getCount());

			for (int i = 0; i < First.this.mCr.getCount(); i++) {
				int imgResource = First.this.ctx.getResources().getIdentifier(
						First.this.mCr.getString(3), "drawable",
						First.this.ctx.getPackageName());
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("text", First.this.mCr.getString(2));
				data.put("img", imgResource);
				Log.i("" + i, "" + First.this.mCr.getString(3));
				First.this.moreParent.add(First.this.mCr.getString(1));
				First.this.moreImage.add(First.this.mCr.getString(3));
				First.this.moreLink.add(First.this.mCr.getString(4));
				First.this.moreListData.add(data);
				First.this.mCr.moveToNext();
			}
			SimpleAdapter adapter = new SimpleAdapter(First.this,
					First.this.moreListData, R.layout.row1, new String[] {
							"text", "img" }, new int[] { R.id.text1, R.id.img });
			First.this.mLV.setAdapter(adapter);

			db.close();

			First.this.mDlg2.setTitle(name);
			First.this.mDlg2.show();
			First.this.mDlg2.setCanceledOnTouchOutside(true);
		}
	};

	/**
	 * Moves mCr back to its first row and steps forward position times to reach the tapped
	 * product. Column 4 is _link, which is opened with an ACTION_VIEW intent.
	 */
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, final int position,
				long rowId) {

			First.this.mCr.moveToFirst();
			for (int i = 0; i < position; i++)
				First.this.mCr.moveToNext();

			String url = First.this.mCr.getString(4);
			Log.i("", "link" + url);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	};

	/**
	 * Closes the product dialog and rebuilds the category dialog from AppItems, restoring the
	 * category rows in moreListData.
	 */
	View.OnClickListener backappslistner = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("back button", "clicked");
			if (First.this.mDlg2.isShowing()) {
				First.this.mDlg2.dismiss();
			}

			First.this.moreapplist();
		}

	};

	/**
	 * Starts the tutorial menu by its action string and finishes this screen, so Back from the
	 * tutorial does not come back here. Most of the feature listeners below follow the same
	 * launch-and-finish pattern.
	 */
	View.OnClickListener tutoriallistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("readyfor", "fly");
			playmediaactual(SoundFile.APPBUTTONCLICK);

			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.MENUMain"), 1);
			First.this.finish();

		}
	};

	View.OnClickListener explorelistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("readyfor", "fly");
			startActivityForResult(new Intent(
					"com.msofficethirdteen.explore.action.FirstClass"), 1);
			First.this.finish();

		}
	};

	/**
	 * Both branches start the same quiz action; orientation changes only the log line.
	 */
	View.OnClickListener quizlistener = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				Log.i("Quiz Clicked .....", "In Landscape");
				Intent i1 = new Intent(
						"com.vellanex.msofficethirdteen.tab.quizmain");
				startActivity(i1);
			} else {
				Log.i("Quiz Clicked .....", "In Portrait");
				Intent i1 = new Intent(
						"com.vellanex.msofficethirdteen.tab.quizmain");
				startActivity(i1);
			}
			First.this.finish();
		}
	};

	View.OnClickListener relatedApps = new View.OnClickListener() {
		public void onClick(View v) {
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			// finish app
			First.this.finish();
		}
	};


	View.OnClickListener innovationlistner = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.INNOVATIONTAB"), 1);
			First.this.finish();
		}
	};

	/**
	 * Unlike the feature buttons, the report screen is started without finishing this one.
	 */
	View.OnClickListener viewreportbtnlistner = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.personalization.action.reportactivity"), 1);
		}
	};
	
	
	/**
	 * Asks for confirmation before wiping all tutorial, flash card and quiz progress. "No" only
	 * closes the dialog.
	 */
	View.OnClickListener resetflashlistener = new View.OnClickListener() {
		public void onClick(View v) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
		
		// set dialog message
		alertDialogBuilder
			.setMessage("Do you want to reset your progress?")
			
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					// reset all progress and redraw it
					First.this.progress = 0;
					fillprofiledata_learn();
					fillprofiledata_review();
					fillprofiledata_test();
					initProgressUI();	
					getprogressids();
					// The wipe changes only the profile tables, so the bars are recomputed with
					// the same getMenu, fillprofiledata and progresswheelcode sequence as in
					// onCreate.
					getMenu();
					
				    fillprofiledata();
					progresswheelcode();	
					
				}
			  })
			.setNegativeButton("No",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
				}
			});
			
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
				
				// show it
				alertDialog.show();
			}
		} ;	
		/**
		 * Toggles Global.isSoundPlay. Turning sound on restores the real name of each SoundFile
		 * entry; turning it off first plays QUIZ_TIMER_STOP and then sets every name to a single
		 * space. The icon swaps each time.
		 */
		View.OnClickListener soundlistener = new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("------", ">samplesoft");
				System.gc();
				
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
					Log.i("off","off");
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			sound.setImageResource(R.drawable.soundon);										
					
					// While sound is off each name is a single space, so every later
					// playmediaactual call receives " " until the on branch restores the names.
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
		} ;
		/**
		 * Opens the link in the FACEBOOK_LINK string resource. resolveActivity returns null when
		 * no installed app handles the intent, and then a toast is shown instead of starting it.
		 */
		View.OnClickListener fblistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("------", ">samplesoft");
				String url = (String)getText(R.string.FACEBOOK_LINK);
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				if (i1.resolveActivity(getPackageManager()) != null)
				startActivity(i1);
				else {
					Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
				}
					
			}
		} ;
		View.OnClickListener youtubelistner = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				Log.i("call inside", "listnere");
				String url = (String)getText(R.string.YOUTUBE_LINK);
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				if (i1.resolveActivity(getPackageManager()) != null)
				startActivity(i1);
				else 
					Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		} ;
		/**
		 * Builds a feedback email whose body lists the app name, version code and name, code base
		 * version, phone model, manufacturer in upper case and OS release, one per line. The user
		 * picks the mail app from a chooser.
		 */
		View.OnClickListener emaillistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				String appName = (String)getText(R.string.app_name1);							
				String subject = "Feedback for " + appName + " application";
				String emailAddress = "team@example.com";
				int versionCode;
				String versionName;
				PackageInfo pinfo = null;
				try {
					pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}
				versionCode = pinfo.versionCode;
				versionName = pinfo.versionName;
				String appNam = "Application Name: " + appName + "\n";
				String code = "Version Code: " + versionCode + "\n";
				String name = "Version Name: " + versionName + "\n";
				String versi = "Code Base Version: " + (String)getText(R.string.code_base_version) + "\n";
				String phoneModel = "Phone Model " + Build.MODEL + "\n";
				String phoneMan = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
				String phoneVer = "Software Version: " + Build.VERSION.RELEASE + "\n";
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ emailAddress});
				emailIntent.setType("text/plain");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,"+"\n\n"+"My Device Specification"+"\n"+appNam+code+name+versi+phoneModel+phoneMan+phoneVer);
				if (emailIntent.resolveActivity(getPackageManager()) != null)
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us")); 
				else {
					Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
				}
			}
		} ;
		/**
		 * The choice travels in the static fields Global.setting_or_moreapps and Global.aboutdisc,
		 * not in intent extras, so both must be set before the playsound action starts. The about,
		 * disclaimer and help listeners differ only in the aboutdisc value.
		 */
		View.OnClickListener ratinglistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				Global.setting_or_moreapps = "setting";
				Global.aboutdisc="rating";
				startActivityForResult(new Intent(
				"com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		} ;
		
		View.OnClickListener htuselistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				String url = (String)getText(R.string.HOW_TO_USE);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				if (i.resolveActivity(getPackageManager()) != null)
				startActivity(i);
				else {
					Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
				}
			}
		} ;	
		/**
		 * Sends a plain invitation message with the app name in the subject and body. The
		 * recipient list holds one empty address, left for the user to fill in.
		 */
		View.OnClickListener emailtofriendlistener = new View.OnClickListener() {
			public void onClick(View v) {
				String appName = (String)getText(R.string.app_name1);							
				String subject = "Have a look at " + appName + " application.";
				String emailAddress = "";
				int versionCode;
				String versionName;
				PackageInfo pinfo = null;
				try {
					pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}
				versionCode = pinfo.versionCode;
				versionName = pinfo.versionName;
				
				Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
				String appNam = "I like " + appName + ", a Samplesoft application.\n\n";
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ emailAddress});
				emailIntent.setType("image/png");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend "+",\n\n"+appNam+"I think you should use this application.\n\nIt will be helpful for you.\n\n");
				if (emailIntent.resolveActivity(getPackageManager()) != null)
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
				else {
					Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
				}
			}
		} ;
		View.OnClickListener aboutuslistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("jane", "doe");
				Global.setting_or_moreapps = "setting";
				Global.aboutdisc="aboutus";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		} ;	
		View.OnClickListener disclaimerlistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("disclaimer", "disclaimer");
				Global.setting_or_moreapps = "setting";
				Global.aboutdisc="disclaimer";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		} ;
		View.OnClickListener helpandsupportlistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("helpandsupport", "helpandsupport");
				Global.setting_or_moreapps = "setting";
				Global.aboutdisc="helpandsupport";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		} ;	
		/**
		 * Opens the related apps screen and finishes this one, unlike the settings dialog version
		 * in onCreateDialog, which leaves this screen open.
		 */
		View.OnClickListener relatedapplistener = new View.OnClickListener() {
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
				// finish app
				First.this.finish();
			}
		} ;	
		View.OnClickListener settinglistener = new View.OnClickListener() {
			public void onClick(View v) {			
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "doe=====");
					startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		} ;
		/**
		 * Both video buttons share this listener, which opens the video menu and finishes this
		 * screen.
		 */
		View.OnClickListener videolinklistener = new View.OnClickListener() {
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
				"com.vellanex.msofficethirdteen.tab.MENUMainVideo"), 1);
				First.this.finish();
			}
		} ;
		View.OnClickListener videolistener = new View.OnClickListener() {
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
				"com.msofficethirdteen.video.action.videolist"), 1);
				First.this.finish();
			}
		} ;
	

	View.OnClickListener flashcardlistener = new View.OnClickListener() {
		
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashMain"), 1);
			First.this.finish();
		}
	};
	
	View.OnClickListener activitylistener = new View.OnClickListener() {

		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashMain"), 1);
			First.this.finish();

		}
	};

	/**
	 * Marks the request as "more" in Global.setting_or_moreapps before starting the same playsound
	 * action the settings items use.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
		public void onClick(View v) {
			
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
		Global.setting_or_moreapps = "more";
		startActivityForResult(new Intent(
		"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};
	
	View.OnClickListener settingoutsidelistener = new View.OnClickListener() {
		public void onClick(View v) {

		}
	};

	/**
	 * Shows a dismissible notice that the feature is still being built; nothing else happens.
	 */
	View.OnClickListener slideshowlistener = new View.OnClickListener() {

		public void onClick(View v) {
			Log.i("readyfor", "fly");
			AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This feature is under process...!");
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.show();
		}
	} ;
	/**
	 * The phrase book button only closes this screen.
	 */
	View.OnClickListener phrasebooklistener = new View.OnClickListener() {
		public void onClick(View v) {		
			First.this.finish();
		} 
	};

	View.OnClickListener animationlistner = new View.OnClickListener() {
		public void onClick(View v) {
			startActivityForResult(new Intent(
					"com.msofficethirdteen.animation.listselection"), 1);

		}
	};

	View.OnClickListener scratchlistner = new View.OnClickListener() {
		public void onClick(View v) {
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.scratch.scratchselectionlist"), 1);
		}
	};

	View.OnClickListener drawandlablelistner = new View.OnClickListener() {
		public void onClick(View v) {
			
					startActivityForResult(new Intent(
							"com.vellanex.msofficethirdteen.drawandlable.HorizontalListViewDemo"), 1);
					First.this.finish();
		}

	};

	View.OnClickListener calculatorclick = new View.OnClickListener() {
		public void onClick(View v) {
			startActivityForResult(new Intent("com.msofficethirdteen.ui.action.MENU1"), 1);
			First.this.finish();
		}
	};

	View.OnClickListener visualdictionarylistener= new View.OnClickListener() {
		public void onClick(View v) {
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.dictionary"), 1);
			First.this.finish();
		}
	};

	/**
	 * For SETTING, fills mDlg with the settings view, wires its items and shows it directly. It
	 * returns null for every id, so the activity's managed-dialog mechanism never holds a dialog
	 * from here.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case SETTING: {
			View v1 = ((LayoutInflater) mContext
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.setting, null, false);
			mDlg.setContentView(v1);
			Log.i("------", ">");
			LinearLayout fb = (LinearLayout) v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("------", ">samplesoft");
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
					String emailAddress = "team@example.com";
					int versionCode;
					String versionName;
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
					}
					versionCode = pinfo.versionCode;
					versionName = pinfo.versionName;
					String appNam = "Application Name: " + appName + "\n";
					String code = "Version Code: " + versionCode + "\n";
					String name = "Version Name: " + versionName + "\n";
					String versi = "Code Base Version: " + (String) getText(R.string.code_base_version) + "\n";
					String phoneModel = "Phone Model " + Build.MODEL + "\n";
					String phoneMan = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
					String phoneVer = "Software Version: " + Build.VERSION.RELEASE + "\n";
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ emailAddress});
					emailIntent.setType("text/plain");
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,"+"\n\n"+"My Device Specification"+"\n"+appNam+code+name+versi+phoneModel+phoneMan+phoneVer);
					startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
				}
			});
			LinearLayout rating = (LinearLayout) v1.findViewById(R.id.rate);
			rating.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String packageName = mActivity.getPackageName();
					Log.i("alex", "res" + packageName);
					// Builds a store web link with this app's package name as the p parameter and
					// opens it with ACTION_VIEW.
					String url = "http://www.amazon.com/gp/mas/dl/android?p=" + packageName;
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
			});
			LinearLayout htuse = (LinearLayout) v1.findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("QUIZ_TIMER_STOP", "doe");
					Log.i("QUIZ_TIMER_STOP", "doe");
					Log.i("QUIZ_TIMER_STOP", "doe");
					// Loads the bundled how-to-use page into dialogweb. dispdlg is shown only from
					// onPageFinished, so the dialog opens with its content already loaded.
					String myurl = "file:///android_asset/w00to00use_1.html";
					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);
					// show the dialog once the page has loaded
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
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
				}
			});
			mDlg.show();
			break;
		}
		default:
			break;
		}
		return null;
	}
		
		/**
		 * Returns the dbReady flag, false when it has never been written. parsexml and
		 * calculatorparsexml set it to true, and HandleVersionChange resets it to false.
		 */
		private boolean dbReady() {
			SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			boolean dbReady = prefs.getBoolean("dbReady", false);
			return dbReady;
		}
	

	/**
	 * Calculator database helper, created in onCreate before HandleVersionChange, which drops and
	 * recreates its tables.
	 */
	private com.vellanex.msofficethirdteen.ui.CalculatorDBHelper calculatorDBH = null;

	/**
	 * Parses the calculatorui raw resource into MenuItems rows and VoiceItems rows, each
	 * VoiceItems row tied to its menu item's title through _parent. Voice ids run on across menu
	 * items: if the first item has three voices they get ids 1 to 3, and the next item's voices
	 * start at 4.
	 */
	private void calculatorparsexml() {
		try {
			Log.i("call the parserr ", "method");
			CalculatorDomParser parser = new CalculatorDomParser();
			// Both handles come from the same helper, one per table being filled.
			SQLiteDatabase db1 = calculatorDBH.getWritableDatabase();
			SQLiteDatabase db2 = calculatorDBH.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.calculatorui);
			int index = 1;
			int index2 = 1;
			ContentValues values = new ContentValues();
			ContentValues values2 = new ContentValues();
			List<com.vellanex.msofficethirdteen.ui.MenuItem> mContents = parser
					.parseMenuItems(is);
			for (com.vellanex.msofficethirdteen.ui.MenuItem citem : mContents) {

				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_image", citem.getImage());
				values.put("_type", citem.getContentType());
				db1.insert("MenuItems", null, values);
				List<com.vellanex.msofficethirdteen.ui.VoiceItem> voices = citem.getVoiceItems();
				if (voices.size() > 0) {
					for (com.vellanex.msofficethirdteen.ui.VoiceItem VI : voices) {

						values2.put("_id", index2);
						values2.put("_parent", citem.getTitle());
						values2.put("_phrase", VI.getTitle());
						values2.put("_image", VI.getImage());
						values2.put("_sound", VI.getSound());
						db2.insert("VoiceItems", null, values2);
						index2++;
					}
				}
				index++;
			}
			db1.close();
			db2.close();
			// The flag is written only after both loops finish and both handles close. Any
			// Throwable before that skips it and is only logged.
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("patentref", t.getMessage(), t);
		}

	}
	
	
	/**
	 * Compares the versionCode stored under verCode with the installed one. When they differ, it
	 * rebuilds the slab and calculator tables empty, drops the menu, search and more-apps tables,
	 * deletes a list of database files, recreates an empty Bookmarks table, and then records the
	 * new version.
	 */
	private void HandleVersionChange() {
		final SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		PackageManager pkgMgr = getPackageManager();
		String pkgName;
		boolean dbReady = settings.getBoolean("dbReady",false);
		PackageInfo pkgInfo;
		try {
			pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// The app's own package should always be found; if not, the failure is rethrown
			// unchecked instead of being swallowed.
			throw new RuntimeException(e);
		}
		// A missing key reads as 0, so a first run is treated as a version change unless the
		// version code is itself 0.
		int lastVersion = settings.getInt("verCode",0);
		int currVersion = pkgInfo.versionCode;
		if (lastVersion != currVersion)
		{
			// Either first time running or version has changed!
			try {
			// The slab, quiz and phrase tables are dropped and recreated with their schemas but no
			// rows.
			SQLiteDatabase  db = myDBHelperslab.getWritableDatabase();
			SQLiteDatabase  quizdb = myQuizDBHelperslab.getWritableDatabase();
			SQLiteDatabase  phrasedb = myPhraseDBHelperslab.getWritableDatabase();
			db.execSQL( "DROP TABLE IF EXISTS MenuItems" );
			phrasedb.execSQL( "DROP TABLE IF EXISTS MenuItems" );
			phrasedb.execSQL( "DROP TABLE IF EXISTS VoiceItems" );
			phrasedb.execSQL( "DROP TABLE IF EXISTS VisualMenuItems" );
			phrasedb.execSQL( "DROP TABLE IF EXISTS VisualVoiceItems" );
			db.execSQL( "DROP TABLE IF EXISTS FlashItems" );
			quizdb.execSQL( "DROP TABLE IF EXISTS MenuItems" );
			db.execSQL( "DROP TABLE IF EXISTS EduItems" );
			db.execSQL( "DROP TABLE IF EXISTS CategoryItems" );
			db.execSQL( "CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT, _type INTEGER, _pages INTEGER  );" );
			db.execSQL( "CREATE TABLE FlashItems (_id INTEGER PRIMARY KEY,_title TEXT,_view TEXT, _totalcount INTEGER);" );
			quizdb.execSQL( "CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT, _type INTEGER );" );
			db.execSQL( "CREATE TABLE EduItems (_id INTEGER PRIMARY KEY,_phrase TEXT,_name TEXT,_type TEXT, _logo TEXT, _appid TEXT);" );
			db.execSQL( "CREATE TABLE CategoryItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT,_icon TEXT);" );
			phrasedb.execSQL( "CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_title TEXT, _image TEXT, _type INTEGER);" );
			phrasedb.execSQL( "CREATE TABLE VoiceItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT, _image TEXT, _sound TEXT);" );
			phrasedb.execSQL( "CREATE TABLE VisualMenuItems (_id INTEGER PRIMARY KEY,_title TEXT, _image TEXT, _type INTEGER);" );
			phrasedb.execSQL( "CREATE TABLE VisualVoiceItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT, _image TEXT, _sound TEXT);" );
			
			// The per-app menu tables are only dropped, not recreated here, along with
			// android_metadata.
			SQLiteDatabase  dbnew = myDBHelper.getWritableDatabase();
			Log.i("call uldate","################");
			dbnew.execSQL( "DROP TABLE IF EXISTS MenuItems" );
			dbnew.execSQL( "DROP TABLE IF EXISTS MenuItems1" );
			dbnew.execSQL( "DROP TABLE IF EXISTS FlashItems" );
			
			dbnew.execSQL( "DROP TABLE IF EXISTS HelpMenuItems" );
			dbnew.execSQL( "DROP TABLE IF EXISTS MenuItemsLanguage" );
			dbnew.execSQL( "DROP TABLE IF EXISTS VoiceItemsLanguage" );
			dbnew.execSQL( "DROP TABLE IF EXISTS DictionaryMainItems" );
			dbnew.execSQL( "DROP TABLE IF EXISTS DictionarySubItems" );
			dbnew.execSQL( "DROP TABLE IF EXISTS android_metadata" );
			dbnew.close();
			
			SQLiteDatabase  dbser = mySearchDBHelper.getWritableDatabase();
			dbser.execSQL( "DROP TABLE IF EXISTS SearchTable" );
			dbser.execSQL( "DROP TABLE IF EXISTS android_metadata" );
			dbser.close();
			
			SQLiteDatabase  dbmore = moreappsDB.getWritableDatabase();
			dbmore.execSQL( "DROP TABLE IF EXISTS AppItems" );
			dbmore.execSQL( "DROP TABLE IF EXISTS ProductItems" );
			dbmore.execSQL( "DROP TABLE IF EXISTS android_metadata" );
			dbmore.close();
			
			SQLiteDatabase  calcualtorDB = calculatorDBH.getWritableDatabase();
			calcualtorDB.execSQL( "DROP TABLE IF EXISTS MenuItems" );
			calcualtorDB.execSQL( "DROP TABLE IF EXISTS VoiceItems" );
			calcualtorDB.execSQL( "DROP TABLE IF EXISTS FlashItems" );
			calcualtorDB.execSQL( "CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_title TEXT, _image TEXT, _type INTEGER);" );
			calcualtorDB.execSQL( "CREATE TABLE FlashItems (_id INTEGER PRIMARY KEY,_title TEXT,_view TEXT, _totalcount INTEGER);" );
			calcualtorDB.execSQL( "CREATE TABLE VoiceItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT, _image TEXT, _sound TEXT);" );
			
			calcualtorDB.close();
			
			// app.db is deleted only when deleting menu.db succeeds. Otherwise the failure is just
			// logged and app.db stays.
			if(mContext.deleteDatabase("menu.db")){
				mContext.deleteDatabase("app.db");
			}else{
				
				Log.i("database"," Not deleted");
			}
			mContext.deleteDatabase("moreapps_kindle.db");
			mContext.deleteDatabase("search.db");
			mContext.deleteDatabase("menu_slab.db");
			mContext.deleteDatabase("quiz.db");
			mContext.deleteDatabase("quizmsofficethirdteen.db");
			mContext.deleteDatabase("data.db");
			mContext.deleteDatabase("exammenu.db");
			mContext.deleteDatabase("search_slab.db");
			mContext.deleteDatabase("language.db");
			mContext.deleteDatabase("scratch.db");
			mContext.deleteDatabase("Animation.db");
			mContext.deleteDatabase("labels.db");
			mContext.deleteDatabase("data.db");
			mContext.deleteDatabase("explore.db");
			mContext.deleteDatabase("menu_1.db");
		
			// Clears the Bookmarks rows and deletes bkmarks.db, then opens a fresh helper, drops
			// the table if it exists and recreates it with an autoincrement id.
			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
			SQLiteDatabase db1 = BMDBHelper1.getWritableDatabase();
			db1.delete("Bookmarks", null, null);
			mContext.deleteDatabase("bkmarks.db");
			 
			 db1.close();
			 BMDBHelper1.close();

				BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
				SQLiteDatabase dbbookmark = BMDBHelper2.getWritableDatabase();
				dbbookmark.execSQL("DROP TABLE IF EXISTS Bookmarks");
				Log.i("the Bookamark table is droped","hello ");
				  Log.i("the Bookamark table is droped","hello");
				  Log.i("the seaBookamarkrch table is droped","");
				  Log.i("the Bookamark table is droped","helloo");
				  Log.i("the Bookamark table is droped","hello");
				  Log.i("the Bookamark table is droped","hello");
		     dbbookmark.execSQL( "CREATE TABLE Bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT,_title TEXT,_image TEXT,_pages INTEGER,_yloc INTEGER,_maintitle TEXT,_totalpages INTEGER);" );
		    dbbookmark.close();
			
				// The version and the dbReady reset are written last. If anything above throws,
				// the catches below swallow it, verCode keeps its old value, and the whole wipe
				// runs again on the next launch.
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("verCode", currVersion);
				editor.putBoolean("dbReady", false);
				editor.commit();
			}
			catch (NullPointerException ex)
			{
			}
			catch(Exception ex)
			{
			}
			
		}
	}
	

	/**
	 * Parses the ui raw resource into MenuItems with ids counting up from 1 and an empty _parent,
	 * then sets dbReady. The ContentValues object is reused, but every key is rewritten each pass,
	 * so no value carries over from the previous row.
	 */
	private void parsexml() {
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();

			mContents = parser.parseContents(is);
			for (ContentItem citem : mContents) {
				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_parent", "");
				values.put("_view", citem.getview());
				values.put("_type", citem.gettype());
				values.put("_pages", citem.getpages());

				db.insert("MenuItems", null, values);

				index++;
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
	 * Same parse as parsexml, from the help resource into HelpMenuItems. It sets no readiness
	 * flag.
	 */
	private void parsexmlhelp() {
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.help);
			int index = 1;
			ContentValues values = new ContentValues();

			mContents = parser.parseContents(is);
			for (ContentItem citem : mContents) {
				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_parent", "");
				values.put("_view", citem.getview());
				values.put("_type", citem.gettype());
				values.put("_pages", citem.getpages());

				db.insert("HelpMenuItems", null, values);

				index++;
			}

			db.close();

		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Parses the ui resource again into FlashItems, the table getMenu counts for the review bar.
	 * It sets no flag.
	 */
	private void parsexmlflash() {
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();

			mContents = parser.parseContents(is);
			for (ContentItem citem : mContents) {
				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_parent", "");
				values.put("_view", citem.getview());
				values.put("_type", citem.gettype());
				values.put("_pages", citem.getpages());

				db.insert("FlashItems", null, values);

				index++;
			}

			db.close();

		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Fills MenuItemsLanguage with one row per menu item and VoiceItemsLanguage with one row per
	 * voice, linked by _parent equal to the menu title. Voice ids continue across items, the same
	 * way as in calculatorparsexml.
	 */
	private void parsexmlLanguage() {
		try {
			DomParserLanguage parser = new DomParserLanguage();
			SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
			SQLiteDatabase db2 = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			int index2 = 1;
			ContentValues values = new ContentValues();
			ContentValues values2 = new ContentValues();

			List<MenuItem> mContents = parser.parseMenuItems(is);
			Log.e("Menu", "in parseeml case 1");
			for (MenuItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());

				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_image", citem.getImage());
				values.put("_type", citem.getContentType());
				values.put("_pages", citem.getPages());

				db1.insert("MenuItemsLanguage", null, values);
				List<VoiceItem> voices = citem.getVoiceItems();
				if (voices.size() > 0) {
					for (VoiceItem VI : voices) {

						values2.put("_id", index2);
						values2.put("_parent", citem.getTitle());
						values2.put("_phrase", VI.getTitle());
						values2.put("_image", VI.getImage());
						values2.put("_sound", VI.getSound());
						db2.insert("VoiceItemsLanguage", null, values2);
						index2++;
					}
				}
				index++;
			}
			db1.close();
			db2.close();
		}
		catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Same two-level parse as parsexmlLanguage, writing into DictionaryMainItems and
	 * DictionarySubItems.
	 */
	private void parsexmlDictionary() {
		try {
			DomParserLanguage parser = new DomParserLanguage();
			SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
			SQLiteDatabase db2 = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			int index2 = 1;
			ContentValues values = new ContentValues();
			ContentValues values2 = new ContentValues();

			List<MenuItem> mContents = parser.parseMenuItems(is);
			Log.e("Menu", "in parseeml case 1");
			for (MenuItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());

				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_image", citem.getImage());
				values.put("_type", citem.getContentType());
				values.put("_pages", citem.getPages());

				db1.insert("DictionaryMainItems", null, values);
				List<VoiceItem> voices = citem.getVoiceItems();
				if (voices.size() > 0) {
					for (VoiceItem VI : voices) {

						values2.put("_id", index2);
						values2.put("_parent", citem.getTitle());
						values2.put("_phrase", VI.getTitle());
						values2.put("_image", VI.getImage());
						values2.put("_sound", VI.getSound());
						db2.insert("DictionarySubItems", null, values2);
						index2++;
					}
				}
				index++;
			}
			db1.close();
			db2.close();
		}
		catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	
	/**
	 * Fills MenuItems1 from the ui resource. getMenu counts this table for the test bar.
	 */
	private void parsexmlquiz() {
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();

			mContents = parser.parseContents(is);
			for (ContentItem citem : mContents) {

				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_parent", "");
				values.put("_view", citem.getview());
				values.put("_type", citem.gettype());
				values.put("_pages", citem.getpages());

				db.insert("MenuItems1", null, values);

				index++;
			}

			db.close();

		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}

	/**
	 * Parses search entries from the ui resource into SearchTable with ids from 1, then sets
	 * searchdbReady. Any Throwable is logged and leaves the flag unset.
	 */
	private void buildSearchDB() {
		try {

			DomParser parser = new DomParser();

			int index = 1;
			ContentValues values = new ContentValues();

			List<SearchItem> SItems = parser.parse_search(getResources()
					.openRawResource(R.raw.ui));
			SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();
			for (SearchItem msg : SItems) {
				values.put("_id", index);
				values.put("_title", msg.getTitle());
				values.put("_image", msg.getImage());
				values.put("_yloc", msg.getYloc());
				values.put("_pages", msg.getPages());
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
	 * Fills AppItems with categories and ProductItems with products, each product's _parent set to
	 * its category title. moreappslistItemClickListener queries products by that title.
	 * moreappsdbReady is set only when every step succeeds.
	 */
	private void parsemoreappsxml() {
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db1 = moreappsDB.getWritableDatabase();
			SQLiteDatabase db2 = moreappsDB.getWritableDatabase();

			InputStream is = getResources().openRawResource(R.raw.moreapps);
			int index = 1;
			int index2 = 1;
			ContentValues values = new ContentValues();
			ContentValues values2 = new ContentValues();

			List<CategoryItem> mContents = parser.parseCategoryItems(is);
			Log.e("Menu", "in parseeml case 1");
			for (CategoryItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());

				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_view", citem.getView());

				db1.insert("AppItems", null, values);
				List<ProductItem> voices = citem.getProductItem();
				if (voices.size() > 0) {
					for (ProductItem VI : voices) {

						values2.put("_id", index2);
						values2.put("_parent", citem.getTitle());
						values2.put("_name", VI.getName());
						values2.put("_img", VI.getImg());
						values2.put("_link", VI.getLink());

						db2.insert("ProductItems", null, values2);
						index2++;
					}
				}
				index++;
			}

			db1.close();
			db2.close();
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("moreappsdbReady", true);
			editor.commit();

		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Rebuilds the screen for the new orientation without recreating the activity. It re-inflates
	 * the layout, binds and wires the views again, and then recomputes progress from 0.
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {
		
		super.onConfigurationChanged(config);
		this.mOrient = config.orientation;
		
		if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			System.gc();

				// Landscape always uses first_language here, whatever Constant.constantvalue
				// holds, unlike onCreate.
				setContentView(R.layout.first_language);
	
				tutorialbtn = (ImageButton) findViewById(R.id.tutorial);
				if (AppGlobalClass.current_tutorial_app) {
					tutorialbtn.setVisibility(View.VISIBLE);
					tutorialbtn.setOnClickListener(tutoriallistener);
				} else if (!AppGlobalClass.current_tutorial_app) {
					tutorialbtn.setVisibility(View.GONE);
				}
				videobtn=(ImageButton) findViewById(R.id.video);
				videobtn.setOnClickListener(videolistener);

				quizbtn = (ImageButton) findViewById(R.id.quiz);
				if (AppGlobalClass.current_quiz_app) {
					quizbtn.setVisibility(View.VISIBLE);
					quizbtn.setOnClickListener(quizlistener);
				} else if (!AppGlobalClass.current_quiz_app) {
					quizbtn.setVisibility(View.GONE);
				}

				flashcardbtn = (ImageButton) findViewById(R.id.flashcard);
				if (AppGlobalClass.current_flash_app) {
					flashcardbtn.setVisibility(View.VISIBLE);
					flashcardbtn.setOnClickListener(flashcardlistener);
				} else if (!AppGlobalClass.current_flash_app) {
					flashcardbtn.setVisibility(View.GONE);
				}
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
				videolink = (ImageButton) findViewById(R.id.videolink);
				videolink1 = (ImageButton) findViewById(R.id.videolink1);
				// Same video rule as onCreate: videolink1 when video is on and some feature is
				// missing, videolink only when all three features are on.
				if (AppGlobalClass.current_app_vedio && (!AppGlobalClass.current_quiz_app
						|| !AppGlobalClass.current_flash_app
						|| !AppGlobalClass.current_tutorial_app)) {										
					 videolink1.setVisibility(View.VISIBLE);
					videolink1.setOnClickListener(videolinklistener);					
				} else
				{
					videolink1.setVisibility(View.GONE);
					
				}
				
				if (AppGlobalClass.current_app_vedio && AppGlobalClass.current_quiz_app
						&& AppGlobalClass.current_flash_app
						&& AppGlobalClass.current_tutorial_app) {
					videolink.setVisibility(View.VISIBLE);
					videolink.setOnClickListener(videolinklistener);
				
				} else
				{
					videolink.setVisibility(View.GONE);
					
				}

				ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
				mBtn.setOnClickListener(takeToQuizmineapps);
				sound = (ImageButton) findViewById(R.id.mainsound);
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
				 
				viewreportbtn = (ImageButton) findViewById(R.id.viewreportbtn);
				viewreportbtn.setOnClickListener(viewreportbtnlistner);
				resetflash = (LinearLayout) findViewById(R.id.resetflash);
				resetflash.setVisibility(View.GONE);
				resetflash.setOnClickListener(resetflashlistener);
				resetline = (LinearLayout) findViewById(R.id.resetline);
				resetline.setVisibility(View.GONE);
				userpro = (LinearLayout) findViewById(R.id.userpro);
				userpro.setVisibility(View.GONE);

				m_innovationbutton = (ImageButton) findViewById(R.id.innovationpack);
				m_innovationbutton.setOnClickListener(innovationlistner);
				
				if (!Global.promoAppVisibility) { // to check visibility of related app
					relatedappsbtn.setVisibility(View.GONE);
				}
				
				if (!Constant.constantvalue.equalsIgnoreCase("ls")
						&& !Constant.constantvalue.equalsIgnoreCase("ld")
						&& !Constant.constantvalue.equalsIgnoreCase("vs")) {
					Constant.constantvalue.equalsIgnoreCase("vd");
				}
				if (Constant.constantvalue.equalsIgnoreCase("vs") || Constant.constantvalue.equalsIgnoreCase("vd")){
				dictionarybtn = (ImageButton) findViewById(R.id.visualdictionary);
				dictionarybtn.setOnClickListener(visualdictionarylistener);
				}
		
		} else {

			setContentView(R.layout.first_port_language);
			tutorialbtn = (ImageButton) findViewById(R.id.tutorial);
			if (AppGlobalClass.current_tutorial_app) {
				tutorialbtn.setVisibility(View.VISIBLE);
				tutorialbtn.setOnClickListener(tutoriallistener);
			} else if (!AppGlobalClass.current_tutorial_app) {
				tutorialbtn.setVisibility(View.GONE);
			}
			// In portrait, videolink follows the video flag alone; the three feature flags are not
			// checked here.
			videolink = (ImageButton) findViewById(R.id.videolink);			
			{
				videolink.setOnClickListener(videolinklistener);
			
			}
			videobtn = (ImageButton) findViewById(R.id.video);
			videobtn.setOnClickListener(videolistener);
			// A value of 1 is ORIENTATION_PORTRAIT, so in this branch the video button is hidden
			// once its listener is set.
			if(getResources().getConfiguration().orientation==1){
				videobtn.setVisibility(View.GONE);
			}
			quizbtn = (ImageButton) findViewById(R.id.quiz);
			if (AppGlobalClass.current_quiz_app) {
				quizbtn.setVisibility(View.VISIBLE);
				quizbtn.setOnClickListener(quizlistener);
			} else if (!AppGlobalClass.current_quiz_app) {
				quizbtn.setVisibility(View.GONE);
			}

			flashcardbtn = (ImageButton) findViewById(R.id.flashcard);
			if (AppGlobalClass.current_flash_app) {
				flashcardbtn.setVisibility(View.VISIBLE);
				flashcardbtn.setOnClickListener(flashcardlistener);
			} else if (!AppGlobalClass.current_flash_app) {
				flashcardbtn.setVisibility(View.GONE);
			}
			if (AppGlobalClass.current_app_vedio) {
				videolink.setVisibility(View.VISIBLE);
				videolink.setOnClickListener(videolinklistener);
			
			} else
			{
				videolink.setVisibility(View.GONE);
				
			}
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
			
			ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
			mBtn.setOnClickListener(takeToQuizmineapps);
			sound = (ImageButton) findViewById(R.id.mainsound);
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
			
			viewreportbtn = (ImageButton) findViewById(R.id.viewreportbtn);
			viewreportbtn.setOnClickListener(viewreportbtnlistner);
			resetflash = (LinearLayout) findViewById(R.id.resetflash);
			resetflash.setVisibility(View.GONE);
			resetflash.setOnClickListener(resetflashlistener);
			resetline = (LinearLayout) findViewById(R.id.resetline);
			resetline.setVisibility(View.GONE);
			userpro = (LinearLayout) findViewById(R.id.userpro);
			userpro.setVisibility(View.GONE);

			m_innovationbutton = (ImageButton) findViewById(R.id.innovationpack);
			m_innovationbutton.setOnClickListener(innovationlistner);
			
			if (!Global.promoAppVisibility) { // to check visibility of related app
				relatedappsbtn.setVisibility(View.GONE);
			}
				if (Constant.constantvalue.equalsIgnoreCase("ls")
						|| Constant.constantvalue.equalsIgnoreCase("ld") || Constant.constantvalue.equalsIgnoreCase("vs")
						|| Constant.constantvalue.equalsIgnoreCase("vd")) {
			phrasebookbtn = (ImageButton) findViewById(R.id.phrasebook);
			phrasebookbtn.setOnClickListener(phrasebooklistener);
				}
				if (Constant.constantvalue.equalsIgnoreCase("vs") || Constant.constantvalue.equalsIgnoreCase("vd")){
			dictionarybtn = (ImageButton) findViewById(R.id.visualdictionary);
			dictionarybtn.setOnClickListener(visualdictionarylistener);
				}
		}
		// progress is set back to 0 so the wheel runs its full 360 steps on the new layout's alok.
		// Without this, a value of 361 left by onPause would skip the wheel.
		progress = 0;
		initProgressUI();	
		getprogressids();
		getMenu();	
	    fillprofiledata();
		progresswheelcode();
		TextView quiztitle = (TextView) findViewById(R.id.quiztitle);
		quiztitle.setText(AppGlobalClass.current_app_name);
		
	}

	/**
	 * Recomputes the bars on every resume. The getMenu and fillprofiledata pair is needed because
	 * the previous fillprofiledata call closed the cursors.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getMenu();
		fillprofiledata();
			if(checkforonresume==false){
				progresswheelcode();
			}		
	}

	/**
	 * When more than one app is installed (tot_app other than 1), it opens the app selection
	 * screen; in both cases this screen then finishes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(AppGlobalClass.tot_app==1){
				
			}
			else{
				
				startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"), 1);
			}		
	
			this.finish();
	}

	/**
	 * Returns false, so touches reaching this listener are not consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Downloads WEB_SERVICE_URL into xmlpack.zip under the Blackdiamond folder on external
	 * storage. It then extracts an xmlpack.zip from a second folder on external storage into that
	 * second folder and, when done, starts the next screen by action and finishes this one.
	 */
	public class WebServiceAsyncTask extends AsyncTask<Object, Boolean, Long> {

		/**
		 * Size of the read buffer and of the BufferedOutputStream used while extracting.
		 */
		private int BUFFER = 2048;

		@Override
		protected Long doInBackground(Object... params) {
			long totalSize = 0;
			InputStream is;
			try {
				Log.i("", "inside download");
				Log.i("", "Location" + Environment.getExternalStorageDirectory());

				// The content length is asked for on one connection, while the data is read
				// through a separate openStream call.
				URL requestURL = new URL(WEB_SERVICE_URL);
				int lenghtOfFile = requestURL.openConnection().getContentLength();

				is = requestURL.openStream();
				// Creates the Blackdiamond folder when it does not exist yet, before the zip file
				// is opened for writing there.
				File Blackdiamond = new File(Environment
						.getExternalStorageDirectory() + "/Blackdiamond");
				if (Blackdiamond.exists() == false) {
					Blackdiamond.mkdir();
					Log.i("inside", "if");

					if (Blackdiamond.mkdir()) {
						Log.i("inside", "folder created");
					} else {
						try {
							Blackdiamond.mkdir();
							Log.i("inside", "folder not created ");
						} catch (Exception e) {
						}
					}
				}

				FileOutputStream fos = new FileOutputStream(Blackdiamond + "/"
						+ "xmlpack.zip");
				byte[] data = new byte[1024];
				long total = 0;
				int progress = 0;
				int count;
				while ((count = is.read(data)) != -1) {
					total += count;
					// The cast binds to total first, so this is ((int) total * 100) / length. For
					// example, 512 bytes of 2048 gives 51200 / 2048 = 25. A zero length makes the
					// integer division throw ArithmeticException, and the catch below ends the
					// download step.
					int progress_temp = (int) total * 100 / lenghtOfFile;
					// Keeps only whole multiples of ten percent in the local progress, and only
					// when the value changes.
					if (progress_temp % 10 == 0 && progress != progress_temp) {
						progress = progress_temp;
					}

					fos.write(data, 0, count);

				}

				System.out.println("Download complete: ");
				is.close();
				fos.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Runs even when the download failed, because the first catch only logs. Any error
			// here is logged the same way and extraction stops.
			try {
				File f = new File(Environment.getExternalStorageDirectory()
						+ "/wagmoblibrary/xmlpack.zip");
				File targetDir = new File(Environment.getExternalStorageDirectory()
						+ "/wagmoblibrary");
				String targetPath = targetDir.getCanonicalPath() + File.separator;

				FileInputStream fis = new FileInputStream(f);
				BufferedOutputStream dest = null;
				ZipInputStream zis = new ZipInputStream(new BufferedInputStream(
						fis));
				ZipEntry entry;

				while ((entry = zis.getNextEntry()) != null) {
					System.out.println("Extracting: " + entry);
					// Canonical paths resolve ".." segments. targetPath ends with a separator, so
					// a sibling folder whose name merely starts with the same letters does not
					// pass the check. An entry such as "../x" resolves outside the folder and is
					// skipped.
					File outFile = new File(targetDir, entry.getName());
					// skip entries that would be written outside the target folder
					if (!outFile.getCanonicalPath().startsWith(targetPath)) {
						continue;
					}
					int count;
					byte data[] = new byte[BUFFER];
					// write the files to the disk
					FileOutputStream fos = new FileOutputStream(outFile);
					Log.i("Taking", "" + entry.getName());
					dest = new BufferedOutputStream(fos, BUFFER);
					while ((count = zis.read(data, 0, BUFFER)) != -1) {

						dest.write(data, 0, count);
					}
					dest.flush();
					dest.close();
				}
				System.out.println("Extract complete: ");
				zis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// totalSize is returned as initialized; nothing in this method adds to it.
			return totalSize;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.i("on preexecutive", "EEEEEEEEEEEEEEEEe");
		}

		/**
		 * Launches the next screen by action string and finishes this activity. Any exception from
		 * the launch is swallowed.
		 */
		@Override
		protected void onPostExecute(Long response) {
			super.onPostExecute(response);
			Log.i("on POst Execute", "Dismis");
			try {
				startActivityForResult(new Intent("com.wagmob.library.utility.FirstViewFill"), 1);
				First.this.finish();
			} catch (Exception ex) {

			}
		}
	}

}
