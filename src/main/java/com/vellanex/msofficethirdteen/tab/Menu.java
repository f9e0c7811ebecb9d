/*
 * Reads chapter rows (title, view name, type, page count) from MenuItems into the parallel lists
 * mTitles, mViews, mTypes and mPages. A "ref" chapter loads as an HTML asset in the WebView
 * mImgView, and a "quiz" chapter is built inside the scroll view mLL2. The index mCurrent and the
 * mode mMode tie every handler to the chosen chapter, which menumain opens at start and
 * listItemClickListener opens afterwards. Bookmarks keep a page name and scroll offset, and search
 * pairs WebView.findAll with JavaScript calls into the page. onCreate must fill the lists with
 * getMenu before setImage creates the WebView, because menumain uses both.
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
 * Activity built on PlaySound, whose playmediaactual method many click handlers here call with a
 * SoundFile name before they act.
 */
public class Menu extends PlaySound{

	/**
	 * Helper for the file menu_<currentApp>.db. getMenu and flashlistener read through it only on
	 * the device type that Global.isDeviceNook selects; otherwise they open the same file name on
	 * external storage themselves.
	 */
	private DBHelper myDBHelper = null;
	private AppsDBHelper moreappsDB = null;
	private SearchDBHelper mySearchDBHelper = null;
	private Cursor mCr1;

	/**
	 * Page within the current chapter. It is reset to 1 when a chapter or searched page loads, and
	 * each horizontal fling in MyGestureDetector moves it by one, within 1 to mPages[mCurrent].
	 */
	private int mCurrPage;
	/**
	 * Either REFMODE or QUIZMODE; onConfigurationChanged reads it to decide whether to rebuild the
	 * quiz view or only the page.
	 */
	private int mMode;
	/**
	 * Page count per chapter from the _pages column, at the same index as mTitles.
	 */
	private int[]mPages;
	/**
	 * Index of the chosen chapter into mTitles, mViews, mTypes and mPages. It starts from the
	 * intent's tagid.
	 */
	private int mCurrent;
	/**
	 * View names from the _view column. A name N and app number A give the page asset
	 * HTML/N_A.html, and for quiz rows they give the question file N.xml.
	 */
	private List<String>mViews;
	private List<String>mTitles;
	/**
	 * Chapter kinds from the _type column. menumain and listItemClickListener act on "ref" and
	 * "quiz", and the list gives the quiz icon to rows whose type is "quiz" in any letter case.
	 */
	private List<String>mTypes;
	/**
	 * Rows for the chapter list adapter: one map per chapter with the keys "text" (the title) and
	 * "img" (an icon resource or 0).
	 */
	private List<Map<String,Object>>mListData;
	private List<Map<String,Object>>moreListData;
	private List<String>moreLink;
	private List<String>moreImage;
	private List<String>moreParent;
	/**
	 * Lives inside dispdlg. The how-to-use handler loads a page into it and shows the dialog only
	 * once that page finishes loading.
	 */
	private WebView dialogweb;
	private Dialog dispdlg;
	private List<Integer>mType;
	private Cursor mCursor;
	private Cursor mCr;
	/**
	 * View name of the chapter on screen. flashlistener looks up the FlashItems row by it, so
	 * after a bookmark is opened it is cut back to the bare view name.
	 */
	private String mView;
	private ScrollView mSV;
	/**
	 * The reflayout scroll view that hosts the quiz. A ScrollView takes one child, so quiz code
	 * clears it before adding.
	 */
	private ScrollView mLL2;
	RelativeLayout hiddenlayout;
	private LinearLayout mLL;
	/**
	 * The only page WebView. createwebview creates it once, and rotation moves it between
	 * placeholders, so loads, searches and scroll listeners all act on this one view.
	 */
	private WebView mImgView;
	private ImageButton mSrchBtn;
	private ImageButton CloseSearch;
	private ImageButton findSearchContent;
	private ImageButton findprevContent;
	private ImageButton mBMBtn;
	private ImageButton navBtn;
	private TextView mTV;
	private LinearLayout mainLinearLayout;
	private Quiz quiz;
	private String quizId;
	private String quizName;
	/**
	 * Index of the question on screen; addQuestionLayout wraps it back to 0 once it reaches 10.
	 */
	private int currentQuestion = 0;
	/**
	 * Count of correct answers in the current attempt, shown in the question header and on the
	 * results card.
	 */
	private int score = 0;
	/**
	 * Letter "A" to "D" chosen per question, null where a question is unanswered. It is created on
	 * the first answer, with one slot per question.
	 */
	private String[] selectedAnswer;
	/**
	 * For each question, whether the chosen letter matched the answer choice; it is created
	 * alongside selectedAnswer.
	 */
	private boolean[] results;
	private SQLiteDatabase mDb;
	private LinearLayout listLinearLayout;
	/**
	 * Date and grade of the last finished or stored attempt, "N/A" until showFinalUI or readFromDb
	 * sets them.
	 */
	private String date = "N/A";
	private String grade = "N/A";
	/**
	 * Title of the chapter last opened through menumain or the list.
	 */
	private String help = "hello";
	private Facebook mFacebook;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private String mAppName;
	private Activity mActivity;
	private ListView mListView;
	private SimpleCursorAdapter mAdapter;
	/**
	 * The bookmark list binds the _title column to R.id.text1 of each row.
	 */
	private String[]col={"_title"};
	private  int[] to={R.id.text1};
	private ListView mLV;
	public static final String PREFS_NAME = "MyPrefs";
	private Dialog mDlg;
	private Dialog mDlg1;
	private EditText mEditText;
	private Dialog mDlg2;
	private Dialog mDlgmenulist;
	/**
	 * Last known orientation value from Configuration: 1 is portrait and 2 is landscape. Layout,
	 * dialog and bookmark logic all branch on it.
	 */
	private int mOrient;
	private AlertDialog dlg;
	private AlertDialog dialog;
	private Context mContext;
	private EditText ed;
	/**
	 * Dialog ids passed to showDialog and switched on in onCreateDialog.
	 */
	private static final int DIALOG_BOOKMARKS_MENU=1;
	private static final int DIALOG_SHARE_MENU1=2;
	private static final int DIALOG_SHARE_MENU2=3;
	private static final int DIALOG_PREVIEW=4;
	private static final int SETTING=7;
	private AlertDialog dialogshare;
	private LinearLayout fb;
	private LinearLayout youtube;
	private LinearLayout email;
	private LinearLayout rating;
	private LinearLayout htuse;
	private LinearLayout Emailtofri;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout helpandsupport;
	private LinearLayout relatedappsbtn;
	private ImageButton sbtn;
	private ImageButton swap;
	private ImageButton imBtnr;
	private ImageButton nav1,nav2,nav3,nav4,nav5,nav6;
	private RelativeLayout mRL;
	public ScrollView llscroll;
	private LinearLayout searchlayout ;
	String l_searchword;
	/**
	 * True while the navigation panel is hidden. navigationclick shows or hides the panel and
	 * flips the flag, and rotation resets it to true.
	 */
	private boolean nav=true;
	private LinearLayout middlemain;
	private ImageButton flashmain;
	private Context context;
    /**
     * width_land and height_land hold display sizes measured when a bookmark is saved.
     */
    int count,width_land,h,w,height_land;
	Display d ;
	private int location;
	private int height_port;
	private int width_port;
	/**
	 * Search text kept across rotation. configChangeValue counts the text-change events that
	 * follow (1, 2, 3, then back to 0), so that watcher restores the text without searching on the
	 * layout's own changes.
	 */
	Editable configChangesString;
	int configChangeValue = 0;
	private Context context1;
	int headersize;
	String heading;
	private ImageButton sound;
	private static final int QUIZMODE = 2;
	private static final int REFMODE = 1;
	/**
	 * One-based position of the highlighted match among l_i_count matches. The search buttons move
	 * it with wrap-around, and watcher sets it to the last match after each edit.
	 */
	static int count1=0;
	private int attempted=0;
	private Button exitbtn;
	/**
	 * Match count from the latest findAll on the search text.
	 */
	static int l_i_count;
	Method m=null;
	protected FrameLayout webViewPlaceholder;
	private String finalImageName;
	String s;
	/**
	 * The parity of this counter says whether the search bar is showing; even means hidden.
	 * searchclicklistener adds one per toggle, createQuizUI adds one per quiz redraw, and opening
	 * a ref chapter sets it to 0.
	 */
	static int searchCounter = 0;
	/**
	 * Fling thresholds in pixels and pixels per second: at least 120 px across, at most 250 px of
	 * vertical drift, and more than 200 px/s of horizontal speed.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private boolean issettingclick=false;
	SimpleSideDrawer slide_me ;
	DisplayMetrics dm;
	/**
	 * Squared width and height in inches; the square root of their sum gives screenInches, the
	 * diagonal.
	 */
	double x, y;
	double screenInches ;
	/**
	 * Chapter index from the "tagid" intent extra, 0 when the extra is absent.
	 */
	int tagid;
	String word;
	/**
	 * Set when a bookmark is opened, so that the next list pick replaces the bookmark's
	 * scroll-to-offset picture listener with one that does nothing.
	 */
	boolean viewdbookmark;
	
	private ImageButton innovation;
	private TextView innovationtitle;
	static String PhoneModel;

	/**
	 * Builds the screen in an order the later steps rely on. It measures the display, inflates the
	 * layout for the orientation with its side drawer, binds listeners and opens the databases. It
	 * then fills the chapter lists through getMenu, seeds the progress rows, builds the list or
	 * menu button, and creates the WebView through setImage. Last, it opens chapter tagid through
	 * menumain, which needs both the lists and the WebView.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Menu","ONCREATE");
		// Orientation 2 (landscape) picks menu_land, which has a fixed chapter list; any other
		// value picks menu_potrait, which has a menu button instead.
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		Intent intent1=getIntent();
		tagid=intent1.getIntExtra("tagid", 0);
		Log.i("value of parent ",""+tagid);
		
		mActivity=this;		
		mFacebook=new Facebook(APP_ID);
		mContext = this;
		context = getApplicationContext();
		// Keeps the soft keyboard down when the screen opens, even though the search box is
		// enabled.
		this.getWindow().setSoftInputMode(
			       WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// Built once and reused each time the how-to-use page is shown.
		dispdlg=new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);


		dialogweb=(WebView)dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Diagonal in inches from pixels and density. For 1280 by 800 pixels at 160 dpi on both
		// axes, the sides are 8 and 5 inches, so sqrt(64 + 25) is about 9.43. subheader and
		// bookmarksclicklistener compare the result with 8.
		x = Math.pow(dm.widthPixels/dm.xdpi,2);
		y = Math.pow(dm.heightPixels/dm.ydpi,2);
		
		screenInches = Math.sqrt(x+y);
		Log.d("debug", "Screen inches : " + screenInches);
		
		s=Double.toString(screenInches);
		
		 d = getWindowManager().getDefaultDisplay();
		 
		 
		 Log.e("*********","4444444444 h  "+ d.getHeight()+ "w "+d.getWidth()+"I "+ screenInches);
		 
		 
		 // The drawer is created before setContentView, and its hidden menu layout is chosen right
		 // after, to match the orientation.
		 slide_me = new SimpleSideDrawer(this);
         
		 if (mOrient == 2)
		 {
			setContentView(R.layout.menu_land);	
			slide_me.setLeftBehindContentView(R.layout.left_menu);
		 }
			else
			{
				setContentView(R.layout.menu_potrait);
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			}
		 
		  swap = (ImageButton)findViewById(R.id.setting);
		   // The settings button slides the drawer open or shut instead of starting a screen.
		   swap.setOnClickListener(new View.OnClickListener() {
			   
			
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				slide_me.toggleLeftDrawer();
			}
		});
		   
		   
	  LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
      // Returns true for every event, so frontlayout consumes every touch that reaches it.
      llmain.setOnTouchListener(new View.OnTouchListener() {
                      public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                              switch (action)
                              {
                              case MotionEvent.ACTION_MOVE:
                                      break;
                              case MotionEvent.ACTION_DOWN:
                                      break;
                              }
                              return true;
                      }
      });
	   
		  flashmain = (ImageButton)findViewById(R.id.flashmain);
		  flashmain.setOnClickListener(flashlistener);
		  middlemain= (LinearLayout)findViewById(R.id.middlemain);
		
		   
		  sound = (ImageButton) findViewById(R.id.mainsound);
		  sound.setOnClickListener(soundlistener);
		   
		   // When isSoundPlay is false the icon shows soundon, and when it is true the icon shows
		   // soundoff. soundlistener flips the icon the same way.
		   if (!Global.isSoundPlay) {
				sound.setImageResource(R.drawable.soundon);
			} else {
				sound.setImageResource(R.drawable.soundoff);
			}
		   
		   // The drawer's rows. The same lookups and bindings repeat in onConfigurationChanged,
		   // because the new layout brings new views.
		   fb = (LinearLayout)findViewById(R.id.likeit);
		   fb.setOnClickListener(fblistener);

		   youtube = (LinearLayout)findViewById(R.id.youtube);
		   youtube.setOnClickListener(youtubelistner);

		   email = (LinearLayout)findViewById(R.id.email);
		   email.setOnClickListener(emaillistener);

		   rating = (LinearLayout)findViewById(R.id.rate);
		   rating.setOnClickListener(ratinglistener);
		   
		   htuse = (LinearLayout)findViewById(R.id.howtousesetting);
		   htuse.setOnClickListener(htuselistener);
		   
		   
		   Emailtofri = (LinearLayout)findViewById(R.id.emailtofriend);
		   Emailtofri.setOnClickListener(emailtofriendlistener);
		   
		   aboutus = (LinearLayout)findViewById(R.id.aboutus);
		   aboutus.setOnClickListener(aboutuslistener);
		   
		   disclaimer = (LinearLayout)findViewById(R.id.disclaimer);
		   disclaimer.setOnClickListener(disclaimerlistener);
		   
		   helpandsupport = (LinearLayout)findViewById(R.id.helpandsupport);
		   helpandsupport.setOnClickListener(helpandsupportlistener);
		   
		   relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
		   relatedappsbtn.setOnClickListener(relatedapplistener);
	
	       // Must follow setContentView, because it looks up views in the layout just inflated.
	       initUIElems();
		
             myDBHelper = new DBHelper(getApplicationContext(), "menu_" + AppGlobalClass.currentApp + ".db");
			// A failure here is only printed; getMenu still opens the database afterwards.
			try {
				myDBHelper.createDataBase();
			} catch (IOException ioEx) {
				ioEx.printStackTrace();
			} 
			
			mySearchDBHelper = new SearchDBHelper(getApplicationContext());
			
			moreappsDB = new AppsDBHelper(getApplicationContext());
			
			try {
				moreappsDB.createDataBase();
			} catch (IOException ioEx) {
				ioEx.printStackTrace();
			}
			
			ed =(EditText)findViewById(R.id.searchbox);
			ed.setEnabled(true);
			
			// addTextChangedListener adds a watcher rather than replacing one, so the box ends up
			// with this watcher as well as the ones initUIElems attaches.
			ed.addTextChangedListener(new TextWatcher() {

				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
					Log.i("value of","Count======"+count1);
										
				}


				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				public void afterTextChanged(Editable s) {
				}
			});
			
			ed.setOnKeyListener(new View.OnKeyListener()
			{
			    public boolean onKey(View v, int keyCode, KeyEvent event)
			    {
			        // The key action is not checked, so one Enter press runs clickOnNext for both
			        // its down event and its up event.
			        if (keyCode == KeyEvent.KEYCODE_ENTER) 
			        {
			            clickOnNext(v);
			            return true;
			        }
			        return false;
			    }
			});
			
			// Looks up the app_name string by name; the Facebook post message uses it.
			mAppName = "" + appR.getText(appR.getIdentifier("app_name",
									"string", getBaseContext().getPackageName()));
			
			 mCurrent=tagid;
			 // getMenu fills the chapter lists that fillprofiledata, initUI, setImage and menumain
			 // all index.
			 getMenu();
			 fillprofiledata();
	  
	      initUI();
	      
	     // Sizes the placeholder before setImage adds the WebView to it.
	     setLayoutParamofWebViewParent();  
	      
	    
         ImageButton button = (ImageButton)findViewById(R.id.searchbtn);
         mCurrPage=1;
         setImage();
         // dispatchTouchEvent feeds every touch to this detector; the gestureListener below is
         // only built here.
         gestureDetector = new GestureDetector(new MyGestureDetector());
         gestureListener = new View.OnTouchListener() {
            
             public boolean onTouch(View v, MotionEvent event) {
                 return gestureDetector.onTouchEvent(event);
             }
         };
         
         SessionStore.restore(mFacebook, getBaseContext());
         // Opens the chapter the caller asked for. setImage has already loaded the chapter at this
         // same index.
         menumain(tagid);

	}
	
	/**
	 * Finds the header, search bar, scroll view and navigation buttons in the current layout and
	 * binds their listeners. It is called from onCreate and again after rotation, since each
	 * inflation makes new views.
	 */
	private void initUIElems() {
		mTV=(TextView)findViewById(R.id.header2);
		// The header font is loaded from assets on each call.
		Typeface tf1 =Typeface.createFromAsset(getAssets(), "fonts/SEGOEUI.TTF");
		mTV.setTypeface(tf1);
			
		searchlayout=(LinearLayout)findViewById(R.id.searchlayout);
		
		mLL = (LinearLayout)findViewById(R.id.llayout);
		llscroll= (ScrollView)findViewById(R.id.scrollview);
		ImageButton busSB = (ImageButton)findViewById(R.id.otherapps);
		busSB.setOnClickListener(takeToQuizmineapps);
		

		navBtn = (ImageButton)findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		
		imBtnr = (ImageButton)findViewById(R.id.homenew);
		imBtnr.setOnClickListener(homenewlistner);
	
		mSrchBtn = (ImageButton)findViewById(R.id.searchbtn);
		mSrchBtn.setOnClickListener(searchclicklistener);
		
		mBMBtn = (ImageButton)findViewById(R.id.Bookmarks);
		mBMBtn.setOnClickListener(bookmarksclicklistener);
		
		nav1 = (ImageButton)findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);
		
		nav2 = (ImageButton)findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		
		nav3 = (ImageButton)findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		
		nav4 = (ImageButton)findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);
		
		nav5 = (ImageButton)findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		
		nav6 = (ImageButton)findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		
		mRL = (RelativeLayout)findViewById(R.id.nav);
		
		CloseSearch = (ImageButton)findViewById(R.id.close);
		CloseSearch.setOnClickListener(searchwordcloselistener);
		
		findSearchContent = (ImageButton)findViewById(R.id.foundnext);
		findSearchContent.setOnClickListener(searchnextlistener);
		
		findprevContent = (ImageButton)findViewById(R.id.foundprev);
		findprevContent.setOnClickListener(searchprevlistener);
		
		// Looks up the search box again, so the listeners land on the box in the current layout.
		ed =(EditText)findViewById(R.id.searchbox);
		ed.setEnabled(true);
		
		
		
		ed.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("value of","Count======"+count1);
			}

			
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				 
			}
		});
		
		try{
		// watcher runs the live search on each edit, and the key listener closes the keyboard on
		// Enter.
		ed.addTextChangedListener(watcher);
		ed.setOnKeyListener(new View.OnKeyListener()
		{
		public boolean onKey(View v, int keyCode, KeyEvent event)
		{
		if (keyCode == KeyEvent.KEYCODE_ENTER) 
		{
		clickOnNext(v);
		return true;
		}
		return false;
		}
		});
		}
		catch(NullPointerException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		  
	}
	
/**
 * Runs on Enter in the search box: it drops focus from the box and hides the keyboard, since
 * watcher already searched as the text was typed. A failure in the keyboard step is printed, and
 * the WebView still gets the focus hint afterwards.
 */
void clickOnNext(View v)
{
findViewById(R.id.searchbox).clearFocus();

try 
{
InputMethodManager inputManager = (InputMethodManager)
getSystemService(Context.INPUT_METHOD_SERVICE);
inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
m.invoke(mImgView, false);
} 
catch (Exception e) 
{
e.printStackTrace();
}
mImgView.focusableViewAvailable(v);
Log.i("Values for search here ", ""+ed.getText().toString());

}

	/**
	 * Returns true when the page is scaled beyond the fit-to-height level. A viewHeight of 800 and
	 * a contentHeight of 2000 give 40, and a scale of 1.5 gives 150, so 40 < 150 and the result is
	 * true.
	 */
	public boolean isZoomed(){
	    boolean result = false;
	    mImgView.getSettings().getDefaultZoom();
	    int contentHeight = mImgView.getContentHeight();
	    int viewHeight    = mImgView.getHeight();
	    float scale = mImgView.getScale();
	    // With a contentHeight of 0, the float division gives infinity, the int cast gives
	    // Integer.MAX_VALUE, and the result is false.
	    int temp = (int)(((float) viewHeight/(float) contentHeight)*100);
	    if(temp<((int)(scale*100)))
	        result = true;
	    return result;
	}
	
	/**
	 * Sets mMode to REFMODE and loads the chapter at mCurrent into the WebView, with its title in
	 * the header.
	 */
	private void setImage()
	{
		mMode=REFMODE;
	    Log.e("Menu.java","mCurrent = "+mCurrent);	
		if(mMode==REFMODE)
		{
			String imName;
			// A negative index falls back to chapter 0 and resets mCurrent. An index at or past
			// the list size would throw, so callers keep mCurrent inside the list.
			if(mCurrent>=0)
			{
				imName=mViews.get(mCurrent);
				int resid = mActivity.getResources().getIdentifier(imName, "drawable", mActivity.getPackageName());
				mView = mViews.get(mCurrent);
				headersize = mTitles.get(mCurrent).length();
				heading= mTitles.get(mCurrent);
				subheader(headersize,heading);
			}
			else
			{
				 imName=mViews.get(0);

				int resid = mActivity.getResources().getIdentifier(imName, "drawable", mActivity.getPackageName());
				headersize = mTitles.get(0).length();
				heading=mTitles.get(0);
				 subheader(headersize, heading);
				mView=mViews.get(0);
				mCurrent=0;
			}
			mLL2 = (ScrollView)llscroll.findViewById(R.id.scrollview);
			mSV=null;
			System.gc();
			
			Log.i("the value is ","image name a is "+imName);
			Log.i("Image name **********88","86***********    "+imName);
			 // finalImageName keeps the view name so that rotation and closing the search can
			 // rebuild the page.
			 finalImageName=imName;
			 createwebview(finalImageName);
		}
		
		else
		{
			mBMBtn.setVisibility(View.INVISIBLE);
			mSrchBtn.setVisibility(View.INVISIBLE);
			imBtnr.setVisibility(View.INVISIBLE);
		}
	}
		
	
	/**
	 * Puts the title in the header and shortens it on screens under 8 inches when not in
	 * landscape. A 30-character title keeps its first 25 characters plus "...", 28 in all. Titles
	 * of 25 characters or fewer show whole, as does every title in landscape or on larger screens.
	 * headersize must be the title's length for the cut to line up.
	 */
	public void subheader(int headersize,String heading)
	{
		
		Resources appR = getBaseContext().getResources();
		  Configuration cfg = appR.getConfiguration();
		 // Orientation is read fresh, because this also runs after rotation.
		 mOrient = cfg.orientation;
		
if((screenInches < 8) && mOrient!=2 && headersize > 25){
			
			heading = heading.substring(0,25);
			heading = heading + ("...");
		}
		
		
		mTV.setText(heading);
	}

	/**
	 * Variant used after rotation. It builds and loads a WebView only when none exists; otherwise
	 * it adds the existing one, with its loaded page and scroll, to the new layout's placeholder.
	 */
	private void createwebview1(String name) 
	{
		webViewPlaceholder = (FrameLayout)findViewById(R.id.webViewPlaceholder);
		
		Log.i("kim","createwebview1"+mImgView);
		
		if(mImgView==null)
		{
		mImgView = new WebView(this);
		
		mImgView.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,  ViewGroup.LayoutParams.FILL_PARENT));
        mImgView.getSettings().setSupportZoom(true);
        
        mImgView.getSettings().setJavaScriptEnabled(true);
        mImgView.getSettings().setBuiltInZoomControls(true);        
        mImgView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mImgView.setScrollbarFadingEnabled(true);
        mImgView.getSettings().setLoadsImagesAutomatically(true);
        
        mImgView.setWebViewClient(new WebViewClient());
		mImgView.loadUrl("file:///android_asset/HTML/"+name+"_"+AppGlobalClass.currentApp+".html");
		Global.htmlpage=name+"_"+AppGlobalClass.currentApp+".html";
		Log.e("Global.htmlpage b is ",""+Global.htmlpage);
			}
	
		
		// There is no removeAllViews here, because the placeholder is new after setContentView.
		// onConfigurationChanged has already detached mImgView from the old placeholder, which
		// addView requires, since a view can have only one parent.
		webViewPlaceholder.addView(mImgView); 
		
		}
	
	
	/**
	 * Sizes the page column to heightPixels in landscape and widthPixels in portrait, so it keeps
	 * the width of the screen's short side. A 1280 by 800 landscape screen gives 800.
	 */
	private void setLayoutParamofWebViewParent() 
	{
		webViewPlaceholder = (FrameLayout)findViewById(R.id.webViewPlaceholder);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		
		int l_height=displaymetrics.heightPixels;
		
		int l_width=displaymetrics.widthPixels;
		if (mOrient == 2)
		{
			l_width=displaymetrics.heightPixels;
		}		
		// Only the width, height and margins carry over from the FrameLayout parameters into the
		// LinearLayout ones. The trailing 1 there is a gravity, not a weight; the centring comes
		// from l.gravity.
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(new android.widget.FrameLayout.LayoutParams(l_width, ViewGroup.LayoutParams.WRAP_CONTENT,1));
		l.gravity=Gravity.CENTER;
		webViewPlaceholder.setLayoutParams(l);
		
	}
	

	
	/**
	 * On the first call, creates the WebView with zoom controls, JavaScript, the AndroidFunction
	 * bridge and an emptied cache and history, then loads the page for name. Later calls skip all
	 * of that and only re-add the existing view, so they do not load name.
	 */
	private void createwebview(String name) 
	{
		webViewPlaceholder = (FrameLayout)findViewById(R.id.webViewPlaceholder);
		
		Log.i("kim","res createwebview "+mImgView);
		
		if(mImgView==null)
		{
		mImgView = new WebView(this);
		setLayoutParamofWebViewParent();
		
		mImgView.getSettings().setSupportZoom(true);
        
        mImgView.getSettings().setJavaScriptEnabled(true);
        
        
        mImgView.getSettings().setBuiltInZoomControls(true);
        
        MyJavaScriptInterface myJavaScriptInterface  =new MyJavaScriptInterface(this);  
        // Page script can call MyJavaScriptInterface's methods as AndroidFunction.showToast(text)
        // and AndroidFunction.openAndroidDialog().
        mImgView.addJavascriptInterface(myJavaScriptInterface, "AndroidFunction"); 
        
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        Log.i("versioncode versioncode","versioncode versioncode"+apiLevel);
		// The default zoom is set to FAR only on API levels 11 to 13.
		if (apiLevel == 11 || apiLevel == 12 || apiLevel == 13 ) {

			mImgView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		}
		
        mImgView.setVerticalScrollBarEnabled(false);
        mImgView.setHorizontalScrollBarEnabled(false);
        mImgView.clearCache(true);
        mImgView.clearHistory();
        // A view name N and app number A give the page HTML/N_A.html in the assets;
        // Global.htmlpage keeps N_A.html for bookmarks.
        mImgView.loadUrl("file:///android_asset/HTML/"+name+"_"+AppGlobalClass.currentApp+".html");
		Global.htmlpage=name+"_"+AppGlobalClass.currentApp+".html";
		Log.e("Global.htmlpage a is ",""+Global.htmlpage);
		}

		// Emptying the placeholder first detaches the WebView if it is already a child there,
		// since addView refuses a view that has a parent.
		webViewPlaceholder.removeAllViews();
		webViewPlaceholder.setPadding(0, 0, 10, 0);
		webViewPlaceholder.addView(mImgView);
		
	}
	
	
	/**
	 * Inflates a new reflayout scroll view into mSV and returns it; the id argument does not
	 * change the result.
	 */
	private View getScrollView(int id)
	{
		LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mSV=(ScrollView)li.inflate(R.layout.reflayout, null, false);
		
		return mSV;
		
	}
	
	/**
	 * In landscape, binds the always-visible chapter list; in portrait, binds the menu button that
	 * opens the same list in mDlgmenulist. In both cases it then creates the shared dialogs. It
	 * must run after getMenu, because it reads mTitles and mTypes.
	 */
	private void initUI()
	{
		if(mOrient==2)
		{
	     mListData = new ArrayList<Map<String, Object>>(mTitles.size());
	     Map<String,Object>data;
	     // Resource id of the quiz icon. Rows of other types get 0, which leaves their ImageView
	     // empty.
	     int id=mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
	     for(int i=0;i<mTitles.size();i++)
		 {
			data=new HashMap<String,Object>();
			data.put("text", mTitles.get(i));
			if(mTypes.get(i).equalsIgnoreCase("quiz"))
				data.put("img", id);
			else
				data.put("img", 0);
			mListData.add(data);				
		 }
		
		SimpleAdapter adapter = new SimpleAdapter(this,mListData,R.layout.listrow,new String[] {"text","img"},new int[] {R.id.text1,R.id.img});
		mLV = (ListView)findViewById(R.id.list2);
		mLV.setAdapter(adapter);
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);
		}
		else
		{
			ImageButton imBtn = (ImageButton)findViewById(R.id.menubtn);
			imBtn.setOnClickListener(menuclicklistener);
		}
		
		
		// mDlg is shared by the bookmark view list, the bookmark delete list and the settings
		// dialog; each of them replaces its content view.
		mDlg=new Dialog(mContext);
	
		mDlgmenulist=new Dialog(mContext);
		mDlgmenulist.requestWindowFeature(Window.FEATURE_NO_TITLE);

		mDlg1=new Dialog(mContext);
		mDlg2=new Dialog(mContext);
	}
	
	/**
	 * Fills mTitles, mViews, mTypes and mPages from MenuItems in the order the query returns. The
	 * query has no ORDER BY, so list positions follow the table's row order. Later code reads
	 * index 0 and mCurrent, so at least one row is expected.
	 */
	private void getMenu()
	{
		SQLiteDatabase db;
		if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
			db = myDBHelper.getReadableDatabase();			
		} else {
			// On other devices the menu database is opened from external storage at
			// <storage>/<last segment of the package name>/databases/menu_<currentApp>.db. For
			// example, the package com.vellanex.msofficethirdteen gives the folder
			// msofficethirdteen.
			String DB_PATH = Environment.getExternalStorageDirectory() + "/"
					+ context
							.getApplicationContext()
							.getPackageName()
							.substring(
									context.getApplicationContext()
											.getPackageName().lastIndexOf(".") + 1)
					+ "/databases/menu_" + AppGlobalClass.currentApp + ".db";

			db = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);
		}
		
		// The column order fixes the getString and getInt indices below: 0 is the title, 1 the
		// view, 2 the type and 3 the pages.
		Cursor cr=db.query("MenuItems", new String[]{"_title","_view","_type","_pages"},null,
				null, null, null, null);
		mViews=new ArrayList<String>(cr.getCount());
		mTitles=new ArrayList<String>(cr.getCount());
		mTypes=new ArrayList<String>(cr.getCount());
		mPages=new int[cr.getCount()];	
		cr.moveToFirst();
		Log.i("check","inside fillMenu "+cr.getCount());
		for(int i=0;i<cr.getCount();i++)
		{
			Log.i("check",""+cr.getString(0));
			mTitles.add(cr.getString(0));
			mViews.add(cr.getString(1));
			mTypes.add(cr.getString(2));
			mPages[i]=cr.getInt(3);
			cr.moveToNext();
		}
		// Both the cursor and the database close here, so the lists are the only copy of the menu
		// that is kept.
		cr.close();
		db.close();
		return ;
	}
	
/**
 * Seeds tutorialinfo with one row per chapter, but only when the table is empty. Three chapters
 * give _id 1, 2 and 3, each with the status "N/A". A non-empty table is left as it is, even if the
 * chapter count has changed.
 */
private void fillprofiledata()
{
	  userprofileDBHelper uprofile = new userprofileDBHelper (mContext);
					
		SQLiteDatabase db = uprofile.getReadableDatabase();
				
				ContentValues cv = new ContentValues();

				Cursor c = db.rawQuery("select * from tutorialinfo",null);
				
				
		if(c.getCount()==0)
		{
			for(int i=0;i<mTitles.size();i++)		
			{
				// The same ContentValues object is reused; each put overwrites the previous row's
				// value before the next insert.
				cv.put("_id",(int)i+1);
				cv.put("_chaptername",mTitles.get(i));
				cv.put("_status", "N/A");
							
				db.insert("tutorialinfo", null, cv);
				}
		}
		Log.e("c tagid tagid ","... "+tagid);
		c.close();
		db.close();
		return ;
	}
private void updatefillprofiledata(int index)
{
 
	  // Sets _status to "Complete" on the row of chapter index, whose _id is index plus 1. An index
	  // outside the filled range matches no row.
	  String strFilter = "_id=" + (index + 1);
		userprofileDBHelper uprofile = new userprofileDBHelper (mContext);
						
			SQLiteDatabase db = uprofile.getReadableDatabase();
					
					ContentValues args = new ContentValues();
					String title= "Complete";
					String KEY_TITLE="_status";
					args.put(KEY_TITLE, title);
					
					// The id in strFilter is built from an int, so no selection arguments are
					// passed.
					db.update("tutorialinfo",args, strFilter, null);

	}

/**
 * Opens chapter arg2 at start. It records the chapter in Global.tagid, marks it complete and
 * closes search, then loads a ref page or builds a quiz; chapters outside the open set get the
 * preview dialog. Unlike listItemClickListener, it makes no purchase check and does not reset the
 * quiz scroll view.
 */
public void menumain(int arg2) 
{
	
	playmediaactual(SoundFile.OTHERCLICK);
	Global.tagid=arg2;
	 updatefillprofiledata(arg2);
	 
		// The search bar is hidden, and its text and highlights are cleared, before the new
		// chapter loads.
		searchlayout.setVisibility(LinearLayout.GONE);
		ed.setText("");
		mImgView.findAll(null);
		try 
		{
			m.invoke(mImgView, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		try
		{
			// Blocks the UI thread for 200 ms before the switch; an interrupt only prints its
			// stack trace.
			Thread.sleep(200);
		}
		catch(InterruptedException e)
		{
			e.printStackTrace();
		}
		System.gc();
		String menuTitle = mTitles.get(arg2);
		// The open set is every chapter when Constant.selection is "MAIN". Otherwise it is
		// chapters 0 and 1 plus the titles "About Us", "Help And Support" and "Disclaimer", in any
		// letter case.
		if(Constant.selection.equals("MAIN")|| arg2==0 || arg2==1 || menuTitle.equalsIgnoreCase("About Us") || menuTitle.equalsIgnoreCase("Help And Support") || menuTitle.equalsIgnoreCase("Disclaimer") )
		{			
		
			mView=mViews.get(arg2);
			help = menuTitle;
			Log.i("title","tit"+menuTitle);
			Log.i("Menu.java","listItemClickListener type = "+mTypes.get(arg2));
			
			mCurrent=arg2;
			int itemPage=mPages[mCurrent];
			if(mTypes.get(arg2).equals("ref"))
			{
				if(menuTitle.equalsIgnoreCase("Help and Support"))
				{
					
				}
				int id = mActivity.getResources().getIdentifier(mViews.get(arg2)+"_"+AppGlobalClass.currentApp, "drawable", mActivity.getPackageName());
				
				String clickView = mViews.get(arg2);
				Log.i("the image name is ","here"+clickView+"********"+id);
				
				mMode=REFMODE;
				System.gc();
				
				
				mCurrent=arg2;
				Log.i("Menu.java","calling setImage mCurrent = "+mCurrent + " pages = " + mPages[mCurrent]);
				// Opening a ref chapter resets the search counter to even, which is the hidden-bar
				// state.
				searchCounter = 0;
				Log.i("click here","&&&&"+arg2);
				// Loads the page into the existing WebView rather than going through
				// createwebview.
				mImgView.loadUrl("file:///android_asset/HTML/"+clickView+"_"+AppGlobalClass.currentApp+".html");
				finalImageName=clickView;
				imBtnr.setVisibility(View.VISIBLE);
				headersize= mTitles.get(arg2).length();
				heading= mTitles.get(arg2);
				subheader(headersize,heading);
				System.gc();
				mCurrPage=1;
				
				mSrchBtn.setVisibility(View.VISIBLE);
				
				int refPage=mPages[mCurrent];
				
			}
			else if(mTypes.get(arg2).equals("quiz"))
			{
				// A fresh attempt: the question index, score, attempted count and answer arrays
				// are reset before the quiz file is read.
				currentQuestion=0;
				score=0;
				attempted=0;
				score = 0;
				results = null;
				selectedAnswer = null;
				
				System.gc();
				Log.i("catch","quizmode");
				mMode=QUIZMODE;
				headersize= mTitles.get(arg2).length();
				heading = mTitles.get(arg2);
				subheader(headersize, heading);
				quizId=mViews.get(arg2);
				quizName=mTitles.get(arg2);
				try {
					// Reads assets/<view>.xml. A failure is printed, and quiz keeps its previous
					// value.
					quiz = formQuestions(quizId + ".xml");
					Log.i("ca","ex"+quiz);
				} catch (Exception e) {
					e.printStackTrace();
				}
				quiz.setName(quizName);
				quiz.setId(quizId);
				try {
					System.gc();
					
					
					if(mainLinearLayout != null)
					{
						mainLinearLayout = null;
					}
					
					// createQuizUI(false,0) shows the first question's image without the result
					// row or next buttons.
					createQuizUI(false,0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				
				// The navigation, bookmark, search and home buttons stay hidden while a quiz is on
				// screen.
				showNavButtons(false);
				
				mBMBtn.setVisibility(View.INVISIBLE);
				mSrchBtn.setVisibility(View.INVISIBLE);
				imBtnr.setVisibility(View.INVISIBLE);
				
			}
			
		}
		else
		{
			showDialog(DIALOG_PREVIEW);
		}
		// In portrait, mDlg is dismissed after the pick.
		if(mOrient!=2)
			mDlg.dismiss();
}


@Override
public void onDestroy()
{
	Log.i("Menu","onDestroy Called");
	System.gc();
	super.onDestroy();
}

/**
 * Rebuilds the screen in place after rotation. It saves the search text, detaches the WebView,
 * inflates the layout for the new orientation and binds every listener again, because all the
 * views are new. It then re-adds the WebView through createwebview1 and restores the header, the
 * quiz view and the search bar state.
 */
public void onConfigurationChanged(Configuration config ) {
	
	try 
	{
		// getText returns the box's live Editable, which is kept after the old box is gone. A
		// configChangeValue of 1 tells watcher to put the text back on the second text change
		// after this.
		configChangesString = ed.getText();
		configChangeValue = 1;
		
		InputMethodManager inputManager = (InputMethodManager)
		getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		
		mLL2 = (ScrollView)llscroll.findViewById(R.id.scrollview);
		
		m.invoke(mImgView, false);
		
	} catch (Exception e) {
		e.printStackTrace();
	}
	Log.i("Menu","onConfigurationChanged Called");
	
	// In quiz mode, the quiz layout is removed from mLL before the layout changes.
	if(mMode==QUIZMODE){mLL.removeView(mainLinearLayout);}
		// From here on, mOrient holds the new orientation, which picks the layout below.
		mOrient = config.orientation;
	
	
	
	
	if(mImgView!=null)
	{
		Log.i("***********","*************");
		// The WebView must leave its old parent before createwebview1 can add it to the new
		// layout's placeholder.
		webViewPlaceholder.removeView(mImgView);
	}
	
    super.onConfigurationChanged(config); 
try {
	ed.setInputType(InputType.TYPE_NULL);
	m.invoke(mImgView, false);
} catch (Exception e) {
	e.printStackTrace();
}

InputMethodManager imm= (InputMethodManager)  getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
// While an input method is active, the window keeps the keyboard hidden.
if(imm.isActive())
{
	this.getWindow().setSoftInputMode(
		       WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
}
// In landscape the chapter list is part of the layout, so the portrait chapter dialog is closed
// and the list adapter is rebuilt.
if(mOrient == 2)
{
	setContentView(R.layout.menu_land);
	Log.i("value of iamge is","name"+finalImageName);
	createwebview1(finalImageName);
	mDlgmenulist.dismiss();
	
	
	
	// Rows built earlier are reused. They are built here only when onCreate ran in portrait and
	// menuclicklistener never ran.
	if (mListData == null) {
		
	mListData = new ArrayList<Map<String, Object>>(mTitles.size());
	    Map<String,Object>data;
	     int id=mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
	     for(int i=0;i<mTitles.size();i++)
		 {
			data=new HashMap<String,Object>();
			data.put("text", mTitles.get(i));
			if(mTypes.get(i).equalsIgnoreCase("quiz"))
				data.put("img", id);
			else
				data.put("img", 0);
			mListData.add(data);				
		 }
	}	
		
		SimpleAdapter adapter = new SimpleAdapter(this,mListData,R.layout.listrow,new String[] {"text","img"},new int[] {R.id.text1,R.id.img});
		mLV = (ListView)findViewById(R.id.list2);
		mLV.setAdapter(adapter);
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);
		
	
  	

	  // Every listener from onCreate is bound again, since setContentView replaced all the views
	  // it was attached to.
	  swap = (ImageButton)findViewById(R.id.setting);
	   swap.setOnClickListener(new View.OnClickListener() {
		   
	
	public void onClick(View v) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		
		slide_me.toggleLeftDrawer();
	}
});
	   
	   
	     LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
		  llmain.setOnTouchListener(new View.OnTouchListener() {
		                  public boolean onTouch(View v, MotionEvent event) {
		                    int action = event.getAction();
		                          switch (action)
		                          {
		                          case MotionEvent.ACTION_MOVE:
		                                  break;
		                          case MotionEvent.ACTION_DOWN:
		                                  break;
		                          }
		                          return true;
		                  }
		  });
		  
		 flashmain = (ImageButton)findViewById(R.id.flashmain);
		  flashmain.setOnClickListener(flashlistener);
		  middlemain= (LinearLayout)findViewById(R.id.middlemain);
		  
		  sound = (ImageButton) findViewById(R.id.mainsound);
		   sound.setOnClickListener(soundlistener);
		   
		
		   
		   fb = (LinearLayout)findViewById(R.id.likeit);
		   fb.setOnClickListener(fblistener);

		   youtube = (LinearLayout)findViewById(R.id.youtube);
		   youtube.setOnClickListener(youtubelistner);

		   email = (LinearLayout)findViewById(R.id.email);
		   email.setOnClickListener(emaillistener);

		   rating = (LinearLayout)findViewById(R.id.rate);
		   rating.setOnClickListener(ratinglistener);
		   
		   htuse = (LinearLayout)findViewById(R.id.howtousesetting);
		   htuse.setOnClickListener(htuselistener);
		   
		   
		   Emailtofri = (LinearLayout)findViewById(R.id.emailtofriend);
		   Emailtofri.setOnClickListener(emailtofriendlistener);
		   
		   aboutus = (LinearLayout)findViewById(R.id.aboutus);
		   aboutus.setOnClickListener(aboutuslistener);
		   
		   disclaimer = (LinearLayout)findViewById(R.id.disclaimer);
		   disclaimer.setOnClickListener(disclaimerlistener);
		   
		   helpandsupport = (LinearLayout)findViewById(R.id.helpandsupport);
		   helpandsupport.setOnClickListener(helpandsupportlistener);
		   
		   relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
		   relatedappsbtn.setOnClickListener(relatedapplistener);
		   
		   // These buttons are only looked up here; initUIElems below binds their listeners.
		   CloseSearch = (ImageButton)findViewById(R.id.close);
		   
		   findSearchContent = (ImageButton)findViewById(R.id.foundnext);
		   
		   findprevContent = (ImageButton)findViewById(R.id.foundprev);
		   
			ed =(EditText)findViewById(R.id.searchbox);
			ed.setEnabled(true);
			
			ed.addTextChangedListener(new TextWatcher() {

				
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
					Log.i("value of","Count======"+count1);
				}


				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				public void afterTextChanged(Editable s) {	  
				}
			});
			
			ed.setOnKeyListener(new View.OnKeyListener()
			{
			    public boolean onKey(View v, int keyCode, KeyEvent event)
			    {
			        if (keyCode == KeyEvent.KEYCODE_ENTER) 
			        {
			            clickOnNext(v);
			            return true;
			        }
			        return false;
			    }
			});
		

}
else 
	{
	// In portrait the layout has a menu button in place of the list.
	setContentView(R.layout.menu_potrait);
	Log.i("value of iamge is","name"+finalImageName);
	// mLL2 still points at the scroll view found before the layout change.
	mLL2.scrollTo(0,0);
	createwebview1(finalImageName);

	ImageButton imBtn = (ImageButton)findViewById(R.id.menubtn);
	imBtn.setOnClickListener(menuclicklistener);
	
	  swap = (ImageButton)findViewById(R.id.setting);
	   swap.setOnClickListener(new View.OnClickListener() {
		   
	
	public void onClick(View v) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		
		slide_me.toggleLeftDrawer();
	}
});
	   
	   
	 LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
	   llmain.setOnTouchListener(new View.OnTouchListener() {
                   public boolean onTouch(View v, MotionEvent event) {
                     int action = event.getAction();
                           switch (action)
                           {
                           case MotionEvent.ACTION_MOVE:
                                   break;
                           case MotionEvent.ACTION_DOWN:
                                   break;
                           }
                           return true;
                   }
});
	   
	   
	 flashmain = (ImageButton)findViewById(R.id.flashmain);
     flashmain.setOnClickListener(flashlistener);
	 middlemain= (LinearLayout)findViewById(R.id.middlemain);
	 sound = (ImageButton) findViewById(R.id.mainsound);
	   sound.setOnClickListener(soundlistener);
	   
	  
	   
	   fb = (LinearLayout)findViewById(R.id.likeit);
	   fb.setOnClickListener(fblistener);

	   youtube = (LinearLayout)findViewById(R.id.youtube);
	   youtube.setOnClickListener(youtubelistner);

	   email = (LinearLayout)findViewById(R.id.email);
	   email.setOnClickListener(emaillistener);

	   rating = (LinearLayout)findViewById(R.id.rate);
	   rating.setOnClickListener(ratinglistener);
	   
	   htuse = (LinearLayout)findViewById(R.id.howtousesetting);
	   htuse.setOnClickListener(htuselistener);
	   
	   
	   Emailtofri = (LinearLayout)findViewById(R.id.emailtofriend);
	   Emailtofri.setOnClickListener(emailtofriendlistener);
	   
	   aboutus = (LinearLayout)findViewById(R.id.aboutus);
	   aboutus.setOnClickListener(aboutuslistener);
	   
	   disclaimer = (LinearLayout)findViewById(R.id.disclaimer);
	   disclaimer.setOnClickListener(disclaimerlistener);
	   
	   helpandsupport = (LinearLayout)findViewById(R.id.helpandsupport);
	   helpandsupport.setOnClickListener(helpandsupportlistener);
	   
	   relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
	   relatedappsbtn.setOnClickListener(relatedapplistener);
	   
	   CloseSearch = (ImageButton)findViewById(R.id.close);
	   
	   findSearchContent = (ImageButton)findViewById(R.id.foundnext);
	   
	   findprevContent = (ImageButton)findViewById(R.id.foundprev);
	   
		ed =(EditText)findViewById(R.id.searchbox);
		ed.setEnabled(true);
		
		ed.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("value of","Count======"+count1);
			}


			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void afterTextChanged(Editable s) { 
			}
		});
		
		ed.setOnKeyListener(new View.OnKeyListener()
		{
		    public boolean onKey(View v, int keyCode, KeyEvent event)
		    {
		        if (keyCode == KeyEvent.KEYCODE_ENTER) 
		        {
		            clickOnNext(v);
		            return true;
		        }
		        return false;
		    }
		});

	
}
		
// Binds the header, search and navigation listeners on the new views; after this, ed is the new
// layout's search box.
initUIElems();	
	Log.i("kim hack","checking mCurrent = "+mCurrent+"_and"+mTitles.get(mCurrent));

	// The header shows chapter mCurrent again, shortened to fit the new orientation.
	headersize= mTitles.get(mCurrent).length();
	heading= mTitles.get(mCurrent);
	subheader(headersize,heading);
	
	if(mMode==REFMODE)
	{
		int pageNo=(mPages[mCurrent]);
	    if(mCurrPage!=1)
	    {
			int pageNo1=(mPages[mCurrent]);
	    }
	    
	    if(mCurrPage==1)
	    {
			int pageNo1=(mPages[mCurrent]);
	    }
	    
	    if (help.equalsIgnoreCase("Help and Support"))
	    {
	    	
	    }
	}
	
	else
	{
		// In quiz mode, the question on screen is redrawn in the new mLL2, with its question image
		// and no result row.
		showNavButtons(false);
		mBMBtn.setVisibility(View.INVISIBLE);
		mSrchBtn.setVisibility(View.INVISIBLE);
		imBtnr.setVisibility(View.INVISIBLE);
		mLL2 = (ScrollView)mLL.findViewById(R.id.scrollview);
		mainLinearLayout = null;
		System.gc();
		
		try {
			// createQuizUI also adds one to searchCounter, which the parity test below reads.
			createQuizUI(false,0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	// Sizes the placeholder for the new orientation.
	setLayoutParamofWebViewParent();
	nav=true;
	Log.e("nav","nav "+nav+" "+searchCounter+" "+word);
	// An odd counter means the bar was open, so it reopens with word in the box and the keyboard
	// up; otherwise the search state is cleared.
	if (searchCounter % 2 != 0) 
	{
		searchlayout.setVisibility(LinearLayout.VISIBLE);
		ed.setText(word);
		ed.requestFocus();
		InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm1.showSoftInput(ed, 1);
		
	}else{
		
		searchlayout.setVisibility(LinearLayout.GONE);
		ed.setText("");
		mImgView.findAll(null);
	}
	
	mImgView.requestFocus();
	
	// nav4 and nav6 were bound in initUIElems; these four are bound again here.
	nav1 = (ImageButton)findViewById(R.id.flashcardnavigation);
	nav1.setOnClickListener(gotoflashcard);
	
	nav2 = (ImageButton)findViewById(R.id.tutorialnavigation);
	nav2.setOnClickListener(gototutorial);
	
	nav3 = (ImageButton)findViewById(R.id.quiznavigation);
	nav3.setOnClickListener(gotoquiz);
	
	nav5 = (ImageButton)findViewById(R.id.videonavigation);
	nav5.setOnClickListener(gotovideo);
	
}

/**
 * Stores the WebView's state in the bundle beside the activity's own; onCreate creates mImgView
 * before this can run.
 */
@Override
protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Save the state of the WebView
    mImgView.saveState(outState);
}

/**
 * Restores the stored WebView state into the WebView that onCreate made.
 */
@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Restore the state of the WebView
    mImgView.restoreState(savedInstanceState);
    
}


/**
 * Hands the chosen chapter index and the header text, as a State, to the instance that follows a
 * configuration change.
 */
@Override
public Object onRetainNonConfigurationInstance()
{
	State data = new State();
	data.index = mCurrent;
	data.title = mTV.getText();
      return data;
}

/**
 * Asks for a bookmark title and, on OK, saves the current page name, WebView scroll offset,
 * chapter title and orientation under that title. A title already in use (ignoring case) or made
 * only of spaces is refused with a toast. Pressing Enter in the title field closes the dialog
 * without saving.
 */
private void addBookMark()
{
	LayoutInflater factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
mEditText = (EditText) textEntryView.findViewById(R.id.title_edit);
dlg= new AlertDialog.Builder(mContext)
		.setIcon(R.drawable.alert_dialog_icon)
		.setTitle("Add a title")
		.setView(textEntryView)
					.setPositiveButton("OK",new DialogInterface.OnClickListener()
							{
							public void onClick(DialogInterface dialog, int whichButton)
								{
										
								String title = mEditText.getText().toString().trim();
									
								Log.e("Formulae.java","add bookmark title = "+title);
									
									
								android.content.res.Resources appR = getBaseContext().getResources();
								Configuration cfg = appR.getConfiguration();
								mOrient = cfg.orientation;
								Log.i("heloocnckm","KASKSKSMSMS=="+mOrient);
								Display d = getWindowManager().getDefaultDisplay();
								
								// Both operands are ints, so the quotient is truncated before it
								// reaches Global.mulfact: 1280 by 800 in landscape gives (1280 -
								// 300) / 800 = 1.
								if(mOrient == 2)
								{
									Log.i("landscape ","Orientation" +location);
								
								width_land = d.getWidth();
								Log.i("heloocnckm","KASKSKSMSMS=="+width_land);
								
								width_land = width_land-300;
								Log.i("heloo","width=="+width_land);
								
								 height_land = d.getHeight();
								 Log.i("heloocnckm","KASKSKSMSMS=="+height_land);
								 
								 Global.mulfact =  width_land/height_land;
								 Log.i("heloocnckm","KASKSKSMSMS=="+Global.mulfact);
								}
								else if(mOrient == 1)
								{
									Log.i("Ptrait ","Orientation " +location);
									
									
									width_land = d.getWidth();
									Log.i("heloocnckm","KASKSKSMSMS=="+width_land);
									
									
									 height_land = d.getHeight();
									 Log.i("heloocnckm","KASKSKSMSMS=="+height_land);
									 
									 // Portrait divides height by width, again with int division:
									 // 800 by 1280 gives 1280 / 800 = 1.
									 Global.mulfact =  height_land/width_land;
									 Log.i("heloocnckm","KASKSKSMSMS=="+Global.mulfact);
									 
								}
									
									// Set to 1 when a stored title matches the new one, ignoring
									// case.
									int info= 0;
									BMDBHelper bmHelper = new BMDBHelper(mContext);
									mDb=bmHelper.getReadableDatabase();
									Cursor CR;
									// App 1 keeps its bookmarks in Bookmarks and other apps keep
									// theirs in Bookmarks1; the view and delete lists choose the
									// table the same way.
									if(AppGlobalClass.currentApp == 1){
									 CR=mDb.query("Bookmarks", new String[]{"_id","_title"},null,null, null, null, null);
									}
else{
		CR=mDb.query("Bookmarks1", new String[]{"_id","_title"},null,null, null, null, null);
										
									}
									CR.moveToFirst();
									for(int i=0;i<CR.getCount();i++)
									{
										Log.i("jhbdajkkkkkkkk","98888888888888888"+CR);
										if (CR.getString(1).equalsIgnoreCase(title))
										{
											info=1;
											break;
										}
										CR.moveToNext();
									}
									
									CR.close();
									bmHelper.close();
									
									// Counts space characters (code 32). The title was trimmed, so
									// an empty title has 0 spaces out of 0 characters and meets
									// the all-spaces test below.
									int normalcount=0;
									char[] arrsample = title.toCharArray();
									for(int m1=0;m1<title.length();m1++){
										char c=arrsample[m1];
										int code=c;
										
										if (code == 32)
										{
											normalcount++;
										}else
										{
										    Log.i("not SPACE","found");
										}
										
										
									}		
									
									
									if(info==1)
									{
										Toast.makeText(mContext,"Bookmark with this title already exists.", Toast.LENGTH_LONG).show();
									}
									
									
									else if(normalcount == title.length())
									{
										Log.i("not SPACE","found"+normalcount);
										Toast.makeText(mContext,"Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
									}
								
									else if(title.length()>0)
									{
									Log.e("Formulae.java","hellloooo add bookmark title = "+title);
									BMDBHelper bmHelper1 = new BMDBHelper(mContext);
									ContentValues values = new ContentValues();
									SQLiteDatabase db=bmHelper1.getWritableDatabase();
									
									Log.i("d",""+mTitles.get(mCurrent));
									Log.e("total", ""+mPages[mCurrent] +" "+Global.htmlpage);
									
									values.put("_title", title);
									// _image holds the page file name, such as N_A.html, which
									// gotoClickListener loads back under HTML/.
									values.put("_image", Global.htmlpage);
									// _yloc is the WebView's vertical scroll in pixels at the time
									// of saving.
									values.put("_yloc", mImgView.getScrollY());
									values.put("_maintitle", mTitles.get(mCurrent));
									// _totalpages stores the orientation (1 or 2).
									// gotoClickListener uses it to rescale the offset when the
									// bookmark opens in the other orientation.
									values.put("_totalpages", mOrient);
									if(AppGlobalClass.currentApp == 1){
									 db.insert("Bookmarks", null, values);
									 Log.i("c..>","if of add");
									}
else{
									db.insert("Bookmarks1", null, values);
									Log.i("c..>>>","else of add");
										
									}
									
									Log.i("c"," "+title);
									Log.i("c", " "+mImgView.getScrollY());
									db.close();
									bmHelper1.close();
								}
									else{
										Toast.makeText(mContext,"Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();
									}
								}
							})
.create();
dlg.show();
// Touching outside the dialog does not close the title dialog.
dlg.setCanceledOnTouchOutside(false);

mEditText.setOnKeyListener(new View.OnKeyListener()
{
public boolean onKey(View v, int keyCode, KeyEvent event)
{
// Enter in the title field hides the keyboard and closes the dialog without saving; the toast says
// no bookmark was stored.
if (keyCode == KeyEvent.KEYCODE_ENTER) 
{	
	textEntryView.findViewById(R.id.title_edit).clearFocus();
	try 
	{
	InputMethodManager inputManager = (InputMethodManager)
	getSystemService(Context.INPUT_METHOD_SERVICE);
	inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	dlg.dismiss();
	Toast.makeText(mContext,"Bookmark not saved, please give a title.", Toast.LENGTH_LONG).show();	
	return true;
}
return false;
}
});
}			

	/**
	 * Shows the current app's bookmarks in mDlg for deletion. The cursor stays open in mCursor for
	 * the adapter and delListItemClickListener, and any earlier cursor is closed first.
	 */
	private void delbookmark()
	{
		System.gc();
		
		LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1=li.inflate(R.layout.bookmarks_dlg, null, false);
		mDlg.setContentView(v1);

		mListView=(ListView)v1.findViewById(R.id.dlglist);
		mListView.setOnItemClickListener(delListItemClickListener);

		exitbtn= (Button)v1.findViewById(R.id.exitbtn);
		exitbtn.setOnClickListener(exitbutton);

		
		BMDBHelper bmHelper = new BMDBHelper(mContext);
		mDb=bmHelper.getReadableDatabase();
		if(mCursor != null)
			mCursor.close();
		if(AppGlobalClass.currentApp == 1){
			
		mCursor=mDb.query("Bookmarks", new String[]{"_id","_title","_image","_pages","_yloc","_maintitle","_totalpages"},null,
				null, null, null, null);
		
		}
		else{
		mCursor=mDb.query("Bookmarks1", new String[]{"_id","_title","_image","_pages","_yloc","_maintitle","_totalpages"},null,
				null, null, null, null);

		}
		
		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
		// With no rows, the list stays empty and the title says no bookmark was found.
		if(mCursor.getCount()>0)
		{
			mAdapter=new SimpleCursorAdapter(mActivity,R.layout.row,mCursor,col,to);
			mListView.setAdapter(mAdapter);
			mDlg.setTitle("Delete Bookmark");
		}
		else
			mDlg.setTitle("No Bookmark Found!");
		mDb.close();
		bmHelper.close();
		
		mDlg.show();

		mDlg.setCanceledOnTouchOutside(true);
	}

	/**
	 * The same list as delbookmark, except that a pick opens the bookmark through
	 * gotoClickListener, and dismissListener closes the cursor when the dialog closes.
	 */
	private void showbookmarks()
	{
			try {
				System.gc();
				LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v1=li.inflate(R.layout.bookmarks_dlg, null, false);
				mDlg.setContentView(v1);

				mListView=(ListView)v1.findViewById(R.id.dlglist);
				exitbtn = (Button)v1.findViewById(R.id.exitbtn);
				exitbtn.setOnClickListener(exitbutton);

				mListView.setOnItemClickListener(gotoClickListener);
				
				BMDBHelper bmHelper = new BMDBHelper(mContext);
				mDb=bmHelper.getReadableDatabase();
				if(mCursor != null)
					mCursor.close();
				if(AppGlobalClass.currentApp == 1)
				{
					Log.i("id","AppGlobalClass.currentApp.."+AppGlobalClass.currentApp);
				 mCursor=mDb.query("Bookmarks", new String[]{"_id",
				"_title","_image","_pages",
				"_yloc",
				"_maintitle","_totalpages"},
				null,null, null, null, null);
				}
				else
				{
					Log.i("id","AppGlobalClass.currentApp.."+AppGlobalClass.currentApp);
				  mCursor=mDb.query("Bookmarks1", 
						new String[]{"_id","_title",
						"_image","_pages",
						"_yloc","_maintitle",
						"_totalpages"},null,
				  null, null, null, null);
				
				}
				
				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
				if(mCursor.getCount()>0)
				{
					mAdapter=new SimpleCursorAdapter(mActivity,R.layout.row,mCursor,col,to);
					mListView.setAdapter(mAdapter);
					mDlg.setTitle("Saved Bookmarks");
				}
				else
					mDlg.setTitle("No Bookmark Found!");
				mDb.close();
				bmHelper.close();
				
				mDlg.show();
				
				mDlg.setOnDismissListener(dismissListener);
					
			} catch (Exception e) {
				Log.e("","Exception In Showing");
				e.printStackTrace();
			}
				
	}
/**
 * Closes mDlg; any exception from dismiss is ignored.
 */
private void exitbookmark()
{
	System.gc();
	try{
		
	mDlg.dismiss();
	}catch(Exception e){}
}
/**
 * Builds the dialogs for showDialog. DIALOG_BOOKMARKS_MENU and DIALOG_PREVIEW return built
 * dialogs. DIALOG_SHARE_MENU2 and SETTING set up and show their dialogs themselves, then fall
 * through to return null.
 */
protected Dialog onCreateDialog(int id)
{
	switch(id)
	{
		case DIALOG_SHARE_MENU2:
			LayoutInflater factoryshare2 = LayoutInflater.from(this);
			final View textEntryViewshare2 = factoryshare2.inflate(R.layout.sharebar, null);
			AlertDialog.Builder buildershare2 = new AlertDialog.Builder(this);
			buildershare2.setView(textEntryViewshare2);

			ImageButton share2Bar12 = (ImageButton)textEntryViewshare2.findViewById(R.id.likeit);
			share2Bar12.setOnClickListener(likeitclicklistener);

			ImageButton share2Bar22 = (ImageButton)textEntryViewshare2.findViewById(R.id.youtube);
			share2Bar22.setOnClickListener(youtubelistner);

			ImageButton share2Bar32 = (ImageButton)textEntryViewshare2.findViewById(R.id.email);
			share2Bar32.setOnClickListener(emaillistener);

			ImageButton share2Bar42 = (ImageButton)textEntryViewshare2.findViewById(R.id.rating);
			share2Bar42.setOnClickListener(ratinglistner);

			ImageButton share2Bar52 = (ImageButton)textEntryViewshare2.findViewById(R.id.emailtofriend);
			share2Bar52.setOnClickListener(emailtofriendlistner);
						
			dialogshare = buildershare2.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The share bar window is sized 50 by 50 px, then pinned bottom centre with offsets of
			// 60 px sideways and 40 px up.
			dialogshare.getWindow().setLayout(50, 50);
			WindowManager.LayoutParams WMLP2 = dialogshare.getWindow().getAttributes();
			WMLP2.x=60;
			WMLP2.y=40;
			WMLP2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			
			dialogshare.getWindow().setAttributes((android.view.WindowManager.LayoutParams)WMLP2);			  
			dialogshare.show();    
			break;
			
			
		case DIALOG_BOOKMARKS_MENU:
			return new  AlertDialog.Builder(mContext)
			.setTitle("Bookmark menu")
			.setItems(new String[]{"Add New","View","Delete","Exit"},
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which) {
							Log.e("Menu.java","which = "+which);
							try{
							if(which==0)
							{
								addBookMark();
							}		
							else if(which==1)
							{
								showbookmarks();
							}
							else if(which==2)
							{
								delbookmark();
							}
							else
							{
							   exitbookmark();
							}
							
						} catch (Exception e)
							{
							 Log.e("", "Exception");
								e.printStackTrace();
							}
						}
					}
			)
			.create();
		case DIALOG_PREVIEW:
			// OK opens the fixed store address in a viewer app; Cancel only closes the dialog.
			return new  AlertDialog.Builder(mContext).setMessage("This is a Preview Version of Application. For full access to the content, please purchase this application.")
			.setPositiveButton("OK", new DialogInterface.OnClickListener(){
				
				public void onClick(DialogInterface dialog, int which) {
					String url = "https://market.android.com/details?id=com.vellanex.tab.market00link";
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				}
			}).setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
				
				public void onClick(DialogInterface dialog, int which) {
				}
			})
			.create();
			
		case SETTING:
				 
				 // mDlg gets the settings layout. Each row's listener is bound here, and the
				 // dialog is shown before the method returns null.
				 LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View v1=li.inflate(R.layout.setting, null, false);
					mDlg.setContentView(v1);

					Log.i("------",">");
					
					
					LinearLayout fb = (LinearLayout)v1.findViewById(R.id.likeit);
					   fb.setOnClickListener(new View.OnClickListener() {

		
		        public void onClick(View v) {
		       	 
		       	 playmediaactual(SoundFile.APPBUTTONCLICK);
		       	 
		             Log.i("------",">examplesoft");
		       	
		        	 String url = (String)getText(R.string.FACEBOOK_LINK);
		        	    Intent intent1 = new Intent(Intent.ACTION_VIEW);
		        	    intent1.setData(Uri.parse(url));
		       	
		       	 startActivity(intent1);
		        }
		        
		        });
					   
					   
					   LinearLayout email = (LinearLayout)v1.findViewById(R.id.email);
						   email.setOnClickListener(new View.OnClickListener() {

			
			        public void onClick(View v) {
			       	 
			       	 playmediaactual(SoundFile.APPBUTTONCLICK);
			       	 
			       		String appName = (String)getText (R.string.app_name1);

						String subject = "Feedback for " + appName + " application";

						String emailAddress = "Team@examplesoft.example";

						// The feedback body lists the app name, version code and name, code base
						// version, phone model, manufacturer and OS release, one per line.
						PackageInfo pinfo = null;
						try {
							pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
						int versionCode = pinfo.versionCode;
						String versionName = pinfo.versionName;
						String s = "Application Name: " + appName + "\n";
						String s1 = "Version Code: " + versionCode + "\n";
						String s2 = "Version Name: " + versionName + "\n";

						String s3 = "Code Base Version: " + (String)getText (R.string.code_base_version) + "\n";
						
						String s4 = "Phone Model " + android.os.Build.MODEL + "\n";
						String s5 = "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n";
						String s6 = "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";
						
						Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
						
						emailIntent.setType("text/plain");
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
						
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+ s + s1 + s2 + s3 + s4 + s5 + s6);
						startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			       				       	 
			        }});
					   
					   LinearLayout rating= (LinearLayout)v1.findViewById(R.id.rate);
					   rating.setOnClickListener(new View.OnClickListener() {

		
				        public void onClick(View v) {
				        	
				        	playmediaactual(SoundFile.APPBUTTONCLICK);
				        	String rating = mActivity.getPackageName();
				        	Log.i("omar","res"+rating);
							// The store address is built from the package name.
							String url = "http://www.amazon.com/gp/mas/dl/android?p="+rating;
						 	 Intent intent = new Intent(Intent.ACTION_VIEW);
							 intent.setData(Uri.parse(url));
							 startActivity(intent);
							 
				       	 
				        }});
					   

					   LinearLayout htuse = (LinearLayout)v1.findViewById(R.id.howtousesetting);
					   htuse.setOnClickListener(new View.OnClickListener() {

				        public void onClick(View v) {
				       	 
				       	 playmediaactual(SoundFile.APPBUTTONCLICK);
				       	 Log.i("QUIZ_TIMER_STOP","lee");
				       	Log.i("QUIZ_TIMER_STOP","lee");
				       	Log.i("QUIZ_TIMER_STOP","lee");
				       	 
				       	final String myurl="file:///android_asset/w00to00use_1.html";
				       	dialogweb.scrollTo(0, 0);
				       	dialogweb.loadUrl(myurl);
				       	
				       	// Each tap sets a new client, and that client shows dispdlg only once the
				       	// page has finished loading.
				       	dialogweb.setWebViewClient(new WebViewClient()
		                  {
							 public void onPageFinished(WebView view, String url) 
							 {
								 Log.i("inside Page finsih "," ");							                                  
								 dispdlg.setCanceledOnTouchOutside(true);
								 dispdlg.show();
							 }
		                  });

				        }});
					   

					   LinearLayout relatedappsbtn = (LinearLayout)v1.findViewById(R.id.relatedApps);
					   relatedappsbtn.setOnClickListener(new View.OnClickListener() {

				        public void onClick(View v) {
				       	 
				       	 playmediaactual(SoundFile.APPBUTTONCLICK);
				       	 
				       	    startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);		
				        	  
				        }});
		    
							mDlg.show();
							break;
	
}
		
return null;
}



	
	/**
	 * Builds the quiz view for currentQuestion and makes it the only child of mLL2. isAnswered
	 * adds the result and next row; whichImage 0 shows the question image and 1 shows the answer
	 * image. Each call also adds one to searchCounter.
	 */
	private void createQuizUI(boolean isAnswered,int whichImage) throws Exception
	{
		System.gc();
		searchCounter++;
		mainLinearLayout=new LinearLayout(context);
		mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mainLinearLayout.setBackgroundColor(Color.WHITE);
		mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,(float)1));
		
		mainLinearLayout.setWeightSum((float)1);
		
		headersize=quiz.getName().length();
		  heading = quiz.getName();
			
	    	subheader(headersize, heading);
		
		
		listLinearLayout=new LinearLayout(context);
		listLinearLayout.setOrientation(LinearLayout.VERTICAL);
		listLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,(float)1));
		
		listLinearLayout.addView(addQuestionLayout(isAnswered, whichImage));
		
		mainLinearLayout.addView(listLinearLayout);
		
		// A ScrollView takes at most one child, so the previous quiz view is removed first.
		mLL2.removeAllViews();
		mLL2.addView(mainLinearLayout);
	}
	
	/**
	 * Builds a white caption row whose text size shrinks with its length: 22 under 15 characters,
	 * 18 for 15 to 29, 14 for 30 to 44, and 10 for anything longer. A 20-character caption gets
	 * 18.
	 */
	private LinearLayout addHeader(String caption) throws Exception
	{
		LinearLayout tempLin=new LinearLayout(context);
		tempLin.setOrientation(LinearLayout.HORIZONTAL);
		tempLin.setPadding(10,0,0,0);
	
		TextView appName=new TextView(context);
		appName.setGravity(Gravity.CENTER_HORIZONTAL);
		appName.setTextColor(Color.WHITE);
		appName.setText(caption);
		if(caption.length()<15)
			appName.setTextSize(22f);
		else if(caption.length()>=15 && caption.length() < 30)
			appName.setTextSize(18f);
		else if(caption.length()>=30 && caption.length() < 45)
			appName.setTextSize(14f);
		else
			appName.setTextSize(10f);
		appName.setTypeface(Typeface.create("Arial",Typeface.BOLD));
		tempLin.addView(appName,ViewGroup.LayoutParams.WRAP_CONTENT,64);
		return tempLin;
	}
	
/**
 * Returns the question block: a "Question: n of N" header with the score and a quit button, the
 * image inside a scroll view, and, when isAnswered is set, the result and next row. Any exception
 * leaves only a header for the same question.
 */
public View addQuestionLayout(boolean isAnswered,int whichImage)
	{
		LinearLayout layout;
	try {
		System.gc();
		layout=new LinearLayout(context);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,(float)1));
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setWeightSum((float)1);
		
		// After ten questions the index wraps. In a twelve-question quiz, moving past the tenth
		// question shows the first one again, with the attempted count reset.
		if(currentQuestion==10)
		{
			currentQuestion=0;
			attempted=0;
		}
		
		layout.removeAllViews();
		
		layout.addView(questionDetailsHeader("Question: "+(currentQuestion+1)+" of "+quiz.getQuestions().length));		
	
		
		
		LinearLayout upLin=new LinearLayout(context);
		// 1 means vertical. In the layout parameters, -1 and -2 are MATCH_PARENT and WRAP_CONTENT,
		// and the last value is the weight.
		upLin.setOrientation(1);
		upLin.setLayoutParams(new LinearLayout.LayoutParams(-1,-1,1.0f));
		
		final ScrollView mainScrollView=new ScrollView(context);
		
		mainScrollView.setScrollbarFadingEnabled(true);
		mainScrollView.setLayoutParams(new LinearLayout.LayoutParams(-1,-1,1.0f));
		mainScrollView.setScrollbarFadingEnabled(true);
		LinearLayout listLayout;
		
		if(whichImage==0)
		{
			listLayout=addImage(quiz.getQuestions()[currentQuestion].getQuestionImage());
		}
		else
		{
			listLayout=addImage(quiz.getQuestions()[currentQuestion].getAnswerImage());
		}
		listLayout.setLayoutParams(new LinearLayout.LayoutParams(-1,-1,1.0f));
		mainScrollView.addView(listLayout);
		upLin.addView(mainScrollView);
		
		layout.addView(upLin);

		if(isAnswered)
		{
			layout.addView(addNextButtons(whichImage));
		}
		}
		
	 catch (Exception e) {
		e.printStackTrace();
		layout = questionDetailsHeader("Question:"+(currentQuestion+1)+" of "+quiz.getQuestions().length);
		 return layout;
	}

		return layout;
	}


	
	/**
	 * Returns a vertical layout holding the asset image decoded into an ImageView, or an empty
	 * layout when the name is empty or the asset cannot be opened.
	 */
	private LinearLayout addImage(String fileName)
	{
		LinearLayout listLayout=new LinearLayout(context);
		listLayout.setOrientation(LinearLayout.VERTICAL);
		try {

			// The single & evaluates both sides, so a null name reaches equalsIgnoreCase and
			// throws. The catch then returns the empty layout, the same result as for an empty
			// name.
			if(fileName!=null & !fileName.equalsIgnoreCase("")){
				AssetManager mngr = getAssets();

				InputStream is2 = mngr.open(fileName);

				ImageView imageView = new ImageView(context);

				Bitmap bMap = BitmapFactory.decodeStream(is2);

				imageView.setImageBitmap(bMap);
				imageView.setAdjustViewBounds(true);
				listLayout.addView(imageView);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return listLayout;
	}
	/**
	 * Ends an attempt. With readOnly false it dates and grades the attempt and stores it through
	 * DatabaseHelper; with readOnly true it reloads a stored attempt through readFromDb. The
	 * results card then replaces the content of mLL2.
	 */
	private void showFinalUI(boolean readOnly) throws Exception
	{
		mLL.setBackgroundColor(Color.rgb(240, 240, 240));
		if(!readOnly)
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			java.util.Date date1 = new Date(System.currentTimeMillis());
                date = dateFormat.format(date1);
			try
			{
				// The grade comes from the percentage of correct answers: 90 and up is A, 80 and
				// up B, 70 and up C, 60 and up D, and anything lower F. 7 of 10 is 70 and gives C;
				// 6 of 9 is about 66.7 and gives D.
				double percent=((double)score/(double)quiz.getQuestions().length)*100;
				grade="A";
				if(percent<90)
					grade="B";
				if(percent<80)
					grade="C";
				if(percent<70)
					grade="D";
				if(percent<60)
					grade="F";
				DatabaseHelper dbHelp=new DatabaseHelper(context);
				// Stored under the key "<name>###<id>", the same key readFromDb reads.
				dbHelp.insert(quiz.getName() + "###" + quiz.getId(), results, selectedAnswer, grade);
				dbHelp.closeDb();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			readFromDb();
		}
		mLL2.removeAllViews();
		
		mLL2.addView(getResults());
	}	

	/**
	 * Builds the results card (totals, attempted, date, score and grade) with a Try Again button,
	 * and keeps it in mainLinearLayout.
	 */
	private LinearLayout getResults()
	{
		mainLinearLayout=new LinearLayout(context);
		mainLinearLayout.setPadding(20, 20, 20, 20);
		mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout lnMain=new LinearLayout(context);
		lnMain.setPadding(10, 10, 10, 10);
		lnMain.setOrientation(LinearLayout.VERTICAL);
		lnMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		lnMain.setGravity(Gravity.CENTER_VERTICAL);
		mainLinearLayout.addView(lnMain);

		// With a 4-pixel inset, the shape paints only a rounded green frame 4 px wide, with 12 px
		// corners inside and out.
		float[] outerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };    
		RectF   inset  = new RectF(4,4,4,4);    
		float[] innerR = new float[] { 12, 12, 12, 12, 12, 12,12,12 };    
		RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);    
		ShapeDrawable mDrawable = new ShapeDrawable(rr);    
		mDrawable.getPaint().setColor(0xff74ac23);    
		lnMain.setBackgroundDrawable(mDrawable.getCurrent());  
		
		
				lnMain.addView(getScoreLayout("Total Questions",""+quiz.getQuestions().length,Color.BLACK));
		lnMain.addView(line(),ViewGroup.LayoutParams.FILL_PARENT,16);
		
		// Adds the non-null answers to attempted, which Try Again and each newly opened quiz reset
		// to 0.
		if(selectedAnswer!=null){
			for(int i=0;i<selectedAnswer.length;i++){
				if(selectedAnswer[i]!=null)
					attempted=attempted+1;
				
			}
				
		}
	lnMain.addView(getScoreLayout("Attempted Questions",""+attempted,Color.BLACK));
		
		
		
				lnMain.addView(line(),ViewGroup.LayoutParams.FILL_PARENT,16);
		lnMain.addView(getScoreLayout("Date",date,Color.BLACK));
		lnMain.addView(line(),ViewGroup.LayoutParams.FILL_PARENT,16);
		lnMain.addView(getScoreLayout("Score",score+" of "+quiz.getQuestions().length,Color.BLACK));
		lnMain.addView(line(),ViewGroup.LayoutParams.FILL_PARENT,16);
		// Grade colours: A is bright green, B dark green, C black, D orange and F red.
		int color=Color.BLACK;
		if(grade.equalsIgnoreCase("A"))
			color=Color.rgb(0, 255, 0);
		if(grade.equalsIgnoreCase("B"))
			color=Color.rgb(0, 120, 0);
		if(grade.equalsIgnoreCase("C"))
			color=Color.BLACK;
		if(grade.equalsIgnoreCase("D"))
			color=Color.rgb(255, 128, 0);
		if(grade.equalsIgnoreCase("F"))
			color=Color.RED;
		lnMain.addView(getScoreLayout("Grade",grade,color));
		lnMain.addView(line(),ViewGroup.LayoutParams.FILL_PARENT,16);
		Button bt=new Button(context);
		bt.setBackgroundColor(Color.BLACK);
		bt.setText("Try Again");
		bt.setOnClickListener(new View.OnClickListener() {

			// Restarts the same chapter's quiz: it resets the attempt, reads the question file
			// again and shows the first question. mCurrent still names the quiz chapter at this
			// point.
			public void onClick(View arg0) {
				try 
				{
					score=0;
					attempted=0;
					currentQuestion=0;
					results = null;
					selectedAnswer = null;
					Log.i("TryAgain Button","quizID = "+quizId);
					Log.i("TryAgain Button","mCurrent = "+mCurrent);
					mMode=2;
					mLL.removeView(mainLinearLayout);
					quizId=mViews.get(mCurrent);
					quizName=mTitles.get(mCurrent);
					try {
						quiz = formQuestions(quizId + ".xml");
					} catch (Exception e) {
						e.printStackTrace();
					}
					quiz.setName(quizName);
					quiz.setId(quizId);
					try {
						System.gc();
						
						if(mainLinearLayout != null)
						{
							mLL.removeView(mainLinearLayout);
							mainLinearLayout = null;
						}
						
						createQuizUI(false,0);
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
	 * One results row: a 150-pixel caption, a divider image, and the value in the given colour.
	 */
	private LinearLayout getScoreLayout(String caption,String resultCaption,int color)
	{
		
		LinearLayout middle=new LinearLayout(context);
		middle.setGravity(Gravity.CENTER_VERTICAL);

		
		TextView captionView=new TextView(context);
		captionView.setTextColor(Color.BLACK);
		captionView.setPadding(10, 0, 0, 0);
		captionView.setText(caption);
		captionView.setTextSize(18f);
		middle.addView(captionView,150,-2);
		
		ImageView lineImg=new ImageView(context);
		lineImg.setImageResource(R.drawable.line);
		lineImg.setPadding(10,0,0,0);
		middle.addView(lineImg);
		
		TextView resultCaptionView=new TextView(context);
		resultCaptionView.setTextColor(Color.BLACK);
		resultCaptionView.setPadding(30, 0, 0, 0);
		resultCaptionView.setText(resultCaption);
		resultCaptionView.setTextSize(18f);
		resultCaptionView.setTextColor(color);
		middle.addView(resultCaptionView);
		
		return middle;
	}
	
	/**
	 * Builds one row per question marked Correct, Wrong or N/A, with a separator between rows but
	 * none after the last. results is non-null whenever selectedAnswer is, because the same code
	 * paths create both.
	 */
	private LinearLayout getEachQuestionResults()
	{
		LinearLayout ln=new LinearLayout(context);
		ln.setPadding(20, 20, 20, 20);
		ln.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout lnMain=new LinearLayout(context);
		lnMain.setPadding(10, 10, 10, 10);
		lnMain.setOrientation(LinearLayout.VERTICAL);
		lnMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		lnMain.setGravity(Gravity.CENTER_VERTICAL);
		ln.addView(lnMain);
		
		float[] outerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };    
		RectF   inset  = new RectF(4,4,4,4);    
		float[] innerR = new float[] { 12, 12, 12, 12, 12, 12,12,12 };    
		RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);    
		ShapeDrawable mDrawable = new ShapeDrawable(rr);    
		mDrawable.getPaint().setColor(0xff74ac23);    
		lnMain.setBackgroundDrawable(mDrawable.getCurrent());  
		
		for(int i=0;i<quiz.getQuestions().length;i++)
		{
			if(selectedAnswer!=null && selectedAnswer[i]!=null)
			{
				if(results[i]){
					String caption="Correct";
					int color=Color.rgb(0, 255, 0);
					lnMain.addView(getQuestionResultLayout(i,caption,color,true));
				}
				else{
					String caption="Wrong";
					int color=Color.RED;
					lnMain.addView(getQuestionResultLayout(i,caption,color,true));
				}
			}
			else
			{
				String caption="N/A";
				int color=Color.BLACK;
				lnMain.addView(getQuestionResultLayout(i,caption,color,false));
			}
			if(i<quiz.getQuestions().length-1)
				lnMain.addView(line(),ViewGroup.LayoutParams.FILL_PARENT,16);
		}
		return ln;
	}
	
	/**
	 * Row for question i: its number, the caption in colour, a divider, and an Explain button. The
	 * button is disabled for unanswered questions and otherwise constructs an Explanation for the
	 * question and its chosen letter.
	 */
	private LinearLayout getQuestionResultLayout(final int i,String caption,int color,boolean enabled)
	{
		LinearLayout middle=new LinearLayout(context);
		middle.setGravity(Gravity.CENTER_VERTICAL);
		
		TextView questionNumberView=new TextView(context);
		questionNumberView.setTextColor(Color.BLACK);
		questionNumberView.setPadding(10, 0, 0, 0);
		questionNumberView.setText((i+1)+". ");
		questionNumberView.setTextSize(18f);
		middle.addView(questionNumberView,65,-2);
		
		TextView captionView=new TextView(context);
		captionView.setTextColor(color);
		captionView.setPadding(0, 0, 10, 0);
		captionView.setText(caption);
		captionView.setTextSize(18f);
		middle.addView(captionView,120,-2);
		
		ImageView lineImg=new ImageView(context);
		lineImg.setImageResource(R.drawable.line);
		lineImg.setPadding(10, 0, 10, 0);
		middle.addView(lineImg);
		
		Button bt=new Button(context);
	bt.setText("Explain");
		bt.setEnabled(enabled);
		bt.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				System.out.println("Question number: "+i);
				new Explanation(mContext,quiz.getQuestions()[i],selectedAnswer[i]);
			}
		});
		middle.addView(bt,-1,-2);
		return middle;
	}
	
	/**
	 * Row of three equal cells shown after an answer: the verdict, a button that swaps between the
	 * question image and the answer image, and a button that moves to the next question.
	 */
	private LinearLayout addNextButtons(final int whichImage)
	{
		LinearLayout buttonLayout=new LinearLayout(context);
		buttonLayout.setBackgroundColor(Color.WHITE);
	
		buttonLayout.setPadding(5, 5, 5, 5);
		TextView result=new TextView(context);
		result.setLayoutParams(new LinearLayout.LayoutParams(-2,39,(float)1/3));
		result.setTypeface(Typeface.create("Arial",Typeface.BOLD));
		// The verdict compares the stored letter with the question's answer choice.
		if(selectedAnswer[currentQuestion].equalsIgnoreCase(quiz.getQuestions()[currentQuestion].getAnswerChoice()))
		{
			
			result.setText("Correct !!");
			result.setTextColor(Color.GREEN);
			result.setTextSize(24f);
		}
		else
		{
			result.setText("Incorrect !!");
			result.setTextColor(Color.RED);
			result.setTextSize(24f);
		}
		buttonLayout.addView(result);
		
		LinearLayout l1=new LinearLayout(context);
		l1.setLayoutParams(new LinearLayout.LayoutParams(-2,39,(float)1/3));
		l1.setGravity(Gravity.CENTER);
		Bitmap b=null;
		ImageButton bt1=new ImageButton(context);
		 
		bt1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				mLL.removeView(mainLinearLayout);
				mainLinearLayout = null;
				try {
					// When the answer image (1) is showing, it redraws with the question image,
					// and the other way round, keeping the answered row.
					if(whichImage == 1){
						createQuizUI(true,0);
					}
					else
					{
						createQuizUI(true,1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		bt1.setImageBitmap(b);
		bt1.setBackgroundDrawable(null);
		bt1.setLayoutParams(new LinearLayout.LayoutParams(-2,-2));
		l1.addView(bt1);
		buttonLayout.addView(l1);
		
		LinearLayout l2=new LinearLayout(context);
		l2.setLayoutParams(new LinearLayout.LayoutParams(-2,39,(float)1/3));
		l2.setGravity(Gravity.CENTER);
		Bitmap temp=null;
		
			int length=quiz.getQuestions().length;

		ImageButton  bt2=new ImageButton(context);
		bt2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
					// showNextQuestion moves on, or ends the quiz after the last question.
					showNextQuestion();
			}
		});
	bt2.setImageBitmap(temp);
		bt2.setLayoutParams(new LinearLayout.LayoutParams(-2,39));
		
		bt2.setBackgroundColor(android.R.color.white);
		l2.addView(bt2);
		buttonLayout.addView(l2);
		return buttonLayout;
	}	
	
/**
 * Question header: the caption and current score on the left, and a quit button pushed right by a
 * weighted spacer. Quit ends the attempt through showFinalUI, which grades and stores it.
 */
private LinearLayout questionDetailsHeader(String caption)
{
	LinearLayout l1=new LinearLayout(context);
	l1.setBackgroundColor(Color.WHITE);
	l1.setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
	l1.setPadding(5, 3, 20, 3);
	l1.setWeightSum((float)1);
	l1.setGravity(Gravity.CENTER);
l1.scrollTo(0, 0);
	TextView tv=new TextView(context);
	tv.setLayoutParams(new LinearLayout.LayoutParams(-2,-2,0));
	tv.setTextColor(Color.rgb(108, 151, 211));
	tv.setText(caption);
	tv.setTextSize(20f);
	tv.setGravity(Gravity.LEFT);
	l1.addView(tv);
	
	TextView tv2=new TextView(context);
	tv.setLayoutParams(new LinearLayout.LayoutParams(-2,-2,0));
	tv2.setTextColor(Color.rgb(108, 151, 211));
	tv2.setText("Score: "+score);
	tv2.setTextSize(20f);
	// 250 px of left padding sets the score apart from the caption.
	tv2.setPadding(250, 0, 0, 0);
	l1.addView(tv2);
	
	LinearLayout l2=new LinearLayout(context);
	l2.setLayoutParams(new LinearLayout.LayoutParams(-1,-2,(float)1));
	l2.setGravity(Gravity.RIGHT);
	l1.addView(l2);
	
	ImageButton bt=new ImageButton(context);
	Bitmap b=null;
	bt.setImageBitmap(b);
	bt.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			Log.i("tr","clk byn quit");
			mLL2.removeView(mainLinearLayout);
			mainLinearLayout=null;
			
			try {
				showFinalUI(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	});
	bt.setLayoutParams(new LinearLayout.LayoutParams(-2,-2));
	bt.setBackgroundDrawable(null);
	l2.addView(bt);
	return l1;
}

/**
 * Records the pick for currentQuestion from the button's id: 0 is A, 1 is B, 2 is C, and any other
 * id is D. A match with the answer choice adds one to score. Either way the verdict is stored in
 * results and the question is redrawn with the answer image.
 */
private class ChoiceButtonListener implements View.OnClickListener
{
    public void onClick(View v)
    {
    	ImageButton btChoice=(ImageButton)v;
		// The arrays are created on the first answer, with one slot per question.
		if(selectedAnswer==null)
			selectedAnswer=new String[quiz.getQuestions().length];
		String temp;
		int num_id=btChoice.getId();
		if(num_id==0)
			temp="A";
		else if(num_id==1)
			temp="B";
		else if(num_id==2)
			temp="C";
		else
			temp="D";
		selectedAnswer[currentQuestion]=temp;
		if(selectedAnswer[currentQuestion].equals(quiz.getQuestions()[currentQuestion].getAnswerChoice())){

			score=score+1;
			if(results!=null){
					results[currentQuestion]=true;
			}
			else
			{
				results=new boolean[quiz.getQuestions().length];
				results[currentQuestion]=true;
			}
			updateUIAfterAnsweringQuestion();
		}
		else
		{
			if(results!=null)
				results[currentQuestion]=false;
			else
			{
				results=new boolean[quiz.getQuestions().length];
				results[currentQuestion]=false;
			}
			updateUIAfterAnsweringQuestion();
			
		}
    }
}
	
	/**
	 * Moves to the next question, or to the graded results once the index passes the last
	 * question. With 5 questions, index 4 becomes 5 and showFinalUI runs.
	 */
	private void showNextQuestion()
	{
		currentQuestion++;
		if(currentQuestion<quiz.getQuestions().length)
		{
			mLL.removeView(mainLinearLayout);
			mainLinearLayout = null;
			try {
				createQuizUI(false,0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else
		{
			mLL.removeView(mainLinearLayout);
			mainLinearLayout=null;
			System.gc();
			try {
				showFinalUI(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Restores a stored attempt from entries in groups of five. In each group, entry 1 is the
	 * date, 2 the score (1 for correct), 3 the chosen letter and 4 the grade, and group k fills
	 * question k. Ten entries fill questions 0 and 1. Scores are added onto the current score, and
	 * the date and grade end up as those of the last group.
	 */
	private void readFromDb()
	{
		DatabaseHelper dbHelp=new DatabaseHelper(context);
		List<String> list=dbHelp.getData(quiz.getName()+"###"+quiz.getId(),true);
		dbHelp.closeDb();
		
		selectedAnswer = new String[quiz.getQuestions().length];
		results = new boolean[quiz.getQuestions().length];
		for(int i=0;i<list.size();i+=5)
		{
			date=list.get(i+1);
			int sc=Integer.parseInt(list.get(i+2));
			score = score + sc;
			if(sc==1)
				results[i/5]=true;
			else
				results[i/5]=false;
			selectedAnswer[i/5]=list.get(i+3);
			grade=list.get(i+4);
			
		}
	}

	/**
	 * Separator: a 2-pixel grey bar with 5 px of side padding and 7 px of top and bottom padding.
	 */
	private LinearLayout line()
	{
		LinearLayout linelay=new LinearLayout(context);
		linelay.setPadding(5,7,5,7);
		LinearLayout line=new LinearLayout(context);
		line.setBackgroundColor(Color.GRAY);
		linelay.addView(line,-1,2);
		return linelay;
	}
	/**
	 * After an answer, redraws the question with the answer image and the result row while the
	 * index is inside the quiz; otherwise it shows the results.
	 */
	private void updateUIAfterAnsweringQuestion()
	{
		if(currentQuestion<quiz.getQuestions().length)
		{
			
			mLL.removeView(mainLinearLayout);
			mainLinearLayout = null;
			try {
				createQuizUI(true,1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else
		{
			
			mLL.removeView(mainLinearLayout);
			mainLinearLayout=null;
			try {
				showFinalUI(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Opens the named asset and parses it with QuizXmlParser; a missing asset throws to the
	 * caller.
	 */
	private Quiz formQuestions(String name) throws Exception
	{
		AssetManager mngr = getAssets();
		InputStream is2 = mngr.open(name);
		Log.i("Menu.java", "formQuestions name = " + name);
		QuizXmlParser myExampleHandler=new QuizXmlParser(is2);

		Quiz quiz = myExampleHandler.getQuiz();
		return quiz;
	}
	
	/**
	 * Shows the navigation bar mRL or removes it (GONE).
	 */
	private void showNavButtons(boolean show)
	{Log.e("Menu.java", "show nav buttons = "+show);
		if(show)
		{	mRL.setVisibility(LinearLayout.VISIBLE);}
		else
		{	mRL.setVisibility(LinearLayout.GONE);
		
		}
	}
	
	/**
	 * After the default back handling, starts the MENUMain action and finishes.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENUMain"), 1);
		finish();
		
	}
	
	
	View.OnTouchListener gestureListener;
	/**
	 * dispatchTouchEvent passes every touch to this detector.
	 */
	private GestureDetector gestureDetector;
	
	// Escapes backslashes and double quotes so the search text stays inside the JavaScript string literal
	private static String jsEscape(CharSequence text)
	{
		// Backslashes are doubled first, so the backslash put before each quote is not doubled
		// again: a"b\c becomes a\"b\\c.
		return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	
	/**
	 * Facebook dialog callbacks. On completion it posts a message naming mAppName to the user's
	 * feed through mFacebook and reports the outcome by toast; errors and cancel only log or show
	 * a toast.
	 */
	private final class LoginDialogListener implements com.facebook.android.Facebook.DialogListener {

		
		public void onComplete(Bundle values) {
			Log.e("Vellanex-RefApp","Facebook login success");
			Bundle parameters = new Bundle();
			parameters.putString("app_id", APP_ID);
			parameters.putString("link", "http://www.mathco.example/geometry.aspx");
			Log.e("ProjectReference","app name = "+mAppName);
			String message = "I like " + mAppName + " from learnco.example";
			parameters.putString("message", message);
			parameters.putString("picture", "http://www.learnco.example/images/Vellanex-logo1.png"); 
			try {				
				mFacebook.request("me/feed", parameters, "POST");
				Toast.makeText(mContext, "Thank You for supporting " + mAppName + " by LearnCo", Toast.LENGTH_LONG).show();
			} catch (Exception e2) {
				Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
				e2.printStackTrace();
			}
				
			
		}

		public void onFacebookError(FacebookError e) {		
			Log.e("Vellanex-RefApp","Facebook login error");
		}

		public void onError(DialogError e) {		
			Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
			Log.e("Vellanex-RefApp","Facebook login dialog error");
		}

		public void onCancel() {			
			Log.e("Vellanex-RefApp","Facebook login cancelled");
		}
	}
	
	
	
	/**
	 * Closes the bookmark cursor when the list dialog closes. The item handlers close and null the
	 * cursor first, in which case nothing is left to close.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		
		public void onDismiss(DialogInterface dialog) {
			Log.e("Formulae.java", "onDismissListener called");
			if(mCursor != null)
				mCursor.close();
			mCursor = null;
		}
	};
	
	

	/**
	 * Opens row arg2 of mCursor. Column 2 is the view, 3 the page and 4 the stored offset; the
	 * offset is rescaled for the screen size, and mSV is scrolled to it.
	 */
	AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> arg0, View v,
								int arg2, long arg3)
		{

			// moveToFirst followed by move(arg2) lands on row arg2, since move is relative.
			mCursor.moveToFirst();
			mCursor.move(arg2);
			int pages = Integer.parseInt(mCursor.getString(3));
			float yloc = Integer.parseInt(mCursor.getString(4));
			String view = mCursor.getString(2);
			Log.i("view","="+view);
			Log.i("page", "page="+pages);
			Log.i("yloc","yloc="+yloc);
			int id = mActivity.getResources().getIdentifier(view+"_"+pages, "drawable", mActivity.getPackageName());
			mView =view+"_"+pages;
			Log.i("id","id="+id);
			for(int i=0;i<mViews.size();i++)
			{
				if(mViews.get(i).toString().equals(view))
				{
					mCurrent=i;
				}
			}

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));

			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d = wm.getDefaultDisplay();
			int height = d.getHeight();
			int width = d.getWidth();

			Log.e("Menu", "display height = " + height);
			Log.e("Menu", "display width = " + width);
			// Figure out how to scale the yloc to handle different screen sizes
			if(height == 854 && width == 480){
				// New DROID display: 854X480
				yloc = 130.0F * yloc / 100.0F;
			}else if(height == 800 && width == 480){
				// New DROID display: 800X480
				yloc = 130.0F * yloc / 100.0F;
			}else if(height == 320 && width == 240){
				// 320 X 240 resolution
				yloc = 75.0F * yloc / 100.0F;
			}else if(height == 400 && width == 240){
				//400 X 240 resolution
				yloc = 75.0F * yloc / 100.0F;
			}else if(height == 432 && width == 240){
				//432 X 240 resolution
				yloc = 75.0F * yloc / 100.0F;
			}else if(width == 320){
				// On a screen 320 pixels wide, an offset of 100 becomes (int) 87.72 - 5 = 82, and
				// then 80 after the 2 subtracted below.
				yloc = (int) (yloc * 0.8771756978653531) - 5.0F;
			}else if(height == 1024 && width == 600){
				// On 1024 by 600, an offset of 100 becomes (int) 164.47 - 3 = 161, and then 159
				// after the 2 subtracted below.
				yloc = (int) (yloc * 1.644704433497537) - 3.0F;
			}else if(width == 720){
				yloc = (int) (yloc * 1.9736453201970443) - 3.0F;
			}else{
				// All other resolution.
				yloc = (float) (yloc * 1.6547619047);
			}
			// Every branch loses a further 2 px here. With the default factor, 100 becomes about
			// 165.48 and then 163.48, which is scrolled as 163.
			yloc = (float) (yloc - 2);
			System.gc();
			mSV.scrollTo(0,(int) yloc);

			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
			mCurrPage=pages;
			mView = view;

			int pageNo=(mPages[mCurrent]);
			
			if(mCurrPage!=1)
			{
				int pageNo1=(mPages[mCurrent]);
			}
			
			if(mCurrPage==1)
			{
				int pageNo1=(mPages[mCurrent]);
			}
			
		}
	};
	
	
	/**
	 * Handles a chapter pick from the list or the portrait dialog. With in-app purchase on, a
	 * chapter past AppGlobalClass.current_in_app_tutorial, while MasterInAppClass.getStatus says
	 * "no", starts the purchase screen for AppGlobalClass.currentMarket. With a limit of 3, index
	 * 4 goes there and index 3 opens. Otherwise it runs menumain's flow plus a scroll reset, and
	 * the branch without purchase checks repeats that flow.
	 */
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> arg0, View v,
				int arg2, long arg3)
		{
			location=0;
			if(AppGlobalClass.current_inApp )
			{	
					if(arg2 > AppGlobalClass.current_in_app_tutorial && MasterInAppClass.getStatus(mContext).equalsIgnoreCase("no")){
					
					if(AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp)
					{	
					startActivityForResult(new Intent("com.vellanex.msofficethirdteen.MasterInAppClass"),1);
					}
					
					if(AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp)
					{	
					startActivityForResult(new Intent("com.vellanex.msofficethirdteen.InAppActivity"),1);
					}
					if(AppGlobalClass.currentMarket == AppGlobalClass.SamsungInapp )
					{}
					 
				}
				else
					{
					Log.e("", "1 if else");
					playmediaactual(SoundFile.OTHERCLICK);
					Global.tagid=arg2;
					updatefillprofiledata(arg2);
				// A bookmark set a listener that keeps scrolling to its offset; a no-op listener
				// replaces it, so the new chapter is not pulled to that offset.
				if(viewdbookmark)
				{
					mImgView.setPictureListener(new WebView.PictureListener(){
         				public void onNewPicture(WebView arg0, Picture arg1) 
         				{				
         						
         				}
         				});
				viewdbookmark=false;
				}
					searchlayout.setVisibility(LinearLayout.GONE);
			
					ed.setText("");
					mImgView.findAll(null);
					
				
					try 
					{
						m.invoke(mImgView, false);
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
		
					try
					{
						Thread.sleep(200);
					}
					catch(InterruptedException e)
					{
						e.printStackTrace();
					}
					
					
					System.gc();
					
					// The quiz scroll view returns to the top before the new chapter shows.
					mLL2.scrollTo(0, 0);
					String menuTitle = mTitles.get(arg2);
					if(Constant.selection.equals("MAIN")|| arg2==0 || arg2==1 || menuTitle.equalsIgnoreCase("About Us") || menuTitle.equalsIgnoreCase("Help And Support") || menuTitle.equalsIgnoreCase("Disclaimer") )
					{			
					
						mView=mViews.get(arg2);
						help = menuTitle;
						Log.i("title","tit"+menuTitle);
						Log.i("Menu.java","listItemClickListener type = "+mTypes.get(arg2));
						
						mCurrent=arg2;
						int itemPage=mPages[mCurrent];
						if(mTypes.get(arg2).equals("ref"))
						{
							if(menuTitle.equalsIgnoreCase("Help and Support"))
							{
								
							}
							int id = mActivity.getResources().getIdentifier(mViews.get(arg2)+"_"+AppGlobalClass.currentApp, "drawable", mActivity.getPackageName());
							
							String clickView = mViews.get(arg2);
							Log.i("the image name is ","here"+clickView+"********"+id);
							
							mMode=REFMODE;
							System.gc();
							
							
							mCurrent=arg2;
							Log.i("Menu.java","calling setImage mCurrent = "+mCurrent + " pages = " + mPages[mCurrent]);
							searchCounter = 0;
							mImgView.loadUrl("file:///android_asset/HTML/"+clickView+"_"+AppGlobalClass.currentApp+".html");
							// The listener scrolls to the top each time the WebView reports a new
							// picture, until another listener replaces it, so the new page opens
							// at its start.
							mImgView.setPictureListener(new WebView.PictureListener(){
	         				public void onNewPicture(WebView arg0, Picture arg1) 
	         				{				
	         					mImgView.scrollTo(0, 0);				
	         				}
	         				});
							// Recorded for addBookMark, which saves it as the bookmark's page.
							Global.htmlpage=clickView+"_"+AppGlobalClass.currentApp+".html";
							finalImageName=clickView;
							imBtnr.setVisibility(View.VISIBLE);
							headersize= mTitles.get(arg2).length();
							heading= mTitles.get(arg2);
							subheader(headersize,heading);
							System.gc();
							mCurrPage=1;
							
							mSrchBtn.setVisibility(View.VISIBLE);
							
							int refPage=mPages[mCurrent];
							
						}
						else if(mTypes.get(arg2).equals("quiz"))
						{
							currentQuestion=0;
							score=0;
							attempted=0;
							score = 0;
							results = null;
							selectedAnswer = null;
							
							System.gc();
							// The earlier quiz view leaves mLL2 before a new one is built.
							mLL2.removeView(mainLinearLayout);
							Log.i("catch","quizmode");
							mMode=QUIZMODE;
							headersize= mTitles.get(arg2).length();
							heading = mTitles.get(arg2);
							subheader(headersize, heading);
							quizId=mViews.get(arg2);
							quizName=mTitles.get(arg2);
							try {
								quiz = formQuestions(quizId + ".xml");
								Log.i("ca","ex"+quiz);
							} catch (Exception e) {
								e.printStackTrace();
							}
							quiz.setName(quizName);
							quiz.setId(quizId);
							try {
								System.gc();
								
								if(mainLinearLayout != null)
								{
																		
									mLL2.removeView(mainLinearLayout);
									mainLinearLayout = null;
								}
								
								createQuizUI(false,0);
							} catch (Exception e) {
								e.printStackTrace();
							}
							showNavButtons(false);
							mBMBtn.setVisibility(View.INVISIBLE);
							mSrchBtn.setVisibility(View.INVISIBLE);
							imBtnr.setVisibility(View.INVISIBLE);
							
						}
						
					}
					else
					{
						showDialog(DIALOG_PREVIEW);
					}
				
					// In portrait, the chapter dialog closes after any pick in this branch.
					if(mOrient!=2)
						mDlgmenulist.dismiss();
				}	
			}
				
			else
			{
				Log.e("", "1 if else");
				playmediaactual(SoundFile.OTHERCLICK);
				Global.tagid=arg2;
				updatefillprofiledata(arg2);
			// The same steps as the purchase-checked branch above, for builds without in-app
			// purchase.
			if(viewdbookmark)
			{
				mImgView.setPictureListener(new WebView.PictureListener(){
         				public void onNewPicture(WebView arg0, Picture arg1) 
         				{				
         						
         				}
         				});
			viewdbookmark=false;
			}
				searchlayout.setVisibility(LinearLayout.GONE);
		
				ed.setText("");
				mImgView.findAll(null);
				
			
				try 
				{
					m.invoke(mImgView, false);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
	
				try
				{
					Thread.sleep(200);
				}
				catch(InterruptedException e)
				{
					e.printStackTrace();
				}
				
				
				System.gc();
				
				mLL2.scrollTo(0, 0);
				String menuTitle = mTitles.get(arg2);
				if(Constant.selection.equals("MAIN")|| arg2==0 || arg2==1 || menuTitle.equalsIgnoreCase("About Us") || menuTitle.equalsIgnoreCase("Help And Support") || menuTitle.equalsIgnoreCase("Disclaimer"))
				{			
					mView=mViews.get(arg2);
					help = menuTitle;
					Log.i("title","tit"+menuTitle);
					Log.i("Menu.java","listItemClickListener type = "+mTypes.get(arg2));
				
					mCurrent=arg2;
					int itemPage=mPages[mCurrent];
					if(mTypes.get(arg2).equals("ref"))
					{
						if(menuTitle.equalsIgnoreCase("Help and Support"))
						{
							
						}
						int id = mActivity.getResources().getIdentifier(mViews.get(arg2)+"_"+AppGlobalClass.currentApp, "drawable", mActivity.getPackageName());
					
						String clickView = mViews.get(arg2);
						Log.i("the image name is ","here"+clickView+"********"+id);
						
						mMode=REFMODE;
						System.gc();
						
						
						mCurrent=arg2;
						Log.i("Menu.java","calling setImage mCurrent = "+mCurrent + " pages = " + mPages[mCurrent]);
						searchCounter = 0;
						mImgView.loadUrl("file:///android_asset/HTML/"+clickView+"_"+AppGlobalClass.currentApp+".html");
						mImgView.setPictureListener(new WebView.PictureListener(){
         				public void onNewPicture(WebView arg0, Picture arg1) 
         				{				
         					mImgView.scrollTo(0, 0);				
         				}
         				});
						Global.htmlpage=clickView+"_"+AppGlobalClass.currentApp+".html";
						finalImageName=clickView;
						imBtnr.setVisibility(View.VISIBLE);
						headersize= mTitles.get(arg2).length();
						heading= mTitles.get(arg2);
						subheader(headersize,heading);
						System.gc();
						mCurrPage=1;
						
						mSrchBtn.setVisibility(View.VISIBLE);
						
						int refPage=mPages[mCurrent];
						
					}
					else if(mTypes.get(arg2).equals("quiz"))
					{
						currentQuestion=0;
						score=0;
						attempted=0;
						score = 0;
						results = null;
						selectedAnswer = null;
						
						System.gc();
						mLL2.removeView(mainLinearLayout);
						Log.i("catch","quizmode");
						mMode=QUIZMODE;
						headersize= mTitles.get(arg2).length();
						heading = mTitles.get(arg2);
						subheader(headersize, heading);
						quizId=mViews.get(arg2);
						quizName=mTitles.get(arg2);
						try {
							quiz = formQuestions(quizId + ".xml");
							Log.i("ca","ex"+quiz);
						} catch (Exception e) {
							e.printStackTrace();
						}
						quiz.setName(quizName);
						quiz.setId(quizId);
						try {
							System.gc();
							
							if(mainLinearLayout != null)
							{
																	
								mLL2.removeView(mainLinearLayout);
								mainLinearLayout = null;
							}
							
							createQuizUI(false,0);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showNavButtons(false);
						mBMBtn.setVisibility(View.INVISIBLE);
						mSrchBtn.setVisibility(View.INVISIBLE);
						imBtnr.setVisibility(View.INVISIBLE);
						
					}
					
				}
				else
				{
					showDialog(DIALOG_PREVIEW);
				}
			
				if(mOrient!=2)
					mDlgmenulist.dismiss();
		}	
		}
	};
	
	
	/**
	 * Opens bookmark row arg2: it loads the page, finds the chapter by _maintitle, sets the header
	 * and scrolls. A bookmark saved in the other orientation also gets location, its offset
	 * rescaled for llscroll. 1000 saved in landscape becomes 1491 in portrait, 1000 saved in
	 * portrait becomes 1418 in landscape, and the same orientation leaves location at 0. The
	 * WebView itself scrolls to the stored offset unchanged.
	 */
	AdapterView.OnItemClickListener gotoClickListener = new AdapterView.OnItemClickListener() {


		public void onItemClick(AdapterView<?> arg0, View v,
				int arg2, long arg3)
		{
			location = 0;
			String title1 = null;
			mCursor.moveToFirst();

			Log.i("show", "show bookmark "+arg2);
			mCursor.move(arg2);

			// The column order comes from showbookmarks: 0 _id, 1 _title, 2 _image, 3 _pages, 4
			// _yloc, 5 _maintitle, 6 _totalpages.
			int id = Integer.parseInt(mCursor.getString(0));
			Log.i("id", ""+id);

			title1 = mCursor.getString(1);
			Log.i("title", ""+title1);

			String image = mCursor.getString(2);
			Log.i("image", ""+image);

			String page = mCursor.getString(3);
			Log.i("page", ""+page);

			final int yloc = Integer.parseInt(mCursor.getString(4));
			Log.i("yloc", ""+yloc);

			String view = mCursor.getString(2);

			Global.htmlpage=view;
		// Tells the next list pick to replace the scroll listener set below.
		viewdbookmark=true;
		Global.viewBoomark=view;	
		
		int l_oriantation =Integer.parseInt(mCursor.getString(6));
		Log.i("l_oriantation", "l_oriantation============="+l_oriantation);


		Log.i("check", "Orientation=="+l_oriantation);
		
		if(l_oriantation==2)
		{
			getWindowManager().getDefaultDisplay();
			Global.mulfact = 1.4918537139892578;
			Log.i("landscape ","Orientation=="+Global.mulfact);
			if(mOrient==2)
			{
					Log.i("var","hack");
			}else{
				location = (int) ((double)yloc *Global.mulfact);
			Log.i("loc"," = = = "+ location);
			}
		
		}
		if(l_oriantation==1)
		{
			getWindowManager().getDefaultDisplay();
			Global.mulfact = 0.7050017714500427;
			Log.i("landscape ","Orientation=="+Global.mulfact+"port");
			if(mOrient == 1)
			{
					Log.i("var","hack");
			}else{
			location = (int) (yloc / Global.mulfact);
			}
			
		}
		
		// _image already carries the app suffix and .html, so it is appended to HTML/ as it is.
		mImgView.loadUrl("file:///android_asset/HTML/"+image);
		
		llscroll.scrollTo(0,location);
		mView = view;
		
				for(int i=0;i<mViews.size();i++)
		{
		
			if(mViews.get(i).toString().equals(view))
			{
				mCurrent=i;
			}
		}

	
		
		Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
		Log.d("MySearchableActivity", "_image = " + mCursor.getString(3));
		Log.d("MySearchableActivity", "title = " + mCursor.getString(6));
		
		System.gc();
		mTV.setText(mCursor.getString(5));
		String chk = mTitles.get(mCurrent);
		Log.i("s",""+chk);
		
		System.gc();
		mLL2.scrollTo(0, yloc);
		
		
		// The first title equal to _maintitle sets mCurrent, overriding the view match above.
		for(int i=0;i<mTitles.size();i++)
		{
		
			if(mTitles.get(i).equals(mCursor.getString(5)))
			{
				mCurrent=i;
				break;
			}
		}
		Log.i("total", ""+chk);
		
		mCursor.close();
		mCursor = null;
		mDlg.dismiss();

		mView = view;
		// "_<currentApp>.html" is dropped from the page name, leaving the chapter's _view that later
		// code uses, for example flashlistener's lookup.
		mView = mView.substring(0, mView.lastIndexOf("_"));
		 
		Log.i("real","......."+mView+" "+id);
		// Scrolls back to the saved offset each time the WebView reports a new picture;
		// listItemClickListener replaces this listener when viewdbookmark is set.
		mImgView.setPictureListener(new WebView.PictureListener(){
			  public void onNewPicture(WebView arg0, Picture arg1) {
				mImgView.scrollTo(0, yloc);	 
			 }});
		// Marks the bookmarked chapter as complete.
		updatefillprofiledata(mCurrent);
		// The navigation bar's flash cards open the bookmarked chapter's deck.
		Global.tagid=mCurrent;
	}
	};

	/**
	 * Deletes bookmark row arg2 by its _id from the current app's table, then closes the cursor
	 * and the dialog. The list is built again the next time it opens.
	 */
	AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> arg0, View v,
				int arg2, long arg3)
		{
			mCursor.moveToFirst();
			mCursor.move(arg2);

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
			BMDBHelper bmHelper = new BMDBHelper(mContext);
			mDb=bmHelper.getWritableDatabase();
			if(AppGlobalClass.currentApp == 1){
			mDb.delete("Bookmarks", new String("_id=?"), new String[]{mCursor.getString(0)});
			}
			else{
			mDb.delete("Bookmarks1", new String("_id=?"), new String[]{mCursor.getString(0)});
		}
			
			
			mDb.close();
			bmHelper.close();			
			
			
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
		}
	};
	
	
	/**
	 * Closes dialog if it is showing, starts the First action and finishes this screen.
	 */
	View.OnClickListener gotohome = new View.OnClickListener() {
		public void onClick(View v) {
			if (dialog.isShowing()){
				dialog.dismiss();
			}

			Intent intent = new Intent("com.msofficethirdteen.tab.action.First");
			startActivityForResult(intent, 1);
			finish();
		}
	};
	
	/**
	 * Only plays the click sound; it starts no screen.
	 */
	View.OnClickListener gototutorial = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
		}
	};
	
	
	
	View.OnClickListener gotodictionary = new View.OnClickListener() {
		public void onClick(View v) {
			if (dialog.isShowing()){
				dialog.dismiss();
			}

			Intent intent = new Intent("com.msofficethirdteen.tab.action.dictionary");
			startActivityForResult(intent, 1);
			finish();
		}
	};

	/**
	 * Starts the FlashMain action and finishes; like the other navigation targets here, the intent
	 * is resolved by its action string.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent intent = new Intent("com.msofficethirdteen.tab.action.FlashMain");
			startActivityForResult(intent, 1);
			finish();
		}
	};
	
View.OnClickListener gotovideo = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent intent = new Intent("com.vellanex.msofficethirdteen.tab.MENUMainVideo");
			startActivityForResult(intent, 1);
			finish();
		}
	};
	/**
	 * Starts the related-apps screen without finishing, so this screen stays below it.
	 */
	View.OnClickListener relatedApps = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent intent = new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS");
			startActivityForResult(intent, 1);
		}
	};
	
View.OnClickListener innovationlistner = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent intent = new Intent("com.msofficethirdteen.tab.action.INNOVATIONTAB");
			startActivityForResult(intent, 1);
			finish();
		}
	};
/**
 * Starts the playsound action without setting any Global flags.
 */
View.OnClickListener settinglistener= new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("QUIZ_TIMER_STOP","lee=====");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent intent = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(intent, 1);
		}
	};
	
	
	View.OnClickListener gotohelpmenu = new View.OnClickListener() {
		public void onClick(View v) {
			if (dialog.isShowing()){
				dialog.dismiss();
			}
			
			Intent intent = new Intent("com.msofficethirdteen.tab.action.help");
			startActivityForResult(intent, 1);
		}
	};
	
	/**
	 * Shows a message dialog whose one OK button closes it.
	 */
	View.OnClickListener gotoslideshow = new View.OnClickListener() {
		public void onClick(View v) {
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}
			};
			alertDialog.setButton("Ok", listener);
			alertDialog.setMessage("This feature is under process...!");			
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.show();	
		}
	};
	
	
	
	
	View.OnClickListener gotophrasebook = new View.OnClickListener() {
		public void onClick(View v) {
			if (dialog.isShowing()){
				dialog.dismiss();
			}

			Intent intent = new Intent("com.msofficethirdteen.tab.action.language");
			startActivityForResult(intent, 1);
			finish();
		}
	};
	
	View.OnClickListener gotoquiz = new View.OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent intent = new Intent("com.vellanex.msofficethirdteen.tab.quizmain");
			startActivityForResult(intent, 1);
			finish();
		}
	};
	
	/**
	 * Opens the bookmark menu only at a set zoom. On displays at least 1220 px on one side and
	 * over 750 px on the other, under 8 inches, the scale must be above 1.4 and at most 1.51;
	 * elsewhere it must be exactly 1.0. A 7-inch 800 by 1280 portrait display follows the first
	 * rule, so a scale of 1.5 opens the menu and 1.0 shows the toast.
	 */
	View.OnClickListener bookmarksclicklistener = new View.OnClickListener() {

        public void onClick(View v) {
        	
        	System.gc();
        	
        	
        	// b is only logged.
        	boolean b = isZoomed();
         	
        	
        	double di = mImgView.getScale();

        	try {

Log.i("Zoom", "false"+b+" "+di);


if((d.getHeight() > 750 && d.getWidth() >=1220 && screenInches < 8.0) || (d.getHeight() >= 1220 && d.getWidth() > 750 && screenInches < 8.0)){
		 
		if((di <= 1.51 && di >1.4))
	     {
	    	
	    	 showDialog(DIALOG_BOOKMARKS_MENU);
	    
	     }
        
        else
        {
        	 Toast.makeText(mContext,"Bookmark can't be add ", Toast.LENGTH_LONG).show();
        	
        }
        }
else if (di>1.0 || di<1.0)
	{
	 Toast.makeText(mContext,"Bookmark can't be add ", Toast.LENGTH_LONG).show();	
	}
else
{
	showDialog(DIALOG_BOOKMARKS_MENU);
	
}



        		} catch (Exception e) {
        			e.printStackTrace();
        		}
        
        }};
        
        /**
         * Portrait chapter picker: it fills mDlgmenulist with menu_dlg, rebuilds the rows from the
         * lists each time and shows the dialog. A pick goes to listItemClickListener, which closes
         * it.
         */
        View.OnClickListener menuclicklistener = new View.OnClickListener() {
    		public void onClick(View v) {
    			
    		System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
    		
    		LayoutInflater li1=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  			View v2=li1.inflate(R.layout.menu_dlg, null, false);
  			
  			// Both scroll views return to the top when the picker opens.
  			mLL2.scrollTo(0, 0);
  			llscroll.scrollTo(0, 0);
  		
  			mDlgmenulist.setContentView(v2);
  			
  			
  			
  		     mListData = new ArrayList<Map<String, Object>>(mTitles.size());
  		     Map<String,Object>data;
  		     int id=mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
  		     
  		     for(int i=0;i<mTitles.size();i++)
  			 {
  				data=new HashMap<String,Object>();
  					data.put("text", mTitles.get(i));
  				if(mTypes.get(i).equalsIgnoreCase("quiz"))
  				{		
  				data.put("img", id);
  				}
  				else
  					data.put("img", 0);
  				mListData.add(data);				
  			 }
  			
  			SimpleAdapter adapter = new SimpleAdapter(Menu.this,mListData,R.layout.listrow,new String[] {"text","img"},new int[] {R.id.text1,R.id.img});
  			mLV = (ListView)v2.findViewById(R.id.dlglist);
  			mLV.setOnItemClickListener(listItemClickListener);
  			mLV.setAdapter(adapter);
  			mDlgmenulist.setCanceledOnTouchOutside(true);
  			mDlgmenulist.show();			

    		}};
   

    		  		
    		 /**
    		  * Closes the share bar, then opens a store page built from the package name.
    		  */
    		 View.OnClickListener ratinglistner = new View.OnClickListener() {

        public void onClick(View v) {
        	
        	if (dialogshare.isShowing()){
				 
         	    dialogshare.dismiss();
         	    }
        	
        	String res = mActivity.getPackageName();
        	Log.i("omar","res"+res);
			String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
		 	 Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setData(Uri.parse(url));
			 startActivity(intent);
  
        }};
        
          /**
           * Starts the app selection screen and finishes this one.
           */
          View.OnClickListener homenewlistner = new View.OnClickListener() {

        public void onClick(View v) {
        	
       	 
       	 playmediaactual(SoundFile.APPBUTTONCLICK);
       	 
       	
    		startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"), 1);
    		
    		finish();
    		  
        }};
          View.OnClickListener sharelistner = new View.OnClickListener() {

        public void onClick(View v) {
        	
        	try            
			{
				showDialog(DIALOG_SHARE_MENU2);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
              
        }};
        
        /**
         * Before starting the flash cards, reads the FlashItems row whose _view equals mView and
         * puts its fourth column, _pages, into Global.flashcouttab. A row for mView must exist,
         * since getInt needs a current row. The tagid extra carries the chapter, and each tap
         * appends 1 to 10 to Global.m_al_quiz, on top of whatever the list already holds.
         */
        View.OnClickListener flashlistener = new View.OnClickListener() {

            public void onClick(View v) {
            	
           	 playmediaactual(SoundFile.APPBUTTONCLICK);
           	 
           	 SQLiteDatabase db;
             if (Global.isDeviceNook.equalsIgnoreCase("nook")) {
					db = myDBHelper.getReadableDatabase();			
				} else {
					String DB_PATH = Environment.getExternalStorageDirectory() + "/"
							+ context
									.getApplicationContext()
									.getPackageName()
									.substring(
											context.getApplicationContext()
													.getPackageName().lastIndexOf(".") + 1)
							+ "/databases/menu_" + AppGlobalClass.currentApp + ".db";

					db = SQLiteDatabase.openDatabase(DB_PATH, null,
							SQLiteDatabase.OPEN_READWRITE);
				}
		
		
		// The view name goes in as a selection argument, not into the SQL text.
		mCr=db.query("FlashItems", new String[]{"_title","_view","_type","_pages"},"_view=?",
				new String[]{mView}, null, null, null);
		mCr.moveToFirst();
		
		Global.flashcouttab=mCr.getInt(3);
	   
		db.close();
           	 
           	 Intent in=new Intent();
           	 in.putExtra("tagid", Global.tagid);
         	Log.i("Ta@@@@@@@@@@@","tag id is here"+Global.tagid);
        
           	 for(int i=1;i<=10;i++)
           	 {
           		Global.m_al_quiz.add(i); 
           	 }
        		in.setAction("com.msofficethirdteen.tab.action.flash"); 
        		startActivity(in);
 
           	 
           	 finish();
              
        }};

        /**
         * Moves the highlight one match forward, wrapping from the last match to the first: with 3
         * matches, position 3 becomes 4 and then 1. The page's uiWebview_findnext receives the
         * total, the position and the escaped text, all as string literals.
         */
        View.OnClickListener searchprevlistener = new View.OnClickListener() {

    		public void onClick(View v) {
    			l_i_count=mImgView.findAll(""+ed.getText());
    			try{
    				  InputMethodManager imm = (InputMethodManager)
    		                getSystemService(Context.INPUT_METHOD_SERVICE);
    		            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
    				
    				if(l_i_count!=0)
    				{
    				 count1++;
    				 Log.e("count1","count1++ "+count1);
    				 if(count1 > l_i_count )
    	    		 {
    	    			 count1 =1;
    	    		 }
    				 mImgView.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+jsEscape(ed.getText())+"\")");
    				 }
    				  }
    				  catch(Exception e)
    				  {
    				  	e.printStackTrace();
    				  }

    		}
    	};

    	/**
    	 * Moves the highlight one match back, wrapping from the first match to the last: with 3
    	 * matches, position 1 becomes 0 and then 3. Both branches make the same call.
    	 */
    	View.OnClickListener searchnextlistener = new View.OnClickListener() {

    		public void onClick(View v) {


    			l_i_count=mImgView.findAll(""+ed.getText());

    			try{
    				
    				InputMethodManager imm = (InputMethodManager)
		                getSystemService(Context.INPUT_METHOD_SERVICE);
		            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    				
					if(l_i_count!=0)
					{
    				 count1--;
    				 Log.e("count1","count1-- "+ count1);
    				 if(count1 < 1)
    				 {
    					 count1 = l_i_count;
    				 	mImgView.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+jsEscape(ed.getText())+"\")");
    				 }else
    				 {
    					 mImgView.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+jsEscape(ed.getText())+"\")");
    				 }
    				}
    			}catch(Exception e)
    			{
    				e.printStackTrace();
    			}
    			

    		}
    	};

    	/**
    	 * Closes the search by clearing the text and highlights and resetting count1. mImgView
    	 * already exists, so the createwebview calls only reattach it to the placeholder without
    	 * reloading it.
    	 */
    	View.OnClickListener searchwordcloselistener= new View.OnClickListener() {

    		public void onClick(View v) {
    			
    			ed.setText("");
    			mImgView.findAll(null);
	    		createwebview(finalImageName);
				mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
				createwebview(finalImageName);
				count1=0;
				try 
				{
					 InputMethodManager imm = (InputMethodManager)
			                getSystemService(Context.INPUT_METHOD_SERVICE);
			            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					m.invoke(mImgView, false);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

    		}
           };

           /**
            * Live search on each edit of the search box; it pauses while configChangeValue is
            * non-zero after a rotation.
            */
           TextWatcher watcher = new TextWatcher()
   		{
           	public void afterTextChanged(Editable s)
           	{
           	}

           	public void beforeTextChanged(CharSequence s, int start,
                   int count, int after)
           	{
           		Log.d("Omar Code for issue ", "beforeTextChanged text = "+s);
           	}

           // With configChangeValue 0, no match clears the highlights and count1; otherwise count1
           // is set to the match count, so text with 4 matches highlights the fourth. After
           // rotation the first change moves the value from 1 to 2. At 2 it becomes 3 and setText
           // puts the saved text back, and that setText's own change event moves 3 to 0.
           public void onTextChanged(CharSequence s, int start,
                   int before, int count)
           {
        	   if(mImgView.findAll(""+ed.getText()) == 0 && configChangeValue == 0)	
        	   {
				    mImgView.findAll(null);
				    mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
				    count1=0;
           }else if(configChangeValue == 0){
        	   l_i_count = mImgView.findAll(""+ed.getText());
			try 
	    		 {
	    		 if(l_i_count!=0)
				    {
				   count1 = l_i_count;	   
				   mImgView.loadUrl("javascript:uiWebview_findnext(\""+l_i_count+"\" , \""+ count1+"\"  , \""+jsEscape(ed.getText())+"\")");
				    }

			   } catch (Exception e) 
			   {
	    			e.printStackTrace();
	    		}
		   }else if(configChangeValue == 3){
			   configChangeValue = 0;
		   }else if(configChangeValue == 2)
		   {
			   configChangeValue = 3;
			   ed.setText(configChangesString);
		   }else if(configChangeValue == 1)
		   {
			   configChangeValue = 2;
		   }
		} 
	};
	
	
	/**
	 * Toggles sound. Turning it on sets each SoundFile name to a sound name, turning it off sets
	 * each to a single space, and Global.isSoundPlay records the state. The click sound plays
	 * before the names change, so it uses the names in force before the toggle.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("------",">examplesoft");
			System.gc();
			if (!Global.isSoundPlay) {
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
				Global.isSoundPlay = true;
			} else {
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
				Global.isSoundPlay = false;
			}
		}
	};
	
	
	/**
	 * Opens the FACEBOOK_LINK string as a URL. resolveActivity first checks that some app can open
	 * it; otherwise a toast says none is available.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {
        public void onClick(View v) {
    	
       	  System.gc(); 
       	 
       	 playmediaactual(SoundFile.APPBUTTONCLICK);
       	 
       	            Log.i("------",">examplesoft");
           String url = (String)getText(R.string.FACEBOOK_LINK);
           Intent intent = new Intent(Intent.ACTION_VIEW);
           intent.setData(Uri.parse(url));
           
           if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
           }else {
          	 Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
           }
        }
        
        };
        
   /**
    * Feedback mail to the fixed address with device details in the body, checked with
    * resolveActivity like fblistener.
    */
   View.OnClickListener emaillistener = new View.OnClickListener() {

 			public void onClick(View v) {
 				
 				System.gc();
 				playmediaactual(SoundFile.APPBUTTONCLICK);
 		       	
 		       	 String appName = (String)getText (R.string.app_name1);

 					String subject = "Feedback for " + appName + " application";

 					String emailAddress = "Team@examplesoft.example";

 					PackageInfo pinfo = null;
 					try {
 						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
 					} catch (PackageManager.NameNotFoundException e) {
 						e.printStackTrace();
 					}
 					int versionCode = pinfo.versionCode;
 					String versionName = pinfo.versionName;
 					String s = "Application Name: " + appName + "\n";
 					String s1 = "Version Code: " + versionCode + "\n";
 					String s2 = "Version Name: " + versionName + "\n";

 					String s3 = "Code Base Version: " + (String)getText (R.string.code_base_version) + "\n";
 					
 					String s4 = "Phone Model " + android.os.Build.MODEL + "\n";
 					String s5 = "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n";
 					String s6 = "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";
 					
 					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
 					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
 					
 					emailIntent.setType("text/plain");
 					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
 					
 					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+ s + s1 + s2 + s3 + s4 + s5 + s6);
 					
 					if (emailIntent.resolveActivity(getPackageManager()) != null) {
 						startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
 					}else {
 						Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
 					}
 		        
 		}};
        
        /**
         * Sets Global.setting_or_moreapps to "setting" and Global.aboutdisc to "rating", then
         * starts the playsound action. aboutuslistener, disclaimerlistener and
         * helpandsupportlistener do the same with their own aboutdisc value.
         */
        View.OnClickListener ratinglistener = new View.OnClickListener() {

            public void onClick(View v) {
            	
        		System.gc();
				
				Global.setting_or_moreapps="setting";
				Global.aboutdisc="rating";
		        startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

            }};
            
   /**
    * Opens the HOW_TO_USE string as a URL, with the same resolveActivity check and toast.
    */
   View.OnClickListener htuselistener = new View.OnClickListener() {

               public void onClick(View v) {
              	 
            	   System.gc();
            	   String url = (String)getText(R.string.HOW_TO_USE);
            	   Intent intent = new Intent(Intent.ACTION_VIEW);
            	   intent.setData(Uri.parse(url));
            	   
            	   if (intent.resolveActivity(getPackageManager()) != null) {
            		   startActivity(intent);
            	   }else {
            		   Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
            	   }

                   }};
                   
                   
                   
                   
     /**
      * Mail to a friend with an empty recipient and the type image/png; only a subject and text
      * are put into the intent.
      */
     View.OnClickListener emailtofriendlistener = new View.OnClickListener() {

    				public void onClick(View v) {
    						String appName = (String)getText (R.string.app_name1);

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
    						Bitmap mLocalImage = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
    						String s = "I like " + appName + ", a ExampleSoft application.\n\n";
    						
    						Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
    						emailIntent.setType("image/png");
    						
    						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
    						
    						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n" + s + "I think you should use this application.\n\nIt will be helpful for you.\n\n");
    						
    						if (emailIntent.resolveActivity(getPackageManager()) != null) {
    							
    							startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
    						}else {
    							Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_LONG).show();
    						}
    						
    			}};

    	/**
    	 * Same pattern as ratinglistener, with aboutdisc set to "aboutus".
    	 */
    	View.OnClickListener aboutuslistener = new View.OnClickListener() {

    				public void onClick(View v) {
    					
    					 System.gc();
    				
    					 playmediaactual(SoundFile.APPBUTTONCLICK);
    					 Log.i("ana","lee");
 						Global.setting_or_moreapps="setting";
 						Global.aboutdisc="aboutus";
 				        startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
    				}};	

    	/**
    	 * Same pattern, with aboutdisc set to "disclaimer".
    	 */
    	View.OnClickListener disclaimerlistener = new View.OnClickListener() {

    				public void onClick(View v) {
    					
    					System.gc();
    				
    					playmediaactual(SoundFile.APPBUTTONCLICK);
    					Log.i("disclaimer","disclaimer");
    					
 						Global.setting_or_moreapps="setting";
 						Global.aboutdisc="disclaimer";
 				        startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
    				}};	
    				
    	/**
    	 * Same pattern, with aboutdisc set to "helpandsupport".
    	 */
    	View.OnClickListener helpandsupportlistener = new View.OnClickListener() {

    				public void onClick(View v) {
    					
    					System.gc();
    					
    					playmediaactual(SoundFile.APPBUTTONCLICK);
    					Log.i("helpandsupport","helpandsupport");
    					
 						Global.setting_or_moreapps="setting";
 						Global.aboutdisc="helpandsupport";
 				        startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
    				}};		
    					
	/**
	 * Starts the related-apps action and keeps this screen.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {

    	    				public void onClick(View v) {
    	    					
    	    					System.gc();
    	    					
    	    					playmediaactual(SoundFile.APPBUTTONCLICK);
    	    					
    	    					   startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
    	    				}};

	/**
	 * Opens the YOUTUBE_LINK string as a URL, with the same check and toast.
	 */
	View.OnClickListener youtubelistner = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			Log.i("call inside","listnere");
			String url = (String)getText(R.string.YOUTUBE_LINK);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}};

	/**
	 * Sets Global.innoORmoreedu to false and Global.setting_or_moreapps to "more", then starts the
	 * playsound action.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		public void onClick(View v) {
			Log.i("moreqapps","clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.innoORmoreedu=false;
			Global.setting_or_moreapps="more";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}};

	/**
	 * Only sets Global.innoORmoreedu to true; it starts nothing.
	 */
	View.OnClickListener innovationListener = new View.OnClickListener() {

		public void onClick(View v) {
			Log.i("moreqapps","clicked");
			Global.innoORmoreedu=true;
		}};

	/**
	 * Share-bar copy of the friend mail. It closes the share bar first and starts the chooser
	 * without a resolveActivity check.
	 */
	View.OnClickListener emailtofriendlistner = new View.OnClickListener() {

		public void onClick(View v) {
			if (dialogshare.isShowing()){
				dialogshare.dismiss();
			}
			String appName = (String)getText (R.string.app_name1);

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
			Bitmap mLocalImage = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
			String s = "I like " + appName + ", a ExampleSoft application.\n\n";
			
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n" + s + "I think you should use this application.\n\nIt will be helpful for you.\n\n");
			startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
		}};

	/**
	 * Share-bar Facebook link, which closes the bar first.
	 */
	View.OnClickListener likeitclicklistener = new View.OnClickListener() {

		public void onClick(View v) {
			if (dialogshare.isShowing()){
				dialogshare.dismiss();
			}
			String url = (String)getText(R.string.FACEBOOK_LINK);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}};

	/**
	 * Closes mDlg, ignoring any exception.
	 */
	View.OnClickListener exitbutton = new View.OnClickListener() {

		public void onClick(View v) {
			try{
				mDlg.dismiss();
			}catch(Exception e){}
		}};
    	
	/**
	 * Toggles the search bar by the parity of searchCounter. At 0 the bar opens with focus, the
	 * keyboard and count1 at 0; at 1 it closes and clears the text and highlights; either way the
	 * counter then rises by one. The picture listener keeps the current scroll on each new
	 * picture, replacing any listener that scrolls to the top or to a bookmark.
	 */
	View.OnClickListener searchclicklistener = new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			mImgView.setPictureListener(new WebView.PictureListener() 
			{
         		public void onNewPicture(WebView arg0, Picture arg1) 
         		{				
         			mImgView.scrollTo(0, mImgView.getScrollY());				
         		}
         	});
			
			if(searchCounter % 2 == 0) 
			{
				
			searchlayout.setVisibility(LinearLayout.VISIBLE);
			ed.requestFocus();
			count1=0;
			 InputMethodManager imm = (InputMethodManager)
		                getSystemService(Context.INPUT_METHOD_SERVICE);
		            imm.showSoftInput(ed, 1);
			}
			else{
				
				searchlayout.setVisibility(LinearLayout.GONE);
				
				ed.setText("");
				mImgView.findAll(null);
				
				
				try 
				{
					mImgView.loadUrl("javascript:uiWebview_RemoveAllHighlights()");
					 InputMethodManager inputManager = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					
					m.invoke(mImgView, false);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				
			}
			searchCounter++;
				

		}};
		
		/**
		 * Shows or hides the hiddenlay navigation panel and flips nav. When the panel is shown,
		 * the flash card, quiz and video buttons appear only where their AppGlobalClass flags are
		 * true.
		 */
		View.OnClickListener navigationclick = new View.OnClickListener() {

			public void onClick(View v) {

				try 
				{
					playmediaactual(SoundFile.APPBUTTONCLICK);
					hiddenlayout=(RelativeLayout)findViewById(R.id.hiddenlay);
					mImgView.setPictureListener(new WebView.PictureListener() 
					{
             				public void onNewPicture(WebView arg0, Picture arg1) 
             				{				
             					mImgView.scrollTo(0, mImgView.getScrollY());				
             				}
             			});
					
					if(nav)
					{
						
						
						InputMethodManager inputManager = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
						Log.e("nav","nav"+nav);
						navBtn.setImageResource(R.drawable.selectednavigationdown);
						hiddenlayout.setVisibility(View.VISIBLE);
						
						if(AppGlobalClass.current_flash_app == true)
						{ 
							nav1.setVisibility(View.VISIBLE);  
							nav1.setOnClickListener(gotoflashcard);  }
						else if (AppGlobalClass.current_flash_app == false)
						{
							nav1.setVisibility(View.GONE);						
						}
						if(AppGlobalClass.current_quiz_app == true)
						{ 
							nav3.setVisibility(View.VISIBLE);							
							nav3.setOnClickListener(gotoquiz); }
						else if (AppGlobalClass.current_quiz_app == false)
						{
							nav3.setVisibility(View.GONE);							
						}
						if(AppGlobalClass.current_app_vedio == true)
						{ 
							nav5.setVisibility(View.VISIBLE);	
							nav5.setOnClickListener(gotovideo); }
						else if (AppGlobalClass.current_app_vedio == false)
						{
							nav5.setVisibility(View.GONE);						
						}
						
					}
					else
					{
						navBtn.setImageResource(R.drawable.selectednavigation);
						hiddenlayout.setVisibility(View.GONE);
					}
					nav= !nav;	
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}};
			
	/**
	 * Turns horizontal flings into page steps within the chapter.
	 */
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements GestureDetector.OnGestureListener{
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			
			return super.onScroll(e1, e2, distanceX, distanceY);
		}
		
		/**
		 * Flings with more than 250 px of vertical travel are ignored. A rightward fling of over
		 * 120 px at over 200 px/s goes back a page unless on page 1, and a leftward one goes
		 * forward unless on the last page, mPages[mCurrent]. A fling from x 500 to 300 at -900
		 * px/s with 40 px of vertical travel moves forward one page. Each step scrolls mSV to the
		 * top, and false is returned so the fling is not consumed.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			
			try {

				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				if(mCurrPage != 1 && e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE &&  Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
				{ 
					
					Log.v("kim", "right to left swipe detected");
						mCurrPage=mCurrPage-1;
			
					int pageNo1=(mPages[mCurrent]);
					if(mCurrPage<1)
					{
						return false;
					}
					int res = mActivity.getResources().getIdentifier(mView+"_"+mCurrPage, "drawable", mActivity.getPackageName());					
					
					mSV.fullScroll(ScrollView.FOCUS_UP);
					mSV.pageScroll(ScrollView.FOCUS_UP);
					mSV.scrollTo(0, 0);
					
					System.gc();
				}

			
				if(!((mCurrPage == (mPages[mCurrent]))) && e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE &&  Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
				{
					
					Log.v("kim", "left to right swipe detected");
						mCurrPage=mCurrPage+1;
						if(mCurrPage<=(mPages[mCurrent]))
						{
							int res = mActivity.getResources().getIdentifier(mView+"_"+mCurrPage, "drawable", mActivity.getPackageName());
					 mSV.fullScroll(ScrollView.FOCUS_UP);
					mSV.pageScroll(ScrollView.FOCUS_UP);
					mSV.scrollTo(0, 0);
					System.gc();
							int pageNo1=(mPages[mCurrent]);
			
						}
					
				}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

			return false;
		}
	}

	/**
	 * Returns the detector's verdict for touches that no view handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			Log.v("kim","screen touched");
            return true;
		}
		return false;
	}
	
	/**
	 * Views receive the event through the default dispatch first; the value returned is only the
	 * detector's result.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}
	
	/**
	 * Object that createwebview exposes to page script as AndroidFunction. Its own mContext, the
	 * activity passed in, hides the outer field of the same name.
	 */
	public class MyJavaScriptInterface { 
	     
		  Context mContext; 
		   
		  MyJavaScriptInterface(Context c) { 
		      mContext = c; 
		  } 
		   
		  public void showToast(String toast) { 
		   Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show(); 
		  } 
		   
		  /**
		   * Shows a fixed dialog whose ON button only closes it.
		   */
		  public void openAndroidDialog(){ 
		   
		   AlertDialog.Builder myDialog 
		     = new AlertDialog.Builder(Menu.this); 
		   
		   myDialog.setTitle("DANGER!"); 
		   myDialog.setMessage("You can do what you want!"); 
		   myDialog.setPositiveButton("ON", null); 
		   myDialog.show(); 
		  } 
		    
		 } 
	
}
