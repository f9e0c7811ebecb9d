/*
 * Runs the setup screen of a multi-player arithmetic quiz race and drives each game through a
 * chain of other activities. startGame turns the three spinner positions into mQType, mQuesN and
 * mPlayersN. onActivityResult then dispatches on request code: from a turn screen to a quiz, to a
 * per-player result screen, to the next turn and finally to a game result screen, storing each
 * player's correct count, time and wrong count in fields as quizzes return. The same activity
 * hosts a navigation strip, a settings panel revealed by sliding the front layout sideways,
 * two-level app-list dialogs filled from a SQLite file through DBHelper, and feedback or share
 * emails. Sound has two separate switches: the "soundon" preference behind the toggle button, and
 * the static Global.isSoundPlay flag with the SoundFile name fields behind the sound image button.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on PlaySound, whose playmediaactual plays each click sound, and listens to its own slide
 * animations so that onAnimationEnd can move the front layout to where the animation left it.
 */
public class Menu extends PlaySound implements Animation.AnimationListener {
	
	/**
	 * In-memory copy of the "soundon" preference; it is read from the preferences only in
	 * onCreate, and SoundClickListener flips it and writes it back.
	 */
	private boolean mSound;
	public static final String PREFS_NAME = "PrefSettings";
	private Button mStrtBtn;
	private ToggleButton mToggleBtn;
	/**
	 * Preferences file named PREFS_NAME, opened once in onCreate.
	 */
	private SharedPreferences mSettings;

	/**
	 * Operation type: selected position in typeSpinner plus one, so the first entry gives 1;
	 * passed to every quiz and result screen as "operation".
	 */
	private int mQType;
	/**
	 * Question count: (questionsSpinner position + 1) * 5, so positions 0, 1 and 2 give 5, 10 and
	 * 15.
	 */
	private int mQuesN;
	/**
	 * Player count: playersSpinner position plus one. It picks the request codes in
	 * onActivityResult, so it has to keep its value for the whole chain of screens.
	 */
	private int mPlayersN;

	private TextView mTV;
	private ListView mLV;
	/**
	 * Cursor over the rows of the app list last built. moreappsinnerlistItemClickListener walks it
	 * by clicked position, so it has to be the cursor that built the second-level list.
	 */
	private Cursor mCr;
	private Dialog dialog1;

	/**
	 * Dialog ids for showDialog, handled in onCreateDialog; they live apart from the request
	 * codes, which reach onActivityResult instead, so equal values do not meet.
	 */
	private static final int DIALOG_BOOKMARKS_MENU1 =2;
	private static final int DIALOG_FOR_EMAIL2 = 7;
	
	private static final int scroreDialog = 99;
	Context context1;
	private int mOrient;
	/**
	 * True on large or extra-large screens, as decided by isTablet; picks the content layout in
	 * onCreate.
	 */
	Boolean tablet;
	private Context mcontext;
	private Context ctx;	
	/**
	 * mDlg1 shows the first-level app list built by moreapplist; mDlg2 shows the second level
	 * built when an mDlg1 row is clicked.
	 */
	private Dialog mDlg1;
	private Dialog mDlg2;
	/**
	 * Title-less dialog holding dialogweb; its content is set once in onCreate and htuselistener
	 * shows it.
	 */
	private Dialog dispdlg;
	private DBHelper myDBHelper = null;
	/*More apps Stuff At Slab menu */
	DBHelper moreappsDB = null;
	/**
	 * Set to this in onCreate; ratinglistener reads the package name through it.
	 */
	private Activity mActivity;
	private ImageButton sound;
	private WebView dialogweb;

	// nav apps stuff
	ImageButton home;
	ImageButton navBtn;
	ImageButton nav1, nav2, nav3, nav5, nav6;
	RelativeLayout hiddenlayout;
	/**
	 * True while hiddenlayout is hidden, so the next navBtn tap shows it; navigationclick flips it
	 * after each tap.
	 */
	private boolean nav = true;
	private ImageButton innovation;
	private ImageButton swap;
	private LinearLayout fb;
	private LinearLayout emailsetting;
	private LinearLayout youtube;
	private LinearLayout ratingsetting;
	private LinearLayout htuse;
	  private Spinner typeSpinner;
	  private Spinner playersSpinner;
	  private Spinner questionsSpinner;
	  /**
	   * moreimage, moreparent and morelink get one entry per cursor row, in row order, and are
	   * replaced on each list load.
	   */
	  private List<String> moreimage;
		private List<String> moreparent;
		private List<String> morelink;

	  private LinearLayout relatedappsbtn;
	  /**
	   * Looked up from the dialog layout last inflated while the innovation flag was set; no text
	   * is set on it in this class.
	   */
	  private TextView innovationtitle;
	  
	/* variables for the Sliding code */
	boolean menuOut = false;
	/**
	 * Animation last started on app; ClickListener and onAnimationEnd each replace it before
	 * starting a slide.
	 */
	Animation anim;
	View menu;//XMl Layout for back Layout
	View app;//Front layout
	/**
	 * Target bounds for app once a slide finishes. ClickListener or onAnimationEnd fills them
	 * before starting an animation, and layoutApp applies them, so the real layout matches the
	 * translated picture that setFillAfter kept on screen.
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
	AnimParams animParams = new AnimParams();
	/**
	 * Measured size of app, read on each settings click; width and height become the right and
	 * bottom of the bounds.
	 */
	int width;
	int height;
	/**
	 * Slide distance in pixels, a share of the measured width chosen by orientation and diagonal
	 * screen size.
	 */
	int left;
	
	
	/**
	 * Request codes for the TURN screen of each player; onActivityResult maps each one to the quiz
	 * code of that player.
	 */
	private final static int REQ_CODE_TURN_ONE = 1;
	private final static int REQ_CODE_TURN_TWO = 2;
	private final static int REQ_CODE_TURN_THREE = 3;
	private final static int REQ_CODE_TURN_FOUR = 4;

	/**
	 * Quiz request codes, named by player and player count. ONE_OF_ONE ends at the single-player
	 * result; the others lead to a per-player result screen. REQ_CODE_QUIZ_FOUR is used only for
	 * the fourth of four players.
	 */
	private final static int REQ_CODE_QUIZ_ONE_OF_ONE = 5;
	private final static int REQ_CODE_QUIZ_ONE_OF_TWO = 6;
	private final static int REQ_CODE_QUIZ_TWO_OF_TWO = 7;
	private final static int REQ_CODE_QUIZ_ONE_OF_THREE = 8;
	private final static int REQ_CODE_QUIZ_TWO_OF_THREE = 9;
	private final static int REQ_CODE_QUIZ_THREE_OF_THREE = 10;

	private final static int REQ_CODE_QUIZ_ONE_OF_FOUR = 11;
	private final static int REQ_CODE_QUIZ_TWO_OF_FOUR = 12;
	private final static int REQ_CODE_QUIZ_THREE_OF_FOUR = 13;
	private final static int REQ_CODE_QUIZ_FOUR = 14;

	/**
	 * Request codes for per-player result screens; their cases in onActivityResult open the next
	 * turn, or the game result after the last player.
	 */
	private final static int REQ_CODE_QUIZ_ONE_RESULT = 15;
	private final static int REQ_CODE_QUIZ_THREE_OF_THREE_RESULT = 16;
	private final static int REQ_CODE_QUIZ_TWO_OF_TWO_RESULT = 17;
	private final static int REQ_CODE_QUIZ_TWO_RESULT = 18;
	private final static int REQ_CODE_QUIZ_THREE_OF_FOUR_RESULT = 19;
	private final static int REQ_CODE_QUIZ_FOUR_RESULT = 20;

	/**
	 * onActivityResult has no case for this code, so the chain stops when GAMERESULT, More Apps
	 * or Related Apps returns and this menu is shown.
	 */
	private final static int REQ_CODE_RESULT = 25;

	/**
	 * Correct answers per player, read from the quiz's "correct" extra and sent to GAMERESULT as
	 * score1 to score4.
	 */
	private int mP1score;
	private int mP2score;
	private int mP3score;
	private int mP4score;

	/**
	 * Time per player from the quiz's "time" extra, sent to GAMERESULT as time1 to time4.
	 */
	private int mP1time;
	private int mP2time;
	private int mP3time;
	private int mP4time;

	/**
	 * Wrong answers per player; shown on the per-player result screen but not passed to
	 * GAMERESULT.
	 */
	private int mP1wrong;
	private int mP2wrong;
	private int mP3wrong;
	private int mP4wrong;

	/**
	 * Rows for the SimpleAdapter of the open list, each with "text" and "img" keys.
	 * moreappslistItemClickListener reads "text" at the clicked position before it rebuilds this
	 * list, so at that moment it must still hold the first-level rows.
	 */
	private List<Map<String, Object>> moreListData;

	
	/**
	 * The layout is chosen before any findViewById, since every lookup below depends on it; the
	 * slab layout is used when isTablet returns false.
	 */
	public void onCreate(Bundle savedInstanceState) {
		Log.i("MENU", "MATH RACER RACER RACEAR");
		super.onCreate(savedInstanceState);
		mcontext=this;
		ctx = this;
		tablet = isTablet(ctx);
		if(tablet){
			setContentView(R.layout.menu_racer);
			}
			else{
			setContentView(R.layout.menu_racer_slab);}
		
		// The three dialogs are made once and reused; each list load only swaps the content view
		// of mDlg1 or mDlg2.
		mDlg1 = new Dialog(ctx);
        mDlg2 = new Dialog(ctx);
        dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dispdlg.setContentView(R.layout.finaldlg);
        dialogweb = (WebView)dispdlg.findViewById(R.id.myweb);
		// JavaScript is enabled for the how-to asset page that htuselistener loads into this view.
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0,0);

		mActivity=this;
		// Opens the app-list database by file name. createDataBase runs here, before any list
		// query, and an IOException from it is only logged, so moreapplist later queries whatever
		// the helper opens.
		moreappsDB = new DBHelper(getApplicationContext(), "moreapps_kindle.db");

		// All three calls load the same font asset; the first result is discarded, and font2 and
		// font3 are separate instances of the same face.
		Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");
		Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");
		Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");

		try {
			moreappsDB.createDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		
		TextView customText = (TextView) findViewById(R.id.text1);
		customText.setTypeface(font2);
		TextView customText1 = (TextView) findViewById(R.id.text2);
		customText1.setTypeface(font2);
		TextView customText2 = (TextView) findViewById(R.id.text3);
		customText2.setTypeface(font2);
		TextView customText3 = (TextView) findViewById(R.id.sound);
		customText3.setTypeface(font2);
		
		
		// Each spinner takes its entries from an array resource. startGame turns only the selected
		// positions into numbers, so the order of entries in those arrays fixes the values.
		playersSpinner = (Spinner) findViewById(R.id.spinner1);
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	            this, R.array.players, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    playersSpinner.setAdapter(adapter);
		
	    
	    
		questionsSpinner = (Spinner) findViewById(R.id.spinner2);
	    adapter = ArrayAdapter.createFromResource(
	            this, R.array.questions, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    questionsSpinner.setAdapter(adapter);
		
	    
	    
		typeSpinner = (Spinner) findViewById(R.id.spinner3);
	    adapter = ArrayAdapter.createFromResource(
	            this, R.array.questiontype, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    typeSpinner.setAdapter(adapter);
		

	    
		mStrtBtn = (Button) findViewById(R.id.start);
		mStrtBtn.setOnClickListener(startGame);
		mStrtBtn.setTypeface(font3);

		Button btn = (Button) findViewById(R.id.scoreboard);
		btn.setOnClickListener(showScoreBoard);
		btn.setTypeface(font2);

		mToggleBtn = (ToggleButton) findViewById(R.id.button_toggle);		
		mToggleBtn.setOnClickListener(SoundClickListener);

		// getBoolean yields true when "soundon" has never been written, so sound starts on for a
		// fresh install.
		mSettings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		mSound = mSettings.getBoolean("soundon", true);

		if (mSound) {
			mToggleBtn.setChecked(true);
		} else {
			mToggleBtn.setChecked(false);
		}

		// The help screen is reached by action string, so an intent filter for that action has to
		// exist for startActivity to find it.
		Button help = (Button) findViewById(R.id.toplay);
		help.setTypeface(font2);
		help.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(
						"com.vellanex.msofficethirdteen.mathracer.HOWTO"));
			}
		});
		
		

		
		ImageButton moreappsbtn=(ImageButton)findViewById(R.id.otherapps);
		moreappsbtn.setOnClickListener(takeToQuizmineapps);
		
		ImageButton backbutton=(ImageButton)findViewById(R.id.backbtn);
		backbutton.setOnClickListener(backcall);
		
		ImageButton moreapps=(ImageButton)findViewById(R.id.otherapps);
		// Sets the shared Global flags, then opens the other screen with REQ_CODE_RESULT, so its
		// return ends in onActivityResult without a matching case.
		moreapps.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Global.innoORmoreedu=false;
				Global.setting_or_moreapps="more";
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent(
						"com.vellanex.msofficethirdteen.tab.playsound"), REQ_CODE_RESULT);
				
			}
		});
		
		/************************** Slab Menu Navigation *******************************/
		home = (ImageButton) findViewById(R.id.gotohome);
		home.setOnClickListener(homeonclicklistener);

		// The navigation buttons sit inside hiddenlayout, which navigationclick shows or hides.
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

		// The settings button runs ClickListener, which slides the front layout to show the panel
		// behind it.
		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		
    	// menu is the panel behind and app the layout that slides; both ClickListener and
    	// onAnimationEnd rely on these two being set here.
    	menu= findViewById(R.id.backlayout);
        app = findViewById(R.id.frontlayout);
        sound = (ImageButton)findViewById(R.id.mainsound);
        sound.setOnClickListener(soundlistener);
        
        // The icon follows the static flag, showing soundoff while Global.isSoundPlay is true and
        // soundon while it is false, as soundlistener does on each tap.
        if(Global.isSoundPlay){
        	sound.setImageResource(R.drawable.soundoff);
        }else{
        	sound.setImageResource(R.drawable.soundon);
        }
        // Rows of the settings panel, each wired to its own listener below.
        fb=(LinearLayout)findViewById(R.id.likeit);
        fb.setOnClickListener(fblistener);
        
        youtube=(LinearLayout)findViewById(R.id.youtube);
        youtube.setOnClickListener(youtubelistner);
        
        emailsetting=(LinearLayout)findViewById(R.id.email);
        emailsetting.setOnClickListener(emaillistener); 
        
        ratingsetting=(LinearLayout)findViewById(R.id.rate);
        ratingsetting.setOnClickListener(ratinglistener); 
        
        htuse=(LinearLayout)findViewById(R.id.howtousesetting);
        htuse.setOnClickListener(htuselistener); 
        
        relatedappsbtn=(LinearLayout)findViewById(R.id.relatedApps);
        relatedappsbtn.setOnClickListener(relatedapplistener); 
        /**************************************************************************/

	}

	/**
	 * With Global.tab set, opens the tab start screen and finishes this one; otherwise opens
	 * FlashFirst and leaves this menu on the back stack. Any exception in that branch is
	 * swallowed.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {

		public void onClick(View v) {
			
			// call flashcard SplashScreen
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (com.vellanex.msofficethirdteen.tab.Global.tab) {
				
				Log.i("readyfor", "fly");
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.First"), REQ_CODE_TURN_ONE);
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
	 * Shows or hides the navigation strip, with an arrow image that depends on Global.tab. nav is
	 * flipped after the branch so it describes the next tap; if anything throws before the flip,
	 * the catch logs and nav keeps its value.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {

		public void onClick(View v) {
			try {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				Log.i("QUIZ_TIMER_STOP", "devlog===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);

				if (nav) {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					}else{
					navBtn.setImageResource(R.drawable.arrow_down);
					}
					hiddenlayout.setVisibility(View.VISIBLE);
				} else {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);
					}else{	
					navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					}
					hiddenlayout.setVisibility(View.GONE);
				}
			nav = !nav;
			
				
			} catch (Exception e) {
				e.printStackTrace();

				Log.i("QUIZ_TIMER_STOP", "devlog");
			}
		}
	};

	/**
	 * Each navigation target opens its screen and finishes this menu, so the back key does not
	 * return here.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashfirstTab"), REQ_CODE_TURN_ONE);
			finish();
		}
	};

	View.OnClickListener gototutorial = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.MENU"), REQ_CODE_TURN_ONE);
			finish();
		}
	};

	View.OnClickListener gotoquiz = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.newquiz"), REQ_CODE_TURN_ONE);
			finish();
		}
	};

	View.OnClickListener gotovideo = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.video.action.videolist"), REQ_CODE_TURN_ONE);
			finish();
		}
	};

	/**
	 * The button for the current section only shows a toast.
	 */
	View.OnClickListener innovationlistner = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(ctx, "You are already in Activity Zone section", Toast.LENGTH_LONG).show();
		}
	};	
	/**
	 * Flips the app-wide Global.isSoundPlay. Switching on restores each SoundFile name; switching
	 * off replaces each with a single space, so later playmediaactual calls in any screen receive
	 * that blank name instead. The off branch plays QUIZ_TIMER_STOP before the names are cleared.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {

		public void onClick(View v) {
		Log.i("------", ">brightleaf");
	if(!com.vellanex.msofficethirdteen.tab.Global.isSoundPlay){	
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			sound.setImageResource(R.drawable.soundoff);
			Log.i("on", "on");
			
			SoundFile.OTHERCLICK="tapanywhere";
			SoundFile.APPBUTTONCLICK ="buttonclick";
			SoundFile.QUIZREPORT_BAD ="qreportbad";
			SoundFile.QUIZREPORT_GOOD ="qreportgood";
			SoundFile.QUIZ_WRONG ="quizwrong";
			SoundFile.QUIZ_RIGHT ="quizright";
			SoundFile.SOUNDBUTTON_OFF ="soundclickoff";
			SoundFile.SOUNDBUTTON_ON ="soundclickon";
			SoundFile.QUIZ_TIMER ="quiztimer";
			SoundFile.PAGE_SWIPE ="pageswipe";
			com.vellanex.msofficethirdteen.tab.Global.isSoundPlay=true;
		}
	else{	
			
			Log.i("off", "off");
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			sound.setImageResource(R.drawable.soundon);
			
			SoundFile.OTHERCLICK=" ";
			SoundFile.APPBUTTONCLICK =" ";
			SoundFile.QUIZREPORT_BAD =" ";
			SoundFile.QUIZREPORT_GOOD =" ";
			SoundFile.QUIZ_WRONG =" ";
			SoundFile.QUIZ_RIGHT =" ";
			SoundFile.SOUNDBUTTON_OFF =" ";
			SoundFile.SOUNDBUTTON_ON =" ";
			SoundFile.QUIZ_TIMER =" ";
			SoundFile.PAGE_SWIPE =" ";
			com.vellanex.msofficethirdteen.tab.Global.isSoundPlay=false;
			}
		}
	};	
	/**
	 * Opens the link held in string resource FACEBOOK_LINK with ACTION_VIEW, leaving the choice of
	 * app to the system.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">brightleaf");
			
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW); 
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};
	
	/**
	 * Builds a feedback email. The subject uses string app_name1. The body lists the package
	 * version code and name, the code_base_version string, and the device model, maker and OS
	 * release. The user then picks a mail app from a chooser.
	 */
	View.OnClickListener emaillistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			  String appName = (String) getText(R.string.app_name1);
				String subject = "Feedback for " + appName + " application";
				String emailAddress = "team@brightleaf.example";
				PackageInfo pinfo = null;
				try {
					pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				int versionCode = pinfo.versionCode;
				String versionName = pinfo.versionName;

				String deviceSpecs = "";
				deviceSpecs += "Application Name: " + appName + "\n";
				deviceSpecs += "Version Code: " + versionCode + "\n";
				deviceSpecs += "Version Name: " + versionName + "\n";
				deviceSpecs += "Code Base Version: "
						+ getText(R.string.code_base_version) + "\n";
				deviceSpecs += "Phone Model " + android.os.Build.MODEL + "\n";
				deviceSpecs += "Phone Manufacturer: "
						+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";
				deviceSpecs += "Software Version: " + Build.VERSION.RELEASE + "\n";

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });

				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

				emailIntent.putExtra(
				android.content.Intent.EXTRA_TEXT,
				"Hi,\n\n" + "My Device Specification\n" + deviceSpecs);

				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};
	
	/**
	 * Works like fblistener but opens YOUTUBE_LINK, and plays no click sound.
	 */
	View.OnClickListener youtubelistner = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
		Log.i("call inside", "listnere");
			
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW); 
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};	
	
	/**
	 * Opens the related-apps screen with REQ_CODE_RESULT, which has no case in onActivityResult.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
			"com.msofficethirdteen.tab.action.RELATEDAPPS"), REQ_CODE_RESULT);
		}
	};	
	
	/**
	 * Builds a store URL whose p parameter is this app's package name and opens it with
	 * ACTION_VIEW.
	 */
	View.OnClickListener ratinglistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String res=mActivity.getPackageName();
			
           Log.i("rater","res"+res);
			String url = "http://www.amazon.com/gp/mas/dl/android?p="+res; 
			
			Intent i = new Intent(Intent.ACTION_VIEW); 
			i.setData(Uri.parse(url));
			startActivity(i);
			
		}
	};	
	
	/**
	 * Loads the how-to asset page into the shared WebView and shows dispdlg from onPageFinished.
	 * loadUrl returns before loading ends, so the client set just after it is in place when the
	 * page finishes. Each click installs a new WebViewClient in place of the last.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			 Log.i("QUIZ_TIMER_STOP", "devlog");
			 Log.i("QUIZ_TIMER_STOP", "devlog");
			Log.i("QUIZ_TIMER_STOP", "devlog");
			
			String myurl = "file:///android_asset/w00to00use_1.html";					
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			// the dialog is shown once the page has loaded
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
	
	//More apps implementation at Slab 
	View.OnClickListener takeToMathRef = new View.OnClickListener() {

		// Opens the first-level app list.
		public void onClick(View v) {
			Log.i("moreapss", "clicked");
			moreapplist();
						
		}
	};
	
	/**
	 * Opens the second level. It closes mDlg1, inflates a fresh list into mDlg2, and lists the
	 * rows of ProductItems2 (innovation flag set) or ProductItems whose _parent equals the clicked
	 * first-level title.
	 */
	AdapterView.OnItemClickListener moreappslistItemClickListener =new AdapterView.OnItemClickListener() {
		
		public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
			// custom dialog
			if (mDlg1.isShowing()) {
				mDlg1.dismiss();
			}
			LayoutInflater inflater = (LayoutInflater) ctx
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			
			View v1 = inflater.inflate(R.layout.moreapp_dlg2, null, false);
			
			mDlg2.setContentView(v1);
			// The back button inside the second dialog returns to the first-level list through
			// backappslistner.
			ImageButton moreappsback= (ImageButton) v1.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);
			
			mLV = (ListView) v1.findViewById(R.id.dlglist);
			mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
			SQLiteDatabase db = moreappsDB.getReadableDatabase();
			// The title is read from moreListData before that list is replaced below; moving this
			// after the rebuild would look the position up in the new rows.
			String name=(String) moreListData.get(arg2).get("text");
			Log.i("",""+(String) moreListData.get(arg2).get("text"));
				
			if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
				// Column indexes used below follow this projection: 0 _id, 1 _parent, 2 _name, 3
				// _img, 4 _link.
				mCr = db.query("ProductItems2", new String[] { "_id",
						"_parent", "_name", "_img","_link"},
						new String("_parent=?"),
						new String[] { (String) moreListData.get(arg2).get("text") }, null, null,
						null);

				  innovationtitle=(TextView)v1.findViewById(R.id.moretitle2);}
				else{
					mCr = db.query("ProductItems", new String[] { "_id",
							"_parent", "_name", "_img","_link"},
							new String("_parent=?"),
							new String[] { (String) moreListData.get(arg2).get("text") }, null, null,
							null);
					
					}
			
			// moreListData is replaced here and then holds second-level rows. mDlg1 is shown again
			// only through moreapplist, which rebuilds it first.
			moreparent = new ArrayList<String>(mCr.getCount());
			morelink = new ArrayList<String>(mCr.getCount());
			moreimage = new ArrayList<String>(mCr.getCount());
			moreListData  = new ArrayList<Map<String, Object>>(mCr.getCount());
			// moveToFirst followed by getCount steps visits each row once; an empty result skips
			// the loop and shows an empty list.
			mCr.moveToFirst();

			Log.i("msofficethirdteen", "inside moreapp click listner "
					+ mCr.getCount());
			for (int i = 0; i < mCr.getCount(); i++) {
				// Turns the _img name into a drawable id in this package; getIdentifier returns 0
				// when no drawable has that name.
				int id1 = ctx.getResources().getIdentifier(mCr.getString(3),
						"drawable", ctx.getPackageName());

				Map<String, Object> item = new HashMap<String, Object>();
				item.put("text", mCr.getString(2));
				item.put("img", id1);
				Log.i(i + "", "" + mCr.getString(3));
				moreparent.add(mCr.getString(1));
				moreimage.add(mCr.getString(3));
				morelink.add(mCr.getString(4));
				moreListData .add(item);
				mCr.moveToNext();
				

			}

			SimpleAdapter adapter = new SimpleAdapter(Menu.this, moreListData ,
					R.layout.row1, new String[] { "text", "img" }, new int[] {
							R.id.text1, R.id.img });

			mLV.setAdapter(adapter);
			// The database is closed once the adapter is set; the text and image ids shown were
			// already copied into moreListData.
			db.close();
			mDlg2.setTitle(name);
			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);
			
		
	}};
	
	/**
	 * Opens the _link of the clicked row. The cursor is moved from the first row as many steps as
	 * the clicked position, so the list rows and cursor rows have to stay in the same order.
	 */
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener =new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
			mCr.moveToFirst();
			for (int i = 0; i < arg2; i++) {
				mCr.moveToNext();
			}
			Log.e("click name", "" + mCr.getString(2));
			Log.e("link name", "" + mCr.getString(4));
			
			String url=mCr.getString(4);
			Log.i("","link"+url);
			
			if("moreapps.db".equalsIgnoreCase("moreapps_nook.db")){
				
				Intent i = new Intent();
				i.setAction("com.bn.sdk.shop.details");
				i.putExtra("product_details_ean", url);
				startActivity(i);
				
			
			}else{
			Intent i = new Intent(Intent.ACTION_VIEW); 
			i.setData(Uri.parse(url));
			startActivity(i);
			}

		}
	};
	
	/**
	 * Closes the second-level dialog and rebuilds the first-level list, which re-queries by the
	 * current Global.innoORmoreedu.
	 */
	View.OnClickListener backappslistner = new View.OnClickListener() {

		public void onClick(View v) {
			Log.i("back button", "clicked");
			if (mDlg2.isShowing()) {
				mDlg2.dismiss();
			}
			 moreapplist();
		} 
	};
	

	
	 
	/**
	 * Clears Global.innoORmoreedu so moreapplist reads AppItems rather than AppItems2.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=false;
			moreapplist();	
		}
	};

	
	// Back button closes this screen
	
	View.OnClickListener backcall = new View.OnClickListener() {

		// Ends this activity; an exception from finish is ignored.
		public void onClick(View v) {
			Log.i(" Back btn ", "Called here ");
			try {
				finish();
			} catch (Exception e) {
			}
		}
	};
	
	/************************************************/

	View.OnClickListener SoundClickListener = new View.OnClickListener() {
		// Flips mSound and stores it under "soundon"; commit writes synchronously. Only the
		// preference changes, not Global.isSoundPlay or the SoundFile names.
		public void onClick(View v) {
			SharedPreferences.Editor editor = mSettings.edit();

			if (mSound) {
				editor.putBoolean("soundon", false);
				mSound = false;
			} else {
				editor.putBoolean("soundon", true);
				mSound = true;
			}

			editor.commit();
		}
	};

	View.OnClickListener showScoreBoard = new View.OnClickListener() {

		// Opens the score board by action string; no result is requested.
		public void onClick(View v) {
				startActivity(new Intent(
						"android.mathracer.grade6.action.SCOREBOARD"));
		}
	};

	View.OnClickListener showHowTo = new View.OnClickListener() {

		public void onClick(View v) {
			startActivity(new Intent(
					"com.vellanex.msofficethirdteen.mathracer.HOWTO"));
		}
	};

	View.OnClickListener email = new View.OnClickListener() {

		public void onClick(View v) {
			// While Global.cbox is false, goes through showDialog(DIALOG_FOR_EMAIL2) first; once
			// it is set, mails directly through mailMe.
			if (!com.vellanex.msofficethirdteen.tab.Global.cbox) {
				showDialog(DIALOG_FOR_EMAIL2);
			} else {
				mailMe();
			}
		}
	};

	View.OnClickListener startGame = new View.OnClickListener() {

		// Example: type position 0, questions position 2 and players position 0 give mQType 1,
		// mQuesN 15 and mPlayersN 1, so the quiz starts at once with REQ_CODE_QUIZ_ONE_OF_ONE.
		// With two or more players the first TURN screen opens with "turn" 1 and
		// REQ_CODE_TURN_ONE. onActivityResult reads all three fields again, so they must be set
		// here before any result arrives.
		public void onClick(View v) {
			Intent in = new Intent();

			// Depending on the value, the action for the intent-filter is
			// decided.
			mQType = typeSpinner.getSelectedItemPosition()+1;
			Log.i("value of",""+mQType);
			mQuesN = (questionsSpinner.getSelectedItemPosition()+1)*5;
			Log.i("mQuesN",""+mQuesN);
			mPlayersN = playersSpinner.getSelectedItemPosition()+1;
			Log.i("mPlayersN Value ",""+mPlayersN);
			
			if (mPlayersN > 1) {
				in.setAction("android.mathracer.grade6.action.TURN");
				in.putExtra("turn", 1);
				startActivityForResult(in, REQ_CODE_TURN_ONE);
			} else {
				// The single-player quiz uses a different action string from the one
				// onActivityResult uses for multi-player quizzes; each must match its own intent
				// filter.
				in.setAction("com.vellanex.msofficethirdteen.mathracer.QUIZ");
				in.putExtra("nquestions", mQuesN);
				in.putExtra("operation", mQType);
				startActivityForResult(in, REQ_CODE_QUIZ_ONE_OF_ONE);
			}
		}
	};

	/**
	 * Slides the front layout right to reveal the settings panel, or back left to hide it. The
	 * distance depends on orientation and on the diagonal screen size in inches.
	 */
	class ClickListener implements View.OnClickListener {
		public void onClick(View v) {
			System.gc();
			System.out.println("onClick" + " " + new Date());
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;
			Menu me = Menu.this;
			context1 = me;

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			// Diagonal in inches from pixels over dpi on each axis: 1280x800 at 160 dpi gives 8
			// and 5 inches, and sqrt(64 + 25) is about 9.43, so this screen counts as 8 or more.
			// xdpi is a float, so the division is not truncated.
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			double screenInches = Math.sqrt(x + y);

			Log.d("debug", "Screen inches : " + screenInches);
			Double.toString(screenInches);

			getWindowManager().getDefaultDisplay();
			// Sizes are read at click time, after the front layout has been measured.
			width = app.getMeasuredWidth();
			height = app.getMeasuredHeight();

			// Share of width: landscape 0.35 under 8 inches, else 0.28; portrait 0.54 under 8
			// inches, else 0.40. Example: a portrait phone with app 720 px wide gives left =
			// (int)(720 * .54) = 388.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

				if (screenInches < 8) {

					Log.i("inside land", "anim");
					left = (int) (app.getMeasuredWidth() * .35);

				} else {

					left = (int) (app.getMeasuredWidth() * .28);
				}

			} else {

				if (screenInches < 8) {

					Log.i("inside portrait", "anim");
					left = (int) (app.getMeasuredWidth() * .54);

				} else {

					left = (int) (app.getMeasuredWidth() * .40);
				}

			}

			// Opening translates by +left with bounds shifted right by left; closing translates by
			// -left with bounds back at 0. The panel is made visible before the front layout
			// moves, so it shows as the gap opens.
			if (!menuOut) { // right
				Log.i("menu", "anim");
				anim = new TranslateAnimation(0, left, 0, 0);
				menu.setVisibility(View.VISIBLE);
				animParams.init(left, 0, left + width, height);
			} else { // left
				Log.i("menu else", "anim");
				anim = new TranslateAnimation(0, -left, 0, 0);
				animParams.init(0, 0, width, height);
			}
			anim.setDuration(600);
			anim.setAnimationListener(me);
			Log.i("me", "anim");
			// setFillAfter keeps the translated picture on screen until onAnimationEnd moves the
			// real bounds through layoutApp.
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");

		}
	}

	/** called by the translate animations */
	void layoutApp(boolean menuOut) {
		// Moves app to the bounds in animParams and clears its animation, so the kept translation
		// is not drawn again on top of the new position.
		System.out.println("layout" 
				+ " [" + animParams.left 
				+ "," + animParams.top 
				+ "," + animParams.right
				+ "," + animParams.bottom + "]");
		app.layout(animParams.left, animParams.top,animParams.right, animParams.bottom);
		app.clearAnimation();
	}

	/**
	 * Flips menuOut at the end of each slide. When the flip gives false, menu is hidden and one
	 * more leftward slide starts with bounds at 0; its own end comes back here and flips menuOut
	 * again. layoutApp then applies the current animParams.
	 */
	public void onAnimationEnd(Animation animation) {
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		menuOut = !menuOut;
		
		if (!menuOut) {
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation(0, -left, 0, 0);
			animParams.init(0, 0, width, height);
			anim.setDuration(600);
			anim.setAnimationListener(this);
			anim.setFillAfter(true);
			app.startAnimation(anim);
		}
		
		layoutApp(menuOut);
	}

	public void onAnimationRepeat(Animation animation) {
		System.out.println("onAnimationRepeat");
	}

	public void onAnimationStart(Animation animation) {
		System.out.println("onAnimationStart");
	}

	/**
	 * Returns null for every id, so nothing is stored and each showDialog call runs this method
	 * again. For DIALOG_FOR_EMAIL2 the prompt is built and shown right here while Global.cbox is
	 * false; otherwise mailMe runs.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch(id){
		case DIALOG_FOR_EMAIL2:
            if (!com.vellanex.msofficethirdteen.tab.Global.cbox) {
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                View view = ((LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.checkbox, null);
                final CheckBox dontShowAgain = (CheckBox) view
                        .findViewById(R.id.skip);
                adb.setView(view);
                adb.setTitle("Attention");
                adb.setMessage("If your email account is configured, click YES, else setup your account.");

                adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) 
                    {
                    dialog.dismiss();
                    }
                });
                
                adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                adb.show();

            } else {
                mailMe();
            }
			
			break;
		case DIALOG_BOOKMARKS_MENU1:
			mcontext.getResources().getIdentifier("realsimple", "drawable", mcontext.getPackageName());
			 // Each Test is built from a string and a drawable id; getView below draws its icon
			 // field to the left of each row's text.
			 final Test[] items =new Test[]{new Test("About Brightleaf",R.drawable.ic_launcher),new Test("FAQ",R.drawable.ic_launcher)};
           
           
            ListAdapter adapter = new ArrayAdapter<Test>(this,
                    android.R.layout.select_dialog_item, android.R.id.text1, items){
                
                public View getView(int position, View convertView, ViewGroup parent) {
                   
                    View v = super.getView(position, convertView, parent);
                    TextView tv = (TextView)v.findViewById(android.R.id.text1);
                    tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
                    // Converts 5 dp to pixels with rounding: at density 1.5, 5 * 1.5 + 0.5 = 8.0,
                    // giving 8 px.
                    int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                    tv.setCompoundDrawablePadding(dp5);
                   
                                
                    return v;
                }
            };
            
            
            new AlertDialog.Builder(this)
                    .setTitle("         Help")
                    .setIcon(R.drawable.ic_launcher)
                    .setAdapter(adapter, new DialogInterface.OnClickListener() {
                        // Position 0 opens the about page; any other position opens the FAQ.
                        public void onClick(DialogInterface dialogInterface, int item) {
                            Log.e("Menu.java","which = "+ item);
                            if(item==0){
                            	aboutRealsimple();                        		
                        	}else{
                        		faq();
                        	}
                        }
                    }).show();
            break;
	}
		return null;
		
	}
		
	/**
	 * aboutRealsimple and faq open the same FORMULAE action; only the "view" extra differs.
	 */
	private void aboutRealsimple(){
		System.gc();
		Intent in = new Intent();
		String view="realsimple";
		in.setAction("android.mathracer.grade6.action.FORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}
	
	private void faq(){
		System.gc();
		Intent in = new Intent();
		String view="faq";
		in.setAction("android.mathracer.grade6.action.FORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	 /**
	  * Fills mDlg1 with rows of AppItems2 when Global.innoORmoreedu is set, else AppItems, using
	  * _title as the text and _view as the drawable name, then shows it. It replaces mCr,
	  * moreimage and moreListData, which moreappslistItemClickListener reads on the next click.
	  */
	 private void moreapplist()
	    {
	        
	        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(LAYOUT_INFLATER_SERVICE);
	        View v1 = inflater.inflate(R.layout.moreapp_dlg, null, false);
	        mDlg1.setContentView(v1);
	        mLV = (ListView) v1.findViewById(R.id.dlglist);
	        mLV.setOnItemClickListener(moreappslistItemClickListener);
	       
	        SQLiteDatabase db = moreappsDB.getReadableDatabase();
	        if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
	        	mCr = db.query("AppItems2",  new String[] { "_id", "_title", "_view"}, null, null, null, null, null);
	        	innovationtitle=(TextView)v1.findViewById(R.id.moreapptitle1);
	        }
	        else{
	        mCr = db.query("AppItems",  new String[] { "_id", "_title", "_view"}, null, null, null, null, null);
	        	}
	        moreimage = new ArrayList<String>(mCr.getCount());
	        moreListData  = new ArrayList<Map<String, Object>>(mCr.getCount());
	     
	       
	        mCr.moveToFirst();  
	       
	        Log.i("msofficethirdteen", "inside moreapplist "+mCr.getCount());
	        for(int i=0;i<mCr.getCount();i++){
	           // getIdentifier gives 0 for a name with no matching drawable.
	           int id=ctx.getResources().getIdentifier(mCr.getString(2), "drawable", ctx.getPackageName());
	           
	           
	  
	            Map<String, Object> item = new HashMap<String, Object>();
	            item.put("text",    mCr.getString(1)  );
	            item.put("img", id);
	            Log.i(i+"",""+mCr.getString(2));
	            moreimage.add(mCr.getString(2));
	            
	            moreListData .add(item);
	            mCr.moveToNext();
	        
	        }
	        
		        SimpleAdapter adapter = new SimpleAdapter(	this,moreListData,
		                    								R.layout.row1,
		                    								new String[] { "text", "img" }, 
		                    								new int[] {R.id.text1,R.id.img }
		                                            	 ); 
		     	mLV.setAdapter(adapter);
		      
		        db.close();
		        // The dialog title follows the same flag as the table choice.
		        if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
		        	 
		        	  mDlg1.setTitle("Brightleaf Innovation Apps");
		        }
		        else{
		        	  mDlg1.setTitle("Brightleaf Apps");
		        	}
		        	 mDlg1.show();
		        	mDlg1.setCanceledOnTouchOutside(true);
		    }

	
	
	/**
	 * Compares the size bits of screenLayout: 4 is the extra-large value and
	 * SCREENLAYOUT_SIZE_LARGE is 3. A normal phone reports 2 and gets false.
	 */
	public boolean isTablet(Context context) {
		    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		    return (xlarge || large);
		}

	

	/**
	 * While Global.cbox is false, asks first; YES with the box ticked sets Global.cbox so later
	 * calls skip the prompt, and NO does nothing. Leads to the share email in
	 * Me_emailtofriendlistner.
	 */
	void emailof(){
		if (!Global.cbox) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(R.layout.checkbox_slab, null);
			final CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							if (dontShowAgain.isChecked()) {
								Global.cbox = true;
							}
							Log.i("click", "me");
							
							Me_emailtofriendlistner();
						}
					});
			adb.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});
			adb.show();
		} 
		else {
			Me_emailtofriendlistner();
		}
	
	
	}
	
	/**
	 * Same prompt as emailof, leading to the feedback email in Me_emaillistener instead.
	 */
	void email() {
		if (!Global.cbox) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(R.layout.checkbox_slab, null);
			final CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							if (dontShowAgain.isChecked()) {
								Global.cbox = true;
							}
							Log.i("click", "me");
							
							Me_emaillistener();
						}
					});
			adb.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});
			adb.show();
		} 
		else {
			Me_emaillistener();
		}

	}
	
	
	/**
	 * Same feedback email as emaillistener, except that the subject uses string app_name.
	 */
	public void Me_emaillistener() {

		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@brightleaf.example";
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;

		String deviceSpecs = "";
		deviceSpecs += "Application Name: " + appName + "\n";
		deviceSpecs += "Version Code: " + versionCode + "\n";
		deviceSpecs += "Version Name: " + versionName + "\n";
		deviceSpecs += "Code Base Version: "
				+ getText(R.string.code_base_version) + "\n";
		deviceSpecs += "Phone Model " + android.os.Build.MODEL + "\n";
		deviceSpecs += "Phone Manufacturer: "
				+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";
		deviceSpecs += "Software Version: " + Build.VERSION.RELEASE + "\n";

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });

		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\n"
				+ "My Device Specification\n" + deviceSpecs);

		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

	}

	/**
	 * Share email with an empty recipient for the user to fill in; the type image/png decides
	 * which apps the chooser offers.
	 */
	public void Me_emailtofriendlistner() {

		String appName = (String) getText(R.string.app_name);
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

		String deviceSpecs = "";
		BitmapFactory.decodeResource(getResources(),
				R.drawable.bodylogo6464);

		deviceSpecs += "I like " + appName + ", a Brightleaf application.\n\n";

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });

		emailIntent.setType("image/png");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n"
				+ deviceSpecs
				+ "I think you should use this application.\n\n"
				+ "It will be helpful for you.\n\n");
		startActivity(Intent.createChooser(emailIntent, "Email to Friend"));

	}

	/**
	 * Feedback email assembled with a StringBuilder. If the app's own package is not found, a
	 * RuntimeException is thrown rather than just logged as in the other email methods.
	 */
	public void mailMe() {
		System.gc();

		String appName = (String) getText(R.string.app_name);
		String subject = "Customer Feedback for " + appName;
		String emailAddress = "team@brightleaf.example";
		StringBuilder body = new StringBuilder();
		body.append("Hi,\n\n");
		body.append("My Device Specification\n");
		body.append("Application Name: " + appName + "\n");

		PackageManager pkgMgr = getPackageManager();
		String currCode;
		int currVersion;
		try {
			String pkgName = getPackageName();
			PackageInfo pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			currVersion = pkgInfo.versionCode;
			currCode = pkgInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		body.append("Version Code  :" + currVersion + "\n");
		body.append("Version Name  :" + currCode + "\n");
		String codeBase = "1.0.0";
		body.append("Current Code base  :" + codeBase + "\n");
		body.append("Phone Model " + android.os.Build.MODEL + "\n");
		body.append("Phone Manufacturer: "
				+ android.os.Build.MANUFACTURER.toUpperCase() + "\n");
		body.append("Software Version: " + Build.VERSION.RELEASE + "\n");

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		System.gc();
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body.toString());
		startActivity(Intent.createChooser(emailIntent, "Contact Us"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// One intent is filled per call; each case sets its own action and extras on it.
		Intent in = new Intent();
		int player = REQ_CODE_QUIZ_ONE_OF_ONE;
		// Two-player trace. startGame opens TURN 1 with TURN_ONE. RESULT_OK opens QUIZ with
		// QUIZ_ONE_OF_TWO, whose result opens MULTIPLAYERRESULT with QUIZ_ONE_RESULT. That opens
		// TURN 2 with TURN_TWO, and RESULT_OK there opens QUIZ_TWO_OF_TWO. Its result opens
		// MULTIPLAYERRESULT with TWO_OF_TWO_RESULT, then GAMERESULT with REQ_CODE_RESULT.
		switch (requestCode) {
		
		
		// The navigation launches also use REQ_CODE_TURN_ONE, but this menu finishes as they start.
		case REQ_CODE_TURN_ONE:
			// Picks player one's quiz code by player count; for a count outside 1 to 4 the default
			// ONE_OF_ONE stays.
			switch (mPlayersN) {
			case 1:
				player = REQ_CODE_QUIZ_ONE_OF_ONE;
				break;
			case 2:
				player = REQ_CODE_QUIZ_ONE_OF_TWO;
				break;
			case 3:
				player = REQ_CODE_QUIZ_ONE_OF_THREE;
				break;
			case 4:
				player = REQ_CODE_QUIZ_ONE_OF_FOUR;
				break;
			}

			// A non-OK turn result skips player one's quiz: their stats are zeroed, and the next
			// TURN opens when there is another player.
			if (resultCode == RESULT_OK) { // For Player one
				in.setAction("android.mathracer.grade6.action.QUIZ");
				in.putExtra("nquestions", mQuesN);
				in.putExtra("operation", mQType);
				startActivityForResult(in, player);
			} else {

				if (mPlayersN > 1) {
					mP1score = mP1time = mP1wrong = 0; 

					in.setAction("android.mathracer.grade6.action.TURN");
					in.putExtra("turn", 2);
					startActivityForResult(in, REQ_CODE_TURN_TWO);
				}
			}
		break;
	case REQ_CODE_TURN_TWO:
		switch (mPlayersN) {
		case 2:
			player = REQ_CODE_QUIZ_TWO_OF_TWO;
			break;
		case 3:
			player = REQ_CODE_QUIZ_TWO_OF_THREE;
			break;
		case 4:
			player = REQ_CODE_QUIZ_TWO_OF_FOUR;
			break;
		}

		// A non-OK result from turn two skips player two, going to turn three when there are more
		// than two players and straight to the game result otherwise.
		if (resultCode == RESULT_OK) { // For Player two
			in.setAction("android.mathracer.grade6.action.QUIZ");
			in.putExtra("nquestions", mQuesN);
			in.putExtra("operation", mQType);
			startActivityForResult(in, player);
		} else {
			if (mPlayersN > 2) { // For Player three
				mP2time = mP2score = 0; 

				in.setAction("android.mathracer.grade6.action.TURN");
				in.putExtra("turn", 3);
				startActivityForResult(in, REQ_CODE_TURN_THREE);
			} else {
				in.setAction("android.mathracer.grade6.action.GAMERESULT");
				mP2time = mP2score = 0; 

				in.putExtra("nquestions", mQuesN);
				in.putExtra("operation", mQType);
				in.putExtra("nplayers", mPlayersN);
				in.putExtra("time1", mP1time);
				in.putExtra("time2", mP2time);
				in.putExtra("score1", mP1score);
				in.putExtra("score2", mP2score);
				startActivityForResult(in, REQ_CODE_RESULT);
			}
		}
	break;
case REQ_CODE_TURN_THREE:
	switch (mPlayersN) {
	case 3:
		player = REQ_CODE_QUIZ_THREE_OF_THREE;
		break;
	case 4:
		player = REQ_CODE_QUIZ_THREE_OF_FOUR;
		break;
	}

	// Same for player three: turn four if there are four players, else the game result for three.
	if (resultCode == RESULT_OK) { // For Player three
		in.setAction("android.mathracer.grade6.action.QUIZ");
		in.putExtra("nquestions", mQuesN);
		in.putExtra("operation", mQType);
		startActivityForResult(in, player);
	} else { // For Player four

		if (mPlayersN > 3) {
			mP3time = mP3score = 0; 

			in.setAction("android.mathracer.grade6.action.TURN");
			in.putExtra("turn", 4);
			startActivityForResult(in, REQ_CODE_TURN_FOUR);
		} else {
			in.setAction("android.mathracer.grade6.action.GAMERESULT");
			mP3time = mP3score = 0;

			in.putExtra("nquestions", mQuesN);
			in.putExtra("operation", mQType);
			in.putExtra("nplayers", mPlayersN);
			in.putExtra("time1", mP1time);
			in.putExtra("time2", mP2time);
			in.putExtra("time3", mP3time);
			in.putExtra("score1", mP1score);
			in.putExtra("score2", mP2score);
			in.putExtra("score3", mP3score);
			startActivityForResult(in, REQ_CODE_RESULT);
		}
	}
	break;
	
case REQ_CODE_TURN_FOUR:
	// Player four is the last, so a non-OK turn goes straight to the game result for four.
	if (resultCode == RESULT_OK) { // For Player four
		in.setAction("android.mathracer.grade6.action.QUIZ");
		in.putExtra("nquestions", mQuesN);
		in.putExtra("operation", mQType);
		startActivityForResult(in, REQ_CODE_QUIZ_FOUR);
	} else {
		in.setAction("android.mathracer.grade6.action.GAMERESULT");
		mP4time = mP4score = 0;

		in.putExtra("nquestions", mQuesN);
		in.putExtra("operation", mQType);
		in.putExtra("nplayers", mPlayersN);
		in.putExtra("time1", mP1time);
		in.putExtra("time2", mP2time);
		in.putExtra("time3", mP3time);
		in.putExtra("time4", mP4time);
		in.putExtra("score1", mP1score);
		in.putExtra("score2", mP2score);
		in.putExtra("score3", mP3score);
		in.putExtra("score4", mP4score);
		startActivityForResult(in, REQ_CODE_RESULT);
	}


	break;
	case REQ_CODE_QUIZ_ONE_OF_ONE:
		// Quiz results are used only on RESULT_OK; any other code stops the chain here. Missing
		// extras are read as 0.
		if (resultCode == RESULT_OK) {
			mP1score = data.getIntExtra("correct", 0);
			mP1time = data.getIntExtra("time", 0);
			mP1wrong = data.getIntExtra("wrong", 0);

			// The single-player result screen reads the same keys as the multi-player one below.
			in.putExtra("correct", mP1score);
			in.putExtra("wrong", mP1wrong);
			in.putExtra("totalQ", mQuesN);
			in.putExtra("time", mP1time);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			// Pass mark of 80 percent in integer math: 12 of 15 gives 1200 / 15 = 80 and result 2,
			// while 11 of 15 gives 73 and result 1.
			if ((mP1score * 100 / mQuesN) < 80) {
				in.putExtra("result", 1);
			} else {
				in.putExtra("result", 2);
			}

			in.setAction("com.vellanex.msofficethirdteen.mathracer.SINGLEPLAYERRESULT");
			// Started without a request code, so the single-player game ends here.
			startActivity(in);
		}
		break;
	case REQ_CODE_QUIZ_ONE_OF_TWO:
		// Player one scores 
	case REQ_CODE_QUIZ_ONE_OF_THREE:
	case REQ_CODE_QUIZ_ONE_OF_FOUR:
		// One case serves player one for 2, 3 or 4 players; REQ_CODE_QUIZ_ONE_RESULT then opens
		// turn two in each case.
		if (resultCode == RESULT_OK) {
			mP1score = data.getIntExtra("correct", 0);
			mP1time = data.getIntExtra("time", 0);
			mP1wrong = data.getIntExtra("wrong", 0);

			in.putExtra("totalQ", mQuesN);
			in.putExtra("correct", mP1score);
			in.putExtra("time", mP1time);
			in.putExtra("player", 1);
			in.putExtra("wrong", mP1wrong);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			in.setAction("android.mathracer.grade6.action.MULTIPLAYERRESULT");
			startActivityForResult(in, REQ_CODE_QUIZ_ONE_RESULT);
		}
		break;

	case REQ_CODE_QUIZ_TWO_OF_TWO:
		// Player two of two: its result code leads to GAMERESULT rather than another turn.
		if (resultCode == RESULT_OK) {
			mP2score = data.getIntExtra("correct", 0);
			mP2time = data.getIntExtra("time", 0);
			mP2wrong = data.getIntExtra("wrong", 0);

			in.putExtra("totalQ", mQuesN);
			in.putExtra("correct", mP2score);
			in.putExtra("time", mP2time);
			in.putExtra("player", 2);
			in.putExtra("wrong", mP2wrong);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			in.setAction("android.mathracer.grade6.action.MULTIPLAYERRESULT");
			startActivityForResult(in, REQ_CODE_QUIZ_TWO_OF_TWO_RESULT);
		}
		break;

	case REQ_CODE_QUIZ_TWO_OF_THREE:
	case REQ_CODE_QUIZ_TWO_OF_FOUR:
		// Player two of three or four: leads to turn three.
		if (resultCode == RESULT_OK) {
			mP2score = data.getIntExtra("correct", 0);
			mP2time = data.getIntExtra("time", 0);
			mP2wrong = data.getIntExtra("wrong", 0);

			in.putExtra("totalQ", mQuesN);
			in.putExtra("correct", mP2score);
			in.putExtra("time", mP2time);
			in.putExtra("player", 2);
			in.putExtra("wrong", mP2wrong);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			in.setAction("android.mathracer.grade6.action.MULTIPLAYERRESULT");
			startActivityForResult(in, REQ_CODE_QUIZ_TWO_RESULT);
		}
		break;

	case REQ_CODE_QUIZ_THREE_OF_THREE:
		// Last of three players: leads to GAMERESULT.
		if (resultCode == RESULT_OK) {
			mP3score = data.getIntExtra("correct", 0);
			mP3time = data.getIntExtra("time", 0);
			mP3wrong = data.getIntExtra("wrong", 0);

			in.putExtra("totalQ", mQuesN);
			in.putExtra("correct", mP3score);
			in.putExtra("time", mP3time);
			in.putExtra("player", 3);
			in.putExtra("wrong", mP3wrong);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			in.setAction("android.mathracer.grade6.action.MULTIPLAYERRESULT");
			startActivityForResult(in, REQ_CODE_QUIZ_THREE_OF_THREE_RESULT);
		}
		break;

	case REQ_CODE_QUIZ_THREE_OF_FOUR:
		// Player three of four: leads to turn four.
		if (resultCode == RESULT_OK) {
			mP3score = data.getIntExtra("correct", 0);
			mP3time = data.getIntExtra("time", 0);
			mP3wrong = data.getIntExtra("wrong", 0);

			in.putExtra("totalQ", mQuesN);
			in.putExtra("correct", mP3score);
			in.putExtra("time", mP3time);
			in.putExtra("player", 3);
			in.putExtra("wrong", mP3wrong);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			in.setAction("android.mathracer.grade6.action.MULTIPLAYERRESULT");
			startActivityForResult(in, REQ_CODE_QUIZ_THREE_OF_FOUR_RESULT);
		}
		break;

	case REQ_CODE_QUIZ_FOUR:
		// Fourth player: leads to GAMERESULT for four.
		if (resultCode == RESULT_OK) {
			mP4score = data.getIntExtra("correct", 0);
			mP4time = data.getIntExtra("time", 0);
			mP4wrong = data.getIntExtra("wrong", 0);

			in.putExtra("totalQ", mQuesN);
			in.putExtra("correct", mP4score);
			in.putExtra("time", mP4time);
			in.putExtra("player", 4);
			in.putExtra("wrong", mP4wrong);
			in.putExtra("qtype", data.getStringExtra("qtype"));

			in.setAction("android.mathracer.grade6.action.MULTIPLAYERRESULT");
			startActivityForResult(in, REQ_CODE_QUIZ_FOUR_RESULT);
		}
		break;

	case REQ_CODE_QUIZ_ONE_RESULT:
		// The result-screen cases do not check resultCode, so any return from a per-player result
		// moves the game on.
		in.setAction("android.mathracer.grade6.action.TURN");
		in.putExtra("turn", 2);
		startActivityForResult(in, REQ_CODE_TURN_TWO);
		break;

	case REQ_CODE_QUIZ_TWO_OF_TWO_RESULT:
		// Sends both players' times and scores; the wrong counts are not passed.
		in.setAction("android.mathracer.grade6.action.GAMERESULT");
		in.putExtra("nquestions", mQuesN);
		in.putExtra("operation", mQType);
		in.putExtra("nplayers", mPlayersN);
		in.putExtra("time1", mP1time);
		in.putExtra("time2", mP2time);
		in.putExtra("score1", mP1score);
		in.putExtra("score2", mP2score);

		startActivityForResult(in, REQ_CODE_RESULT);
		break;

	case REQ_CODE_QUIZ_TWO_RESULT:
		in.setAction("android.mathracer.grade6.action.TURN");
		in.putExtra("turn", 3);
		startActivityForResult(in, REQ_CODE_TURN_THREE);
		break;

	case REQ_CODE_QUIZ_THREE_OF_THREE_RESULT:
		in.setAction("android.mathracer.grade6.action.GAMERESULT");
		in.putExtra("nquestions", mQuesN);
		in.putExtra("operation", mQType);
		in.putExtra("nplayers", mPlayersN);
		in.putExtra("time1", mP1time);
		in.putExtra("time2", mP2time);
		in.putExtra("time3", mP3time);
		in.putExtra("score1", mP1score);
		in.putExtra("score2", mP2score);
		in.putExtra("score3", mP3score);

		startActivityForResult(in, REQ_CODE_RESULT);
		break;

	case REQ_CODE_QUIZ_THREE_OF_FOUR_RESULT:
		in.setAction("android.mathracer.grade6.action.TURN");
		in.putExtra("turn", 4);
		startActivityForResult(in, REQ_CODE_TURN_FOUR);
		break;

	case REQ_CODE_QUIZ_FOUR_RESULT:
		in.setAction("android.mathracer.grade6.action.GAMERESULT");
		in.putExtra("nquestions", mQuesN);
		in.putExtra("operation", mQType);
		in.putExtra("nplayers", mPlayersN);
		in.putExtra("time1", mP1time);
		in.putExtra("time2", mP2time);
		in.putExtra("time3", mP3time);
		in.putExtra("time4", mP4time);
		in.putExtra("score1", mP1score);
		in.putExtra("score2", mP2score);
		in.putExtra("score3", mP3score);
		in.putExtra("score4", mP4score);

		startActivityForResult(in, REQ_CODE_RESULT);
		break;
		}
	}
	
	/**
	 * Defers entirely to the default back handling.
	 */
	public void onBackPressed() 
	{
		
	    super.onBackPressed();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// When Global.CurrentState is false on return, sets it back to true and closes this menu.
		// onRestart runs before onResume, so on a restart the first check uses up the flag and the
		// second finds it true.
		if(!com.vellanex.msofficethirdteen.tab.Global.CurrentState){
			com.vellanex.msofficethirdteen.tab.Global.CurrentState = true;finish();}
	}
	@Override 
	protected void onResume() 
	{
		super.onResume();
		// Makes the same check for a resume that does not pass through onRestart.
		if(!com.vellanex.msofficethirdteen.tab.Global.CurrentState){
		com.vellanex.msofficethirdteen.tab.Global.CurrentState = true;finish();}
	}
	
}
