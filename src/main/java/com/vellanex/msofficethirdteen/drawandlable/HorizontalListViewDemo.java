/*
 * Runs a letter-based drawing screen: a strip of six letter thumbnails, and for the chosen letter
 * a second strip of sub-item icons whose count comes from the subalphabets SQLite table. Tapping a
 * sub-item builds a CanvasView over a background drawable found by resource name, and the user
 * then draws, erases, stamps text or places label images on it. On launch, HandleVersionChange and
 * the dbReady flag in SharedPreferences decide whether the tables are refilled from raw and XML
 * resources. Toolbar listeners set shared state (brushType, selection, imageTouchCount,
 * textDisplay, mStroke values) that CanvasView.onDraw and onTouchEvent read on the next frame or
 * touch. Snapshots of the llayout view are written as JPEG files to external storage for saving,
 * emailing and posting through the Facebook SDK, and a settings panel slides in and out through
 * TranslateAnimation with AnimParams holding the final layout rectangle.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.animation.ColorPickDlg;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.slab.Global;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.tab.PlaySound;
import com.vellanex.msofficethirdteen.tab.ProductItem;
import com.vellanex.msofficethirdteen.tab.SessionStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Besides the activity callbacks, it listens for the slide-panel animation ending
 * (onAnimationEnd), for ColorPickDlg results (colorChanged) and for the three seek bars of the
 * stroke dialog (onProgressChanged). playmediaactual, called by many listeners, comes from the
 * PlaySound superclass.
 */
public class HorizontalListViewDemo extends PlaySound implements
		Animation.AnimationListener, ColorPickDlg.OnColorChangedListener, SeekBar.OnSeekBarChangeListener {
	
	/**
	 * Request code given to startActivityForResult by pickFromGallery; onActivityResult matches it
	 * to decode the picked picture. It differs from TAKE_P (11) and from the 1 used by the
	 * navigation launches, which end up in the default branch.
	 */
	private static final int ACTION_REQUEST_GALLERY = 100;
	/**
	 * Used both to construct the Facebook client in onCreate and as the app_id parameter of the
	 * photo upload in postImageonWall.
	 */
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Id passed to showDialog by the delete button. DELETE_ASK is the only id for which
	 * onCreateDialog returns a dialog object; every other case builds and shows its own dialog and
	 * returns null.
	 */
	private static final int  DELETE_ASK= 99;
	/**
	 * Ids handed to showDialog and switched on in onCreateDialog. DIALOG_INFO_POPUP shares the
	 * value 9 with PAINT_MODE_FREEHAND, but the two are compared against different variables, so
	 * they do not interfere.
	 */
	private static final int DIALOG_SHARE_MENU = 1,DIALOG_HELP_MENU = 2, DIALOG_PICK_STROKE = 3, DIALOG_PICK_CATEGORY = 4,DIALOG_SHARE_MENU1 = 5, DIALOG_ENTER_TEXT = 6,DIALOG_NEW_EXISTING_OPTION_DIALOG = 7,DIALOG_FONT_SELECT = 8,DIALOG_INFO_POPUP=9 ;
	/**
	 * onTouchEvent compares mPaintMode with these two values: SHAPES routes ACTION_DOWN to
	 * touch_startDrawShape, FREEHAND routes ACTION_UP to touch_upFreeHand; any other value takes
	 * the plain path calls.
	 */
	private static final int PAINT_MODE_FREEHAND = 9;
	private static final int PAINT_MODE_SHAPES = 10;
	/**
	 * Name of the private preferences file that holds the dbReady and moreappsdbReady flags and
	 * the last seen verCode.
	 */
	public static final String PREFS_NAME = "MyPrefssecond";
	/**
	 * Static, so it outlives a single activity instance until onDestroy resets it. onDraw maps it
	 * to a paint setup: 0 plain, 1 emboss, 2 normal blur, 3 outer blur, 4 inner blur, 5 spray
	 * circles, 6 text, 10 eraser. Positions 0 to 5 match the order of the brushlist entries.
	 */
	private static int brushType;
	/**
	 * message is the caption sent with the Facebook upload; image is the _img base name picked in
	 * the language list, to which "_label" is appended to find the overlay drawable.
	 */
	private static String message , image;
	/**
	 * Touch routing mode written by onDraw: 0 draws paths, 1 makes ACTION_MOVE spray circles, 10
	 * skips path drawing and stamps text on ACTION_UP.
	 */
	private static int selection;
	/**
	 * Drawable ids of the sub-item icons, filled by the chance listener and read by mAdapter1 for
	 * its count and images.
	 */
	private static int[] sublist;
	/**
	 * Latest text typed in the Facebook message dialog, copied in by the watcher and moved into
	 * message when the post button is pressed.
	 */
	private static String word;
	/**
	 * Six letter thumbnail drawable ids, filled by calc for the letters a to f; its length fixes
	 * how many thumbnails toFillFirstList and mAdapter show.
	 */
	private static int[] dataObjects1 = new int[6];
	/**
	 * Starting pencil width in pixels; onCreate applies it to mPaint and copies it into mStroke.
	 */
	private static int DEFAULT_STROKE = 5;
	private static int tapCounter = 0;

	private ImageButton aboutrse;
	Animation anim;
	View menu, app;
	/**
	 * Chooses between spraying circles and a smooth quadratic path in touch_moveFreeHand; that
	 * method sets it to true right before testing it.
	 */
	private boolean bAirBrush;
	private ImageButton brush, color, delete, emailtofriend, facebookrse, gallery, help, helpbutton, howtouse, listButton;
	Context context1;
	/**
	 * Display width read in onCreate; secondclick picks the "_small" background for widths up to
	 * 1024 and "_big" above.
	 */
	private int deviceWidth;
	private AlertDialog dialog, dialogshare, dialogshare2;
	private Dialog dialogforstroke, dialogfortwinner, dialogshare3;
	private WebView dialogweb;
	private Dialog dispdlg;
	private Drawable drawabledata;
	private LinearLayout fb, youtube, emailsetting, ratingsetting, htuse, relatedappsbtn, hlv, hlv2;
	private List<Integer> getcount;
	private List<Map<String, Object>> getfirst;
	private List<String> getfirstvalue;
	private List<String> getfive;
	private List<Map<String, Object>> getfourth;
	private List<String> getfourthvalue;
	private List<Map<String, Object>> getsecond;
	private List<String> getsecondvalue;
	private List<String> getsound;
	private List<Map<String, Object>> getthird;
	private List<String> getthirdvalue;
	private List<Integer> gettransid;
	/**
	 * Drawable id used as the canvas background when no camera or gallery image is active. Zero
	 * means no sub-item has been chosen yet, which gallerylistener answers with the blanktemplate
	 * drawable.
	 */
	public int globalid;
	private String greeting, greeting1;
	private HorizontalScrollView h, h2;
	/**
	 * w and he hold the measured size of the front panel, and left the slide distance, all
	 * computed by ClickListener and reused by onAnimationEnd.
	 */
	int w, he, left;
	RelativeLayout hiddenlayout;
	/**
	 * One-based index of the selected sub-item, set by varunsecond; showimagedialog builds the
	 * inset drawable name from it.
	 */
	private int holdcurrentarg2value;
	ImageButton home;
	private Uri imageUri;
	private String info;
	private String infoTag;
	private String infoTitle;
	/**
	 * One-based sub-item index appended to the letter to form infoTag and compared with 2 to show
	 * the list button.
	 */
	private int infoindex;
	/**
	 * Fifty reusable overlay views added to rl1 in onCreate; placing a label image writes into the
	 * slot named by imageCount.
	 */
	private ImageView[] languageImage;
	private LinearLayout ll;
	private Context mActCtx;
	private Activity mActivity;
	private MaskFilter mBlur;
	private CanvasView mCanvasView;
	private List<ContentItem> mContents;
	private Context mContext;
	/**
	 * Cursor on the subalphabets row of the current letter. Column 3 (_firstvalue) is the letter
	 * string that varunsecond, showimagedialog and secondclick use to build drawable names, so it
	 * must be positioned on a row before those run.
	 */
	private Cursor mCr;
	private Cursor mCrInfo;
	private Dialog mDlg, mDlg1, mDlg2, mDlg4;
	private MaskFilter mEmboss;
	private Facebook mFacebook;
	private Dialog mImageDialog;
	private ListView mLV, moreLV;
	private View mLayout;
	private int mOrient;
	private Paint mPaint;
	private int mPaintMode;
	private View mSelRow;
	/**
	 * mStroke is the pencil width, mStroke1 the eraser width and eraser cursor radius, mStroke2
	 * the font size; all three are set together from the stroke dialog.
	 */
	private int mStroke, mStroke1, mStroke2;
	private SeekBar mStrokeSeekBar,mStrokeSeekBar1,mStrokeSeekBar2;
	private TextView mStrokeWidth,mStrokeWidth1,mStrokeWidth2;
	private List<Integer> mType;
	private LinearLayout mainLL, mainLinearLayout;
	private Cursor moreCr;
	private List<String> moreImage;
	private List<String> moreLink;
	private List<Map<String, Object>> moreListData;
	private List<String> moreParent;
	private ImageButton moreapps;
	ImageButton nav1, nav2, nav3new, nav5, nav6, navBtn;
	private ImageButton nav3, nav4;
	private LinearLayout nav_bar_item, share_bar_item;
	private ImageButton pencil;
	private MediaPlayer player;
	private ImageButton rating;
	private RelativeLayout rl1;
	private ImageButton rubber, s1, save;
	private Paint secondpaint, test;
	private ImageButton settingbtn, share, shareall, showinfo, sound;
	private Spinner spinner1;
	private ImageButton swap, takecameraimage, takefromgallery, textfield;
	private TextView[] tv;
	private ImageButton viewimage;
	private ImageButton vnext1, vnext2, vprev1, vprev2;
	/**
	 * Holds the letter-strip layout inflated for the category dialog.
	 */
	private View vv1;
	private Bitmap yourselectedimage;
	/**
	 * Request code for the camera intent started by takePhoto; onActivityResult matches it in its
	 * first case.
	 */
	final int TAKE_P = 11;
	/**
	 * Helper for the main database holding the subalphabets and Info tables (and the Tutorial and
	 * HelpMenuItems tables recreated on version change).
	 */
	private DBHelper myDBHelper = null;
	/**
	 * Helper for the database holding AppItems and ProductItems, dropped and recreated on version
	 * change when moreappsdbReady was set.
	 */
	private com.vellanex.msofficethirdteen.tab.AppsDBHelper moreappsDB = null;
	/**
	 * Asset base name of the sound played by playsound; null means nothing has been chosen, which
	 * that listener reports with a toast.
	 */
	private String mSound = null;
	/**
	 * Count of text placements. TextDisplay only draws when it is above zero, and the text option
	 * dialog hides its "existing" button while it is zero.
	 */
	private int countText = 0;
	/**
	 * When true, canvas touches position a TextView through TextDisplay instead of drawing; the
	 * pencil, eraser, brush list and varunsecond all reset it to false.
	 */
	private boolean textDisplay = false;
	private boolean textEditable =false;
	/**
	 * Set by the chance listener: true when the first letter thumbnail (position 0) was chosen,
	 * false otherwise.
	 */
	private boolean checkforcanvasclicked = false;
	/**
	 * True once a camera or gallery picture was loaded; CanvasView then uses drawabledata as
	 * background instead of globalid, and showimagedialog refuses to show an inset.
	 */
	private boolean galleryisclicked = false;
	private int tvEdit = 0;
	private boolean existing_text = false;
	/**
	 * Suffix counters for snapshot file names: ii for the email folder, jj for the post folder.
	 * Each save writes the current value and then increments, so readers use ii - 1 and jj - 1 to
	 * find the latest file.
	 */
	private int ii=0,jj=0;
	private int hideScrollButton = 0;
	/**
	 * Empty for the tablet layout, "_slab" for the other layout; chosen together with the content
	 * view in onCreate.
	 */
	private String toSelectedtabSlabImage = "";
	/**
	 * Helper whose createDataBase is called in onCreate; languagelist reads the ProductItems table
	 * from it.
	 */
	private DataBaseHelp myHelper = null;
	/**
	 * Overlay slot that the next label image goes into; the list picker advances it modulo
	 * languageImage.length.
	 */
	private int imageCount = 0;
	/**
	 * Non-zero turns canvas ACTION_DOWN and ACTION_MOVE into overlay placement through
	 * iamgeDisplay. The list picker increments it, and nearly every toolbar button sets it back to
	 * 0 so touches draw again.
	 */
	private int imageTouchCount = 0;
	private int deleteImage = 0,deleteImage1 = 0;
	int tapCounter1=0,tapCounter2=0;
	/**
	 * Read once at construction; iamgeDisplay uses it to choose between setX/setY and layout
	 * margins for overlay placement.
	 */
	int currentapiVersion = Build.VERSION.SDK_INT;
	/**
	 * True while the hidden navigation layout is closed; navigationclick shows or hides the layout
	 * and then flips this value.
	 */
	private boolean nav=true;
	/**
	 * Paint colour choice in onCreate: 0 gives black, any other value uses Global.colorPicker. The
	 * eraser branch of onDraw sets it to 1.
	 */
	int flag = 0;
	/**
	 * True while the settings panel is slid open; flipped only in onAnimationEnd, after the slide
	 * finishes.
	 */
	boolean menuOut = false;
	/**
	 * Target rectangle that layoutApp applies to the front panel once an animation ends.
	 */
	AnimParams animParams = new AnimParams();

	/**
	 * Toggles the side settings panel. The slide distance is a fraction of the front panel width
	 * chosen by orientation and physical screen size; the animation listener then fixes the real
	 * layout.
	 */
	class ClickListener implements OnClickListener {
		public void onClick(View v) {
			System.gc();
			System.out.println("onClick " + (new Date()));
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			// Orientation is read on every click, so a rotation between two clicks changes which
			// fraction is used.
			mOrient =  cfg.orientation;
			HorizontalListViewDemo me = HorizontalListViewDemo.this;
			context1 = me;
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Diagonal in inches from pixels and dpi. Example: 1280 x 800 pixels at 160 dpi gives
			// 8.0 and 5.0 inches, sqrt(64 + 25) = 9.43, which is at least 8.0 and takes the
			// larger-screen fraction.
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			double screenInches = Math.sqrt(x + y);
			Log.d("debug", "Screen inches : " + screenInches);
			String screenInchesIs=Double.toString(screenInches);
			getWindowManager().getDefaultDisplay();
			// Uses the measured size of the front panel, so the panel must have been through a
			// layout pass before the first click.
			w = app.getMeasuredWidth();
			he = app.getMeasuredHeight();
			// Landscape slides 35% of the width on screens under 8 inches and 28% otherwise;
			// portrait uses 54% and 40%. Example: an 800-pixel-wide landscape panel under 8 inches
			// gives left = 280.
			if(mOrient == Configuration.ORIENTATION_LANDSCAPE){			
				if(screenInches < 8.0){
					Log.i("inside land", "anim");
					left = (int) (app.getMeasuredWidth() * .35);
				}
				else {
					left = (int) (app.getMeasuredWidth() * .28);
				}
			}else{
				if(screenInches < 8.0){
					Log.i("inside portrait", "anim");
					left = (int) (app.getMeasuredWidth() * .54);
				}else {
					left = (int) (app.getMeasuredWidth() * .4);
				}
			}
			// Opening shows the menu and slides the panel right by left, with the target rectangle
			// shifted to left..left+w; closing slides back by -left towards the rectangle at the
			// origin.
			if (!menuOut) {
				Log.i("menu", "anim");
				anim = new TranslateAnimation(0, +left, 0, 0);
				menu.setVisibility(View.VISIBLE);
				animParams.init(left, 0, left + w, he);
			} else {
				Log.i("menu else", "anim");
				anim = new TranslateAnimation(0, -left, 0, 0);
				animParams.init(0, 0, w, he);
			}
			anim.setDuration(600L);
			anim.setAnimationListener(me);
			Log.i("me", "anim");
			// fillAfter keeps the moved drawing until onAnimationEnd lays the view out at
			// animParams and clears the animation.
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");
		}
	}

	/**
	 * Plain holder for a layout rectangle; the values are copied into View.layout by layoutApp.
	 */
	static class AnimParams {
		int left;
		int top;
		int right;
		int bottom;

		void init(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}

	/**
	 * Flips menuOut only after the slide has run, then applies the final position through
	 * layoutApp. When the flip leaves the menu closed, the menu view is hidden and animParams is
	 * reset to the full-width rectangle at the origin before layoutApp runs.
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
			animParams.init(0, 0, w, he);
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
	 * Picks the tablet or slab layout from the global tab flag, sets up the databases (reparsing
	 * when dbReady is false), the paints, dialogs and the 50 overlay views, and finally opens the
	 * first letter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (com.vellanex.msofficethirdteen.tab.Global.tab) {
			setContentView(R.layout.alphabet);
			toSelectedtabSlabImage = "";
		} else {
			toSelectedtabSlabImage = "_slab";
			setContentView(R.layout.alphabetslab);
		}
		mContext = this;
		mActivity = this;
		// One reusable dialog with a WebView; htuselistener loads an HTML asset into it and shows
		// it once the page has finished loading. JavaScript is enabled for that page.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb=(WebView)dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		// both helpers are used by HandleVersionChange
		myDBHelper = new DBHelper(getApplicationContext());
		moreappsDB = new com.vellanex.msofficethirdteen.tab.AppsDBHelper(getApplicationContext());
		// Must run before the dbReady check: on a version change it recreates the tables and
		// clears the readiness flags, so the check below refills them.
		HandleVersionChange();
		myDBHelper = new DBHelper(getApplicationContext());
		// False on first install or after a version change. parsexml fills subalphabets from
		// raw/ui and sets dbReady on success; getEventsFromAnXML then fills Info from
		// xml/uidescription.
		if (!dbReady()) {
			Log.e("Menu", "DB is not ready Parse first");
			parsexml(); // Parse XML everytime, app or package gets upgraded
			try {
				getEventsFromAnXML();
			}
			catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Log.e("toSelectedtabSlabImage", "toSelectedtabSlabImage : " + toSelectedtabSlabImage);
		mainLL = (LinearLayout) findViewById(R.id.llayout);
		ll = (LinearLayout) findViewById(R.id.toggle);
		mActCtx = this;

		mDlg4 = new Dialog(mContext);
		mDlg4.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// creates a paint
		mPaint = new Paint(); 			// this is for paint / pencil & text
		secondpaint = new Paint();
		test = new Paint(); 			// this is for the eraser outline
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mFacebook = new Facebook(APP_ID);
		SessionStore.restore(mFacebook, this.getBaseContext());
		// flag is still 0 here, since nothing has changed it yet, so a new screen always starts
		// with black paint.
		if(flag == 0){ 	// defaults color
			mPaint.setColor(Color.BLACK);
		}else{
			mPaint.setColor(Global.colorPicker);
		}
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(DEFAULT_STROKE);
		// Mask filter used by brush 1: light direction (1,1,1), ambient 0.4, specular 6, blur
		// radius 3.5.
		mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		mStroke = DEFAULT_STROKE;
		mDlg = new Dialog(mContext);		
		rl1=(RelativeLayout) findViewById(R.id.RelativeLayoutTable);
		// Eraser and font size both start at 20; Global.textSizePicker mirrors the font size for
		// TextDisplay.
		mStroke1 = 20;
		mStroke2 = 20;
		mStroke = DEFAULT_STROKE;
		Global.textSizePicker = mStroke2;
		// Initialize Horizontal list view components
		hlv = (LinearLayout)findViewById(R.id.listviewLL);	
		// The two HorizontalScrollViews wrap the letter strip (hlv) and the sub-item strip (hlv2);
		// the arrow buttons scroll them.
		hlv2 = (LinearLayout)findViewById(R.id.listviewLL1);		
		h = (HorizontalScrollView)findViewById(R.id.listview);
		h2 = (HorizontalScrollView)findViewById(R.id.listview1);
		// initButtons has to come first because invisibleall dereferences the buttons it looks up.
		initButtons();
		invisibleall();
		
		nav_bar_item = (LinearLayout) findViewById(R.id.nav_bar_item);
		nav_bar_item.setVisibility(View.GONE);
		share_bar_item = (LinearLayout) findViewById(R.id.share_bar_item);
		share_bar_item.setVisibility(View.GONE);

		mImageDialog = new Dialog(mContext);
		mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDlg1 = new Dialog(mContext);		
		mDlg2 = new Dialog(mContext);
		dialogforstroke = new Dialog(mContext);
		dialogfortwinner= new Dialog(mContext);
		dialogfortwinner.requestWindowFeature(Window.FEATURE_NO_TITLE);		
		player = new MediaPlayer();
		myDBHelper = new DBHelper(getApplicationContext());
		moreappsDB = new com.vellanex.msofficethirdteen.tab.AppsDBHelper(getApplicationContext());
		// createDataBase prepares the database behind myHelper before languagelist queries it; an
		// IOException is only logged.
		myHelper = new DataBaseHelp(getApplicationContext());
	
		try {
			myHelper.createDataBase();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		mLV = (ListView) findViewById(R.id.list2);
		mainLinearLayout = (LinearLayout) findViewById(R.id.mainview);
		// All 50 overlay views are created and attached once; placing a label image later reuses a
		// slot instead of adding views.
		languageImage = new ImageView[50];
		
		for (int i = 0; i < 50; i++) {
			languageImage[i] = new ImageView(mContext);
			rl1.addView(languageImage[i]);
		}
		
		// The progress dialog is dismissed right away on the UI thread, before openfirstview
		// builds the strips.
		final ProgressDialog dialog = ProgressDialog.show(this, "Loading",
				"Please wait for few seconds", true);
		Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				dialog.dismiss();
			}
		};
		dialog.dismiss();
		openfirstview();
		// Getting the width of the device
		Display d = getWindowManager().getDefaultDisplay();
		deviceWidth = d.getWidth();
		Log.i("your device width is", "" + deviceWidth);
	}

	/**
	 * Moves the front panel to the rectangle stored in animParams. clearAnimation drops the
	 * fillAfter transform, so the view is not shifted a second time on top of its new layout.
	 */
	void layoutApp(boolean menuOut) {
		System.out.println("layout [" + animParams.left + ","
				+ animParams.top + "," + animParams.right + ","
				+ animParams.bottom + "]");
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		app.clearAnimation();
	}
	
	/**
	 * Rebuilds the letter strip from dataObjects1. Each thumbnail gets a one-character tag and a
	 * view id equal to its char code, so findViewById(97) later finds the 'a' thumbnail, and
	 * onClick can tell a letter tap (tag length 1) from a sub-item tap.
	 */
	public void toFillFirstList(){
		Log.e("in toFillFirstList", "in toFillFirstList");
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		hlv.removeAllViews();
		int i=0;
		for(i=0; i<dataObjects1.length; i++){				
			View view = vi.inflate(R.layout.firstviewinflate, null);
			ImageView imgV = (ImageView) view.findViewById(R.id.firstViewImg);
			imgV.setImageResource(dataObjects1[i]);
			hlv.addView(view);
			// Char code 97 + i: i = 2 gives 99, the letter 'c'.
			char che = (char)(i+97);
			Log.e("che", "che" + che);
			imgV.setTag(che);
			imgV.setId(che);
		}
	}
	
	/**
	 * Startup form of a letter tap, fixed to 'a': it marks the first thumbnail as selected and
	 * fills the sub-item strip from the subalphabets row whose _firstvalue is "a".
	 */
	public void fillList2(){
			Log.e("hideScrollButton if", "hideScrollButton if");
			char che = (char)97;
			int equi = che;
			Log.e("char :", "char " + che + " equi " + equi);
			toFillFirstList();
			ImageView imgVSelected = (ImageView)findViewById(equi);
			// Selected-state drawable name, here "image_a_selected"; the lookup works only after
			// toFillFirstList has given the view id 97.
			int enIdNIs = getResources().getIdentifier("image_" + che + "_selected", "drawable", getPackageName());
			imgVSelected.setImageResource(enIdNIs);
			Log.e("equi", "equi" + equi);
			String chString = Character.toString(che);
			// Query on _firstvalue. If no row matches, getInt on the empty cursor throws, and
			// openfirstview's catch handles it. The cursor stays in mCr for later name building.
			SQLiteDatabase db1 = myDBHelper.getReadableDatabase();
			mCr = db1.query("subalphabets", new String[] { "_id", "_transid",
					"_count", "_firstvalue" }, new String("_firstvalue=?"),
					new String[] { chString }, null, null, null, null);
			mCr.moveToFirst();
			int numOfCount = mCr.getInt(2);
			Log.e("count :", "count : " + numOfCount);
			LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			hlv2.removeAllViews();
			int i=0;
			for(i=0; i<numOfCount; i++){				
				View view = vi.inflate(R.layout.firstviewinflate, null);
				ImageView imgV = (ImageView) view.findViewById(R.id.firstViewImg);
				// Names are one-based while tags are zero-based: i = 0 loads "a_1_sideicon" but
				// gets the tag "a_0".
				String imNA= chString+"_"+(i+1)+"_sideicon";
				Log.e("Pat Kim :", "imgName " + imNA);
				int imId = getResources().getIdentifier(imNA,"drawable", getPackageName());
				imgV.setImageResource(imId);
				// Only the slab (non-tablet) layout strips the icon padding.
				if(!Global.tab){
					imgV.setPadding(0, 0, 0, 0);	
				}
				hlv2.addView(view);
				// A char joined with a String gives text such as "a_0", the form onClick parses
				// for the sub-item index.
				imgV.setTag(che+"_"+i);
			}
	}
	
	/**
	 * Handles taps on either strip by tag. Longer tags are sub-items and go to varunsecond;
	 * single-character tags are letters, which rebuild both strips and reload mCr. Any exception
	 * is only printed.
	 */
	public void onClick(View v) {
		try {
		char che;
		String s;
		int equi;

		String tagN = v.getTag().toString();
		Log.e("tagN", "tagN : " + tagN);
		greeting = tagN;
		
		if(v.getTag().toString().length()>1){
			Log.e("if loop", "if loop");
			 // Takes the final character of the tag as the index, so "b_3" gives arg2 = 3.
			 s = tagN.substring((tagN.length() - 1), tagN.length());
			
	       int arg2 = Integer.parseInt(s);
	
		   Log.e("s . arg", "s "+s+" arg  : "+arg2);
		   
		   varunsecond(arg2);
		   }
		else{
		// A new letter resets the sub-item strip to its start.
		h2.scrollTo(0, 0);
		Log.e("hideScrollButton if", "hideScrollButton if");
		che = (Character) v.getTag().toString().charAt(0);
		equi = che;
		Log.e("char :", "char " + che + " equi " + equi);
		
		toFillFirstList();

		// find out imagView and change the image to selcted image
		ImageView imgVSelected = (ImageView)findViewById(equi);
		// The view id equals the char code set by toFillFirstList; it must run after the rebuild,
		// because the old thumbnails were removed.
		int enIdNIs = getResources().getIdentifier("image_" + che + "_selected", "drawable", getPackageName());
		imgVSelected.setImageResource(enIdNIs);
		
		Log.e("equi", "equi" + equi);
		
		String chString = Character.toString(che);
		// Replaces mCr with the row for the tapped letter, so later sub-item taps build names from
		// this letter.
		SQLiteDatabase db1 = myDBHelper.getReadableDatabase();
		mCr = db1.query("subalphabets", new String[] { "_id", "_transid",
				"_count", "_firstvalue" }, new String("_firstvalue=?"),
				new String[] { chString }, null, null, null, null);
		mCr.moveToFirst();
		int numOfCount = mCr.getInt(2);
		Log.e("count :", "count : " + numOfCount);
		
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		hlv2.removeAllViews();
		int i=0;
		for(i=0; i<numOfCount; i++){				
			View view = vi.inflate(R.layout.firstviewinflate, null);
			ImageView imgV = (ImageView) view.findViewById(R.id.firstViewImg);
			String imNA= chString + "_"+(i+1) + "_sideicon";
			Log.e("imgName :", "imgName " + imNA);
			int imId = getResources().getIdentifier(imNA,"drawable", getPackageName());
			imgV.setImageResource(imId);
			if(!Global.tab){
				imgV.setPadding(0, 0, 0, 0);	
			}
			hlv2.addView(view);
			imgV.setTag(che+"_"+i);
		}
		}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Finds every control in the content view and wires its listener; it relies on setContentView
	 * having run in onCreate.
	 */
	@SuppressWarnings("deprecation")
	private void initButtons() {
		// returns to home screen

		home = (ImageButton) findViewById(R.id.gotohome);
		home.setOnClickListener(homeonclicklistener);	

		// navigation bar click
		navBtn = (ImageButton)findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		hiddenlayout = (RelativeLayout)findViewById(R.id.hiddenlay);
		nav1 = (ImageButton)findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);				// it is at Flashcard button
		nav2 = (ImageButton)findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);				// its is of the tutorial 
		nav3new = (ImageButton) findViewById(R.id.quiznavigation);
		nav3new.setOnClickListener(gotoquiz);				// its is at the quiz menu
		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		
		// swap opens the sliding panel; menu and app are the back and front views that
		// ClickListener and layoutApp move.
		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// When isSoundPlay is true the soundoff image is shown, matching what soundlistener sets
		// after turning sound on.
		if(com.vellanex.msofficethirdteen.tab.Global.isSoundPlay){
			sound.setImageResource(R.drawable.soundoff);
		}else{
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
		
		nav3 = (ImageButton) findViewById(R.id.emailtoall);
		nav3.setOnClickListener(emailtofriendlistner);

		nav4 = (ImageButton) findViewById(R.id.facebooktoall1);
		nav4.setOnClickListener(posttofacebook);

        vnext1 = (ImageButton) findViewById(R.id.viewnext1);
        vnext1.setOnClickListener(hzscroll1MoveNext);
        
        vnext2 = (ImageButton) findViewById(R.id.viewnext2);
        vnext2.setOnClickListener(hzscroll2MoveNext);
        
        vprev1 = (ImageButton) findViewById(R.id.viewprev1);
        vprev1.setOnClickListener(hzscroll1MovePrev);
        
        vprev2 = (ImageButton) findViewById(R.id.viewprev2);
        vprev2.setOnClickListener(hzscroll2MovePrev);
        
        // The second strip's arrows start hidden; invisibleall hides the rest.
        vnext2.setVisibility(View.INVISIBLE);
        vprev2.setVisibility(View.INVISIBLE);
        
        takecameraimage = (ImageButton) findViewById(R.id.camera);
        takecameraimage.setOnClickListener(cameraclicklistener);
        
        takefromgallery = (ImageButton) findViewById(R.id.takefromgallery);
        takefromgallery.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
               pickFromGallery();
            }
          });
        
        gallery = (ImageButton) findViewById(R.id.gallery);
        gallery.setOnClickListener(gallerylistener);
        
        delete = (ImageButton) findViewById(R.id.delete);
        delete.setOnClickListener(deleteall);
       

        // Spinner entries come from R.array.country_arrays. The chosen text is stored in
        // Global.textFont, which onDraw and TextDisplay turn into an asset name by appending
        // ".ttf", so the entries must match font files in assets.
        spinner1 = (Spinner) findViewById(R.id.fontselection);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
				this, R.array.country_arrays,
				android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter1);
		spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				 Object item = parent.getItemAtPosition(pos);
				 Log.e("item : ", "item :"+item.toString());
				 Global.textFont = item.toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		
		s1 = (ImageButton)findViewById(R.id.brush);
		s1.setOnClickListener(brushclicklistener);
			
		textfield = (ImageButton)findViewById(R.id.textfield);
		textfield.setOnClickListener(textPopUp);
		
		settingbtn = (ImageButton)findViewById(R.id.settingbtn);
		settingbtn.setOnClickListener(changestroke);

		
		pencil = (ImageButton)findViewById(R.id.pencil);
		pencil.setOnClickListener(pencilclick);
		
		color = (ImageButton)findViewById(R.id.color);
		color.setOnClickListener(colorchooser);
		
		rubber = (ImageButton)findViewById(R.id.ruber);
		rubber.setOnClickListener(whiterubber);
		viewimage = (ImageButton)findViewById(R.id.view);
		viewimage.setOnClickListener(showimage);
		
		moreapps = (ImageButton)findViewById(R.id.otherapps);
		moreapps.setOnClickListener(moreappslistener);
		share = (ImageButton)findViewById(R.id.share);
		share.setOnClickListener(sharelistener);
	
		help = (ImageButton)findViewById(R.id.help);
		help.setOnClickListener(helpbar);

		save = (ImageButton)findViewById(R.id.save);
		save.setOnClickListener(savelistener);
	    
	    ImageButton yt = (ImageButton)findViewById(R.id.youtube1);
	    yt.setOnClickListener(youtubelistner);
	    
	    ImageButton myemail = (ImageButton)findViewById(R.id.email1);
	    myemail.setOnClickListener(emaillistener);
	    
	    rating = (ImageButton)findViewById(R.id.rating);
	    rating.setOnClickListener(ratinglistner);
	    
	    facebookrse = (ImageButton)findViewById(R.id.facebookrse);
	    facebookrse.setOnClickListener(likeitclicklistener);
	    
	    emailtofriend = (ImageButton)findViewById(R.id.emailtofriend);
	    emailtofriend.setOnClickListener(emailtofriendlistner);
	    
	    listButton = (ImageButton)findViewById(R.id.listpopulate);
	    listButton.setOnClickListener(listpopulatelistner);
	    
	}
	
	/**
	 * Hides every drawing and sharing control, so only the letter strips are usable until a
	 * sub-item is chosen.
	 */
	private void invisibleall(){
        nav3.setVisibility(View.INVISIBLE);
        nav4.setVisibility(View.INVISIBLE);
        vnext1.setVisibility(View.INVISIBLE);
        vnext2.setVisibility(View.INVISIBLE);
        vprev1.setVisibility(View.INVISIBLE);
        vprev2.setVisibility(View.INVISIBLE);
        spinner1.setVisibility(View.INVISIBLE);
        takefromgallery.setVisibility(View.INVISIBLE);
		takecameraimage.setVisibility(View.INVISIBLE);
		gallery.setVisibility(View.INVISIBLE);
		delete.setVisibility(View.INVISIBLE);
		s1.setVisibility(View.INVISIBLE);
		textfield.setVisibility(View.INVISIBLE);
		settingbtn.setVisibility(View.INVISIBLE);
		pencil.setVisibility(View.INVISIBLE);
		color.setVisibility(View.INVISIBLE);
		rubber.setVisibility(View.INVISIBLE);
		viewimage.setVisibility(View.INVISIBLE);
		share.setVisibility(View.INVISIBLE);
		help.setVisibility(View.INVISIBLE);
		save.setVisibility(View.INVISIBLE);
		ImageButton yt = (ImageButton)findViewById(R.id.youtube1);
		yt.setVisibility(View.INVISIBLE);
		ImageButton myemail = (ImageButton)findViewById(R.id.email1);
		myemail.setVisibility(View.INVISIBLE);
		rating.setVisibility(View.INVISIBLE);
		facebookrse.setVisibility(View.INVISIBLE);
		emailtofriend.setVisibility(View.INVISIBLE);
		listButton.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Called by varunsecond when a sub-item is picked: hides all 50 overlays and the lower
	 * message, then shows the drawing and sharing controls.
	 */
	private void visibleall(){
		for (int i = 0; i < 50; i++) {
			languageImage[i].setVisibility(View.INVISIBLE);
		}
		TextView tv = (TextView)findViewById(R.id.lowermsg);
		tv.setVisibility(View.INVISIBLE);
		
        nav3.setVisibility(View.VISIBLE);
        nav4.setVisibility(View.VISIBLE);
		viewimage.setVisibility(View.VISIBLE);
		gallery.setVisibility(View.VISIBLE);
		delete.setVisibility(View.VISIBLE);
		s1.setVisibility(View.VISIBLE);
		settingbtn.setVisibility(View.VISIBLE);
		pencil.setVisibility(View.VISIBLE);
		color.setVisibility(View.VISIBLE);
		rubber.setVisibility(View.VISIBLE);
		moreapps.setVisibility(View.VISIBLE);
		save.setVisibility(View.VISIBLE);
		ImageButton yt = (ImageButton)findViewById(R.id.youtube1);
		yt.setVisibility(View.VISIBLE);
		ImageButton myemail = (ImageButton)findViewById(R.id.email1);
		myemail.setVisibility(View.VISIBLE);
		rating.setVisibility(View.VISIBLE);
		facebookrse.setVisibility(View.VISIBLE);
		emailtofriend.setVisibility(View.VISIBLE);
	}

	OnClickListener listpopulatelistner = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			languagelist();
		}
	};
	
	/**
	 * Shows a dialog listing the ProductItems rows whose _parent equals greeting1, the tag of the
	 * last chosen sub-item (such as "a_1"). It is placed near the top center at offset (205, 70).
	 */
	private void languagelist() {
		System.gc();
		System.gc();
		final LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View selectScreen = inflater.inflate(R.layout.moreapp_dlg3, null,
				false);
		mDlg4.setContentView(selectScreen);
		WindowManager.LayoutParams WMLP = mDlg4.getWindow().getAttributes();
		WMLP.x = 205;
		WMLP.y = 70;
		WMLP.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		mDlg4.getWindow().setAttributes(WMLP);

		ImageButton goback = (ImageButton) selectScreen
				.findViewById(R.id.backappsbtn);
		goback.setVisibility(View.GONE);
		moreLV = (ListView) selectScreen.findViewById(R.id.dlglist);
		moreLV.setOnItemClickListener(moreappsinnerlistItemClickListener1);

		SQLiteDatabase db1 = myHelper.getReadableDatabase();	
		Log.i("value is ", "call" + greeting1 );
		moreCr = db1.query("ProductItems", 
				new String[] { "_id", "_parent", "_name", "_img", "_link" }, 
				new String("_parent=?"),
				new String[] { greeting1 }, null, null, null);	
		Log.i("value is ", "call" + moreCr  );
		// Parallel lists filled row by row, so a list position indexes moreImage directly in the
		// item click listener.
		moreParent = new ArrayList<String>(moreCr.getCount());
		moreLink = new ArrayList<String>(moreCr.getCount());
		moreImage = new ArrayList<String>(moreCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(moreCr.getCount());
		moreCr.moveToFirst();
		Log.i("patentref", "inside moreapp click listner " + moreCr.getCount());
		for (int i = 0; i < moreCr.getCount(); i++) {
			Log.i("image", "test"+moreCr.getString(3));
			Log.i("image", "test"+moreCr.getString(3)+"_label");
			Log.i("image", "test"+moreCr.getString(3)+"_label");
			Log.i("image", "test"+moreCr.getString(3)+"_label");
			Log.i("image", "test"+moreCr.getString(3)+"_label");
			Log.i("Pat kim","Test");
			// Looks up "<_img>_label" as a drawable; the result is 0 when no such drawable exists.
			int resid = mContext.getResources().getIdentifier(
					moreCr.getString(3)+"_label", "drawable", mContext.getPackageName());
				Log.i("tst", "tsetsts"+resid);
			Map<String, Object> data = new HashMap<String, Object>(2);
			data.put("img", resid);
			Log.i(i + "", moreCr.getString(3));
			moreParent.add(moreCr.getString(1));
			moreImage.add(moreCr.getString(3));
			moreLink.add(moreCr.getString(4));
			moreListData.add(data);
			moreCr.moveToNext();
		}

		SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
				R.layout.row3, new String[] { "text", "img" }, new int[] {
						R.id.text1, R.id.img });

		moreLV.setAdapter(adapter);
		// Closing the database is done after every row has been copied into the lists, so the
		// adapter does not need the cursor.
		db1.close();

		mDlg4.setTitle("pat");
		mDlg4.show();
		mDlg4.setCanceledOnTouchOutside(true);
	}

	/**
	 * Arms overlay placement: it records the chosen image name, sets imageTouchCount non-zero so
	 * the next canvas touch calls iamgeDisplay, and advances the slot modulo 50 (49 wraps to 0).
	 * brushType 0 puts the paint back to the plain pencil.
	 */
	OnItemClickListener moreappsinnerlistItemClickListener1 = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			System.gc();
			System.gc();
			System.gc();
			System.gc();
			mDlg4.dismiss();
			image = moreImage.get(position);
			Log.i("pat", "kim0"+image);
			imageTouchCount++;
			imageCount = (imageCount + 1) % languageImage.length;
			tapCounter = 1;
			tapCounter1 = 1;
			Log.i("", ""+tapCounter1);
			brushType = 0;
		}
	};

	/**
	 * The list position becomes brushType directly (0 Plain to 5 Circles); onDraw applies it on
	 * the next frame. Text mode is switched off.
	 */
	OnItemClickListener choosebrushlistener = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (mDlg1.isShowing()) {
				mDlg1.dismiss();
			}
			System.gc();
			textDisplay = false;
			brushType = position;
			Log.i("current brush value", "" + brushType);
		}
	};

	/**
	 * Opens the text entry dialog; clearing imageTouchCount makes canvas touches draw again
	 * instead of placing overlays.
	 */
	OnClickListener textPopUp = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			imageTouchCount = 0;
			showDialog(DIALOG_NEW_EXISTING_OPTION_DIALOG);
		}
	};
	/**
	 * Only asks for confirmation; the actual clearing is in the DELETE_ASK positive button.
	 */
	OnClickListener deleteall = new OnClickListener() {
		@SuppressWarnings("deprecation")
		public void onClick(final View v) {
			imageTouchCount = 0;
			showDialog(DELETE_ASK);
		}
	};
	/**
	 * Opens the share menu dialog; a failure only schedules two collection requests a second
	 * later.
	 */
	OnClickListener sharetoall = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			try {
				imageTouchCount = 0;
				Log.i("pat","test");
				System.gc();
				showDialog(DIALOG_SHARE_MENU1); 
			} catch (Exception e) {
				Timer t = new Timer();
				t.schedule(new TimerTask() {

					@Override
					public void run() {
						System.gc();
						System.gc();
					}
				}, 1000);

			}
		}
	};
	/**
	 * Checks for a camera before takePhoto; on a device without one, or if the call throws, a
	 * toast is shown.
	 */
	OnClickListener cameraclicklistener = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			imageTouchCount = 0;
			PackageManager pm = mContext.getPackageManager();
			try {
				if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
					takePhoto();
				} else {
					Log.i("camera", "This device has no camera!");
					Toast.makeText(mContext, "This device has no camera",
							Toast.LENGTH_LONG)
							.show();
				}
			} catch (Exception e) {
				Timer t = new Timer();
				t.schedule(new TimerTask() {
					@Override
					public void run() {
						System.gc();
						System.gc();
					}
				}, 1000);
				Toast.makeText(mContext, "This device has no camera",
						Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Sets Global.setting_or_moreapps to "more" before starting the shared activity, which reads
	 * it to pick what to show. Its request code 1 reaches the default branch of onActivityResult.
	 */
	OnClickListener moreappslistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageTouchCount = 0;
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("moreqapps", "clicked");
			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};
	
	/**
	 * Looks up the Info row whose _id equals infoTag (for example "a2", built in varunsecond),
	 * keeps its title and text, and shows the info popup. A missing row makes getString throw,
	 * which is caught and printed.
	 */
	OnClickListener infoClick = new OnClickListener() {
		public void onClick(final View v) {
			try{
				System.gc();
				imageTouchCount = 0;
				Log.e("infotag", "infotag"+infoTag);
				SQLiteDatabase db1 = myDBHelper.getReadableDatabase();
				mCrInfo = db1.query("Info", new String[] { "_id", "_title",
						"_info" }, new String("(_id=?)"), new String[] { infoTag }, null,
						null, null);
			
			mCrInfo.moveToFirst();
			Log.e("count :", "count : " + mCrInfo.getCount());
			infoTitle = mCrInfo.getString(1);
			info = mCrInfo.getString(2);
			Log.e("asv", "title :" + infoTitle +" info : "+info);
			mCrInfo.close();
			showDialog(DIALOG_INFO_POPUP);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Starts the tablet help screen when Global.checkfordevice is "tablet", otherwise the phone
	 * version.
	 */
	OnClickListener helpbuttonmenu = new OnClickListener() {
		public void onClick(View v) {
			Log.i("here ", "called");
			System.gc();
			imageTouchCount = 0;

			if (Global.checkfordevice.equalsIgnoreCase("tablet")){
				startActivityForResult(new Intent("com.drawchristianity.action.help"), 1);
			} else {
				startActivityForResult(new Intent("com.drawchristianity.action.help2"), 1);
			}
		}
	};
	
	/**
	 * Opens the fixed video link with ACTION_VIEW, so an outside app or browser handles it.
	 */
	OnClickListener howtouselistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageTouchCount = 0;
			String res = "http://www.youtube.com/watch?v=YmL2bLRJ8oE";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(res));
			startActivity(i);
		}
	};
	
	/**
	 * Opens the stroke dialog, which edits pencil width, eraser width and font size together.
	 */
	OnClickListener changestroke = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			imageTouchCount = 0;
			try {
				showDialog(DIALOG_PICK_STROKE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Back to the plain pencil: brushType 0 and selection 0, text and overlay modes off.
	 */
	OnClickListener pencilclick = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			textDisplay = false;
			imageTouchCount = 0;
			selection = 0;
			brushType = 0;
		}
	};
	
	/**
	 * Shows or hides the share bar; the button image is the same in both states.
	 */
	OnClickListener sharelistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageTouchCount = 0;
			
			LinearLayout tbl = (LinearLayout) findViewById(R.id.share_bar_item);
			int xxx = tbl.getVisibility();
			if (xxx == View.VISIBLE) {
				tbl.setVisibility(View.GONE);
				share.setImageResource(R.drawable.ic_launcher);
			} else {
				tbl.setVisibility(View.VISIBLE);
				share.setImageResource(R.drawable.ic_launcher);
			}			
			
		}
	};
	
	/**
	 * Shows or hides the navigation bar and swaps the help icon with it.
	 */
	OnClickListener helpbar = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			
			LinearLayout tbl = (LinearLayout) findViewById(R.id.nav_bar_item);			
			int vvvv = tbl.getVisibility();
			if (vvvv == View.VISIBLE) {
				tbl.setVisibility(View.GONE);
				help.setImageResource(R.drawable.helpnew);
			} else {
				tbl.setVisibility(View.VISIBLE);
				help.setImageResource(R.drawable.ic_launcher);
			}
		}
	};
	
	/**
	 * Saves a JPEG of the llayout view, at quality 100, as snapshot<millis>.jpg in the root of
	 * external storage and registers it with MediaStore. If no canvas exists yet, the log line
	 * itself throws and the outer catch reports "No image to save".
	 */
	OnClickListener savelistener = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			try{
			View v1 = findViewById(R.id.llayout);	
			
			v1.setDrawingCacheEnabled(true);
			Log.e("","drawing cache enabled ? " + mCanvasView.isDrawingCacheEnabled());
			v1.setDrawingCacheEnabled(true);
			// Copies the drawing cache so the saved bitmap does not depend on the view's cached
			// one.
			Bitmap bit = Bitmap.createBitmap(v1.getDrawingCache());

			String extr = Environment.getExternalStorageDirectory().toString();
			Log.i("sam", "path= " + extr);
			FileOutputStream fos = null;
			String mFileName = "snapshot" + System.currentTimeMillis() + ".jpg";
			File myPath = new File(extr, mFileName);
			try {
				// When the file cannot be opened, the listener toasts and returns before
				// compressing.
				fos = new FileOutputStream(myPath);

			} catch (FileNotFoundException e) {
				Log.i("sam", "1");
				e.printStackTrace();
				Toast.makeText(mActCtx, "Image could not be saved.",
						Toast.LENGTH_LONG).show();
				return;
			}
			Log.i("sam", "2");
			boolean ok = false;
			try {
				ok = bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			} catch (Exception e) {
				Log.i("error", "occured");
				e.printStackTrace();
			}
			Log.i("sam", "3");
			// The toast reflects compress's result; a thrown exception leaves ok false.
			Toast saved = Toast.makeText(mActCtx, ok ? "Saved successfully"
					: "Image could not be saved.", Toast.LENGTH_LONG);
			saved.show();

			try {
				fos.flush();
			} catch (IOException e) {
				Log.i("sam", "4");
				e.printStackTrace();
			}

			try {
				fos.close();
			} catch (IOException e) {
				Log.i("sam", "5");
				e.printStackTrace();
			}

			try {
				// insertImage adds a copy to the device gallery; a missing file is only logged.
				MediaStore.Images.Media.insertImage(getContentResolver(),
						myPath.getAbsolutePath(), myPath.getName(),
						myPath.getName());
			} catch (FileNotFoundException e) {
				Log.i("sam", "6");
				e.printStackTrace();
			}
			}
			catch(Exception e){
				Toast.makeText(mActCtx, "No image to save",
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}
	};	
	
	/**
	 * Opens the color picker seeded with the current paint color; the choice comes back through
	 * colorChanged, since this activity is passed as the listener.
	 */
	OnClickListener colorchooser = new OnClickListener() {
		
		public void onClick(final View v) {
			System.gc();
			imageTouchCount = 0;
			new ColorPickDlg(mActCtx, (ColorPickDlg.OnColorChangedListener) mActCtx,
			mPaint.getColor()).show();
		}
	};

	/**
	 * showimagedialog handles a missing inset itself; any exception also ends in the "No inset
	 * image available" toast.
	 */
	OnClickListener showimage = new OnClickListener() {
		
		public void onClick(View v) {
			try{
				System.gc();
				imageTouchCount = 0;
				showimagedialog();
			}catch(Exception e){
				Log.i("message", ""+e.toString());
				Toast.makeText(mContext, "No inset image available", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}
	};
	
	
	/**
	 * brushType 10 makes onDraw switch mPaint to the CLEAR transfer mode with the eraser width, so
	 * strokes remove pixels from the canvas bitmap.
	 */
	OnClickListener whiterubber = new OnClickListener() {
		
		public void onClick(final View v) {
			imageTouchCount = 0;
			textDisplay = false;
			selection = 0;
			// brush for eraser
			brushType = 10;
			
		}
	};
	
	/**
	 * Needs mSound to be set; a sound still playing is stopped before playrealmedia creates a new
	 * player.
	 */
	OnClickListener playsound = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();						
		
			if (mSound == null) {
				Toast.makeText(mContext, "First Select an Alphabet. ",
						Toast.LENGTH_LONG).show();
			} else {
				if (player.isPlaying()) {		
					player.stop();	
				}
				playrealmedia();			
			}
		}
	};
	
	OnClickListener brushclicklistener = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			imageTouchCount = 0;
			selection = 0;
			brushlist();
		}
	};
	/**
	 * Each arrow scrolls its strip by 150 pixels with a smooth scroll; negative values go back.
	 */
	OnClickListener hzscroll1MovePrev = new OnClickListener() {
		
		public void onClick(View v) {
			System.gc();
			h.smoothScrollBy(-150,0);
		}
	};
	
	OnClickListener hzscroll1MoveNext = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			h.smoothScrollBy(150,0);
		}
	};
	
	OnClickListener hzscroll2MoveNext = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
		    h2.smoothScrollBy(150,0);
		    
		}
	};
	
	OnClickListener hzscroll2MovePrev = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			h2.smoothScrollBy(-150,0);
			
		}
	};
	
    /**
     * Sets Global.tutorialRedirect before launching the tutorial so that screen can tell how it
     * was reached, then closes this one.
     */
    OnClickListener tutorialredirect = new OnClickListener() {
        public void onClick(final View v) {
            System.gc();
            Global.tutorialRedirect = true;
            startActivityForResult(new Intent("com.drawchristianity.action.TUTORIAL"), 1);
            finish();
        }
    };
    
    /**
     * Three states keyed on the letter strip's visibility. Strip visible with globalid set: hide
     * it and show the tools. Strip visible with globalid 0: use the blanktemplate background and
     * build a canvas. Strip hidden: show it, hide the tools and rebind the letter adapter.
     */
    OnClickListener gallerylistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			int xxx = ll.getVisibility();
			imageTouchCount = 0;
			Log.e("globalid", "globalid " + globalid);			
			if (xxx == View.VISIBLE && globalid != 0) {
				Log.e("in globalid!=0", "in globalid!=0");
				ll.setVisibility(View.GONE);
				barVisibility(true);
			} else if (xxx == View.VISIBLE && globalid == 0) {
				ll.setVisibility(View.GONE);
				Log.e("in globalid==0", "in globalid==0");
				globalid = mContext.getResources().getIdentifier(
						"blanktemplate", "drawable", mContext.getPackageName());
				barVisibility(true);
				fillmenu();				
			} else {
				barVisibility(false);
				ll.setVisibility(View.VISIBLE);
				
				// calc must run before the adapter is bound because mAdapter reads dataObjects1.
				calc(); // Calculating the alphabet image ids here
				
				try {
					HorizontialListView listview = (HorizontialListView)findViewById(R.id.listview);
					listview.setAdapter(mAdapter);
					listview.setOnItemClickListener(chance);
				} catch (Exception e) {
					Timer t = new Timer();
					t.schedule(new TimerTask() {
						@Override
						public void run() {
							System.gc();
							System.gc();
						}
					}, 1000);
					Log.i("Exception occured", "IN CATCH");
				}
			}
		}
	};

	/**
	 * Both text choice buttons close the option dialog and reopen the text entry; the second also
	 * sets existing_text and clears imageTouchCount.
	 */
	OnClickListener NewExistingTextListener1 = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			Log.e("countText", "countText"+countText);
			dialogshare.dismiss();			
			showDialog(DIALOG_NEW_EXISTING_OPTION_DIALOG);
		}
	};
	
	OnClickListener NewExistingTextListener2 = new OnClickListener() {
		public void onClick(final View v) {
			System.gc();
			dialogshare.dismiss();
			existing_text = true;
			imageTouchCount = 0;
			showDialog(DIALOG_NEW_EXISTING_OPTION_DIALOG);
		}
	};
	
	/**
	 * The target URL comes from the YOUTUBE_LINK string resource and is opened with ACTION_VIEW.
	 */
	OnClickListener youtubelistner = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageTouchCount = 0;
			Log.i("call inside", "listnere");
			String res = getString(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(res));
			startActivity(i1);
		}
	};

	/**
	 * Navigation listeners like this one start the target screen and then finish this one, so Back
	 * does not return here.
	 */
	OnClickListener homeonclicklistener = new OnClickListener() {
		public void onClick(final View v) {
			Log.i("readyfor", "fly");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.First"), 1);		
			finish();
		}
	};
	/**
	 * nav true shows the hidden layout with the down arrow icon; the flip afterwards makes the
	 * next click hide it.
	 */
	OnClickListener navigationclick = new OnClickListener() {
		public void onClick(View v) {
		try{
			playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "lee===" + nav);
			Log.i("navBtn", "navBtn===" + navBtn);
			if (nav) {
				navBtn.setImageResource(R.drawable.selectednavigationdown);
				hiddenlayout.setVisibility(View.VISIBLE);
			} else {
				navBtn.setImageResource(R.drawable.selectednavigation);
				hiddenlayout.setVisibility(View.GONE);
			}
			nav = ((nav) ? false:true);
		   }catch(Exception e){
			   e.printStackTrace();
			   Log.i("QUIZ_TIMER_STOP", "lee");
		   }
		}
	};
	
	OnClickListener gotoflashcard = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
			finish();
		}
	};
	
	OnClickListener gototutorial = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1); // Tutorial		
			finish();
		}
	};
	
	OnClickListener gotoquiz = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);  // Quiz
			finish();
		}
	};
	
	OnClickListener gotovideo = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
			finish();
		}
	};
	
	/**
	 * This screen is the destination of this button, so it only shows a toast.
	 */
	OnClickListener innovationlistner = new OnClickListener() {
		public void onClick(final View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(mContext,
					"You are already in Activity Zone section",
					Toast.LENGTH_LONG).show();
		}
	};

	/**
	 * Turning sound on restores the asset names in SoundFile; turning it off sets each name to a
	 * single space and first plays QUIZ_TIMER_STOP. In the "on" branch the click sound is
	 * requested before the names are restored, so it uses the value APPBUTTONCLICK held before.
	 */
	OnClickListener soundlistener = new OnClickListener() {
		public void onClick(final View v) {
			Log.i("------", ">studio");
			if (!com.vellanex.msofficethirdteen.tab.Global.isSoundPlay) {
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
				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = true;
			} else{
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
				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = false;
			}
		}
	};
	/**
	 * Opens the page stored in the FACEBOOK_LINK string resource with ACTION_VIEW.
	 */
	OnClickListener fblistener = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">studio");
			String res = getString(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(res));
			startActivity(i1);
		}
	};
	/**
	 * Builds a feedback email whose body lists app name, version code and name, code base version,
	 * device model, manufacturer and OS release, and hands it to a chooser.
	 */
	OnClickListener emaillistener = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = getText(R.string.app_name1).toString();
			String EMAIL_SUBJECT = "Feedback for " + appName + " application";
			String EMAIL_Address = "feedback@studio.example";
			// get specs
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String appNameSpec = "Application Name: " + appName + "\n";
			String appVersionCode = "Version Code: " + versionCode + "\n";
			String appVersionName = "Version Name: " + versionName + "\n";
			String appVersion = "Code Base Version: "
					+ getText(R.string.code_base_version) + "\n";
			String model = "Phone Model " + android.os.Build.MODEL + "\n";
			String manufacturer = "Phone Manufacturer: "
					+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";

			String release = "Software Version: "
					+ android.os.Build.VERSION.RELEASE + "\n";
			String specifications = "My Device Specification" + "\n"
					+ appNameSpec + appVersionCode + appVersionName
					+ appVersion + model + manufacturer + release;

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { EMAIL_Address });
			emailIntent.setType("text/plain"); // Intent Type
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT); // Subject
			emailIntent.putExtra(
					Intent.EXTRA_TEXT,
					"Hi,\n\n" + specifications);
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};
	/**
	 * Opens a store web link formed by appending this app's package name to a fixed query URL.
	 */
	OnClickListener ratinglistener = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String res = mActivity.getPackageName();
			Log.i("pat", "res"+res);
			String res1 = "http://www.amazon.com/gp/mas/dl/android?p="+res;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(res1));
			startActivity(i1);
			
		}
	};
	/**
	 * Loads a bundled HTML page into the shared WebView dialog; the dialog is shown from
	 * onPageFinished, so it appears only once the page has loaded.
	 */
	OnClickListener htuselistener = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "lee");
				Log.i("QUIZ_TIMER_STOP", "lee");
				Log.i("QUIZ_TIMER_STOP", "lee");
				
				String myurl = "file:///android_asset/w00to00use_1.html";
                dialogweb.scrollTo(0, 0);
                dialogweb.loadUrl(myurl);
                
                dialogweb.setWebViewClient(new WebViewClient(){
                	
                	public void onPageFinished(WebView view, String url) {
                		Log.i("inside Page finsih ", " ");
                		dispdlg.setCanceledOnTouchOutside(true);
                		dispdlg.show();
					}
                });
		}
	};
	
	/**
	 * Starts the related apps screen; unlike the navigation buttons it does not finish this
	 * activity.
	 */
	OnClickListener relatedapplistener = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);		
		}
	};
	
	/**
	 * Both branches call authorize, so the login dialog runs whether or not a session exists;
	 * LoginDialogListener.onComplete then opens the message dialog.
	 */
	OnClickListener posttofacebook = new OnClickListener() {
		public void onClick(View v) {
			Log.i("test", "edit");
			if (mFacebook.isSessionValid()) {
				Log.e("Vellanex-RefApp", "Facebook session valid");
				mFacebook.authorize(mActivity,
						com.vellanex.msofficethirdteen.tab.Global.PERMISSIONS,new LoginDialogListener());
			} else {
				Log.e("Vellanex-RefApp", "Facebook session invalid");
				mFacebook.authorize(mActivity,
						com.vellanex.msofficethirdteen.tab.Global.PERMISSIONS,	new LoginDialogListener());
			}
		}
	};

	/**
	 * Copies the whole text into the static word after every edit, so the post button reads the
	 * latest value.
	 */
	TextWatcher watcher = new TextWatcher() {
		public void afterTextChanged(Editable s) {
			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();
			word = s.toString();
			Log.i("pat", "kim" + word);
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	/**
	 * Opens the FACEBOOK_LINK page, like fblistener, without the click sound.
	 */
	OnClickListener likeitclicklistener = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageTouchCount = 0;
			String res = getString(R.string.FACEBOOK_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(res));
			startActivity(i);
		}
	};

	OnClickListener ratinglistner = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageTouchCount = 0;
			String res = mActivity.getPackageName();
			Log.i("pat", "res"+res);
			String res1 = "market://details?id="+res;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(res1));
			startActivity(i1);
		}
	};

	/**
	 * Writes a fresh snapshot first, then attaches the file just written. Example: with ii = 0,
	 * imageSaveforemail writes postimage0.jpg and sets ii to 1, so rr = 0 points to that file.
	 */
	OnClickListener emailtofriendlistner = new OnClickListener() {
		public void onClick(View v) {
			System.gc();
			imageSaveforemail();
			imageTouchCount = 0;
			final String appName = getText(R.string.app_name).toString();
			final String EMAIL_SUBJECT = appName + " is an interesting app";
			final String EMAIL_Address = "";
			int rr = ii - 1;
			PackageInfo pinfo = null;
			Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/D&P email" +"/postimage"+rr+".jpg"));
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				Timer t = new Timer();
				t.schedule(new TimerTask() {
					@Override
					public void run() {
						System.gc();
						System.gc();
					}
				}, 1000);
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			BitmapFactory.decodeResource(getResources(),R.drawable.bodylogo6464);
			final String appNameSpec = "I like " +  appName + ", a Studio application" + "\n\n";
			Intent emailIntent = new Intent( Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { EMAIL_Address });
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT); // Subject	    
			emailIntent.putExtra(Intent.EXTRA_TEXT,"Hello Friend,\n\n" +appNameSpec + "I think you must check out this application.\n\nYou will find it interesting.\n\n");
			startActivity(Intent.createChooser(emailIntent,"Email to Friend"));
		}
	};
	
	/**
	 * The font dialog is rebuilt on each call because onCreateDialog returns null for it.
	 */
	public void choosefont(){
		System.gc();
		showDialog(DIALOG_FONT_SELECT);
	}
	
	
	/**
	 * Asks for a caption. Pressing the button moves the typed word into message, writes a new post
	 * snapshot and uploads it. If nothing was typed, word may be null, and postImageonWall then
	 * uses its default caption.
	 */
	public void messageforfecebook(){
		View v1 = ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.search_slab11, null, false);
		mDlg.setContentView(v1);
		EditText mEditText = (EditText) v1.findViewById(R.id.searchtext);
		mEditText.addTextChangedListener(watcher);
		Button btn = (Button) v1.findViewById(R.id.message);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				mDlg.dismiss();
				message = word;
				imageSave();
				postImageonWall();
				Log.i("Pat", "test" + message);
			}
		});
		mDlg.show();
		mDlg.setTitle("Enter Message");

		mDlg.setCanceledOnTouchOutside(true);

	}
	/**
	 * Callback for the Facebook login dialog: success records the login through SessionEvents and
	 * goes on to the caption dialog; errors are logged, and a dialog error also shows a toast.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener 
	{
		public void onComplete(Bundle values) 
		{
			SessionEvents.onLoginSuccess();
			messageforfecebook();
		}

		public void onFacebookError(FacebookError e) 
		{ 
			Log.e("Vellanex-RefApp", "Facebook login error");
		}
		
		public void onError(DialogError error) 
		{
			Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
			Log.e("Vellanex-RefApp", "Facebook login dialog error");
		}
		
		public void onCancel() 
		{
			Log.e("Vellanex-RefApp", "Facebook login cancelled");
		}
	}

	/**
	 * Snapshots llayout and keeps only the newest file in the email folder. Every existing file
	 * there is deleted, then postimage<ii>.jpg is written and ii is incremented; for example ii =
	 * 3 writes postimage3.jpg and leaves ii at 4.
	 */
	public void imageSaveforemail(){
		System.gc();
		try{
			Log.i("imageSaveforemail", "**********************");
			View v1 = findViewById(R.id.llayout);			
			v1.setDrawingCacheEnabled(true);
			v1.setDrawingCacheEnabled(true);
			Bitmap bit = Bitmap.createBitmap(v1.getDrawingCache());
			// The bitmap is already copied, so the view's cache can be released.
			v1.destroyDrawingCache();

			new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/D&P email/").mkdirs();
			File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/D&P email/");
			if (!f.isDirectory()){ f.mkdirs(); }
			FileOutputStream fos = null;
			String mFileName = "postimage"; 

			File myPath = new File(f.getAbsolutePath()+"/" + mFileName + ".jpg");
			// listFiles returns null when the path is not a directory; the loop then throws and
			// the outer catch shows "Saving error".
			File filesname[] = f.listFiles();

			for(int ij=0;ij<filesname.length;ij++){
				String finalPath = filesname[ij].getAbsolutePath();
				File tempDelete = new File(finalPath);
				tempDelete.delete();
				Log.i("Deleted File is ",""+ tempDelete.getName());
			}

			myPath = new File(f.getAbsolutePath() + "/" + mFileName + ii + ".jpg");
			ii++;
			try {
				fos = new FileOutputStream(myPath);
			} catch (FileNotFoundException e) {
				Log.i("sam", "1");
				e.printStackTrace();
			}
			Log.i("sam", "2");
			try {
				bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			} catch (Exception e) {
				Log.i("error", "occured");
				e.printStackTrace();
			}
			Log.i("sam", "3");
			try {
				fos.flush();
			} catch (IOException e) {
				Log.i("sam", "4");
				e.printStackTrace();
			}
			try {
				fos.close();
			} catch (IOException e) {
				Log.i("sam", "5");
				e.printStackTrace();
			}
		}
		catch (OutOfMemoryError e){
			Toast.makeText(mActCtx, "Out of memory",Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
		catch(Exception e){
			Toast.makeText(mActCtx, "Saving error",Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	/**
	 * Same sequence as imageSaveforemail, but for the post folder and the jj counter that
	 * postImageonWall reads.
	 */
	public void imageSave(){
		System.gc();
		try{
			View v1 = findViewById(R.id.llayout);
			v1.setDrawingCacheEnabled(true);
			v1.setDrawingCacheEnabled(true);
			Bitmap bit = Bitmap.createBitmap(v1.getDrawingCache());
			v1.destroyDrawingCache();

			new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/D&P post/").mkdirs();
			File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/D&P post/");
			if (!f.isDirectory()){ f.mkdirs(); }
			FileOutputStream fos = null;
			String mFileName = "postimage";
			File myPath = new File(f.getAbsolutePath()+"/" + mFileName + ".jpg");
			File filesname[] = f.listFiles();

			for(int ij=0;ij<filesname.length;ij++){
				String finalPath = filesname[ij].getAbsolutePath();
				File tempDelete = new File(finalPath);
				tempDelete.delete();
				Log.i("Deleted File is ",""+ tempDelete.getName());
			}

			myPath = new File(f.getAbsolutePath() + "/" + mFileName + jj + ".jpg");
			jj++;
			try {
				fos = new FileOutputStream(myPath);

			} catch (FileNotFoundException e) {
				Log.i("sam", "1");
				e.printStackTrace();
			}

			Log.i("sam", "2");

			try {
				bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			} catch (Exception e) {
				Log.i("error", "occured");
				e.printStackTrace();
			}
			Log.i("sam", "3");

			try {
				fos.flush();
			} catch (IOException e) {
				Log.i("sam", "4");
				e.printStackTrace();
			}
			try {
				fos.close();
			} catch (IOException e) {
				Log.i("sam", "5");
				e.printStackTrace();
			}
		}
		catch (OutOfMemoryError e){
			Toast.makeText(mActCtx, "Out of memory",Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
		catch(Exception e){
			Toast.makeText(mActCtx, "Saving error",Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}

	}

	/**
	 * Uploads the newest post snapshot (postimage<jj-1>.jpg) with the legacy photos.upload method.
	 * The file is decoded and re-encoded as JPEG bytes for the "picture" parameter; if decoding
	 * fails, the method returns without a request. The request runs asynchronously and reports to
	 * SampleUploadListener.
	 */
	public void postImageonWall() {
		Log.i("Pat", "Test");
		Bundle params = new Bundle();
		params.putString("method", "photos.upload");
		params.putString("app_id",APP_ID);
		// Falls back to a fixed caption when message is null.
		String message1 = (message != null) ? message : "I like Studio Simple";
		params.putString("message", message1);

		int v = jj -1;
		Bitmap b = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/D&P post/" + "postimage" + v + ".jpg");
		if (b != null) {
			Log.i("Bitmap", "value");
		} else {
			Log.i("Bitmap", "null");
			return;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] data = baos.toByteArray();
		if (data != null) {
			params.putByteArray("picture", data);
			Log.i("final", "value" + message);

			String path = mActivity.getPackageName();
			Log.e("PHOTOUPLOAD", "Attemping an upload...");
			AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(mFacebook);
			Log.e("PHOTOUPLOAD", "Attemping ..");
			mAsyncRunner.request(null, params, "POST",new SampleUploadListener(), null);
			Log.e("PHOTOUPLOAD", "Attemping an upload...");
		}
	}

	/**
	 * Parses the upload response as JSON and reads its "src" field; the value is not kept, and
	 * JSON or Facebook errors are only logged.
	 */
	public class SampleUploadListener extends BaseRequestListener 
	{
		
		public void onComplete(final String response, final Object state) 
		{
			try 
			{
				Log.d("Facebook-Example", "Response: " + response.toString());
				Util.parseJson(response).getString("src");
			} 
			catch (JSONException e) 
			{
				Log.w("Facebook-Example", "JSON Error in response");
				e.printStackTrace();
			}
			catch (FacebookError e) 
			{
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
				e.printStackTrace();
			}

		}

		public void onFacebookError(FacebookError error, final Object state) 
		{
		}
	}
	
	/**
	 * Streams xml/uidescription and turns every item element into one Info row. Inside an item,
	 * each start tag sets the current column to "_" plus its lowercase name and text events fill
	 * that column; the closing item tag inserts the row, so child elements id, title and info map
	 * to _id, _title and _info. Any exception is caught and logged inside, so the caller's catch
	 * blocks are not reached from here.
	 */
	private void getEventsFromAnXML() throws XmlPullParserException, IOException
		{
			Log.e("in xml", "in xml parse");
			ContentValues localContentValues = null;
			String tag = null;
			boolean flag = false;
				try
				{
					XmlResourceParser xpp = getResources().getXml(R.xml.uidescription);
					// The first next() moves past the document start before the loop reads event
					// types.
					xpp.next();
					Log.e("in xmdl", "in xml pardse");
					int eventType = xpp.getEventType();
						while (eventType != XmlPullParser.END_DOCUMENT)
						{
								if (eventType==XmlPullParser.START_DOCUMENT)
								{
								}
								else
								{
									if (eventType==XmlPullParser.START_TAG)
									{
										if (xpp.getName().equalsIgnoreCase("item"))
										{	flag=true;
											localContentValues=new ContentValues();	
										}
										if(flag){	
											tag="_"+xpp.getName().toLowerCase();
												Log.e("inside flag", "tag : "+tag);
										}
									}
									else
									{
										if (eventType==XmlPullParser.TEXT)
										{				
											if(flag)
											{
														Log.e("", "text : "+xpp.getText());
														localContentValues.put(tag, xpp.getText());
											}
										}
										else
										{			
											if (eventType==XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("item")){
												flag=false;	
												Log.e("", "end tag : ");
												myDBHelper.getWritableDatabase().insert("Info", null, localContentValues);
											}
										}
									}
								}
																
							eventType = xpp.next();
						}
			}
			catch (Exception localException1){
				localException1.printStackTrace();
			}
		}

	/**
	 * Reads the flag set by parsexml and cleared by HandleVersionChange; false when the key is
	 * absent.
	 */
	private boolean dbReady() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		return settings.getBoolean("dbReady", false);
	}

	private boolean moreappsdbReady() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		return settings.getBoolean("moreappsdbReady", false);
	}

	/**
	 * Compares the versionCode stored as verCode with the installed one. On a change, tables that
	 * were marked ready are dropped and recreated empty, then the new version is stored and both
	 * ready flags cleared so onCreate refills them. On first install verCode defaults to 0 and
	 * both flags are false, so no table is touched.
	 */
	private void HandleVersionChange() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		PackageManager pkgMgr = getPackageManager();
		PackageInfo pkgInfo;
		boolean dbready = settings.getBoolean("dbReady", false);
		boolean moreappsdbReady = settings.getBoolean("moreappsdbReady", false);
		Log.i("value of",""+dbready);
		Log.i("value of",""+moreappsdbReady);
		try {
			String pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// The package is this app's own, so a missing entry is rethrown unchecked instead of
			// handled.
			throw new RuntimeException(e);
		}
		int lastVersion = settings.getInt("verCode", 0);
		int currVersion = pkgInfo.versionCode;
		if (lastVersion != currVersion) {
			Log.i("call uldate", "################");
			if (dbready == true) {
				SQLiteDatabase db1 = myDBHelper.getWritableDatabase();

				db1.execSQL("DROP TABLE IF EXISTS subalphabets");

				db1.execSQL("CREATE TABLE subalphabets (_id INTEGER PRIMARY KEY,_transid INTEGER,_count INTEGER,_firstvalue TEXT);");
				
				db1.execSQL("DROP TABLE IF EXISTS Tutorial");				

				db1.execSQL("CREATE TABLE Tutorial (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT,_type TEXT,_pages INTEGER);");

				db1.execSQL("DROP TABLE IF EXISTS HelpMenuItems");

				db1.execSQL("CREATE TABLE HelpMenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT,_type TEXT,_pages INTEGER);");
				
				db1.execSQL("DROP TABLE IF EXISTS Info");				

				// Info uses a TEXT key because its ids are letter-plus-number strings such as
				// "a2".
				db1.execSQL("CREATE TABLE Info (_id TEXT PRIMARY KEY,_title TEXT,_info TEXT);");

				db1.close();
			}
			if (moreappsdbReady == true) {
				SQLiteDatabase db1 = moreappsDB.getWritableDatabase();
				db1.execSQL("DROP TABLE IF EXISTS AppItems");				

				db1.execSQL("CREATE TABLE AppItems (_id INTEGER PRIMARY KEY,_title TEXT, _view TEXT);");

				db1.execSQL("DROP TABLE IF EXISTS ProductItems");

				db1.execSQL("CREATE TABLE ProductItems (_id INTEGER PRIMARY KEY,_parent TEXT,_name TEXT, _img TEXT, _link TEXT);");

				db1.close();
			}
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("verCode", currVersion);
			editor.putBoolean("dbReady", false);
			editor.putBoolean("moreappsdbReady", false);
			editor.commit();
		}
	}

	/**
	 * Parses raw/ui with DomParser and inserts one subalphabets row per AlphabetItem with _id
	 * counting from 1. One ContentValues is reused, since each row puts the same four keys.
	 * dbReady is set only after every insert, so a failure leaves it false and the next launch
	 * parses again.
	 */
	private void parsexml() { 
		try {
			DomParser doe = new DomParser(); 
			int i = 1;
			ContentValues values = new ContentValues();			
			List<AlphabetItem> SItems = doe.parse_alphabets(getResources().openRawResource(R.raw.ui)); 
			SQLiteDatabase db1 = this.myDBHelper.getWritableDatabase();
 
			for (AlphabetItem m : SItems) {
				values.put("_id", i);
				values.put("_transid", m.getTransid());
				values.put("_count", m.getCount());
				values.put("_firstvalue", m.getFirstvalue());
				db1.insert("subalphabets", null, values);
				i++;
			}
			db1.close();
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("Exception occured", t.getMessage(), t);
			t.printStackTrace();
		}
	}
	
	/**
	 * Parses raw/moreapps into AppItems (one row per category, _id from 1) and ProductItems (one
	 * row per product, _id from 1 across all categories). Each product's _parent is its category
	 * title, the value that languagelist filters on. Success sets moreappsdbReady.
	 */
	private void parsemoreappsxml() {

		try {
			DomParser doe = new DomParser();
			SQLiteDatabase db1 = this.moreappsDB.getWritableDatabase();
			SQLiteDatabase db2 = this.moreappsDB.getWritableDatabase();
			InputStream stream = getResources().openRawResource(R.raw.moreapps);

			int i = 1;
			int j = 1;
			ContentValues values = new ContentValues();
			ContentValues values1 = new ContentValues();

			List<CategoryItem> mContents = doe.parseCategoryItems(stream);
			Log.e("Menu", "in parseeml case 1");
			for (CategoryItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());

				values.put("_id", i);
				values.put("_title", citem.getTitle());
				values.put("_view", citem.getView());

				db1.insert("AppItems", null, values);

				List<ProductItem> voices = citem.getProductItem();

				if (voices.size() > 0) {
					for (ProductItem VI : voices) {
						values1.put("_id", j);
						values1.put("_parent", citem.getTitle());
						values1.put("_name", VI.getName());
						values1.put("_img", VI.getImg());
						values1.put("_link", VI.getLink());
						db2.insert("ProductItems", null, values1);
						j++;
					}
				}
				i++;
			}
			db1.close();
			db2.close();
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor e1o = settings.edit();
			e1o.putBoolean("moreappsdbReady", true);
			e1o.commit();
		} catch (Throwable t) {
			Log.e("ParseXMLException", t.getMessage(), t);
		}
	}
	
	/**
	 * Binds mAdapter1, and so the sublist icons, to the second HorizontialListView; failures only
	 * schedule collection requests.
	 */
	void hello() {
		try {
			System.gc();		
			HorizontialListView mainvy = (HorizontialListView)findViewById(R.id.listview1); 				
			HorizontialListView axisvy = (HorizontialListView)findViewById(R.id.listview1);
			
			axisvy.setAdapter(mAdapter1);
			
			Log.i("sam", "hack");
		} catch (Exception e) {
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					System.gc();
					System.gc();
				}
			}, 1000);
			Log.i("Exception occured", "IN CATCH");
		}
	}

	/**
	 * Opens the canvas for a zero-based sub-item index. Example with letter "a" and arg2 = 1:
	 * infoindex 2 shows the list button, infoTag becomes "a2", greeting1 the tapped tag, and the
	 * background is "a_2_center_big". Old canvas views are removed and fillmenu adds a fresh
	 * canvas.
	 */
	public void varunsecond(int arg2) {
		visibleall();
		Log.i("thevalue of", "arG2 IS"+arg2);
		infoindex = arg2+1;
		Log.i("call this method ", "when press "+greeting);
		if(infoindex == 2){
			listButton.setVisibility(View.VISIBLE);
		}else{
			listButton.setVisibility(View.INVISIBLE);
		}
		// greeting still holds the tag stored by onClick, which becomes the _parent filter for
		// languagelist.
		greeting1 = greeting;
		Log.i("call this method ", "when press "+greeting1);
		
		infoTag = mCr.getString(3)+infoindex;
		Log.e("infotag", "infotag : "+infoTag);
		Log.i("sam", "sam" + (arg2+1));
		holdcurrentarg2value = arg2+1;
		System.gc();
		selection = 0;
		brushType = 0;
		countText = 0;
		textDisplay = false;
		ll.setVisibility(View.GONE);		
		clearcanvas();
		int i = arg2+1;		
		Log.i("Exception occured", ""+(mCr.getString(3) + i));
			globalid = mContext.getResources().getIdentifier(
					mCr.getString(3) + "_" + (arg2+1) + "_center_big", "drawable",
					mContext.getPackageName());
		// A sub-item background replaces any camera or gallery picture, so CanvasView goes back to
		// globalid.
		galleryisclicked = false;
		if (mCanvasView != null) {
			clearcanvas();
		}
		fillmenu();
	}

	/**
	 * removeAllViewsInLayout removes the canvas container without requesting a new layout pass.
	 */
	public void clearcanvas() {
		System.gc();
		mainLinearLayout.removeAllViewsInLayout();
		System.gc();
	}

	/**
	 * Shows a small reference dialog at the top left, offset (40, 40), with the inset picture of
	 * the current sub-item. Example: letter "a" and holdcurrentarg2value 2 load
	 * "a_2_sideicon_inset". A missing drawable (id 0) or an active gallery picture shows a toast
	 * instead.
	 */
	private void showimagedialog() {
		System.gc();

		final LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View selectScreen = inflater.inflate(R.layout.viewimage, null,
				false);
		if(!checkforcanvasclicked){
			if(holdcurrentarg2value%2==0){
				Log.i("value is","asfsdfsd");
			}
			else{
				Log.e("holdcurrentarg2value = holdcurrentarg2value + 1;", "holdcurrentarg2value = holdcurrentarg2value + 1;");
			}
		}
		ImageView iv = (ImageView) selectScreen.findViewById(R.id.refimage);		
		Log.i("value is", "" + mCr.getString(3));
		int imageid = mContext.getResources().getIdentifier(
				mCr.getString(3) + "_" + (holdcurrentarg2value) + "_sideicon_inset", "drawable",
				mContext.getPackageName());
		iv.setImageResource(imageid);
		Log.i("value is", "" + imageid);
		mImageDialog.setCanceledOnTouchOutside(true);
	    
	    AlertDialog.Builder buildershare = new AlertDialog.Builder(HorizontalListViewDemo.this);			    
	    buildershare.setView(selectScreen);		    
	    mImageDialog  = buildershare.create();
	    mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);                                        
	    mImageDialog.getWindow().setLayout(50, 50); 
	    mImageDialog.getWindow().getAttributes();
	    
	    final  WindowManager.LayoutParams WMLP1 = mImageDialog.getWindow().getAttributes();
	
	    WMLP1.x = 40; // x position
		WMLP1.y = 40; // y position
		WMLP1.gravity = Gravity.TOP | Gravity.LEFT;

		mImageDialog.getWindow().setAttributes(WMLP1);
	    
	    if(imageid == 0){	    	
			Toast.makeText(mContext,  "No inset image available",Toast.LENGTH_LONG)
					.show();
	    }else{
	    if(galleryisclicked){
	    	Toast.makeText(mContext,  "No inset image available",Toast.LENGTH_LONG)
			.show();
	    }
	    else{
	    	mImageDialog.show();
	    	
	    }}	    	
	    
	}

	/**
	 * Fills dataObjects1 with "image_a" to "image_f" on tablets, or the same names with "_slab"
	 * appended otherwise; i = 0 on a phone gives "image_a_slab". A missing name stores 0.
	 */
	private void calc() {
		int imageId = 0;
		for (int i = 0; i < dataObjects1.length; i++) {
			int equi = i+97;
			char che = (char)equi;
			if (Global.tab) {
				imageId =
						mActivity.
						getResources().
						getIdentifier("image_" + che, "drawable", mActivity.getPackageName());
			} else {
				imageId = 
						mActivity.
						getResources().
						getIdentifier("image_"	+	che + "_slab", "drawable", mActivity.getPackageName());
			}
			dataObjects1[i] = imageId;			
		}
	}
	
	/**
	 * Places the picked label image at the touch point. The listed API levels 1 to 10 and 10000 go
	 * through iamgeDisplay1, which uses layout margins; other levels use setX and setY, which
	 * exist from API 11.
	 */
	public void iamgeDisplay(float x,float y){
		Log.e("check mate", "check");
		Log.i("inside", "imagedisplay"+image);
		if (1 == currentapiVersion || 2 == currentapiVersion 
				|| 3 == currentapiVersion || 10000 == currentapiVersion 
				|| 4 == currentapiVersion 
				|| 5 == currentapiVersion 
				|| 6 == currentapiVersion 
				|| 7 == currentapiVersion 
				|| 8 == currentapiVersion 
				|| 9 == currentapiVersion 
				|| 10 == currentapiVersion ) {
			Log.i("called", "version Down");
			iamgeDisplay1(x, y);
		}else{
			// The drawable name is the picked image plus "_label", the same name used for the list
			// row icons.
			int enEnIdNeeded = getResources().getIdentifier(image+"_label", "drawable", getPackageName());
			Log.i("value of ", "image is"+enEnIdNeeded);
			// Writes into the overlay slot chosen by imageCount. languageImage holds 50 views, so
			// imageCount must stay below 50. The picker increments imageCount before the first
			// placement and wraps it back to 0 after 49, so slot 0 is filled only after a wrap.
			languageImage[imageCount].setImageResource(enEnIdNeeded);
			
			// setX and setY move the overlay's top left corner to the touch point without a new
			// layout pass.
			languageImage[imageCount].setX(x);
			languageImage[imageCount].setY(y);
			languageImage[imageCount].setVisibility(View.VISIBLE);
			tapCounter1 = 1;
		}	
	}
	/**
	 * Margin-based placement for older APIs. The loop runs twice (ii = 0 and 1), each time setting
	 * the margins to the touch point, adding the view to rl1 and setting its id to ii; any
	 * exception in that block is logged, and the view is made visible afterwards.
	 */
	public void iamgeDisplay1(float x,float y){
		 
		Log.i("in", "Display image method");
		Log.e("check mate", "check");
		 
		 for(int ii=0;ii<=1;ii++){
			Log.i("slab ", "English"+image+"_slab");
			int enEnIdNeeded = getResources().getIdentifier(image+"_label", "drawable", getPackageName());
			Log.i("slab ", "English"+image+"_slab"+enEnIdNeeded);
			
			languageImage[imageCount].setImageResource(enEnIdNeeded);			
			try{
			Log.i("test", "log");
			Log.i("test", "log");
			Log.i("test", "log");
			Log.i("test", "log");
			RelativeLayout.LayoutParams layoutparam = (RelativeLayout.LayoutParams) languageImage[imageCount].getLayoutParams();

			layoutparam.leftMargin = (int) x;
			layoutparam.topMargin = (int) y;
			Log.i("test", "coordinate"+layoutparam.leftMargin);
			Log.i("test", "coordinate"+layoutparam.rightMargin);
			Log.i("test", "coordinate"+layoutparam.rightMargin);
			rl1.addView(languageImage[imageCount], layoutparam);

			Log.i("in", "get image id= "+imageCount);
			languageImage[imageCount].setId(ii);
			}
			catch(Exception e){
				Log.i("in", "Exception"+e.getMessage());
				e.printStackTrace();
			}
			 
			languageImage[imageCount].setVisibility(View.VISIBLE);
			String.valueOf(imageCount);
		}
		 
		 Log.i("in ", "in iamgedisplay method");
		 
	}
	
	/**
	 * Hides the overlay in the current slot and puts the paint back to the plain pencil.
	 */
	public void imageDelete(float x,float y){
		Log.e("in ImageDelete", "in ImageDelete");
		
		try {
			brushType = 0;
			int enEnId = getResources().getIdentifier("physicsfclogo", "drawable", getPackageName());
			languageImage[imageCount].setVisibility(View.INVISIBLE);
			BitmapFactory.decodeResource(getResources(), enEnId);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * true shows the drawing tools (save, eraser, brush, stroke, pencil, color, view, delete) and
	 * hides the gallery, text, font and list controls; on non-tablet layouts the email and
	 * Facebook share buttons follow the same state. false hides all of them.
	 */
	private void barVisibility(boolean yes) {
		if(yes){
			save.setVisibility(View.VISIBLE);
			rubber.setVisibility(View.VISIBLE);
			takefromgallery.setVisibility(View.INVISIBLE);
			s1.setVisibility(View.VISIBLE);
			textfield.setVisibility(View.INVISIBLE);
			settingbtn.setVisibility(View.VISIBLE);
			pencil.setVisibility(View.VISIBLE);
			color.setVisibility(View.VISIBLE);
			viewimage.setVisibility(View.VISIBLE);
			delete.setVisibility(View.VISIBLE);
			spinner1.setVisibility(View.INVISIBLE);
			listButton.setVisibility(View.INVISIBLE);
			if(!Global.tab){
				ImageButton facebooktoall = (ImageButton) findViewById(R.id.facebooktoall1);
				facebooktoall.setVisibility(View.VISIBLE);
				ImageButton emailtoall = (ImageButton) findViewById(R.id.emailtoall);
				emailtoall.setVisibility(View.VISIBLE);
			}
		}else{
			save.setVisibility(View.INVISIBLE);
			listButton.setVisibility(View.INVISIBLE);
			rubber.setVisibility(View.INVISIBLE);
			takefromgallery.setVisibility(View.INVISIBLE);
			s1.setVisibility(View.INVISIBLE);
			textfield.setVisibility(View.INVISIBLE);
			settingbtn.setVisibility(View.INVISIBLE);
			pencil.setVisibility(View.INVISIBLE);
			color.setVisibility(View.INVISIBLE);
			viewimage.setVisibility(View.INVISIBLE);
			delete.setVisibility(View.INVISIBLE);
			spinner1.setVisibility(View.INVISIBLE);			
			if(!Global.tab){
				ImageButton facebooktoall = (ImageButton) findViewById(R.id.facebooktoall1);
				facebooktoall.setVisibility(View.INVISIBLE);
				ImageButton emailtoall = (ImageButton) findViewById(R.id.emailtoall);
				emailtoall.setVisibility(View.INVISIBLE);
			}
		}
		
	}

	/**
	 * Lists six paint styles with icons "brush_0" to "brush_5"; the position picked becomes
	 * brushType in choosebrushlistener.
	 */
	private void brushlist() {
		System.gc();
		final LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View selectScreen = inflater.inflate(R.layout.moreapp_dlg, null,
				false);
		mDlg1.setContentView(selectScreen);
		moreLV = (ListView) selectScreen.findViewById(R.id.dlglist);
		moreLV.setOnItemClickListener(choosebrushlistener);
		String[] brushes = { "Plain", "Emboss", "Blur", "Blur Outer", "Blur Inner", "Circles" };
		moreListData = new ArrayList<Map<String, Object>>(brushes.length);
		for (int i = 0; i < brushes.length; i++) {
			int resid = mContext.getResources().getIdentifier(
					"brush_" + i, "drawable", mContext.getPackageName());
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text", brushes[i]);
			data.put("img", resid);
			moreListData.add(data);
		}
		SimpleAdapter arrayAdapter = new SimpleAdapter(this, moreListData,
				R.layout.row1, new String[] { "text", "img" }, new int[] {
						R.id.text1, R.id.img });
		moreLV.setAdapter(arrayAdapter);
		mDlg1.setTitle("Paint styles");
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	}

	/**
	 * Replaces mCanvasView with a new canvas. On OutOfMemoryError the field keeps its previous
	 * value, possibly null, and that is what gets returned.
	 */
	private View getCanvasView() {
		System.gc();
		try {
			mCanvasView = new CanvasView(this);
		} catch (OutOfMemoryError e) {
			Log.i("#############", "###############");
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					System.gc();
					System.gc();
				}
			}, 1000);
		}
		return mCanvasView;
	}
	
	/**
	 * Adapter for the letter strip in the HorizontialListView; the item count is
	 * dataObjects1.length (six). The tablet and slab layouts use different item views. An
	 * OutOfMemoryError leaves retval as far as it got, possibly null.
	 */
	private BaseAdapter mAdapter = new BaseAdapter(){

		public int getCount() {
			return dataObjects1.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View retval=null;
			try {
			if (Global.checkfordevice.equalsIgnoreCase("tablet")){
				retval = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.viewitem, null);
			} else {
				retval = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.viewitem_slab, null);
			}

			ImageView im = (ImageView) retval.findViewById(R.id.image);
			im.setImageResource(dataObjects1[position]);
			}
			catch (OutOfMemoryError e) {
			}
			return retval;
		}
    	
    };
    
    /**
     * Same pattern for the sub-item icons in sublist; calling it before the chance listener has
     * filled sublist fails on a null array.
     */
    private BaseAdapter mAdapter1 = new BaseAdapter() {
        
        public int getCount() {
                return sublist.length;
        }
        
        public Object getItem(int position) {
                return null;
        }
        
        public long getItemId(int position) {
                return 0;
        }
        
        public View getView(int position, View convertView, ViewGroup parent) {
        	View retval=null;
            try {
            	if (Global.checkfordevice.equalsIgnoreCase("tablet")){
	                 retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem1, null);
            	} else {
            		retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem1_slab, null);            		
            	}
                Log.i("sam", "hack123");
                ImageView im = (ImageView)retval.findViewById(R.id.image1);
                System.gc();
                im.setImageResource(sublist[position]);
            	}
            catch (OutOfMemoryError e) {
            }
			return retval;
        }
	};
	
	/**
	 * Loads the subalphabets row whose _transid equals the tapped position and fills sublist with
	 * its icons. Example: _firstvalue "b" with _count 3 gives the ids of b_1_sideicon,
	 * b_2_sideicon and b_3_sideicon. Position 0 hides the message text and sets
	 * checkforcanvasclicked.
	 */
	OnItemClickListener chance = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, final View v,
				final int position, long id) {
			Log.i("click", "chance");
			Log.i("click", "chance"+position);
			TextView t = (TextView)findViewById(R.id.textviewformessage);			
			if(position == 0){
				checkforcanvasclicked = true;
				t.setVisibility(View.GONE);
			}else{
				checkforcanvasclicked = false;
				t.setVisibility(View.VISIBLE);
			}			
			
			System.gc();
			if (mCanvasView != null) {
				clearcanvas();
			}
			String sub = Integer.toString(position);
			SQLiteDatabase db1 = myDBHelper.getReadableDatabase();
			mCr = db1.query("subalphabets", new String[] { "_id", "_transid",
					"_count", "_firstvalue" }, new String("_transid=?"),
					new String[] { sub }, null, null, null, null);
			gettransid = new ArrayList<Integer>(mCr.getCount());
			getcount = new ArrayList<Integer>(mCr.getCount());
			getfirstvalue = new ArrayList<String>(mCr.getCount());
			mCr.moveToFirst();
			Log.i("patentref", "inside moreapplist "+ mCr.getCount());
			Log.i("patentref", "inside moreapplist "+ mCr.getInt(2));
			Log.i("patentref", "inside moreapplist "+ mCr.getString(3));
			getcount.add(Integer.parseInt(mCr.getString(2)));
			getfirstvalue.add(mCr.getString(3));
			// The array size comes from _count, and the loop runs from 1 to _count so the names
			// stay one-based.
			sublist = new int[Integer.parseInt(mCr.getString(2))];
			
			for (int i = 1; i <=Integer.parseInt(mCr.getString(2)); i++) {
				int resid = mContext.getResources().getIdentifier(
						mCr.getString(3)+"_"+i+"_sideicon", "drawable", mContext.getPackageName());
				sublist[i-1] =  resid;
			}
		}
	};
	
	/**
	 * Picks a background by position from cursor columns 3, 5, 7 or 9, adding "_small" when
	 * deviceWidth is at most 1024 and "_big" above; a 1280-pixel display takes "_big". Positions 3
	 * and above all use column 9.
	 */
	OnItemClickListener secondclick =   new OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Log.i("sam", "sam" + position);
			System.gc();
			clearcanvas();			
			if (position == 0) {
				if(deviceWidth<=1024){
					globalid = mContext.getResources().getIdentifier(
							mCr.getString(3) + "_small", "drawable",
							mContext.getPackageName());
				}else{
					globalid = mContext.getResources().getIdentifier(
							mCr.getString(3) + "_big", "drawable",
							mContext.getPackageName());
				}				
			} else if (position == 1) {		
				if(deviceWidth<=1024){
				globalid = mContext.getResources().getIdentifier(
						mCr.getString(5) + "_small", "drawable",
						mContext.getPackageName());
				}else{
					globalid = mContext.getResources().getIdentifier(
							mCr.getString(5) + "_big", "drawable",
							mContext.getPackageName());
				}
				
			} else if (position == 2) {		
				if(deviceWidth<=1024){
					globalid = mContext.getResources().getIdentifier(
							mCr.getString(7) + "_small", "drawable",
							mContext.getPackageName());
				}else{
					globalid = mContext.getResources().getIdentifier(
							mCr.getString(7) + "_big", "drawable",
							mContext.getPackageName());
				}					
			} else {			
				if(deviceWidth<=1024){
				globalid = mContext.getResources().getIdentifier(
						mCr.getString(9) + "_small", "drawable",
						mContext.getPackageName());
				}else{
					globalid = mContext.getResources().getIdentifier(
							mCr.getString(9) + "_big", "drawable",
							mContext.getPackageName());
				}				
			}
			fillmenu();
		}
	};
	
	/**
	 * Wraps a new CanvasView in a vertical LinearLayout that fills its parent with weight 1, then
	 * adds it to mainLinearLayout. The canvas constructor reads globalid or drawabledata, so those
	 * must be set first; a failure shows "Reload again".
	 */
	private void fillmenu() { 				// Adding the Canvas here
		try {
			System.gc();
			LinearLayout abc = new LinearLayout(getApplicationContext());
			abc.setOrientation(LinearLayout.VERTICAL);
			abc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1.0f));
			abc.setWeightSum(1.0f);
			abc.setBackgroundResource(R.drawable.transparent_background);
			abc.addView(getCanvasView());
			mainLinearLayout.addView(abc);			
				Log.i("after", "add view");
		} catch (Exception e) {
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					System.gc();
					System.gc();
				}
			}, 1000);
			e.printStackTrace();
			Toast.makeText(mContext, "Reload again", Toast.LENGTH_LONG).show();
		}
	}
	private void pickFromGallery(){
		   Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		   intent.setType("image/*");

		   Intent chooser = Intent.createChooser(intent, "Choose a Picture");
		   startActivityForResult(chooser, ACTION_REQUEST_GALLERY);
		}

		/**
		 * Pictures are scaled to the display size minus 100 horizontally and 150 vertically; a
		 * 1280 x 800 display gives 1180 x 650.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) { 
		   super.onActivityResult(requestCode, resultCode, imageReturnedIntent); 

		   Display display = getWindowManager().getDefaultDisplay();
		   int width1 = display.getWidth()-100;
		   int height1 = display.getHeight()-150;

		   switch(requestCode) { 
		   // Reads the file named by imageUri, set in takePhoto, or the same fixed path if the
		   // field is null.
		   case TAKE_P: 
		       if(resultCode == RESULT_OK  ){
		    	   
		    	   if (showinfo != null) {
		    		   showinfo.setVisibility(View.INVISIBLE);
		    	   }
		           Uri selectedImage = (imageUri != null) ? imageUri : Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "PicPainter.jpg"));
		           InputStream in = null;
		           getContentResolver().notifyChange(selectedImage, null); 
		           
		           ContentResolver cr = getContentResolver(); 
					try {
						in = cr.openInputStream(selectedImage);
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					}
		           
		           try { 
		        	   // inSampleSize 2 halves each dimension while decoding, a quarter of the
		        	   // pixels, before the scale to the target size.
		        	   BitmapFactory.Options options = new BitmapFactory.Options();
		        	   options.inSampleSize = 2;
		        	   Bitmap b1 = BitmapFactory.decodeStream(in, null,options); 
		              Log.i("before", "selected image");
		              yourselectedimage = b1;	            
		              Log.i("after", "selected image");
		              Bitmap bp1 = Bitmap.createScaledBitmap(yourselectedimage, width1, height1, true);
		              drawabledata = new BitmapDrawable(bp1);
		              Log.i("post", "selected image");             
		              
		              ll.setVisibility(View.GONE);	              
		              // Marks the picture as the background and rebuilds the canvas, which then
		              // uses drawabledata instead of globalid.
		              galleryisclicked = true;
		              if(mCanvasView != null){
						       clearcanvas();
		              }
					fillmenu();
		           }catch (OutOfMemoryError e){
						Log.i("#############", "###############");
						Timer t = new Timer();
						t.schedule(new TimerTask() {							
							@Override
							public void run() {
								System.gc();
								System.gc();
							}
						}, 1000);
						Toast.makeText(this, "Out of Memory",Toast.LENGTH_SHORT).show();
					}
		           catch (Exception e) { 
		        	   Timer t = new Timer();
		   				t.schedule(new TimerTask() {
		   					
		   					@Override
		   					public void run() {
		   						System.gc();
		   						System.gc();
		   					}
		   				}, 1000);
		              Toast.makeText(this, "Reload again", Toast.LENGTH_SHORT).show(); 
		              Log.e("Camera", e.toString()); 
		           } 
		       } 

		       // Cancelling the camera only shows a toast.
		       if(resultCode == RESULT_CANCELED) 
		       { 
		           Toast.makeText(this, "Operation aborted",Toast.LENGTH_SHORT).show(); 
		       } 
		       // falls through to the Facebook callback

		   default :
	       // Reached for any request code other than TAKE_P and ACTION_REQUEST_GALLERY, such as
	       // the 1 used by the navigation and more-apps launches; the Facebook SDK picks out its
	       // own login result here.
	       mFacebook.authorizeCallback(requestCode, resultCode, imageReturnedIntent);
	       break;

		   // Same decode and scale as the camera case; the extra JPEG encode here only feeds the
		   // size log.
		   case ACTION_REQUEST_GALLERY:
			   if(resultCode == RESULT_OK  ){
        	   Uri selectedImage = imageReturnedIntent.getData();
    	       InputStream imageStream = null;
				try {
					imageStream = getContentResolver().openInputStream(selectedImage);
				} catch (FileNotFoundException e1) {
					Timer t = new Timer();
	   				t.schedule(new TimerTask() {
	   					
	   					@Override
	   					public void run() {
	   						System.gc();
	   						System.gc();
	   					}
	   				}, 1000);
					e1.printStackTrace();
				}
    	       try{
    	    	   
    	           BitmapFactory.Options options = new BitmapFactory.Options();
    	           options.inSampleSize = 2;
    	           final Bitmap b = BitmapFactory.decodeStream(imageStream,null, options);
    	           yourselectedimage = b;
    	           Bitmap bp1 = Bitmap.createScaledBitmap(yourselectedimage, width1, height1, true);    	           
    	           drawabledata = new BitmapDrawable(bp1);

    	           ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	           yourselectedimage.compress(Bitmap.CompressFormat.JPEG, 100, baos);             
    	           byte[] data = baos.toByteArray();
    	           Log.i("sam", "size of = "+data.length);
    	           ll.setVisibility(View.GONE);
    	           galleryisclicked = true;
    	          
    	           if(mCanvasView != null){
    	        	   clearcanvas();
    	           }    	          
				fillmenu();
    	           Log.i("sam", "size of = "+data.length);
    	       }catch (OutOfMemoryError e){
    	    	   Log.i("#############", "###############");
    	    	   Timer t = new Timer();
				t.schedule(new TimerTask() {
					
					@Override
					public void run() {
						System.gc();
						System.gc();
					}
				}, 1000);
					Toast.makeText(this, "Out of Memory",Toast.LENGTH_SHORT).show();
				}
    	       catch (Exception e) {
	   				Timer t = new Timer();
	   				t.schedule(new TimerTask() {
	   					
	   					@Override
	   					public void run() {
	   						System.gc();
	   						System.gc();
	   					}
	   				}, 1000);
    	    	   Toast.makeText(this, "Reload again", Toast.LENGTH_SHORT).show();    	           
    	           }
	       }
			   break;
		   }
		}
	
	/**
	 * Two passes: first only the bounds are read, then the file is decoded at a power-of-two
	 * sample size that brings the longest side near 70 pixels. Example: 1000 pixels gives
	 * log(0.07)/log(0.5) = 3.84, rounded to 4, so scale 16 and about 62 pixels. An IOException
	 * returns null.
	 */
	private Bitmap decodeFile(File f){
        Bitmap b = null;
        int IMAGE_MAX_SIZE = 70;
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();            

            int scale = 1;
            // Images with both sides at most 70 pixels keep scale 1.
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
            	scale = (int)Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / 
                        (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }            

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            FileInputStream fis1 = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis1, null, o2);
            fis1.close();
            
        } catch (IOException e) {
        }
        return b;
    }

	/**
	 * The camera writes straight to PicPainter.jpg in external storage; imageUri keeps that Uri
	 * for onActivityResult.
	 */
	public void takePhoto(){
		imageTouchCount = 0;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); 

		// Store the file in the sdcard 
		File photo = new File(Environment.getExternalStorageDirectory(),"PicPainter.jpg"); 
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)); 
		imageUri = Uri.fromFile(photo); 

		// The result comes back to onActivityResult with this request code
		startActivityForResult(intent, TAKE_P); 
		}

	/**
	 * Opening state: shows the letter strip, computes the thumbnail ids before toFillFirstList
	 * reads them, selects "a" through fillList2 and hides the drawing tools. Any failure is
	 * logged.
	 */
	@SuppressWarnings("deprecation")
	private void openfirstview() {
		ll.setVisibility(View.VISIBLE);
		calc(); // Calculating the alphabet image ids here
		try {
			toFillFirstList();
			fillList2();
			barVisibility(false);
		} catch (Exception e) {
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					System.gc();
					System.gc();
				}
			}, 1000);
			e.printStackTrace();
			Log.i("Exception occured", "IN CATCH");
		}
	}

	/**
	 * Opens the asset mSound + ".mp3" into a new MediaPlayer; prepare runs synchronously before
	 * start. Errors such as a missing asset are only printed.
	 */
	private void playrealmedia(){
		try{

			Log.i("sam", "value = " + mSound);
			System.gc();
			AssetFileDescriptor afd = getAssets().openFd(mSound+".mp3");
			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
			player.prepare();
			player.start();

		}catch(Exception e){
			e.printStackTrace();

		}
	}

	/**
	 * For every id except DELETE_ASK the case builds and shows its dialog itself and returns null.
	 * Since showDialog keeps nothing when onCreateDialog returns null, those dialogs are rebuilt
	 * on each call, while the DELETE_ASK dialog is created once and reused by the activity.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(final int id) {
		switch (id) {
		case DIALOG_ENTER_TEXT: {
			Log.e("countText", "countText" + countText);
			LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    final View textEntryViewshare = factoryshare.inflate(R.layout.textpopup, null);
		    AlertDialog.Builder buildershare = new AlertDialog.Builder(HorizontalListViewDemo.this);			    
		    buildershare.setView(textEntryViewshare);		  
		    dialogshare  = buildershare.create();
		    dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);                                        
		    dialogshare.getWindow().setLayout(50, 50);   
		    final  WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
		    final Button NewText = (Button)textEntryViewshare.findViewById(R.id.NewText);
		    final Button ExistingText  = (Button)textEntryViewshare.findViewById(R.id.ExistingText);
		    // The "existing text" choice appears only after at least one text placement.
		    if(countText == 0){
		    	ExistingText.setVisibility(View.GONE);
		    }
		    NewText.setOnClickListener(NewExistingTextListener1);
		    ExistingText.setOnClickListener(NewExistingTextListener2);
		    WMLP1.gravity = Gravity.CENTER;		   
		    dialogshare.getWindow().setAttributes(WMLP1);	            
		    dialogshare.show();
	        return null;
		}
		case DIALOG_NEW_EXISTING_OPTION_DIALOG: {
			LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    final View textEntryViewshare = factoryshare.inflate(R.layout.inflate2, null);			  
		    AlertDialog.Builder buildershare = new AlertDialog.Builder(HorizontalListViewDemo.this);			    
		    buildershare.setView(textEntryViewshare);		   
		    final EditText edt = (EditText)textEntryViewshare.findViewById(R.id.textPicker);
		    // The hint shows the last text entered.
		    edt.setHint(Global.textPicker);
		    dialogshare  = buildershare.create();
		    dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);                                        
		    dialogshare.getWindow().setLayout(50, 50);   
		    final  WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
		    final Button okText = (Button)textEntryViewshare.findViewById(R.id.textYes);
		    final Button cancelText  = (Button)textEntryViewshare.findViewById(R.id.textNo);
		    
		    okText.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					System.gc();
					Log.e("abc", "abc in else case");
					textDisplay = true;
					Global.textPicker = edt.getText().toString();
					Log.e("text :", "text :"+Global.textPicker);
					// Empty input keeps text mode off and shows a toast. Otherwise brushType 6
					// makes onDraw set up a text paint and selection 10, so the next ACTION_UP
					// stamps the text into the bitmap; textDisplay ends false in both paths.
					if(Global.textPicker.length()<1 || Global.textPicker.equalsIgnoreCase("")){
						Toast.makeText(mContext, "Please enter TEXT to display", Toast.LENGTH_LONG).show();
						textDisplay = false;						
					}else{
						Log.e("abc", "abc in else case");
						textDisplay = false;
						brushType = 6;
					}
					dialogshare.dismiss();
				}
			});
		    cancelText.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					System.gc();
					dialogshare.dismiss();
				}
			});
		    WMLP1.gravity = Gravity.CENTER;		   
		    dialogshare.getWindow().setAttributes(WMLP1);	            
		    dialogshare.show();
	        return null;
		}	
		case DIALOG_FONT_SELECT: {
			LayoutInflater factoryshare123 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    final View textEntryViewshare123 = factoryshare123.inflate(R.layout.inflate3, null);
		    AlertDialog.Builder buildershare123 = new AlertDialog.Builder(HorizontalListViewDemo.this);			    
		    buildershare123.setView(textEntryViewshare123);		   
		    dialogshare  = buildershare123.create();
		    dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);                                        
		    dialogshare.getWindow().setLayout(50, 50);   
		    final  WindowManager.LayoutParams WMLP10 = dialogshare.getWindow().getAttributes();
		    // This popup has its own spinner and rebinds spinner1 to it; the choice goes to
		    // Global.textFont like the toolbar spinner.
		    spinner1 = (Spinner) textEntryViewshare123.findViewById(R.id.spinner1);
		    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {
					 Object item = parent.getItemAtPosition(pos);
					 Log.e("item : ", "item :"+item.toString());
					 Global.textFont = item.toString();
				}
				
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		    WMLP10.gravity = Gravity.CENTER;		   
		    dialogshare.getWindow().setAttributes(WMLP10);	            
		    dialogshare.show();
	        return null;
		}
		case DIALOG_INFO_POPUP:{
			Log.e("infopopup", "infopopup");
				LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			    final View textEntryViewshare = factoryshare.inflate(R.layout.infopopup, null);			  
			    AlertDialog.Builder buildershare = new AlertDialog.Builder(HorizontalListViewDemo.this);			    
			    buildershare.setView(textEntryViewshare);
			    dialogshare3 = new Dialog(HorizontalListViewDemo.this, android.R.style.Theme_Translucent_NoTitleBar);
			    // The builder result replaces the translucent dialog created on the line above.
			    dialogshare3  = buildershare.create();
			    dialogshare3.requestWindowFeature(Window.FEATURE_NO_TITLE);                                        
			    dialogshare3.getWindow().setLayout(50, 50);   
			    final  WindowManager.LayoutParams WMLP1 = dialogshare3.getWindow().getAttributes();
			    dialogshare3.setCanceledOnTouchOutside(true);		   			
			    
			    TextView t1 = (TextView)textEntryViewshare.findViewById(R.id.infoTitle);
			    TextView t2 = (TextView)textEntryViewshare.findViewById(R.id.info);
			    
			    t1.setText(infoTitle);
			    t2.setText(info);
			    // The popup needs the TimelessBold.ttf asset; createFromAsset fails without it.
			    Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "TimelessBold.ttf");
			    t1.setTypeface(tf);
			    t2.setTypeface(tf);
			    
			    WMLP1.gravity = Gravity.CENTER;		   
			    dialogshare3.getWindow().setAttributes(WMLP1);	            
			    dialogshare3.show();
			    return null;
		}

		// The three bars start at the current widths. Set commits all three values and applies the
		// pencil width at once; the eraser width and font size take effect in onDraw on the next
		// frame. Cancel puts the bars back.
		case DIALOG_PICK_STROKE: {
			LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			final View ll = li.inflate(R.layout.strokeseeksecond, null, false);
			mStrokeSeekBar = (SeekBar) ll.findViewById(R.id.seek);
			mStrokeSeekBar.setOnSeekBarChangeListener(this);
			mStrokeWidth = (TextView) ll.findViewById(R.id.widthtext);
			Log.e("", "mStroke = " + mStroke);
			mStrokeWidth.setText("Stroke width - " + mStroke);
			
			mStrokeSeekBar1 = (SeekBar) ll.findViewById(R.id.seek1);
			mStrokeSeekBar1.setOnSeekBarChangeListener(this);
			mStrokeWidth1 = (TextView) ll.findViewById(R.id.widthtext1);
			Log.e("", "mStroke = " + mStroke1);
			mStrokeWidth1.setText("Eraser width - " + mStroke1);
			
			mStrokeSeekBar2 = (SeekBar) ll.findViewById(R.id.seek2);
			mStrokeSeekBar2.setOnSeekBarChangeListener(this);
			mStrokeWidth2 = (TextView) ll.findViewById(R.id.widthtext2);
			Log.e("", "mStroke = " + mStroke2);
			mStrokeWidth2.setText("Font size - " + mStroke2);
			
			mStrokeSeekBar.setProgress(mStroke);
			mStrokeSeekBar1.setProgress(mStroke1);
			mStrokeSeekBar2.setProgress(mStroke2);
			
			Button btn = (Button) ll.findViewById(R.id.Set);
			btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					// Example: bars at 12, 30 and 18 give pencil 12, eraser 30 and font size 18,
					// which also goes to Global.textSizePicker.
					mStroke = mStrokeSeekBar.getProgress();					
					mStroke1 = mStrokeSeekBar1.getProgress();				
					mStroke2 = mStrokeSeekBar2.getProgress();
					Global.textSizePicker = mStroke2;
					Log.i("pat","pat");
					mPaint.setStrokeWidth(mStroke);
						Log.i("pat","pat11");
					dialogforstroke.dismiss();
				}
			});
			Button btn1 = (Button) ll.findViewById(R.id.Cancel);
			btn1.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					mStrokeSeekBar.setProgress(mStroke);
					mStrokeSeekBar1.setProgress(mStroke1);
					mStrokeSeekBar2.setProgress(mStroke2);
					dialogforstroke.dismiss();
				}
			});
			dialogforstroke.setContentView(ll);
			dialogforstroke.show();
			dialogforstroke.setCanceledOnTouchOutside(true);
			break;
		}
		// Shows the letter strip inside a dialog, bound to the same adapter and click listener as
		// the in-page strip, after calc refreshes the ids.
		case DIALOG_PICK_CATEGORY: {
			LayoutInflater lli = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			 vv1 = lli.inflate(R.layout.varuntwinner, null, false);	
			 calc();
				try {
					HorizontialListView listview = (HorizontialListView)  vv1.findViewById(R.id.listview);
					listview.setAdapter(mAdapter);
					listview.setOnItemClickListener(chance);
				} catch (Exception e) {
					Log.i("Exception occured", "IN CATCH");
					Timer t = new Timer();
					t.schedule(new TimerTask() {
						@Override
						public void run() {
							System.gc();
							System.gc();
						}
					}, 1000);
				}
				dialogfortwinner.setContentView(vv1);
				dialogfortwinner.show();
				dialogfortwinner.setCanceledOnTouchOutside(true);
			break;
		}
		// Share menu dialog anchored at the top right, offset (100, 40), closed by a touch
		// outside.
		case DIALOG_SHARE_MENU1:{
			LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    final View textEntryView = factory.inflate(R.layout.feature_slab, null);			  
		    AlertDialog.Builder builder = new AlertDialog.Builder(HorizontalListViewDemo.this);			    
		    builder.setView(textEntryView);
		    dialog  = builder.create();
		    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);                                        
		    dialog.getWindow().setLayout(50, 100); 
		    
		    dialog.setCanceledOnTouchOutside(true);
		    
		    WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
			WMLP.x = 100;   
			WMLP.y = 40;
			WMLP.gravity = Gravity.TOP|Gravity.RIGHT;
			dialog.getWindow().setAttributes(WMLP);
		    
	        dialog.show();
			break;
		}
		// Yes replaces the canvas with a fresh one added straight to mainLinearLayout, hides all
		// 50 overlays and resets countText. With no canvas yet, setVisibility throws and the catch
		// shows "No image to delete".
		case DELETE_ASK:
			return new AlertDialog.Builder(mContext)
					.setMessage("Do you really want to delete everything?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								System.gc();
								countText = 0;
								mCanvasView.setVisibility(View.GONE);
								clearcanvas();
								mCanvasView = null;
								mainLinearLayout.addView(getCanvasView());
								for (int i = 0; i < languageImage.length; i++) {
									languageImage[i].setVisibility(View.GONE);
								}
								System.gc();
							} catch (Exception e) {
								Timer t = new Timer();
								t.schedule(new TimerTask() {
									@Override
									public void run() {
										System.gc();
										System.gc();
									}
								}, 1000);
								Toast.makeText(mContext, "No image to delete", Toast.LENGTH_LONG).show();
							}
						}
					})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					}).create();
		
		}
		return null;
		
	}

	/**
	 * Stores the color globally, where TextDisplay reads it, and applies it to mPaint for the next
	 * stroke.
	 */
	@Override
	public void colorChanged(int color) {
		Log.e("sam", "color changed "+color);
		System.gc();
		Global.colorPicker = color;
		mPaint.setColor(color);
	}
	
	/**
	 * All three labels are refreshed from their bars whichever bar moved, so the labels always
	 * match the bar positions.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		mStrokeWidth.setText("Stroke width - " + mStrokeSeekBar.getProgress());
		mStrokeWidth1.setText("Eraser width - " + mStrokeSeekBar1.getProgress());
		mStrokeWidth2.setText("Font size - " + mStrokeSeekBar2.getProgress());
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Drawing surface backed by an off-screen bitmap. Finished strokes and stamped text are drawn
	 * into mCanvas, which targets the bitmap; onDraw copies the bitmap to the screen and draws the
	 * in-progress path with the shared mPaint, set up each frame from brushType.
	 */
	public class CanvasView extends View {

		private static final float MINP = 0.25f;
		private static final float MAXP = 0.75f;
		
		private Bitmap mBitmap;
		private Bitmap mBitmap1;
		private Canvas mCanvas;
		private Path mPath;
		private Paint mBitmapPaint;
		private Paint mBitmapPaint1;
		private int mWidth;
		private int mHeight;
		private List<Vector2> mPositions = new ArrayList<Vector2>(100);
		private Bitmap mBitmapBrush;
		private Vector2 mBitmapBrushDimensions;
		/**
		 * Minimum movement in pixels on either axis before a move extends the path.
		 */
		private static final float TOUCH_TOLERANCE = 4;
		private float mX, mY;

		/**
		 * The bitmap is the display size minus 100 on each axis in both branches; only the
		 * background differs. A 1280 x 800 display gives 1180 x 700 ARGB_8888, about 3.3 MB. The
		 * background goes on mainLL, behind the transparent bitmap.
		 */
		public CanvasView(final Context c) {
			super(c);
			Log.i(" constructor ", " called ");
			Display display = getWindowManager().getDefaultDisplay();
			int width1 = display.getWidth() - 100;
			int height1 = display.getHeight() - 100;
			if (galleryisclicked) {
				mBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
				mainLL.setBackgroundDrawable(drawabledata);
			} else {
				mBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
				mainLL.setBackgroundResource(globalid);
			}

			int bHeight = mBitmap.getHeight();
			int bWidth = mBitmap.getWidth();

			Log.i("value is = ", "_" + bHeight + "_" + bWidth + "_" + width1);

			try {
				if (galleryisclicked) {
					Log.i("check for bitmap", "scaled image");
					// Both branches point mBitmap1 at the same bitmap; mCanvas draws into it and
					// onDraw shows it.
					mBitmap1 = mBitmap;
				} else {
					Log.i("check for bitmap", " without scaled image");
					mBitmap1 = mBitmap;
				}

				mCanvas = new Canvas(mBitmap1);
				mPath = new Path();
				mBitmapPaint = new Paint(Paint.DITHER_FLAG);

				mBitmapPaint.setAlpha(0XFF);
				mBitmapPaint1 = new Paint(Paint.DITHER_FLAG);
			} catch (OutOfMemoryError e) {
				System.gc();
				System.gc();
				System.gc();
				System.gc();
				System.gc();
				Timer t = new Timer();
				t.schedule(new TimerTask() {
					@Override
					public void run() {
						System.gc();
						System.gc();
					}
				}, 1000);
				Toast.makeText(HorizontalListViewDemo.this.mContext, "Out of memory", Toast.LENGTH_LONG).show();
			}

		}

		/**
		 * Draws a fixed blue sample text at (100, 230) straight into the bitmap.
		 */
		public void gettext1() {
			Log.i("come ", "here");
			Paint lPaint = new Paint();
			lPaint.setStyle(Paint.Style.FILL);
			lPaint.setColor(Color.BLUE);
			lPaint.setAntiAlias(true);
			lPaint.setTextSize(20);
			mCanvas.drawText("Hello Android! Fill...", 100, 230, lPaint);

		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
		}

		// override onMeasure
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// measured dimension by taking dimension from parent layout
			mWidth = MeasureSpec.getSize(widthMeasureSpec);

			// Width measured to fill parent
			mHeight = MeasureSpec.getSize(heightMeasureSpec);

			// Height measured to fill parent
			setMeasuredDimension(mWidth, mHeight);
		}

		/**
		 * mPaint is the activity's shared paint, so what this switch sets also governs touch_up
		 * and the text stamp, which draw into mCanvas with it. A brushType without a case leaves
		 * the previous setup in place.
		 */
		@SuppressWarnings("unused")
		@Override
		protected void onDraw(Canvas canvas) {
			System.gc();

			try {
				Log.i("on Draw", "called");
				int left = (mWidth - mBitmap.getWidth()) / 2;
				int top = (mHeight - mBitmap.getHeight()) / 2;
				Log.i("in on Draw", "before drawbitmap");
				canvas.drawBitmap(mBitmap1, 0, 0, null);
				Log.i("in on Draw", "before drawpath");
				
				 Log.i("value", "of"+brushType);
				 switch (brushType) {

				// Eraser: CLEAR makes stroked pixels transparent in the bitmap so the background
				// shows through. The yellow circle of radius mStroke1 at the last touch point is
				// drawn only on the screen canvas as a cursor.
				case 10:
					// eraser
					selection = 0;
					flag = 1;
					mPaint.setStyle(Paint.Style.STROKE);
					mPaint.setStrokeWidth(mStroke1);
					mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
					mPaint.setAlpha(0);
					secondpaint = mPaint;
					test.setColor(Color.YELLOW);
					canvas.drawCircle(mX, mY, mStroke1, test);					
					break;

				// Resets the transfer mode and mask filter so an earlier eraser or blur setup does
				// not carry into the plain pencil.
				case 0:
					Log.i("2", "corner"); // / pencil stroke 

					selection = 0;

					mPaint.setAlpha(0XFF);
					mPaint.setStrokeWidth(mStroke);
					mPaint.setXfermode(null);
					mPaint.setMaskFilter(null);
					mPaint.setAntiAlias(true);
					mPaint.setStyle(Paint.Style.STROKE);

					break;

				case 1:
					Log.i("2", "corner");

						selection = 0;

						mPaint.setStyle(Paint.Style.STROKE);
						mPaint.setAlpha(0XFF);
						mPaint.setStrokeWidth(mStroke);
						mPaint.setXfermode(null);
						mPaint.setMaskFilter(null);
						mPaint.setMaskFilter(mEmboss);
					break;

				// Blur styles: 2 is a normal blur with radius 8, 3 an outer blur and 4 an inner
				// blur with radius 12, each built fresh on every frame.
				case 2:
					
					selection = 0;
					Log.i("3", "corner");
					mPaint.setAlpha(0XFF);
					mPaint.setStyle(Paint.Style.STROKE);
					mPaint.setStrokeWidth(mStroke);
					mPaint.setXfermode(null);
					mPaint.setMaskFilter(null);
					mBlur = new BlurMaskFilter(8,BlurMaskFilter.Blur.NORMAL);
					mPaint.setMaskFilter(mBlur);

					break;

				case 3:

					selection = 0;
					Log.i("3", "corner");
					mPaint.setAlpha(0XFF);
					mPaint.setStyle(Paint.Style.STROKE);
					mPaint.setXfermode(null);
					mPaint.setStrokeWidth(mStroke);
					mPaint.setMaskFilter(null);
					mBlur = new BlurMaskFilter(12,BlurMaskFilter.Blur.OUTER);
					mPaint.setMaskFilter(mBlur);

					break;

				case 4:
					
					selection = 0;
					Log.i("3", "corner");
					mPaint.setAlpha(0XFF);
					mPaint.setStyle(Paint.Style.STROKE);
					mPaint.setStrokeWidth(mStroke);
					mPaint.setXfermode(null);
					mPaint.setMaskFilter(null);
					mBlur = new BlurMaskFilter(12,BlurMaskFilter.Blur.INNER);
					mPaint.setMaskFilter(mBlur);

					break;

				// Plain stroke settings, but selection 1 makes ACTION_MOVE call
				// touch_moveFreeHand, which sprays small circles.
				case 5:
					
					Log.i("4", "corner");
					Log.i("4", "corner");
					mPaint.setAlpha(0XFF);
					mPaint.setStyle(Paint.Style.STROKE);
					mPaint.setStrokeWidth(mStroke);
					mPaint.setXfermode(null);
					mPaint.setMaskFilter(null);
					selection = 1;
					
					break;
				// Text setup: fill style, size mStroke2 and the typeface from the asset
				// Global.textFont + ".ttf". selection 10 makes touches skip path drawing and stamp
				// text on ACTION_UP. A missing font asset throws, which the catch below absorbs,
				// and the path is not drawn for that frame.
				case 6:
					Log.i("sam", "in case 6 "+ Global.textPicker );					
					mPaint.setAlpha(0XFF);					
					mPaint.setStyle(Paint.Style.FILL);
					mPaint.setAntiAlias(true);
					
					mPaint.setTextSize(mStroke2);
					
					mPaint.setXfermode(null);
					mPaint.setMaskFilter(null);
					
					String text_Font = Global.textFont+".ttf";
					Typeface tf = Typeface.createFromAsset(HorizontalListViewDemo.this.mContext.getAssets(), text_Font); 
					mPaint.setTypeface(tf);

					selection = 10;	

					break;

				}

				// The path in progress is drawn only on the screen canvas; it reaches the bitmap
				// in touch_up or touch_upFreeHand.
				canvas.drawPath(mPath, mPaint);								
				Log.i("in on Draw", "after drawpath");
			} catch (Exception e) {
				Timer t = new Timer();
				t.schedule(new TimerTask() {

					@Override
					public void run() {
						System.gc();
						System.gc();

					}
				}, 1000);

				Log.i("on Draw", "Exception");
			}

		}
		private final class Vector2 {
			public final float x;
			public final float y;

			public Vector2(float x, float y) {
				this.x = x;
				this.y = y;
			}
		}
		/**
		 * Starts a new path at the touch point and remembers it as the last point.
		 */
		private void touch_start(float x, float y) {
			Log.i("on touch start", "called");
			Log.e("", "touch start x=" + x + " y="+y);
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		/**
		 * Extends the path with a quadratic curve through the last point to the midpoint. Example:
		 * last (10,10), now (20,14) gives dx = 10, so the curve ends at (15,12); a move to (12,11)
		 * is below tolerance on both axes and is ignored.
		 */
		private void touch_move(float x, float y) {
			Log.i("on touch move", "called");
			Log.e("", "touch_move x=" + x + " y="+y);
			Log.e("", "touch_move mX=" + mX + " mY="+mY);
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			if ((dx >= TOUCH_TOLERANCE) || (dy >= TOUCH_TOLERANCE)) {
				mPath.quadTo(mX, mY, (x + mX) / 2.0f, (y + mY) / 2.0f);
				mX = x;
				mY = y;
			}
		}

		/**
		 * Commits the path to the bitmap with the current paint, then clears it for the next
		 * stroke.
		 */
		private void touch_up() {
			Log.i("on touch up", "called");
			Log.e("", "touch_up x=" + mX + " y="+mY);
			mCanvas.drawPath(mPath, mPaint);
			mPath.reset();
		}

		
		/**
		 * Closes the stroke with a line to the last point before committing it.
		 */
		private void touch_upFreeHand() {		

			mPath.lineTo(mX, mY);
			mCanvas.drawPath(mPath, mPaint);
			mPath.reset();
		}

		/**
		 * Shapes only need the start point; the circle is drawn during the move.
		 */
		private void touch_startDrawShape(final float x, final float y) {
			mX = x;
			mY = y;
		}

		private void touch_upDrawShape() {

		}
		
		/**
		 * Draws Global.textPicker into the bitmap at the touch point with the text paint that
		 * onDraw set for brushType 6.
		 */
		private void touch_moveFreeHand1(float x1, float y1) {			
			 mCanvas.drawText(Global.textPicker, x1, y1, mPaint);
				mX = x1;
				mY = y1;
		}
		
		/**
		 * Spray: once the finger moves at least 4 pixels, circles are drawn at the point and at
		 * offsets (+3,+3), (+2,0), (0,+2), (-3,-3) and (-2,0), six rounds each. With a
		 * stroke-style paint the 0.01 radius is tiny, so the visible size comes from the stroke
		 * width.
		 */
		private void touch_moveFreeHand(final float x, final float y) {
			Log.i("pat", "if");
			Log.i("pat", "if");
			Log.i("pat", "if");
			Log.i("pat", "if");
			final float dx = Math.abs(x - mX);
			final float dy = Math.abs(y - mY);
			float TOUCH_TOLERANCE = 4;
			if ((dx >= TOUCH_TOLERANCE) || (dy >= TOUCH_TOLERANCE)) {
				
				int round = 6; 
				float radius = 0.01f;
				
				bAirBrush = true;
				if (bAirBrush) {
					Log.i("circle", "methos");
					for (int i = 0; i < round; i = i + 1) {
						mCanvas.drawCircle(x, y, radius, mPaint);
						mCanvas.drawCircle(x + 3, y + 3, radius, mPaint);
						mCanvas.drawCircle(x + 2, y, radius, mPaint);
						mCanvas.drawCircle(x, y + 2, radius, mPaint);
						mCanvas.drawCircle(x - 3, y - 3, radius, mPaint);
						mCanvas.drawCircle(x - 2, y, radius, mPaint);
						mCanvas.drawCircle(x, y, radius, mPaint);
					}
				} else
					mPath.quadTo(mX, mY, (x + mX) / 2.0f, (y + mY) / 2.0f);
				mX = x;
				mY = y;
			}
		}

		private void touch_startFreeHand(final float x, final float y) {
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		/**
		 * Circle whose diameter joins the start point and the current point. Example: start (0,0),
		 * current (6,8) gives distance 10, radius 5 and center (3,4).
		 */
		private void touch_moveDrawShape(float x, float y) {

			// draw here
			float radius = distance(mX, mY, x, y) / 2.0f;
			float centerX = (mX + x) / 2.0f;
			float centerY = (mY + y) / 2.0f;
			mCanvas.drawCircle(centerX, centerY, radius, mPaint);
		}

		/**
		 * Euclidean distance between the two points.
		 */
		private float distance(float fromX, float fromY, float x, float y) {
			float distance = (float) Math.sqrt(Math.pow((double) (x - fromX), 2.0) + Math.pow(
					(double) (y - fromY), 2.0));
			return distance;
		}

	
		/**
		 * Touch routing: ACTION_DOWN and ACTION_MOVE check, in order, overlay placement
		 * (imageTouchCount non-zero), TextView text (textDisplay), then drawing. ACTION_UP checks
		 * only textDisplay and selection. It always returns true so the view keeps receiving MOVE
		 * and UP.
		 */
		@Override
		public boolean onTouchEvent(final MotionEvent event) {
			Log.i("on on Touch Event", "called");
			Log.i("on on Touch Event", "ca1111");
			Log.i("on on Touch Event", "ca1111");

			float x = event.getX();
			float y = event.getY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if(imageTouchCount!=0){
					iamgeDisplay(x,y);
				}else if (textDisplay) {
					TextDisplay(x,y);
					countText++;
				}
				else{
					// In text stamp mode the down event does nothing; the text is placed on
					// ACTION_UP.
					if(selection == 10)
					{
						Log.i("*********", "*********");
					}	
					else if (mPaintMode == PAINT_MODE_SHAPES) {
						touch_startDrawShape(x, y);
					} 
					else {
						touch_start(x, y);					
					}
					invalidate();				
				}
				break;
			case MotionEvent.ACTION_MOVE:			
				Log.i("value of ", "airbrush"+selection);				
				if(imageTouchCount!=0){ 			// if the count is not equal to zero then it shows the current image value
					iamgeDisplay(x,y);
				}else if (textDisplay) {
					TextDisplay(x, y);
					countText++;
				}
				else{									
					// selection 10 ignores moves so only one copy of the text is stamped.
					if(selection == 10)
					{						
					}
					else if(selection == 1){
						Log.i("call", "test");
						Log.i("call", "test");
						Log.i("call", "test");
						Log.i("call", "test");
						touch_moveFreeHand(x, y);						
					}else{
						touch_move(x, y);						
					}
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:

				if (textDisplay) {
					TextDisplay(x, y);
					countText++;
				} else{
					// Stamps the text at the lift point and discards any path built so far.
					if (selection == 10) {
						touch_moveFreeHand1( x,  y);
						Log.i("leaving", "here");
						mPath.reset();
					}else if (mPaintMode == PAINT_MODE_FREEHAND) {
						touch_upFreeHand();
					}else {
						touch_up();
					}
					invalidate();
				}
				break;

			}
			return true;
		}

	}

	/**
	 * Positions TextView tv[countText] at the touch point with the current text, color, font and
	 * size, but only when countText is above zero and text mode is on. The size is
	 * Global.textSizePicker times 2, so 20 becomes 40 in setTextSize's default sp unit.
	 */
	public void TextDisplay(float x,float y) {
		Log.e("check mate", "check");
		if(countText>0 && textDisplay == true){
			Log.e("color :", "color : "+Global.colorPicker);
			String text_Font = Global.textFont+".ttf";
			Typeface tf = Typeface.createFromAsset(mContext.getAssets(), text_Font);//created it in Assets
			Log.e("text :", "text : "+Global.textPicker);
        	tv[countText].setText(Global.textPicker);
			tv[countText].setTextColor(Global.colorPicker);
			tv[countText].setVisibility(View.VISIBLE);			
			tv[countText].setTextSize(Global.textSizePicker*2);	        
			tv[countText].setTypeface(tf);
			tv[countText].setX(x);
			tv[countText].setY(y);
        	Log.e("check mate", "check");	
        	Log.e("check mate", "dasdsd");	        	        
		}
	}

	/**
	 * brushType and selection are static and Global.colorPicker is shared, so they are reset here;
	 * otherwise the next instance would start with this screen's brush and color. Cookie syncing
	 * is also started.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mCanvasView != null){
		       clearcanvas();
      }
		Log.i("On Destroy","called");
		Global.colorPicker = Color.BLACK;
		textDisplay = false;
		selection = 0;
		brushType = 0;
		CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().startSync();
	}
	@Override
	protected void onStop() {
		super.onStop();
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	/**
	 * The power key is consumed with a toast; every other key goes through the normal dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	   if (event.getKeyCode() == KeyEvent.KEYCODE_POWER) {
		   System.gc();
		   Toast.makeText(mContext, "power button clicked", Toast.LENGTH_LONG).show();
		   Log.i("******** power", "*********** clicked");
	   }
	   else {
		 return super.dispatchKeyEvent(event);  
	   }
	   return true;
	}
	
	/**
	 * Runs the default back handling and then finishes the activity.
	 */
	@Override
	public void onBackPressed() { 
	    super.onBackPressed();
	    finish();
	}
}
