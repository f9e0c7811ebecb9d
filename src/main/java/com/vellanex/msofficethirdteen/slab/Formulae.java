/*
 * Shows one chapter of a course as an HTML page in a WebView, with paging, in-page search,
 * bookmarks, a side drawer and links to other screens. onCreate reads the title, view name and
 * page range from the launching Intent, wires every button, loads the page through
 * setButtonListeners, setCardNo and setImage, and ends by seeding and updating the chapter status
 * table through getMenu, fillprofiledata and updatefillprofiledata. The static mCurr and mMax hold
 * the page position; the prev and next buttons, fling gestures and bookmark lists change them and
 * then call setImage and setCardNo. Bookmarks go to the Bookmarks table when
 * AppGlobalClass.currentApp is 1 and to Bookmarks1 otherwise. The list dialogs share the mDlg and
 * mCursor fields with their row and dismiss listeners.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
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
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activity built on PlaySound; the playmediaactual calls made by the listeners below come from
 * that superclass and receive names held in SoundFile.
 */
public class Formulae extends PlaySound{
	/**
	 * Ids passed to showDialog and switched on in onCreateDialog. Only DIALOG_BOOKMARKS_MENU gets
	 * a dialog returned; the other ids build and show their own dialog and return null.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU1 = 3;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_SHARE_MENU_6 = 6;
	private static final int DIALOG_TUTORIAL_SHOW = 5;
	/**
	 * 1-based index of the highlighted search match, shared by the watcher and the two found
	 * buttons; zero means no current match. Static, so it outlives one instance of the activity.
	 */
	static int count1;
	/**
	 * Total matches counted by the most recent findAll on the search text; the found buttons wrap
	 * count1 within 1..l_i_count.
	 */
	static int l_i_count;
	double screenInches;
	TextView moreapptitle;
	private int height_land;
	private int width_land;
	private WebView dialogweb;
	private Dialog dispdlg;
	EditText ed;
	String word;
	WebView im;
	int searchCounter;
	protected static final int RESULT_CLOSE_ALL = 0;
	private int location;
	private RelativeLayout bottambarbtn;
	private final int SEARCH = 2;
	/**
	 * Current page and last page of the shown view. Both are static, so a new instance starts from
	 * the previous values until onCreate sets them from the Intent.
	 */
	private static int mCurr;
	private static int mMax;
	private AlertDialog dialogshare;
	private AlertDialog dlg;
	private ListView mLV;
	private String mTitle;
	private TextView mCardNo;
	private ImageButton mBtnNext;
	private ImageButton mBtnPrev;
	private ImageButton sound;
	private List<Integer> mType;
	private List<String> mTitles;
	AlertDialog.Builder buildershare1;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout helpandsupport;
	private List<Map<String, Object>> moreListData;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private int mOrient;
	LinearLayout email_slab;
	LinearLayout fb;
	LinearLayout youtube;
	LinearLayout relatedappsbtn;
	private DBHelper myDBHelperMain1;
	private LinearLayout searchlayout;
	private Cursor mCr;
	/**
	 * Column-to-view mapping for the bookmark lists: each row's _title is shown in R.id.text1 of
	 * row_slab by SimpleCursorAdapter.
	 */
	private String col[] = {"_title"};
	private int to[] = { R.id.text1};
	private ImageButton swap;
	SimpleSideDrawer slide_me;
	private LinearLayout mainbottomlay;
	ImageButton upArrow;
	ImageButton arrow_down;
	ImageButton searchbtn;
	private EditText srchbox;
	private AlertDialog dialog;
	private ImageButton innovation;
	private TextView innovationtitle;
	private Dialog dialog1;
	private Button dialogexit;
	LinearLayout htuse;
	private LinearLayout emailtofri;
	Bitmap b=null;
	LinearLayout rating_slab;
	private String bkmarkparent = null;
	private String bkmarksubparent = null;
	private String bkmarkimage = null;
	private int bkmarkcheck = 0;
	TextView hdr;

	/**
	 * Loads the MenuItems titles, in query order, from <external storage>/<last package
	 * segment>/databases/menu_<currentApp>.db. Example: package a.b.c reads .../c/databases/menu_2.db for course 2. It
	 * must run before fillprofiledata, which uses mTitles.
	 */
	private void getMenu() {
		String DB_PATH= Environment.getExternalStorageDirectory()+"/"+mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".") + 1)+"/databases/menu_"+AppGlobalClass.currentApp+".db";
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
		// All four columns are requested, but the loop reads only index 0 (_title), so mTitles
		// holds the titles in query order. An empty table leaves mTitles empty, and
		// fillprofiledata then inserts nothing.
		Cursor cr = db.query("MenuItems", new String[]{"_title","_view","_type","_pages"}, null, null, null, null, null);
		mTitles = new ArrayList<String>(cr.getCount());
		cr.moveToFirst();
		for(int i=0;i<cr.getCount();i++) {
			mTitles.add(cr.getString(0));
			cr.moveToNext();
		}
		cr.close();
		db.close();
	}
	/**
	 * Seeds tutorialinfo from mTitles only while the table is empty, so later calls keep existing
	 * statuses. Ids run 1..n in menu order; for example three titles give rows 1, 2 and 3, all
	 * "N/A", which is the numbering updatefillprofiledataForBook expects when it adds 1 to its
	 * index.
	 */
	private void fillprofiledata()
	{
		userprofileDBHelper uprofile=new userprofileDBHelper(mContext);
		SQLiteDatabase db=uprofile.getReadableDatabase();
		// One ContentValues is reused for every row; each put replaces the previous row's value
		// for that key before the next insert.
		ContentValues cv=new ContentValues();
		Cursor c=db.rawQuery("select * from tutorialinfo", null);
		// first run: one "N/A" row per chapter
		if(c.getCount()==0)
		{
			for(int i=0;i<mTitles.size();i++)
			{
				cv.put("_id", i+1);
				cv.put("_chaptername", mTitles.get(i));
				cv.put("_status", "N/A");
				db.insert("tutorialinfo", null, cv);
			}
		}
		c.close();
		db.close();
	}
	/**
	 * Sets _status to Complete on every tutorialinfo row whose _chaptername equals the given text
	 * exactly. The title is bound as a SQL argument, so quotes inside a title do not alter the
	 * statement; a title with no matching row changes nothing.
	 */
	private void updatefillprofiledata(String index)
	{
		String s="_chaptername="+index;
		userprofileDBHelper uprofile=new userprofileDBHelper(mContext);
		SQLiteDatabase db=uprofile.getReadableDatabase();
		String[] arg={"Complete",index};
		db.execSQL("update tutorialinfo set _status=? where _chaptername=?", arg);
	}

	private ListView mListView;
	private DBHelper myDBHelperMain = null;
	private AppsDBHelper moreappsDB = null;

	/**
	 * Limits for onFling in pixels and pixels per second: a fling counts only if it drifts at most
	 * 250 px vertically, travels more than 120 px horizontally and moves faster than 200 px/s.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private Context mContext;	
	private GestureDetector gestureDetector; 
	View.OnTouchListener gestureListener;
	private String ExatImageView;
	private Dialog mDlg,mDlg1,mDlg2;
	private SearchDBHelper myDBHelper; 
	private Activity mActivity;
	private SQLiteDatabase mDb;
	private Cursor mCursor;
	private ImageButton CloseSearch;
	private ImageButton findprevContent;
	private ImageButton findSearchContent;
	AlertDialog dlg1;
	private EditText mEditText;
	private SimpleCursorAdapter mAdapter;
	/**
	 * Reflective handle to WebView.setFindIsUp, set by searchContent. It stays null until a search
	 * has run; each later invoke sits inside a try, so the resulting exception is caught.
	 */
	Method m=null;
	/**
	 * Scroll offset taken from the Intent or a bookmark and rescaled to the screen size. It is a
	 * float, so the percentage steps keep fractions until an explicit int cast.
	 */
	private float yloc;
	private String mView;
	/**
	 * True while the bottom bar is hidden; the share listener flips it on each click.
	 */
	private boolean arrowchk=true;
	// bookmarks are only allowed at the device's default zoom level
	View.OnClickListener bookmarksclicklistener=new View.OnClickListener() {
		public void onClick(View v) {
		System.gc();
		isZoomed();
		double di=im.getScale();		
		int density = getResources().getDisplayMetrics().densityDpi;
		// The WebView scale must equal the density's base factor exactly. For example a 240 dpi
		// (DENSITY_HIGH) screen opens the bookmark menu only at scale 1.5; a density with no case,
		// such as 213 dpi, only logs and shows nothing.
		switch(density)
		{
		case DisplayMetrics.DENSITY_LOW:
			if (di == 0.75) {
				showDialog(1);
			} else {
				Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
			}
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			if (di == 1.0) {
				showDialog(1);
			} else {
				Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
			}
			break;
		case DisplayMetrics.DENSITY_HIGH:
			if (di == 1.5) {
				showDialog(1);
			} else {
				Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
			}
			break;
		// 320 is the value of DisplayMetrics.DENSITY_XHIGH, matched here as a literal with base
		// scale 2.0.
		case 320:
			if (di == 2.0) {
				showDialog(1);
            } else {
                Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
            }
            break;
		case DisplayMetrics.DENSITY_XXHIGH:
			if (di == 3.0) {
				showDialog(1);
			} else {
				Toast.makeText(mContext, "Bookmark can't be add ", Toast.LENGTH_LONG).show();
			}
			break;
		default:
			Log.i("bookmarksclicklistener","bookmarksclicklistener======di=="+di+"density==="+density+"DisplayMetrics.DENSITY_XHIGH=="+DisplayMetrics.DENSITY_XHIGH);
			break;
		}

		}
	};

	/**
	 * Opens AppSelectionClass and finishes this activity, so Back from the new screen does not
	 * come back to this chapter.
	 */
	View.OnClickListener homeexit=new View.OnClickListener() {
		public void onClick(View v) {
		System.gc();
		playmediaactual(SoundFile.APPBUTTONCLICK);
		Intent in = new Intent();
		in.setClass(mContext, AppSelectionClass.class);
		startActivity(in);

		finish();
		}
	};	

	/**
	 * Only logs and sets tab.Global.innoORmoreedu to true; no screen is started.
	 */
	View.OnClickListener innovationListener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=true;
		}
	};
	
	/**
	 * Needs a "title" extra, since its length and comparisons are used without a null check. The
	 * other extras (view, operation, value, current, max, pages, yloc) fall back to defaults when
	 * absent.
	 */
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		System.gc();
		searchCounter=0;		
		Intent in = getIntent(); 
		mTitle = in.getStringExtra("title");
		slide_me=new SimpleSideDrawer(this);
		
		// The three info titles get the quiz layout and every other title gets formulae_slab. Both
		// layouts must supply each id looked up below, because most findViewById results are used
		// without a null check.
		if(mTitle.equalsIgnoreCase("Help and Support") || mTitle.equalsIgnoreCase("Disclaimer") || mTitle.equalsIgnoreCase("About Us"))
		{
			setContentView(R.layout.quizformulae_slab);	
		}
		else
		{
			setContentView(R.layout.formulae_slab);	
		}

        slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
        mContext=this;
		moreappsDB = new AppsDBHelper(getApplicationContext());
		// A failure to create the apps database is only printed; the activity carries on.
		try {
			moreappsDB.createDataBase();
		} catch (IOException e3) {
			e3.printStackTrace();
		}
		
		mDlg1 =  new Dialog(mContext);  
		mDlg2 = new Dialog(mContext);
		// A value of 1 means the Intent carries a saved position in current and max; any other
		// value starts at page 1 of "pages".
		int value=getIntent().getIntExtra("value",0);

		// The search bar buttons are found here because setButtonListeners, called further down,
		// attaches their listeners and would fail on null fields.
		findprevContent=(ImageButton)findViewById(R.id.foundprev);
		CloseSearch=(ImageButton)findViewById(R.id.close);
		findSearchContent=(ImageButton)findViewById(R.id.foundnext);
		Log.i("themax ","size of"+mMax);
		int titleSize=mTitle.length();
		hdr = (TextView)findViewById(R.id.header);
		Typeface tf1=Typeface.createFromAsset(getAssets(), "fonts/SEGOEUI.TTF");
		hdr.setTypeface(tf1);

		ed = (EditText)findViewById(R.id.searchbox);		
		ed.setEnabled(true);
		// This watcher is registered first and resets count1 on every edit; the watcher field
		// added later in setButtonListeners then sets count1 to the new match count, so after
		// typing the index points at the last match.
		ed.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				count1=0;
				Log.i("value of","Count======"+count1);
			}
		});

		// The action is not tested, so both the down and the up event of Enter reach clickOnNext;
		// other keys return false and go to the EditText as usual.
		ed.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					clickOnNext(v);
					handled = true;
				}
				return handled;
			}
		});

		// menu_1.db is prepared through DBHelper whatever the value of currentApp; failures are
		// printed and ignored.
		myDBHelperMain1 = new DBHelper(mContext, "menu_1.db");
		try {
			myDBHelperMain1.createDataBase();
		} catch (IOException e3) {
			e3.printStackTrace();
		}
		searchlayout= (LinearLayout)findViewById(R.id.searchlayout);
				
		// The header is capped at 25 characters plus "...", e.g. a 30-character title shows its
		// first 25 and ends up 28 long. The "Help and Support" check below still matches, because
		// that title is only 16 characters.
		if(titleSize>25)
		{

			mTitle=mTitle.substring(0, 25);
			mTitle=mTitle+"...";
		}
		
		hdr.setText(mTitle);
		mView = in.getStringExtra("view");
		int op = in.getIntExtra("operation", 1);
		if(value==1){
			mCurr = getIntent().getIntExtra("current",0);
			mMax = in.getIntExtra("max",0);
		}
		else{
			Log.i("inside","else");
			mCurr = 1;
			mMax = in.getIntExtra("pages",0);
		}
		 Log.i("value os ","fdsf"+mView);
		
		// The page key is view and page joined by an underscore, e.g. view "intro" on page 3 gives
		// "intro_3".
		ExatImageView = mView+"_"+mCurr;
		
		// Help and Support ignores the view extra and always shows its own fixed view.
		if(mTitle.equalsIgnoreCase("Help and Support"))
		{
			 mView="help00and00support_1";
			ExatImageView=mView;
		}
		// setButtonListeners must run before setCardNo and setImage, which change the visibility
		// of mBtnPrev and mBtnNext that it looks up.
		setButtonListeners();
		setCardNo();
		setImage(ExatImageView);

		// The detector drives paging through MyGestureDetector.onFling; dispatchTouchEvent feeds
		// it every touch.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) 
				{					
					return true;
				}
				return false;
			}
		};

		// Logs free space on the data partition as available blocks times block size, e.g. 1000
		// blocks of 4096 bytes gives 4,096,000 bytes. Any failure here is caught and ignored.
		try {
			Runtime rt = Runtime.getRuntime();
			rt.freeMemory();
			rt.totalMemory();

			File path = Environment.getDataDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			String format = Formatter.formatFileSize(this, availableBlocks * blockSize);
			Log.i("teh value","is"+format);
			Log.i("The free ","Menmory is "+rt.freeMemory());

		}catch(Exception e)
		{

		}

		bottambarbtn = (RelativeLayout)findViewById(R.id.bottambar);
		mainbottomlay = (LinearLayout)findViewById(R.id.mainbottom_slab);

		upArrow = (ImageButton)findViewById(R.id.nevgtnupbtn);
		// upArrow and arrow_down both look up R.id.nevgtnupbtn, so the share listener swaps the
		// image of that one button.
		arrow_down = (ImageButton)findViewById(R.id.nevgtnupbtn);

		upArrow.setOnClickListener(share);
	
		swap = (ImageButton)findViewById(R.id.settingicon);
		swap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
				
			}
		});

		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// Returning true consumes every touch that reaches frontlayout. Swipes still page because
		// dispatchTouchEvent also hands each event to the gesture detector.
		llmain.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return true;
			}
		});

		sound=(ImageButton)findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// Global.isSoundPlay true shows the soundoff icon and false shows soundon; soundlistener
		// keeps the same pairing when it toggles.
		if(!Global.isSoundPlay)			
		{
			sound.setImageResource(R.drawable.soundon);
		}
		else
		{

			sound.setImageResource(R.drawable.soundoff);
		}

		fb=(LinearLayout)findViewById(R.id.likeit);
		fb.setOnClickListener(likeitclicklistener);
		youtube=(LinearLayout)findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);

		email_slab=(LinearLayout)findViewById(R.id.email);
		email_slab.setOnClickListener(email);
		rating_slab=(LinearLayout)findViewById(R.id.rate);
		rating_slab.setOnClickListener(ratinglistner);

		htuse = (LinearLayout)findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);

		emailtofri= (LinearLayout)findViewById(R.id.emailtofriend);
		emailtofri.setOnClickListener(emailtofriendlistener);

		aboutus = (LinearLayout)findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer = (LinearLayout)findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		helpandsupport = (LinearLayout)findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);

		relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedApps);

		ImageButton mBtn = (ImageButton)findViewById(R.id.centerbtn);
		mBtn.setBackgroundDrawable(null);

		mBtn.setOnClickListener(takeToQuizmineapps);
		ImageButton imBtn = (ImageButton)findViewById(R.id.home);
		imBtn.setOnClickListener(homeexit);
		
		Log.d("value", "op = "  + op);
		// With operation 2 the stored yloc is rescaled by exact screen size, tested in this order,
		// and then reduced by 2. E.g. yloc 200 on a 480x854 screen gives 200*130/100 = 260, then
		// 258; on a 320-wide screen 100 becomes (int)87.7 = 87, then 82 after the minus 5, then
		// 80. Any size not listed multiplies by 1.5.
		if(op == 2)
		{
			// scale the stored scroll position to the current screen size
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d = wm.getDefaultDisplay();
			int height = d.getHeight();
			int width = d.getWidth();	
			yloc = in.getIntExtra("yloc",1);
			// Full height-and-width pairs are tested before the width-only checks, so a screen
			// matching a pair never reaches the 320 or 720 rules.
			if(height == 854  && width == 480)
			{
				yloc =(yloc*130)/100;
			}
			else if(height == 800  && width == 480)
			{
				yloc =(yloc*130)/100;	
			}
			else if(height == 320 && width == 240)
			{
				yloc = (yloc*75)/100;
			}
			else if(height == 400 && width == 240)
			{
				yloc = (yloc*75)/100;
			}
			else if(height == 432 && width == 240)
			{
				yloc = (yloc*75)/100;
			}
			else if(width == 320)
			{
				yloc = (int) (yloc*0.8771756978653531);				
				yloc = yloc-5;
			}
			else if(height == 1024 && width == 600)
			{
				yloc = (int) (yloc*1.644704433497537);				
				yloc = yloc-3;
			}
			else if(width == 720)
			{
				yloc = (int) (yloc*1.9736453201970443);				
				yloc = yloc-3;
			}

			else
			{
				yloc =(yloc*150)/100;
			}
			yloc = yloc-2;			
			new Runnable() {
				public void run() {
					Log.i("the value of","y locat"+yloc);
				}
			};
		}
		else
		{
			// Other operations keep the stored offset unscaled and only subtract 2, e.g. 200
			// becomes 198 and the default 1 becomes -1.
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d = wm.getDefaultDisplay();
			d.getHeight();
			d.getWidth();
			Log.i("inside ","else");
			yloc = in.getIntExtra("yloc",1);
			yloc = yloc-2;
			new Runnable() {
				public void run() {
				}
			};           
		}

		
		ImageButton imBtn1 = (ImageButton)findViewById(R.id.searchbtn);
		imBtn1.setOnClickListener(searchclicklistener);
		ImageButton imBtn2 = (ImageButton)findViewById(R.id.Bookmarks);
		imBtn2.setOnClickListener(bookmarksclicklistener);

		mActivity = this;
		// mDlg is the single dialog reused by the view and delete bookmark lists; each list call
		// replaces its content view.
		myDBHelper = new SearchDBHelper(mContext);	
		mDlg =  new Dialog(mContext);    
		// A title-less dialog whose WebView has JavaScript enabled and may open windows by script;
		// it is built once here.
		dispdlg =  new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb); 
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);		
		// These steps run last and in this order: getMenu fills mTitles, fillprofiledata seeds
		// tutorialinfo from it on first run, and updatefillprofiledata then marks the opened
		// chapter Complete, so even a first visit ends as Complete. The untruncated title extra is
		// used, not the 25-character header text.
		getMenu();
		fillprofiledata();
		updatefillprofiledata(in.getStringExtra("title"));
	}

	/**
	 * Clears the search box focus, then starts the native find for the box text.
	 */
	private void clickOnNext(View v) {
		findViewById(R.id.searchbox).clearFocus();
		im.focusableViewAvailable(v);

		   searchContent(ed.getText().toString());
		
		Log.i("Values for search here ",""+ed.getText().toString());
	}

	private void searchContent(String s) {
		Log.e("", "Inside..");
		// WebView.setFindIsUp is hidden, so it is reached by reflection
		try {
			m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
			m.invoke(im, true);			  
		}catch(Exception e)
		{

		}

		// findNext(true) moves forward from the current native match; no findAll is issued here,
		// so it relies on the find the watcher ran when the text changed.
		im.findNext(true);
	}

	/**
	 * Only onFling acts; onScroll defers to the default. Every path through onFling returns false,
	 * so a fling is never reported as handled.
	 */
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements GestureDetector.OnGestureListener {
		@Override
		public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
			return super.onScroll(e1, e2, distanceX, distanceY);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			try {

				// Too much vertical drift ends the check before either direction is tested.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				// swipe to the right: previous page
				if ( mCurr != 1 && e2.getX() -e1.getX() > SWIPE_MIN_DISTANCE	&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					try{

						// The swipe condition already excludes page 1; the clamp below also hides
						// prev when this step lands on page 1.
						mCurr--;
						if(mCurr <= 1)
						{
							mBtnPrev.setVisibility(View.INVISIBLE);
							mCurr = 1;

						}
						mBtnNext.setVisibility(View.VISIBLE);

						String imge = mView+"_"+mCurr;
						setImage(imge);
						setCardNo();
					}catch(Exception e)
					{

					}

				} else if (mCurr != mMax && e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE	&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
				{
					Log.v("sam", "left to right swipe detected");
					try{
						mCurr++;
						// Landing on the last page clamps mCurr and hides next; prev is shown
						// because a step forward always leaves an earlier page.
						if(mCurr >= mMax)
						{
							mCurr = mMax;
							mBtnNext.setVisibility(View.INVISIBLE);
						}
						mBtnPrev.setVisibility(View.VISIBLE);
						String imge = mView+"_"+mCurr;
						setImage(imge);
						setCardNo();
					}catch(Exception e){


					}
				}

			}
			catch(Exception e)
			{

			}

			return false;
		}
	}

	/**
	 * Receives only events that no view consumed and passes them to the same detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)){
			Log.v("sam", "screen touched");
			return true;                            
		}
		else{
			return false;
		}
	}

	/**
	 * The normal dispatch runs first, so the WebView and buttons still get every event; the same
	 * event then goes to the detector and its answer is returned, which lets swipes over the
	 * WebView page. The result of the view dispatch is dropped.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}


	/**
	 * Asks for a title and, on OK, stores the current view, scroll offset and page in Bookmarks
	 * (currentApp 1) or Bookmarks1. Empty titles and case-insensitive duplicates are refused with
	 * a toast.
	 */
	private void addBookMark() { 


		System.gc(); 
		final View textEntryView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alert_dialog_text_entry_slab, null);
		mEditText = (EditText) textEntryView.findViewById(R.id.title_edit);
		dlg1 = new AlertDialog.Builder(mContext).setTitle("Add a Title").setView(textEntryView).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				System.gc();
				System.gc();
				String title = mEditText.getText().toString().trim();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


				int normalcount = 0;					
				char arrsample[]=title.toCharArray();
				int q,i;
				// count spaces to detect a blank title
				for (i = 0; i < title.length(); i++)				
				{
					char c=arrsample[i];
					q=c;
					if(q == 32 )
					{
						normalcount++;
					}

					else
					{
						Log.i("not SPACE","found");	
					}

				}
				// The title is already trimmed, so the counts match only for an empty title (0
				// spaces, length 0); inner spaces never add up to the full length.
				if(normalcount == title.length())
				{
					Log.i("not SPACE","found"+normalcount);
					Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
				}
				else if(isZoomed())
				{
					int density = getResources().getDisplayMetrics().densityDpi;
					double di=im.getScale();					
					switch(density)
					{
					case DisplayMetrics.DENSITY_LOW:
						if (di == 0.75) {
							
							Log.e("Formulae.java", "add bookmark title = " + title);	
							// The previous mCursor is closed because this query replaces it. The
							// scan stops at the first case-insensitive match, e.g. a saved
							// "Chapter" blocks a new "chapter".
							int info=0;
							BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
							mDb = BMDBHelper1.getReadableDatabase();
							if(mCursor != null)
								mCursor.close();
							
							if(AppGlobalClass.currentApp==1){
								mCursor = mDb.query("Bookmarks", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}else{
								mCursor = mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}
							
							mCursor.moveToFirst();
							Log.i("bkmark HINT", "value is = " + bkmarkparent);
							for(i=0;i<mCursor.getCount();i++)
							{
								if(mCursor.getString(1).equalsIgnoreCase(title))
								{
									info=1;
									break;
								}
								else	
								{
									mCursor.moveToNext();
								}
							}								
							if(info == 1)
							{
								Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
							}
							else
							{
								// A second helper opens the database for writing. The row keeps
								// the raw scroll offset, the view name and the page; _mMax
								// receives Global.g_maintitle, which listItemClickListener1 later
								// reads back as the header title.
								BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
								ContentValues values = new ContentValues();
								SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
								values.put("_title", title);											
								values.put("_image", mView);
								values.put("_yloc", im.getScrollY());
								values.put("_mCurr", mCurr);
								values.put("_mMax", Global.g_maintitle);							
								Log.e("_mMax", "_mMax "	+ Global.g_maintitle);

								WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
								wm.getDefaultDisplay();

								if(AppGlobalClass.currentApp==1){
									db.insert("Bookmarks", null, values);
								}else{
									db.insert("Bookmarks1", null, values);
								}

								db.close();
								BMDBHelper2.close();
							}					
							
							break;
						} else {
							Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
						}
						break;
					case DisplayMetrics.DENSITY_MEDIUM:
						if (di == 1.0) {
							
							Log.e("Formulae.java", "add bookmark title = " + title);	
							int info=0;
							BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
							mDb = BMDBHelper1.getReadableDatabase();
							if(mCursor != null)
								mCursor.close();
							if(AppGlobalClass.currentApp==1){
								mCursor = mDb.query("Bookmarks", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}else{
								mCursor = mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}
							mCursor.moveToFirst();
							Log.i("bkmark HINT", "value is = " + bkmarkparent);
							for(i=0;i<mCursor.getCount();i++)
							{
								if(mCursor.getString(1).equalsIgnoreCase(title))
								{
									info=1;
									break;
								}
								else	
								{
									mCursor.moveToNext();
								}
							}
							if(info == 1)
							{
								Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
							}
							else
							{
								BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
								ContentValues values = new ContentValues();
								SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
								values.put("_title", title);											
								values.put("_image", mView);
								values.put("_yloc", im.getScrollY());
								values.put("_mCurr", mCurr);
								values.put("_mMax", Global.g_maintitle);		
								Log.e("_mMax", "_mMax "	+ Global.g_maintitle);

								WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
								wm.getDefaultDisplay();
								
								if(AppGlobalClass.currentApp==1){
									db.insert("Bookmarks", null, values);
								}else{
									db.insert("Bookmarks1", null, values);
								}

								db.close();
								BMDBHelper2.close();
							}
							
							break;
						} else {
							Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
						}
						break;
					case DisplayMetrics.DENSITY_HIGH:
						if (di == 1.5) {
							
							Log.e("Formulae.java", "add bookmark title = " + title);	
							int info=0;
							BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
							mDb = BMDBHelper1.getReadableDatabase();
							if(mCursor != null)
								mCursor.close();
							if(AppGlobalClass.currentApp==1){
								mCursor = mDb.query("Bookmarks", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}else{
								mCursor = mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}

							mCursor.moveToFirst();
							Log.i("bkmark HINT", "value is = " + bkmarkparent);
							for(i=0;i<mCursor.getCount();i++)
							{
								if(mCursor.getString(1).equalsIgnoreCase(title))
								{
									info=1;
									break;
								}
								else	
								{
									mCursor.moveToNext();
								}
							}
							if(info == 1)
							{
								Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
							}
							else
							{
								BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
								ContentValues values = new ContentValues();
								SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
								values.put("_title", title);											
								values.put("_image", mView);
								values.put("_yloc", im.getScrollY());
								values.put("_mCurr", mCurr);
								values.put("_mMax", Global.g_maintitle);		
								Log.e("_mMax", "_mMax "	+ Global.g_maintitle);

								WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
								wm.getDefaultDisplay();
								
								if(AppGlobalClass.currentApp==1){
									db.insert("Bookmarks", null, values);
								}else{
									db.insert("Bookmarks1", null, values);
								}

								db.close();
								BMDBHelper2.close();
							}
							
							break;
						} else {
							Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
						}
						break;
					case 320:
						if (di == 2.0) {
							
							Log.e("Formulae.java", "add bookmark title = " + title);	
							int info=0;
							BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
							mDb = BMDBHelper1.getReadableDatabase();
							if(mCursor != null)
								mCursor.close();
							if(AppGlobalClass.currentApp==1){
								mCursor = mDb.query("Bookmarks", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}else{
								mCursor = mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}
							mCursor.moveToFirst();
							Log.i("bkmark HINT", "value is = " + bkmarkparent);
							for(i=0;i<mCursor.getCount();i++)
							{
								if(mCursor.getString(1).equalsIgnoreCase(title))
								{
									info=1;
									break;
								}
								else	
								{
									mCursor.moveToNext();
								}
							}
							if(info == 1)
							{
								Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
							}
							else
							{
								BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
								ContentValues values = new ContentValues();
								SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
								values.put("_title", title);											
								values.put("_image", mView);
								values.put("_yloc", im.getScrollY());
								values.put("_mCurr", mCurr);
								values.put("_mMax", Global.g_maintitle);		
								Log.e("_mMax", "_mMax "	+ Global.g_maintitle);

								WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
								wm.getDefaultDisplay();
								
								if(AppGlobalClass.currentApp==1){
									db.insert("Bookmarks", null, values);
								}else{
									db.insert("Bookmarks1", null, values);
								}

								db.close();
								BMDBHelper2.close();
							}
							
							break;
						} else {
							Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
						}
						break;
					case DisplayMetrics.DENSITY_XXHIGH:
						if (di == 3.0) {
							
							Log.e("Formulae.java", "add bookmark title = " + title);	
							int info=0;
							BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
							mDb = BMDBHelper1.getReadableDatabase();
							if(mCursor != null)
								mCursor.close();
							if(AppGlobalClass.currentApp==1){
								mCursor = mDb.query("Bookmarks", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}else{
								mCursor = mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
							}

							mCursor.moveToFirst();
							Log.i("bkmark HINT", "value is = " + bkmarkparent);
							for(i=0;i<mCursor.getCount();i++)
							{
								if(mCursor.getString(1).equalsIgnoreCase(title))
								{
									info=1;
									break;
								}
								else	
								{
									mCursor.moveToNext();
								}
							}
							if(info == 1)
							{
								Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
							}
							else
							{
								BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
								ContentValues values = new ContentValues();
								SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
								values.put("_title", title);											
								values.put("_image", mView);
								values.put("_yloc", im.getScrollY());
								values.put("_mCurr", mCurr);
								values.put("_mMax", Global.g_maintitle);		
								Log.e("_mMax", "_mMax "	+ Global.g_maintitle);

								WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
								wm.getDefaultDisplay();
								
								if(AppGlobalClass.currentApp==1){
									db.insert("Bookmarks", null, values);
								}else{
									db.insert("Bookmarks1", null, values);
								}

								db.close();
								BMDBHelper2.close();
							}

							break;
						} else {
							Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
						}
						break;
					default:
						break;
					}
				}else if(title.length() > 0)
				{
					
					Log.e("Formulae.java", "add bookmark title = " + title);	
					int info=0;
					BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
					mDb = BMDBHelper1.getReadableDatabase();
					if(mCursor != null)
						mCursor.close();
					if(AppGlobalClass.currentApp==1){
						mCursor = mDb.query("Bookmarks", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
					}else{
						mCursor = mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_yloc","_mCurr","_mMax"}, null, null, null, null, null);
					}
					mCursor.moveToFirst();
					Log.i("bkmark HINT", "value is = " + bkmarkparent);
					for(i=0;i<mCursor.getCount();i++)
					{
						if(mCursor.getString(1).equalsIgnoreCase(title))
						{
							info=1;
							break;
						}
						else	
						{
							mCursor.moveToNext();
						}
					}					
					if(info == 1)
					{
						Toast.makeText(mContext, "Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
					}
					else
					{
						BMDBHelper BMDBHelper2 = new BMDBHelper(mContext);
						ContentValues values = new ContentValues();
						SQLiteDatabase db = BMDBHelper2.getWritableDatabase();
						values.put("_title", title);											
						values.put("_image", mView);
						values.put("_yloc", im.getScrollY());
						values.put("_mCurr", mCurr);
						values.put("_mMax", Global.g_maintitle);		
						Log.e("_mMax", "_mMax "	+ Global.g_maintitle);

						WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
						wm.getDefaultDisplay();
						
						if(AppGlobalClass.currentApp==1){
							db.insert("Bookmarks", null, values);
						}else{
							db.insert("Bookmarks1", null, values);
						}

						db.close();
						BMDBHelper2.close();
					}
				} }
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				System.gc();
				System.gc();

			}
		}).create();
		dlg1.show();

		// Enter in the title box closes the dialog without saving and shows the give-a-title
		// toast, so a title is saved only through the OK button.
		mEditText.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if (keyCode == KeyEvent.KEYCODE_ENTER) {

					textEntryView.findViewById(R.id.title_edit).clearFocus();
					try {
						InputMethodManager inputManager = (InputMethodManager)                        		
								getSystemService(Context.INPUT_METHOD_SERVICE); 

						inputManager.hideSoftInputFromWindow(Formulae.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					} catch (Exception e) {
						e.printStackTrace();
					}	
					dlg1.dismiss();
					Toast.makeText(mContext, "Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();

					handled = true;
				}
				return handled;
			}
		});

	} 

	/**
	 * Compares the visible fraction of the page, as a truncated percentage, with the scale as a
	 * percentage. E.g. view 800, content 2000, scale 1.5 gives 40 < 150, so true. A content height
	 * of 0 makes the float division infinite, the int cast gives Integer.MAX_VALUE and the result
	 * is false.
	 */
	public boolean isZoomed() {
		boolean result=false;
		im.getSettings().getDefaultZoom();	
		
		int contentHeight = im.getContentHeight(); 
		int viewHeight =im. getHeight();		
		
		float scale=im.getScale();
		int temp=(int)((((float)viewHeight/(float)contentHeight)*100));
		if(temp<(int)(scale*100))
		{
			result=true;
		}
		else
			result=false;
		return result;
	}

	/**
	 * Fills the shared mDlg with every saved bookmark; tapping a row deletes it through
	 * delListItemClickListener. The cursor stays open for the adapter and that listener, and
	 * dismissListener closes it when the dialog goes away.
	 */
	private void delbookmark() {

		System.gc();	
		View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bookmarks_dlg_slab, null, false);
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(delListItemClickListener);
		dialogexit=(Button)v1.findViewById(R.id.exitbtn);
		dialogexit.setOnClickListener(exitbutton);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		mDb = BMDBHelper1.getReadableDatabase();
		try {
			if(AppGlobalClass.currentApp == 1) {
				mCursor = mDb.rawQuery("select *from Bookmarks", null);
			}else {
				mCursor = mDb.rawQuery("select *from Bookmarks1", null);
			}
		}catch (Exception e) {

			e.printStackTrace();
		}

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		// With no rows the list gets no adapter and only the dialog title changes.
		if(mCursor.getCount() > 0){
			mAdapter = new SimpleCursorAdapter(mActivity,R.layout.row_slab,mCursor, col, to);

			mListView.setAdapter(mAdapter);
			mDb.close();
			mDlg.setTitle("Delete Bookmark");

		}
		else
			mDlg.setTitle("No Bookmarks Found!");

		BMDBHelper1.close();
		mDlg.show();
		// The dismiss listener is attached after show, which still covers the dismissal that
		// follows.
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Same dialog and query as delbookmark, but a tap opens the bookmark through
	 * listItemClickListener1 instead of deleting it.
	 */
	private void showbookmarks() {

		System.gc();

		View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bookmarks_dlg_slab, null, false);
		mDlg.setContentView(v1);
		mListView = (ListView) v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(listItemClickListener1);
		dialogexit=(Button)v1.findViewById(R.id.exitbtn);
		dialogexit.setOnClickListener(exitbutton);

		BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
		mDb = BMDBHelper1.getReadableDatabase();
		try {
			if(AppGlobalClass.currentApp == 1) {
				mCursor = mDb.rawQuery("select *from Bookmarks", null);
			}else {
				mCursor = mDb.rawQuery("select *from Bookmarks1", null);
			}
		}catch (Exception e) {

			e.printStackTrace();
		}

		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		if(mCursor.getCount() > 0){
			mAdapter = new SimpleCursorAdapter(mActivity,R.layout.row_slab,mCursor, col, to);

			mListView.setAdapter(mAdapter);
			mDb.close();
			mDlg.setTitle("Saved Bookmarks");

		}
		else
			mDlg.setTitle("No Bookmarks Found!");

		BMDBHelper1.close();
		mDlg.show();
		mDlg.setOnDismissListener(dismissListener);
	}

	/**
	 * Steps back one page and clamps at 1, e.g. from page 2 it goes to 1 and hides prev. Next is
	 * made visible because a step back always leaves a later page. Exceptions are caught and
	 * dropped.
	 */
	View.OnClickListener prevcard =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				mCurr = mCurr - 1;

				if(mCurr <= 1)
				{
					mBtnPrev.setVisibility(View.INVISIBLE);
					mCurr = 1;

				}

				mBtnNext.setVisibility(View.VISIBLE);

				String imge = mView+"_"+mCurr;

				setImage(imge);
				setCardNo();

			}catch(Exception e){

			}  

		}
	};

	/**
	 * Opens the share dialog, id 4, after the click sound.
	 */
	View.OnClickListener emaillistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);

			try{
				showDialog(4);

			}catch(Exception e){

			}
		}
	};


	/**
	 * dialog is the feature menu built in onCreateDialog case 3; it must already exist, since
	 * dismiss runs outside any try. A fixed message alert is shown afterwards.
	 */
	View.OnClickListener gotodictionary =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			dialog.dismiss();
			AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();

		}
	};

	/**
	 * Starts the quiz list by action and finishes this activity, so this chapter is not left on
	 * the back stack.
	 */
	View.OnClickListener gotoquiz =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
 
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"), 1);
			finish();

		}
	};

	/**
	 * Plays the click sound and shows a toast; no screen is started.
	 */
	View.OnClickListener gotolab =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			
				Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG).show();
			
		}


	};

	View.OnClickListener gotovideo =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MenuVideo"), 1);
			finish();

		}
	};


	View.OnClickListener gotoactive =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);
			finish();


		}
	};
	/**
	 * Sets Global.phrase before the phrase menu starts. The try covers a null dialog as well as a
	 * failed start.
	 */
	View.OnClickListener gotophrase =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			try {
				dialog.dismiss();
				Global.phrase=1;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.PHRASEMENU"), 1);
				finish();

			}catch (Exception e) 
			{

			}

		}
	};

	/**
	 * Same order as gotophrase, but the visual phrase menu is started.
	 */
	View.OnClickListener gotovisualdictionary =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			try {
				dialog.dismiss();
				Global.phrase=1;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.VISUALPHRASEMENU"), 1);
				finish();

			}catch (Exception e) 
			{

			}

		}
	};



	/**
	 * Closes the feature menu and opens the help list, dialog id 2.
	 */
	View.OnClickListener gotohelp =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			try {
				System.gc();
				dialog.dismiss();

				showDialog(2);
			}catch (Exception e) {

			}

		}
	};

	View.OnClickListener gotoslideshow =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try{
				dialog.dismiss();
				AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				alertDialog.setButton("Ok",
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
				});
				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();
			}catch(Exception e){

			}

		}
	};

	/**
	 * Closes the feature menu, opens FlashFirst and finishes; any failure, such as a null dialog,
	 * is caught.
	 */
	View.OnClickListener gotomainmenu =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try{
				dialog.dismiss();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				System.gc();
				Intent in = new Intent();
				in.setClass(mContext, FlashFirst.class);
				startActivity(in);

				finish();
			}catch(Exception e){

			}
		}
	};
	View.OnClickListener gotoflashnavigation =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);

			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			finish();
		}
	};

	/**
	 * Plays the click sound only; nothing else happens on the tutorial button.
	 */
	View.OnClickListener gototutorial =new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);

		}
	};

	/**
	 * Same route to FlashFirst as gotomainmenu, but without a try, so dialog must already exist.
	 */
	View.OnClickListener gotohome =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			dialog.dismiss(); 

			playmediaactual(SoundFile.APPBUTTONCLICK);
			System.gc();
			
			Intent in = new Intent();
			in.setClass(mContext, FlashFirst.class);
			startActivity(in);

			finish();

		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		System.gc();
		boolean b = selection.isTablet(mContext);
		if(b) {
			com.vellanex.msofficethirdteen.tab.Global.tab = true;
		}
		else {
			com.vellanex.msofficethirdteen.tab.Global.tab = false;
		}


	}	

	// toggles the bottom navigation bar
	View.OnClickListener share=new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();	
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Each click replaces the WebView's picture listener with one that pins horizontal
			// scroll to 0 and keeps the vertical offset on each redraw; this also replaces the
			// listener a bookmark jump installs.
			im.setPictureListener(new WebView.PictureListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onNewPicture(WebView view, Picture picture) {
					im.scrollTo(0,im.getScrollY());
				}
			});
			if(arrowchk==true)
			{

				playmediaactual(SoundFile.APPBUTTONCLICK);
				upArrow.setImageResource(R.drawable.arrow_down);				
				bottambarbtn.setVisibility(View.VISIBLE);
				mainbottomlay.setVisibility(View.VISIBLE);
				arrowchk=false;

				ImageButton nav1=(ImageButton)findViewById(R.id.tutorial_nav);
				ImageButton nav2=(ImageButton)findViewById(R.id.flash_nav);
				ImageButton nav3=(ImageButton)findViewById(R.id.quiz_nav);

				// Tutorial, flash and quiz buttons show or hide according to the AppGlobalClass
				// flags; lab and active buttons keep their layout visibility and only get
				// listeners.
				if(AppGlobalClass.current_tutorial_app){
					nav1.setVisibility(View.VISIBLE);
					nav1.setOnClickListener(gototutorial);
				}
				else if(!AppGlobalClass.current_tutorial_app){
					nav1.setVisibility(View.GONE);			
				}

				if(AppGlobalClass.current_flash_app){
					nav2.setVisibility(View.VISIBLE);
					nav2.setOnClickListener(gotoflashnavigation);
				}
				else if(!AppGlobalClass.current_flash_app){
					nav2.setVisibility(View.GONE);			
				}

				if(AppGlobalClass.current_quiz_app){
					nav3.setVisibility(View.VISIBLE);
					nav3.setOnClickListener(gotoquiz);
				}
				else if(!AppGlobalClass.current_quiz_app){
					nav3.setVisibility(View.GONE);			
				}

				ImageButton nav4=(ImageButton)findViewById(R.id.lab_nav);
				nav4.setOnClickListener(gotolab);

				ImageButton nav5=(ImageButton)findViewById(R.id.video_nav);
				nav5.setOnClickListener(gotovideo);

				ImageButton nav6=(ImageButton)findViewById(R.id.active_zon_nav);
				nav6.setOnClickListener(gotoactive);
				// The video button is wired twice; its visibility follows current_app_vedio.
				if(AppGlobalClass.current_app_vedio){
					nav5.setVisibility(View.VISIBLE);
					nav5.setOnClickListener(gotovideo);
				}
				else if(!AppGlobalClass.current_app_vedio){
					nav5.setVisibility(View.GONE);			
				}
			}
			else
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// arrow_down is the same button as upArrow, so this restores the up image on that
				// view.
				arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
				mainbottomlay.setVisibility(View.GONE);
				bottambarbtn.setVisibility(View.GONE);
				arrowchk=true;
			}

		}
	};	


	/**
	 * Only case 1 returns a dialog, which showDialog keeps and reuses on later calls. Cases 2 to 6
	 * build and show a new dialog on each showDialog call and end at return null, so none of them
	 * is cached.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_BOOKMARKS_MENU: //Create Bookmark Dialog
			return new AlertDialog.Builder(mContext)
			.setTitle("Bookmark Menu")
			.setItems(new String[] { "Add New", "View", "Delete", "Exit"}, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					Log.e("Menu.java", "which = " + which);
					// Row 0 opens the title dialog and then forces the soft keyboard up; rows 1
					// and 2 list bookmarks for viewing or deleting; row 3 dismisses mDlg.
					if (which == 0)
					{
						addBookMark();
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
					}
					else if (which == 1) {
						showbookmarks();
					}	
					else if(which == 2){
						delbookmark();
					}
					else
					{
						exitbookmark();
					}
				}
			}).create();  
		case DIALOG_BOOKMARKS_MENU1:
			mContext.getResources().getIdentifier("realsimple","drawable", mContext.getPackageName());
			// SELECTION "r" adds Disclaimer as a third row; other values list two rows, and their
			// click handler does nothing for any other index.
			if (CommonConstant.SELECTION.equalsIgnoreCase("r"))
			{
				Test[] items = 
					{
							new Test("About Us") , new Test("Help and Support"), new Test("Disclaimer")

					};

				ListAdapter adapter = new ArrayAdapter<Test>(
						this,
						android.R.layout.select_dialog_item,
						android.R.id.text1,
						items) { public View getView(int position, View convertView, ViewGroup parent)
						{
							View v = super.getView(position, convertView, parent);

							TextView tv = (TextView) v.findViewById(android.R.id.text1);
							float density = getResources().getDisplayMetrics().density;
							// Padding of 5 dp rounded to pixels, e.g. density 1.5 gives 7.5 + 0.5
							// = 8 px and density 2.0 gives 10 px.
							int dp5 = (int) (5 * density + 0.5f);
							
							tv.setCompoundDrawablePadding(dp5);
							return v;
						} };

						new AlertDialog.Builder(this)
						.setTitle("         Help")
						.setAdapter(adapter, new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								Log.e("Menu.java", "which = " + which);
								if (which == 0)
								{
									aboutus();
								}
								else if (which == 1) {
									helpandsupport();
								}	
								else
								{
									desclaimer();
								}
							}
						}) .show();
			}
			else
			{
				Test[] items = 
					{
						new Test("About Us") , new Test("Help and Support")

					};

				ListAdapter adapter = new ArrayAdapter<Test>(
						this,
						android.R.layout.select_dialog_item,
						android.R.id.text1,
						items) { public View getView(int position, View convertView, ViewGroup parent)
						{
							View v = super.getView(position, convertView, parent);

							TextView tv = (TextView) v.findViewById(android.R.id.text1);
							float density = getResources().getDisplayMetrics().density;
							int dp5 = (int) (5 * density + 0.5f);
							
							tv.setCompoundDrawablePadding(dp5);
							return v;
						} };

						new AlertDialog.Builder(this)
						.setTitle("         Help")
						.setAdapter(adapter, new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								Log.e("Menu.java", "which = " + which);
								if (which == 0)
								{
									aboutus();
								}
								else if (which == 1) {
									helpandsupport();
								}	
								
							}
						}) .show();
			}

			break;
		case DIALOG_SHARE_MENU1:
			LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);    
			View textEntryView=null;
			// The layout depends on SELECTION "v", "l" or "r"; the ids looked up below must exist
			// in the chosen layout, and video_nav is the only one checked for null.
			if (CommonConstant.SELECTION.equalsIgnoreCase("v")) {	
			textEntryView = factory.inflate(R.layout.feature_slab, null);
			}
			else if (CommonConstant.SELECTION.equalsIgnoreCase("l")) {	
			textEntryView = factory.inflate(R.layout.languagefeature_slab, null);
			}
			else if (CommonConstant.SELECTION.equalsIgnoreCase("r")) {	
				textEntryView = factory.inflate(R.layout.referencefeature_slab, null);
				}
						
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(textEntryView);
			
			//tutorial nav
			ImageButton nav3=(ImageButton)textEntryView.findViewById(R.id.tutorialnavigation);
			nav3.setOnClickListener(gototutorial);

			//flash nav
			ImageButton nav4=(ImageButton)textEntryView.findViewById(R.id.flashnavigation);
			nav4.setOnClickListener(gotoflashnavigation);

			 nav4 = (ImageButton)textEntryView.findViewById(R.id.video_nav);
			if (nav4 != null)
				nav4.setOnClickListener(gotovideo);
			
			 // The phrase button is wired only for "v" and "l", and the visual dictionary button
			 // only for "v".
			 if (CommonConstant.SELECTION.equalsIgnoreCase("v") || CommonConstant.SELECTION.equalsIgnoreCase("l")) {	
				
			//phrase book
			ImageButton nav7=(ImageButton)textEntryView.findViewById(R.id.phrasebooknavigation);
			nav7.setOnClickListener(gotophrase);
			 }
			
			//Quiz nav
			nav4=(ImageButton)textEntryView.findViewById(R.id.quiznavigation);
			nav4.setOnClickListener(gotoquiz);	
			
			//help nav
			nav4=(ImageButton)textEntryView.findViewById(R.id.helpnavigation);
			nav4.setOnClickListener(gotohelp);
			
			 if (CommonConstant.SELECTION.equalsIgnoreCase("v")){			
			ImageButton nav5=(ImageButton)textEntryView.findViewById(R.id.visualdictionarynavigation);
			nav5.setOnClickListener(gotovisualdictionary);
			 }

			dialog = builder.create();
			
			// The window is sized, aligned bottom-left and raised 35 px before show; the dialog
			// field keeps it so the go listeners can dismiss it.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setLayout(50, 100);
			dialog.setCanceledOnTouchOutside(true);
			
			WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
			WMLP.x = 0;   //x position
			WMLP.y = 35;   //y position
			WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;
			dialog.getWindow().setAttributes(WMLP); 
			
			dialog.show();
			break;
		case DIALOG_SHARE_MENU2:
			// Share menu aligned bottom-right, 35 px up, with the like and feedback buttons wired
			// to the same listeners as the drawer rows.
			View textEntryViewshare = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_slab, null);

			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);
			ImageButton nav_like1=(ImageButton)textEntryViewshare.findViewById(R.id.facebook);
			nav_like1.setOnClickListener(likeitclicklistener);
			
			ImageButton email1=(ImageButton)textEntryViewshare.findViewById(R.id.emailmessage);
			email1.setOnClickListener(email);


			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);
			
			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
			WMLP1.x = 0;   //x position
			WMLP1.y = 35;   //y position
			WMLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			dialogshare.getWindow().setAttributes(WMLP1); 

			
			dialogshare.show();
			break;
		case DIALOG_TUTORIAL_SHOW: 
			// Alert with a fixed message; its Ok button dismisses it.
			AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("You are already in Tutorial Section!");
			alertDialog.show();
			break;
		case DIALOG_SHARE_MENU_6:
			View textEntryViewshare1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.setting_slab, null);

			 // The builder is shown before the facebookslab row is wired; the listener still
			 // applies because it is set on the same inflated view.
			 buildershare1 = new AlertDialog.Builder(this);
			buildershare1.setView(textEntryViewshare1);
			buildershare1.show();
			LinearLayout nav_facebook=(LinearLayout)textEntryViewshare1.findViewById(R.id.facebookslab);
			nav_facebook.setOnClickListener(likeitclicklistener);
			Log.i("==========","==========="+nav_facebook);

			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Clamps mCurr to 1..mMax and hides the button at each end, then loads asset HTML/<text before
	 * the first underscore>_<currentApp>.html. E.g. "intro_3" with currentApp 2 loads
	 * HTML/intro_2.html, so the page number after the underscore is not part of the URL. With mMax
	 * 0, mCurr goes to 1 and then to 0.
	 */
	private void setImage(String image) {
		if(mCurr <= 1)
		{
			mBtnPrev.setVisibility(View.INVISIBLE);
			mCurr = 1;
			Log.i("the","Pat");
		}
		if(mCurr >= mMax)
		{
			mCurr = mMax;
			mBtnNext.setVisibility(View.INVISIBLE);
			Log.i("the","Quinn");	
		}
		int id = getResources().getIdentifier(image,"drawable",getPackageName());
		Log.e("msofficethirdteen", "id = " + id);
		System.gc();
	
		try{
			// The WebView is looked up again on each call and zoom and JavaScript are enabled on
			// it; any failure in loading is caught and dropped.
			im = (WebView)findViewById(R.id.image);
		 	im.getSettings().setJavaScriptEnabled(true);
		 	im.getSettings().setSupportZoom(true);
		    im.getSettings().setBuiltInZoomControls(true);
		
			String[] image1;
			image1 = image.split("_");
			Log.i("-------------", "-------------"+"file:///android_asset/"+image1[0]+".html");

			im.loadUrl("file:///android_asset/HTML/"+image1[0]+"_"+AppGlobalClass.currentApp+".html");
			System.gc();
			Log.i("The value of ", "mCurr" + mCurr);
			Log.i("the value ", "of mmax" + mMax);
		}catch(Exception e)
		{

		}  
	}


	/**
	 * Applies the same clamp as setImage, then shows "Page mCurr of mMax", e.g. "Page 4 of 10";
	 * with mMax 0 it reads "Page 0 of 0".
	 */
	private void setCardNo() {
		if(mCurr <= 1)
		{
			mCurr = 1;
			mBtnPrev.setVisibility(View.INVISIBLE);
		}
		if(mCurr >= mMax)
		{
			mCurr = mMax;
			mBtnNext.setVisibility(View.INVISIBLE);
		}
		mCardNo = (TextView)findViewById(R.id.serialno);
		Log.i("The value of ", "mCurr" + mCurr);
		Log.i("the value ", "of mmax" + mMax);
		mCardNo.setText("Page "+mCurr+" of "+mMax);

	}

	/**
	 * Wires prev and next, the second search watcher and the three search bar buttons. Callers
	 * must have looked up CloseSearch, findSearchContent and findprevContent first.
	 */
	private void setButtonListeners() {
		Log.i("voice","playmedia listener added");
		mBtnPrev = (ImageButton)findViewById(R.id.prev);
		try
		{
			
			mBtnPrev.setOnClickListener(prevcard);
			mBtnPrev.setBackgroundDrawable(null);
			mBtnNext = (ImageButton)findViewById(R.id.next);

			mBtnNext.setOnClickListener(nextcard);
			mBtnNext.setBackgroundDrawable(null);

		}catch(Exception e)
		{

		}


		// Only exact equality is tested here; values outside 1..mMax are clamped later by
		// setCardNo and setImage.
		if(mCurr == 1){
			mBtnPrev.setVisibility(View.INVISIBLE);
			mCurr = 1;
		}
		if(mCurr == mMax){
			mBtnNext.setVisibility(View.INVISIBLE);
			mCurr = mMax;
		}	
		ed = (EditText)findViewById(R.id.searchbox);
		ed.setEnabled(true);
		try {
			ed.addTextChangedListener(watcher);   
		}
		catch(NullPointerException e)
		{

		}
		catch(Exception e)
		{

		}

		// Clears the box text, the native highlights (findAll(null)) and the page script's
		// highlights, then turns setFindIsUp off through m.
		CloseSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				try {
					InputMethodManager inputManager = (InputMethodManager)                        		
							getSystemService(Context.INPUT_METHOD_SERVICE); 

					inputManager.hideSoftInputFromWindow(Formulae.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					im = (WebView)findViewById(R.id.image);
					ed.setText("");
					im.findAll(null);
					im.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
				} catch (Exception e)
				{

				}
				try {
					m.invoke(im, false);

				} catch(Exception e)
				{

				}

			}
		});
		// Counts matches again on each click and steps count1 down, wrapping below 1 to the total.
		// E.g. with 3 matches: 3, 2, 1, then 3 again.
		findSearchContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				l_i_count=(int)im.findAll(""+ed.getText());
				try{
					InputMethodManager inputManager = (InputMethodManager)                        		
							getSystemService(Context.INPUT_METHOD_SERVICE); 

					inputManager.hideSoftInputFromWindow(Formulae.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if(l_i_count!=0)
					{    			    			
						count1--;
						if(count1 < 1)
						{
							count1=l_i_count;
							im.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+ed.getText()+"\")");

						}
						else
							im.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+count1+"\"  , \""+ed.getText()+"\")");

						Log.i("Count=====","Value"+l_i_count+"-----"+count1+"------>>"+ed.getText());
					} 
				}catch(Exception e)
				{
					e.printStackTrace();
				}

			}
		});


		// Counts matches again on each click and steps count1 up, wrapping past the total to 1.
		// E.g. with 3 matches from 3 the next value is 1.
		findprevContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				l_i_count=(int)im.findAll(""+ed.getText());
				try{
					InputMethodManager inputManager = (InputMethodManager)                        		
							getSystemService(Context.INPUT_METHOD_SERVICE); 

					inputManager.hideSoftInputFromWindow(Formulae.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if(l_i_count!=0)
					{    			
						count1++;
						if(count1 > l_i_count)
							count1 = 1;

						Log.i("Count=====","Value"+l_i_count+"-----"+count1+"------>>"+ed.getText());

						im.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+ed.getText()+"\")");

						Log.i("Count=====","Value"+l_i_count+"-----"+count1+"------>>"+ed.getText());
					}


				}catch(Exception e)
				{
					e.printStackTrace();
				}

			}


		});


	}
	/**
	 * On each edit, zero matches clear all highlights and reset count1; otherwise count1 becomes
	 * the match count and the page script highlights that match. E.g. 5 matches sends total 5,
	 * index 5 and the text.
	 */
	TextWatcher watcher = new TextWatcher()
	{

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			Log.d("Pat Code for issue ", "beforeTextChanged text = " +  s );
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			if(im.findAll(""+ed.getText()) == 0)
			{
				im.findAll(null);
				im.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
				count1=0;
			}
			else
			{    			
				l_i_count=(int)im.findAll(""+ed.getText());
				try
				{    				   				  
					if(l_i_count!=0)
					{
						count1=l_i_count;
						im.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+ed.getText()+"\")");
					}

				}catch(Exception e)
				{
					e.printStackTrace();
				}

			}
		}

	};

	/**
	 * Restores a bookmark from the current cursor row: column 3 gives the offset and column 4 the
	 * page. It then rescales the offset with the same screen table as onCreate, closes the cursor
	 * and dismisses mDlg.
	 */
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long rowId)
		{
			System.gc();
			mCursor.moveToFirst();
			// moveToFirst then move(position) lands on the tapped row, e.g. position 2 is the
			// third row.
			mCursor.move(position);
			yloc = Integer.parseInt(mCursor.getString(3));
			mCurr = Integer.parseInt(mCursor.getString(4));
			Log.i("the value of ", "mCurrent"+mCurr);
			ExatImageView= mView+"_"+mCurr;
			mBtnNext.setVisibility(View.VISIBLE);
			mBtnPrev.setVisibility(View.VISIBLE);			
			if(mCurr<= 1)
				mBtnPrev.setVisibility(View.INVISIBLE);
			if(mCurr >= mMax)
				mBtnNext.setVisibility(View.INVISIBLE);
			setImage(ExatImageView);
			setCardNo();
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d3 = wm.getDefaultDisplay();
			int height= d3.getHeight();
			int width= d3.getWidth();			

			// scale the stored scroll position to the current screen size
			if(height == 854  && width == 480)
			{
				yloc =(yloc*130)/100;
			}
			else if(height == 800  && width == 480)
			{
				yloc =(yloc*130)/100;	
			}
			else if(height == 320 && width == 240)
			{
				yloc = (yloc*75)/100;
			}
			else if(height == 400 && width == 240)
			{
				yloc = (yloc*75)/100;
			}
			else if(height == 432 && width == 240)
			{
				yloc = (yloc*75)/100;
			}
			else if(width == 320)
			{
				yloc = (int) (yloc*0.8771756978653531);				
				yloc = yloc-5;
			}
			else if(height == 1024 && width == 600)
			{
				yloc = (int) (yloc*1.644704433497537);				
				yloc = yloc-3;
			}
			else if(width == 720)
			{
				yloc = (int) (yloc*1.9736453201970443);				
				yloc = yloc-3;
			}

			else
			{
				yloc =(yloc*150)/100;
			}

			yloc = yloc-2;
			

			System.gc();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
		}
	};


	/**
	 * Opens a bookmark from the list in showbookmarks. Columns are read by position from the
	 * select * cursor: 0 id, 1 title, 2 view, 3 offset, 5 the stored header title, so the table's
	 * column order must match.
	 */
	AdapterView.OnItemClickListener listItemClickListener1 = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long rowId)
		{
			location=0;
			mCursor.moveToFirst();
			Log.i("show", "show bookmark "+ position);
			mCursor.move(position);
			int id=Integer.parseInt(mCursor.getString(0));
			Log.i("id", "id"+ id);
			String title = mCursor.getString(1);
			Log.i("title", "title"+ title);
			String image = mCursor.getString(2);
			Log.i("image", "image"+ image);
			String page = mCursor.getString(3);			
			Log.i("page", "page"+ page);
			// This final local hides the field and is captured by the picture listener below,
			// which scrolls to the saved offset each time the page redraws.
			final int yloc = Integer.parseInt(mCursor.getString(3));
			Log.i("yloc", "yloc"+ yloc);
			String l_title = mCursor.getString(5);
			Log.i("l_title", "l_title"+ l_title);
			
			String view = mCursor.getString(2);
			// The saved view name is used directly as the HTML name, so the page loads without a
			// call to setImage or setCardNo.
			im.loadUrl("file:///android_asset/HTML/"+image+"_"+AppGlobalClass.currentApp+".html");
			
			Log.e("view", "view "+view);
			mView=view;
			hdr.setText(l_title);
			Global.g_maintitle=l_title;
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "_image = " + mCursor.getString(3));
			System.gc();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();

			mView=view;
			Log.i("real",""+mView);
				im.setPictureListener(new WebView.PictureListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onNewPicture(WebView view, Picture picture) {
					im.scrollTo(0,yloc);
				}
			});
			// The bookmark's chapter, saved under its title, is marked Complete.
			updatefillprofiledata(l_title);
		}
	};




	/**
	 * Closes the shared list dialog; its dismiss listener then releases the cursor.
	 */
	View.OnClickListener exitbutton=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try{
				mDlg.dismiss();
			}catch(Exception e){
				
			}
		}
	};


	/**
	 * Closes and clears mCursor when a list dialog goes away. The row listeners may already have
	 * closed and nulled it before dismissing, hence the null check.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener()
	{

		@Override
		public void onDismiss(DialogInterface dialog)
		{
			Log.e("Formulae.java", "onDismissListener called");
			if (mCursor != null)
				mCursor.close();
			mCursor = null;
		}

	};


	/**
	 * Deletes the tapped bookmark by its _id (column 0) from the table for currentApp, then closes
	 * the cursor and dismisses the list.
	 */
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long rowId)
		{
			mCursor.moveToFirst();
			mCursor.move(position);
			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
			BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
			mDb = BMDBHelper1.getWritableDatabase();
			
			if(AppGlobalClass.currentApp==1){
			mDb.delete("Bookmarks", new String("_id=?"), new String[]{mCursor.getString(0)});
			} else {
				mDb.delete("Bookmarks1", new String("_id=?"), new String[]{mCursor.getString(0)});
			}
			mDb.close();
			BMDBHelper1.close();
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();

		}
	};

	/**
	 * The default Back handling runs first, then the MENU action is started and this activity
	 * finishes.
	 */
	@Override
	public void onBackPressed()  
	{ 
		
		super.onBackPressed();

		startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
		finish();
	}
	private void exitbookmark() {
		System.gc();

		try{
			mDlg.dismiss();
		}catch(Exception e){
			
		}
	}
	/**
	 * Starts the HELPFORMULAE action with a "view" extra naming the page.
	 */
	private void aboutus() {
		System.gc();
		Intent in = new Intent();
		String view = "About Us";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);

		startActivity(in);

	}
	/**
	 * Sends the view extra spelled exactly "Desclaimer", so the receiving screen must compare
	 * against that spelling.
	 */
	private void desclaimer() {
		System.gc();
		Intent in = new Intent();
		String view = "Desclaimer";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);

		startActivity(in);

	}
	private void helpandsupport() {
		System.gc();
		Intent in = new Intent();
		String view = "Help and Support";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);

		startActivity(in);

	}

	// shows or hides the search bar on alternate clicks
	View.OnClickListener searchclicklistener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();			
			playmediaactual(SoundFile.APPBUTTONCLICK);

	im.setPictureListener(new WebView.PictureListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onNewPicture(WebView view, Picture picture) {
					im.scrollTo(0,im.getScrollY());
				}
			});
	
			// Even counts show the bar, odd counts hide it: the first click shows and the second
			// hides.
			if (searchCounter % 2 == 0) {
				searchlayout.setVisibility(View.VISIBLE);
				count1=0;
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT);

				try {
					m.invoke(im, false);

				} catch(Exception e)
				{
					e.printStackTrace();
				}
			} 
			else 
			{

				// Hiding clears the text and highlights, then reloads the page named by mView so
				// the script state starts fresh.
				searchlayout.setVisibility(View.GONE);
				ed.setText("");
				try {
					InputMethodManager inputManager = (InputMethodManager)                        		
							getSystemService(Context.INPUT_METHOD_SERVICE); 

					inputManager.hideSoftInputFromWindow(Formulae.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					m.invoke(im, false);

				} catch (Exception e)
				{

				}
				try {
					InputMethodManager inputManager = (InputMethodManager)                        		
							getSystemService(Context.INPUT_METHOD_SERVICE); 

					inputManager.hideSoftInputFromWindow(Formulae.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					im = (WebView)findViewById(R.id.image);
					ed.setText("");
					im.findAll(null);
					im.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
					im.loadUrl("file:///android_asset/HTML/"+mView+"_"+AppGlobalClass.currentApp+".html");
				} catch (Exception e)
				{

				}
				try {
					m.invoke(im, false);

				} catch(Exception e)
				{

				}

			}
			searchCounter++;

		}
	};	 
	/**
	 * Steps forward one page and clamps at mMax, e.g. from page 9 of 10 it reaches 10 and hides
	 * next; prev is always made visible. Exceptions are caught and dropped.
	 */
	View.OnClickListener nextcard =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				mCurr = mCurr + 1;    
				if(mCurr >= mMax)
				{
					mCurr = mMax;
					mBtnNext.setVisibility(View.INVISIBLE);

				}

				mBtnPrev.setVisibility(View.VISIBLE);

				String imge = mView+"_"+mCurr;

				setImage(imge);

				setCardNo();

			}catch(Exception e){

			}
		}
	};

	/**
	 * Starts the playsound action after the click sound; no global flags are set first.
	 */
	View.OnClickListener settinglistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("missssss","smith");
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};


	/**
	 * Sets the shared flags to "more" and false before starting the playsound action.
	 */
	View.OnClickListener takeToQuizmineapps =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps= "more";
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=false;
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Opens the YOUTUBE_LINK string with ACTION_VIEW; with no app to handle it, a toast is shown
	 * instead.
	 */
	View.OnClickListener youtubelistner =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Log.i("call inside","listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if(i1.resolveActivity(getPackageManager())!= null)

			startActivity(i1);
			else
			Toast.makeText(mContext, R.string.app_not_available,  Toast.LENGTH_LONG).show();

		}
	}; 
	/**
	 * Opens FACEBOOK_LINK the same way; any failure is printed.
	 */
	View.OnClickListener likeitclicklistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("in  likeitclicklistener ","in likeitclicklistener");
				String url = (String) getText(R.string.FACEBOOK_LINK);
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				if(i1.resolveActivity(getPackageManager())!= null)

				startActivity(i1);
				else
				Toast.makeText(mContext, R.string.app_not_available,  Toast.LENGTH_LONG).show();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			
		}	

	};
	/**
	 * Opens HOW_TO_USE the same way.
	 */
	View.OnClickListener htuselistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			String url = (String) getText(R.string.HOW_TO_USE);
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    if(i.resolveActivity(getPackageManager())!= null)
		     startActivity(i);
		    else
		      Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
		}	

	};
	/**
	 * Builds a share Intent with an empty recipient, a subject naming app_name1 and a fixed body,
	 * then offers a chooser if any app can handle it.
	 */
	View.OnClickListener emailtofriendlistener=new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			String to="";
			String appName = (String) getText(R.string.app_name1);
			String subject = "Have a look at " + appName + " application.";
			String emailAddress = to;
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;			
			BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);		
			String s = "I like " + appName	+ ", a Examplesoft application.\n\n";		

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] {emailAddress});
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT,"Hello Friend ,\n\n"	+ s	+ "I think you should use this application.\n\n"	+ "It will be helpful for you.\n\n");
		
			if(emailIntent.resolveActivity(getPackageManager())!= null)
			     startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			     else
			      Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();

}
	};
	/**
	 * Sets setting_or_moreapps to "setting" and aboutdisc to "aboutus" before starting the
	 * playsound action; the disclaimer, help and rating listeners below follow the same order with
	 * their own aboutdisc key.
	 */
	View.OnClickListener aboutuslistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jane","doe");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps= "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="aboutus"; 
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1); 


		}	

	};

	View.OnClickListener disclaimerlistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer","disclaimer"); 
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps= "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="disclaimer";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1); 
		}	

	};

	View.OnClickListener helpandsupportlistener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport","helpandsupport"); 
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps= "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="helpandsupport";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1); 
		}	

	};
	/**
	 * Unlike the listeners above, this one plays no click sound.
	 */
	View.OnClickListener ratinglistner =new View.OnClickListener() {
		

		@Override
		public void onClick(View v) {
			System.gc();
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps="setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="rating";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

		
	};
	/**
	 * Builds a feedback message of app name, version code and name, code base string, device
	 * model, upper-cased manufacturer and OS release. A missing package info is rethrown as a
	 * RuntimeException, so the chooser is never reached in that case.
	 */
	View.OnClickListener email=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();				

			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@examplesoft.example";
			StringBuilder body = new StringBuilder();


			body.append("Hi,\n\n"); 
			body.append("My Device Specification\n");
			body.append("Application Name: " + appName + "\n");
			
			PackageManager pkgMgr = getPackageManager();
			   
			    PackageInfo pkgInfo = null;
							try {
					String pkgName = getPackageName();
					pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);

				} catch (PackageManager.NameNotFoundException e) {

					e.printStackTrace();
					throw new RuntimeException(e);
				}
			    int currVersion  = pkgInfo.versionCode;
			    String currCode= pkgInfo.versionName;
				body.append("Version Code  :" + currVersion + "\n");
				body.append("Version Name  :" +currCode+ "\n");				
			String CodeBase =(String) getText(R.string.code_base_version);
				body.append("Current Code base  :" + CodeBase+ "\n");
				
				body.append("Phone Model " + Build.MODEL + "\n");
				body.append("Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n");
				body.append("Software Version: " + Build.VERSION.RELEASE + "\n");

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			System.gc();
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body
					.toString());
			if(emailIntent.resolveActivity(getPackageManager())!= null)
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			else
			       Toast.makeText(mContext, R.string.app_not_available,  Toast.LENGTH_LONG).show();
			  
		}	

	};

	// switches all sound effects on or off
	View.OnClickListener soundlistener =new View.OnClickListener() {
		

		@Override
		public void onClick(View v) {
			Log.i("------",">examplesoft"); 
			// Turning on requests the click before the names are restored; turning off requests
			// the stop sound before every name is blanked to a single space.
			if(!Global.isSoundPlay)   
			{   
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on","on");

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
				Global.isSoundPlay=true;
			}else{
				Log.i("off","off");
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
				Global.isSoundPlay=false;
			}

		}
	};
	
	/**
	 * Starts the RELATEDAPPS action after the click sound.
	 */
	View.OnClickListener relatedApps =new   View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			Log.i("in related apps ", "in related apps ");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);
	}};
	
	/**
	 * Marks tutorialinfo row index + 1 Complete, matching the 1-based ids from fillprofiledata,
	 * e.g. index 0 updates _id 1.
	 */
	private void updatefillprofiledataForBook(int index) {
		String strFilter = "_id=" + (index+1);
		userprofileDBHelper uprofile=new userprofileDBHelper(mContext);
		SQLiteDatabase db=uprofile.getReadableDatabase();
		ContentValues args = new ContentValues();

		String title = "Complete";
		String KEY_TITLE = "_status";
		args.put(KEY_TITLE, title);

		db.update("tutorialinfo", args, strFilter, null);
	}
}
