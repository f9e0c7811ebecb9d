/*
 * An Android activity that shows one chapter's flash cards as pairs of HTML asset pages and turns
 * a card over with Flip3dAnimation. onCreate reads the chapter table into parallel lists, builds
 * the card views and opens the chapter passed as the "tagid" extra. The shared list
 * Global.m_al_quiz maps each 1-based position, mCurrPage, to the card number whose 00qc and 00ac
 * pages are loaded, in order or shuffled. The prev and next buttons, swipes and the shuffle button
 * all move mCurrPage and rebuild the asset names by one rule. A chapter typed "quiz" instead
 * parses an XML asset into a Quiz and builds question, answer and score screens in code. A side
 * drawer, search and bookmark dialogs, and share, feedback and navigation actions make up the rest
 * of the screen.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.quizzes.Explanation;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * playmediaactual, which almost every handler calls first, comes from the PlaySound superclass.
 * All card and quiz state lives in instance fields that the listeners below read and change, so
 * the order of calls in each handler matters.
 */
public class flash extends PlaySound{
	
	/**
	 * Ids passed to showDialog. onCreateDialog has cases for DIALOG_BOOKMARKS_MENU,
	 * DIALOG_PREVIEW, SETTING and DIALOG_SHARE_MENU2; the other ids fall to its default branch and
	 * get null.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_FOR_EMAIL2 = 10;
	private static final int DIALOG_FOR_EMAIL2FRIEND = 11;
	private static final int DIALOG_PREVIEW = 4;
	private static final int DIALOG_SHARE_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU2 = 3;
	/**
	 * Values for mMode: itemClick sets REFMODE for card chapters and QUIZMODE for quiz chapters,
	 * and setImage resets it to REFMODE.
	 */
	private static final int QUIZMODE = 2;
	private static final int REFMODE = 1;
	private static final int SETTING = 7;

	private DBHelper myDBHelper = null;
	private AppsDBHelper moreappsDB = null;
	private SearchDBHelper mySearchDBHelper = null;
	private SQLiteDatabase mDb;
	private List<ContentItem> mContents;
	private List<String> mTitles;
	/**
	 * One view string per chapter row; it is the prefix of every card asset name, as in view +
	 * "00qc" + number + "_" + app.
	 */
	private List<String> mViews;
	private List<String> mTypes;
	private List<Integer> mType;
	private List<String> moreParent;
	private List<String> moreImage;
	private List<String> moreLink;

	private int mMode;

	/**
	 * Card count per chapter, filled by getMenu at the same index as mTitles, mViews and mTypes.
	 * mPages[mCurrent] is the upper bound for mCurrPage and the total in the "Card x of y" label.
	 */
	private int[] mPages;
	private Dialog mDlg,mDlg1, mDlg2;
	private TextView mPageTV;
	private LinearLayout mLL;
	LinearLayout middlemain;
	/**
	 * The two faces of the current card: mImgView is bound to refimagenormal and mImgView1 to
	 * refimagereverse, both rebound whenever the card layout is inflated again.
	 */
	private WebView mImgView, mImgView1;
	private RelativeLayout mLL2,mLL3;
	private RelativeLayout mRL;
	private LinearLayout mSV;
	private FrameLayout mFL;
	private ImageButton mPre, mNxt;
	private List<Map<String, Object>> mListData;
	private List<Map<String, Object>> moreListData;
	private String mView;
	/**
	 * Set by itemClick to the chapter index plus one.
	 */
	private int m_flashcardcout = 1;
	/**
	 * mCurrent is the index of the open chapter in the parallel lists; mOrient holds the
	 * Configuration orientation, where 2 is ORIENTATION_LANDSCAPE.
	 */
	private int mCurrent, mOrient;
	/**
	 * 1-based position in the current chapter; Global.m_al_quiz.get(mCurrPage - 1) gives the card
	 * number to load.
	 */
	private int mCurrPage;
	int tagid;
	private Cursor mCr;
	private LinearLayout listLinearLayout;
	private LinearLayout mainLinearLayout;
	private LinearLayout helpandsupport;
	private LinearLayout email;
	private LinearLayout htuse;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout rating;
	private LinearLayout youtube;
	private LinearLayout relatedappsbtn;
	private LinearLayout fb;
	private LinearLayout Emailtofri;
	private TextView innovationtitle;
	private TextView moreapptitle;
	private ImageButton gohome,swap,sbtn,innovation,sound,tutorialmainbtn,flipbtn;
	private Facebook mFacebook;
	private ListView mLV;
	private ListView mListView;
	private Context context;
	RelativeLayout hiddenlayout;
	/**
	 * True while the hidden navigation panel is closed; navigationclick opens it when true and
	 * then negates the flag.
	 */
	private boolean nav=true;
	public SharedPreferences sharedPreferencesobj;
	public static final String PREFS_NAME = "MyPrefs";
	/**
	 * Quiz state: score counts correct answers; selectedAnswer and results are created lazily at
	 * the quiz's question count, indexed by currentQuestion.
	 */
	private int score = 0;
	private String[] selectedAnswer;
	private boolean[]  results;
	private int currentQuestion = 0;
	/**
	 * Shown as-is on the score screen until showFinalUI stamps a date and grade, or readFromDb
	 * loads stored ones.
	 */
	private String date = "N/A";
	private String grade = "N/A";
	private int attempted = 0;
	private AlertDialog  dialog;
	private AlertDialog dialogshare;
	/**
	 * Side drawer built in onCreate; the setting button toggles its left menu.
	 */
	SimpleSideDrawer slide_me;
	private String help = "hello";
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	ImageButton Qprogress1,Qprogress2,Qprogress3,Qprogress4,Qprogress5,Qprogress6,Qprogress7,Qprogress8,Qprogress9,Qprogress10;
	/**
	 * Tracks which face is showing. setImage hides mImgView1 when this is true and mImgView when
	 * false, and every page load checks it to decide which view gets which asset.
	 */
	private boolean isFirstImage = true;
	/**
	 * Starts at 1 and becomes 2 after the first flip, which switches the flip handlers from their
	 * first-flip path to the one that waits for a running rotation to end.
	 */
	private int flag = 1;
	private Flip3dAnimation rotation;
	Animation anim;
	Display d;
	WebView webview1,webview2;
	CheckBox checkbox1,checkbox2;
	TextView checkbox1text;
	/**
	 * Source for randomize; each draw is in 0..mPages[pos].
	 */
	Random m_random=new Random();
	/**
	 * The ten progress buttons in order, filled by initUIElems next to the Qprogress1..Qprogress10
	 * fields.
	 */
	ImageButton[] navimage=new ImageButton[10] ;
	private boolean issettingclick = false;
	DisplayMetrics dm;
	Context context1;
	/**
	 * Squared width and height in inches used to get screenInches, the diagonal that chooses
	 * header truncation length.
	 */
	double x,y;
	double screenInches;
	String s;
	int flashset=0;
	boolean flashflag=true;
	private WebView dialogweb;
	private Dialog dispdlg;
	private Context ctx;
	ImageButton randomButton;
	private TextView mTV;
	private TextView faqtext;
	private Activity mActivity;
	private EditText mEditText;
	/**
	 * Cursor shared by the search and bookmark dialogs. Each opener closes the previous one before
	 * replacing it, and dismissListener closes and clears it when the dialog goes away.
	 */
	private Cursor mCursor;
	private SimpleCursorAdapter mAdapter;
	/**
	 * Maps the _title column of each search or bookmark row to the text1 view of R.layout.row.
	 */
	private String[] col = new String[] { "_title" };
	private int[] to = new int[] { R.id.text1 };
	private String mAppName;
	private Chronometer mChronometer;
	private Context mContext;
	/**
	 * Asset names of the current card: iid with the 00qc tag and iid1 with the 00ac tag.
	 */
	private String iid,iid1;
	/**
	 * Length and text of the title handed to subheader for truncation.
	 */
	int headersize;
	String heading;
	int h, w;
	int left;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Menu", "ONCREATE");
		Resources appR = getBaseContext().getResources();

		Configuration cfg = appR.getConfiguration();
		// Read once here to choose the landscape or portrait layout and side menu; subheader
		// refreshes it later.
		mOrient = cfg.orientation;
		// Index of the chapter to open, with 0 when the launching intent has no "tagid" extra. It
		// indexes mPages, mViews and mTitles from here on.
		tagid = getIntent().getIntExtra("tagid", 0);
		Log.i("value of parent ", ""+ tagid);
		mCurrent = tagid;
		mActivity=this;
		mFacebook = new Facebook(APP_ID);

		mContext = this;
		ctx = this;
		// Title-less dialog with a JavaScript-enabled WebView; the SETTING dialog's how-to-use
		// entry loads a page into it and shows the dialog once the page finishes.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb 	= (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Diagonal in inches from pixels over dots per inch on each axis. For 800 x 1280 pixels at
		// 160 dpi: 5 and 8 inches, so sqrt(25 + 64) is about 9.43.
		x = Math.pow(dm.widthPixels/dm.xdpi,2);
		y = Math.pow(dm.heightPixels/dm.ydpi,2);
		screenInches = Math.sqrt(x+y);
		Log.d("debug", "Screen inches : " + screenInches);
		s = Double.toString(screenInches);
		d = getWindowManager().getDefaultDisplay();
		mChronometer = new Chronometer(ctx);
		context =  getApplicationContext();
		slide_me = new SimpleSideDrawer(this);
		// 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape gets flash_land and left_menu,
		// and every other orientation gets the portrait pair.
		if (mOrient == 2) {
			setContentView(R.layout.flash_land);
			slide_me.setLeftBehindContentView(R.layout.left_menu);
		}
		else{
			setContentView(R.layout.flash_potrait);
			slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
		}
		// Must come before setImage and getMenu's callers, since it binds mLL, mPre, mNxt,
		// mPageTV, the checkboxes and the progress buttons they use.
		initUIElems();
		// The database file name carries the current app id; createDataBase failures are only
		// logged, so getMenu still runs against whatever file exists.
		myDBHelper = new DBHelper(getApplicationContext(), ("menu_"+AppGlobalClass.currentApp+".db") );
		try {
			myDBHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mySearchDBHelper = new SearchDBHelper(getApplicationContext());
		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The app name is looked up by resource name in this package and stored for the Facebook
		// post text.
		mAppName = "" + appR.getText(appR.getIdentifier("app_name", "string", getBaseContext().getPackageName()));
		Log.e("Menu", "DB is not ready Parse first");		
		// Fills mTitles, mViews, mTypes and mPages, and resets Global.m_al_quiz to card order
		// unless Global.random is set; setImage and initUI rely on both.
		getMenu();
		swap = (ImageButton) findViewById(R.id.setting);
		// The setting button opens and closes the side drawer's left menu.
		swap.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});

		LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
		// Consumes every touch on the front layout so it does not pass to views behind it.
		llmain.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return true;
			}
		});

		middlemain = (LinearLayout)findViewById(R.id.middlemain);

		sound=(ImageButton)findViewById(R.id.mainsound);

		sound.setOnClickListener(soundlistener);
		// The icon shows the state the button switches to: soundon while sound is off and soundoff
		// while it is on.
		if(Global.isSoundPlay==false){
			sound.setImageResource(R.drawable.soundon);

		}
		else
		{
			sound.setImageResource(R.drawable.soundoff);
		}
		fb=(LinearLayout)findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);
		youtube=(LinearLayout)findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		email=(LinearLayout)findViewById(R.id.email);
		email.setOnClickListener(emaillistener);
		rating=(LinearLayout)findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistener);
		htuse=(LinearLayout)findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);
		Emailtofri=(LinearLayout)findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);
		aboutus=(LinearLayout)findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);
		disclaimer=(LinearLayout)findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);
		helpandsupport=(LinearLayout)findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);
		relatedappsbtn=(LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);

		flipbtn=(ImageButton)findViewById(R.id.flipid);
		// Same flip rules as rotationlistner but without the one-second touch gate, since a click
		// arrives once.
		flipbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d("rotationlistner", " isFirstImage = " + isFirstImage);
				Log.d("rotationlistner", " flag = " + flag);
				// On the very first flip both inner blocks run: the first starts a 0 to 90
				// rotation and bumps flag to 2, then the second sees a rotation that has just
				// started and not ended, so it only logs and the card is not flipped twice.
				if (isFirstImage == true) {
					if (flag == 1) {
						applyRotation(0, 90);
						isFirstImage = !isFirstImage;
						flag++;
					}
					// After the first flip, a new rotation starts only when none is running, which
					// stops a fast double press from starting a second animation mid-turn.
					if (flag > 1) {
						if (rotation == null || rotation.hasEnded()) {
							applyRotation(0, 90);
							isFirstImage = !isFirstImage;
						} else {
							Log.d("rotationlistner", " rotation has not ended yet");
						}
					}
				} else {
					if (rotation == null || rotation.hasEnded()) {
						applyRotation(0, -90);
						isFirstImage = !isFirstImage;
					} else {
						Log.d("rotationlistner", " rotation has not ended yet");
					}
				}
			}
		});

		// Builds the landscape list data and creates mDlg, mDlg1 and mDlg2; itemClick dismisses
		// mDlg in portrait, so this must run before it.
		initUI();

		// Starts at the first position so Global.m_al_quiz.get(0) names the first card.
		mCurrPage = 1;
		Log.e("mCurrnt", "" + mCurrPage);
		// Inflates the card layout into mLL2 and binds mImgView and mImgView1 for the chapter in
		// mCurrent.
		setImage();

		// slide takes a 0-based index, so page 1 highlights the first progress button.
		slide(mCurrPage-1);
		// Flings handled by MyGestureDetector are fed from dispatchTouchEvent below, so they work
		// over the web views too.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};


		// Uses the first chapter's count and is skipped when that count is 1; itemClick(tagid)
		// just below rewrites the label for card chapters with mPages[mCurrent].
		if(mPages[0]!=1){
			mPageTV.setText("Card " + mCurrPage + " of " + mPages[0]);
		}

		// Restores a saved Facebook session into mFacebook.
		SessionStore.restore(mFacebook, getBaseContext());
		// Opens the requested chapter, choosing card or quiz display from its type.
		itemClick(tagid);
		randomButton = (ImageButton) findViewById(R.id.randomization);
		randomButton.setOnClickListener(randomizationlistener);


		// Seeds the progress table on first use, then marks this chapter's row "Complete" just for
		// being opened.
		fillprofiledata();
		updatefillprofiledata(tagid);
	}
	/****================================= ProfileInfo Activity Data fill ============================================================================================*/

	private void fillprofiledata()
	{
		// Seeds the flashcardinfo table only when it has no rows: one row per chapter title, with
		// _id 1-based and status "N/A". The same ContentValues is reused, each put replacing the
		// previous row's values before the insert.
		userprofileDBHelper uprofile=new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		Cursor c =db.rawQuery("select * from flashcardinfo",null);
		if(c.getCount()==0){
			for(int i=0;i<mTitles.size();i++){
				cv.put("_id",i+1);
				cv.put("_chaptername",mTitles.get(i));
				cv.put("_status","N/A");
				db.insert("flashcardinfo", null, cv);
			}
		}
		c.close();
		db.close();

	}

	/**
	 * Marks the chapter row whose _id is index + 1 as "Complete"; for tagid 2 the filter is
	 * "_id=3".
	 */
	private void updatefillprofiledata(int index)
	{

		String strFilter = "_id=" +(index+1);
		userprofileDBHelper uprofile=new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues args = new ContentValues();
		String title = "Complete";
		String KEY_TITLE = "_status";
		args.put(KEY_TITLE, title);
		db.update("flashcardinfo", args, strFilter, null);

	}

	/****================================= Arrylist Randomization Code ============================================================================================*/
	public boolean randomBol;
	private int m_randomnumquiz; 
	/**
	 * Resets Global.m_al_quiz to 1..mPages.length, one entry per chapter row, and when randomBol
	 * is set clears it again and lets randomize fill it with a shuffled order for the open
	 * chapter.
	 */
	void  randomize_first(){
		Global.m_al_quiz.clear();
		for (int k=0;k<mPages.length;k++)
		{
			Global.m_al_quiz.add(k+1);
		}
		if(randomBol==true)
		{ 
			Global.m_al_quiz.clear();
			Log.e("Randomization======", "using------------in gallery"+mPages[mCurrent]);
			randomButton.setImageResource(R.drawable.selectedrandomflash);
			randomize(mCurrent);
		}
	}

	/**
	 * Fills Global.m_al_quiz with 1..n in random order, where n is mPages[pos], and needs the list
	 * empty on entry. A draw of 0 or of a number already present is undone by k-- and drawn again,
	 * and the loop stops once the list holds n entries. For n = 3, draws 2, 0, 3, 2, 1 give [2, 3,
	 * 1].
	 */
	public void randomize(int pos)
	{ 
		m_randomnumquiz= m_random.nextInt((mPages[pos]+1));
		for (int k=0;k<=mPages[pos];k++){
			Log.e("", "value of="+"============================="+m_randomnumquiz);

			if(m_randomnumquiz == 0){	

				m_randomnumquiz= m_random.nextInt((mPages[pos]+1));	    	
				k--;

				Log.e("", "value of="+"============================="+m_randomnumquiz);
			}
			else
			{
				if(Global.m_al_quiz.size() == mPages[pos])
				{
					break;
				}
				if(Global.m_al_quiz.contains(m_randomnumquiz)){
					k--;

					m_randomnumquiz= m_random.nextInt((mPages[pos]+1));	    
				}
				else{
					Global.m_al_quiz.add(m_randomnumquiz);
					m_randomnumquiz= m_random.nextInt((mPages[pos]+1));				

				}
				Log.e(" ---images=======>", "" + Global.m_al_quiz);
			}
		}
		Log.e(" ---images=======>>>>>>>>>>>>>>>>>>>>", "" + Global.m_al_quiz);
	}

	/**
	 * Shuffles the open chapter and returns to the first position of the new order, with prev
	 * hidden and next shown.
	 */
	OnClickListener randomizationlistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			mCurrPage = 1;

			if(mCurrPage == 1){
				mPre.setVisibility(View.INVISIBLE);
				mNxt.setVisibility(View.VISIBLE);
			}
			// The shuffle comes first, so both panes and both faces load the first card of the new
			// order.
			randomBol = true;
			randomize_first();
			slide(mCurrPage-1);
			checkbox1methored(checkbox1value);
			if(checkbox2.isChecked()){

				// With side-by-side view on, both panes are reloaded for the first card of the new
				// order, with the cache cleared so the old pages are not reused.
				iid=mViews.get(mCurrent)+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
				iid1=mViews.get(mCurrent)+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
				webview1.clearCache(true);
				webview2.clearCache(true);	
				webview2.loadUrl("file:///android_asset/HTML/"+iid1+".html");
				webview1.loadUrl("file:///android_asset/HTML/"+iid+".html");
			}

			// The total comes from mPages[tagid], the chapter the activity was opened with.
			mPageTV.setText("Card " + mCurrPage + " of " + mPages[tagid]);
			randomButton.setImageResource(R.drawable.selectedrandomflash);

			// This second load uses mView and the pairing of checkbox1methored's true branch, and
			// as it runs last it decides what the two face views hold.
			String id=mView+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			String id1=mView+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;

			if(isFirstImage==true){
				System.gc();
				System.gc();		
				mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
				mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
			}else{
				mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
				mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");		
			}

		}
	};

	/****================================= Arrylist Randomization Code ============================================================================================*/


	OnClickListener fblistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Opens the FACEBOOK_LINK string resource in whatever app handles it. resolveActivity
			// returns null when no app can, and then a toast is shown instead of calling
			// startActivity, which would throw ActivityNotFoundException.
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">sampleware");
			String url =(String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null) {	
				startActivity(i1);
			} else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};
	OnClickListener emaillistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Builds a feedback mail whose body lists the app name, version code and name, code
			// base version, phone model, maker and OS release, and sends it through a chooser only
			// when some app can handle ACTION_SEND.
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "support@feedback.example";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}

			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String s = "Application Name: "+appName+"\n";
			String s1 = "Version Code: "+versionCode+"\n";
			String s2 = "Version Name: "+versionName+"\n";
			String s3 = "Code Base Version: " + (String) getText(R.string.code_base_version)+"\n";
			String s4 = "Phone Model "+android.os.Build.MODEL+"\n";
			String s5 = "Phone Manufacturer: "+android.os.Build.MANUFACTURER.toUpperCase()+"\n";
			String s6 = "Software Version: "+android.os.Build.VERSION.RELEASE+"\n";
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress});
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+s+s1+s2+s3+s4+s5+s6);

			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};
	OnClickListener ratinglistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			// Setting, about, disclaimer and help all start the same action with no extras; the
			// two globals set first are the only data this code passes to say which page is
			// wanted.
			Global.setting_or_moreapps="setting";
			Global.aboutdisc="rating";
			Intent i = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(i,1);
		}
	};

	OnClickListener htuselistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			// Opens the HOW_TO_USE string resource as a URL, or shows a toast when no app handles
			// it.
			String url =(String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null) {
				startActivity(i);
			} else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	OnClickListener emailtofriendlistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Builds a recommendation mail with an empty recipient so the user fills it in; the
			// type is "image/png" though only subject and text are attached.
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
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
			String s="I like " + appName + ", a Sampleware application.\n\n";
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress});
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+s+"I think you should use " +
					"this application.\n\nIt will be helpful for you.\n\n");
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}

		}
	};

	OnClickListener aboutuslistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jane", "doe");
			Global.setting_or_moreapps="setting";
			Global.aboutdisc="aboutus";
			Intent i = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(i,1);


		}
	};
	OnClickListener disclaimerlistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps="setting";
			Global.aboutdisc="disclaimer";
			Intent i = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(i,1);
		}
	};
	OnClickListener helpandsupportlistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps="setting";
			Global.aboutdisc="helpandsupport";
			Intent i1 = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(i1,1);
		}
	};


	/**
	 * Reloads both faces for the current position. With value true the view that setImage leaves
	 * showing gets the 00qc page: mImgView when isFirstImage is true, otherwise mImgView1. With
	 * value false the pairing is swapped so the showing view gets the 00ac page.
	 */
	void checkbox1methored(boolean value){

		if(value==true){
			iid=mViews.get(mCurrent)+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			iid1=mViews.get(mCurrent)+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			if(isFirstImage==true){
				mImgView1.loadUrl("file:///android_asset/HTML/"+iid1+".html");
				mImgView.loadUrl("file:///android_asset/HTML/"+iid+".html");

			}else{
				mImgView1.loadUrl("file:///android_asset/HTML/"+iid+".html");
				mImgView.loadUrl("file:///android_asset/HTML/"+iid1+".html");
			}			
		}
		else{
			iid=mViews.get(mCurrent)+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			iid1=mViews.get(mCurrent)+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;

			if(isFirstImage==true){			
				mImgView1.loadUrl("file:///android_asset/HTML/"+iid+".html");
				mImgView.loadUrl("file:///android_asset/HTML/"+iid1+".html");
			}else{
				mImgView1.loadUrl("file:///android_asset/HTML/"+iid1+".html");
				mImgView.loadUrl("file:///android_asset/HTML/"+iid+".html");

			}
		}
	}
	/**
	 * With value true the single card area is hidden and mLL3 shows both pages side by side, so
	 * checkbox1 and its label, which only pick the first face, are hidden too. Color.argb(1, 0, 0,
	 * 0) has alpha 1 of 255, so the panes are nearly transparent. With false the card area and
	 * checkbox1 come back.
	 */
	void checkbox2methored(boolean vlaue){
		if(vlaue==true){
			mLL2.setVisibility(View.GONE);
			mLL3.setVisibility(View.VISIBLE);
			checkbox1.setVisibility(View.INVISIBLE);
			checkbox1text.setVisibility(View.INVISIBLE);
			webview1 =(WebView)mLL3.findViewById(R.id.webview1);
			webview2 =(WebView)mLL3.findViewById(R.id.webview2);
			webview1.setBackgroundColor(Color.argb(1, 0, 0, 0));
			webview2.setBackgroundColor(Color.argb(1, 0, 0, 0));
			iid=mViews.get(mCurrent)+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;	
			iid1=mViews.get(mCurrent)+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;

			webview2.loadUrl("file:///android_asset/HTML/"+iid1+".html");
			webview1.loadUrl("file:///android_asset/HTML/"+iid+".html");
		}
		else{
			mLL2.setVisibility(View.VISIBLE);
			mLL3.setVisibility(View.GONE);
			checkbox1.setVisibility(View.VISIBLE);
			checkbox1text.setVisibility(View.VISIBLE);

		}

	}
	/**
	 * Static, so the choices outlive this activity instance within the process; checkbox1value
	 * starts true, meaning the 00qc page on the showing face.
	 */
	public static boolean	checkbox1value=true;
	public static boolean checkbox2value=false;

	OnClickListener checkbox1tionlistner =new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			checkbox1value = checkbox1.isChecked();			
			checkbox1methored(checkbox1value);
		}
	};
	OnClickListener checkbox2tionlistner =new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			checkbox2value = checkbox2.isChecked();			
			checkbox2methored(checkbox2value);			
		}
	};

	OnClickListener relatedapplistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent i = new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS");
			startActivityForResult(i,1);
		}
	};

	/**
	 * Goes to the menu action with Global.tagid as the "tagid" extra and closes this screen.
	 */
	OnClickListener tutorialmainlistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			Intent in = new Intent();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			in.putExtra("tagid", Global.tagid);
			Log.i("click here", "&&&&");
			in.setAction("com.msofficethirdteen.tab.action.MENU");
			startActivity(in);
			finish();
		}
	};

	/**
	 * Opens the share bar built in onCreateDialog.
	 */
	OnClickListener sharelistner=new OnClickListener() {
		@Override
		public void onClick(View v) {
			showDialog(DIALOG_SHARE_MENU2);
		}
	};

	/**
	 * Same feedback mail as emaillistener but with the app_name string, and it starts the chooser
	 * without checking for a handler first.
	 */
	public void Me_emaillistener(){
		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "support@feedback.example";
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		String s = "Application Name: "+appName+"\n";
		String s1 = "Version Code: "+versionCode+"\n";
		String s2 = "Version Name: "+versionName+"\n";
		String s3 = "Code Base Version: " + (String) getText(R.string.code_base_version)+"\n";
		String s4 = "Phone Model "+android.os.Build.MODEL+"\n";
		String s5 = "Phone Manufacturer: "+android.os.Build.MANUFACTURER.toUpperCase()+"\n";
		String s6 = "Software Version: "+android.os.Build.VERSION.RELEASE+"\n";
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress});
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+s+s1+s2+s3+s4+s5+s6);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
	}
	/**
	 * Same recommendation mail as emailtofriendlistener, built from the app_name string.
	 */
	public void Me_emailtofriendlistner(){
		String appName = (String) getText(R.string.app_name);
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
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
		String s="I like " + appName + ", a Sampleware application.\n\n";
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress});
		emailIntent.setType("image/png");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+s+"I think you should use " +
				"this application.\n\nIt will be helpful for you.\n\n");
		startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
	}

	/**
	 * Loads the chapter table into parallel lists: row i supplies mTitles, mViews, mTypes and
	 * mPages at index i, and tagid and mCurrent index into them. On a device reported as "nook",
	 * the helper's database is used. Elsewhere the file is opened directly from external storage,
	 * under a folder named after the last segment of the package name. For example,
	 * "com.vellanex.msofficethirdteen" gives "msofficethirdteen/databases/menu_<app>.db". Flag 0
	 * is SQLiteDatabase.OPEN_READWRITE.
	 */
	private void getMenu() {
		SQLiteDatabase db;
		// The device check compares Global.isDeviceNook ignoring case; any other value takes the
		// external-storage path below.
		if(Global.isDeviceNook.equalsIgnoreCase("nook")){
			db = myDBHelper.getReadableDatabase();
		}
		else{
			db = SQLiteDatabase.openDatabase(android.os.Environment.getExternalStorageDirectory()+"/"+context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/menu_"+AppGlobalClass.currentApp+".db", null, SQLiteDatabase.OPEN_READWRITE);
		}

		// Columns are read by position: 0 title, 1 view, 2 type, 3 page count. Every list is sized
		// to the row count, so row i lands at index i in each.
		Cursor cr = db.query("FlashItems", new String[] { "_title", "_view",
		"_type", "_pages" }, null, null, null, null, null);
		mViews = new ArrayList<String>(cr.getCount());
		mTitles = new ArrayList<String>(cr.getCount());
		mTypes = new ArrayList<String>(cr.getCount());
		mPages=new int[cr.getCount()];
		cr.moveToFirst();
		Log.i("msofficethirdteen", "inside fillMenu " + cr.getCount());
		for (int i = 0; i < cr.getCount(); i++) {
			Log.i("msofficethirdteen", "" + cr.getString(0));
			mTitles.add(cr.getString(0));
			mViews.add(cr.getString(1));
			mTypes.add(cr.getString(2));
			mPages[i]=cr.getInt(3);
			cr.moveToNext();

		}
		cr.close();
		db.close();

		// Without shuffling, the order list becomes the identity for the opened chapter, so
		// position p loads card p; for mPages[tagid] = 4 it holds [1, 2, 3, 4].
		if(Global.random==false){
			Global.m_al_quiz.clear();
			for(int k=0;k<mPages[tagid];k++){
				Global.m_al_quiz.add(k+1);
			}
		}

	}

	/**
	 * Opens chapter arg2. When Constant.selection is not "MAIN", only index 0 opens and any other
	 * index shows the preview dialog instead. Otherwise the chapter's type picks the path: "ref"
	 * loads card pages and "quiz" builds the quiz screens.
	 */
	public void itemClick(int arg2) {
		System.gc();
		Global.tagid = arg2;
		Log.i("tagid", "tagid----->>>>>>");
		if (!Constant.selection.equals("MAIN") && arg2 > 0) {
			showDialog(DIALOG_PREVIEW);
		} else {
			Log.e("", "flash value========" + arg2);
			m_flashcardcout = arg2 + 1;
			mView = mViews.get(arg2);
			String str = mTitles.get(arg2);
			help = str;
			Log.i("sam", "sam" + mViews.get(arg2));
			Log.i("title", "tit" + str);
			Log.i("Menu.java", "listItemClickListener type = " + mViews.get(arg2));
			mCurrent = arg2;
			if (mTypes.get(arg2).equals("ref")) {
				// A card chapter titled "Help and Support", in any case, hides the page counter;
				// others show it along with the nav buttons.
				if (str.equalsIgnoreCase("Help and Support")) {
					mPageTV.setVisibility(View.INVISIBLE);
				} else {
					mPageTV.setVisibility(View.VISIBLE);
					showNavButtons(true);
				}
				Log.e("=============+++++++++++++", "-----------" + Global.m_al_quiz);
				// Names for the card at the current position. For view "abc", order [3, 1, 2] and
				// mCurrPage 1 these are "abc00qc3_" plus the app id, and the same with "00ac".
				String id=mViews.get(arg2)+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
				String id1=mViews.get(arg2)+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
				if (id == null)
					return;
				mMode = REFMODE;
				// mainLinearLayout is non-null when quiz screens were built, so the card layout is
				// inflated again into mLL2 and both face views rebound before loading.
				if (mainLinearLayout != null) {
					mLL2.removeAllViews();
					mainLinearLayout = null;
					mLL2.addView(getScrollView(""));
					mImgView = (WebView) mLL2.findViewById(R.id.refimagenormal);
					mImgView1 = (WebView) mLL2.findViewById(R.id.refimagereverse);
				}
				System.gc();
				mCurrent = arg2;
				Log.i("Menu.java", "calling setImage mCurrent = " + mCurrent + " pages = " + mPages[mCurrent]);
				if(isFirstImage==true){
					mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
				}else{
					mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");
				}
				// The FAQ chapter's front view is made non-clickable; the others are clickable.
				if (mTitles.get(arg2).equalsIgnoreCase("FAQ")) {
					mImgView.setClickable(false);
				} else {
					mImgView.setClickable(true);
				}
				// Header gets the chapter title, truncated by subheader to fit the screen.
				headersize=mTitles.get(arg2).length();
				heading=mTitles.get(arg2);
				subheader(headersize, heading);
				System.gc();
				showNavButtons(true);
				Log.i("mCurrPage", "mCurrPage " + mCurrPage);
				mPageTV.setText("Card " + mCurrPage + " of " + mPages[mCurrent]);
			} else if (mTypes.get(arg2).equals("quiz")) {
				currentQuestion = 0;
				score = 0;
				attempted = 0;
				score = 0;
				results = null;
				selectedAnswer = null;
				System.gc();
				mLL2.removeView(mainLinearLayout);
				Log.i("catch", "quizmode");
				mMode = QUIZMODE;
				headersize=mTitles.get(arg2).length();
				heading=mTitles.get(arg2);
				subheader(headersize, heading);
				quizId = mViews.get(arg2);
				quizName = mTitles.get(arg2);
				// A failed parse is only logged, so quiz keeps its previous value when the name
				// and id are set below.
				try {
					quiz = formQuestions(quizId + ".xml");
					Log.i("ca", "ex" + quiz);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				quiz.setName(quizName);
				quiz.setId(quizId);
				try {
					System.gc();
					if (mainLinearLayout != null) {
						mLL2.removeView(mainLinearLayout);
						mainLinearLayout = null;
					}
					createQuizUI(false, 0);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				showNavButtons(false);
			}
		}
		// mDlg is dismissed only outside landscape.
		if (mOrient != 2) {
			mDlg.dismiss();
		}
	}


	/**
	 * Binds the header, the card container mLL, the home, navigation, prev and next buttons, the
	 * navigation panel buttons, both checkboxes, the ten progress buttons and the counter, and
	 * attaches their listeners. Prev starts hidden because the first card has nothing before it.
	 */
	private void initUIElems() {
		mTV = (TextView)findViewById(R.id.header2);		
		Typeface tf1 = Typeface.createFromAsset(getAssets(),"fonts/SEGOEUI.TTF");
		mTV.setTypeface(tf1);

		mLL = (LinearLayout) findViewById(R.id.llayout);
		ImageButton mBtn = (ImageButton)findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);
		navBtn=(ImageButton)findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		gohome=(ImageButton)findViewById(R.id.homenew);
		gohome.setOnClickListener(homenewlistner);
		mPre = (ImageButton) findViewById(R.id.prev);
		mPre.setOnClickListener(previousbtnlistner);
		mPre.setVisibility(View.INVISIBLE);
		mNxt = (ImageButton) findViewById(R.id.next);
		mNxt.setOnClickListener(nextbtnlistner);
		hiddenlayout=(RelativeLayout)findViewById(R.id.hiddenlay);
		nav2=(ImageButton)findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		nav3=(ImageButton)findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		nav4=(ImageButton)findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);
		nav5=(ImageButton)findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		nav6=(ImageButton)findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		checkbox1=(CheckBox)findViewById(R.id.checkbox1);
		checkbox1.setOnClickListener(checkbox1tionlistner);
		checkbox2=(CheckBox)findViewById(R.id.checkbox2);
		checkbox2.setOnClickListener(checkbox2tionlistner);
		checkbox1text=(TextView)findViewById(R.id.checkbox1text);
		// Each progress button is kept both as a named field and in navimage at index 0..9.
		Qprogress1=navimage[0]=(ImageButton)findViewById(R.id.flashcardprogress1);
		Qprogress2 =navimage[1]= (ImageButton)findViewById(R.id.flashcardprogress2);
		Qprogress3 =navimage[2]= (ImageButton)findViewById(R.id.flashcardprogress3);
		Qprogress4=navimage[3]= (ImageButton)findViewById(R.id.flashcardprogress4);
		Qprogress5 =navimage[4]= (ImageButton)findViewById(R.id.flashcardprogress5);
		Qprogress6 =navimage[5]= (ImageButton)findViewById(R.id.flashcardprogress6);
		Qprogress7 =navimage[6]= (ImageButton)findViewById(R.id.flashcardprogress7);
		Qprogress8 =navimage[7]= (ImageButton)findViewById(R.id.flashcardprogress8);
		Qprogress9 =navimage[8]= (ImageButton)findViewById(R.id.flashcardprogress9);
		Qprogress10 =navimage[9]= (ImageButton)findViewById(R.id.flashcardprogress10);
		mRL = (RelativeLayout) findViewById(R.id.nav);
		mPageTV = (TextView) findViewById(R.id.page);
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/SEGOEUI.TTF");
		mPageTV.setTypeface(tf);	
		faqtext = (TextView) findViewById(R.id.faq);
		faqtext.setTypeface(tf);

	}

	/**
	 * Computes the asset names for the current position, sets the header, inflates a fresh card
	 * layout into mLL2 and binds both face views, then loads the 00qc page into mImgView and the
	 * 00ac page into mImgView1 and hides whichever face isFirstImage says is not showing.
	 */
	private void setImage() {

		Log.e("Global.m_al_quiz.size ","" +Global.m_al_quiz.size());
		mMode = REFMODE;
		Log.i("Menu.java", "mCurrent = " + mCurrent);
		// mMode is set to REFMODE on the line above, so this branch runs on each call.
		if (mMode == REFMODE) {

			// A negative mCurrent falls back to chapter 0 and card 1 directly, without reading
			// Global.m_al_quiz.
			if(mCurrent>=0)
			{
				Log.i("in if ","mcurrent "+mCurrent);
				Log.i("mcurrent page ","mcurrent page ======================"+mCurrPage);
				mView=mViews.get(mCurrent);
				headersize=mTitles.get(mCurrent).length();
				heading=mTitles.get(mCurrent);
				String imName=mViews.get(mCurrent)+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
				String imName1=mViews.get(mCurrent)+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;

				iid=imName;
				iid1=imName1;
				subheader(headersize, heading);

			}
			else
			{
				Log.i("in else","in else fa "+mCurrent);
				String imName=mViews.get(0)+"00qc"+1+"_"+AppGlobalClass.currentApp;
				String imName1=mViews.get(0)+"00ac"+1 +"_"+AppGlobalClass.currentApp;

				iid=imName;
				iid1=imName1;
				headersize=mTitles.get(0).length();
				heading=mTitles.get(0);
				subheader(headersize, heading);

				mView=mViews.get(0);
				mCurrent=0;
			}

			// mLL2 holds the single card and mLL3 the side-by-side pair; both are looked up inside
			// mLL, which initUIElems bound.
			mLL2 = (RelativeLayout) mLL.findViewById(R.id.scrollview);
			mLL3 = (RelativeLayout) mLL.findViewById(R.id.scrollview1);
			mSV = null;
			System.gc();
			Log.i("Menu.java", "isFirstImage = " + isFirstImage);
			// getScrollView chooses the layout by screen size only; both branches add the same
			// kind of view.
			if (isFirstImage) {
				mLL2.addView(getScrollView(iid));
			} else {
				mLL2.addView(getScrollView(iid1));

			}
			mImgView = (WebView) mLL2.findViewById(R.id.refimagenormal);
			mImgView1 = (WebView) mLL2.findViewById(R.id.refimagereverse);
			System.out.println("lod url ===   file:///android_asset/" + iid1+".html");
			mImgView.setBackgroundColor(Color.TRANSPARENT);
			mImgView1.setBackgroundColor(Color.TRANSPARENT);
			// Both faces share the bg_orange drawable, looked up by name in this package.
			int id = getResources().getIdentifier("bg_orange", "drawable", getPackageName());
			Drawable drawable=getResources().getDrawable(id);
			mImgView.setBackgroundDrawable(drawable);
			mImgView1.setBackgroundDrawable(drawable);
			mImgView1.loadUrl("file:///android_asset/HTML/"+iid1+".html");
			mImgView.loadUrl("file:///android_asset/HTML/"+iid+".html");

			// The showing face gets rotationlistner so a touch flips the card. The FAQ chapter
			// gets no flip listener while the front is showing.
			if (isFirstImage)
			{

				mImgView1.setVisibility(View.GONE);
				if (mTitles.get(mCurrent).equalsIgnoreCase("FAQ"))
				{
				}
				else
				{
					Log.i("in if ", "in if" );
					mImgView.setOnTouchListener(rotationlistner);
					mImgView1.setOnTouchListener(rotationlistner);
				}
			}
			else
			{

				Log.i("in else ", "in else" );
				mImgView.setVisibility(View.GONE);
				mImgView.setOnTouchListener(rotationlistner);
				mImgView1.setOnTouchListener(rotationlistner);
			}

		}

	}
	/**
	 * Shortens the title to 45 characters plus "..." on screens under 8 inches and to 60 on larger
	 * ones. A 50-character title on a 7-inch screen shows as 48 characters; on a 10-inch one it is
	 * left whole. It also refreshes mOrient as a side effect.
	 */
	public void subheader(int headersize, String heading){

		Resources appR = getBaseContext().getResources();			
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		if(screenInches<8)
		{
			if (headersize >45){
				heading=heading.substring(0,45);
				heading= heading + "...";
			}
		}
		else if (headersize >60){
			heading=heading.substring(0,60);
			heading= heading + "...";
		}
		mTV.setText(heading);
	}
	/**
	 * Inflates the card layout for the screen size into mSV and returns it; addBookMark later
	 * reads mSV's scroll position. Screens of 10 inches or more get flashlayout and smaller ones
	 * flashlayout_800.
	 */
	private View getScrollView(String id) {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);

		if(screenInches >= 10){
			Log.i("in flashlayout", "in flashlayout ***********");
			mSV = (LinearLayout) ((LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
							R.layout.flashlayout, null, false);
		}else{
			Log.i("in flashlayout_800", "in flashlayout_800 ***********");
			mSV = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.flashlayout_800, null, false);
		}	

		return mSV;

	}

	/**
	 * In landscape, builds one row map per chapter with its title under "text" and, for quiz
	 * chapters, the quizicon drawable id under "img", or 0 for the rest. It also creates the three
	 * dialogs that the search, bookmark and setting code fill later.
	 */
	private void initUI() {

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			mListData = new ArrayList<Map<String, Object>>(mTitles.size());
			int id = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());

			for (int i = 0; i < mTitles.size(); ++i) {
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("text", mTitles.get(i));
				if (mTypes.get(i).equalsIgnoreCase("quiz")) {
					data.put("img", id);
				} else {
					data.put("img", 0);
				}
				mListData.add(data);
			}

			new SimpleAdapter(this, mListData, R.layout.listrow,
					new String[] { "text", "img" }, new int[] { R.id.text1,
						R.id.img });
		}

		// mDlg is reused by the search, bookmark and SETTING dialogs; each sets its own content
		// view before showing it.
		mDlg = new Dialog(mContext);
		mDlg1 = new Dialog(mContext);
		mDlg2=new Dialog(mContext);


	}

	/**
	 * Starts a 500 ms accelerating turn from start to end degrees around the centre of mImgView.
	 * fillAfter keeps the end angle once the animation stops. Callers negate isFirstImage only
	 * after this returns, so DisplayNextView gets the face that was showing when the turn began.
	 */
	private void applyRotation(float start, float end) {

		Log.e("flashflag", "flashflag "+flashflag);


		mImgView.setHorizontalScrollBarEnabled(false);
		mImgView1.setHorizontalScrollBarEnabled(false);
		mImgView.setVerticalScrollBarEnabled(false);
		mImgView1.setVerticalScrollBarEnabled(false);

		Log.i("Flash ", " applyRotation() ");

		// The pivot is computed from mImgView even when mImgView1 is the one turned; both sit in
		// the same layout.
		final float centerX = mImgView.getWidth() / 2.0f;
		final float centerY = mImgView.getHeight() / 2.0f;

		rotation = new Flip3dAnimation(start, end, centerX, centerY);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(isFirstImage, mImgView, mImgView1));

		// The face that is showing is the one turned: mImgView while isFirstImage is true,
		// otherwise mImgView1.
		if (isFirstImage)
			mImgView.startAnimation(rotation);
		else
			mImgView1.startAnimation(rotation);

	}

	/**
	 * A touch on a face flips the card, then ignores further touches for one second. isStillMoving
	 * is cleared here and set back by a Timer task, so the down, move and up events of one tap
	 * cannot start several flips. The navigation panel is also hidden.
	 */
	OnTouchListener rotationlistner = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			Log.e("######", "*******");
			if (isStillMoving) {

				navBtn.setImageResource(R.drawable.selectednavigation);
				hiddenlayout.setVisibility(View.GONE);
				nav = !nav;
				isStillMoving = false;

				Log.d("rotationlistner", " isFirstImage = " + isFirstImage);
				Log.d("rotationlistner", " flag = " + flag);

				// The Timer runs its task on a background thread, which only sets the flag back to
				// true; onResume also resets it.
				Timer t = new Timer();

				TimerTask tt = new TimerTask() {

					@Override
					public void run() {
						isStillMoving = true;
					}
				};
				t.schedule(tt, 1000);
				// Same direction and first-flip rules as the flip button in onCreate: a forward
				// flip turns 0 to 90 and a backward flip 0 to -90.
				if (isFirstImage == true) {
					if (flag == 1) {
						applyRotation(0, 90);
						isFirstImage = !isFirstImage;
						flag++;

					}
					if (flag > 1) {
						if (rotation == null || rotation.hasEnded()) {
							applyRotation(0, 90);
							isFirstImage = !isFirstImage;
						} else {
							Log.d("rotationlistner", " rotation has not ended yet");
						}
					}

				} else {
					if (rotation == null || rotation.hasEnded()) {
						applyRotation(0, -90);
						isFirstImage = !isFirstImage;
					} else {
						Log.d("rotationlistner", " rotation has not ended yet");
					}
				}

			}

			// Returns true so the web view does not also act on the touch.
			return true;
		}
	};
	/**
	 * Closes the share dialog, then opens the store page for this package.
	 */
	OnClickListener ratinglistner=new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(dialogshare.isShowing())
				dialogshare.dismiss();


			String res=mActivity.getPackageName();
			Log.i("john", "res"+res);
			String url="http://www.amazon.com/gp/mas/dl/android?p="+res;

			Intent i = new Intent(Intent.ACTION_VIEW);    
			i.setData(Uri.parse(url));
			startActivity(i); 				

		}
	};

	/**
	 * Goes to the app selection screen and closes this one.
	 */
	OnClickListener homenewlistner=new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK); 
			startActivityForResult(new Intent(
					"android.intent.action.msofficethirdteen.appselectionclass"),1);
			finish();
		}
	};


	OnClickListener settinglistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "doe=====");
			Intent i = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(i,1);
		}
	};



	/**
	 * Toggles sound. Turning it on plays the click with the name held before the reset, then fills
	 * every SoundFile name; turning it off plays QUIZ_TIMER_STOP and sets every name to a single
	 * space. Global.isSoundPlay records the new state and the icon shows the state the next press
	 * will select.
	 */
	OnClickListener soundlistener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i("------", ">sampleware");
			System.gc();


			if(Global.isSoundPlay==false){
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");

				SoundFile.OTHERCLICK="tapanywhere";
				SoundFile.APPBUTTONCLICK="buttonclick";
				SoundFile.QUIZREPORT_BAD="qreportbad";
				SoundFile.QUIZREPORT_GOOD="qreportgood";
				SoundFile.QUIZ_WRONG="quizwrong";
				SoundFile.QUIZ_RIGHT="quizright";
				SoundFile.SOUNDBUTTON_OFF="soundclickoff";
				SoundFile.SOUNDBUTTON_ON="soundclickon";
				SoundFile.QUIZ_TIMER="quiztimer";
				SoundFile.PAGE_SWIPE="pageswipe";
				Global.isSoundPlay = true;

			}
			else
			{
				Log.i("off", "off");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
				SoundFile.OTHERCLICK=" ";
				SoundFile.APPBUTTONCLICK=" ";
				SoundFile.QUIZREPORT_BAD=" ";
				SoundFile.QUIZREPORT_GOOD=" ";
				SoundFile.QUIZ_WRONG=" ";
				SoundFile.QUIZ_RIGHT=" ";
				SoundFile.SOUNDBUTTON_OFF=" ";
				SoundFile.SOUNDBUTTON_ON=" ";
				SoundFile.QUIZ_TIMER=" ";
				SoundFile.PAGE_SWIPE=" ";
				Global.isSoundPlay=false;
			}
		}
	};
	ImageButton nav1,nav2,nav3,nav4,nav5,nav6,navBtn;

	/**
	 * Opens or closes the navigation panel. When opening, the tutorial, quiz and video buttons are
	 * shown only for apps whose AppGlobalClass flag is set. Any exception is logged and nav is
	 * then left as it was.
	 */
	OnClickListener navigationclick=new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "doe==="+nav);
				Log.i("navBtn", "navBtn==="+navBtn);
				if(nav==true){

					navBtn.setImageResource(R.drawable.selectednavigationdown);

					hiddenlayout.setVisibility(View.VISIBLE);
					if(AppGlobalClass.current_tutorial_app==true){
						nav2.setVisibility(View.VISIBLE);
						nav2.setOnClickListener(gototutorial);
					}
					else if(AppGlobalClass.current_tutorial_app==false){
						nav2.setVisibility(View.GONE);
					}
					if(AppGlobalClass.current_quiz_app==true){
						nav3.setVisibility(View.VISIBLE);
						nav3.setOnClickListener(gotoquiz);
					}
					else if(AppGlobalClass.current_quiz_app==false){
						nav3.setVisibility(View.GONE);
					}
					if(AppGlobalClass.current_app_vedio==true){
						nav5.setVisibility(View.VISIBLE);
						nav5.setOnClickListener(gotovideo);
					}
					else if(AppGlobalClass.current_app_vedio==false){
						nav5.setVisibility(View.GONE);
					}

				}
				else
				{
					navBtn.setImageResource(R.drawable.selectednavigation);
					hiddenlayout.setVisibility(View.GONE);
				}
				nav=!nav;
			}catch(Exception e){
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "doe");
			}
		}
	};

	/**
	 * Opens the YOUTUBE_LINK string resource, or shows a toast when no app can handle it.
	 */
	OnClickListener youtubelistner=new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			Log.i("call inside","listnere");
			String url =(String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null) {
				startActivity(i1);
			} else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Starts the same screen as the setting entries but with Global.setting_or_moreapps set to
	 * "more".
	 */
	OnClickListener takeToQuizmineapps = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.innoORmoreedu=false;
			Global.setting_or_moreapps="more";
			Intent i = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(i,1);
		}
	};

	/**
	 * Closes the share dialog and shows the mail-to-friend dialog id, which onCreateDialog has no
	 * case for.
	 */
	OnClickListener emailtofriendlistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if(dialogshare.isShowing())
				dialogshare.dismiss();
			showDialog(DIALOG_FOR_EMAIL2FRIEND);
		}
	};

	/**
	 * Closes the share dialog and opens the Facebook link with no handler check.
	 */
	OnClickListener likeitclicklistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if(dialogshare.isShowing())
				dialogshare.dismiss();
			String url = getResources().getString(R.string.FACEBOOK_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};

	/**
	 * Shows the search dialog listing every SearchTable row whose _image equals the open chapter's
	 * mView; the text watcher narrows the list as the user types.
	 */
	OnClickListener searchclicklistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			LayoutInflater li = (LayoutInflater) mContext
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = li.inflate(R.layout.search_dlg, null, false);
			mDlg.setContentView(v1);

			mListView = (ListView) v1.findViewById(R.id.dlglist);
			mListView.setOnItemClickListener(searchlistItemClickListener);
			mEditText = (EditText) v1.findViewById(R.id.srchdlgtext);
			mEditText.addTextChangedListener(watcher);

			mDb = mySearchDBHelper.getReadableDatabase();
			// Closes the previous shared cursor before replacing it, so a second search does not
			// leave one open.
			if (mCursor != null)
				mCursor.close();
			mCursor = mDb.query("SearchTable", new String[] { "_id", "_title",
					"_image", "_pages", "_yloc" }, "_image=?",
					new String[] { mView }, null, null, null, null);

			Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row,
					mCursor, col, to);
			mListView.setAdapter(mAdapter);
			mDb.close();

			mDlg.setTitle("Search Results...");
			mDlg.show();
			// On dismiss, dismissListener closes and clears mCursor.
			mDlg.setOnDismissListener(dismissListener);
			mDlg.setCanceledOnTouchOutside(true);
			Log.e("Menu", "Y posi = " + mLL2.getScrollY());
		}
	};

	/**
	 * Requeries the search list on each edit. Text that Global.isForbidden rejects empties the
	 * list; empty text lists the whole chapter again; otherwise rows whose title contains the text
	 * are listed, so "cell" matches _title LIKE "%cell%".
	 */
	TextWatcher watcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();
			String word = s.toString();
			Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());
			// In this branch the old cursor is left in place and only the adapter is removed.
			if (Global.isForbidden(word)) {
				mListView.setAdapter(null);
			} else {
				Log.d("MySearchableActivity", "keyEvent word=" + word);
				mDb = mySearchDBHelper.getReadableDatabase();
				mCursor.close();
				if (word.length() < 1) {
					mCursor = mDb.query("SearchTable", new String[] { "_id",
							"_title", "_image", "_pages", "_yloc" }, "_image=?",
							new String[] { mView }, null, null, null, null);
				} else {
					mCursor = mDb.query("SearchTable", new String[] { "_id",
							"_title", "_image", "_pages", "_yloc" },
							"(_title LIKE ?)AND(_image=?)",
							new String[] { "%" + word + "%", mView }, null, null, null, null);
				}
				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
				mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row,
						mCursor, col, to);
				mListView.setAdapter(mAdapter);
				mDb.close();
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			Log.d("MySearchableActivity", "onTextChanged text = " + s);
		}
	};

	AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> arg0, View v, int arg2,
				long arg3) {
			// moveToFirst followed by move(arg2) lands on row arg2, as move is relative; for arg2
			// 2 that is the third row. Columns: 0 _id, 1 _title, 2 _image, 3 _pages, 4 _yloc.
			mCursor.moveToFirst();
			mCursor.move(arg2);
			int pages = Integer.parseInt(mCursor.getString(3));
			float yloc = Integer.parseInt(mCursor.getString(4));
			String view = mCursor.getString(2);
			Log.i("view", "=" + view);
			Log.i("page", "page=" + pages);
			Log.i("yloc", "yloc=" + yloc);
			// Search hits load an "_" named page, view then "_" then page number, so view "abc"
			// and page 3 load "abc_3.html".
			String id = view + "_" + pages;
			mView = view + "_" + pages;
			Log.i("id", "id=" + id);

			// The chapter index is the last row of mViews equal to the hit's view; when none
			// match, mCurrent keeps its old value.
			for (int i = 0; i < mViews.size(); i++){
				if((mViews.get(i)).toString().equals(view)){
					mCurrent = i;
				}}

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));

			mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");

			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d3 = wm.getDefaultDisplay();
			int height = d3.getHeight();
			int width = d3.getWidth();
			Log.e("Menu", "display height = " + height);
			Log.e("Menu", "display width = " + width);
			yloc = (float) (yloc * 1.976676385) - 2;

			System.gc();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();

			// The hit's page becomes the position; the cursor is already closed, so the values
			// were read into locals first.
			mCurrPage = pages;
			mPageTV.setText("Card " + mCurrPage + " of " + mPages[mCurrent]);
			mView = view;

			// After a search, next and prev are rebound to load "_" named pages instead of calling
			// nextmd and prevmd, and they stay that way until something sets the listeners again.
			// mCurrPage changes before the range check, so past either end the counter moves but
			// nothing loads.
			mNxt.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					Log.i("mcur", "mcu" + mCurrPage);
					Log.i("mcur", "mview" + mView);
					++mCurrPage;
					if (mCurrPage <= mPages[mCurrent]) {
						String imName = mView + "_" + mCurrPage;
						System.gc();
						mImgView.loadUrl("file:///android_asset/HTML/"+imName+".html");

						mPageTV.setText("Card " + mCurrPage + " of "
								+ mPages[mCurrent]);
					}
				}
			});

			mPre.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					--mCurrPage;
					if (mCurrPage >= 1) {

						String imName = mView + "_" + mCurrPage;
						System.gc();
						mImgView.loadUrl("file:///android_asset/HTML/"+imName+".html");

						mPageTV.setText("Card " + mCurrPage + " of "
								+ mPages[mCurrent]);

					}
				}
			});
		}
	};

	/**
	 * Builds or shows the dialog for the id given to showDialog. Only the bookmark menu and the
	 * preview notice are returned; the SETTING and share cases show their dialog themselves and
	 * return null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		case DIALOG_BOOKMARKS_MENU:
			return new AlertDialog.Builder(mContext)
			.setTitle("Bookmarks menu")
			.setItems(
					new String[] { "Add to Bookmarks",
							"Delete a Bookmark",
					"Go to a Bookmark" },
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
							Log.e("Menu.java",
							"which = "
							+ which);
							// Item 0 adds a bookmark for the current card, item 1 lists bookmarks
							// for deletion, and any other item lists them for opening.
							if (which == 0) {
								addBookMark();
							} else if (which == 1) {
								delbookmark();
							} else {
								showbookmarks();
							}
						}
					}).create();


		// The preview notice's OK opens the store listing; Cancel just closes it.
		case DIALOG_PREVIEW:
			return new AlertDialog.Builder(mContext)
			.setMessage(
			"This is a Preview Version of Application. For full access to the content, please purchase this application.")
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
				public void onClick(
						DialogInterface dialog,
						int which) {
					String url = "https://market.android.com/details?id=com.vellanex.tab.market00link";
					Intent i = new Intent(
							Intent.ACTION_VIEW);
					i.setData(Uri
							.parse(url));
					startActivity(i);
				}
			})
			.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
				public void onClick(
						DialogInterface dialog,
						int which) {
				}
			}).create();


		// Fills mDlg with the setting layout and gives each row its own handler: Facebook link,
		// feedback mail, store rating, how-to-use page in dispdlg, and related apps.
		case SETTING:
			LayoutInflater li = (LayoutInflater) mContext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE); 
			View v1 = li.inflate(R.layout.setting, null, false);
			mDlg.setContentView(v1);

			Log.i("------", ">");
			LinearLayout fb=(LinearLayout)v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("------", ">sampleware");
					String url =(String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
			});	
			LinearLayout email=(LinearLayout)v1.findViewById(R.id.email);
			email.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String appName = (String) getText(R.string.app_name1);
					String subject = "Feedback for " + appName + " application";
					String emailAddress = "support@feedback.example";
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
					}

					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					String s = "Application Name: "+appName+"\n";
					String s1 = "Version Code: "+versionCode+"\n";
					String s2 = "Version Name: "+versionName+"\n";
					String s3 = "Code Base Version: " + (String) getText(R.string.code_base_version)+"\n";
					String s4 = "Phone Model "+android.os.Build.MODEL+"\n";
					String s5 = "Phone Manufacturer: "+android.os.Build.MANUFACTURER.toUpperCase()+"\n";
					String s6 = "Software Version: "+android.os.Build.VERSION.RELEASE+"\n";
					final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress});
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+s+s1+s2+s3+s4+s5+s6);
					startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

				}
			});	
			LinearLayout rating=(LinearLayout)v1.findViewById(R.id.rate);
			rating.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String res=mActivity.getPackageName();
					Log.i("john", "res"+res);
					String url="http://www.amazon.com/gp/mas/dl/android?p="+res;

					Intent i = new Intent(Intent.ACTION_VIEW);    
					i.setData(Uri.parse(url));
					startActivity(i); 

				}
			});	
			LinearLayout htuse=(LinearLayout)v1.findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("QUIZ_TIMER_STOP", "doe");

					Log.i("QUIZ_TIMER_STOP", "doe");
					Log.i("QUIZ_TIMER_STOP", "doe");

					// dispdlg is shown from onPageFinished, so it appears only once the page has
					// loaded.
					String myurl="file:///android_asset/w00to00use_1.html";					
					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);
					dialogweb.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							Log.i("inside Page finsih "," ");
							dispdlg.setCanceledOnTouchOutside(true);
							dispdlg.show();
						}
					}); 
				}
			});	
			LinearLayout relatedappsbtn=(LinearLayout)v1.findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Intent i = new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS");
					startActivityForResult(i,1);
				}
			});	
			mDlg.show();
			return null;

		// Builds the share bar and wires its five buttons; the resulting dialog is kept in
		// dialogshare so those handlers can close it before acting.
		case DIALOG_SHARE_MENU2:
			LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View textEntryViewshare = factoryshare.inflate(R.layout.sharebar, null);
			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);
			ImageButton share1=(ImageButton)textEntryViewshare.findViewById(R.id.likeit);
			share1.setOnClickListener(likeitclicklistener);
			ImageButton share2=(ImageButton)textEntryViewshare.findViewById(R.id.youtube);
			share2.setOnClickListener(youtubelistner);
			ImageButton share3=(ImageButton)textEntryViewshare.findViewById(R.id.email);
			share3.setOnClickListener(emaillistener);
			ImageButton share4=(ImageButton)textEntryViewshare.findViewById(R.id.rating);
			share4.setOnClickListener(ratinglistner);
			ImageButton share5=(ImageButton)textEntryViewshare.findViewById(R.id.emailtofriend);
			share5.setOnClickListener(emailtofriendlistner);
			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The window is set to 50 by 50 pixels and anchored to the bottom centre, with x and y
			// moving it 60 and 40 pixels from that anchor.
			dialogshare.getWindow().setLayout(50, 50);
			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
			WMLP1.x = 60;
			WMLP1.y = 40;
			WMLP1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			dialogshare.getWindow().setAttributes(WMLP1);
			dialogshare.show();
			break;

		default:
			break;
		}
		return null;

	}

	/**
	 * The prev and next buttons share their logic with the swipe handling through prevmd and
	 * nextmd.
	 */
	ImageButton.OnClickListener previousbtnlistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			prevmd();


		}
	};

	ImageButton.OnClickListener nextbtnlistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			nextmd();

		}
	};

	/**
	 * Steps back one position unless already on the first. It reloads both faces, and the
	 * side-by-side panes when shown, then updates the buttons, the counter and the progress dot.
	 */
	public void prevmd(){
		if (mCurrPage != 1) {

			Log.v("sam", "right to left swipe detected");
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			--mCurrPage;
			// Leaving the last card brings next back. With 5 cards, going from 5 to 4 makes 4
			// equal 5 - 1, so next is shown.
			if (mCurrPage == mPages[mCurrent] -1)
				mNxt.setVisibility(View.VISIBLE);

			faqtext.setVisibility(View.VISIBLE);
			faqtext.setText("(Swipe to Navigate)");

			// Names come from mView and the order list at the new position, so shuffled chapters
			// step through the shuffled order.
			String id=mView+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			String id1=mView+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			System.gc();

			// The side-by-side panes are reloaded only while checkbox2 is on.
			if(checkbox2.isChecked()==true){
				webview2.loadUrl("file:///android_asset/HTML/"+id1+".html");
				webview1.loadUrl("file:///android_asset/HTML/"+id+".html");

			}
			// Unchecked checkbox1 puts the 00ac page on the showing face; checked puts the 00qc
			// page there, the same rule as checkbox1methored.
			if(!checkbox1.isChecked()){
				if(isFirstImage==true){
					mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");
				}
				else{
					mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");		
				}

			}
			else if(checkbox1.isChecked()){
				if(isFirstImage==true){
					System.gc();
					System.gc();
					mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
				}
				else {
					mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");		
				}
			}

			// Arriving at the first card hides prev.
			if (mCurrPage == 1) {
				mPre.setVisibility(View.INVISIBLE);
				System.gc();
			}

			mPageTV.setText("Card " + mCurrPage + " of " + mPages[mCurrent]);
			slide(mCurrPage-1);
		}}

	/**
	 * Steps forward one position unless already on the last card of the chapter, reloading the
	 * faces with the same checkbox rules as prevmd.
	 */
	public void nextmd(){
		if (mCurrPage != mPages[mCurrent]) {		

			Log.v("sam", "left to right swipe detected");            

			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			++mCurrPage;
			// When the new position equals Global.flashcouttab, the swipe hint text is shown.
			if (mCurrPage == Global.flashcouttab){
				faqtext.setVisibility(View.VISIBLE);
				faqtext.setText("(Swipe to Navigate)");
			}

			// Leaving the first card, the position becomes 2, so prev is shown again.
			if (mCurrPage == 2)
			{
				mPre.setVisibility(View.VISIBLE);
			}

			String id=mView+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
			String id1=mView+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;

			if(checkbox2.isChecked()==true){		
				webview2.loadUrl("file:///android_asset/HTML/"+id1+".html");
				webview1.loadUrl("file:///android_asset/HTML/"+id+".html");
			}
			System.gc();
			if(!checkbox1.isChecked()){
				if(isFirstImage==true){
					mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");
				}
				else{
					mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
				}
			}
			else if(checkbox1.isChecked()){
				if(isFirstImage==true){
					mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
				}
				else{
					mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
					mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");		
				}
			}
			// Arriving at the last card hides next.
			if (mCurrPage == mPages[mCurrent]){
				mNxt.setVisibility(View.INVISIBLE);

			}
			mPageTV.setText("Card " + mCurrPage + " of " + mPages[mCurrent]);
			slide(mCurrPage-1);


		}
	}

	/**
	 * Callback for the Facebook login dialog. On success it posts a message with the app name, a
	 * link and a picture to the user's feed and toasts the outcome; a failed request or dialog
	 * error shows an error toast, and a cancel is only logged.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			Log.e("Sample-RefApp", "Facebook login success");

			Bundle parameters = new Bundle();
			parameters.putString("app_id", APP_ID);
			parameters.putString("link", "http://www.learning.example/geometry.aspx");
			Log.e("ProjectReference","app name = "+ mAppName);
			String message = "I like " + mAppName + " from learning.example";
			parameters.putString("message", message);
			parameters.putString("picture", "http://www.learning.example/images/logo1.png");


			try {
				mFacebook.request("me/feed", parameters, "POST");
				Toast.makeText(mContext, 
						"Thank You for supporting " + mAppName + " by LearnSite",
						Toast.LENGTH_LONG).show();
			} catch (Exception e2) {
				Toast.makeText(mContext,
						"Error occured while sharing with Facebook. Please try again.",
						Toast.LENGTH_LONG).show();
				e2.printStackTrace();
			}
		}

		public void onFacebookError(FacebookError error) {
			Log.e("Sample-RefApp", "Facebook login error");
		}

		public void onError(DialogError error) {
			Toast.makeText(mContext,
					"Error occured while sharing with Facebook. Please try again.",
					Toast.LENGTH_LONG).show();
			Log.e("Sample-RefApp", "Facebook login dialog error");
		}

		public void onCancel() {
			Log.e("Sample-RefApp", "Facebook login cancelled");
		}
	}


	@Override
	public void onDestroy() {
		Log.i("Menu", "onDestroy Called");
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);


	}

	/**
	 * Keeps the open chapter index and header text in a State object for a configuration change.
	 */
	public Object onRetainNonConfigurationInstance() {
		State data = new State();
		data.index = mCurrent;
		data.title = mTV.getText();
		return data;
	}

	/**
	 * Asks for a bookmark title and, on OK with a non-empty title, stores the current card: its
	 * "_" style page name, position, scroll offset of mSV, chapter title and chapter card count.
	 * An empty title saves nothing.
	 */
	private void addBookMark() {
		LayoutInflater factory = (LayoutInflater) mContext
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View textEntryView = factory.inflate(
				R.layout.alert_dialog_text_entry, null);
		AlertDialog dlg = new AlertDialog.Builder(mContext)
		.setIcon(R.drawable.alert_dialog_icon)
		.setTitle("Add Bookmark")
		.setView(textEntryView)
		.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {
				mEditText = (EditText) textEntryView
				.findViewById(R.id.title_edit);
				String title = mEditText.getText()
				.toString();
				if (title.length() > 0) {
					Log.e("Formulae.java",
					"add bookmark title = "
					+ title);

					BMDBHelper BMDBHelper = new BMDBHelper(
							mContext);
					ContentValues values = new ContentValues();
					SQLiteDatabase db = BMDBHelper
					.getWritableDatabase();
					Log.i("d", "" + mTitles.get(mCurrent));
					Log.i("total", "" + mPages[mCurrent]);
					values.put("_title", title);
					// Stored as mView + "_" + position, so position 3 of view "abc" is saved as
					// "abc_3".
					values.put("_image", mView + "_"
							+ mCurrPage);
					values
					.put("_pages", mCurrPage);
					values
					.put("_yloc", mSV.getScrollY());
					values.put("_maintitle", mTitles.get(mCurrent));
					values.put("_totalpages", mPages[mCurrent]);
					db.insert("Bookmarks", null,
							values);
					Log.i("c", "r" + title);
					Log.i("c", "r" + mView + "_" + mCurrPage);
					Log.i("c", "r" + mCurrent);
					Log.i("c", "r" + mLL2.getScrollY());
					Log.i("c", "r1" + mSV.getScrollY());

					db.close();
					BMDBHelper.close();
				}
			}
		})
		.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {
			}
		}).create();
		dlg.show();

	}

	/**
	 * Lists all bookmarks in mDlg for deletion, or titles the dialog "No Bookmark Found....!" when
	 * there are none. A tap on a row is handled by delListItemClickListener.
	 */
	private void delbookmark() {
		System.gc();

		LayoutInflater li = (LayoutInflater) mContext
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.bookmarks_dlg, null, false);
		mDlg.setContentView(v1);

		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(delListItemClickListener);				

		BMDBHelper BMDBHelper = new BMDBHelper(mContext);
		mDb = BMDBHelper.getReadableDatabase();
		if (mCursor != null)
			mCursor.close();
		mCursor = mDb.query("Bookmarks", new String[] { "_id",
				"_title", "_image",
				"_pages", "_yloc",
				"_maintitle", "_totalpages" }, null,
				null, null, null, null);

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		// The adapter is set only when rows exist; with none the list stays empty and only the
		// title changes.
		if (mCursor.getCount() > 0) {
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row,
					mCursor, col, to);
			mListView.setAdapter(mAdapter);
			mDlg.setTitle("Delete Bookmark");
		} else
			mDlg.setTitle("No Bookmark Found....!");
		mDb.close();
		BMDBHelper.close();

		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Same listing as delbookmark, but a tap opens the bookmark through gotoClickListener.
	 */
	private void showbookmarks() {
		System.gc();

		LayoutInflater li = (LayoutInflater) mContext
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.bookmarks_dlg, null, false);
		mDlg.setContentView(v1);

		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(gotoClickListener);				

		BMDBHelper BMDBHelper = new BMDBHelper(mContext);
		mDb = BMDBHelper.getReadableDatabase();
		if (mCursor != null)
			mCursor.close();
		mCursor = mDb.query("Bookmarks", new String[] { "_id",
				"_title", "_image",
				"_pages", "_yloc",
				"_maintitle", "_totalpages" }, null,
				null, null, null, null);

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		if (mCursor.getCount() > 0) {
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row,
					mCursor, col, to);
			mListView.setAdapter(mAdapter);
			mDlg.setTitle("Saved Bookmarks");
		} else
			mDlg.setTitle("No Bookmark Found....!");
		mDb.close();
		BMDBHelper.close();

		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Opens a bookmark by loading its stored page name into mImgView. The chapter comes first from
	 * matching the view and then from matching the stored chapter title, which wins when found.
	 * The header shows the stored chapter title.
	 */
	AdapterView.OnItemClickListener gotoClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> arg0, View v, int arg2,
				long arg3) {
			// move(arg2) after moveToFirst reaches row arg2; column 3 is the position, 4 the
			// scroll offset, 5 the chapter title and 6 the card count.
			mCursor.moveToFirst();
			mCursor.move(arg2);
			int pages = Integer.parseInt(mCursor.getString(3));
			float yloc = Integer.parseInt(mCursor.getString(4));
			String view = mCursor.getString(2);
			Log.i("cv", "wse" + view);
			Log.i("yloc", "yloc=" + yloc);
			String id = view;
			mView = view;

			for (int i = 0; i < mViews.size(); i++){
				if((mViews.get(i)).toString().equals(view)){
					mCurrent = i;
				}}

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "page = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(6));

			yloc = yloc - (float) (2);

			System.gc();
			mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");

			headersize=mCursor.getString(5).length();
			heading=mCursor.getString(5);
			subheader(headersize, heading);

			String chk=mTitles.get(mCurrent);
			Log.i("s",""+chk);

			System.gc();
			// The first chapter whose title equals the stored one replaces the index found from
			// the view match above.
			for(int i = 0; i < mTitles.size(); i++){
				if((mTitles.get(i)).equals(mCursor.getString(5))){
					mCurrent = i;
					break;	
				}}

			Log.i("total",""+chk);

			mCursor.close();
			mCursor = null;
			mDlg.dismiss();

			mCurrPage = pages;
			mPageTV.setText("Card " + mCurrPage + " of " + mPages[mCurrent]);

			mView = view;
			// Drops the last two characters of the stored name to get the prefix for "_" named
			// pages: "abc_3" becomes "abc", so next then loads "abc_4.html".
			mView = mView.substring(0,mView.length()-2);
			Log.i("real",""+mView);

			// As after a search, next and prev are rebound to "_" named pages, bounded by the
			// chapter's card count.
			mNxt.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					Log.i("mcur", "mcu" + mCurrPage);
					Log.i("mcur", "mview" + mView);
					++mCurrPage;
					if (mCurrPage <= mPages[mCurrent]) {
						String imName = mView + "_" + mCurrPage;
						mImgView.loadUrl("file:///android_asset/HTML/"+imName+".html");

						mPageTV.setText("Card " + mCurrPage + " of "
								+ mPages[mCurrent]);
					}
				}
			});

			mPre.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					--mCurrPage;
					if (mCurrPage >= 1) {

						String imName = mView + "_" + mCurrPage;
						System.gc();
						mImgView.loadUrl("file:///android_asset/HTML/"+imName+".html");

						mPageTV.setText("Card " + mCurrPage + " of "
								+ mPages[mCurrent]);

					}
				}
			});

		}
	};
	/**
	 * Deletes the Bookmarks row whose _id matches the tapped row, then closes the cursor and the
	 * dialog.
	 */
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> arg0, View v, int arg2,
				long arg3) {
			mCursor.moveToFirst();
			mCursor.move(arg2);
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));

			BMDBHelper BMDBHelper = new BMDBHelper(mContext);
			mDb = BMDBHelper.getWritableDatabase();
			mDb.delete("Bookmarks",
					"_id=?",
					new String[] { mCursor.getString(0) });
			mDb.close();
			BMDBHelper.close();
			mCursor.close();
			mCursor = null;

			mDlg.dismiss();
		}
	};

	/**
	 * Opens the bookmark menu dialog.
	 */
	OnClickListener bookmarksclicklistener = new OnClickListener() {

		public void onClick(View v) {
			System.gc();

			showDialog(DIALOG_BOOKMARKS_MENU);


		}

	};
	private Quiz quiz;

	private String quizId;

	private String quizName;

	/**
	 * Shared by the search and bookmark dialogs: closes the cursor they left open and clears the
	 * field so the next opener starts fresh.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		public void onDismiss(DialogInterface dialog) {
			Log.e("Formulae.java", "onDismissListener called");
			if (mCursor != null)
				mCursor.close();
			mCursor = null;

		}
	};

	/**
	 * Built in onCreate around MyGestureDetector; both onTouchEvent and dispatchTouchEvent feed
	 * it.
	 */
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	/**
	 * Fling thresholds in pixels and pixels per second: at least 120 horizontal, at most 250
	 * vertical drift, and over 200 horizontal speed.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	/**
	 * Gate for rotationlistner; false for one second after each touch flip.
	 */
	boolean isStillMoving = true;

	/**
	 * Turns horizontal flings into card steps. Each fling first hides the navigation panel. A
	 * fling with more than 250 pixels of vertical drift is ignored; otherwise a fling that moves
	 * right goes back and one that moves left goes forward, each with the same reloading rules as
	 * prevmd and nextmd.
	 */
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
			implements GestureDetector.OnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {  
				navBtn.setImageResource(R.drawable.selectednavigation);
				hiddenlayout.setVisibility(View.GONE);
				nav = !nav;
				// For example, a fling from y 300 to y 600 drifts 300 pixels and is rejected
				// before either direction is tested.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// swipe towards the right: previous card
				if (mCurrPage != 1
						&& e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					Log.v("sam", "right to left swipe detected");

					System.gc();
					playmediaactual(SoundFile.PAGE_SWIPE);			              
					--mCurrPage;
					if (mCurrPage == mPages[mCurrent] -1)
						mNxt.setVisibility(View.VISIBLE);
					faqtext.setVisibility(View.VISIBLE);
					faqtext.setText("(Swipe to Navigate)");

					String id=mView+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
					String id1=mView+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
					System.gc();

					if(checkbox2.isChecked()==true){
						webview2.loadUrl("file:///android_asset/HTML/"+id1+".html");
						webview1.loadUrl("file:///android_asset/HTML/"+id+".html");

					}
					if(!checkbox1.isChecked()){
						if(isFirstImage==true){
							mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");
						}
						else{
							mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");		
						}

					}
					else if(checkbox1.isChecked()){
						if(isFirstImage==true){
							System.gc();
							System.gc();
							mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
						}
						else {
							mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");		
						}
					}

					if (mCurrPage == 1) {
						mPre.setVisibility(View.INVISIBLE);
						System.gc();
					}
					// Swipes mark the new position's progress button with flashcardprogress and
					// the other nine with flashcardprogress1; positions above 10 leave all ten
					// unmarked. The buttons use slide and the navigation drawables instead.
					if(mCurrPage==1)
					{
						Qprogress1.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress1.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==2)
					{
						Qprogress2.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress2.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==3)
					{						
						Qprogress3.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress3.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==4)
					{
						Qprogress4.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress4.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==5)
					{
						Qprogress5.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress5.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==6)
					{
						Qprogress6.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress6.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==7)
					{
						Qprogress7.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress7.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==8)
					{
						Qprogress8.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress8.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==9)
					{
						Qprogress9.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress9.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==10)
					{
						Qprogress10.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress10.setImageResource(R.drawable.flashcardprogress1);
					}

						mPageTV.setText("Card " + mCurrPage + " of "+ mPages[mCurrent]);
				}
				// swipe towards the left: next card
				if (mCurrPage != mPages[mCurrent]
						&& e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					Log.v("sam", "left to right swipe detected");            

					System.gc();
					playmediaactual(SoundFile.PAGE_SWIPE);
					++mCurrPage;
					if (mCurrPage == Global.flashcouttab){
						faqtext.setVisibility(View.VISIBLE);
						faqtext.setText("(Swipe to Navigate)");
					}

					if (mCurrPage == 2)
					{
						mPre.setVisibility(View.VISIBLE);
					}

					String id=mView+"00qc"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;
					String id1=mView+"00ac"+Global.m_al_quiz.get(mCurrPage-1)+"_"+AppGlobalClass.currentApp;

					if(checkbox2.isChecked()==true){		
						webview2.loadUrl("file:///android_asset/HTML/"+id1+".html");
						webview1.loadUrl("file:///android_asset/HTML/"+id+".html");
					}
					System.gc();
					if(!checkbox1.isChecked()){
						if(isFirstImage==true){
							mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");
						}
						else{
							mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
						}
					}
					else if(checkbox1.isChecked()){
						if(isFirstImage==true){
							mImgView1.loadUrl("file:///android_asset/HTML/"+id1+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id+".html");
						}
						else{
							mImgView1.loadUrl("file:///android_asset/HTML/"+id+".html");
							mImgView.loadUrl("file:///android_asset/HTML/"+id1+".html");		
						}
					}
					if (mCurrPage == mPages[mCurrent]){
						mNxt.setVisibility(View.INVISIBLE);

					}
					// Same progress marking after a forward fling. For example, a fling from x 400
					// to x 200 at 900 pixels per second on position 2 of 5 moves to 3 and marks
					// the third button.
					if(mCurrPage==1)
					{
						Qprogress1.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress1.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==2)
					{
						Qprogress2.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress2.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==3)
					{						
						Qprogress3.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress3.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==4)
					{
						Qprogress4.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress4.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==5)
					{
						Qprogress5.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress5.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==6)
					{
						Qprogress6.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress6.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==7)
					{
						Qprogress7.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress7.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==8)
					{
						Qprogress8.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress8.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==9)
					{
						Qprogress9.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress9.setImageResource(R.drawable.flashcardprogress1);
					}
					if(mCurrPage==10)
					{
						Qprogress10.setImageResource(R.drawable.flashcardprogress);
					}else{
						Qprogress10.setImageResource(R.drawable.flashcardprogress1);
					}

						mPageTV.setText("Card " + mCurrPage + " of "+ mPages[mCurrent]);



				}

			} catch (Exception e) {
			}
			// Returns false in all cases, and any exception in the handler is swallowed, so a bad
			// position leaves the screen as it was.
			return false;
		}

		@Override
		public boolean onScroll(
				android.view.MotionEvent arg0,
				android.view.MotionEvent arg1, float arg2, float arg3) {

			return super.onScroll(arg0, arg1, arg2, arg3);
		}
	}

	/**
	 * Sees only touches that no child view consumed, and reports them handled when the gesture
	 * detector does.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			Log.v("sam", "screen touched");
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lets the views handle the event first, then gives the same event to the gesture detector, so
	 * swipes work even over web views that consume touches. Its result becomes the return value.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);

		return gestureDetector.onTouchEvent(ev);
	}


	/*====================== slide =======================*/



	private void slide(int array){
		// Highlights the progress button for a 0-based index with navigation_sel and sets the
		// other nine to navigation; for position 3 the caller passes 2. An index outside 0..9
		// changes nothing.
		if(array==0){
			Qprogress1.setImageResource(R.drawable.navigation_sel);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==1){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation_sel);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==2){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation_sel);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==3){			
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation_sel);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==4){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation_sel);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==5){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation_sel);
			Qprogress7.setImageResource(R.drawable.navigation);

			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==6){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation_sel);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==7){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation_sel);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==8){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation_sel);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(array==9){
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation_sel);
		}
	}


	/**
	 * Class to handle click event of choice buttons.
	 */
	private class ChoiceButtonListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Answers the current question. The button's view id picks the letter: 0 is A, 1 is B,
			// 2 is C and any other id is D.
			ImageButton btChoice = (ImageButton) v;
			// Both arrays are created on first answer, sized to the quiz's question count.
			if (selectedAnswer == null)
				selectedAnswer = new String[quiz.getQuestions().length];
			String temp;
			int num_id = btChoice.getId();
			if (num_id == 0)
				temp = "A";
			else if (num_id == 1)
				temp = "B";
			else if (num_id == 2)
				temp = "C";
			else
				temp = "D";

			selectedAnswer[currentQuestion] = temp;
			// A match with the question's answer choice adds one to score and marks results true;
			// either way the screen is rebuilt to show the answer with its buttons.
			if (selectedAnswer[currentQuestion].equals(quiz.getQuestions()[currentQuestion]
			                                                               .getAnswerChoice())) {
				score++;
				if (results != null)
					results[currentQuestion] = true;
				else {
					results = new boolean[quiz.getQuestions().length];
					results[currentQuestion] = true;
				}
				updateUIAfterAnsweringQuestion();
			} else {
				if (results != null)
					results[currentQuestion] = false;
				else {
					results = new boolean[quiz.getQuestions().length];
					results[currentQuestion] = false;
				}
				updateUIAfterAnsweringQuestion();
			}
		}
	}


	/**
	 * Replaces everything in mLL2 with a new screen for currentQuestion. fileName 0 shows the
	 * question image and 1 the answer image, and returnValue true adds the result row with its
	 * toggle and next buttons.
	 */
	private void createQuizUI(boolean returnValue, int fileName) throws Exception {
		System.gc();
		mainLinearLayout = new LinearLayout(context);
		mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mainLinearLayout.setBackgroundColor(Color.WHITE);
		mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT, 1));
		mainLinearLayout.setWeightSum(1);
		headersize=quiz.getName().length();
		heading=quiz.getName();
		subheader(headersize, heading);
		listLinearLayout = new LinearLayout(context);
		listLinearLayout.setOrientation(1);
		listLinearLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
		listLinearLayout.addView(addQuestionLayout(returnValue,fileName));
		mainLinearLayout.addView(listLinearLayout);
		mLL2.removeAllViews();
		mLL2.addView(mainLinearLayout);


	}

	/**
	 * Builds a 64-pixel-high header whose text size falls as the caption grows. Under 15
	 * characters it is 22, 15 to 29 is 18, 30 to 44 is 14, and 45 or more is 10. "Formatting
	 * Cells" has 16 characters, so it gets 18.
	 */
	private LinearLayout addHeader(String caption) throws Exception{

		LinearLayout tempLin = new LinearLayout(context);
		tempLin.setOrientation(LinearLayout.HORIZONTAL);
		tempLin.setPadding(10, 0, 0, 0);

		TextView appName = new TextView(context);
		appName.setGravity(Gravity.CENTER_HORIZONTAL);
		appName.setTextColor(Color.WHITE);
		appName.setText(caption);
		if (caption.length()<15){
			appName.setTextSize(22.0f);
		}
		else if(caption.length()>=15 && caption.length()<30){
			appName.setTextSize(18.0f);
		} 
		else if(caption.length()>=30 && caption.length()<45){
			appName.setTextSize(14.0f);
		} 
		else{
			appName.setTextSize(10.0f);
		}
		appName.setTypeface(Typeface.create("Arial", Typeface.BOLD));

		tempLin.addView(appName, LayoutParams.WRAP_CONTENT, 64);
		return tempLin;
	}

	/**
	 * Stacks the "Question: n of m" bar over the question or answer image and, when disabled is
	 * true, the result row. Any exception replaces the whole layout with just the bar.
	 */
	public View addQuestionLayout(boolean disabled, int fileName){

		LinearLayout layout = null;


		try {
			System.gc();
			layout = new LinearLayout(context);
			layout.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1 ));
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setWeightSum(1);

			layout.removeAllViews();
			layout.addView(questionDetailsHeader("Question: " + (currentQuestion +1) + " of " + quiz.getQuestions().length));

			LinearLayout upLin = new LinearLayout(context);
			upLin.setOrientation(1);
			upLin.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1));

			LinearLayout mainScrollView = new LinearLayout(context);
			mainScrollView.setScrollbarFadingEnabled(true);
			mainScrollView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1));
			LinearLayout listLayout;
			mainScrollView.setScrollbarFadingEnabled(true);

			if (fileName == 0) {
				listLayout = addImage(quiz.getQuestions()[currentQuestion].getQuestionImage());
			} else {
				listLayout = addImage(quiz.getQuestions()[currentQuestion].getAnswerImage());
			}
			listLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
			mainScrollView.addView(listLayout);
			upLin.addView(mainScrollView);
			layout.addView(upLin);

			if (disabled)
				layout.addView(addNextButtons(fileName));
		} catch (Exception e) {
			layout = questionDetailsHeader("Question:" + (currentQuestion + 1)
					+ " of " + quiz.getQuestions().length);
		}
		return layout;
	}


	private LinearLayout addImage(String fileName) {
		LinearLayout listLayout = new LinearLayout(context);
		listLayout.setOrientation(1);
		try {
			// Opens the named asset and decodes it into an ImageView. A null or empty name, or any
			// load failure, yields the empty layout because every exception is caught.
			if ((fileName != null) & (!fileName.equalsIgnoreCase(""))) {
				AssetManager mngr = getAssets();
				InputStream is2 = mngr.open(fileName);

				ImageView imageView = new ImageView(context);
				Bitmap bMap = BitmapFactory.decodeStream(is2);
				imageView.setImageBitmap(bMap);
				imageView.setAdjustViewBounds(true);
				listLayout.addView(imageView);
			}
		} catch (Exception e) {
		}

		return listLayout;
	}

	/**
	 * Shows the score screen. readOnly loads a stored attempt through readFromDb; otherwise it
	 * stamps today's date as MM/dd/yyyy, grades the score and saves the attempt under name + "###"
	 * + id.
	 */
	private void showFinalUI(boolean readOnly) throws Exception{
		mLL.setBackgroundColor(Color
				.rgb(240, 240, 240));
		if(readOnly){
			readFromDb();
		}
		else{
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date date1 = new Date(System.currentTimeMillis());
			date = dateFormat.format(date1);
			try {
				// Grades fall through the thresholds: 90 or more is A, then B, C and D at 80, 70
				// and 60, and below 60 is F. 7 of 10 is 70.0, which is under 80 but not under 70,
				// so C; 5 of 8 is 62.5, so D.
				double percent = (((double) score / quiz.getQuestions().length)) * 100;
				grade = "A";
				if (percent < 90)
					grade = "B";
				if (percent < 80)
					grade = "C";
				if (percent < 70)
					grade = "D";
				if (percent < 60)
					grade = "F";

				DatabaseHelper dbHelp = new DatabaseHelper(context);
				dbHelp.insert(quiz.getName() + "###" + quiz.getId(), results, selectedAnswer,
						grade);
				dbHelp.closeDb();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mLL2.addView(getResults());
	}

	/**
	 * Builds the summary card: total, attempted, date, score and grade rows split by lines, then a
	 * Try Again button that restarts the quiz for mCurrent.
	 */
	private LinearLayout getResults() {
		mainLinearLayout = new LinearLayout(context);
		mainLinearLayout.setPadding(20, 20, 20, 20);
		mainLinearLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout lnMain = new LinearLayout(context);
		lnMain.setPadding(10, 10, 10, 10);
		lnMain.setOrientation(1);
		lnMain.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		lnMain.setGravity(Gravity.CENTER_VERTICAL);
		mainLinearLayout.addView(lnMain);

		// Eight 12-pixel corner radii and a 4-pixel inset give a rounded frame drawn in the green
		// set below.
		float[] outerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
		RectF inset = new RectF(4, 4, 4, 4);
		float[] innerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
		ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(
				outerR, inset, innerR));
		mDrawable.getPaint().setColor(Color.rgb(116, 172, 35));
		lnMain.setBackgroundDrawable(mDrawable.getCurrent());

		lnMain.addView(getScoreLayout("Total Questions","" + quiz.getQuestions().length,Color.BLACK));
		lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
		// Counts answered questions by non-null entries. attempted is not reset here, only by Try
		// Again and by opening a quiz chapter.
		if(selectedAnswer != null){
			for(int q = 0; q < selectedAnswer.length; q++){
				if(selectedAnswer[q] != null){
					attempted++;
				}
			}	
		}			
		lnMain.addView(getScoreLayout("Attempted Questions","" + attempted,Color.BLACK));
		lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
		lnMain.addView(getScoreLayout("Date",date,Color.BLACK));
		lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
		lnMain.addView(getScoreLayout("Score",score + " of " + quiz.getQuestions().length,Color.BLACK));
		lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);

		// Grade colour: bright green for A, dark green for B, black for C, orange for D and red
		// for F.
		int color = Color.BLACK;
		if(grade.equalsIgnoreCase("A"))
			color = Color.rgb(0, 255, 0);
		if(grade.equalsIgnoreCase("B"))
			color = Color.rgb(0, 120, 0);
		if(grade.equalsIgnoreCase("C"))
			color = Color.BLACK;
		if(grade.equalsIgnoreCase("D"))
			color = Color.rgb(255, 128, 0);
		if(grade.equalsIgnoreCase("F"))
			color = Color.RED;
		lnMain.addView(getScoreLayout("Grade",grade, color));

		lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);

		Button bt = new Button(context);
		bt.setBackgroundColor(Color.BLACK);
		bt.setText("Try Again");
		// Resets the quiz state and parses the chapter's XML again before rebuilding the first
		// question; a failed parse leaves quiz as it was.
		bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try{
					score = 0;
					attempted = 0;
					currentQuestion = 0;
					results = null;
					selectedAnswer = null;
					Log.i("TryAgain Button", "quizID = " + quizId);
					Log.i("TryAgain Button", "mCurrent = " + mCurrent);
					mMode = QUIZMODE;
					mLL.removeView(mainLinearLayout);
					quizId = mViews.get(mCurrent);
					quizName = mTitles.get(mCurrent);
					try {
						quiz = formQuestions(quizId +".xml" );
					} catch (Exception e) {
						e.printStackTrace();
					}    		
					quiz.setName(quizName);
					quiz.setId(quizId);

					try {
						System.gc();
						if(mainLinearLayout != null){
							mLL.removeView(mainLinearLayout);
							mainLinearLayout = null;
						}
						createQuizUI(false,0);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}});
		lnMain.addView(bt);
		return mainLinearLayout;
	}

	/**
	 * One summary row: caption in a 150-pixel column, a line image, then the value in the given
	 * colour.
	 */
	private LinearLayout getScoreLayout(String caption,String resultCaption,int color){
		LinearLayout middle = new LinearLayout(context);
		middle.setGravity(Gravity.CENTER_VERTICAL);
		TextView captionView = new TextView(context);
		captionView.setTextColor(Color.BLACK);
		captionView.setPadding(10, 0, 0, 0);
		captionView.setText(caption);
		captionView.setTextSize(18);

		middle.addView(captionView,150, LayoutParams.WRAP_CONTENT);

		ImageView lineImg = new ImageView(context);
		lineImg.setImageResource(R.drawable.line);
		lineImg.setPadding(10, 0, 0, 0);
		middle.addView(lineImg);

		TextView resultCaptionView = new TextView(context);
		resultCaptionView.setTextColor(Color.BLACK);
		resultCaptionView.setPadding(30, 0, 0, 0);
		resultCaptionView.setText(resultCaption);
		resultCaptionView.setTextSize(18);
		resultCaptionView.setTextColor(color);
		middle.addView(resultCaptionView);

		return middle;
	}

	/**
	 * Lists every question as N/A when unanswered, otherwise Correct or Wrong from results, with a
	 * line after each row except the last.
	 */
	private LinearLayout getEachQuestionResults(){
		LinearLayout ln = new LinearLayout(context);
		ln.setPadding(20, 20, 20, 20);
		ln.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout lnMain = new LinearLayout(context);
		lnMain.setPadding(10, 10, 10, 10);
		lnMain.setOrientation(1);
		lnMain.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		lnMain.setGravity(Gravity.CENTER_VERTICAL);
		ln.addView(lnMain);

		float[] outerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
		RectF inset = new RectF(4, 4, 4, 4);
		float[] innerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
		ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(
				outerR, inset, innerR));
		mDrawable.getPaint().setColor(Color.rgb(116, 172, 35));
		lnMain.setBackgroundDrawable(mDrawable.getCurrent());

		for(int i = 0; i < quiz.getQuestions().length; i++) {
			String caption = "";
			int color = Color.BLACK;
			if(selectedAnswer == null || selectedAnswer[i] == null){
				caption = "N/A";
				color = Color.BLACK;
				lnMain.addView(getQuestionResultLayout(i,caption,color,false));

			}
			else {
				if(results[i]){
					caption = "Correct";
					color = Color.rgb(0, 255, 0);
					lnMain.addView(getQuestionResultLayout(i,caption,color,true));
				}
				else{
					caption = "Wrong";
					color = Color.RED;
					lnMain.addView(getQuestionResultLayout(i,caption,color,true));
				}
			}
			if(i < quiz.getQuestions().length -1)
				lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);

		}
		return ln;
	}

	/**
	 * One result row: number, caption in its colour, line image and an Explain button. The button
	 * is enabled only for answered questions and opens Explanation with the question and the
	 * chosen letter.
	 */
	private LinearLayout getQuestionResultLayout(final int i,final String caption, final int color, boolean enabled){
		LinearLayout middle = new LinearLayout(context);
		middle.setGravity(Gravity.CENTER_VERTICAL);

		TextView questionNumberView = new TextView(context);
		questionNumberView.setTextColor(Color.BLACK);
		questionNumberView.setPadding(10, 0, 0, 0);
		questionNumberView.setText((i+1) + ". ");
		questionNumberView.setTextSize(18);
		middle.addView(questionNumberView,65, LayoutParams.WRAP_CONTENT);

		TextView captionView = new TextView(context);
		captionView.setTextColor(color);
		captionView.setPadding(0, 0, 10, 0);
		captionView.setText(caption);
		captionView.setTextSize(18);
		middle.addView(captionView,120, LayoutParams.WRAP_CONTENT);

		ImageView lineImg = new ImageView(context);
		lineImg.setImageResource(R.drawable.line);
		lineImg.setPadding(10, 0, 10, 0);
		middle.addView(lineImg);

		Button bt = new Button(context);
		bt.setText("Explain");
		bt.setEnabled(enabled);
		bt.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				System.out.println("Question number: " + i);
				new Explanation(mContext,
						quiz.getQuestions()[i],selectedAnswer[i]);
			}
		});
		middle.addView(bt,-1, LayoutParams.WRAP_CONTENT);

		return middle;
	}

	/**
	 * Row shown after an answer: Correct or Incorrect from the chosen letter compared with the
	 * answer choice ignoring case, a button that swaps between question and answer image, and a
	 * button for the next question. The three parts share the width by weight, a third each.
	 */
	private LinearLayout addNextButtons(final int fileName) {
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setBackgroundColor(Color.WHITE);
		buttonLayout.setPadding(5, 5, 5, 5);
		TextView result = new TextView(context);
		result.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 39,
				0.3333333333333333F));
		result.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		if(selectedAnswer[currentQuestion].equalsIgnoreCase((quiz.getQuestions()[currentQuestion]
		                                                                        .getAnswerChoice()))){
			result.setText("Correct !!");
			result.setTextColor(Color.GREEN);
			result.setTextSize(24);
		}
		else{
			result.setText("Incorrect !!");
			result.setTextColor(Color.RED);
			result.setTextSize(24);
		}
		buttonLayout.addView(result);
		LinearLayout l1 = new LinearLayout(context);
		l1.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 39,
				0.3333333333333333F));
		l1.setGravity(Gravity.CENTER);
		Bitmap b = null;	
		ImageButton bt1 = new ImageButton(context);
		// Toggles the image: from the answer screen (1) it rebuilds with the question image (0),
		// and otherwise with the answer image.
		bt1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mLL.removeView(mainLinearLayout);
				mainLinearLayout = null;
				try {
					if(fileName == 1)
						createQuizUI(true,0);
					else
						createQuizUI(true,1);
				} catch (Exception e) {

				}

			}});
		bt1.setImageBitmap(b);
		bt1.setBackgroundDrawable(null);
		bt1.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		l1.addView(bt1);
		buttonLayout.addView(l1);

		LinearLayout l2 = new LinearLayout(context);
		l2.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 39,
				0.3333333333333333F));
		l2.setGravity(Gravity.CENTER);
		Bitmap temp = null;
		int length = quiz.getQuestions().length;
		ImageButton bt2 = new ImageButton(context);
		bt2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				showNextQuestion();
			}});
		bt2.setImageBitmap(temp);
		bt2.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 39));
		bt2.setBackgroundColor(android.R.color.white);

		l2.addView(bt2);
		buttonLayout.addView(l2);
		return buttonLayout;
	}

	/**
	 * Top bar of a question screen with the caption and the running score. Its button ends the
	 * quiz at once and shows the score screen.
	 */
	private LinearLayout questionDetailsHeader(String caption) {
		LinearLayout l1 = new LinearLayout(context);
		l1.setBackgroundColor(Color.WHITE);
		l1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		l1.setPadding(5, 3, 20, 3);
		l1.setWeightSum(1);
		l1.setGravity(Gravity.CENTER);
		TextView tv = new TextView(context);
		tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,0));
		tv.setTextColor(Color.rgb(108, 151, 211));
		tv.setText(caption);
		tv.setTextSize(20);
		tv.setGravity(Gravity.LEFT);
		l1.addView(tv);
		TextView tv2 = new TextView(context);
		tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,0));
		tv2.setTextColor(Color.rgb(108, 151, 211));
		tv2.setText("Score: " + score);
		tv2.setTextSize(20);
		tv2.setPadding(250,0 ,0, 0);
		l1.addView(tv2);
		LinearLayout l2 = new LinearLayout(context);

		l2.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1));
		l2.setGravity(Gravity.RIGHT);
		l1.addView(l2);


		ImageButton bt = new ImageButton(context);
		Bitmap b = null;
		bt.setImageBitmap(b);
		bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Log.i("tr", "clk byn quit");
				mLL2.removeView(mainLinearLayout);
				mainLinearLayout = null;
				try {
					showFinalUI(false);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		bt.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bt.setBackgroundDrawable(null);
		l2.addView(bt);

		return l1;
	}
	/**
	 * Re-enables touch flips in case the activity was paused during the one-second gate.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		isStillMoving = true;
	}
	/**
	 * Advances to the next question, or shows the score screen after the last one. Failures while
	 * building either screen are swallowed.
	 */
	private void showNextQuestion() {
		currentQuestion++;
		if(currentQuestion < quiz.getQuestions().length){
			mLL.removeView(mainLinearLayout);
			mainLinearLayout = null;
			try {
				createQuizUI(false,0);
			} catch (Exception e1) {
			}
		}
		else{
			mLL2.removeView(mainLinearLayout);
			mainLinearLayout = null;
			System.gc();
			try {
				showFinalUI(false);
			} catch (Exception e1) {
			}
		}

	}

	/**
	 * Rebuilds answers, results, score, date and grade from the stored attempt. The list comes in
	 * groups of five per question, read at offsets 1 to 4: date, score flag where 1 means correct,
	 * chosen answer and grade. With 10 entries, i = 0 fills question 0 and i = 5 fills question 1;
	 * score adds each flag onto its current value.
	 */
	private void readFromDb(){
		DatabaseHelper dbHelp = new DatabaseHelper(context);

		List<String> list = dbHelp.getData(quiz.getName() + "###" + quiz.getId(), true);
		dbHelp.closeDb();
		selectedAnswer = new String[quiz.getQuestions().length];
		results = new boolean[quiz.getQuestions().length];
		for (int i = 0; i < list.size(); i+=5) {
			date = list.get(i + 1);
			int sc = Integer.parseInt(list.get(i + 2));
			score += sc;
			if(sc == 1)
				results[i/5] = true;
			else
				results[i/5] = false;

			selectedAnswer[i/5] = list.get(i +3);
			grade = list.get(i+4);
		}		
	}

	/**
	 * A 2-pixel grey bar with 7 pixels of padding above and below, used as a row separator.
	 */
	private LinearLayout line() {
		LinearLayout linelay = new LinearLayout(context);
		linelay.setPadding(5, 7, 5, 7);

		LinearLayout line = new LinearLayout(context);
		line.setBackgroundColor(Color.GRAY);
		linelay.addView(line, LayoutParams.FILL_PARENT, 2);

		return linelay;
	}

	/**
	 * Called straight after an answer, while currentQuestion is still in range, so it normally
	 * rebuilds the screen with the answer image and result row.
	 */
	private void updateUIAfterAnsweringQuestion(){
		if(currentQuestion < quiz.getQuestions().length){
			mLL.removeView(mainLinearLayout);
			mainLinearLayout = null;
			try {
				createQuizUI(true,1);
			} catch (Exception e1) {
			}
		}
		else{
			mLL.removeView(mainLinearLayout);
			mainLinearLayout = null;
			try {
				showFinalUI(false);
			} catch (Exception e1) {
			}
		}
	}

	/**
	 * Opens the named asset and returns the Quiz that QuizXmlParser builds from it; a missing file
	 * throws to the caller.
	 */
	private Quiz formQuestions(String name) throws Exception{

		AssetManager mngr = getAssets();
		InputStream is2 = mngr.open(name);

		Log.i("Menu.java", "formQuestions name = " + name);
		QuizXmlParser myExampleHandler = new QuizXmlParser(is2);
		Quiz quiz = myExampleHandler.getQuiz();
		return quiz;
	}

	/**
	 * Shows or hides the prev, next and counter bar; quiz chapters hide it and card chapters show
	 * it.
	 */
	private void showNavButtons(boolean show) {
		Log.e("Menu.java", "show nav buttons = " + show);
		if (show)
			mRL.setVisibility(View.VISIBLE);
		else
			mRL.setVisibility(View.GONE);
	}



	/**
	 * super finishes the activity; the FlashMain screen is then started and finish called again.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		startActivityForResult(new Intent(
				"com.msofficethirdteen.tab.action.FlashMain"),1);
		finish();
	}

	/**
	 * These navigation handlers close the dialog field when it is showing, start their screen by
	 * action string and, except help, close this one.
	 */
	OnClickListener gotohome = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(dialog.isShowing())
				dialog.dismiss();
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.First"),1);
			finish();
		}
	};
	OnClickListener gototutorial = new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.MENUMain"),1);
			finish();
		}
	};

	OnClickListener gotovideo = new OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.MENUMainVideo"),1);
			finish();
		}
	};
	OnClickListener relatedApps = new OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"),1);
		}
	};
	OnClickListener innovationlistner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.INNOVATIONTAB"),1);
			finish();

		}
	};
	OnClickListener gotodictionary = new OnClickListener() {

		public void onClick(View v) {

			if(dialog.isShowing())
				dialog.dismiss();
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.dictionary"),1);
			finish();


		}
	};

	/**
	 * Stays on this screen and shows a toast instead of navigating.
	 */
	OnClickListener gotoflashcard = new OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(ctx, "You are already in Review section", Toast.LENGTH_LONG).show();	

		}
	};
	OnClickListener gotohelpmenu = new OnClickListener() {

		public void onClick(View v) {
			if(dialog.isShowing())
				dialog.dismiss();
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.help"),1);			

		}
	};
	/**
	 * Shows a dismissible notice instead of navigating.
	 */
	OnClickListener gotoslideshow = new OnClickListener() {

		public void onClick(View v) {
			AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {

					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This feature is under process...!");
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.show();



		}
	};
	OnClickListener gotophrasebook = new OnClickListener() {

		public void onClick(View v) {
			if(dialog.isShowing())
				dialog.dismiss();


			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.language"),1);
			finish();


		}
	};
	OnClickListener gototranslator = new OnClickListener() {

		public void onClick(View v) {
			if(dialog.isShowing())
				dialog.dismiss();


			startActivityForResult(new Intent(
					"com.msofficethirdteen.translation.action.translator"),1);
			finish();


		}
	};
	/**
	 * Starts the quiz screen and closes this one; Global.tagid, set in itemClick, is only logged
	 * here.
	 */
	OnClickListener gotoquiz = new OnClickListener() {

		public void onClick(View v) {

			Log.i("quiz", "quiz----->>>>>>"+Global.tagid);
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.quizmain"),1);
			finish();

		}
	};

}
