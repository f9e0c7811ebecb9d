/*
 * Shows flash cards one at a time from HTML assets: each card's question and answer files are
 * loaded into two stacked WebViews that swap with a 3D flip when touched. The card order comes
 * from the shared Global.m_al_quiz list, where card position mCurr (counted from 1) maps to the
 * number at index mCurr - 1, and that number goes into asset names of the form
 * <view>00qc<n>_<app>.html and <view>00ac<n>_<app>.html. The next and previous buttons and
 * horizontal flings all change mCurr and then repeat the same steps: reload the faces, move the
 * dot highlight and update the counter. Two checkboxes choose which side faces first and whether
 * both sides show together. onCreate reads the intent extras before anything loads and marks the
 * chapter complete in a profile database. The rest of the class is a slide-out menu, SQLite-backed
 * bookmark and search dialogs, and launchers for other screens and share intents.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.AppSelectionClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.DisplayNextView;
import com.vellanex.msofficethirdteen.tab.Flip3dAnimation;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends PlaySound, whose playmediaactual(name) is called with a SoundFile name at the start of
 * most handlers, so a tap sounds before the screen changes.
 */
public class FlashImageTest<E> extends PlaySound {
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog: 1 builds the bookmarks menu,
	 * 4 the share panel and 6 the settings panel.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;

	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_SHARE_MENU_6 = 6;

	private Activity mactivity;

	private static final WebSettings.TextSize WebSettings = null;
	/**
	 * Last state of checkbox1, written by its click handler into a static field so it outlives
	 * this activity instance.
	 */
	public static boolean checkbox1value = true;

	SimpleSideDrawer slide_me;

	/**
	 * Fling limits read by MyGestureDetector.onFling, in pixels and pixels per second. A swipe
	 * must travel more than 120 sideways, drift no more than 250 vertically and move faster than
	 * 200.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	ImageButton randomButton;
	LinearLayout email_slab;
	LinearLayout rating_slab;
	CheckBox checkbox1;
	CheckBox checkbox2;
	private Context mContext;
	/**
	 * Set by the shuffle button; randomize_first only shuffles while it is true.
	 */
	public boolean randomBol;

	private SQLiteDatabase mDb;
	private SimpleCursorAdapter mAdapter;
	private Cursor mCursor;
	private Cursor mCr;

	private String mTitle;
	private String mTitle1;
	private String mView;
	private String mView1;
	private String mView2;

	/**
	 * mCurr is the position of the shown card, counted from 1, and the navigation handlers keep it
	 * within 1..mMax. It indexes Global.m_al_quiz at mCurr - 1, so the list must hold at least
	 * mMax entries before any card change.
	 */
	private int mCurr;
	private int mMax;

	/**
	 * Last state of checkbox2, kept statically like checkbox1value.
	 */
	public static boolean checkbox2value = false;

	private final int SEARCH = 2;

	private ListView mLV;

	private SearchDBHelper myDBHelper;
	private DBHelper myDBHelperMain1;
	private TextView mCardNo;
	private ListView mListView;

	private EditText mEditText;

	private float yloc;
	float bot;

	private ImageButton mBtnPrev;
	private ImageButton mBtnNext;

	private ScrollView mSv;

	WebView webview1;
	WebView webview2;

	/**
	 * Column and view mapping shared by every SimpleCursorAdapter here: the _title column of each
	 * row goes into the text1 view of row_slab.
	 */
	private String[] col = { "_title" };
	private int[] to = { R.id.text1 };

	private Activity mActivity;
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	TextView myTextView1;
	TextView innovationtitle;
	TextView moreapptitle;

	/**
	 * True while image1 is the face on top and image2 the hidden back. Each flip in rotate toggles
	 * it, and every card reload uses it to decide which WebView receives the side meant to be
	 * seen.
	 */
	private boolean isFirstImage = true;

	private WebView image1;
	private WebView image2;
	private Flip3dAnimation rotation;
	private RelativeLayout timerlay;
	/**
	 * flag starts at 1 and becomes 2 after the first flip. rotate needs it because rotation stays
	 * null until applyRotation has run once, so hasEnded cannot be asked before then.
	 */
	private int m_flashcardcout = 1;
	private int flag = 1;
	/**
	 * Touch gate for rotate: cleared on each flip and set back by a timer one second later, so
	 * taps inside that second are ignored. onResume also sets it.
	 */
	boolean isStillMoving = true;

	int arrowindexer = 0;
	boolean barOff = false;
	/**
	 * True while the bottom bar is hidden; navigationclick inverts it on each tap.
	 */
	private boolean arrowchk = true;

	ImageButton s_1;
	ImageButton s_2;
	ImageButton s_3;
	ImageButton s_4;
	ImageButton s_5;
	ImageButton s_6;
	ImageButton s_7;
	ImageButton s_8;
	ImageButton s_9;
	ImageButton s_10;

	/**
	 * The ten page dots, filled in onCreate; slide changes their images through the s_1..s_10
	 * fields.
	 */
	ImageButton flasharray[] = new ImageButton[10];

	private ImageButton upArrow;
	private ImageButton arrow_down;
	private RelativeLayout bottambarbtn;
	LinearLayout bothsidelayout;
	FrameLayout framelayout;

	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	TextView checkbox1text;

	AlertDialog.Builder buildershare1;
	private AlertDialog dialogshare;

	private Dialog dispdlg;
	private List<String> mTitles;
	private AppsDBHelper moreappsDB = null;

	int flashset = 0;
	boolean flashflag = true;
	/**
	 * Source for randomize; one instance serves every shuffle.
	 */
	Random m_random = new Random();
	private int m_randomnumquiz;
	private ImageButton sound;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout helpandsupport;

	private WebView dialogweb;

	LinearLayout fb;
	LinearLayout youtube;
	LinearLayout htuse;
	private LinearLayout Emailtofri;
	LinearLayout relatedappsbtn;

	private List<Map<String, Object>> moreListData;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;

	/**
	 * Setup order matters here. mMax and mCurr must be set before setCardNo and setButtonListeners
	 * read them. mView and Global.m_al_quiz must be ready before the first asset names are built.
	 * getMenu must fill mTitles before fillprofiledata walks it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mactivity = this;

		Intent in = getIntent();
		slide_me = new SimpleSideDrawer(this);
		Log.i("in flashimagetest ", "in flashimagetest ");

		setContentView(R.layout.flashimageviewtest_slab);
		slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		mContext = this;

		mTitle = in.getStringExtra("title");
		Log.i("inside ", "flash card " + mTitle);
		int titleSize = mTitle.length();

		TextView hdr = (TextView) findViewById(R.id.header);
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"fonts/SEGOEUI.TTF");
		hdr.setTypeface(tf1);

		// Titles longer than 25 characters are cut to their first 25 and followed by four dots, so
		// a 30-character title shows 25 characters plus "....". Titles of 25 or fewer show
		// unchanged.
		if (titleSize > 25) {

			String l_substring = mTitle.substring(0, 25);
			l_substring = l_substring + "....";
			hdr.setText(l_substring);

		} else {

			hdr.setText(mTitle);

		}

		// A missing totalcount extra gives mMax 0. mCurr (1) then never equals mMax, so
		// setButtonListeners leaves the next button visible.
		mMax = in.getIntExtra("totalcount", 0);
		mCurr = 1;

		Log.e("mCurrnt", "" + mCurr);

		m_flashcardcout = mCurr;

		Log.i("aLEX", "cOUNT " + mCurr);

		// Opens the per-app menu database, named menu_<currentApp>.db. A failure in createDataBase
		// is only printed and setup continues.
		myDBHelperMain1 = new DBHelper(mContext, "menu_" + AppGlobalClass.currentApp + ".db");
		try {

			myDBHelperMain1.createDataBase();
		} catch (IOException e4) {
			e4.printStackTrace();
		}

		setCardNo();

		setButtonListeners();
		mView = in.getStringExtra("view");
		Log.i("view value", "==============title=======" + mView + "       "
				+ hdr);

		// The asset name joins the view extra, "00", the side marker qc or ac, the list entry and
		// the current app. For view "ch2", list entry 7 and app 3 this gives ch200qc7_3 and
		// ch200ac7_3.
		mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1) + "_"
				+ AppGlobalClass.currentApp;
		Log.i("MVIEW", "value" + mView1);
		mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1) + "_"
				+ AppGlobalClass.currentApp;
		int operation = in.getIntExtra("operation", 1);
		Log.i("the mView1", "1" + mView1);

		Log.i("the mView1", "1" + mView1);
		Log.i("the mView1", "1" + mView2);
		Log.i("the mView1", "1" + mView2);
		Log.i("the mView1", "1" + mView2);
		Log.i("the mView1", "1" + mView2);

		String id = mView1;
		String id1 = mView2;

		Log.e("macshortcut", "id = " + id);

		System.gc();
		ImageButton home = (ImageButton) findViewById(R.id.home);
		home.setOnClickListener(homeexit);

		ImageButton moreapps = (ImageButton) findViewById(R.id.otherapps);
		moreapps.setOnClickListener(takeToQuizmineapps);

		// Both fields are looked up by the same id, so they refer to one button; navigationclick
		// sets its image through upArrow when opening and through arrow_down when closing.
		upArrow = (ImageButton) findViewById(R.id.nevgtnupbtn);
		arrow_down = (ImageButton) findViewById(R.id.nevgtnupbtn);

		upArrow.setOnClickListener(navigationclick);
		bottambarbtn = (RelativeLayout) findViewById(R.id.bottambar);

		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/SEGOEUI.TTF");
		TextView myTextView = (TextView) findViewById(R.id.serialno);
		myTextView.setTypeface(myTypeface);

		myTextView1 = (TextView) findViewById(R.id.faq);
		myTextView1.setTypeface(myTypeface);

		mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);

		swap = (ImageButton) findViewById(R.id.settingicon);
		swap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});

		// Returning true keeps touches on the front layout from reaching its parents. Flings still
		// register because dispatchTouchEvent also passes every event to the gesture detector.
		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		llmain.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return true;
			}
		});
		checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
		checkbox1.setOnClickListener(checkbox1tionlistner);

		checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
		checkbox2.setOnClickListener(checkbox2tionlistner);

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// soundon is shown while Global.isSoundPlay is false and soundoff while it is true, the
		// same rule soundlistener applies when it toggles.
		if (Global.isSoundPlay != true) {
			sound.setImageResource(R.drawable.soundon);
		} else {
			sound.setImageResource(R.drawable.soundoff);
		}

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

		helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);

		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedApps);

		flipbtn = (ImageButton) findViewById(R.id.flipid);

		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);

		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {

			moreappsDB.createDataBase();
		} catch (IOException e5) {
			e5.printStackTrace();
		}

		// Each dot is stored both in flasharray and in its own field. Card 1 starts highlighted,
		// which matches mCurr = 1.
		flasharray[0] = s_1 = (ImageButton) findViewById(R.id.imageButton1);
		flasharray[1] = s_2 = (ImageButton) findViewById(R.id.imageButton2);
		flasharray[2] = s_3 = (ImageButton) findViewById(R.id.imageButton3);
		flasharray[3] = s_4 = (ImageButton) findViewById(R.id.imageButton4);
		flasharray[4] = s_5 = (ImageButton) findViewById(R.id.imageButton5);
		flasharray[5] = s_6 = (ImageButton) findViewById(R.id.imageButton6);
		flasharray[6] = s_7 = (ImageButton) findViewById(R.id.imageButton7);
		flasharray[7] = s_8 = (ImageButton) findViewById(R.id.imageButton8);
		flasharray[8] = s_9 = (ImageButton) findViewById(R.id.imageButton9);
		flasharray[9] = s_10 = (ImageButton) findViewById(R.id.imageButton10);
		s_1.setImageResource(R.drawable.navigation_sel);

		image1 = (WebView) findViewById(R.id.imageview1);
		image2 = (WebView) findViewById(R.id.imageview2);

		image1.setBackgroundColor(0);
		image2.setBackgroundColor(0);

		// Both faces run scripts, and their backgrounds are made transparent so the drawable set
		// below shows through.
		image1.getSettings().setJavaScriptEnabled(true);
		image2.getSettings().setJavaScriptEnabled(true);

		image1.setBackgroundColor(0);
		image2.setBackgroundColor(0);

		image2.getSettings().setTextSize(android.webkit.WebSettings.TextSize.SMALLER);
		image1.getSettings().setTextSize(android.webkit.WebSettings.TextSize.SMALLER);

		m_mainlayout1 = (RelativeLayout) findViewById(R.id.lay1);
		m_mainlayout2 = (RelativeLayout) findViewById(R.id.lay2);

		image1.setHorizontalScrollBarEnabled(false);
		image2.setHorizontalScrollBarEnabled(false);

		image1.setVerticalScrollBarEnabled(false);
		image2.setVerticalScrollBarEnabled(false);

		image1.setBackgroundColor(0);
		image2.setBackgroundColor(0);

		image1.setBackgroundColor(0);
		image2.setBackgroundColor(0);

		// The background is found by its resource name at run time, and the one Drawable object is
		// given to both faces.
		int id11 = getResources().getIdentifier("bg_orange", "drawable",
				getPackageName());

		Drawable drawable = getResources().getDrawable(id11);

		image1.setBackgroundDrawable(drawable);
		image2.setBackgroundDrawable(drawable);

		// The first load ignores checkbox1: image1, the visible face, gets the question and image2
		// gets the answer, hidden with GONE until a flip. Later reloads go through the checkbox1
		// rule.
		image2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
		image2.setVisibility(View.GONE);
		image1.loadUrl("file:///android_asset/HTML/" + id + ".html");

		// The detector turns horizontal flings into card changes. It is fed from
		// dispatchTouchEvent, not from a view listener.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};

		// Touching either face runs rotate, which flips the card.
		image1.setOnTouchListener(rotate);
		image2.setOnTouchListener(rotate);

		/* Image Load Dialog - Start */
		dispdlg = new Dialog(mContext);
		// A dialog with no title that holds a WebView with scripts and script-opened windows
		// enabled; it is scrolled to the top before any content is loaded.
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		dialogweb.scrollTo(0, 0);
		/* Image Load Dialog - End */

		slide(mCurr);

		randomButton = (ImageButton) findViewById(R.id.randomization);
		randomButton.setOnClickListener(randomizationlistener);

		// These three run in order: read the titles, seed flashcardinfo when it is empty, then
		// mark this chapter's row Complete by its title.
		getMenu();
		fillprofiledata();
		updatefillprofiledata(mTitle);

	}

	private RelativeLayout m_mainlayout1;

	private RelativeLayout m_mainlayout2;

	private RelativeLayout quizbottom0;

	private RelativeLayout quizbottom1;

	private RelativeLayout quizbottom2;

	private LinearLayout mainbottomlay;

	private LinearLayout mainbottom;

	private ImageButton swap;

	private ImageButton flipbtn;

	/**
	 * Reads every FlashItems title, in table order, into mTitles. The path is the external storage
	 * root + "/" + the part of the package name after the last dot + "/databases/menu_<current
	 * app>.db". For package "a.b.c" and app 2 that is "<root>/c/databases/menu_2.db". Flags 0 open
	 * read-write without creating, so the file must already exist.
	 */
	private void getMenu() {

		String DB_PATH = Environment.getExternalStorageDirectory() + "/"
				+ mContext.getApplicationContext().getPackageName()
						.substring(
								mContext.getApplicationContext()
										.getPackageName()
										.lastIndexOf(".") + 1)
				+ "/databases/menu_" + AppGlobalClass.currentApp + ".db";
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cr = db.query("FlashItems", new String[] { "_title", "_view",
				"_type", "_pages" }, null, null, null, null, null);
		mTitles = new ArrayList<String>(cr.getCount());
		// On an empty FlashItems table the loop does not run and mTitles stays empty, so
		// fillprofiledata then inserts nothing.
		cr.moveToFirst();
		for (int i = 0; i < cr.getCount(); i++) {
			mTitles.add(cr.getString(0));
			cr.moveToNext();
		}

		cr.close();
		db.close();
	}

	/**
	 * Seeds flashcardinfo only when it has no rows. Each title in mTitles becomes a row whose _id
	 * is its position counted from 1, with status "N/A": titles [A, B] give (1, A, N/A) and (2, B,
	 * N/A). Later runs find rows and insert nothing, so titles added after the first run get no
	 * row.
	 */
	private void fillprofiledata() {
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		String strSQL = "select * from flashcardinfo";
		Cursor c = db.rawQuery(strSQL, null);
		if (c.getCount() == 0) {
			for (int i = 0; i < mTitles.size(); i++) {
				// One ContentValues is reused for every row; each put replaces the previous row's
				// value for the same key before the insert.
				cv.put("_id", i + 1);
				cv.put("_chaptername", mTitles.get(i));
				cv.put("_status", "N/A");

				db.insert("flashcardinfo", null, cv);
			}
		}
		c.close();
		db.close();
	}

	/**
	 * Finds the _id of the first row whose _chaptername equals index and sets that row's _status
	 * to "Complete", so with duplicate titles only that row changes. index must name an existing
	 * chapter, because column 0 of the first row is read without checking that a row exists.
	 */
	private void updatefillprofiledata(String index) {
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();

		Cursor c = db.query("flashcardinfo", new String[] { "_id" },
				new String("_chaptername=?"), new String[] { index }, null,
				null, null);
		c.moveToFirst();
		String strFilter = "_id=" + c.getInt(0);
		ContentValues args = new ContentValues();
		String title = "Complete";
		String KEY_TITLE = "_status";
		args.put(KEY_TITLE, title);
		db.update("flashcardinfo", args, strFilter, null);
	}

	/**
	 * Rebuilds Global.m_al_quiz as 1..mMax in order, so mMax 4 gives [1, 2, 3, 4]. With randomBol
	 * set, the list is cleared again and refilled in shuffled order by randomize, and the shuffle
	 * button switches to its selected image.
	 */
	void randomize_first() {

		Global.m_al_quiz.clear();

		for (int k = 0; k < mMax; k++) {
			Global.m_al_quiz.add(k + 1);

		}

		if (randomBol) {
			Global.m_al_quiz.clear();
			Log.e("Randomization======", "using------------in gallery");
			randomButton
					.setImageResource(R.drawable.selectedrandomflash_slab);

			randomize(mMax);
		}

	}

	/**
	 * Appends a random permutation of 1..pos to Global.m_al_quiz, which the caller clears first.
	 * Each draw is from 0..pos. A 0 or a number already present is redrawn, and k steps back so
	 * the loop runs until pos numbers are in; the size check then breaks. With pos 3 and draws 2,
	 * 0, 2, 1, 3 the list becomes [2, 1, 3]. pos must be at least 1, because nextInt(1) only
	 * returns 0.
	 */
	public void randomize(int pos) {

		m_randomnumquiz = m_random.nextInt(pos + 1);
		for (int k = 0; k <= pos; k++) {
			Log.e("", "value of=============================" + m_randomnumquiz);
			if (m_randomnumquiz == 0) {
				m_randomnumquiz = m_random.nextInt(pos + 1);
				k--;
				Log.e("", "value of=============================" + m_randomnumquiz);
			} else {
				if (Global.m_al_quiz.size() == pos) {
					break;
				}
				if (Global.m_al_quiz.contains(m_randomnumquiz)) {
					k--;
					m_randomnumquiz = m_random.nextInt(pos + 1);
				} else {
					Global.m_al_quiz.add(m_randomnumquiz);
					m_randomnumquiz = m_random.nextInt(pos + 1);
				}
				Log.e(" ---images=======>", "" + Global.m_al_quiz);
			}
		}
		Log.e(" ---images=======>>>>>>>>>>>>>>>>>>>>", "" + Global.m_al_quiz);

	}

	/**
	 * Advances one card and returns before any sound or change when already on the last card.
	 * After mCurr grows it moves the dot and hides next on reaching mMax. It then shows prev,
	 * rebuilds both asset names and reloads the side-by-side views when checkbox2 is checked. The
	 * flip faces are reloaded in every case, and the counter is updated. prevcard and onFling
	 * repeat these steps.
	 */
	View.OnClickListener nextcard = new View.OnClickListener() {
		public void onClick(View v) {
			if (mCurr == mMax)
				return;
			
			mCurr++;
			playmediaactual(SoundFile.APPBUTTONCLICK);
			slide(mCurr);
			Log.i("tmax value", "is" + mMax);
			
		
			if (mCurr == mMax) {

				mBtnNext.setVisibility(View.INVISIBLE);
				myTextView1.setVisibility(View.VISIBLE);
				myTextView1.setText("(Swipe to Navigate)");
			}

			mBtnPrev.setVisibility(View.VISIBLE);


			mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;
			Log.i("MVIEW", "value" + mView1);
			mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;

			String id = mView1;
			String id1 = mView2;

			if (checkbox2.isChecked() == true) {
				webview2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
				webview1.loadUrl("file:///android_asset/HTML/" + id + ".html");
			}
			// Face rule, shared with checkbox1methored: with checkbox1 unchecked the visible face
			// gets the answer file and the hidden face the question; checked reverses this.
			// isFirstImage says which WebView is visible, and the other is set GONE again.
			if (checkbox1.isChecked() == false) {
				if (isFirstImage) {
					image2.loadUrl("file:///android_asset/HTML/" + id + ".html");
					image2.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
				} else {
					image2.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
					image1.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id + ".html");
				}
			} else {
				if (isFirstImage) {
					image2.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
					image2.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id + ".html");
				} else {
					image2.loadUrl("file:///android_asset/HTML/" + id + ".html");
					image1.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
				}
			}
			setCardNo();
		}
	};

	/**
	 * Goes back one card and does nothing on card 1. It mirrors nextcard, except that it hides
	 * prev on reaching card 1, always shows next and the swipe hint, and clears the side-by-side
	 * views before reloading them.
	 */
	View.OnClickListener prevcard = new View.OnClickListener() {
		public void onClick(View v) {
			if (mCurr == 1)
				return;

			playmediaactual(SoundFile.APPBUTTONCLICK);

			mCurr--;
			slide(mCurr);
			if (mCurr == 1) {
				mBtnPrev.setVisibility(View.INVISIBLE);

			}

			mBtnNext.setVisibility(View.VISIBLE);
			myTextView1.setVisibility(View.VISIBLE);
			myTextView1.setText("(Swipe to Navigate)");

			mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;
			Log.i("MVIEW", "value" + mView1);
			mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;

			String id = mView1;
			String id1 = mView2;

			if (checkbox2.isChecked() == true) {

				webview1.clearView();
				webview2.clearView();

				webview2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
				webview1.loadUrl("file:///android_asset/HTML/" + id + ".html");

			}

			if (checkbox1.isChecked() == false) {
				if (isFirstImage) {
					image2.loadUrl("file:///android_asset/HTML/" + id + ".html");
					image2.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
				} else {
					image2.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
					image1.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id + ".html");
				}
			} else {
				if (isFirstImage) {
					image2.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
					image2.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id + ".html");
				} else {
					image2.loadUrl("file:///android_asset/HTML/" + id + ".html");
					image1.setVisibility(View.GONE);
					image1.loadUrl("file:///android_asset/HTML/" + id1
							+ ".html");
				}
			}
			setCardNo();
		}
	};

	/**
	 * Opens the app selection screen and finishes this one. Any exception is swallowed; if the
	 * launch throws, finish is skipped and this screen stays.
	 */
	View.OnClickListener homeexit = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Intent in = new Intent();
				in.setClass(mContext, AppSelectionClass.class);
				startActivity(in);

				finish();
			} catch (Exception e) {

			}
		}
	};

	/**
	 * Toggles the bottom navigation bar. Opening shows the bar and the down-arrow image, and it
	 * reveals the tutorial, flash, quiz and video buttons only when the matching AppGlobalClass
	 * flag is true; the lab and active buttons are always wired. Closing hides the bar and
	 * restores the up-arrow image.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (arrowchk == true) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				upArrow.setImageResource(R.drawable.arrow_down);
				bottambarbtn.setVisibility(View.VISIBLE);
				mainbottomlay.setVisibility(View.VISIBLE);
				arrowchk = false;

				ImageButton nav1 = (ImageButton) findViewById(R.id.tutorial_nav);

				ImageButton nav2 = (ImageButton) findViewById(R.id.flash_nav);

				ImageButton nav3 = (ImageButton) findViewById(R.id.quiz_nav);

				if (AppGlobalClass.current_tutorial_app == true) {

					nav1.setVisibility(View.VISIBLE);
					nav1.setOnClickListener(gototutorial);

				} else if (AppGlobalClass.current_tutorial_app != true) {

					nav1.setVisibility(View.GONE);

				}

				if (AppGlobalClass.current_flash_app == true) {

					nav2.setVisibility(View.VISIBLE);
					nav2.setOnClickListener(gotoflashcard);

				} else if (AppGlobalClass.current_flash_app != true) {

					nav2.setVisibility(View.GONE);

				}

				if (AppGlobalClass.current_quiz_app == true) {

					nav3.setVisibility(View.VISIBLE);
					nav3.setOnClickListener(gotoquiz);

				} else if (AppGlobalClass.current_quiz_app != true) {

					nav3.setVisibility(View.GONE);

				}

				ImageButton nav4 = (ImageButton) findViewById(R.id.lab_nav);
				nav4.setOnClickListener(gotolab);

				ImageButton nav5 = (ImageButton) findViewById(R.id.video_nav);
				nav5.setOnClickListener(gotovideo);

				ImageButton nav6 = (ImageButton) findViewById(R.id.active_zon_nav);
				nav6.setOnClickListener(gotoactive);

				if (AppGlobalClass.current_app_vedio == true) {

					nav5.setVisibility(View.VISIBLE);
					nav5.setOnClickListener(gotovideo);

				} else if (AppGlobalClass.current_app_vedio != true) {

					nav5.setVisibility(View.GONE);

				}

			}

			else if (arrowchk == false) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
				mainbottomlay.setVisibility(View.GONE);
				bottambarbtn.setVisibility(View.GONE);
				arrowchk = true;

			}

		}
	};

	View.OnClickListener settinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			Log.i("missssss", "jones");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Starts the menu action and finishes this screen, so returning from the menu does not come
	 * back here.
	 */
	View.OnClickListener gototutorial = new View.OnClickListener() {

		private DBHelper myDBHelperMain;

		@Override
		public void onClick(View v) {

			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.MENU"), 1);

			finish();
		}
	};

	/**
	 * Empty: tapping the flash-card entry while on this screen does nothing.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

		}
	};

	/**
	 * Starts the quiz list action and finishes. If the launch throws, the exception is swallowed
	 * and this screen stays open.
	 */
	View.OnClickListener gotoquiz = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			try {

				startActivityForResult(
						new Intent("com.quizminemsofficethirdteen.Quizlist"), 1);
				finish();

			} catch (Exception e) {

			}
		}
	};

	/**
	 * Finishes the screen and shows a long toast that the section is not available; no other
	 * screen is started.
	 */
	View.OnClickListener gotolab = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			finish();
			Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG)
					.show();

		}

	};

	/**
	 * finish runs before the launch; the launch still happens, because finish only marks the
	 * activity to close once the handler returns.
	 */
	View.OnClickListener gotovideo = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			finish();
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.MenuVideo"), 1);
		}
	};

	View.OnClickListener gotoactive = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);

			finish();
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);
		}
	};

	/**
	 * Sets innoORmoreedu to false and setting_or_moreapps to "more" in tab.Global, then starts the
	 * playsound action. The settings-panel handlers start the same action with "setting" in that
	 * field instead.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
		public void onClick(View v) {

			Log.i("moreqapps", "clicked");

			playmediaactual(SoundFile.APPBUTTONCLICK);

			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = false;
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}

	};

	/**
	 * Fills mDlg with the search layout and lists every SearchTable row whose _image equals mView.
	 * Typing is wired to watcher and taps to listItemClickListener. It reads menu_1.db under the
	 * same external path as getMenu, not the current app's file. _id is selected because
	 * SimpleCursorAdapter requires that column. An earlier mCursor is closed first, and
	 * dismissListener closes the new one.
	 */
	View.OnClickListener searchclicklistener = new View.OnClickListener() {
		public void onClick(View v) {
			LayoutInflater dlgfact = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = dlgfact.inflate(R.layout.search_dlg_slab, null, false);
			mDlg.setContentView(v1);
			mListView = (ListView) v1.findViewById(R.id.dlglist);
			mListView.setOnItemClickListener(listItemClickListener);
			mEditText = (EditText) v1.findViewById(R.id.srchdlgtext);
			mEditText.addTextChangedListener(watcher);
			String DB_PATH = Environment.getExternalStorageDirectory() + "/"
					+ mContext.getApplicationContext().getPackageName()
							.substring(
									mContext.getApplicationContext()
											.getPackageName()
											.lastIndexOf(".") + 1)
					+ "/databases/menu_1.db";
			SQLiteDatabase d = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
			if (mCursor != null)
				mCursor.close();
			mCursor = d.query("SearchTable", new String[] { "_id", "_title",
					"_image", "_yloc" }, new String("_image=?"),
					new String[] { mView }, null, null, null);
			Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row_slab,
					mCursor, col, to);
			mListView.setAdapter(mAdapter);
			d.close();
			mDlg.setTitle("Search Results...");
			mDlg.show();
			mDlg.setOnDismissListener(dismissListener);
		}
	};

	/**
	 * closes the cursor when the dialog is dismissed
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
	 * EditText TextWatcher
	 */
	TextWatcher watcher = new TextWatcher() {

		// Runs a new query after each edit. Global.isForbidden is checked first, and a forbidden
		// word empties the list. Otherwise the old cursor is closed, which needs mCursor set by
		// searchclicklistener. Empty text lists every row for mView. Other text matches titles
		// that contain it anywhere: "font" becomes the pattern %font% and matches "Change font
		// size".
		public void afterTextChanged(Editable s) {
			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();
			String word = s.toString();
			Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());
			if (Global.isForbidden(word)) {
				mListView.setAdapter(null);
			} else {
				Log.d("MySearchableActivity", "keyEvent word=" + word);
				String DB_PATH = Environment.getExternalStorageDirectory()
						+ "/"
						+ mContext.getApplicationContext()
								.getPackageName()
								.substring(
										mContext.getApplicationContext()
												.getPackageName()
												.lastIndexOf(".") + 1)
						+ "/databases/menu_1.db";
				SQLiteDatabase d = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
				mCursor.close();
				if (word.length() < 1) {
					mCursor = d.query("SearchTable", new String[] { "_id",
							"_title", "_image", "_yloc" }, new String(
							"_image=?"), new String[] { mView }, null, null,
							null);

				} else {
					mCursor = d.query("SearchTable", new String[] { "_id",
							"_title", "_image", "_yloc" },
							"(_title LIKE ?)AND(_image=?)", new String[] {
									"%" + word + "%", mView }, null, null, null);
				}
				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
				mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row_slab,
						mCursor, col, to);
				mListView.setAdapter(mAdapter);
				d.close();
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			Log.d("MySearchableActivity", "onTextChanged text = " + s);
		}
	};

	/**
	 * ListView OnItemClickListener for search results
	 */
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
		// moveToFirst then move(position) lands on the tapped row, because move is relative and
		// position counts from 0. The row's _yloc (column 3) is parsed and scaled by a factor
		// chosen from the exact display size. The factor is 150/100 for 480x854 and 480x800,
		// 75/100 for width 240 with height 320, 400 or 432, 145/100 for 678x1024 and 150/100
		// otherwise; 2 is then subtracted. _yloc 100 on 480x800 gives 150 - 2 = 148.
		public void onItemClick(AdapterView<?> a, View v, int position, long id) {
			mCursor.moveToFirst();
			mCursor.move(position);
			yloc = (Integer.parseInt(mCursor.getString(3)));
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d3 = wm.getDefaultDisplay();
			int height = d3.getHeight();
			int width = d3.getWidth();
			if (height == 854 && width == 480) {
				yloc = yloc * 150 / 100;
			} else if (height == 800 && width == 480) {
				yloc = yloc * 150 / 100;
			} else if (height == 320 && width == 240) {
				yloc = yloc * 75 / 100;
			} else if (height == 400 && width == 240) {
				yloc = yloc * 75 / 100;
			} else if (height == 432 && width == 240) {
				yloc = yloc * 75 / 100;
			} else if (height == 1024 && width == 678) {
				yloc = yloc * 145 / 100;
			} else {
				yloc = yloc * 150 / 100;
			}
			yloc -= 2;

			System.gc();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
		}
	};

	/**
	 * ListView OnItemClickListener shows Bookmarks
	 */
	AdapterView.OnItemClickListener listItemClickListener1 = new AdapterView.OnItemClickListener() {
		// Same row lookup as the search handler, but the stored _yloc is used unscaled before 2 is
		// subtracted, so 100 becomes 98.
		public void onItemClick(AdapterView<?> a, View v, int position, long id) {
			mCursor.moveToFirst();
			mCursor.move(position);
			yloc = (Integer.parseInt(mCursor.getString(3)));
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d3 = wm.getDefaultDisplay();
			int height = d3.getHeight();
			int width = d3.getWidth();
			yloc -= 2;

			System.gc();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
		}
	};

	/**
	 * ListView OnItemClickListener deletes Bookmarks
	 */
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener() {
		// Deletes the tapped bookmark by column 0, which is _id in the query that built mCursor.
		// It then closes the database, helper and cursor and dismisses the dialog.
		public void onItemClick(AdapterView<?> a, View v, int position, long id) {
			mCursor.moveToFirst();
			mCursor.move(position);
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
			BMDBHelper bmHelper = new BMDBHelper(mContext);
			mDb = bmHelper.getWritableDatabase();
			mDb.delete("Bookmarks", new String("_id=?"),
					new String[] { mCursor.getString(0) });
			mDb.close();

			bmHelper.close();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
		}
	};

	/**
	 * Deletes bookmark
	 */
	private void delbookmark() {
		// Lists mView's bookmarks in mDlg with taps wired to delListItemClickListener. With no
		// rows only the title changes to the not-found text and the list gets no adapter. mCursor
		// stays open for the tap handler and is closed on dismiss.
		System.gc();
		LayoutInflater dlgfact = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = dlgfact.inflate(R.layout.bookmarks_dlg_slab, null, false);

		mDlg.setContentView(v1);

		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(delListItemClickListener);

		BMDBHelper bmHelper = new BMDBHelper(mContext);
		mDb = bmHelper.getReadableDatabase();
		if (mCursor != null)
			mCursor.close();
		mCursor = mDb.query("Bookmarks", new String[] { "_id", "_title",
				"_image", "_yloc" }, new String("_image=?"),
				new String[] { mView }, null, null, null);
		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		if (mCursor.getCount() > 0) {
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row_slab,
					mCursor, col, to);
			mListView.setAdapter(mAdapter);
			mDb.close();
			mDlg.setTitle("Delete Bookmark");
		} else {
			mDlg.setTitle("No Bookmark found...!");
		}
		bmHelper.close();
		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * show bookmark
	 */
	private void showbookmarks() {
		// Same steps as delbookmark, but taps go to listItemClickListener1, which reads the saved
		// position instead of deleting the row.
		System.gc();
		LayoutInflater dlgfact = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = dlgfact.inflate(R.layout.bookmarks_dlg_slab, null, false);

		mDlg.setContentView(v1);

		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(listItemClickListener1);

		BMDBHelper bmHelper = new BMDBHelper(mContext);
		mDb = bmHelper.getReadableDatabase();
		if (mCursor != null)
			mCursor.close();
		mCursor = mDb.query("Bookmarks", new String[] { "_id", "_title",
				"_image", "_yloc" }, new String("_image=?"),
				new String[] { mView }, null, null, null);
		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		if (mCursor.getCount() > 0) {
			mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row_slab,
					mCursor, col, to);
			mListView.setAdapter(mAdapter);
			mDb.close();
			mDlg.setTitle("Saved Bookmarks");
		} else {
			mDlg.setTitle("No Bookmark Found...!");
		}
		bmHelper.close();
		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * OnCreateDialog
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		// Only DIALOG_BOOKMARKS_MENU returns a dialog for the activity to manage. The share and
		// settings cases build and show their own dialogs and then reach return null, as any other
		// id does.
		switch (id) {

		case (DIALOG_BOOKMARKS_MENU):

			return new AlertDialog.Builder(mContext).setTitle("Bookmarks menu")
					.setItems(

					new String[] { "Add to Bookmarks", "Delete a Bookmark",
							"Go to a Bookmark" },
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Log.e("Menu.java", "which = " + which);
									// which is the tapped item index: 0 adds, 1 deletes and any
									// other value lists bookmarks.
									if (which == 0)
										addBookMark();
									else if (which == 1)
										delbookmark();
									else
										showbookmarks();
								}
							}).create();

		case (DIALOG_SHARE_MENU2):

			LayoutInflater linfalater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare = linfalater.inflate(
					R.layout.share_slab, null);
			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);

			ImageButton nav11 = (ImageButton) textEntryViewshare
					.findViewById(R.id.facebookslab);
			nav11.setOnClickListener(likeitclicklistener);

			ImageButton email1 = (ImageButton) textEntryViewshare
					.findViewById(R.id.emailmessage);
			email1.setOnClickListener(email);

			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The share dialog is sized to 50 by 50 and pinned to the bottom-right corner, with x
			// offset 0 and y offset 35, through its window attributes before showing.
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);

			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
			WMLP1.x = 0; // x position
			WMLP1.y = 35; // y position
			WMLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			dialogshare.getWindow().setAttributes(WMLP1);
			dialogshare.show();

			break;

		case (DIALOG_SHARE_MENU_6):

			LayoutInflater linfalater1 = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare1 = linfalater1.inflate(
					R.layout.setting_slab, null);
			buildershare1 = new AlertDialog.Builder(this);
			buildershare1.setView(textEntryViewshare1);

			// The builder shows the settings panel before its buttons are wired. The listeners
			// still take effect because they are set on the same inflated view that the dialog
			// displays.
			buildershare1.show();

			LinearLayout nav_facebook = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.facebookslab);
			nav_facebook.setOnClickListener(likeitclicklistener);

			Log.i("==========", "===========" + nav_facebook);

			LinearLayout nav_email = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.emailmessage);
			nav_email.setOnClickListener(email);

			LinearLayout htuse = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.howtouse_slab);
			htuse.setOnClickListener(htuselistener);

			break;

		}
		return null;
	}

	/**
	 * reloads the current card, showing the question or the answer side first
	 * depending on checkbox1
	 */
	void checkbox1methored() {

		// Needs Global.m_al_quiz to hold at least mCurr entries. It leaves mView1 and mView2
		// holding the current card's names.
		mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1) + "_"
				+ AppGlobalClass.currentApp;
		Log.i("MVIEW", "value" + mView1);
		mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1) + "_"
				+ AppGlobalClass.currentApp;

		String id = mView1;
		String id1 = mView2;
		if (checkbox1.isChecked() == false) {
			if (isFirstImage) {
				image2.loadUrl("file:///android_asset/HTML/" + id + ".html");
				image2.setVisibility(View.GONE);
				image1.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
			} else {
				image2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
				image1.setVisibility(View.GONE);
				image1.loadUrl("file:///android_asset/HTML/" + id + ".html");
			}
		} else {
			if (isFirstImage) {
				image2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
				image2.setVisibility(View.GONE);
				image1.loadUrl("file:///android_asset/HTML/" + id + ".html");
			} else {
				image2.loadUrl("file:///android_asset/HTML/" + id + ".html");
				image1.setVisibility(View.GONE);
				image1.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
			}
		}

	}

	/**
	 * true switches to side-by-side mode. It hides the flip frame, shows the both-sides layout,
	 * hides checkbox1 and its label, and loads the question into webview1 and the answer into
	 * webview2. false restores the flip frame using the views found by an earlier true call, so it
	 * must follow one. While checkbox2 stays checked, the navigation handlers reload webview1 and
	 * webview2 too.
	 */
	void checkbox2methored(boolean vlaue) {

		if (vlaue) {

			framelayout = (FrameLayout) findViewById(R.id.framelayout);
			bothsidelayout = (LinearLayout) findViewById(R.id.bothsidelayout);

			checkbox1text = (TextView) findViewById(R.id.checkbox1text);

			framelayout.setVisibility(View.GONE);
			bothsidelayout.setVisibility(View.VISIBLE);
			checkbox1.setVisibility(View.INVISIBLE);
			checkbox1text.setVisibility(View.INVISIBLE);

			webview1 = (WebView) findViewById(R.id.webview1);
			webview2 = (WebView) findViewById(R.id.webview2);

			webview1.setBackgroundColor(0);
			webview2.setBackgroundColor(0);

			mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;
			Log.i("MVIEW", "value" + mView1);
			mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;

			String id = mView1;
			String id1 = mView2;

			webview2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
			webview1.loadUrl("file:///android_asset/HTML/" + id + ".html");

		} else {

			framelayout.setVisibility(View.VISIBLE);
			bothsidelayout.setVisibility(View.GONE);
			checkbox1.setVisibility(View.VISIBLE);
			checkbox1text.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Reached only for touches that no child view handled; returns whatever the detector reports.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if ((gestureDetector.onTouchEvent(event))) {
			Log.v("bob", "screen touched");

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every event first goes through normal dispatch, so buttons and WebViews still react, and
	 * then to the gesture detector, whose result is returned. This lets flings over the WebViews,
	 * which handle their own touches, still change cards.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}

	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements
			GestureDetector.OnGestureListener {

		/**
		 * A fling with vertical travel over 250 is ignored. A rightward fling longer than 120 and
		 * faster than 200 goes back a card unless on card 1. A leftward one with the same limits
		 * goes forward unless on the last card. From x 400 to x 220 at speed 900 the travel is 180
		 * leftward, so the next card loads. The two tests need opposite directions, so one fling
		 * moves at most one card. Exceptions are printed, and false is always returned.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				if (mCurr != 1 && e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					playmediaactual(SoundFile.PAGE_SWIPE);
					mCurr--;
					slide(mCurr);

					if (mCurr == 1) {
						mBtnPrev.setVisibility(View.INVISIBLE);
					}

					mBtnNext.setVisibility(View.VISIBLE);

					myTextView1.setVisibility(View.VISIBLE);
					myTextView1.setText("(Swipe to Navigate)");

					mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1) + "_" + AppGlobalClass.currentApp;
					Log.i("MVIEW", "value" + mView1);
					mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1) + "_" + AppGlobalClass.currentApp;

					String id = mView1;
					String id1 = mView2;

					if (checkbox2.isChecked() == true) {
						webview1.clearView();
						webview2.clearView();
						webview2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
						webview1.loadUrl("file:///android_asset/HTML/" + id + ".html");
					}

					if (checkbox1.isChecked() == false) {
						if (isFirstImage) {
							image2.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
							image2.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
						} else {
							image2.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
							image1.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
						}
					} else {
						if (isFirstImage) {
							image2.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
							image2.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
						} else {
							image2.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
							image1.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
						}
					}

					setCardNo();
				}
				if (mCurr != mMax && e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					mCurr++;
					playmediaactual(SoundFile.PAGE_SWIPE);
					slide(mCurr);
					Log.i("tmax value", "is" + mMax);
					if (mCurr == mMax) {
						mBtnNext.setVisibility(View.INVISIBLE);
						myTextView1.setVisibility(View.VISIBLE);
						myTextView1.setText("(Swipe to Navigate)");

					}
					mBtnPrev.setVisibility(View.VISIBLE);

					mView1 = mView + "00" + "qc"
							+ Global.m_al_quiz.get(mCurr - 1) + "_"
							+ AppGlobalClass.currentApp;
					Log.i("MVIEW", "value" + mView1);
					mView2 = mView + "00" + "ac"
							+ Global.m_al_quiz.get(mCurr - 1) + "_"
							+ AppGlobalClass.currentApp;

					String id = mView1;
					String id1 = mView2;

					if (checkbox2.isChecked() == true) {
						webview2.loadUrl("file:///android_asset/HTML/" + id1
								+ ".html");
						webview1.loadUrl("file:///android_asset/HTML/" + id
								+ ".html");
					}
					if (checkbox1.isChecked() == false) {
						if (isFirstImage) {
							image2.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
							image2.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
						} else {
							image2.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
							image1.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
						}
					} else {
						if (isFirstImage) {
							image2.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
							image2.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
						} else {
							image2.loadUrl("file:///android_asset/HTML/" + id
									+ ".html");
							image1.setVisibility(View.GONE);
							image1.loadUrl("file:///android_asset/HTML/" + id1
									+ ".html");
						}
					}
					setCardNo();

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
	 * flips the card on touch
	 */
	View.OnTouchListener rotate = new View.OnTouchListener() {

		public boolean onTouch(View v, MotionEvent event) {

			// A touch flips the card only while isStillMoving is true. The gate is then cleared,
			// and a one-shot Timer sets it back after 1000 ms on the timer's own thread. Touches
			// within that second do nothing but are still consumed.
			if (isStillMoving) {
				isStillMoving = false;
				Timer t = new Timer();
				TimerTask tt = new TimerTask() {
					@Override
					public void run() {
						isStillMoving = true;
					}
				};
				t.schedule(tt, 1000);

				if (isFirstImage) {
					// First flip: rotation is still null, so the flip skips the hasEnded check and
					// flag becomes 2. The flag > 1 test then runs in the same call, but the
					// rotation that just started has not ended, so the card does not flip twice.
					if (flag == 1) {
						Log.i("dgfdsgfedg", "frefgergwer");
						applyRotation(0, 90);
						isFirstImage = !isFirstImage;
						flag++;
					}
					if (flag > 1) {
						if (rotation.hasEnded()) {
							applyRotation(0, 90);
							isFirstImage = !isFirstImage;
						}
					}

				} else {

					// When the back face is up, it rotates 0 to -90 once the previous animation
					// has ended; a touch during the animation is dropped.
					if (rotation.hasEnded()) {
						applyRotation(0, -90);
						isFirstImage = !isFirstImage;
					}
				}
			}
			return true;
		}
	};

	/**
	 * Setup a new 3D rotation on the card view.
	 * 
	 * @param start
	 *            the start angle of the rotation
	 * @param end
	 *            the end angle of the rotation
	 */

	private void applyRotation(float start, float end) {
		// Both faces pivot on image1's center. The animation runs 500 ms, keeps its end state and
		// speeds up as it goes. DisplayNextView receives isFirstImage before rotate toggles it,
		// together with both WebViews. image1 is animated while it is the front face and image2
		// otherwise. The animation is stored in rotation so that rotate can ask hasEnded.
		Log.e("flashset", "flashset " + flashset + " " + flashflag);
		// Find the center of the container
		final float centerX = image1.getWidth() / 2.0f;
		final float centerY = image1.getHeight() / 2.0f;

		image1.setHorizontalScrollBarEnabled(false);
		image2.setHorizontalScrollBarEnabled(false);

		image1.setVerticalScrollBarEnabled(false);
		image2.setVerticalScrollBarEnabled(false);

		Log.i("In FlashImageTest ", "applyRotation   ");

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		rotation = new Flip3dAnimation(start, end, centerX, centerY);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(isFirstImage, image1,
				image2));

		Log.i("the", "firstimage" + isFirstImage);

		if (isFirstImage) {
			image1.startAnimation(rotation);
		} else {
			image2.startAnimation(rotation);
		}

	}

	/**
	 * super finishes the activity; the NEWCLASSFLASH action is then started and finish is called
	 * again, so back lands on that screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivityForResult(new Intent(
				"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
		finish();
	}

	/**
	 * Resets the flip gate in case its timer had not fired, and on every resume stores in
	 * tab.Global.tab whether the device counts as a tablet.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		isStillMoving = true;
		Log.i("theisicde", "New Class" + Global.id);

		Log.i("theisicde", "New Class" + Global.value);
		Log.i("theisicde", "New Class" + Global.value1);

		/* Code for the Tablet - start */

		boolean b = selection.isTablet(mContext);
		if (b)
		{
			com.vellanex.msofficethirdteen.tab.Global.tab = true;
		} else
		{
			com.vellanex.msofficethirdteen.tab.Global.tab = false;
		}

		/* Code for the Tablet - end */

	}

	/**
	 * Writes the counter from mCurr and mMax, for example "Card 3 of 12"; it is called after every
	 * card change.
	 */
	private void setCardNo() {

		mCardNo = (TextView) findViewById(R.id.serialno);
		mCardNo.setText("Card " + mCurr + " of " + mMax);

	}

	/**
	 * Clears the button backgrounds so only their images show. With mMax 1 both buttons are
	 * hidden.
	 */
	private void setButtonListeners() {

		Log.i("voice", "playmedia listener added");
		mBtnPrev = (ImageButton) findViewById(R.id.prev);
		mBtnPrev.setOnClickListener(prevcard);
		mBtnPrev.setBackgroundDrawable(null);

		mBtnNext = (ImageButton) findViewById(R.id.next);
		mBtnNext.setOnClickListener(nextcard);
		mBtnNext.setBackgroundDrawable(null);

		if (mCurr == 1) {
			mBtnPrev.setVisibility(View.INVISIBLE);
		}

		if (mCurr == mMax) {
			mBtnNext.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Highlights the dot for position array and resets the other nine. Only 1..10 are handled, so
	 * for card 11 or later every dot keeps its previous image.
	 */
	private void slide(int array) {

		Log.e("array ", "" + array);

		if (array == 1) {

			s_1.setImageResource(R.drawable.navigation_sel);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 2) {

			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation_sel);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 3) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation_sel);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 4) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation_sel);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 5) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation_sel);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 6) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation_sel);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 7) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation_sel);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 8) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation_sel);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 9) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation_sel);
			s_10.setImageResource(R.drawable.navigation);

		} else if (array == 10) {
			s_1.setImageResource(R.drawable.navigation);

			s_2.setImageResource(R.drawable.navigation);
			s_3.setImageResource(R.drawable.navigation);
			s_4.setImageResource(R.drawable.navigation);
			s_5.setImageResource(R.drawable.navigation);
			s_6.setImageResource(R.drawable.navigation);
			s_7.setImageResource(R.drawable.navigation);
			s_8.setImageResource(R.drawable.navigation);
			s_9.setImageResource(R.drawable.navigation);
			s_10.setImageResource(R.drawable.navigation_sel);
		}

	}

	/**
	 * Asks for a name. On Ok a non-empty name is saved with mView and mSv's current vertical
	 * scroll as _yloc. An empty name or Cancel saves nothing.
	 */
	private void addBookMark() {
		LayoutInflater factory = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View textEntryView = factory.inflate(
				R.layout.alert_dialog_text_entry_slab, null);
		AlertDialog dlg = new AlertDialog.Builder(mContext)
				.setIcon(R.drawable.alert_dialog_icon_slab)
				.setTitle("Add Bookmark")
				.setView(textEntryView)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						mEditText = (EditText) textEntryView
								.findViewById(R.id.title_edit);
						String title = mEditText.getText().toString();
						if (title.length() > 0) {
							Log.e("Formulae.java", "add bookmark title = "
									+ title);
							BMDBHelper bmHelper = new BMDBHelper(mContext);
							ContentValues values = new ContentValues();
							SQLiteDatabase db = bmHelper.getWritableDatabase();

							values.put("_title", title);
							values.put("_image", mView);

							WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
							Display d = wm.getDefaultDisplay();
							int ypos = mSv.getScrollY();
							int height = d.getHeight();
							int width = d.getWidth();

							values.put("_yloc", mSv.getScrollY());

							db.insert("Bookmarks", null, values);
							db.close();
							bmHelper.close();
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
	 * Opens the link string resource with ACTION_VIEW when some app can handle it; otherwise it
	 * shows the not-available toast. Exceptions are printed.
	 */
	View.OnClickListener likeitclicklistener = new View.OnClickListener() {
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

	/**
	 * Restarts at card 1 and reshuffles on every press. The first checkbox1methored call and the
	 * side-by-side reload use the order before the shuffle. randomize_first then builds a new
	 * order with randomBol set, and the second reload shows the new card 1. With mMax 4 the list
	 * may become [3, 1, 4, 2], so card 1 loads the qc3 and ac3 files.
	 */
	View.OnClickListener randomizationlistener = new View.OnClickListener() {
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			mCurr = 1;
			if (mCurr == 1) {
				mBtnPrev.setVisibility(View.INVISIBLE);
				mBtnNext.setVisibility(View.VISIBLE);
			}
			checkbox1methored();
			if (checkbox2.isChecked() == true) {
				mView1 = mView + "00" + "qc"
						+ Global.m_al_quiz.get(mCurr - 1) + "_"
						+ AppGlobalClass.currentApp;
				Log.i("MVIEW", "value" + mView1);
				mView2 = mView + "00" + "ac"
						+ Global.m_al_quiz.get(mCurr - 1) + "_"
						+ AppGlobalClass.currentApp;

				String id = mView1;
				String id1 = mView2;

				webview1.clearView();
				webview2.clearView();
				webview2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
				webview1.loadUrl("file:///android_asset/HTML/" + id + ".html");
			}
			setCardNo();
			slide(mCurr);
			randomButton
					.setImageResource(R.drawable.selectedrandomflash_slab);
			randomBol = true;
			randomize_first();

			mView1 = mView + "00" + "qc" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;
			Log.i("MVIEW", "value" + mView1);
			mView2 = mView + "00" + "ac" + Global.m_al_quiz.get(mCurr - 1)
					+ "_" + AppGlobalClass.currentApp;

			String id = mView1;
			String id1 = mView2;

			if (checkbox2.isChecked() == true) {
				webview2.loadUrl("file:///android_asset/HTML/" + id1 + ".html");
				webview1.loadUrl("file:///android_asset/HTML/" + id + ".html");
			}
			checkbox1methored();

		}
	};

	/**
	 * Records the new state in checkbox1value, then reloads the faces under the new
	 * question-or-answer-first rule.
	 */
	View.OnClickListener checkbox1tionlistner = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			checkbox1value = checkbox1.isChecked();

			checkbox1methored();

		}

	};

	/**
	 * Records the new state in checkbox2value and switches between flip mode and side-by-side
	 * mode.
	 */
	View.OnClickListener checkbox2tionlistner = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			checkbox2value = checkbox2.isChecked();
			checkbox2methored(checkbox2value);

		}

	};

	View.OnClickListener youtubelistner = new View.OnClickListener() {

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

	/**
	 * Opens share dialog id 4 through showDialog; any exception is swallowed.
	 */
	View.OnClickListener emaillistener = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();

			playmediaactual(SoundFile.APPBUTTONCLICK);
			try {
				showDialog(DIALOG_SHARE_MENU2);
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Builds a feedback mail. The subject comes from app_name. The body lists the version code and
	 * name, the code_base_version resource, the model, the upper-cased manufacturer and the OS
	 * release. It is sent as text/plain through a chooser. A missing own package is rethrown as
	 * RuntimeException, and a toast appears when no app can send.
	 */
	View.OnClickListener email = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("hiiiiiiiiiiiiiii", "hekloooooooooooo");
			String appName = (String) getText(R.string.app_name);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "Team@examplesoft.example";
			StringBuilder body = new StringBuilder();
			body.append("Hi,\n\n");
			body.append("My Device Specification\n");
			body.append("Application Name: " + appName + "\n");
			PackageManager pkgMgr = getPackageManager();
			String pkgName = getPackageName();
			PackageInfo pkgInfo;
			try {
				pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			int currVersion = pkgInfo.versionCode;
			String currCode = pkgInfo.versionName;
			body.append("Version Code  :" + currVersion + "\n");
			body.append("Version Name  :" + currCode + "\n");
			String codeBase = (String) getText(R.string.code_base_version);
			body.append("Current Code base  :" + codeBase + "\n");
			body.append("Phone Model " + Build.MODEL + "\n");
			body.append("Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n");
			body.append("Software Version: " + Build.VERSION.RELEASE
					+ "\n");

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			System.gc();
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());

			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Muting works by rewriting the shared SoundFile names. Turning sound on assigns the real
	 * names and sets isSoundPlay. Turning it off plays QUIZ_TIMER_STOP and sets every listed name
	 * to a single space. The click at the start of the on branch uses APPBUTTONCLICK as it was
	 * before the names are restored.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("------", ">examplesoft");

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

	/**
	 * Starts the related-apps action and keeps this screen open.
	 */
	View.OnClickListener relatedApps = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);

		}
	};

	/**
	 * Sets setting_or_moreapps to "setting" and aboutdisc to "rating", then starts the playsound
	 * action; unlike its siblings it plays no click sound.
	 */
	View.OnClickListener ratinglistner = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Opens the how-to-use link resource with ACTION_VIEW, or shows the not-available toast when
	 * no app can handle it.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {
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

	/**
	 * Builds a recommendation mail. The subject and body name the app_name1 resource, the
	 * recipient list holds one empty address and the type is image/png. It is sent through a
	 * chooser, or a toast appears when no app can send.
	 */
	View.OnClickListener emailtofriendlistener = new View.OnClickListener() {
		public void onClick(View v) {
			String appName = (String) getText(R.string.app_name1);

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
			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);
			String s = "I like " + appName + ", a ExampleSoft application.\n\n";
			Intent emailIntent = new Intent(Intent.ACTION_SEND);

			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ,\n\n" + s
					+ "I think you should use this application.\n\n"
					+ "It will be helpful for you.\n\n");

			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Sets setting_or_moreapps to "setting" and aboutdisc to "aboutus", then starts the playsound
	 * action.
	 */
	View.OnClickListener aboutuslistener = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("alice", "smith");

			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "aboutus";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Same as the about handler with aboutdisc set to "disclaimer".
	 */
	View.OnClickListener disclaimerlistener = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");

			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Same as the about handler with aboutdisc set to "helpandsupport".
	 */
	View.OnClickListener helpandsupportlistener = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");

			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};
}
