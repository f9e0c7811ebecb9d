/*
 * Runs the tutorial reader screen. Chapters come from a SQLite menu table and appear either as a
 * fixed list (landscape) or as a pop-up dialog (portrait). Picking a chapter loads a bundled HTML
 * page into one shared WebView, or builds a multiple-choice quiz from an XML asset. The picking
 * paths (onCreate through menumain, and listItemClickListener) set the shared fields mCurrent,
 * mMode, mView and finalImageName, which bookmarking, searching, rotation and the flash-card
 * button read back. Quiz progress lives in currentQuestion, score, results and selectedAnswer and
 * flows from ChoiceButtonListener through updateUIAfterAnsweringQuestion and showNextQuestion to
 * showFinalUI. Bookmarks store a page name, scroll offset and orientation so they can be reopened,
 * and rotation is handled in place by onConfigurationChanged, which rebuilds the layout around the
 * same WebView.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.MasterInAppClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.quizzes.Explanation;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sound effects go through the inherited playmediaactual, which is fed names held in SoundFile;
 * soundlistener switches those names between real sound names and a single space.
 */
public class Menu1 extends PlaySound {

	/**
	 * Built in onCreate around MyGestureDetector. onTouchEvent and dispatchTouchEvent pass every
	 * touch to it, so it has to exist before the first touch is dispatched.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Assigned in onCreate to forward touch events to gestureDetector.
	 */
	View.OnTouchListener gestureListener;

	/**
	 * Side drawer created in onCreate. Its left panel layout depends on the orientation at
	 * creation, and the settings button toggles it open and closed.
	 */
	SimpleSideDrawer slide_me;
	/**
	 * Passed to the Facebook SDK object in onCreate and sent again as the app_id parameter when
	 * LoginDialogListener posts to the feed.
	 */
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	private Facebook mFacebook;

	/**
	 * Together with the next two constants this gates MyGestureDetector.onFling. A fling turns a
	 * page only when horizontal travel exceeds 120 px, vertical drift stays at or under 250 px and
	 * horizontal speed exceeds 200 px/s. For example, a 150 px swipe at 300 px/s with 40 px of
	 * drift turns the page, and the same swipe with 260 px of drift is ignored.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;

	private static final int SWIPE_MAX_OFF_PATH = 250;

	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * Dialog ids handed to showDialog and matched in onCreateDialog; SETTING further down belongs
	 * to the same set.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;

	private static final int DIALOG_SHARE_MENU1 = 2;

	private static final int DIALOG_SHARE_MENU2 = 3;

	private static final int DIALOG_PREVIEW = 4;
	private static final int SETTING = 7;
	/**
	 * Values of mMode. REFMODE means an HTML page is in the WebView, and QUIZMODE means built quiz
	 * views fill the scroll view; setImage and onConfigurationChanged branch on it.
	 */
	private static final int QUIZMODE = 2;
	private static final int REFMODE = 1;
	public final static String PREFS_NAME = "MyPrefs";
	/**
	 * Static, so its value outlives one instance of the activity.
	 */
	static String PhoneModel;
	/**
	 * 1-based index of the highlighted search match. The next and previous buttons step it and
	 * wrap it within 1 and the match count; opening or closing search resets it to 0.
	 */
	static int count1;
	/**
	 * Its parity tracks the search bar: even means closed, odd means open. searchclicklistener and
	 * createQuizUI increment it, and a reference chapter pick resets it to 0; being static, it
	 * carries across instances.
	 */
	static int searchCounter = 0;
	/**
	 * Last bookmark database handle, reassigned by every bookmark method before use.
	 */
	private SQLiteDatabase mDb;

	/**
	 * createDataBase on this helper runs in onCreate before getMenu opens the menu database file
	 * directly by path.
	 */
	private DBHelper myDBHelper = null;
	/**
	 * Its createDataBase is also called in onCreate; the shown code calls nothing else on it.
	 */
	private AppsDBHelper moreappsDB = null;
	private SearchDBHelper mySearchDBHelper = null;
	private EditText mEditText;

	private Context mContext;

	private Context context;

	Context context1;

	private Activity mActivity;

	/**
	 * Rows for the chapter list, one map per title with key text (the title) and key img (the
	 * quizicon drawable id for quiz rows, 0 otherwise). Rebuilt by initUI and menuclicklistener,
	 * and reused by onConfigurationChanged when it is already present.
	 */
	private List<Map<String, Object>> mListData;

	private List<Map<String, Object>> moreListData;

	private List<String> mTitles;

	private List<String> mViews;

	private List<String> mTypes;

	private List<String> moreParent;
	private List<String> moreImage;

	private List<String> moreLink;

	private List<Integer> mType;

	private List<ContentItem> mContents;

	/**
	 * Page count per menu row, read from the _pages column. It is indexed by mCurrent, so mCurrent
	 * has to stay within the menu size.
	 */
	private int mPages[];

	/**
	 * Index of the shown chapter into mTitles, mViews, mTypes and mPages. It is -1 until setImage
	 * turns it into 0 in onCreate, then is changed by each chapter pick and each opened bookmark.
	 */
	private int mCurrent;

	/**
	 * 1-based page within the current chapter, stepped by flings and bounded by mPages[mCurrent];
	 * chapter picks reset it to 1.
	 */
	private int mCurrPage;

	/**
	 * REFMODE or QUIZMODE; decides what onConfigurationChanged rebuilds after rotation.
	 */
	private int mMode;

	/**
	 * Base name of the shown chapter. flashlistener uses it as the _view key when looking up
	 * FlashItems.
	 */
	private String mView;

	/**
	 * Bookmark cursor shared by the view, delete and search-result dialogs. Each dialog closes the
	 * previous cursor before querying, and the item handlers and dismissListener close it and set
	 * it to null.
	 */
	private Cursor mCursor;
	/**
	 * Holds the FlashItems row read by flashlistener.
	 */
	private Cursor mCr;
	private Cursor mCr1;

	private ListView mListView;

	private SimpleCursorAdapter mAdapter;

	/**
	 * Together with to, maps the _title column of each bookmark row onto R.id.text1 in the row
	 * layout.
	 */
	private String[] col = new String[] { "_title" };

	private int[] to = new int[] { R.id.text1 };

	/**
	 * Last known orientation, refreshed from the configuration in several places before choosing
	 * between landscape and portrait behaviour.
	 */
	private int mOrient;

	/**
	 * Title-entry dialog of addBookMark; the Enter key handler reaches it through this field.
	 */
	private AlertDialog dlg;

	/**
	 * Dismissed by the gotohome, gotodictionary, gotohelpmenu and gotophrasebook listeners when it
	 * is showing.
	 */
	private AlertDialog dialog;

	/**
	 * One dialog reused for the bookmark list, the delete list and the settings panel. Each use
	 * replaces its content view.
	 */
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;

	/**
	 * Match count returned by the last findAll from the next or previous search buttons.
	 */
	static int l_i_count;

	private ListView mLV;

	/**
	 * The single WebView that shows chapter pages. createwebview creates it once, and on rotation
	 * createwebview1 moves the same instance into the new layout so the loaded page survives.
	 */
	private WebView mImgView;

	/**
	 * Page scroll view found in the current layout; bookmark opening and chapter picks scroll it.
	 */
	public ScrollView llscroll;

	/**
	 * Scroll view that hosts quiz screens and result panels. It is looked up again after layout
	 * changes, because setContentView replaces the views.
	 */
	private ScrollView mLL2;

	private RelativeLayout mRL;

	RelativeLayout hiddenlayout;

	private ImageButton mBMBtn;

	private ImageButton mSrchBtn;

	ImageButton searchbtn;
	ImageButton sbtn;
	ImageButton navBtn;
	ImageButton nav1;

	private TextView mTV;

	/**
	 * Parsed quiz for the current quiz chapter, replaced by formQuestions on every quiz start and
	 * Try Again.
	 */
	private Quiz quiz;

	/**
	 * Root of the quiz screen currently shown. Set to null before each rebuild and replaced by
	 * createQuizUI or getResults.
	 */
	private LinearLayout mainLinearLayout;

	private LinearLayout listLinearLayout;

	private String quizId;

	private String quizName;

	private LinearLayout mLL;
	private LinearLayout searchlayout;

	/**
	 * Per-question correctness, allocated on the first answer with one slot per question and
	 * cleared to null when a quiz starts.
	 */
	private boolean[] results;

	/**
	 * Letters A to D chosen per question; a null entry means the question was not answered.
	 */
	private String[] selectedAnswer;

	private int score = 0;

	/**
	 * Attempted-question count. getResults adds to it, so it has to be 0 before the results are
	 * built; quiz start and Try Again reset it.
	 */
	private int a;

	/**
	 * 0-based index of the question on screen.
	 */
	private int currentQuestion = 0;

	/**
	 * Shown on the results panel; stays N/A until showFinalUI or readFromDb sets it.
	 */
	private String date = "N/A";

	private String grade = "N/A";

	/**
	 * Title of the last chapter picked through menumain or the list.
	 */
	private String help = "hello";

	/**
	 * Base page name without app suffix or extension. createwebview and createwebview1 build the
	 * asset path from it, and the search-close paths pass it back.
	 */
	private String finalImageName;

	LinearLayout middlemain;

	int tagid;

	int count;

	int h;

	int left;

	int searchcount = 0;

	String l_searchword;

	Animation anim;

	/**
	 * Display sizes captured when a bookmark is saved.
	 */
	private int width_land;
	private int height_land;
	private int width_port;
	private int height_port;

	private boolean issettingclick = false;

	private ImageButton sound;

	private LinearLayout aboutus;

	private LinearLayout htuse;

	private LinearLayout email;

	private ImageButton CloseSearch;

	private ImageButton findSearchContent;

	private ImageButton findprevContent;

	private LinearLayout Emailtofri;

	private LinearLayout rating;

	private LinearLayout youtube;

	private LinearLayout disclaimer;

	private LinearLayout helpandsupport;

	private LinearLayout fb;

	private LinearLayout relatedappsbtn;

	private ImageButton imBtnr;

	private ImageButton flashmain;

	ImageButton nav2;

	private ImageButton swap;

	EditText ed;

	private TextView innovationtitle;

	private ImageButton innovation;

	private String mAppName;
	ImageButton nav3;
	ImageButton nav5;

	ImageButton nav6;

	ImageButton nav4;
	/**
	 * Opens the bookmark menu only when the page sits at its default scale. On screens under 8
	 * inches with at least about 750 by 1220 px (either orientation), the scale has to lie between
	 * 1.4 and 1.51. Everywhere else it has to be exactly 1. For example, a 1280x800 phone opens
	 * the menu at scale 1.5 and shows the toast at 2.0; a small phone at scale 1.0 opens the menu.
	 */
	View.OnClickListener bookmarksclicklistener= new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();

			// isZoomed feeds only the log line; the decision below uses the raw scale di.
			boolean b = isZoomed();
			double di = mImgView.getScale();

			Log.i("Zoom", "false" + b+" "+di);

			try {
				// Both clauses require a diagonal under 8 inches; the two size tests cover
				// landscape and portrait reporting of the same screen.
				if (((d.getHeight() > 750 && d.getWidth() >= 1220)&&(screenInches<8)) || ((d.getHeight() >= 1220 && d.getWidth() > 750)&&(screenInches<8)))
				{
					if (di <= 1.51 && di > 1.4) {
						showDialog(DIALOG_BOOKMARKS_MENU);
					}
					else
					{
						Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					// Any scale other than exactly 1.0 is refused.
					if(di > 1 || di < 1)	{
						Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
					}
					else
						showDialog(DIALOG_BOOKMARKS_MENU);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	/**
	 * Last text seen by the search box watcher. After rotation it is written back into the new
	 * search box when the bar was open.
	 */
	String word;
	/**
	 * Default display captured in onCreate; bookmarksclicklistener compares its size.
	 */
	Display d;
	int w;
	/**
	 * Inflates the reflayout, stores it in mSV and returns it. mSV is the scroll view that fling
	 * and search-result handlers move.
	 */
	private View getScrollView(int id)
	{
		LayoutInflater li = (LayoutInflater)	mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
		mSV = (ScrollView)li.inflate(R.layout.reflayout, null, false);

		return mSV;
	}

	/**
	 * Portrait chapter menu. Each click inflates a fresh menu layout into mDlgmenulist and
	 * rebuilds the rows from mTitles, marking quiz rows with the quizicon drawable. Item taps go
	 * to listItemClickListener.
	 */
	View.OnClickListener menuclicklistener=new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					System.gc();
					playmediaactual(SoundFile.APPBUTTONCLICK);
					LayoutInflater li = (LayoutInflater)	mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
					View v1 = li.inflate(R.layout.menu_dlg, null, false);
					// Both scroll views go back to the top before the menu opens.
					mLL2.scrollTo(0, 0);
					llscroll.scrollTo(0, 0);
					mDlgmenulist.setContentView(v1);

					mListData = new ArrayList<Map<String, Object>>(mTitles.size());
					Map<String, Object> data;
					// getIdentifier returns 0 when no drawable has that name, the same value used
					// for non-quiz rows.
					int id = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
					for (int i = 0; i < mTitles.size(); i++) {
						data = new HashMap<String, Object>();
						data.put("text", mTitles.get(i));
						if(mTypes.get(i).equalsIgnoreCase("quiz"))
							data.put("img", id);
						else
							data.put("img", 0);
						mListData.add(data);
					}
					SimpleAdapter adapter = new SimpleAdapter(Menu1.this, mListData, R.layout.listrow, new String[]{"text", "img"}, new int[] {R.id.text1, R.id.img});

					mLV = (ListView)v1.findViewById(R.id.dlglist);
					mLV.setOnItemClickListener(listItemClickListener);

					mLV.setAdapter(adapter);

					mDlgmenulist.setCanceledOnTouchOutside(true);
					mDlgmenulist.show();
				}
			};
	/**
	 * Title-less dialog created in initUI; it holds the portrait chapter menu and is dismissed
	 * after a pick or on rotation.
	 */
	private Dialog mDlgmenulist;
	/**
	 * Share-bar variant of the rating action. It closes the share dialog first, then opens a store
	 * page for this package through a view intent.
	 */
	View.OnClickListener ratinglistner=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialogshare.isShowing())
			{
				dialogshare.dismiss();
			}
			String res = mActivity.getPackageName();
			Log.i("kiran", "res" + res);
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + res;

			Intent i1 = new Intent(Intent.ACTION_VIEW);

			i1.setData(Uri.parse(url));

			startActivity(i1);
		}
	};
	/**
	 * Starts the app-selection screen by its action string and then finishes this activity, so
	 * Back does not lead here.
	 */
	View.OnClickListener homenewlistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent i2 = new Intent("android.intent.action.msofficethirdteen.appselectionclass");
			startActivityForResult(i2, 1);
			finish();
		}
	};

	/**
	 * Records an answer from a choice button whose view id encodes the choice: 0 gives A, 1 gives
	 * B, 2 gives C and any other id gives D. The letter is compared with the question's answer
	 * letter, and a match adds one to score. Both outcomes are written into results before
	 * updateUIAfterAnsweringQuestion switches to the answer view.
	 */
	private class ChoiceButtonListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				ImageButton btChoice = (ImageButton) v;

				// Allocated on the first answer of a quiz, sized to the question count, since quiz
				// starts set it to null.
				if (selectedAnswer == null) {
					selectedAnswer = new String[quiz.getQuestions().length];
				}
				int num_id = btChoice.getId();
				String temp;
				if (num_id == 0)
					temp = "A";
				else if (num_id == 1)
					temp = "B";
				else if (num_id == 2)
					temp = "C";
				else
					temp = "D";
				// Stored per question, so getResults can count attempted questions by non-null
				// entries.
				selectedAnswer[currentQuestion] = temp;

				// Increase score if answer is correct
				if (selectedAnswer[currentQuestion]
						.equals(quiz.getQuestions()[currentQuestion]
								.getAnswerChoice())) {
					score++;
					// results can be null at the start of a quiz, so it is sized to the question
					// count before the first write.
					if(results!=null)
					{
						results[currentQuestion] = true;
					}
					else
					{
						results=new boolean[quiz.getQuestions().length];
						results[currentQuestion] = true;
					}
					updateUIAfterAnsweringQuestion();
				} else {
					if(results!=null)
					{
						results[currentQuestion] = false;
					}
					else
					{
						results=new boolean[quiz.getQuestions().length];
						results[currentQuestion] = false;
					}
					updateUIAfterAnsweringQuestion();
				}
			}
	}
	/**
	 * Shows the share bar. onCreateDialog builds and shows that dialog itself and returns null, so
	 * showDialog keeps nothing and every press builds a fresh share bar.
	 */
	View.OnClickListener sharelistner = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {

					showDialog(DIALOG_SHARE_MENU2);
				} catch (Exception e) {

					e.printStackTrace();

				}
			}
		};

			/**
			 * Builds the screen in a fixed order. It measures the display, picks the landscape or
			 * portrait layout, wires the drawer items and then initUIElems. Next it prepares the
			 * databases and getMenu fills the parallel menu lists, which fillprofiledata, initUI
			 * and setImage all index. menumain runs last, so the chapter given by the launching
			 * intent replaces the first page that setImage loaded.
			 */
			@Override
			public void onCreate(Bundle icicle) {

			super.onCreate(icicle);
			Log.e("Menu", "ONCREATE");

			Resources appR = getBaseContext().getResources();

			Configuration cfg = appR.getConfiguration();

			mOrient = cfg.orientation;

			Intent tagintent = getIntent();
			// Chapter index from the launching intent; 0 when the extra is absent.
			tagid = tagintent.getIntExtra("tagid", 0);

			Log.i("value of parent ","" + tagid);
			mActivity = this;
			mFacebook = new Facebook(APP_ID);

			mContext = this;
			mImgView = null;

			context = getApplicationContext();
			// Keeps the soft keyboard hidden when the window first gains focus.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// Hacks to Avoid soft Keypad

			// Pop-up with its own WebView. The settings how-to-use item fills it and shows it once
			// the page finishes loading.
			dispdlg = new Dialog(mContext);
			dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dispdlg.setContentView(R.layout.finaldlg);

			dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);

			dialogweb.getSettings().setJavaScriptEnabled(true);

			dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

			dialogweb.scrollTo(0, 0);

			dm = new DisplayMetrics();

			this.getWindowManager().getDefaultDisplay().getMetrics(dm);

			// The diagonal below comes from the width and height in inches. For example, 1280 px
			// at 320 dpi is 4 in and 800 px at 320 dpi is 2.5 in, so sqrt(16 + 6.25) is about 4.72
			// in.
			x = Math.pow(dm.widthPixels / dm.xdpi, 2);

			y = Math.pow(dm.heightPixels / dm.ydpi, 2);

			// Diagonals under 8 inches are treated as phone-sized by subheader and
			// bookmarksclicklistener.
			screenInches = Math.sqrt(x + y);

			Log.d("debug", "Screen inches : " + screenInches);

			s = Double.toString(screenInches);

			d = this.getWindowManager().getDefaultDisplay();

			Log.e("*********", "4444444444 h  "+d.getHeight()+"w "+d.getWidth()+"I "+screenInches);
			// The drawer is created before setContentView and receives its left panel layout just
			// after, both chosen by orientation.
			slide_me = new SimpleSideDrawer(this);
			// Orientation at creation picks both the main layout and the drawer panel; later
			// rotations are handled in onConfigurationChanged.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE){
				setContentView(R.layout.menu_land);
				slide_me.setLeftBehindContentView(R.layout.left_menu);
			}
			else{
				setContentView(R.layout.menu_potrait);
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			}
			swap=(ImageButton)findViewById(R.id.setting);
			swap.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					slide_me.toggleLeftDrawer();
				}
			});
			final LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
			// Returning true marks every touch on the front layout as handled by this listener.
			llmain.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent arg1) {

				int x=(int) arg1.getAction();
				return true;
				}
			});

			flashmain=(ImageButton)findViewById(R.id.flashmain);
			flashmain.setOnClickListener(flashlistener);
			middlemain=(LinearLayout)findViewById(R.id.middlemain);
			sound=(ImageButton)findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);
			// The icon shows soundon while Global.isSoundPlay is false and soundoff while it is
			// true, matching soundlistener.
			if(!Global.isSoundPlay){
				sound.setImageResource(R.drawable.soundon);
			}else{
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
			// initialize the UI elements
				initUIElems();

			// The database name carries the current app number; for example, currentApp 2 gives
			// menu_2.db.
			myDBHelper = new DBHelper(getApplicationContext(), "menu_"+AppGlobalClass.currentApp+".db");

			try {

				myDBHelper.createDataBase();

			} catch (IOException e) {

				e.printStackTrace();

			}
			// The search helper is only constructed here; no database copy is requested for it.
			mySearchDBHelper =  new SearchDBHelper(getApplicationContext());
			moreappsDB=new AppsDBHelper(getApplicationContext());
			try {

				moreappsDB.createDataBase();

			} catch (IOException e) {

				e.printStackTrace();

			}
			// Enter in the search box runs clickOnNext; initUIElems attaches the same handlers
			// again to this box.
			ed = (EditText) findViewById(R.id.searchbox);
			ed.setEnabled(true);
			ed.addTextChangedListener(new TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
					int before, int count) {
					Log.i("value of","Count======"+count1);
				}

			});
			ed.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {

					if(keyCode == KeyEvent.KEYCODE_ENTER)
					{
						clickOnNext(v);
						return true;
					}

					return false;
				}

			});
			// Looks up the app_name string by name at run time; the text is used in the Facebook
			// post message.
			mAppName = "" + appR.getText(appR.getIdentifier("app_name","string", getBaseContext().getPackageName()));
			// A negative index makes setImage fall back to the first menu row and set mCurrent to
			// 0.
			mCurrent = -1;
			// Must run before fillprofiledata, initUI and setImage, which all read the lists it
			// fills.
			getMenu();
			// Seeds the progress table from mTitles on first use.
			fillprofiledata();

			// Builds the landscape list or wires the portrait menu button, and creates the shared
			// dialogs used later.
			initUI();
			// Sizes the page placeholder before setImage creates the WebView in it.
			setLayoutParamofWebViewParent();
			ImageButton searchbtn = (ImageButton)  findViewById(R.id.searchbtn);
			mCurrPage = 1;
			// Creates mImgView and loads the first menu row's page; menumain below needs mImgView
			// to exist.
			setImage();
			// Until this assignment, touches reaching dispatchTouchEvent would find no detector.
			gestureDetector = new GestureDetector(new MyGestureDetector());
			gestureListener = new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return gestureDetector.onTouchEvent(event);
				}
			};
			SessionStore.restore(mFacebook, this.getBaseContext());

			// Shows the chapter named by the intent and marks it Complete in the progress table.
			menumain(tagid);
		}


	/**
	 * Looks up the header, search bar and navigation buttons in the current layout and attaches
	 * their listeners. It runs in onCreate and again after rotation, because setContentView leaves
	 * earlier references pointing at views no longer on screen. The search box also gets watcher
	 * here, which runs a find on every edit.
	 */
	private void initUIElems() {

		mTV = (TextView) findViewById(R.id.header2);
		// The font asset is loaded again on each call, including every rotation.
		Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/SEGOEUI.TTF");
		mTV.setTypeface(tf1);

		searchlayout= (LinearLayout) findViewById(R.id.searchlayout);
		mLL = (LinearLayout) findViewById(R.id.llayout);
		llscroll = (ScrollView) findViewById(R.id.scrollview);

		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
			mBtn.setOnClickListener(takeToQuizmineapps);
			navBtn = (ImageButton) findViewById(R.id.navigation);
			navBtn.setOnClickListener(navigationclick);
			imBtnr = (ImageButton) findViewById(R.id.homenew);
			imBtnr.setOnClickListener(homenewlistner);
			mSrchBtn = (ImageButton) findViewById(R.id.searchbtn);
			// Toggles the search bar by the parity of searchCounter.
			mSrchBtn.setOnClickListener(searchclicklistener);

			mBMBtn = (ImageButton) findViewById(R.id.Bookmarks);
			mBMBtn.setOnClickListener(bookmarksclicklistener);
			nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
			nav1.setOnClickListener(gotoflashcard);
			nav3 = (ImageButton) findViewById(R.id.quiznavigation);
			nav3.setOnClickListener(gotoquiz);
			nav4= (ImageButton) findViewById(R.id.labnavigation);
			// The lab navigation button opens the related-apps screen.
			nav4.setOnClickListener(relatedApps);
			nav5 = (ImageButton) findViewById(R.id.videonavigation);
			nav5.setOnClickListener(gotovideo);

			nav6= (ImageButton) findViewById(R.id.innovationnavigation);
			nav6.setOnClickListener(innovationlistner);
			mRL = (RelativeLayout) findViewById(R.id.nav);

			CloseSearch= (ImageButton) findViewById(R.id.close);
			CloseSearch.setOnClickListener(searchwordcloselistener);
			findSearchContent= (ImageButton) findViewById(R.id.foundnext);
			findSearchContent.setOnClickListener(searchnextlistener);
			findprevContent= (ImageButton) findViewById(R.id.foundprev);
			findprevContent.setOnClickListener(searchprevlistener);

			// Looked up again after the drawer setup so the watcher is attached to the box in the
			// current layout.
			ed = (EditText) findViewById(R.id.searchbox);
			ed.setEnabled(true);
			ed.addTextChangedListener(new TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
					int before, int count) {

					Log.i("value of","Count======"+count1);
				}

			});

			try {
				// watcher runs findAll and the reflective find-state call on every text change.
				ed.addTextChangedListener(watcher);
				ed.setOnKeyListener(new View.OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {

						if(keyCode == KeyEvent.KEYCODE_ENTER)
						{
							clickOnNext(v);
							return true;
						}

						return false;
					}
				});

			} catch ( NullPointerException e) {

				e.printStackTrace();

			} catch (Exception e) {

				e.printStackTrace();

			}
	}
	/**
	 * Ends search typing. It clears focus from the search box, hides the keyboard and turns off
	 * the WebView find state through the reflected method m. m is set only after the first text
	 * change, so earlier calls throw inside the try and are printed.
	 */
	void clickOnNext(View v)
	{
		findViewById(R.id.searchbox).clearFocus();

		try {

			InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

			// getCurrentFocus can return null, and m can be null; either throws into the catch,
			// which then skips this call.
			m.invoke(mImgView, false);

		} catch (Exception e) {

			e.printStackTrace();

		}

		// Offers the page WebView as the next focus target.
		mImgView.focusableViewAvailable(v);

		Log.i("Values for search here ","" + ed.getText().toString());
	}
	/**
	 * Compares how much of the content fits in the view with the current scale, both as whole
	 * percentages. With a 600 px view, 1200 px of content (ratio 50) and scale 1.0 (100) it
	 * returns true. If the content height is still 0, the float division gives infinity, the int
	 * cast clamps it to Integer.MAX_VALUE, and the result is false.
	 */
	public boolean isZoomed() {

		boolean result = false;

		mImgView.getSettings().getDefaultZoom();

		int contentHeight = mImgView.getContentHeight();

		int viewHeight = mImgView.getHeight();

		float scale = mImgView.getScale();

		// Percentage of content height that fits in the view, truncated toward zero.
		int temp = (int) ((float) viewHeight / contentHeight * 100);

		if (temp < (int) (scale * 100)) {

			result = true;

		}

		return result;

	}
	/**
	 * Always runs in reference mode. It picks the page for mCurrent, or for the first menu row
	 * when mCurrent is negative (then setting mCurrent to 0), sets the heading, and hands the page
	 * base name to createwebview. mViews and mTitles must hold at least one row.
	 */
	private void setImage()
	{

		mMode = REFMODE;

		Log.i("Menu.java", "mCurrent = "+mCurrent);
		if (mMode == REFMODE)
		{

			String imName;
			// Non-negative only after a chapter has been chosen; onCreate passes -1.
			if (mCurrent >= 0)
			{
				imName = mViews.get(mCurrent);
				mActivity.getResources().getIdentifier(imName, "drawable", mActivity.getPackageName());
				mView = mViews.get(mCurrent);
				headersize= mTitles.get(mCurrent).length();
				heading=mTitles.get(mCurrent);
				subheader(headersize,heading);
			} else
			{
				imName = mViews.get(0);
				mActivity.getResources().getIdentifier(imName, "drawable", mActivity.getPackageName());
				headersize= mTitles.get(0).length();
				heading=mTitles.get(0);
				subheader(headersize,heading);
				mView = mViews.get(0);
				mCurrent = 0;
			}

			// A view's findViewById checks the view's own id first. llscroll was found by this
			// same id, so this yields llscroll itself.
			mLL2 = (ScrollView)llscroll.findViewById(R.id.scrollview);
			mSV = null;
			System.gc();
			Log.i("the value is ","image name is "+imName);
			Log.i("Image name **********88", "8***********    "+imName);
			finalImageName=imName;
			// Creates the WebView on first use; once it exists, this only re-adds it to the
			// placeholder.
			createwebview(finalImageName);

		} else
		{

			mBMBtn.setVisibility(View.INVISIBLE);
			mSrchBtn.setVisibility(View.INVISIBLE);
			imBtnr.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Sets the header text. On portrait screens under 8 inches, titles longer than 25 characters
	 * are cut to their first 25 characters plus "...", so a 30-character title shows 28
	 * characters. headersize comes from the caller and is not recomputed from heading.
	 */
	public void subheader(int headersize,String heading) {

		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		// Orientation is read fresh because rotation may have changed it since the field was last
		// set.
		mOrient = cfg.orientation;
		// shorten long headings on small portrait screens
		if((screenInches<8)&&( mOrient != Configuration.ORIENTATION_LANDSCAPE)){
		if(headersize>25){
			heading = heading.substring(0,25);
			heading=heading+"...";

		}
		}
	mTV.setText(heading);

	}
	/**
	 * Frame in the current layout that holds mImgView; looked up again by each method that touches
	 * it, because layouts are replaced on rotation.
	 */
	protected FrameLayout webViewPlaceholder;

	/**
	 * Rotation counterpart of createwebview. When mImgView already exists it is reused as it is,
	 * with its loaded page, and only placed into the new layout's placeholder. A fresh WebView is
	 * created and loaded only when none exists. The addView exception is caught and logged rather
	 * than propagated.
	 */
	private void createwebview1(String name)
	{
		webViewPlaceholder= (FrameLayout)findViewById(R.id.webViewPlaceholder);
		Log.i("arjun","createwebview1"+mImgView);
		if (mImgView ==null)
		{
			mImgView= new WebView(this);
			// Fills the placeholder in both directions.
			mImgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,	ViewGroup.LayoutParams.FILL_PARENT));
			mImgView.getSettings().setSupportZoom(true);
			mImgView.getSettings().setJavaScriptEnabled(true);
			mImgView.getSettings().setBuiltInZoomControls(true);
			mImgView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			mImgView.setScrollbarFadingEnabled(true);

			mImgView.getSettings().setLoadsImagesAutomatically(true);
			mImgView.setWebViewClient(new WebViewClient());
			// Asset path pattern; for example, name intro with currentApp 1 loads
			// HTML/intro_1.html from the app assets.
			mImgView.loadUrl("file:///android_asset/HTML/"+name+"_"+AppGlobalClass.currentApp+".html");
			// Page file name recorded for addBookMark, which saves it in the _image column.
			Global.htmlpage=name+"_"+AppGlobalClass.currentApp+".html";

		}

		Log.i("one","createwebview1"+mImgView);
		// removeView only looks at this placeholder's own children; onConfigurationChanged
		// detaches mImgView from the old layout before this runs.
		webViewPlaceholder.removeView(mImgView);
		Log.i("two","createwebview1"+mImgView);
		try {
		webViewPlaceholder.addView(mImgView);
		} catch(Exception e) {
			Log.e("two", "Error: " + e.getMessage());
		}
		Log.i("three","createwebview1"+mImgView);
	}

	/**
	 * Gives the page placeholder the display's short side as its width, centred. In portrait that
	 * is widthPixels; in landscape heightPixels is used instead. For example, a 1280x800 display
	 * gets an 800 px-wide placeholder in either orientation.
	 */
	private void setLayoutParamofWebViewParent()
	{
		webViewPlaceholder= (FrameLayout)findViewById(R.id.webViewPlaceholder);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		Configuration cfg = getBaseContext().getResources().getConfiguration();
		mOrient = cfg.orientation;
		int l_height = displaymetrics.heightPixels;
		int l_width = displaymetrics.widthPixels;
		// In landscape the height is the short side.
		if(mOrient==Configuration.ORIENTATION_LANDSCAPE)
			l_width=displaymetrics.heightPixels;

		// The third FrameLayout argument is a gravity value, and the LinearLayout params copy the
		// width and height from it.
		LinearLayout.LayoutParams l=new LinearLayout.LayoutParams(new FrameLayout.LayoutParams(l_width, FrameLayout.LayoutParams.WRAP_CONTENT,1));
		l.gravity=Gravity.CENTER;
		webViewPlaceholder.setLayoutParams(l);

	}
	/**
	 * Creates the page WebView once: zoom, JavaScript, a JavaScript bridge named AndroidFunction,
	 * no scroll bars and cleared cache and history, then loads the page for name. With an existing
	 * mImgView the creation and load are skipped and name is ignored; the view is only re-added.
	 * The search-close paths rely on that to re-add the page without reloading.
	 */
	private void createwebview(String name)
	{
		webViewPlaceholder= (FrameLayout)findViewById(R.id.webViewPlaceholder);
		Log.i("arjun","res"+mImgView);
		if (mImgView ==null)
		{
			mImgView= new WebView(this);
			setLayoutParamofWebViewParent();
			mImgView.getSettings().setSupportZoom(true);
			mImgView.getSettings().setJavaScriptEnabled(true);
			mImgView.getSettings().setBuiltInZoomControls(true);
			// Page scripts reach this object under the name AndroidFunction.
			MyJavaScriptInterface myJavaScriptInterface = new MyJavaScriptInterface(this);
			mImgView.addJavascriptInterface(myJavaScriptInterface, "AndroidFunction");
			int versioncode = android.os.Build.VERSION.SDK_INT;
			Log.i("versioncode versioncode", "versioncode versioncode" + versioncode);
			// API levels 11 to 13 are the Android 3.x releases; only they get the FAR zoom
			// density.
			if(versioncode == 11 || versioncode == 12 || versioncode == 13)
			{
				mImgView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
			}
			mImgView.setVerticalScrollBarEnabled(false);
			mImgView.setHorizontalScrollBarEnabled(false);
			mImgView.clearCache(true);
			mImgView.clearHistory();

			mImgView.loadUrl("file:///android_asset/HTML/"+name+"_"+AppGlobalClass.currentApp+".html");

			Global.htmlpage=name+"_"+AppGlobalClass.currentApp+".html";

		}

		// Clearing first keeps a single child in the placeholder, and removing mImgView from it
		// lets addView accept the view again.
		webViewPlaceholder.removeAllViews();
		webViewPlaceholder.addView(mImgView);
	}
	/**
	 * Scroll view that fling and search-result handlers scroll; set by getScrollView and set to
	 * null by setImage.
	 */
	private ScrollView mSV;

	private Button exitbtn;

	/**
	 * WebView inside dispdlg; the settings how-to-use item loads its page here.
	 */
	private WebView dialogweb;

	private Dialog dispdlg;
	/**
	 * Turns horizontal flings into page steps of mCurrPage within 1 and mPages[mCurrent]. A
	 * rightward fling goes back one page and a leftward fling goes forward one, and either resets
	 * mSV to the top. Flings with more than 250 px of vertical drift are ignored. Every path
	 * returns false, and exceptions thrown by the page steps are printed.
	 */
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements GestureDetector.OnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {

				// Vertical drift limit; for example, 300 px between the start and end Y rejects
				// the fling.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)

					return false;

				// Going back is blocked on page 1. For example, from page 3 a 150 px rightward
				// fling at 300 px/s moves to page 2.
				if(mCurrPage != 1 && (e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					Log.v ("arjun","right to left swipe detected");
					mCurrPage--;

					int count = mPages[mCurrent];
					// Guards the decrement when mCurrPage was already below 1.
					if (mCurrPage < 1)
						return false;

					mActivity.getResources().getIdentifier(mView+"_"+mCurrPage,
							"drawable", mActivity.getPackageName());
					mSV.fullScroll(ScrollView.FOCUS_UP);
					mSV.pageScroll(View.FOCUS_UP);
					mSV.scrollTo(0, 0);
					System.gc();
				}

			// Going forward is blocked on the last page. For example, with 4 pages on page 4
			// nothing happens, and on page 2 a leftward fling reaches page 3.
			if(mCurrPage != mPages[mCurrent] && (e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					Log.v ("arjun","left to right swipe detected");
					mCurrPage++;

					// Re-checks the bound after the increment before scrolling.
					if (mCurrPage <= mPages[mCurrent])
					{
						mActivity.getResources().getIdentifier(

						mView+"_"+mCurrPage,

						"drawable", mActivity.getPackageName());

						mSV.fullScroll(ScrollView.FOCUS_UP);
						mSV.pageScroll(View.FOCUS_UP);
						mSV.scrollTo(0, 0);
						System.gc();
						int count = mPages[mCurrent];
					}
				}

			} catch (Exception e) {

				e.printStackTrace();

			}

			return false;

		}

		@Override

		public boolean onScroll(MotionEvent e1, MotionEvent e2,

				float distanceX, float distanceY) {

			return super.onScroll(e1, e2, distanceX, distanceY);

		}

	}

	/**
	 * Live search on the page. Every edit runs findAll on the whole text. onTextChanged looks up
	 * setFindIsUp(boolean) on WebView by reflection, stores it in m and switches the find state
	 * on. Later calls in clickOnNext, menumain, rotation and the search-close paths use m to
	 * switch it off. If the lookup fails, the exception is printed and m keeps its earlier value.
	 */
	TextWatcher watcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {

			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();
			word = s.toString();
			// findAll highlights all matches of word in the page WebView.
			mImgView.findAll(word);
			Log.d("Kiran Code for issue ", "keyEvent wordlength =" + word.length());
			Log.d("Kiran Code for issue ","keyEvent word="+word);
			// An emptied box removes the page's own highlights through a page script function and
			// re-adds the WebView.
			if(word.length() == 0) {
			mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
			createwebview(finalImageName);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,

				int after) {
			Log.d("Kiran Code for issue ", "beforeTextChanged text = " + s);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,

				int count) {
			Log.d("Kiran Code for issue ", "onTextChanged text = " + s);
			try {

				// The lookup runs on every text change and replaces m each time.
				m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);

				m.invoke(mImgView, true);

			} catch (Exception e) {

				e.printStackTrace();

			}
		}

	};
	/**
	 * Reflected setFindIsUp method, null until the first text change. Calls made before that throw
	 * into the callers' catch blocks, all of which wrap the invoke.
	 */
	Method m =null;

	/**
	 * Opens the tapped bookmark. It reads the row from mCursor in the column order queried by
	 * showbookmarks (id, title, image, pages, yloc, maintitle, totalpages). It loads that page and
	 * adjusts the saved offset when the bookmark was saved in the other orientation. mCurrent is
	 * matched first by page name and then by main title. Column 6 holds the orientation at save
	 * time, as written by addBookMark.
	 */
	AdapterView.OnItemClickListener gotoClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View v,
				int arg2, long arg3) {
			// Stays 0 unless one of the orientation branches below converts the offset.
			location=0;
			// move is relative, so moving arg2 rows from the first row lands on row arg2.
			mCursor.moveToFirst();
			Log.i("show","show bookmark " + arg2);
			mCursor.move(arg2);

			// Bookmark id, stored as text and parsed; a non-numeric value would throw here.
			int id = Integer.parseInt(mCursor.getString(0));
			Log.i("id", "id" + id);

			String title  = (mCursor.getString(1));
			Log.i("title", "title" + title);

			String image = (mCursor.getString(2));
			Log.i("image", "image" + image);

			String page = (mCursor.getString(3));
			Log.i("page", "page" + page);

			// Raw vertical scroll saved by addBookMark from getScrollY.
			final int yloc = Integer.parseInt(mCursor.getString(4));
			Log.i("yloc", "yloc"+yloc);

			// The _image column holds the page file name with app suffix and extension, such as
			// intro_1.html.
			String view = mCursor.getString(2);
			Global.htmlpage=view;
			viewdbookmark=true;
			Global.viewBoomark=view;
			// Holds a Configuration orientation value: 1 means portrait, 2 means landscape.
			int l_oriantation=Integer.parseInt(mCursor.getString(6));
			Log.i("l_oriantation", "l_oriantation=============" + l_oriantation);
			Log.i("check", "Orientation==" + l_oriantation);

			// convert the saved offset between landscape and portrait
			if(l_oriantation==2){
				getWindowManager().getDefaultDisplay();
						Global.mulfact =( 1.4918537139892578);
						Log.i("landscape ", "Orientation==" + Global.mulfact);
						if(mOrient==Configuration.ORIENTATION_LANDSCAPE)
							Log.i("var", "hack");
						else
						{
							// A landscape bookmark opened in portrait is multiplied; for example,
							// 1000 becomes (int)(1000 x 1.4918537) = 1491.
							location=(int) ((double)yloc*Global.mulfact );
							Log.i("loc"," = = = " + location);
						}
			}

			// Value 1 is Configuration.ORIENTATION_PORTRAIT; the offset changes only when the
			// current orientation differs.
			if(l_oriantation==1){
				getWindowManager().getDefaultDisplay();
					Global.mulfact = ( 0.7050017714500427);
					Log.i("landscape ", "Orientation==" + Global.mulfact+"port");
					if(mOrient == Configuration.ORIENTATION_PORTRAIT)
						Log.i("var", "hack");
				else
				{
						// A portrait bookmark opened in landscape is divided; for example, 1000
						// becomes (int)(1000 / 0.70500177) = 1418.
						location=(int)(yloc/Global.mulfact);

				}
			}
			// The stored file name already carries the app suffix and extension, so it is appended
			// to the HTML asset folder directly.
			mImgView.loadUrl("file:///android_asset/HTML/"+image);

			// location is the converted offset, or 0 when the bookmark was saved in the current
			// orientation.
			llscroll.scrollTo(0, location);

			mView = view;
			// No break here, so the last row with a matching page name sets mCurrent; the title
			// loop below can override it.
			for(int i=0;i<mViews.size();i++) {

				if(((String)mViews.get(i)).toString().equals(view))

					{

					mCurrent = i;

					}

					}

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));

			Log.d("MySearchableActivity", "_image = " + mCursor.getString(3));

			Log.d("MySearchableActivity", "title = " + mCursor.getString(6));
			System.gc();
			// The header shows the chapter title stored with the bookmark, not a shortened one.
			mTV.setText(mCursor.getString(5));
			String chk=(String)mTitles.get(mCurrent);
			Log.i("s","" +chk);
			System.gc();
			mLL2.scrollTo(0,yloc);
			// The first chapter whose title matches the stored main title wins and overrides the
			// page-name match.
			for(int i=0;i<mTitles.size();i++) {

					if(((String)mTitles.get(i)).equals(mCursor.getString(5)))

						{
						mCurrent = i;
						break;

						}

						}

			Log.i("total","" +chk);

			// Closing and clearing here, before dismiss, means dismissListener finds null and does
			// not close the cursor a second time.
			mCursor.close();

			mCursor = null;

			mDlg.dismiss();

			mView = view;

			// This drops the last two characters, e.g. "abc_1" becomes "abc". The stored name must
			// be at least two characters long, or substring throws.
			// A stored name ending in .html loses that extension first.
			if (mView.endsWith(".html"))
				mView = mView.substring(0, mView.length() - 5);
			mView = mView.substring(0, mView.length() - 2);

			Log.i("real","" +mView);
			// Every new picture of the page scrolls the WebView to the raw saved offset, so the
			// jump happens once content has been drawn. The listener stays attached until
			// listItemClickListener installs one that scrolls to the top.
			mImgView.setPictureListener(new WebView.PictureListener(){

					@Deprecated

					@Override

					public void onNewPicture(WebView view, Picture picture) {

						mImgView.scrollTo(0,yloc);

					}

					});

		}

	};


	/**
	 * In landscape the chapter list lives in list2 on screen, with quiz rows marked by the
	 * quizicon drawable. In portrait only the menu button is wired, and it builds the same rows
	 * into a dialog on demand. Both paths create the shared dialogs, which onConfigurationChanged
	 * and menumain later dismiss, so this has to run before them.
	 */
	private void initUI()
	{
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
		{
			mListData = new ArrayList<Map<String, Object>>(mTitles.size());
			Map<String, Object> data;
			int id = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
			for (int i = 0; i < mTitles.size(); i++)
			{
				data = new HashMap<String, Object>();
				data.put("text", mTitles.get(i));
				if(mTypes.get(i).equalsIgnoreCase("quiz"))
					data.put("img", id);
				else
					data.put("img", 0);
				mListData.add(data);
			}
			SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.listrow, new String[]{"text", "img"}, new int[] {R.id.text1, R.id.img});
			mLV = (ListView)findViewById(R.id.list2);
			mLV.setAdapter(adapter);
			mLV.setTextFilterEnabled(true);
			mLV.setOnItemClickListener(listItemClickListener);
		} else
		{
			// Portrait layouts carry a menu button instead of the list.
			ImageButton imBtn = (ImageButton) findViewById(R.id.menubtn);
			imBtn.setOnClickListener(menuclicklistener);
		}
		// The shared dialogs are created once here and reused by bookmarks, settings and the
		// portrait menu.
		mDlg = new Dialog(mContext);
		mDlgmenulist = new Dialog(mContext);
		mDlgmenulist.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
	}

	 /**
	  * Reads every MenuItems row in table order into four parallel collections: title, page base
	  * name, type and page count. Row i of each describes chapter i. The file is opened by path on
	  * external storage in a folder named after the last segment of the package name. For example,
	  * package a.b.tab with currentApp 1 opens <external storage>/tab/databases/menu_1.db; a
	  * package name without dots uses the whole name.
	  */
	 private void getMenu()
	  {
		Cursor cr = null;
		SQLiteDatabase db = null;

		String DB_PATH   =  Environment.getExternalStorageDirectory()+"/"
					 +context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".") + 1)
					 +"/databases/menu_"
					 +AppGlobalClass.currentApp+".db";
		// openDatabase throws when the file cannot be opened, and this method does not catch it.
		db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
		// Only the four columns below are read; null arguments mean no filter, grouping or
		// ordering.
		cr = db.query("MenuItems", new String[] { "_title", "_view", "_type", "_pages" },
				 null, null, null, null, null);

		mViews = new ArrayList<String>(cr.getCount());

		mTitles = new ArrayList<String>(cr.getCount());

		mTypes = new ArrayList<String>(cr.getCount());

		mPages = new int[cr.getCount()];

		// With an empty table the loop runs zero times and all lists stay empty.
		cr.moveToFirst();
		Log.i("check", "inside fillMenu " + cr.getCount());
		for(int i = 0; i < cr.getCount(); i++) {
		  Log.i("check", ""+ cr.getString(0));
		  mTitles.add(cr.getString(0));
		  mViews.add(cr.getString(1));
		  mTypes.add(cr.getString(2));
		  mPages[i] = cr.getInt(3);
		  cr.moveToNext();
		}

		// All values have been copied out, so the cursor and database can close right away.
		cr.close();
		db.close();
	  }
	/**
	 * Seeds the tutorialinfo progress table only when it is empty. It writes one row per chapter
	 * with _id i+1, the chapter title and status N/A, so _id k maps to menu index k-1 as
	 * updatefillprofiledata expects. A table that already has rows is left unchanged, even when
	 * the menu has more chapters.
	 */
	private void fillprofiledata()
	 {
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
			SQLiteDatabase db = uprofile.getReadableDatabase();
			// One ContentValues is reused; each pass puts all three keys again, so every insert
			// carries the current chapter's values.
			ContentValues cv = new ContentValues();

			Cursor rcrQuote = db.rawQuery("select * from tutorialinfo", null);
			// The count check keeps the seeding to a single run.
			if (rcrQuote.getCount()==0){
				 for (int i = 0; i < mTitles.size(); i++) {
						cv.put("_id", i+1);
						cv.put("_chaptername",mTitles.get(i));
						cv.put("_status", "N/A");

						db.insert("tutorialinfo", null, cv);
				 }
			}
			rcrQuote.close();
			db.close();
	 }
	 /**
	  * Marks one chapter Complete in tutorialinfo; for example, index 3 updates the row with
	  * _id=4. When no row has that id the update changes nothing.
	  */
	 private void updatefillprofiledata(int index)
		{
			// The menu index is shifted by one to match the 1-based ids written by
			// fillprofiledata.
			String strFilter="_id=" + (index+1);
			userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
			SQLiteDatabase db = uprofile.getReadableDatabase();

			ContentValues args = new ContentValues();
			String str1="Complete";
			String  KEY_TITLE="_status";
			args.put(KEY_TITLE, str1);
			// A null where-args array is fine, since the id is already written into the filter
			// text.
			db.update("tutorialinfo", args, strFilter, null);
		}
/**
 * Shows the chapter at menu index arg2 when the activity opens. It first closes search, then loads
 * either the reference page or a fresh quiz. A chapter is open when Constant.selection is MAIN,
 * when arg2 is 0 or 1, or when the title is About Us, Help And Support or Disclaimer in any case;
 * any other index shows the preview dialog instead. It follows the same steps as
 * listItemClickListener without its purchase check and extra WebView setup.
 */
public void menumain(int  arg2){

		playmediaactual(SoundFile.OTHERCLICK);

		// Shared with flashlistener, which passes this index on as the tagid extra.
		Global.tagid=arg2;
		// mark this chapter as complete
		updatefillprofiledata(arg2);
		// Search is closed on every chapter change, and the find highlights are cleared with null.
		searchlayout.setVisibility(LinearLayout.GONE);
		ed.setText("");
		mImgView.findAll(null);
		try {

			// Switches the WebView find state off; m may still be null here and the catch absorbs
			// that.
			m.invoke(mImgView, false);

		} catch (Exception e) {

			e.printStackTrace();

		}
		try {
			Thread.sleep(200);

			} catch (InterruptedException e) {
			e.printStackTrace();
			}

		System.gc();

		// The title is needed for the free-title checks in the next condition.
		String ss = (String)mTitles.get(arg2);
		if(Constant.selection.equals("MAIN") || arg2 == 0 || arg2 == 1 || ss.equalsIgnoreCase("About Us") || ss.equalsIgnoreCase("Help And Support") || ss.equalsIgnoreCase("Disclaimer")) {

			mView = mViews.get(arg2);
			help=ss;
			Log.i("title","tit"+ss);
			Log.i("Menu.java", "listItemClickListener type = " + (String)mTypes.get(arg2));

			// Set before the type branch so both branches and later rotations index the same
			// chapter.
			mCurrent = arg2;

			int pages = mPages[mCurrent];

			if (mTypes.get(arg2).equals("ref"))
			{
				ss.equalsIgnoreCase("Help and Support");

				int id = mActivity.getResources().getIdentifier((String)mViews.get(arg2)+"_"+AppGlobalClass.currentApp,
						"drawable", mActivity.getPackageName());
				String cl=mViews.get(arg2);
			Log.i("the image name is ","here" +cl+"********"+id);
				mMode = REFMODE;

				 System.gc();
				 mCurrent = arg2;
				 Log.i("Menu.java", "calling setImage mCurrent = " + mCurrent+ " pages = "+mPages[mCurrent]);
				 // Even parity makes the next search press open the bar.
				 searchCounter = 0;
				Log.i("click here","&&&&"+arg2);
				// The same WebView is reused; only its page changes.
				mImgView.loadUrl("file:///android_asset/HTML/"+cl+"_"+AppGlobalClass.currentApp+".html");
					finalImageName=cl;
					imBtnr.setVisibility(View.VISIBLE);
					headersize= mTitles.get(arg2).length();
					heading=mTitles.get(arg2);
					subheader(headersize,heading);
					System.gc();
					mCurrPage= 1;
					mSrchBtn.setVisibility(View.VISIBLE);

			} else if (mTypes.get(arg2).equals("quiz"))

			{

				// Full reset of the quiz state so the new quiz starts at its first question with
				// no answers.
				currentQuestion = 0;
				score = 0;
				a=0;
				score = 0;
				results = null;
				selectedAnswer = null;
				System.gc();

				Log.i("catch","quizmode");
				// Quiz mode makes rotation rebuild the quiz screen instead of the page.
				mMode = QUIZMODE;
				headersize= mTitles.get(arg2).length();
				heading=mTitles.get(arg2);
				subheader(headersize,heading);
				quizId = mViews.get(arg2);
				quizName = mTitles.get(arg2);
				try {

					// Reads the asset named after the chapter's view name, such as quiz1.xml. If
					// it throws, the exception is printed and quiz keeps its previous value, which
					// is null on the first quiz.
					quiz = formQuestions(quizId+".xml");
					Log.i("ca","ex" + quiz );
				} catch (Exception e) {

					e.printStackTrace();

				}

				quiz.setName(quizName);
				quiz.setId(quizId);

				try {

					System.gc();

					if(mainLinearLayout!=null)

					{
						mainLinearLayout=null;

					}

					// First screen shows the question image without the result row.
					createQuizUI(false, 0);

				} catch (Exception e) {

					e.printStackTrace();

				}
				// Bookmark, search and home buttons are hidden in quiz mode because they act on
				// the page WebView.
				showNavButtons(false);

				mBMBtn.setVisibility(View.INVISIBLE);
				mSrchBtn.setVisibility(View.INVISIBLE);
				imBtnr.setVisibility(View.INVISIBLE);

			}
		}
		else{

			showDialog(DIALOG_PREVIEW);

		}
		// Portrait shows chapters through dialogs, so the shared dialog is closed after the pick.
		if (mOrient != Configuration.ORIENTATION_LANDSCAPE)
		{
			mDlg.dismiss();
		}
	}


	 @Override
	   public void onDestroy() {

	     Log.i("Menu", "onDestroy Called");

	     System.gc();
	     super.onDestroy();
	   }

	/**
	 * Handles rotation in place. It hides the keyboard and the find state, and detaches the quiz
	 * view and the WebView from the old layout. Then it inflates the new orientation's layout,
	 * moves the same WebView into it through createwebview1 and rewires every drawer, search and
	 * navigation listener. Finally it rebuilds the header and either the quiz question or the page
	 * state. mImgView is detached before setContentView so it can be added to the new placeholder.
	 */
	@Override
		public void onConfigurationChanged(Configuration config) {
			try {
				InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				mLL2 = (ScrollView)llscroll.findViewById(R.id.scrollview);

			m.invoke(mImgView, false);

		} catch (Exception e) {

			e.printStackTrace();

		}
			Log.i("Menu", "onConfigurationChanged Called");
			// The quiz view lives in the old layout and is detached before that layout is
			// replaced.
			if (mMode == QUIZMODE)

			{

				mLL.removeView(mainLinearLayout);

			}
			// The new orientation is taken from the incoming configuration, not from resources.
			mOrient = config.orientation;
			// The WebView is detached from the old placeholder so createwebview1 can add it to the
			// new one.
			if(mImgView!=null){
				Log.i("***********","*************");
				webViewPlaceholder.removeView(mImgView);
			}
			super.onConfigurationChanged(config);

			try {

					 // Applies to the old search box; initUIElems wires the new layout's box
					 // below.
					 ed.setInputType(InputType.TYPE_NULL);

					 m.invoke(mImgView, false);

			} catch (Exception e) {

				e.printStackTrace();

			}

			// When the input method is active, the window is set to keep the keyboard hidden.
			InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// Hacks to Avoid soft Keypad
			}
			// Each branch inflates its layout and then repeats the wiring done in onCreate,
			// because the old views are gone.
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE){

				setContentView(R.layout.menu_land);

				 Log.i("value of iamge is","name"+finalImageName);

				// Reuses the existing WebView and its loaded page.
				createwebview1(finalImageName);
				// Any open portrait menu dialog is closed, since landscape shows the list on
				// screen.
				mDlgmenulist.dismiss();
				// Rows are rebuilt only when none exist yet; otherwise the earlier rows back the
				// new adapter.
				if (mListData == null)
				{
					mListData = new ArrayList<Map<String, Object>>(mTitles.size());
					Map<String, Object> data;
					int id = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
					for (int i = 0; i < mTitles.size(); i++)
					{
						data = new HashMap<String, Object>();
						data.put("text", mTitles.get(i));
						if(mTypes.get(i).equalsIgnoreCase("quiz"))
							data.put("img", id);
						else
							data.put("img", 0);
						mListData.add(data);
					}

				}

				// A new adapter is needed because the ListView in the new layout is a fresh
				// instance.
				SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.listrow, new String[]{"text", "img"}, new int[] {R.id.text1, R.id.img});

				mLV = (ListView)findViewById(R.id.list2);
				mLV.setAdapter(adapter);

				mLV.setTextFilterEnabled(true);

				mLV.setOnItemClickListener(listItemClickListener);
				swap=(ImageButton)findViewById(R.id.setting);
				 swap.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							playmediaactual(SoundFile.APPBUTTONCLICK);
							slide_me.toggleLeftDrawer();
						}
					});
					final LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
					llmain.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent arg1) {

						int x=(int) arg1.getAction();
						return true;
						}
					});

					flashmain=(ImageButton)findViewById(R.id.flashmain);
					flashmain.setOnClickListener(flashlistener);
					middlemain=(LinearLayout)findViewById(R.id.middlemain);
					sound=(ImageButton)findViewById(R.id.mainsound);
					sound.setOnClickListener(soundlistener);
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

			 // These buttons receive their listeners in initUIElems below.
			 CloseSearch= (ImageButton) findViewById(R.id.close);
			 findSearchContent= (ImageButton) findViewById(R.id.foundnext);
			 findprevContent= (ImageButton) findViewById(R.id.foundprev);

			ed = (EditText) findViewById(R.id.searchbox);
			ed.setEnabled(true);
			ed.addTextChangedListener(new TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
					int before, int count) {
					Log.i("value of","Count======"+count1);
				}

			});

					ed.setOnKeyListener(new View.OnKeyListener() {

						 @Override
						 public boolean onKey(View v, int keyCode, KeyEvent event) {

							 if(keyCode == KeyEvent.KEYCODE_ENTER)

							 {

								 clickOnNext(v);

								 return true;

							 }

							 return false;

					 }

					 });

				} else{
					// Portrait uses the menu button instead of the list.
					setContentView(R.layout.menu_potrait);

					 Log.i("value of iamge is","name"+finalImageName);

					// mLL2 still refers to the scroll view of the layout just replaced.
					mLL2.scrollTo(0, 0);
					createwebview1(finalImageName);

					 ImageButton imBtn = (ImageButton) findViewById(R.id.menubtn);
						imBtn.setOnClickListener(menuclicklistener);
						 swap=(ImageButton)findViewById(R.id.setting);
						 swap.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									playmediaactual(SoundFile.APPBUTTONCLICK);
									slide_me.toggleLeftDrawer();
								}
							});
							final LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
							llmain.setOnTouchListener(new View.OnTouchListener() {
								@Override
								public boolean onTouch(View v, MotionEvent arg1) {

								int x=(int) arg1.getAction();
								return true;
								}
							});

							flashmain=(ImageButton)findViewById(R.id.flashmain);
							flashmain.setOnClickListener(flashlistener);
							middlemain=(LinearLayout)findViewById(R.id.middlemain);
							sound=(ImageButton)findViewById(R.id.mainsound);
							sound.setOnClickListener(soundlistener);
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

					CloseSearch= (ImageButton) findViewById(R.id.close);
					 findSearchContent= (ImageButton) findViewById(R.id.foundnext);
					 findprevContent= (ImageButton) findViewById(R.id.foundprev);

					 ed = (EditText) findViewById(R.id.searchbox);
						ed.setEnabled(true);
						ed.addTextChangedListener(new TextWatcher() {

							@Override
							public void afterTextChanged(Editable s) {
							}

							@Override
							public void beforeTextChanged(CharSequence s, int start,
								int count, int after) {
							}

							@Override
							public void onTextChanged(CharSequence s, int start,
								int before, int count) {
								Log.i("value of","Count======"+count1);
							}

						});

							ed.setOnKeyListener(new View.OnKeyListener() {

								 @Override
								 public boolean onKey(View v, int keyCode, KeyEvent event) {

									 if(keyCode == KeyEvent.KEYCODE_ENTER)

									 {

										 clickOnNext(v);

										 return true;

									 }

									 return false;

							 }

							 });

				}

				// Rewires header, search and navigation buttons in the new layout and attaches
				// watcher to the new search box.
				initUIElems();
			Log.i("arjun hack", "checking mCurrent = " + mCurrent+"_and"+(String)mTitles.get(mCurrent));
			// mCurrent is at least 0 by now, since onCreate's setImage set it.
			headersize=mTitles.get(mCurrent).length();
			heading=mTitles.get(mCurrent);
			subheader(headersize,heading);

			// Only quiz mode needs rebuilding; in reference mode the moved WebView already shows
			// the page.
			if (mMode == REFMODE)
			{
				int pages = mPages[mCurrent];
				help.equalsIgnoreCase("Help and Support");
			}
			else
			{
				// Quiz mode keeps the page buttons hidden in the new layout as well.
				showNavButtons(false);
				mBMBtn.setVisibility(View.INVISIBLE);
				mSrchBtn.setVisibility(View.INVISIBLE);
				imBtnr.setVisibility(View.INVISIBLE);
				mLL2 = (ScrollView)mLL.findViewById(R.id.scrollview);

				// The quiz screen is rebuilt as the question view of currentQuestion with the
				// answers kept, so an answer view or results panel shown before rotation comes
				// back as that question view.
				mainLinearLayout = null;
				System.gc();
				try {
					createQuizUI(false, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// The new layout's placeholder needs the short-side width again.
			setLayoutParamofWebViewParent();
			// Resets the navigation toggle so the next press opens the panel in the new layout.
			nav=true;
			Log.e("nav", "nav "+ nav + " "+ searchCounter+" "+word);
			// Odd parity means the bar was open before rotation, so it is reopened with the last
			// search word and the keyboard.
			if(searchCounter%2!=0){
				  searchlayout.setVisibility(LinearLayout.VISIBLE);
				  ed.setText(word);
				ed.requestFocus();
				InputMethodManager imm1 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm1.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT);
			  }else{
					// Even parity keeps the bar closed and clears any find highlights.
					searchlayout.setVisibility(LinearLayout.GONE);
					ed.setText("");

						mImgView.findAll(null);

			  }

			// Focus goes to the page so key input does not stay in the search box.
			mImgView.requestFocus();
		}

	/**
	 * Adds the WebView's history to the bundle the framework later hands to
	 * onRestoreInstanceState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mImgView.saveState(outState);
	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mImgView.restoreState(savedInstanceState);
	}

	/**
	 * Hands the current chapter index and header text across a configuration change as a State
	 * object.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {

		final State data = new State();
		data.index  = mCurrent;
		data.title = mTV.getText();

		return data;

	}


	/**
	 * Asks for a bookmark title and, on OK, stores the current page name (Global.htmlpage), the
	 * WebView's vertical scroll, the chapter title and the current orientation. The table is
	 * Bookmarks when currentApp is 1 and Bookmarks1 otherwise. A title already in use (compared
	 * ignoring case) or one with no characters other than spaces is refused with a toast. The
	 * orientation goes into the _totalpages column, which gotoClickListener reads back as column
	 * 6.
	 */
	private void addBookMark() {
		LayoutInflater factory = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
		final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
		mEditText = (EditText)textEntryView.findViewById(R.id.title_edit);
		// The dialog is built anew on every call and kept in dlg for the Enter-key handler.
		dlg = new AlertDialog.Builder(mContext)
		.setIcon(R.drawable.alert_dialog_icon)
		.setTitle("Add a title")
		.setView(textEntryView)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

				// Trimming means a title typed as only spaces arrives here as an empty string.
				String title = mEditText.getText().toString().trim();
				Log.e("Formulae.java", "add bookmark title = " + title);
				Resources appR = getBaseContext().getResources();
				// Get screen orientation
				Configuration cfg = appR.getConfiguration();
				Display d;
				mOrient = cfg.orientation;
				Log.i("heloocnckm","KASKSKSMSMS==" + mOrient);
				// Display size and Global.mulfact are captured on every save; the saved row itself
				// does not use them.
				d = getWindowManager().getDefaultDisplay();
				if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
				{
				Log.i("landscape ", "Orientation" + location);
				width_land = d.getWidth();
				Log.i("heloocnckm","KASKSKSMSMS==" + width_land);

				width_land=(width_land-300);

				Log.i("heloo","width==" + width_land);

				height_land = d.getHeight();
				Log.i("heloocnckm","KASKSKSMSMS==" + height_land);

				Global.mulfact = (width_land/height_land);
				Log.i("heloocnckm","KASKSKSMSMS==" + Global.mulfact);

				}
				else if(mOrient == Configuration.ORIENTATION_PORTRAIT)
				{
					Log.i("Ptrait ", "Orientation "+location);
					width_land = d.getWidth();
					Log.i("heloocnckm","KASKSKSMSMS==" + width_land);

					height_land = d.getHeight();
					Log.i("heloocnckm","KASKSKSMSMS==" + height_land);

					Global.mulfact = (height_land/width_land);
					Log.i("heloocnckm","KASKSKSMSMS==" + Global.mulfact);

				}
				// set when a bookmark with this title already exists
				boolean isthatopenalready=false;
				// Existing titles are read from the same table the insert below writes to.
				BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
				mDb = BMDBHelper1.getReadableDatabase();
				Cursor CR;
				// currentApp 1 uses Bookmarks; every other value uses Bookmarks1.
				if(AppGlobalClass.currentApp == 1)
				{
					CR = mDb.query("Bookmarks", new String[] { "_id", "_title" }, null, null, null, null, null);
				}
				else
				{
					CR = mDb.query("Bookmarks1", new String[] { "_id", "_title" }, null, null, null, null, null);
				}

				// Scans all stored titles and stops at the first case-insensitive match.
				CR.moveToFirst();
				for (int k=0;k<CR.getCount();k++)
				{
				Log.i("jhbdajkkkkkkkk","98888888888888888" + CR);

				if (CR.getString(1).equalsIgnoreCase(title))
				{
					isthatopenalready=true;
						break;
				}
				CR.moveToNext();
				}
				// The helper is closed before any write; the insert path opens a fresh one.
				CR.close();
				BMDBHelper1.close();

				// Counts the title's space characters; the title is all spaces when the count
				// equals its length.
				int flag=0;
				String sample = title;
				char arrsample[] = sample.toCharArray();
				 for(int j = 0 ; j < sample.length() ; j++ )
				 {
				  char c = arrsample[j] ;
				   int q = (int)c;
				   if(q == 32) // 32 is the ASCII value of space
				   {
					  flag=flag+1;

				   }
				   else
					   Log.i("not SPACE" , "found");

				 }
				 // Checks run in order: duplicate title, then all spaces, then length. Because the
				 // title is trimmed, a blank entry reaches the second check with flag 0 and length
				 // 0, and 0 equals 0, so it gets the please-give-a-title toast. The final length
				 // test therefore sees only non-empty titles.
				 if(isthatopenalready==true)
				 {
					 Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
				 }

				else if (flag==title.length())
				{
				 Log.i("not SPACE" , "found" + flag);
				 Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
			}else
				if (title.length() > 0)
				{
				Log.e("Formulae.java", "hellloooo add bookmark title = " + title);
				// A separate writable helper serves the insert.
				BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
				ContentValues values = new ContentValues();

				SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
				Log.i("d",""+ (String)mTitles.get(mCurrent));
				Log.i("total",""+ mPages[mCurrent]);
				values.put("_title", title);
				// Page file name with app suffix and extension, as set when the page was loaded.
				values.put("_image", Global.htmlpage);
				// Raw WebView scroll offset, later restored through the picture listener in
				// gotoClickListener.
				values.put("_yloc", mImgView.getScrollY());
				values.put("_maintitle", (String)mTitles.get(mCurrent));
				// The orientation is stored in _totalpages; gotoClickListener compares it with the
				// orientation at opening.
				values.put("_totalpages", mOrient);
				if(AppGlobalClass.currentApp == 1)
					db.insert("Bookmarks", null, values);
				else
					db.insert("Bookmarks1", null, values);

				Log.i("c","r" + title);
				Log.i("c","r" + mImgView.getScrollY());
				db.close();
				BMDBHelper2.close();
				}else
				{
					Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
				}

			}

		})

		.create();
		// Shown before the touch-outside rule is set; taps outside do not dismiss it.
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);

		// Enter in the title field closes the dialog without saving and shows the no-title toast,
		// whatever was typed.
		mEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					textEntryView.findViewById(R.id.title_edit).clearFocus();

					 try {

							   InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

							   inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

							 } catch (Exception e) {

							  e.printStackTrace();

							 }

					dlg.dismiss();
					Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Lists the current app's bookmarks in mDlg; tapping a row deletes it through
	 * delListItemClickListener. mCursor stays as the adapter's data after the helper is closed and
	 * is closed by that handler.
	 */
	private void delbookmark() {
		System.gc();
		LayoutInflater li = (LayoutInflater)	mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.bookmarks_dlg, null, false);
		mDlg.setContentView(v1);
		mListView = (ListView)v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(delListItemClickListener);
		exitbtn = (Button) v1.findViewById(R.id.exitbtn);
		exitbtn.setOnClickListener(exitbutton);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);

		mDb = BMDBHelper1.getReadableDatabase();

		// Any cursor left by an earlier dialog is closed before it is replaced.
		if (mCursor != null)
		{
			mCursor.close();
		}
		if(AppGlobalClass.currentApp == 1)
		{
			mCursor = mDb.query("Bookmarks", new String[] { "_id", "_title", "_image", "_pages", "_yloc", "_maintitle", "_totalpages" }, null, null, null, null, null);
		}
		else
		{
			mCursor = mDb.query("Bookmarks1", new String[] { "_id", "_title", "_image", "_pages", "_yloc", "_maintitle", "_totalpages" }, null, null, null, null, null);
		}
		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());

		// With no rows the list gets no adapter and only the title says so.
		if (mCursor.getCount() > 0 )
		{
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row, mCursor, col, to);

			mListView.setAdapter(mAdapter);
			mDlg.setTitle("Delete Bookmark");
		} else
		{
			mDlg.setTitle("No Bookmark Found!");
		}
		// The database and helper close while the adapter keeps mCursor.
		mDb.close();
		BMDBHelper1.close();
		mDlg.show();
		mDlg.setCanceledOnTouchOutside(true);
	}
	/**
	 * Set when a bookmark is opened through gotoClickListener.
	 */
	boolean viewdbookmark;

	/**
	 * Same listing as delbookmark, but taps open the bookmark through gotoClickListener.
	 * Dismissing the dialog closes the cursor through dismissListener.
	 */
	private void showbookmarks() {
		System.gc();
		LayoutInflater li = (LayoutInflater)	mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.bookmarks_dlg, null, false);
		mDlg.setContentView(v1);
		mListView = (ListView)v1.findViewById(R.id.dlglist);
		exitbtn = (Button) v1.findViewById(R.id.exitbtn);
		exitbtn.setOnClickListener(exitbutton);
		mListView.setOnItemClickListener(gotoClickListener);
		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);

		mDb = BMDBHelper1.getReadableDatabase();

		if (mCursor != null)
		{

			mCursor.close();

		}

		if(AppGlobalClass.currentApp == 1)
		{

			mCursor = mDb.query("Bookmarks", new String[] { "_id", "_title", "_image", "_pages", "_yloc", "_maintitle", "_totalpages" }, null, null, null, null, null);

		}

		else

		{

			mCursor = mDb.query("Bookmarks1", new String[] { "_id", "_title", "_image", "_pages", "_yloc", "_maintitle", "_totalpages" }, null, null, null, null, null);

		}

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());

		if (mCursor.getCount() > 0)

		{

			 mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row, mCursor, col, to);

			mListView.setAdapter(mAdapter);

			mDlg.setTitle("Saved Bookmarks");
		} else
		{
			mDlg.setTitle("No Bookmark Found!");
		}

		mDb.close();

		BMDBHelper1.close();

		mDlg.show();
		// The listener stays on mDlg, so later uses of the same dialog (the delete list and
		// settings) also close and clear mCursor when dismissed. Item handlers set mCursor to null
		// before dismissing, so the null check avoids a second close.
		mDlg.setOnDismissListener(dismissListener);

	}


	/**
	 * Deletes the tapped bookmark by its _id (column 0) from the current app's table, then closes
	 * the cursor and the dialog. The list is not refreshed; the next open queries again.
	 */
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View v,
				int arg2, long arg3) {
			// move is relative to the first row, so this reaches row arg2.
			mCursor.moveToFirst();

			mCursor.move(arg2);

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));

			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));

			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));

			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);

			mDb = BMDBHelper1.getWritableDatabase();

			// The table choice matches the one used when the list was queried.
			if(AppGlobalClass.currentApp == 1)
			{
				mDb.delete("Bookmarks", "_id=?", new String[] { mCursor.getString(0) });
			}
			else
			{
				mDb.delete("Bookmarks1", "_id=?", new String[] { mCursor.getString(0) });
			}

			mDb.close();

			BMDBHelper1.close();

			// Cleared so dismissListener and the next dialog find no stale cursor.
			mCursor.close();

			mCursor = null;
			mDlg.dismiss();
		}

	};


	/**
	 * Closes the shared bookmark dialog; any exception from dismiss is ignored.
	 */
	private void exitbookmark() {
		System.gc();
		try {
			mDlg.dismiss();
		} catch (Exception e) {
		}

	}

	/**
	 * Builds dialogs for showDialog. The settings and share cases build and show their dialog here
	 * and return null, so showDialog caches nothing and builds them again on every request. The
	 * bookmark menu and preview dialogs are returned, so the activity keeps them and builds each
	 * only once.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {

		// settings dialog
		case SETTING:

			LayoutInflater	li	=	(LayoutInflater)	mContext.getSystemService(LAYOUT_INFLATER_SERVICE);

			View	v1	=	li.inflate(R.layout.setting, null, false);
			// Reuses mDlg for the settings panel, replacing any bookmark list it held.
			mDlg.setContentView(v1);

			Log.i("------",">");

			LinearLayout	fb	=	(LinearLayout)v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("------",">learnco");
					// The Facebook link comes from a string resource and opens through a view
					// intent.
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
			});
			LinearLayout	email1		=	(LinearLayout)v1.findViewById(R.id.email);
			email1.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					// The feedback subject names the app from the app_name1 string resource.
					String application = (String)getText(R.string.app_name1);
					String subject = "Feedback for "+application+" application";
					String emailAddress = "team@learnco.example";
					 PackageInfo pinfo = null;
					 try {
						 pinfo=getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					 int versionCode = pinfo.versionCode;
					 String versionName = pinfo.versionName;

					String content1 =  "Application Name: "+application+"\n";
					String content2 =  "Version Code: "+versionCode+"\n";
					String content3 =  "Version Name: "+versionName+"\n";
					String content4 =  "Code Base Version: "+(String)getText(R.string.code_base_version)+"\n";
					String content5 =  "Phone Model "+android.os.Build.MODEL+"\n";
					String content6 =  "Phone Manufacturer: "+android.os.Build.MANUFACTURER.toUpperCase()+"\n";
					String content7 =  "Software Version: "+android.os.Build.VERSION.RELEASE+"\n";
					// The body lists the app name, version code and name, a code-base version
					// string and the device model, manufacturer in upper case and Android release,
					// one per line.
					String content="Hi,\n\nMy Device Specification\n"+content1+content2+content3 +content4 +content5 +content6 +content7;

					// Sent through a chooser so the user picks the mail app.
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
					startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

				}
			});
			LinearLayout	rating	=	(LinearLayout)v1.findViewById(R.id.rate);
			rating.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {

					playmediaactual(SoundFile.APPBUTTONCLICK);
					String res = mActivity.getPackageName();
					Log.i("kiran", "res" + res);
					String url = "http://www.amazon.com/gp/mas/dl/android?p=" + res;

					Intent i1 = new Intent(Intent.ACTION_VIEW);

					i1.setData(Uri.parse(url));

					startActivity(i1);

				}

			});

			LinearLayout	htuse		=	(LinearLayout)v1.findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {

					playmediaactual(SoundFile.APPBUTTONCLICK);

					Log.i("QUIZ_TIMER_STOP","rao");

					Log.i("QUIZ_TIMER_STOP","rao");

					Log.i("QUIZ_TIMER_STOP","rao");

					// The how-to-use page is read from the app's assets.
					String myurl = "file:///android_asset/w00to00use_1.html";

					dialogweb.scrollTo(0, 0);

					dialogweb.loadUrl(myurl);

					// dispdlg is shown from onPageFinished, so it appears only after the page has
					// loaded.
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

LinearLayout	relatedappsbtn	=	(LinearLayout)v1.findViewById(R.id.relatedApps);

			relatedappsbtn.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {

					playmediaactual(SoundFile.APPBUTTONCLICK);

					// The related-apps screen is started by its action string.
					Intent i2 = new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS");

					startActivityForResult(i2, 1);
				}
				});

			// The settings dialog is shown here; the null returned below means showDialog keeps
			// nothing.
			mDlg.show();

			return null;

		// Built once and cached by the activity; its item handlers call addBookMark,
		// showbookmarks, delbookmark and exitbookmark, each reading the current state at click
		// time.
		case DIALOG_BOOKMARKS_MENU:
		{

			return new AlertDialog.Builder(mContext)
			.setTitle("Bookmark menu")
			.setItems(new String[] { "Add New", "View", "Delete", "Exit"}, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.e("Menu.java", "which = " + which);
					// Item index follows the array order: Add New, View, Delete, Exit.
					if (which==0)
					{
						addBookMark();
					} else if (which==1)
					{
						showbookmarks();
					} else if (which==2)
					{
						delbookmark();
					} else
					{
						exitbookmark();
					}
				}
			}

					).create();
		}
		// Cached like the bookmark menu. OK opens the store listing through a view intent, and
		// Cancel only lets the dialog close.
		case DIALOG_PREVIEW:

		{

			return new AlertDialog.Builder(mContext)

			.setMessage("This is a Preview Version of Application. For full access to the content, please purchase this application.")
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {

							String url = "https://market.android.com/details?id=com.vellanex.tab.market00link";

							Intent i1 = new Intent(Intent.ACTION_VIEW);

							i1.setData(Uri.parse(url));

							startActivity(i1);
						}
					})
			.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
						}
					})

					.create();
		}
		// Inflates the share bar again on each request and wires its five buttons to the share-bar
		// listeners, all of which dismiss dialogshare first.
		case DIALOG_SHARE_MENU2:

			LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare = factoryshare.inflate(R.layout.sharebar, null);
			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);
			ImageButton share1 =	(ImageButton)textEntryViewshare.findViewById(R.id.likeit);
			share1.setOnClickListener(likeitclicklistener);
			ImageButton share2 =	(ImageButton)textEntryViewshare.findViewById(R.id.youtube);
			share2.setOnClickListener(youtubelistner);
			ImageButton share3 =	(ImageButton)textEntryViewshare.findViewById(R.id.email);
			share3.setOnClickListener(emaillistener);
			ImageButton share4 =	(ImageButton)textEntryViewshare.findViewById(R.id.rating);
			// The rating button uses ratinglistner, the share-bar variant that closes the bar.
			share4.setOnClickListener(ratinglistner);

			ImageButton share5 =	(ImageButton)textEntryViewshare.findViewById(R.id.emailtofriend);
			share5.setOnClickListener(emailtofriendlistner);

			// Stored in a field so the share-bar listeners can dismiss it.
			dialogshare = buildershare.create();
			// The title bar is dropped before the dialog is first shown.
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);

			// Sets the dialog window to 50 by 50 px before it is shown.
			dialogshare.getWindow().setLayout(50, 50);

			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();

			WMLP1.x = 60; // x position

			WMLP1.y = 40; // y position

			// With bottom and horizontal-centre gravity, y lifts the window 40 px from the bottom
			// edge and x shifts it 60 px from the centre line.
			WMLP1.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;

			dialogshare.getWindow().setAttributes(WMLP1);
			dialogshare.show();
			// Falls through to the shared null return, leaving showDialog nothing to cache.
			break;

		default:
			break;
		}
		return null;
	}
	/**
	 * Share-bar dialog built in onCreateDialog; the share listeners dismiss it when it is showing.
	 */
	private AlertDialog dialogshare;


		/**
		 * Replaces the quiz scroll view's content with a newly built screen for currentQuestion. A
		 * white vertical container holds the layout from addQuestionLayout: b adds the result row,
		 * fileName 0 shows the question image and 1 the answer image. It also increments the
		 * static searchCounter, changing the parity that searchclicklistener and rotation use for
		 * the search bar.
		 */
		private void createQuizUI(boolean b,int fileName) throws Exception {

			System.gc();
			// Each quiz screen built flips the search-bar parity.
			searchCounter++;
			// Views are built on the application context held in context.
			mainLinearLayout = new LinearLayout(context);

			mainLinearLayout.setOrientation(LinearLayout.VERTICAL);

			mainLinearLayout.setBackgroundColor(Color.WHITE);

			mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,1));

			mainLinearLayout.setWeightSum(1);

		// The header shows the quiz name, shortened by subheader on small portrait screens.
		headersize=quiz.getName().length();
		heading=quiz.getName();
		subheader(headersize,heading);
		listLinearLayout = new LinearLayout(context);
		listLinearLayout.setOrientation(LinearLayout.VERTICAL);

		listLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

			// The whole question body comes from addQuestionLayout.
			listLinearLayout.addView(addQuestionLayout(b,fileName));

			mainLinearLayout.addView(listLinearLayout);

			// removeAllViews keeps exactly one quiz screen in mLL2.
			mLL2.removeAllViews();
			mLL2.addView(mainLinearLayout);

		}


		/**
		 * Builds a caption row whose text size shrinks with length. Below 15 characters it is 22,
		 * 15 to 29 gives 18, 30 to 44 gives 14, and 45 or more gives 10; a 20-character caption is
		 * drawn at 18. The text is placed 64 px tall.
		 */
		private LinearLayout addHeader(String caption) throws Exception

		{

			LinearLayout tempLin = new LinearLayout(context);

			tempLin.setOrientation(LinearLayout.HORIZONTAL);

			tempLin.setPadding(10, 0, 0, 0);

			TextView appName = new TextView(context);

			appName.setGravity(Gravity.CENTER_HORIZONTAL);

			appName.setTextColor(Color.WHITE);

			appName.setText(caption);
			if (caption.length() < 15)
			{
			appName.setTextSize(22);
			} else if (caption.length() >= 15 && caption.length() < 30)
			{
			appName.setTextSize(18);
			} else if (caption.length() >= 30 && caption.length() < 45)
			{
			appName.setTextSize(14);
			} else
			{
			appName.setTextSize(10);
			}
			appName.setTypeface(Typeface.create("Arial", Typeface.BOLD));

			tempLin.addView(appName, LinearLayout.LayoutParams.WRAP_CONTENT, 64);

			return tempLin;

		}


		/**
		 * Builds one quiz screen. It holds a header "Question: n of N" with the running score,
		 * then a scroll view with the question image when fileName is 0 or the answer image
		 * otherwise. When b is true, the result and navigation row follows. If building throws,
		 * the exception is printed and the header alone is returned.
		 */
		public View addQuestionLayout(boolean b,int fileName)

		{

			LinearLayout layout = null;

			try

			{

				System.gc();

						layout = new LinearLayout(context);

						layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));

						layout.setOrientation(LinearLayout.VERTICAL);

						layout.setWeightSum(1);

						// A question index of exactly 10 goes back to the first question and
						// clears the attempted count.
						if(currentQuestion==10)
						{currentQuestion=0;a=0;}

						layout.removeAllViews();

						// Numbers are shown 1-based; currentQuestion 2 in a 10-question quiz reads
						// "Question: 3 of 10".
						layout.addView(questionDetailsHeader("Question: " + (currentQuestion+1)+ " of " + quiz.getQuestions().length));

						LinearLayout upLin = new LinearLayout(context);

						upLin.setOrientation(LinearLayout.VERTICAL);

						upLin.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));

						ScrollView mainScrollView = new ScrollView(context);
						mainScrollView.setScrollbarFadingEnabled(true);
						mainScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
						mainScrollView.setScrollbarFadingEnabled(true);
						LinearLayout listLayout;
						// fileName is a flag here, not a file name: 0 selects the question image,
						// any other value the answer image.
						if (fileName == 0)
						{
							listLayout = addImage(quiz.getQuestions()[currentQuestion].getQuestionImage());
						}
						else
						{
							listLayout = addImage(quiz.getQuestions()[currentQuestion].getAnswerImage());
						}

						listLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));

						mainScrollView.addView(listLayout);
						upLin.addView(mainScrollView);
						layout.addView(upLin);

						// The result row appears only after an answer, through
						// updateUIAfterAnsweringQuestion or the toggle button.
						if (b) {

							layout.addView(addNextButtons(fileName));

						}

			} catch (Exception e) {

				e.printStackTrace();

				// The fallback keeps the screen showing which question failed to build.
				layout = 	questionDetailsHeader("Question:" + (currentQuestion+1)+ " of " + quiz.getQuestions().length);

			}

			return layout;

		}

		/**
		 * Loads an image asset into a vertical layout. A null, empty or unreadable name returns
		 * the layout without an image, with any exception printed.
		 */
		private LinearLayout addImage(String fileName)

		{
			LinearLayout  listLayout = new LinearLayout(context);
			listLayout.setOrientation(LinearLayout.VERTICAL);
			try
			{
				// Checks the name before opening the asset.
				if(fileName != null & !fileName.equalsIgnoreCase(""))
				{
					AssetManager mngr = getAssets();
					InputStream is2 = mngr.open(fileName);
					ImageView imageView;

					imageView = new ImageView(context);

					// Decoded at full size with default options.
					Bitmap bMap = BitmapFactory.decodeStream(is2);
					imageView.setImageBitmap(bMap);

					imageView.setAdjustViewBounds(true);
					listLayout.addView(imageView);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return listLayout;
		}


		/**
		 * Shows the results panel. With b true it reloads a stored attempt through readFromDb.
		 * With b false it stamps today's date as MM/dd/yyyy, grades the current score and stores
		 * the attempt under the quiz name and id joined by ###. A quiz with no questions divides 0
		 * by 0, giving NaN; every comparison below is then false and the grade stays A.
		 */
		private void showFinalUI(boolean b) throws Exception

		{

			// Light grey background behind the result card.
			mLL.setBackgroundColor(Color.rgb(240, 240, 240));

			if (b)

			{

				readFromDb();

			} else

			{

				SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

				Date date1 = new Date(System.currentTimeMillis());

				// Date of this attempt, shown on the results card.
				date=dateFormat.format(date1);

				try

				{

					// Percentage correct; for example, 7 of 10 gives 70.0.
					double percent=(double)(((double)score/(double)quiz.getQuestions().length) * 100);

					// Bands run from the top down: 90 and above A, 80 to 89 B, 70 to 79 C, 60 to
					// 69 D, below 60 F. Exactly 70 stays C because the D test is strictly below
					// 70.
					grade="A";

					if(percent<90)
					{
						grade = "B";
					}

					if(percent<80)

					{

						grade = "C";

					}

					if(percent<70)

					{

						grade = "D";

					}

					if(percent<60)

					{

						grade = "F";

					}

					// Database errors are caught below, so the results still show when saving
					// fails.
					DatabaseHelper dbHelp = new DatabaseHelper(context);

					// The key joins name and id, for example "Basics###quiz1"; readFromDb looks
					// attempts up with the same key.
					dbHelp.insert(quiz.getName()+"###"+quiz.getId(),results,selectedAnswer,grade);

					dbHelp.closeDb();

				} catch (Exception e)

				{

					e.printStackTrace();

				}

			}

			// The results replace whatever the quiz scroll view held.
			mLL2.removeAllViews();
			mLL2.addView(getResults());

		}


		/**
		 * Builds the results card: total, attempted, date, score and grade rows separated by grey
		 * lines inside a rounded green frame, followed by a Try Again button. It becomes the new
		 * mainLinearLayout.
		 */
		private LinearLayout getResults()

		{

			mainLinearLayout = new LinearLayout(context);

			mainLinearLayout.setPadding(20, 20, 20, 20);

			mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			LinearLayout lnMain = new LinearLayout(context);

			lnMain.setPadding(10, 10, 10, 10);

			lnMain.setOrientation(LinearLayout.VERTICAL);

			lnMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			lnMain.setGravity(Gravity.CENTER_VERTICAL);

			mainLinearLayout.addView(lnMain);

			// Eight radii set 12 px for the x and y of each of the four corners.
			float outerR[] = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };

			// With an inset and inner radii, the shape is drawn as a rounded frame 4 px wide, not
			// a filled box.
			RectF inset = new RectF(4, 4, 4, 4);

			ShapeDrawable mDrawable = new ShapeDrawable (new RoundRectShape(outerR,

					inset, new float[] { 12, 12, 12, 12, 12, 12, 12, 12 }));

			mDrawable.getPaint().setColor(0xff74ac23);

			lnMain.setBackgroundDrawable(mDrawable.getCurrent());

			// Total comes straight from the parsed question array.
			lnMain.addView(getScoreLayout("Total Questions", ""+quiz.getQuestions().length, Color.BLACK));

			lnMain.addView(line(), LinearLayout.LayoutParams.FILL_PARENT, 16);

			// Attempted questions are those with a non-null letter, added onto a.
			if(selectedAnswer!=null)
			{
			for(int q=0;q<selectedAnswer.length;q++)
			{
				if(selectedAnswer[q]!=null)
					a++;
			}
			}
			// Shows a after the count; for example, 7 answered of 10 shows 7.
			lnMain.addView(getScoreLayout("Attempted Questions", ""+a, Color.BLACK));

			lnMain.addView(line(), LinearLayout.LayoutParams.FILL_PARENT, 16);

			lnMain.addView(getScoreLayout("Date", date, Color.BLACK));

			lnMain.addView(line(), LinearLayout.LayoutParams.FILL_PARENT, 16);

			lnMain.addView(getScoreLayout("Score",score+" of "+quiz.getQuestions().length, Color.BLACK));

			lnMain.addView(line(), LinearLayout.LayoutParams.FILL_PARENT, 16);

			// Each grade gets its own text colour; anything unmatched stays black.
			int color = Color.BLACK;

			if(grade.equalsIgnoreCase("A"))

			{

				color = Color.rgb(0, 255, 0);

			}

			if(grade.equalsIgnoreCase("B"))

			{

				color = Color.rgb(0, 120, 0);

			}

			if(grade.equalsIgnoreCase("C"))

			{

				color = Color.BLACK;

			}

			if(grade.equalsIgnoreCase("D"))

			{

				color = Color.rgb(255, 128, 0);

			}

			if(grade.equalsIgnoreCase("F"))

			{

				color = Color.RED;

			}

			lnMain.addView(getScoreLayout("Grade", grade, color));

			lnMain.addView(line(), LinearLayout.LayoutParams.FILL_PARENT, 16);

			Button bt = new Button(context);

			bt.setBackgroundColor(Color.BLACK);

			bt.setText("Try Again");

			// Try Again resets the quiz state, parses the same chapter's quiz file again from
			// mCurrent and shows the first question without the result row.
			bt.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View arg0) {

					try {
						score = 0;
						a=0;
						currentQuestion = 0;
						results = null;
						selectedAnswer = null;
						Log.i("TryAgain Button", "quizID = " + quizId);
						Log.i("TryAgain Button", "mCurrent = " + mCurrent);
						mMode = QUIZMODE;
						mLL.removeView(mainLinearLayout);
						// Taken from mCurrent, so the retry uses the chapter that is current when
						// the button is tapped.
						quizId = (String)mViews.get(mCurrent);
						quizName = (String)mTitles.get(mCurrent);
						try {
							quiz = formQuestions(quizId+".xml");
						} catch (Exception e) {
							e.printStackTrace();
						}
						quiz.setName(quizName);
						quiz.setId(quizId);
						try {
							System.gc();
							if(mainLinearLayout!=null)
							{
								mLL.removeView(mainLinearLayout);
								mainLinearLayout=null;
							}
							// Rebuilds from question 0, since currentQuestion was reset above.
							createQuizUI(false, 0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			lnMain.addView(bt);

			return mainLinearLayout;

		}

		/**
		 * One results row: a label 150 px wide, a separator image, then the value in colour c.
		 */
		private LinearLayout getScoreLayout(String str, String val,int c)

		{

			LinearLayout middle = new LinearLayout(context);

			middle.setGravity(Gravity.CENTER_VERTICAL);

			TextView score = new TextView(context);

			score.setTextColor(Color.BLACK);

			score.setPadding(10, 0, 0, 0);

			score.setText(str);

			score.setTextSize(18);

			// Fixed label width keeps the values lined up across rows.
			middle.addView(score, 150,LinearLayout.LayoutParams.WRAP_CONTENT);

			ImageView im = new ImageView(context);

			im.setImageResource(R.drawable.line);

			im.setPadding(10, 0, 0, 0);

			middle.addView(im);

			TextView val2 = new TextView(context);

			val2.setTextColor(Color.BLACK);

			val2.setPadding(30, 0, 0, 0);

			val2.setText(val);

			val2.setTextSize(18);

			val2.setTextColor(c);

			middle.addView(val2);

			return middle;

		}

		/**
		 * Builds a per-question list. Answered questions show Correct in green or Wrong in red
		 * with an enabled Explain button; unanswered ones show N/A with the button disabled.
		 * results[i] is read only when selectedAnswer[i] is set, and both arrays get allocated on
		 * the first answer.
		 */
		private LinearLayout getEachQuestionResults()
		{
			LinearLayout ln = new LinearLayout(context);
			ln.setPadding(20, 20, 20, 20);
			ln.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			LinearLayout lnMain = new LinearLayout(context);
			lnMain.setPadding(10, 10, 10, 10);
			lnMain.setOrientation(LinearLayout.VERTICAL);
			lnMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			lnMain.setGravity(Gravity.CENTER_VERTICAL);
			ln.addView(lnMain);
			float outerR[] = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
			RectF inset = new RectF(4, 4, 4, 4);
			ShapeDrawable mDrawable = new ShapeDrawable (new RoundRectShape(outerR,
			inset, new float[] { 12, 12, 12, 12, 12, 12, 12, 12 }));
			mDrawable.getPaint().setColor(0xff74ac23);
			lnMain.setBackgroundDrawable(mDrawable.getCurrent());
			// One row per question, with a divider between rows but not after the last.
			for(int i = 0; i < quiz.getQuestions().length; i++)
			{
			// selectedAnswer can be null when no question was answered; every row is then N/A.
			if(selectedAnswer != null && selectedAnswer[i] != null)
			{

			if(results[i])
			{
			String caption = "Correct";
			int color = Color.rgb(0, 255, 0);
			lnMain.addView(getQuestionResultLayout(i, caption, color, true));
			}
			else
			{
			String caption = "Wrong";
			int color = Color.RED;
			lnMain.addView(getQuestionResultLayout(i, caption, color, true));
			}
			}
			else
			{
			String caption = "N/A";
			int color = Color.BLACK;
			lnMain.addView(getQuestionResultLayout(i, caption, color, false));
			}
			// The last question gets no trailing divider.
			if(i < quiz.getQuestions().length - 1)
			{
			lnMain.addView(line(), LinearLayout.LayoutParams.FILL_PARENT, 16);
			}
			}
			return ln;
			}
			/**
			 * One result row: a number column 65 px wide, a caption 120 px wide, a separator and
			 * an Explain button enabled only when b is true.
			 */
			private LinearLayout getQuestionResultLayout(final int i,String caption,int color, boolean b)
			{
			LinearLayout middle = new LinearLayout(context);
			middle.setGravity(Gravity.CENTER_VERTICAL);
			TextView questionNumber = new TextView(context);
			questionNumber.setTextColor(Color.BLACK);
			questionNumber.setPadding(10, 0, 0, 0);

			questionNumber.setText((i+1) + ". ");
			questionNumber.setTextSize(18);
			// The number is shown 1-based; i 0 reads "1. ".
			middle.addView(questionNumber, 65,LinearLayout.LayoutParams.WRAP_CONTENT);

			TextView val2 = new TextView(context);
			val2.setTextColor(color);
			val2.setPadding(0, 0, 10, 0);
			val2.setText(caption);
			val2.setTextSize(18);
			middle.addView(val2, 120,LinearLayout.LayoutParams.WRAP_CONTENT);

			ImageView im = new ImageView(context);
			im.setImageResource(R.drawable.line);
			im.setPadding(10, 0, 10, 0);
			middle.addView(im);

			Button bt = new Button(context);
			bt.setText("Explain");
			bt.setEnabled(b);
			bt.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View arg0)
			{
			System.out.println("Question number: "+i);
			// The button captures the final index i, so each row explains its own question with
			// the chosen letter.
			new Explanation(mContext, quiz.getQuestions()[i], selectedAnswer[i]);

			}
			});
			middle.addView(bt, LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);

			return middle;
			}

		/**
		 * Builds the row under an answered question: a Correct or Incorrect label, an image-toggle
		 * button and a next button, each weighted to about a third of the width. The toggle
		 * rebuilds the screen with the other image and keeps the row.
		 * selectedAnswer[currentQuestion] must already be set, since the label compares it with
		 * the answer letter ignoring case.
		 */
		private LinearLayout addNextButtons(final int fileName) {
			LinearLayout line = new LinearLayout(context);

			line.setBackgroundColor(Color.WHITE);

			line.setPadding(5, 5, 5, 5);

			TextView result = new TextView(context);

			// Weight 0.33333334 per column, 39 px tall.
			result.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 39, (float) 0.33333334));
			result.setTypeface(Typeface.create("Arial", Typeface.BOLD));

			// Case is ignored here, while ChoiceButtonListener compares exactly.
			if (selectedAnswer[currentQuestion].equalsIgnoreCase(quiz.getQuestions()[currentQuestion].getAnswerChoice())) {
				result.setText("Correct !!");
				result.setTextColor(Color.GREEN);
				result.setTextSize(24);
			} else
			{
				result.setText("Incorrect !!");
				result.setTextColor(Color.RED);
				result.setTextSize(24);
			}
			line.addView(result);

			LinearLayout l1 = new LinearLayout(context);
			l1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 39, (float) 0.33333334));
			l1.setGravity(Gravity.CENTER);
			Bitmap b = null;

			ImageButton bt1 = new ImageButton(context);

			// From the answer view (fileName 1) the toggle shows the question image, and from any
			// other value the answer image; both keep the result row.
			bt1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mLL.removeView(mainLinearLayout);

					mainLinearLayout = null;
					try {
						// Flips between the two image modes.
						if (fileName == 1)
							createQuizUI(true, 0);
						else
							createQuizUI(true, 1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			});

			bt1.setImageBitmap(b);
			bt1.setBackgroundDrawable(null);

			bt1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			l1.addView(bt1);
			line.addView(l1);

			LinearLayout l2 = new LinearLayout(context);
			l2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 39, (float) 0.33333334));
			l2.setGravity(Gravity.CENTER);
			Bitmap temp = null;
			int length = quiz.getQuestions().length;

			ImageButton bt2 = new ImageButton(context);

			// Moves on to the next question or the results.
			bt2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showNextQuestion();
				}

			});

			bt2.setImageBitmap(temp);
			bt2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 39));

			bt2.setBackgroundColor(android.R.color.white);
			l2.addView(bt2);
			line.addView(l2);

			return line;
		}


		/**
		 * Header row: "Question: n of N" and the running score in blue, then a right-aligned
		 * button. The button ends the quiz early and shows the results with the answers given so
		 * far.
		 */
		private LinearLayout questionDetailsHeader(String str)

		{

			LinearLayout l1 = new LinearLayout(context);
			l1.setBackgroundColor(Color.WHITE);
			l1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			l1.setPadding(5, 3, 20, 3);

			l1.setWeightSum(1);

			l1.setGravity(Gravity.CENTER);

			l1.scrollTo(0, 0);

				TextView tv = new TextView(context);

				tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0));
				tv.setTextColor(Color.rgb(108, 151, 211));
				tv.setText(str);

				tv.setTextSize(20);

				tv.setGravity(Gravity.LEFT);

				l1.addView(tv);

				TextView tv2 = new TextView(context);

				tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0));
				tv2.setTextColor(Color.rgb(108, 151, 211));
				tv2.setText("Score: " + score);

				tv2.setTextSize(20);

				// Pushes the score 250 px to the right of the question text.
				tv2.setPadding(250, 0, 0, 0);

				l1.addView(tv2);

				LinearLayout l2 = new LinearLayout(context);

				l2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

				l2.setGravity(Gravity.RIGHT);

				l1.addView(l2);

				ImageButton bt = new ImageButton(context);

				Bitmap b = null;

				bt.setImageBitmap(b);

				// Ending early grades and stores the attempt through showFinalUI(false).
				bt.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Log.i("tr","clk byn quit");

						mLL2.removeView(mainLinearLayout);

						 mainLinearLayout = null;

						try {
							showFinalUI(false);

						} catch (Exception e) {

							e.printStackTrace();

						}

					}

				});

				bt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

				bt.setBackgroundDrawable(null);

				l2.addView(bt);

			return l1;

		}

		/**
		 * Advances currentQuestion. While it still indexes a question, the next question view is
		 * built; otherwise the quiz ends with showFinalUI(false), which grades and stores it. For
		 * example, with 10 questions, leaving index 9 makes it 10 and shows the results.
		 */
		private void showNextQuestion()
		{
			currentQuestion++;
			// Compared with the question count, so the last question leads to the results.
			if (currentQuestion<quiz.getQuestions().length)

			{

				//Removing previous question

				mLL.removeView(mainLinearLayout);

				mainLinearLayout = null;

				//Adding new question view

				try {

					createQuizUI(false, 0);

				} catch (Exception e) {

					e.printStackTrace();

				}

			} else

			{

				mLL.removeView(mainLinearLayout);
				mainLinearLayout=null;
				System.gc();
				try {

					showFinalUI(false);

				} catch (Exception e)

				{

					e.printStackTrace();

				}

			}

		}


		/**
		 * Rebuilds answers from a stored attempt. getData returns a flat list where each group of
		 * five describes one question; entries 1 to 4 of a group are the date, a 0 or 1
		 * correctness flag, the chosen letter and the grade. Group k fills question k. score is
		 * added to rather than replaced, so it has to start at 0.
		 */
		private void readFromDb()

		{

			List<String>list;

			DatabaseHelper dbHelp = new DatabaseHelper(context);

			list = dbHelp.getData(quiz.getName()+"###"+quiz.getId(), true);

			dbHelp.closeDb();

			// Both arrays are sized to the current quiz, so group k needs k below the question
			// count.
			selectedAnswer = new String[quiz.getQuestions().length];

			results = new boolean[quiz.getQuestions().length];

			// each stored answer takes five entries
			for (int i = 0; i < list.size(); i+=5)

			{

				date=list.get(i+1);

				// The flag doubles as the score increment: 1 for a correct answer, 0 otherwise.
				int sc=Integer.parseInt(list.get(i+2));

				score+=sc;

				if(sc==1)

				{

					// i/5 is the question index; for example, i 10 fills question 2.
					results[i/5] = true;

				}

				else

				{

					results[i/5] = false;

				}

				// Restores the letter so the Explain buttons and the attempted count can use it.
				selectedAnswer[i/5] = list.get(i+3);

				// Date and grade are overwritten per group, so the last group's values remain.
				grade=list.get(i+4);

			}

		}


		private LinearLayout line()

		{

			LinearLayout linelay = new LinearLayout(context);

			linelay.setPadding(5, 7, 5, 7);

			LinearLayout line = new LinearLayout(context);

			line.setBackgroundColor(Color.GRAY);

			// Width fills the row; the 2 px height is the visible line.
			linelay.addView(line, LinearLayout.LayoutParams.FILL_PARENT, 2);

			return linelay;

		}


		 /**
		  * Runs right after an answer is recorded. While currentQuestion is inside the quiz it
		  * shows the answer image with the result row through createQuizUI(true, 1); otherwise it
		  * goes to the results. currentQuestion is not advanced here; the next button does that.
		  */
		 private void updateUIAfterAnsweringQuestion() {
				// The answered question's index is always below the count, so the first branch is
				// the normal path.
				if (currentQuestion<quiz.getQuestions().length)
				{

					// show the answer view with the next buttons
					mLL.removeView(mainLinearLayout);

					mainLinearLayout = null;

					try {

						createQuizUI(true, 1);

					} catch (Exception e) {

						e.printStackTrace();

					}

				} else
				{
					// Reached only if currentQuestion is already past the last question.
					mLL.removeView(mainLinearLayout);

					mainLinearLayout = null;

					try {

						showFinalUI(false);

					} catch (Exception e)

					{

						e.printStackTrace();

					}

				}
			}

		//  Forms Questions by parsing XML
		private Quiz formQuestions(String str) throws Exception
		{
			// Opens the named asset, such as quiz1.xml; a missing asset throws an IOException to
			// the caller, which prints it.
			AssetManager mngr = getAssets();
			InputStream is2 = mngr.open(str);
			Log.i("Menu.java", "formQuestions name = " + str);
			// The parser reads the stream on construction and hands back the built quiz.
			QuizXmlParser myExampleHandler = new QuizXmlParser(is2);
			Quiz quiz = myExampleHandler.getQuiz();
			return quiz;
		}


		/**
		 * Shows or removes the navigation panel; GONE also frees its space in the layout.
		 */
		private void showNavButtons(boolean b)

		{

			Log.e("Menu.java", "show nav buttons = " + b);

			if (b)

			{

				mRL.setVisibility(View.VISIBLE);

			} else

			{

				mRL.setVisibility(View.GONE);

			}

		}

		/**
		 * True while the hidden navigation panel is closed; navigationclick flips it after each
		 * toggle, and rotation resets it to true.
		 */
		private boolean nav = true;

		/**
		 * Display metrics used to compute screenInches.
		 */
		DisplayMetrics dm;

		/**
		 * Diagonal in inches computed in onCreate; under 8 counts as phone-sized.
		 */
		double screenInches;

		double x;

		double y;

		String s;

		/**
		 * Scratch pair filled before each subheader call.
		 */
		int headersize;

		String heading;


		/**
		 * Lets the default back handling run, then starts the MENUMain action and finishes this
		 * activity.
		 */
		@Override

		public void onBackPressed() {

			super.onBackPressed();

			 Intent i = new Intent(  "com.msofficethirdteen.tab.action.MENUMain");

			 startActivityForResult(i, 1);

			finish();

		}

		/**
		 * Reports a touch as handled only when the gesture detector consumes it.
		 */
		@Override

		public boolean onTouchEvent(MotionEvent event)

		{

			if (gestureDetector.onTouchEvent(event))

			{

				Log.v("arjun","screen touched");

				return true;

			}

			else

			{

			return false;

			}

		}
		/**
		 * Every touch reaches the views first and then the gesture detector. The detector's
		 * result, not the views', is returned as the dispatch result.
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			super.dispatchTouchEvent(ev);
			return gestureDetector.onTouchEvent(ev);
		}

		/**
		 * No extra work on resume; state is kept in fields.
		 */
		@Override
		protected void onResume(){
			super.onResume();

		}

		@Override
		protected void onStop(){
			super.onStop();

		}
		/**
		 * Share-bar Facebook button: closes the bar, then opens the link from the string resource.
		 */
		View.OnClickListener likeitclicklistener = new View.OnClickListener()

		{

			@Override

			public void onClick(View v) {
				if (dialogshare.isShowing())
				{
					  dialogshare.dismiss();
				}

				String url = (String) getText(R.string.FACEBOOK_LINK);

				Intent i1 = new Intent(Intent.ACTION_VIEW);

				i1.setData(Uri.parse(url));

				startActivity(i1);

			}

		};
		 /**
		  * Closes the shared bookmark dialog; any exception from dismiss is ignored.
		  */
		 View.OnClickListener exitbutton = new View.OnClickListener() {

				@Override

				public void onClick(View v) {
					try {

						mDlg.dismiss();

					} catch (Exception e) {

					}

				}

			};

		 /**
		  * Toggles the search bar by the parity of searchCounter. Even opens it with focus and the
		  * keyboard; odd closes it, clears the text and highlights, turns off the find state and
		  * re-adds the page. The counter is incremented after either branch, so createQuizUI,
		  * chapter picks and rotation, which also change it, shift this toggle.
		  */
		 View.OnClickListener searchclicklistener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					// every other click opens the search bar
					if(searchCounter%2==0){
						  // Opening focuses the box and asks for the keyboard implicitly.
						  searchlayout.setVisibility(LinearLayout.VISIBLE);
						  ed.requestFocus();
						  // Match index restarts for the new search.
						  count1=0;

						  InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

						  imm.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT);

					  }else{
							// Closing runs the clearing sequence twice: once inside the try and
							// again after it.
							searchlayout.setVisibility(LinearLayout.GONE);
							ed.setText("");
							mImgView.findAll(null);
							try {

								// Removes the highlight marks that the page script added.
								mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");

								InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

								inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

								m.invoke(mImgView, false);

							} catch (Exception e) {

								e.printStackTrace();

							}
						ed.setText("");
						mImgView.findAll(null);

							// mImgView already exists, so this only re-adds it to the placeholder.
							createwebview(finalImageName);

							mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");

							createwebview(finalImageName);
							count1=0;
							try {

								  InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

								  inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

								m.invoke(mImgView, false);

							} catch (Exception e) {

								e.printStackTrace();

							}
					  }
					// Incremented on both branches, flipping the parity for the next press.
					searchCounter++;
				}

		 };
		/**
		 * Sets two Global selectors before starting the playsound action. The about, disclaimer,
		 * help and rating items start the same action with setting_or_moreapps set to setting and
		 * aboutdisc naming the item.
		 */
		View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.i("moreqapps","clicked");

				playmediaactual(SoundFile.APPBUTTONCLICK);
				Global.innoORmoreedu=false;
				Global.setting_or_moreapps="more";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);

			}
		};

		/**
		 * Toggles the hidden navigation panel and its icon. On opening, the keyboard is hidden
		 * first; any exception is printed.
		 */
		View.OnClickListener navigationclick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					// Looked up on every click, so it always refers to the current layout.
					hiddenlayout=(android.widget.RelativeLayout)findViewById(R.id.hiddenlay);
					if(nav==true){
						InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						 inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

						Log.e("nav", "nav"+ nav);
						navBtn.setImageResource(R.drawable.selectednavigationdown);
						hiddenlayout.setVisibility(View.VISIBLE);

					}
					else
					{
						navBtn.setImageResource(R.drawable.selectednavigation);
						 hiddenlayout.setVisibility(View.GONE);
					}
					// Flips only after the panel state has been changed.
					nav=!nav;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		/**
		 * Clears the search text and highlights and hides the keyboard. The bar stays visible and
		 * searchCounter is unchanged.
		 */
		View.OnClickListener searchwordcloselistener = new View.OnClickListener() {

			@Override

			public void onClick(View v)

			{

				// Emptying the box also triggers watcher, which clears highlights on empty text.
				ed.setText("");
				mImgView.findAll(null);
				// Only re-adds the existing WebView; the page is not reloaded.
				createwebview(finalImageName);
				mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
				createwebview(finalImageName);
				count1=0;
				try {

					  InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

					  inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

					m.invoke(mImgView, false);

				} catch (Exception e) {

					e.printStackTrace();

				}

			}

		};

		// quotes the search text for use inside a JavaScript string literal
		private static String escapeJs(CharSequence text)
		{
			// Backslashes are doubled first; doing it later would double the backslash just added
			// before each quote. For example, a"b becomes a\"b.
			return text.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
		}

		 /**
		  * Recounts matches with findAll for the current text and moves count1 one match back,
		  * wrapping to the last match when it falls below 1. Both branches send the same call to
		  * the page's uiWebview_findnext with the total, the index and the escaped text. For
		  * example, with 5 matches and count1 at 1, it drops to 0 and wraps to 5.
		  */
		 View.OnClickListener searchnextlistener = new View.OnClickListener() {

				@Override

				public void onClick(View v)

				{
					// findAll returns the match count and highlights every match.
					l_i_count=mImgView.findAll(""+ed.getText());
				try {

					  InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

					  inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

					// With no matches nothing is sent to the page and count1 stays put.
					if(l_i_count!=0)
					{

						// Steps backward through the matches.
						count1--;
						Log.e("count1", "count1-- "+count1);
						// wrap around to the last match
						if(count1<1){
							count1=l_i_count;
							mImgView.loadUrl("javascript:uiWebview_findnext(\""+ l_i_count +"\" , \""+count1+"\"  , \"" +escapeJs(ed.getText())+"\")");
						}
						else

							mImgView.loadUrl("javascript:uiWebview_findnext(\""+ l_i_count +"\" , \""+count1+"\"  , \"" +escapeJs(ed.getText())+"\")");
					}

				} catch (Exception e) {

					e.printStackTrace();

				}

				}

						};
			 /**
			  * Recounts matches and moves count1 one match forward, wrapping past the last match
			  * to 1. For example, with 5 matches and count1 at 5, it becomes 6 and wraps to 1.
			  */
			 View.OnClickListener searchprevlistener =new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The count is taken fresh on every press, so edits to the text are picked up.
					l_i_count=mImgView.findAll(""+ed.getText());
				try {

					  InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

					  inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				if(l_i_count!=0)

				{
				// Steps forward through the matches.
				count1++;
				Log.e("count1", "count1++ "+count1);
				// wrap around to the first match
				if(count1>l_i_count) count1=1;

				mImgView.loadUrl("javascript:uiWebview_findnext(\""+ l_i_count +"\" , \""+count1+"\"  , \"" +escapeJs(ed.getText())+"\")");

				}
				} catch (Exception e) {

					e.printStackTrace();

				}}
			 };
			 /**
			  * Toggles sound by rewriting every SoundFile name. Turning on restores the names and
			  * plays a click; turning off plays the timer-stop sound and sets each name to a
			  * single space, which playmediaactual receives from then on.
			  */
			 View.OnClickListener soundlistener= new View.OnClickListener()
			 {

					@Override
					public void onClick(View v) {

						Log.i("------",">learnco");
						System.gc();
						// The icon shows soundoff while sound is on, matching the check in
						// onCreate.
						if(!Global.isSoundPlay){
							playmediaactual(SoundFile.APPBUTTONCLICK);
							sound.setImageResource(R.drawable.soundoff);
							Log.i("on","on");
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
							Global.isSoundPlay=true;
						}else{
							Log.i("off","off");
							playmediaactual(SoundFile.QUIZ_TIMER_STOP);
							sound.setImageResource(R.drawable.soundon);

							// From here on every call site passes a single space as the sound
							// name.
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
				/**
				 * Opens the Facebook link only when some app can handle the view intent; otherwise
				 * it shows the app-not-available toast.
				 */
				View.OnClickListener fblistener= new View.OnClickListener()
				{

					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("------",">learnco");
						String url = (String) getText(R.string.FACEBOOK_LINK);
						Intent i1 = new Intent(Intent.ACTION_VIEW);
						i1.setData(Uri.parse(url));
						// resolveActivity returns null when no installed app matches the intent.
						if (i1.resolveActivity(getPackageManager()) != null) {
							startActivity(i1);
						}
						else{
							Toast.makeText(mContext,R.string.app_not_available,Toast.LENGTH_LONG).show();
						}
					}
				};
				/**
				 * Feedback mail with the same device details as the settings panel version, but
				 * sent only when some app handles ACTION_SEND.
				 */
				View.OnClickListener emaillistener= new View.OnClickListener()
				{

					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						String application = (String)getText(R.string.app_name1);
						String subject = "Feedback for "+application+" application";
						String emailAddress = "team@learnco.example";
						 PackageInfo pinfo = null;
						 try {
							 pinfo=getPackageManager().getPackageInfo(getPackageName(), 0);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
						 int versionCode = pinfo.versionCode;
						 String versionName = pinfo.versionName;

						String content1 =  "Application Name: "+application+"\n";
						String content2 =  "Version Code: "+versionCode+"\n";
						String content3 =  "Version Name: "+versionName+"\n";
						String content4 =  "Code Base Version: "+(String)getText(R.string.code_base_version)+"\n";
						String content5 =  "Phone Model "+android.os.Build.MODEL+"\n";
						String content6 =  "Phone Manufacturer: "+android.os.Build.MANUFACTURER.toUpperCase()+"\n";
						String content7 =  "Software Version: "+android.os.Build.VERSION.RELEASE+"\n";
						String content="Hi,\n\nMy Device Specification\n"+content1+content2+content3 +content4 +content5 +content6 +content7;

						Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});
						emailIntent.setType("text/plain");
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
						// Checked before the chooser so a device without a mail app gets a toast.
						if (emailIntent.resolveActivity(getPackageManager()) != null) {
							startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
						}
						else{
							 Toast.makeText(mContext,R.string.app_not_available,Toast.LENGTH_LONG).show();
						}

					}
				};
				/**
				 * Starts the playsound screen with aboutdisc set to rating.
				 */
				View.OnClickListener ratinglistener= new View.OnClickListener()
				{

					@Override
					public void onClick(View v) {
						System.gc();
						Global.setting_or_moreapps="setting";
						Global.aboutdisc="rating";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

					}
				};
				/**
				 * Opens the how-to-use link from the string resources when some app can handle it.
				 */
				View.OnClickListener htuselistener= new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						System.gc();
						String url = (String) getText(R.string.HOW_TO_USE);
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						if (i.resolveActivity(getPackageManager()) != null) {
							startActivity(i);
						}
						else{
							Toast.makeText(context,R.string.app_not_available,Toast.LENGTH_LONG).show();
						}
					}
				};
				/**
				 * Builds an ACTION_SEND intent with an empty recipient list, a subject and a
				 * greeting naming the app. It is offered through a chooser only when some app can
				 * handle it.
				 */
				View.OnClickListener emailtofriendlistener= new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {

						 String application = (String)getText(R.string.app_name1);
						 String subject = "Have a look at "+application+" application.";
						 // Empty recipient, so the user fills in the address.
						 String emailAddress = "";
						 PackageInfo pinfo = null;
						 try {
							 pinfo=getPackageManager().getPackageInfo(getPackageName(), 0);
						 } catch (PackageManager.NameNotFoundException e) {
							 e.printStackTrace();
						 }
						 int versionCode = pinfo.versionCode;
						 String versionName = pinfo.versionName;

							Bitmap bitmap;
							bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

						String content1 =  "I like "+application+", a LearnCo application.\n\n";
							Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
							emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});

							// The MIME type is image/png while only subject and text extras are
							// attached.
							emailIntent.setType("image/png");
							emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
							emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+content1+
									"I think you should use this application.\n\nIt will be helpful for you.\n\n");
							if (emailIntent.resolveActivity(getPackageManager()) != null) {
								startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
							}
							else{
								Toast.makeText(context,R.string.app_not_available,Toast.LENGTH_LONG).show();
							}
					}
				};
				/**
				 * Share-bar version of the email-to-friend action: closes the bar, then opens the
				 * chooser directly.
				 */
				View.OnClickListener emailtofriendlistner= new View.OnClickListener()
				{

					@Override
					public void onClick(View v) {

						if (dialogshare.isShowing())
						{
							  dialogshare.dismiss();
						}
						 String application = (String)getText(R.string.app_name1);
						 String subject = "Have a look at "+application+" application.";
						 String emailAddress = "";
						 PackageInfo pinfo = null;
						 try {
							 pinfo=getPackageManager().getPackageInfo(getPackageName(), 0);
						 } catch (PackageManager.NameNotFoundException e) {
							 e.printStackTrace();
						 }
						 int versionCode = pinfo.versionCode;
						 String versionName = pinfo.versionName;

							Bitmap bitmap;

							bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

						String content1 =  "I like "+application+", a LearnCo application.\n\n";
							Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
							emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});

							emailIntent.setType("image/png");
							emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
							emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+content1+
									"I think you should use this application.\n\nIt will be helpful for you.\n\n");
							// No resolve check here, unlike emailtofriendlistener.
							startActivity(Intent.createChooser(emailIntent, "Email to Friend"));

					}
				};

				/**
				 * Starts the innovation tab by its action string and finishes this activity.
				 */
				View.OnClickListener innovationlistner = new View.OnClickListener()

				{

					@Override
					public void onClick(View view)

					{

						playmediaactual(SoundFile.APPBUTTONCLICK);
						Intent i2 = new Intent("com.msofficethirdteen.tab.action.INNOVATIONTAB");
						startActivityForResult(i2, 1);
						finish();

					}

				};
				/**
				 * Starts the related-apps screen and keeps this activity on the stack.
				 */
				View.OnClickListener relatedApps = new View.OnClickListener()
				 {

					@Override
					public void onClick(View view)
					{

						playmediaactual(SoundFile.APPBUTTONCLICK);
						Intent i2 = new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS");
						startActivityForResult(i2, 1);
					}

				};

				/**
				 * Starts the playsound screen with aboutdisc set to aboutus.
				 */
				View.OnClickListener aboutuslistener = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("meera", "rao");
						Global.setting_or_moreapps="setting";
						Global.aboutdisc="aboutus";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
					}
				};
				/**
				 * Same action, with aboutdisc set to disclaimer.
				 */
				View.OnClickListener disclaimerlistener = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("disclaimer", "disclaimer");
						Global.setting_or_moreapps="setting";
						Global.aboutdisc="disclaimer";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
					}
				};
				/**
				 * Same action, with aboutdisc set to helpandsupport.
				 */
				View.OnClickListener helpandsupportlistener = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("helpandsupport", "helpandsupport");
						Global.setting_or_moreapps="setting";
						Global.aboutdisc="helpandsupport";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
					}
				};
				/**
				 * Drawer version of the related-apps action, with a click sound.
				 */
				View.OnClickListener relatedapplistener = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
					}
				};
				/**
				 * Opens the YouTube link from the string resources when some app can handle it.
				 */
				View.OnClickListener youtubelistner = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						System.gc();
						Log.i("call inside", "listnere");
						String url = (String) getText(R.string.YOUTUBE_LINK);
						Intent i1 = new Intent(Intent.ACTION_VIEW);
						i1.setData(Uri.parse(url));
						if (i1.resolveActivity(getPackageManager()) != null) {
							startActivity(i1);
						}
						else{
							Toast.makeText(mContext,R.string.app_not_available,Toast.LENGTH_LONG).show();
						}
					}
				};
				/**
				 * Only sets Global.innoORmoreedu to true.
				 */
				View.OnClickListener innovationListener = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						Log.i("moreqapps","clicked");
						Global.innoORmoreedu=true;
					}
				};
				/**
				 * Dismisses dialog when it is showing, then starts the First action and finishes
				 * this activity.
				 */
				View.OnClickListener gotohome = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						if (dialog.isShowing())
						{
							dialog.dismiss();
						}
						startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
						finish();
					}
				};
				/**
				 * The tutorial button shows a toast because this screen is already the Learn
				 * section.
				 */
				View.OnClickListener gototutorial = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Toast.makeText(mContext, "You are already in Learn section", Toast.LENGTH_LONG).show();
					}
				};
				/**
				 * Dismisses dialog when it is showing, then starts the dictionary action and
				 * finishes.
				 */
				View.OnClickListener gotodictionary = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						if (dialog.isShowing())
						{
							dialog.dismiss();
						}
						startActivityForResult(new Intent("com.msofficethirdteen.tab.action.dictionary"), 1);
						finish();
					}
				};
				/**
				 * Starts the FlashMain action and finishes this activity.
				 */
				View.OnClickListener gotoflashcard = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
						startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashMain"), 1);
						finish();
					}
				};
				/**
				 * Starts the video list action and finishes this activity.
				 */
				View.OnClickListener gotovideo = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
						startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
						finish();
					}
				};
				/**
				 * Starts the playsound action without setting any Global selector.
				 */
				View.OnClickListener settinglistener = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						Log.i("QUIZ_TIMER_STOP", "rao=====");
						playmediaactual(SoundFile.APPBUTTONCLICK);
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
					}
				};
				/**
				 * Dismisses dialog when it is showing and starts the help action, keeping this
				 * activity.
				 */
				View.OnClickListener gotohelpmenu = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						if (dialog.isShowing())
						{
							dialog.dismiss();
						}
						startActivityForResult(new Intent("com.msofficethirdteen.tab.action.help"), 1);
					}
				};
				/**
				 * Shows an information alert with a single Ok button that closes it.
				 */
				View.OnClickListener gotoslideshow = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
						alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alertDialog.dismiss();
							}
						});
						alertDialog.setMessage("This feature is under process...!");
						alertDialog.setCanceledOnTouchOutside(true);
						alertDialog.show();
					}
				};
				/**
				 * Dismisses dialog when it is showing, then starts the language action and
				 * finishes.
				 */
				View.OnClickListener gotophrasebook = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						if (dialog.isShowing())
						{
							dialog.dismiss();
						}
						startActivityForResult(new Intent("com.msofficethirdteen.tab.action.language"), 1);
						finish();
					}
				};
				/**
				 * Starts the quiz main screen and finishes this activity.
				 */
				View.OnClickListener gotoquiz = new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.quizmain"), 1);
						finish();
					}
				};

		 /**
		  * Closes and clears the shared bookmark cursor whenever mDlg is dismissed; a null cursor
		  * is skipped.
		  */
		 DialogInterface.OnDismissListener dismissListener=new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Log.e("Formulae.java", "onDismissListener called");
					if (mCursor != null)
					{
						mCursor.close();
					}
					mCursor = null;
				}
			};

				/**
				 * Handles a chapter pick from the landscape list or the portrait menu dialog. Rows
				 * at index 2 and above are blocked while MasterInAppClass reports "no"; the
				 * purchase screen for the current market is started instead and nothing else
				 * changes. Allowed picks follow menumain's steps. For reference pages they also
				 * install a picture listener and a WebViewClient that keep the page at the top,
				 * record Global.htmlpage for bookmarks and dismiss the portrait menu dialog.
				 */
				AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick (AdapterView <?> arg0, View v, int arg2, long arg3) {
					   // Clears any orientation offset left from an opened bookmark.
					   location=0;
					   // chapters past the first two need the in-app purchase
					   if(arg2 > 1 && MasterInAppClass.getStatus(mContext).equalsIgnoreCase("no"))
						{

						   // The two market checks are independent; a market matching neither
						   // starts nothing.
						   if(AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp)
								startActivityForResult(new Intent("com.vellanex.msofficethirdteen.MasterInAppClass"),1);

							if(AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp)
								startActivityForResult(new Intent("com.vellanex.msofficethirdteen.InAppActivity"),1);
						}
					   else
						{
						   // From here on the steps match menumain, plus a scroll to the top of
						   // the quiz view.
						   playmediaactual(SoundFile.OTHERCLICK);
						   Global.tagid=arg2;
						   updatefillprofiledata(arg2);
						  searchlayout.setVisibility(LinearLayout.GONE);
						  ed.setText("");
						  mImgView.findAll(null);
						  try {

								m.invoke(mImgView, false);

						  } catch (Exception e) {
							 e.printStackTrace();
						  }
						  try {
								 Thread.sleep(200);
								mLL2.scrollTo(0, 0);
						  } catch (InterruptedException e) {
								 e.printStackTrace();
						  }
						  System.gc();
						  String ss = (String)mTitles.get(arg2);
						   // Same free-chapter rule as menumain; other picks show the preview
						   // dialog.
						   if(Constant.selection.equals("MAIN") || arg2 == 0 || arg2 == 1 || ss.equalsIgnoreCase("About Us") || ss.equalsIgnoreCase("Help And Support") || ss.equalsIgnoreCase("Disclaimer"))
						   {
							  mView = mViews.get(arg2);
							  help=ss;
							  Log.i("title","tit"+ss);
							  Log.i("Menu.java", "listItemClickListener type = " + (String)mTypes.get(arg2));
							  mCurrent = arg2;
							  int pages = mPages[mCurrent];
							  if (mTypes.get(arg2).equals("ref"))
							  {
								 ss.equalsIgnoreCase("Help and Support");
								 int id = mActivity.getResources().getIdentifier((String)mViews.get(arg2)+"_"+AppGlobalClass.currentApp,
									   "drawable", mActivity.getPackageName());
								 String cl=mViews.get(arg2);
								 Log.i("the image name is ","here" +cl+"********"+id);
								 mMode = REFMODE;
								 System.gc();
								 mCurrent = arg2;
								Log.i("Menu.java", "calling setImage mCurrent = " + mCurrent+ " pages = "+mPages[mCurrent]);
								 // Even parity so the next search press opens the bar.
								 searchCounter = 0;
								 mImgView.loadUrl("file:///android_asset/HTML/"+cl+"_"+AppGlobalClass.currentApp+".html");
								 // Replaces any bookmark picture listener, so each redraw keeps
								 // this page at the top.
								 mImgView.setPictureListener(new WebView.PictureListener(){
									@Deprecated
									@Override
									public void onNewPicture(WebView view, Picture picture) {
											mImgView.scrollTo(0,0);
									}
								 });
								 // Recorded so addBookMark saves this page's file name.
								 Global.htmlpage= cl+"_"+AppGlobalClass.currentApp+".html";
								 // Turns off the application cache for this page WebView.
								 mImgView.getSettings().setAppCacheEnabled(false);
								 mImgView.clearHistory();
								 llscroll.scrollTo(0, 0);
								 mImgView.scrollTo(0,0);
								 // Returning true from shouldOverrideUrlLoading stops the WebView
								 // from following links; a link tap only scrolls both views to the
								 // top.
								 mImgView.setWebViewClient(new WebViewClient() {
									@Override
									public boolean shouldOverrideUrlLoading(WebView view, final String url) {

									   llscroll.scrollTo(0, 0);
									   mImgView.scrollTo(0, 0);

										  return true;
									   }

									});
								 mImgView.clearHistory();
								 // Base name reused by search-close paths and rotation.
								 finalImageName=cl;
								 imBtnr.setVisibility(View.VISIBLE);
								 headersize= mTitles.get(arg2).length();
								 heading=mTitles.get(arg2);
								 subheader(headersize,heading);
								 System.gc();
									 mCurrPage= 1;
								 mSrchBtn.setVisibility(View.VISIBLE);

						  } else if (mTypes.get(arg2).equals("quiz"))
						  {
							  currentQuestion = 0;
							  score = 0;
							  a=0;
							  score = 0;
							  results = null;
							  selectedAnswer = null;
							  System.gc();
					   // Any earlier quiz screen is removed before the new quiz is built.
					   mLL2.removeView(mainLinearLayout);
					   Log.i("catch","quizmode");
					   mMode = QUIZMODE;
					   headersize= mTitles.get(arg2).length();
					   heading=mTitles.get(arg2);
					   subheader(headersize,heading);
					   quizId = mViews.get(arg2);
					   quizName = mTitles.get(arg2);
					   try {
						  quiz = formQuestions(quizId+".xml");
						  Log.i("ca","ex" + quiz );
					   } catch (Exception e) {
						  e.printStackTrace();
					   }
					   quiz.setName(quizName);
					   quiz.setId(quizId);
					   try {
								 System.gc();
						  if(mainLinearLayout!=null)
						  {
							  mLL2.removeView(mainLinearLayout);
							 mainLinearLayout=null;
						  }
						  createQuizUI(false, 0);
					   } catch (Exception e) {
						  e.printStackTrace();
					   }

					   showNavButtons(false);
					   mBMBtn.setVisibility(View.INVISIBLE);
					   mSrchBtn.setVisibility(View.INVISIBLE);
					   imBtnr.setVisibility(View.INVISIBLE);
						  }
					}
						  else{

							 // Locked chapters outside the free set show the cached preview
							 // dialog.
							 showDialog(DIALOG_PREVIEW);

						  }
						  // Portrait picks come from mDlgmenulist, so that dialog is closed here.
						  if (mOrient != Configuration.ORIENTATION_LANDSCAPE)
						  {

							 mDlgmenulist.dismiss();

						  }

					   }
					}
					};
		 /**
		  * Opens a search result row from mCursor (view name in column 2, page in column 3, offset
		  * in column 4). It sets mCurrent by view name and scales the stored offset by display
		  * size before scrolling mSV. For example, offset 200 on an 800x480 display becomes 260,
		  * then 258 after the final step of minus 2.
		  */
		 AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() {

				@Override

				public void onItemClick (AdapterView <?> parent, View view, int arg2, long id) {

					// move is relative to the first row, so this reaches row arg2.
					mCursor.moveToFirst();

					mCursor.move(arg2);
					// Page number stored as text; it becomes mCurrPage below.
					int _page = Integer.parseInt(mCursor.getString(3));

					// Parsed as an integer, then kept as a float for the scaling steps.
					float _ylocfloatval = Integer.parseInt(mCursor.getString(4));

					String _view = mCursor.getString(2);
					Log.i("view","=" + _view);
					Log.i("page","page=" + _page);
					Log.i("yloc","yloc="+ _ylocfloatval);
					int id1 = mActivity.getResources().getIdentifier(_view+"_"+_page, "drawable", mActivity.getPackageName());

					mView = _view+"_"+_page;

					Log.i("id","id=" + id1);

					// No break, so the last row whose view name matches sets mCurrent.
					for(int i=0;i<mViews.size();i++) {

						if(((String)mViews.get(i)).toString().equals(_view))

							{
							mCurrent = i;
							}

								}

					Log.d("MySearchableActivity", "view = " + mCursor.getString(2));

					Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));

					Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
					WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
					 Display d = wm.getDefaultDisplay();
					 int h = d.getHeight();

					 int w = d.getWidth();

					  Log.e("Menu", "display height = " +h);

					Log.e("Menu", "display width = " +w);

					// scale the stored y offset to the current display
					if ((h==854)&&(w==480))
					{

					   // 854x480 and 800x480 both scale by 130/100.
					   _ylocfloatval =(float)( (_ylocfloatval*130)/(float)100);

					}

					else if ((h==800)&&(w==480))

					{

					   _ylocfloatval =(float) ((_ylocfloatval*130)/(float)100);

					}

					else if ((h==320)&&(w==240))

					{

					   // 240-wide displays at 320, 400 or 432 px height scale by 75/100; 200
					   // becomes 150.
					   _ylocfloatval = (float)((_ylocfloatval*75)/(float)100);

					}

					else if ((h==400)&&(w==240))

					{

					   _ylocfloatval = (float)((_ylocfloatval*75)/(float)100);

					}

					else if ((h==432)&&(w==240))

					{

					   _ylocfloatval = (float)((_ylocfloatval*75)/(float)100);

					}
					else if (w==320)

					{

					   // Any 320-wide display: multiply, truncate, then subtract 5; 200 gives
					   // (int)175.43 = 175, then 170.
					   _ylocfloatval = (int)((_ylocfloatval*0.8771756978653531   ));

					   _ylocfloatval = _ylocfloatval -5;
					}

					else if ((h==1024)&&(w==600))

					{

					   // 1024x600: multiply, truncate, subtract 3; 200 gives (int)328.94 - 3 =
					   // 325.
					   _ylocfloatval = (int)(_ylocfloatval*1.644704433497537)-3;

					}

					else if (w==720)

					{

					   // Any 720-wide display: 200 gives (int)394.73 = 394, then 391.
					   _ylocfloatval = (int)(_ylocfloatval*1.9736453201970443       );

					   _ylocfloatval = _ylocfloatval -3 ;

					}

					else

					{
						// Every other display scales by 1.6547619; 200 becomes about 330.95.
						_ylocfloatval = (float)(_ylocfloatval*1.6547619047)  ;

					}

					// All branches end with this 2 px adjustment.
					_ylocfloatval = _ylocfloatval-2;

					System.gc();

					// Scrolls mSV to the scaled offset, truncated to whole pixels.
					mSV.scrollTo(0, (int)_ylocfloatval);

					mCursor.close();

					mCursor = null;

					mDlg.dismiss();

					// Page and view from the result become the current position.
					mCurrPage = _page;

					mView = _view;

					int count = mPages[mCurrent];

				}

			};
			/**
			 * Vertical offset applied to llscroll when a bookmark opens; 0 unless the bookmark was
			 * saved in the other orientation.
			 */
			private int location;
			/**
			 * Opens the flash-card screen for the current chapter. It finds the FlashItems row
			 * whose _view equals mView in the same external menu database as getMenu and stores
			 * its _pages value in Global.flashcouttab. It then appends 1 to 10 to Global.m_al_quiz
			 * and starts the flash action with the chapter index as the tagid extra before
			 * finishing.
			 */
			View.OnClickListener	flashlistener =new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					playmediaactual(SoundFile.APPBUTTONCLICK);
					// Same path rule as getMenu: external storage, last package segment,
					// databases, menu_<currentApp>.db.
					String DB_PATH   =  Environment.getExternalStorageDirectory()+"/"
							 +context.getApplicationContext().getPackageName().substring(context.getApplicationContext().getPackageName().lastIndexOf(".") + 1)
							 +"/databases/menu_"
							 +AppGlobalClass.currentApp+".db";

			SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);

			mCr=null;
			// Parameterised lookup by the current chapter's view name.
			mCr = db.query("FlashItems", new String[] { "_title", "_view", "_type", "_pages" },
							new String("_view=?"), new String[] { mView }, null, null, null);

			mCr.moveToFirst();

			// Column 3 is _pages in the requested column order.
			Global.flashcouttab=mCr.getInt(3);

			db.close();

				 Intent in=new Intent();

					// Global.tagid holds the last chapter picked through menumain or the list.
					in.putExtra("tagid", Global.tagid);
						Log.i("Ta@@@@@@@@@@@","tag id is here"+Global.tagid);
						// Appends ten values on every press; the list is not cleared here.
						for(int i=1;i<=10;i++)
						{
							Global.m_al_quiz.add(i);
						}
						// Started by its action string, after which this activity finishes.
						in.setAction("com.msofficethirdteen.tab.action.flash");
						startActivity(in);
						finish();

				}

			};

			/**
			 * Callback for the Facebook SDK's login dialog. On success it posts a message naming
			 * the app to the user's feed, with the app id, a link and a picture, and shows a
			 * thank-you toast. Request failures and dialog errors show an error toast, while SDK
			 * errors and cancel only log.
			 */
			private final class LoginDialogListener implements Facebook.DialogListener
			{
				@Override
				public void onComplete(Bundle values)
				{
					Log.e("EduApp-RefApp", "Facebook login success");
					// Graph post parameters: app_id, link, message and picture.
					Bundle parameters = new Bundle();
					parameters.putString("app_id", APP_ID);
					parameters.putString("link", "http://www.mathsite.example/geometry.aspx");
					Log.e("ProjectReference", "app name = " + mAppName);
					String message = "I like " + mAppName + " from EduSite.example";
					parameters.putString("message", message);
					parameters.putString("picture", "http://www.edusite.example/images/edusite-logo1.png");
					try {
						// Posts to the signed-in user's feed through the SDK's request call; any
						// exception falls to the error toast.
						mFacebook.request("me/feed", parameters, "POST");
						Toast.makeText(mContext, "Thank You for supporting " + mAppName + " by EduSite", Toast.LENGTH_LONG).show();
					} catch (Exception e2) {
						Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
						e2.printStackTrace();
					}
				}

				/**
				 * SDK errors are only logged; no toast is shown.
				 */
				@Override
				public void onFacebookError(FacebookError error)
				{
					Log.e("EduApp-RefApp", "Facebook login error");
				}

				/**
				 * Dialog errors get the same toast as a failed post.
				 */
				@Override
				public void onError(DialogError error)
				{
					Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
					Log.e("EduApp-RefApp", "Facebook login dialog error");
				}

				/**
				 * Cancel is only logged.
				 */
				@Override
				public void onCancel()
				{
					Log.e("EduApp-RefApp", "Facebook login cancelled");
				}
			}

			 /**
			  * Registered with the page WebView under the name AndroidFunction by createwebview,
			  * giving page scripts showToast and openAndroidDialog.
			  */
			 public class MyJavaScriptInterface
				{

					/**
					 * Shadows the activity's mContext and holds the context passed at
					 * construction.
					 */
					Context mContext;

					/** Instantiate the interface and set the context */
					MyJavaScriptInterface(Context c)
					{
						mContext = c;
					}

					/** Show a toast from the web page */
					public void showToast(String toast)
					{
						// Short toast showing the text passed from the page.
						Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
					}

					/**
					 * Shows an alert with a fixed title and message and an ON button that only
					 * closes it.
					 */
					public void openAndroidDialog()
					{

						AlertDialog.Builder myDialog = new AlertDialog.Builder(Menu1.this);

						myDialog
						.setTitle("DANGER!");

						myDialog
						.setMessage("You can do what you want!");

						myDialog
						.setPositiveButton("ON", null);

						myDialog.show();

					}
				}

}
