/*
 * Shows a tutorial as a scrolling series of page images, with an optional quiz area and a dialog
 * browser of other apps. getMenu reads the Tutorial table into the parallel lists mTitles, mViews
 * and mTypes and the array mPages, so entry i owns the drawables named "<view>_1" up to
 * "<view>_<mPages[i]>". The current entry (mCurrent) and its 1-based page (mCurrPage) are shared
 * by the prev and next buttons, horizontal flings and the search result handler; each rebuilds the
 * drawable name and updates the "page x of n" label and the button visibility. A title list
 * switches entries, and a "quiz" entry swaps the page scroller for a container built by
 * createQuizUI. onCreate must fill the lists with getMenu before initUI and setImage read them.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.slab.Global;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * This class contains the Code of the Help Menu Item. 
 * Here we have used a ScrollView which contains an Image.
 * On Swipe we go to the next/previous page.
 */
public class Menu extends Activity {

	// ---------------------- members ---------------------
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	/**
	 * Dialog ids passed to showDialog; onCreateDialog builds a dialog only for
	 * DIALOG_BOOKMARKS_MENU and returns null for the others.
	 */
	private static final int DIALOG_SHARE_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU2 = 3;

	/**
	 * Values of mMode: REFMODE shows page images, QUIZMODE shows the quiz container in place of
	 * the scroller.
	 */
	private static final int REFMODE = 1;
	private static final int QUIZMODE = 2;

	/**
	 * Fling limits used by MyGestureDetector: a swipe drifting more than 250 px vertically is
	 * rejected, and it must cover more than 120 px horizontally at more than 200 px per second.
	 */
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	private AlertDialog dialog;
	private AlertDialog dialogshare;

	// UI Elements
	private LinearLayout mLL;
	private LinearLayout mLL2;
	private ImageButton mPre;
	private ImageButton mNxt;
	private TextView mTV;
	private TextView mPageTV;
	private RelativeLayout mRL;
	private ScrollView mSV;
	private ImageView mImgView;
	private EditText mEditText;
	/**
	 * Cursor over SearchTable rows; the search watcher replaces it, and the search result listener
	 * and dismissListener close it and set it to null.
	 */
	private Cursor mCursor;
	private SQLiteDatabase mDb;
	/**
	 * Cursor from the latest more-apps query, kept in a field so
	 * moreappsinnerlistItemClickListener can step to the clicked row and read its link column.
	 */
	private Cursor mCr;

	/**
	 * Plain dialogs created in initUI; mDlg is dismissed after a list choice in portrait, mDlg1
	 * holds the top-level app list and mDlg2 the products of one app.
	 */
	private Dialog mDlg;
	/**
	 * Points at whichever ListView was filled last: the landscape title list, or the list inside
	 * one of the more-apps dialogs.
	 */
	private ListView mLV;
	/**
	 * Base drawable name of the current entry; page images are resolved as mView + "_" + page
	 * number.
	 */
	private String mView;
	/**
	 * Parallel lists filled by getMenu and indexed by the Tutorial row position, which is also the
	 * position of a row in the title list.
	 */
	private List<String> mViews;
	private List<String> mTitles;
	private List<String> mTypes;
	private List<Integer> mType;
	/**
	 * Page count of each entry, at the same index as the lists above.
	 */
	private int[] mPages;
	/**
	 * Index of the current entry in the parallel lists; -1 until setImage chooses entry 0.
	 */
	private int mCurrent;
	private int mMode;
	/**
	 * Orientation last seen, from onCreate or onConfigurationChanged; landscape decides whether
	 * the title list is built.
	 */
	private int mOrient;

	/**
	 * Parallel lists for the more-apps dialogs; moreListData backs the visible dialog list and is
	 * replaced each time a level is shown.
	 */
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private List<Map<String, Object>> moreListData;
	/**
	 * Rows for the landscape title list, each a map with keys "text" and "img"; built once and
	 * reused after rotation.
	 */
	private List<Map<String, Object>> mListData;

	/**
	 * Quiz container placed in mLL2 by createQuizUI; when it is not null the list handler knows
	 * the page scroller has been replaced and must be inflated again.
	 */
	private LinearLayout mainLinearLayout;
	private LinearLayout listLinearLayout;

	private ListView mListView;
	private SimpleCursorAdapter mAdapter;
	private String[] col = { "_title" };
	private int[] to = { R.id.text1 };
	/**
	 * Page shown for the current entry, counted from 1 up to mPages[mCurrent].
	 */
	private int mCurrPage;

	private String quizId;
	private String quizName;

	private Context context;
	/**
	 * Quiz state; the quiz list choice and Try Again set all of it back to zero or null.
	 */
	private int score = 0;
	private int currentQuestion = 0;
	private int attempted;
	private boolean[] results;

	/**
	 * Chosen answer letter for each question, indexed by currentQuestion; getResults counts
	 * non-null slots as attempted.
	 */
	private String selectedAnswer[];

	/**
	 * Values shown on the results card; the grade picks its text colour there.
	 */
	private String date = "N/A";

	private String grade = "N/A";
	/**
	 * Title of the last chosen list entry; "Help and Support" hides the page label and navigation,
	 * any other value leaves them shown.
	 */
	private String help = "hello";

	/** Database helper which served to expose method to get Database. */
	private DBHelper myDBHelper = null;

	/** Database helper which served to expose method to get Database. */
	private AppsDBHelper moreappsDB = null;

	public static final String PREFS_NAME = "MyPrefs";

	private Dialog mDlg1;
	private Dialog mDlg2;

	private Activity mActivity;
	private Context mContext;
	private String mAppName;
	private List<ContentItem> mContents;

	public static final String APP_ID = "YOUR_APP_ID";

	// ------------------------- methods -------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Menu", "ONCREATE");

		// The orientation is read once here; initUI builds the side title list only in landscape.
		Resources appR = getBaseContext().getResources();
		Configuration config = appR.getConfiguration();
		mOrient = config.orientation;

		mActivity = this;
		mContext = this;
		this.context = getApplicationContext();
		// Global.isTab picks between the two layouts; both must supply the ids that initUIElems
		// looks up.
		if (Global.isTab)
			setContentView(R.layout.help_land);
		else
			setContentView(R.layout.help_land_slab2);

		// Binds the header, navigation buttons and containers, so it has to run before setImage
		// uses mTV and mLL.
		initUIElems();

		// Database helper which served to expose method to get Database.
		myDBHelper = new DBHelper(getApplicationContext());

		// Database helper which served to expose method to get Database.
		moreappsDB = new AppsDBHelper(getApplicationContext());

		// Looks up the app_name string resource by name; prefixing "" turns the CharSequence into
		// a String.
		mAppName = "" + appR.getText(appR.getIdentifier("app_name", "string", getBaseContext().getPackageName()));

		// -1 makes setImage fall back to the first entry and set mCurrent to 0; an empty Tutorial
		// table makes setImage throw at mViews.get(0).
		mCurrent = -1;
		getMenu();

		initUI();

		// Set before setImage so the first load and the label both start at page 1.
		mCurrPage = 1;
		setImage();

		// The detector receives every touch through dispatchTouchEvent; MyGestureDetector turns
		// horizontal flings into page changes.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		// A first entry with a single page has nowhere to go forward, so next starts hidden.
		if (mPages[0] == 1) {
			mNxt.setVisibility(View.INVISIBLE);
		} else {
			mNxt.setVisibility(View.VISIBLE);
		}
		mPageTV.setText("page 1 of " + mPages[0]);

	}

	/**
	 * This method is used to initialize TextView,ImageButton and
	 * Typeface.
	 */
	private void initUIElems() {
		// Loads the header typeface from assets; this method runs again after a configuration
		// change, binding the views and listeners again.
		Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "TimelessBold.ttf");
		mTV = (TextView) findViewById(R.id.header2);
		mTV.setTypeface(tf);

		mLL = (LinearLayout) findViewById(R.id.llayout);

		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		// The otherapps button opens the top-level more-apps dialog through takeToQuizmineapps.
		mBtn.setOnClickListener(takeToQuizmineapps);

		mRL = (RelativeLayout) findViewById(R.id.nav);
		mPageTV = (TextView) findViewById(R.id.page);

		mPre = (ImageButton) findViewById(R.id.prev);
		// The first page has no previous one, so prev starts hidden.
		mPre.setVisibility(View.INVISIBLE);
		mNxt = (ImageButton) findViewById(R.id.next);
		// Advances one page. With mPages[mCurrent] = 3 and mCurrPage 2, a click makes it 3, loads
		// "<view>_3", hides next and shows "page 3 of 3".
		mNxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mCurrPage++;
				// Leaving page 1 is the only moment prev needs to reappear.
				if (mCurrPage == 2) // enable the prev nav button
				{
					mPre.setVisibility(View.VISIBLE);
				}

				if (mCurrPage <= mPages[mCurrent]) {
					int resId = mActivity.getResources().getIdentifier(mView + "_" + mCurrPage, "drawable",
							mActivity.getPackageName());
					// A small placeholder image goes in before System.gc so the previous page
					// bitmap is no longer held by the view when the next one is decoded.
					mSV.scrollTo(0, 0);
					mImgView.setImageResource(R.drawable.searchnew);
					System.gc();
					mImgView.setImageResource(resId);

					if (mCurrPage == mPages[mCurrent]) {
						mNxt.setVisibility(View.INVISIBLE);
					}
					mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
				}

			}
		});

		// Goes back one page. Reaching mPages - 1 means the user just left the last page, so next
		// becomes visible again; with 3 pages, 3 becomes 2 and next shows.
		mPre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mCurrPage--;
				if (mCurrPage == (mPages[mCurrent]) - 1) {
					mNxt.setVisibility(View.VISIBLE);
				}

				// Page 0 is never loaded; the resource is looked up only while the page stays at 1
				// or above.
				if (mCurrPage >= 1) {
					int resId = mActivity.getResources().getIdentifier(mView + "_" + mCurrPage, "drawable",
							mActivity.getPackageName());
					mSV.scrollTo(0, 0);
					mImgView.setImageResource(R.drawable.searchnew);
					System.gc();
					mImgView.setImageResource(resId);

					if (mCurrPage == 1) {
						mPre.setVisibility(View.INVISIBLE);
					}
					mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
				}

			}
		});

	}

	/** This method is used to initialize the layout and main operation */
	private void setImage() {
		// The mode is forced to REFMODE, so the block below always runs and a quiz view is
		// dropped.
		mMode = REFMODE;
		Log.i("Menu.java", "mCurrent = " + mCurrent);
		if (mMode == REFMODE) {
			int resId;
			String name;
			// With a chosen entry the current page is reloaded, which keeps the page across
			// rotation; otherwise entry 0 page 1 is shown and becomes current.
			if (mCurrent >= 0) {
				name = mViews.get(mCurrent) + "_" + mCurrPage;
				resId = mActivity.getResources().getIdentifier(name, "drawable", mActivity.getPackageName());
				mView = mViews.get(mCurrent);
				mTV.setText(mTitles.get(mCurrent));
			} else {
				name = mViews.get(0) + "_" + 1;
				resId = mActivity.getResources().getIdentifier(name, "drawable", mActivity.getPackageName());
				mTV.setText(mTitles.get(0));
				mView = mViews.get(0);
				mCurrent = 0;

			}

			// The old scroller is removed and a new one inflated, so the image view found below
			// belongs to the current layout.
			mLL2 = (LinearLayout) mLL.findViewById(R.id.scrollview);
			if (mSV != null)
				mLL2.removeView(mSV);
			mSV = null;
			System.gc();
			mLL2.addView(getScrollView(resId));

			// The image view is found inside the freshly inflated scroller, then the page drawable
			// is set on it.
			mImgView = (ImageView) mLL2.findViewById(R.id.refimage);
			mImgView.setImageResource(resId);

		}

	}

	/** This method is used to get the ScrollView */
	private View getScrollView(int resId) {

		// Inflates reflayout without a parent so the caller can add it, and keeps it in mSV for
		// later scrolling.
		mSV = (ScrollView) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.reflayout, null, false);
		return mSV;
	}

	/** This method is used to initialize the layout and Dialogs */
	private void initUI() {

		// Only the landscape layout gets the side list; in portrait mListData stays null until the
		// first rotation to landscape builds it.
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			mListData = new ArrayList<Map<String, Object>>(mTitles.size());
			int quiz = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
			for (int i = 0; i < mTitles.size(); i++) {
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("text", mTitles.get(i));
				// Entries whose type is "quiz", in any case, get the quizicon drawable; others
				// store 0 and show no image.
				if (mTypes.get(i).equalsIgnoreCase("quiz")) {
					data.put("img", quiz);
				} else
					data.put("img", 0);
				mListData.add(data);
			}
			// SimpleAdapter copies the "text" and "img" values of each map into text1 and img of
			// the listrow layout.
			SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.listrow, new String[] { "text", "img" },
					new int[] { R.id.text1, R.id.img });

			mLV = (ListView) findViewById(R.id.list2);
			mLV.setAdapter(adapter);
			mLV.setTextFilterEnabled(true);
			mLV.setOnItemClickListener(listItemClickListener);
		}

		// All three dialogs exist from the start, so later isShowing and setContentView calls have
		// an object to act on.
		mDlg = new Dialog(mContext);
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
	}

	/**
	 * This method is used to fill information from database into array list for
	 * showing in UI
	 */
	private void moreapplist() {
		// Inflates the top-level app list into mDlg1 and points mLV at its list, which answers
		// clicks through moreappslistItemClickListener.
		View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.moreapp_dlg, null, false);
		mDlg1.setContentView(v1);
		mLV = (ListView) v1.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(moreappslistItemClickListener);

		SQLiteDatabase db = moreappsDB.getReadableDatabase();
		// Column 1 holds the app title and column 2 a drawable name; getIdentifier returns 0 when
		// no drawable has that name, so such rows show no image.
		mCr = db.query("AppItems", new String[] { "_id", "_title", "_view" }, null, null, null, null, null);
		moreImage = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
		mCr.moveToFirst();
		Log.i("patentref", "inside moreapplist " + mCr.getCount());
		for (int i = 0; i < mCr.getCount(); i++) // queries the database and
													// populates the list given
													// below
		{
			int resId = mContext.getResources().getIdentifier(mCr.getString(2), "drawable", mContext.getPackageName());
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text", mCr.getString(1)); // text
			data.put("img", resId); // image
			Log.i("" + i, "" + mCr.getString(2));
			moreImage.add(mCr.getString(2));
			moreListData.add(data);
			mCr.moveToNext();
		}
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData, R.layout.row1, new String[] { "text", "img" },
				new int[] { R.id.text1, R.id.img });
		mLV.setAdapter(adapter);

		// The adapter holds plain maps copied from the cursor, so the database is closed once the
		// list is filled.
		db.close();

		mDlg1.setTitle("Acme Apps");
		// The dialog is shown first and then made to close on an outside touch.
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	}

	/**
	 * This method is used to fill information from database into array list for
	 * showing in UI
	 */
	private void getMenu() {
		// Column order matters: 0 title, 1 view name, 2 type, 3 page count, read in that order in
		// the loop.
		SQLiteDatabase db = myDBHelper.getReadableDatabase();
		Cursor cr = db.query("Tutorial", new String[] { "_title", "_view", "_type", "_pages" }, null, null, null, null,
				null);
		mViews = new ArrayList<String>(cr.getCount());
		mTitles = new ArrayList<String>(cr.getCount());
		mTypes = new ArrayList<String>(cr.getCount());
		// The lists and array are sized to the row count so index i lines up across all four.
		mPages = new int[cr.getCount()];
		cr.moveToFirst();
		Log.i("patentref", "inside fillMenu " + cr.getCount());
		for (int i = 0; i < cr.getCount(); i++) // queries the database and
												// populates the list given
												// below
		{
			Log.i("patentref", "" + cr.getString(0));
			mTitles.add(cr.getString(0));
			mViews.add(cr.getString(1));
			mTypes.add(cr.getString(2));
			mPages[i] = cr.getInt(3);
			cr.moveToNext();
		}
		// Both the cursor and the database are closed; the menu lives only in the lists from here
		// on.
		cr.close();
		db.close();
	}

	/** This method is used to destroy the activity . */
	@Override
	public void onDestroy() {
		Log.i("Menu", "onDestroy Called");
		// Swaps the large page bitmap for the small placeholder before the activity is torn down.
		mImgView.setImageResource(R.drawable.searchnew);
		System.gc();
		super.onDestroy();
	}

	/**
	 * This method is used to handle the change in Orientation
	 * (Portrait/Landscape)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebuilds the screen for the new orientation without recreating the activity: layout,
		// title list, view bindings, then the page image or the quiz container.
		super.onConfigurationChanged(newConfig);
		Log.i("Menu", "onConfigurationChanged Called");
		// The quiz container is dropped here; the quiz branch at the end builds a new one.
		if (mMode == QUIZMODE) {
			mLL.removeView(mainLinearLayout);
		}
		mOrient = newConfig.orientation;

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			// Landscape always uses help_land, whatever Global.isTab says, since it holds the side
			// list.
			setContentView(R.layout.help_land);

			if (mDlg.isShowing()) {
				mDlg.dismiss();
			}

			// The title rows are built once; a portrait start leaves them null and they are made
			// on the first switch to landscape.
			if (mListData == null) {
				mListData = new ArrayList<Map<String, Object>>(mTitles.size());
				int quiz = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());
				for (int i = 0; i < mTitles.size(); i++) {
					Map<String, Object> data = new HashMap<String, Object>();
					data.put("text", mTitles.get(i));
					if (mTypes.get(i).equalsIgnoreCase("quiz")) {
						data.put("img", quiz);
					} else
						data.put("img", 0);
					mListData.add(data);
				}
			}
			SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.listrow, new String[] { "text", "img" },
					new int[] { R.id.text1, R.id.img });

			mLV = (ListView) findViewById(R.id.list2);

			mLV.setAdapter(adapter);
			mLV.setTextFilterEnabled(true);
			mLV.setOnItemClickListener(listItemClickListener);
		} else {
			// Portrait keeps its current layout; only the entry dialog is closed.
			if (mDlg.isShowing()) {
				mDlg.dismiss();
			}
		}
		// Finds the views again in the current layout and reattaches the button listeners.
		initUIElems();

		// In page mode the current page is reloaded and the button visibility worked out from the
		// page. The checks run in order and later ones win: with page 1 of 1, the first hides
		// prev, the second hides next and shows prev, and the fourth hides both.
		if (mMode == REFMODE) {
			Log.i("Menu", "calling SetImage");
			setImage();
			if (mCurrPage == 1)
				mPre.setVisibility(View.INVISIBLE);
			if (mCurrPage == mPages[mCurrent]) {
				mNxt.setVisibility(View.INVISIBLE);
				mPre.setVisibility(View.VISIBLE);
			}
			if (mCurrPage != 1 && mCurrPage != mPages[mCurrent]) {
				mPre.setVisibility(View.VISIBLE);
				mNxt.setVisibility(View.VISIBLE);
			}
			if (mCurrPage == 1 && mPages[mCurrent] == 1) {
				mPre.setVisibility(View.INVISIBLE);
				mNxt.setVisibility(View.INVISIBLE);
			}
			// The help entry shows no page navigation in either orientation.
			if (help.equalsIgnoreCase("Help and Support")) {
				mPre.setVisibility(View.INVISIBLE);
				mNxt.setVisibility(View.INVISIBLE);
				mPageTV.setVisibility(View.INVISIBLE);
			}
			mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
		} else {
			// Quiz mode hides the whole navigation bar and places a new quiz container in the
			// scroll area.
			showNavButtons(false);

			mLL2 = (LinearLayout) mLL.findViewById(R.id.scrollview);
			mainLinearLayout = null;
			System.gc();
			try {
				createQuizUI(false, 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	
	/**
	* This method is used to show the various type of Dialogs like
	* BookmarkListMenu, ShareMenu
	*/
	@Override
	protected Dialog onCreateDialog(int id) {
		// Called once per id by showDialog; only the bookmarks id gets a dialog, which lists three
		// actions and logs the chosen index.
		Dialog dialog = null;
		switch (id) {

		case DIALOG_BOOKMARKS_MENU:
			dialog = new AlertDialog.Builder(mContext).setTitle("Bookmarks menu")
					.setItems(new String[] { "Add to Bookmarks", "Delete a Bookmark", "Go to a Bookmark" },
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Log.e("Menu.java", "which = " + which);
									/* User clicked so do some stuff */
									if (which == 0) {
										Log.e("Menu.java", "which = " + which);

									} else if (which == 1) {
										Log.e("Menu.java", "which = " + which);
									} else {
										Log.e("Menu.java", "which = " + which);
									}
								}
							}).create();
			break;

		default:
			break;
		}
		return dialog;
	}

	
	/** This method is used to initialize the layout and main operation */
	private void createQuizUI(boolean b, int fileName) throws Exception {

		// Builds a white, vertical, full-size container with one weighted inner list layout, then
		// replaces everything in mLL2 with it; mainLinearLayout records that the quiz is on
		// screen.
		System.gc();
		mainLinearLayout = new LinearLayout(context);
		mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mainLinearLayout.setBackgroundColor(Color.WHITE);
		mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, 1));
		mainLinearLayout.setWeightSum(1);
		listLinearLayout = new LinearLayout(context);
		listLinearLayout.setOrientation(LinearLayout.VERTICAL);
		listLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, 1));
		mainLinearLayout.addView(listLinearLayout);
		mLL2.removeAllViews();
		mLL2.addView(mainLinearLayout);

	}

	
	/** This method is used to get the header */
	private LinearLayout addHeader(String caption) throws Exception {
		LinearLayout tempLin = new LinearLayout(context);
		tempLin.setOrientation(LinearLayout.HORIZONTAL);
		tempLin.setPadding(10, 0, 0, 0);

		TextView appName = new TextView(context);
		appName.setGravity(Gravity.CENTER_HORIZONTAL);
		appName.setTextColor(Color.WHITE);
		appName.setText(caption);
		// Font size shrinks with caption length: under 15 characters 22, 15–29 18, 30–44 14,
		// longer 10; a 20-character caption gets 18.
		if (caption.length() < 15)
			appName.setTextSize(22);
		else if (caption.length() >= 15 && caption.length() < 30)
			appName.setTextSize(18);
		else if (caption.length() >= 30 && caption.length() < 45)
			appName.setTextSize(14);
		else
			appName.setTextSize(10);

		appName.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		// The caption is added at its own width and a fixed height of 64.
		tempLin.addView(appName, LayoutParams.WRAP_CONTENT, 64);
		return tempLin;
	}

	public int var() {
		// Builds a layout tree held only in local variables; it returns questionNumber, which
		// stays 0, or attempted if building the views throws.
		int questionNumber = 0;
		try {
			System.gc(); 

			LinearLayout listLayoutMain = new LinearLayout(context);
			listLayoutMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
			listLayoutMain.setOrientation(LinearLayout.VERTICAL);
			listLayoutMain.setWeightSum(1);

			// After question 10 the counters go back to the start.
			if (currentQuestion == 10) {
				currentQuestion = 0;
				attempted = 0;
			}

			listLayoutMain.removeAllViews();

			LinearLayout upLin = new LinearLayout(context);
			upLin.setOrientation(LinearLayout.VERTICAL);
			upLin.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));

			ScrollView mainScrollView = new ScrollView(context);
			mainScrollView.setScrollbarFadingEnabled(true);
			mainScrollView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
			mainScrollView.setScrollbarFadingEnabled(true);

			

			int fileName = 0;

			if (fileName == 0) {

				Log.e("Menu.java", "which = " + "");

			} else {

				Log.e("Menu.java", "which = " + "");

			}

			upLin.addView(mainScrollView);

			listLayoutMain.addView(upLin);

		} catch (Exception exp) {
			int i = attempted;
			return i;
		}
		return questionNumber;
	}

	
	/** This method is used to load an image from the assets */
	private LinearLayout addImage(String fileName) {
		// Decodes an asset image into an ImageView inside a vertical layout. Any failure,
		// including a missing file or a null name, which throws inside the try, leaves the layout
		// empty.
		LinearLayout listLayout = new LinearLayout(context);
		listLayout.setOrientation(LinearLayout.VERTICAL);

		try {
			if (fileName != null & !fileName.equalsIgnoreCase("")) {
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

	/** This method is used to show the results */
	private void showFinalUI(boolean b) throws Exception {
		// Replaces the quiz in mLL2 with the results card on a light grey background.
		mLL.setBackgroundColor(Color.rgb(240, 240, 240));

		mLL2.removeAllViews();

		mLL2.addView(getResults());

	}

	/** This method is used to show the results */
	private LinearLayout getResults() {

		// Builds the results card: attempted count, date and coloured grade, separated by lines,
		// with a Try Again button at the bottom.
		mainLinearLayout = new LinearLayout(context);

		mainLinearLayout.setPadding(20, 20, 20, 20);
		mainLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout lnMain = new LinearLayout(context);
		lnMain.setPadding(10, 10, 10, 10);
		lnMain.setOrientation(LinearLayout.VERTICAL);
		lnMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		lnMain.setGravity(Gravity.CENTER_VERTICAL);

		mainLinearLayout.addView(lnMain);

		// Outer radii 12 with an inset of 4 on each side and inner radii 12 draw a rounded ring 4
		// px wide in opaque green around the card.
		float outerR[] = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
		RectF inset = new RectF(4, 4, 4, 4);
		ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(outerR, inset, new float[] { 12, 12, 12, 12, 12,
				12, 12, 12 }));
		mDrawable.getPaint().setColor(0xFF74AC23);

		lnMain.setBackgroundDrawable(mDrawable.getCurrent());

		lnMain.addView(line(), LayoutParams.FILL_PARENT, 2 * 8);

		// attempted is increased here, not reset, by the number of answered questions; Try Again
		// and the quiz list choice set it back to zero.
		if (selectedAnswer != null) {
			for (int q = 0; q < selectedAnswer.length; q++) {
				if (selectedAnswer[q] != null) {
					attempted++;
				}
			}
		}

		lnMain.addView(getScoreLayout("Attempted Questions", "" + attempted, Color.BLACK));

		lnMain.addView(line(), LayoutParams.FILL_PARENT, 2 * 8);

		lnMain.addView(getScoreLayout("Date", date, Color.BLACK));

		lnMain.addView(line(), LayoutParams.FILL_PARENT, 2 * 8);

		lnMain.addView(line(), LayoutParams.FILL_PARENT, 2 * 8);

		// Each grade letter maps to a colour; a grade outside A, B, C, D and F, such as the
		// default "N/A", stays black.
		int color = Color.BLACK;
		if (grade.equalsIgnoreCase("A"))
			color = Color.rgb(0, 255, 0);
		if (grade.equalsIgnoreCase("B"))
			color = Color.rgb(0, 120, 0);
		if (grade.equalsIgnoreCase("C"))
			color = Color.BLACK;
		if (grade.equalsIgnoreCase("D"))
			color = Color.rgb(255, 128, 0);
		if (grade.equalsIgnoreCase("F"))
			color = Color.RED;

		lnMain.addView(getScoreLayout("Grade", grade, color));

		lnMain.addView(line(), LayoutParams.FILL_PARENT, 2 * 8);

		Button bt = new Button(context);
		bt.setBackgroundColor(Color.BLACK);
		bt.setText("Try Again");
		// Resets every quiz counter, switches to quiz mode, takes the quiz id and name from the
		// current entry and builds a new quiz container.
		bt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				try {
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
						System.gc();
						if (mainLinearLayout != null) {
							mLL.removeView(mainLinearLayout);
							mainLinearLayout = null;
						}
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

	
	/** This method is used to get the score */
	private LinearLayout getScoreLayout(String caption, String resultCaption, int color) {

		// Builds one results row; the caption gets a fixed width of 150 so the values of all rows
		// start in the same column.
		LinearLayout middle = new LinearLayout(context);
		middle.setGravity(Gravity.CENTER_VERTICAL);

		TextView captionView = new TextView(context);
		captionView.setTextColor(Color.BLACK);
		captionView.setPadding(10, 0, 0, 0); // add some padding
		captionView.setText(caption);
		captionView.setTextSize(18);
		middle.addView(captionView, 150, LayoutParams.WRAP_CONTENT);

		ImageView lineImg = new ImageView(context);
		lineImg.setPadding(10, 0, 0, 0);

		middle.addView(lineImg);

		TextView resultCaptionView = new TextView(context);
		resultCaptionView.setTextColor(Color.BLACK);
		resultCaptionView.setPadding(30, 0, 0, 0); // add some padding
		resultCaptionView.setText(resultCaption);
		resultCaptionView.setTextSize(18);
		resultCaptionView.setTextColor(color);
		middle.addView(resultCaptionView);

		return middle;

	}

	/** This method is used to get the result of Each Question */
	private LinearLayout getEachQuestionResults() {

		// Wraps the same green rounded card in a padded outer layout and returns the outer one.
		LinearLayout ln = new LinearLayout(context);

		ln.setPadding(20, 20, 20, 20);
		ln.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout lnMain = new LinearLayout(context);
		lnMain.setPadding(10, 10, 10, 10);
		lnMain.setOrientation(LinearLayout.VERTICAL);
		lnMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		lnMain.setGravity(Gravity.CENTER_VERTICAL);
		ln.addView(lnMain);

		float outerR[] = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
		RectF inset = new RectF(4, 4, 4, 4);
		ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(outerR, inset, new float[] { 12, 12, 12, 12, 12,
				12, 12, 12 }));
		mDrawable.getPaint().setColor(0xFF74AC23);

		lnMain.setBackgroundDrawable(mDrawable.getCurrent());

		return ln;

	}

	/** This method is used to get the result of Each Question */
	@SuppressWarnings("unused")
	private LinearLayout getQuestionResultLayout(final int i, String caption, int color, boolean enabled) {

		// Builds one answer row: a 1-based number (i = 0 shows "1. "), the caption in the given
		// colour, and an Explain button enabled by the flag.
		LinearLayout middle = new LinearLayout(context);
		middle.setGravity(Gravity.CENTER_VERTICAL);

		TextView questionNumberView = new TextView(context);
		questionNumberView.setTextColor(Color.BLACK);
		questionNumberView.setPadding(10, 0, 0, 0); // add some padding
		questionNumberView.setText((i + 1) + ". ");
		questionNumberView.setTextSize(18);
		middle.addView(questionNumberView, 65, LayoutParams.WRAP_CONTENT);

		TextView captionView = new TextView(context);
		captionView.setTextColor(color);
		captionView.setPadding(0, 0, 10, 0); // add some padding
		captionView.setText(caption);
		captionView.setTextSize(18);
		middle.addView(captionView, 120, LayoutParams.WRAP_CONTENT);

		ImageView lineImg = new ImageView(context);
		lineImg.setPadding(10, 0, 10, 0);
		middle.addView(lineImg);

		Button bt = new Button(context);
		bt.setText("Explain");
		bt.setEnabled(enabled);
		bt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				System.out.println("Question number: " + i);
			}
		});

		middle.addView(bt, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		return middle;

	}

	
	/** This method is used to add the Button */
	private LinearLayout addNextButtons(final int fileName) {

		// Lays out three cells, each 39 px high with a third of the weight: a result text, a
		// button that rebuilds the quiz container, and a button that moves to the next question.
		LinearLayout buttonLayout = new LinearLayout(context);

		buttonLayout.setBackgroundColor(Color.WHITE);

		buttonLayout.setPadding(5, 5, 5, 5);
		TextView result = new TextView(context);
		result.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39, 0.33333334f));
		result.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		buttonLayout.addView(result);
		LinearLayout l1 = new LinearLayout(context);
		l1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39, 0.33333334f));
		l1.setGravity(Gravity.CENTER);
		Bitmap b = null;
	

		ImageButton bt1 = new ImageButton(context);

		// Passes the other value of fileName to createQuizUI: 1 gives 0, anything else gives 1.
		bt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLL.removeView(mainLinearLayout);
				mainLinearLayout = null;

				try {
					if (fileName == 1) {
						createQuizUI(true, 0);
					} else {
						createQuizUI(true, 1);
					}
				} catch (Exception e) {

				}
			}
		});
		bt1.setImageBitmap(b);
		bt1.setBackgroundDrawable(null);

		bt1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		l1.addView(bt1);
		buttonLayout.addView(l1);

		LinearLayout l2 = new LinearLayout(context);
		l2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39, 0.33333334f));
		l2.setGravity(Gravity.CENTER);
		Bitmap temp = null;
	

		ImageButton bt2 = new ImageButton(context);
		bt2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showNextQuestion();
			}
		});
		bt2.setImageBitmap(temp);
		bt2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39));
		bt2.setBackgroundColor(android.R.color.white);
		l2.addView(bt2);
		buttonLayout.addView(l2);

		return buttonLayout;
	}

	
	/** This method is used to add the Header */
	private LinearLayout questionDetailsHeader(String caption) {
		// Builds the question header: the caption, the running score, and a quit button pushed
		// right by a weighted spacer.
		LinearLayout l1 = new LinearLayout(context);
		l1.setBackgroundColor(Color.WHITE);
		l1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		l1.setPadding(5, 3, 20, 3);

		l1.setWeightSum(1f);
		l1.setGravity(Gravity.CENTER);
		l1.scrollTo(0, 0);

		TextView tv = new TextView(context);
		tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));
		tv.setTextColor(Color.rgb(108, 151, 211));
		tv.setText(caption);
		tv.setTextSize(20);
		tv.setGravity(Gravity.LEFT);
		
			
		l1.addView(tv);
		
		TextView tv2 = new TextView(context);
		tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));
		tv2.setTextColor(Color.rgb(108, 151, 211));
		tv2.setText("Score: " + score);
		tv2.setTextSize(20);
		// The large left padding places the score well to the right of the caption.
		tv2.setPadding(250, 0, 0, 0);
		
			l1.addView(tv2);

		LinearLayout l2 = new LinearLayout(context);
		// Weight 1 lets this spacer take the leftover width, and right gravity puts the quit
		// button at the far end.
		l2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1f));
		l2.setGravity(Gravity.RIGHT);
		l1.addView(l2);

		ImageButton bt = new ImageButton(context);
		Bitmap b = null;
		
		bt.setImageBitmap(b);
		// Quitting removes the quiz container and shows the results card in its place.
		bt.setOnClickListener(new View.OnClickListener() {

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

	
	/** This method is used to next Question */
	private void showNextQuestion() {
		// The question index goes up before the container is rebuilt; a failing rebuild is
		// ignored.
		currentQuestion++;
		mLL.removeView(mainLinearLayout);
		mainLinearLayout = null;
		try {
			createQuizUI(false, 0);
		} catch (Exception e) {

		}
	}

	
	/** This method is used to read from the Database */
	private void readFromDb() {

	}

	
	/** This method is used to draw the line */
	private LinearLayout line() {

		// Produces a 2 px grey rule inside 7 px of top and bottom padding; callers add it with a
		// height of 16.
		LinearLayout linelay = new LinearLayout(context);

		linelay.setPadding(5, 7, 5, 7);

		LinearLayout line = new LinearLayout(context);
		line.setBackgroundColor(Color.GRAY);
		linelay.addView(line, LayoutParams.FILL_PARENT, 2);
		return linelay;
	}

	
	
	private void updateUIAfterAnsweringQuestion() {

	}

	
	/** This method is used to get the Questions. */
	private int formQuestions(final String fileName) throws Exception {

		return 0;
	}

	
	/**
	 * GONE, unlike INVISIBLE, also frees the space of the navigation bar for the quiz.
	 */
	private void showNavButtons(boolean show) {
		Log.e("Menu.java", "show nav buttons = " + show);
		if (show) {
			mRL.setVisibility(View.VISIBLE);
		} else {
			mRL.setVisibility(View.GONE);
		}
	}

	
	/** This method is used to handle press of Back button */
	@Override
	public void onBackPressed() {
		// Opens another screen by action string after the normal back handling;
		// Global.tutorialRedirect is a one-shot flag and is cleared before use.
		super.onBackPressed();

		if (Global.tutorialRedirect) {
			Global.tutorialRedirect = false;
			startActivityForResult(new Intent("com.drawchristianity.action.HorizontalListViewDemo"), 1);
		} else
			startActivityForResult(new Intent("com.drawchristianity.action.FLASHFIRST"), 1);
		finish();
	}

	// -------------------------------- gestures
	// ----------------------------------

	private GestureDetector gestureDetector;

	View.OnTouchListener gestureListener;

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Reports the event as handled only when the gesture detector consumed it.
		boolean check = false;
		if (gestureDetector.onTouchEvent(me)) {
			Log.v("alex", "screen touched");
			check = true;
		}
		return check;
	}

	

	/**
	 * Stores the chosen answer of the current question.
	 */
	private class ChoiceButtonListener implements View.OnClickListener

	{

		public void onClick(View v) {

			// The button id picks the letter: 0 is A, 1 is B, 2 is C and any other id is D.
			ImageButton btChoice = (ImageButton) v;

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

			// Stores the letter at the current question and raises score by one for every choice.
			selectedAnswer[currentQuestion] = temp;
			score++;
			if (results != null)
				results[currentQuestion] = true;
			else {
				results[currentQuestion] = true;
			}

			updateUIAfterAnsweringQuestion();

		}

	}

	android.view.View.OnClickListener ratinglistner = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialogshare.isShowing()) {
				dialogshare.dismiss();
			}

			// Appends this app's package name to a fixed store address and opens it with
			// ACTION_VIEW.
			String res = mActivity.getPackageName();
			Log.i("sam", "res" + res);

			String urls = "http://www.amazon.com/gp/mas/dl/android?p=" + res;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(urls));
			startActivity(i);
		}
	};

	android.view.View.OnClickListener homenewlistner = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Starts a screen by action string and finishes this one so it does not stay behind
			// it.
			startActivityForResult(new Intent("com.marketing101.tab.action.First"), 1);
			finish();
		}
	};

	android.view.View.OnClickListener bookmarksclicklistener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();

			// showDialog calls onCreateDialog the first time for this id and reuses the dialog
			// afterwards.
			showDialog(DIALOG_BOOKMARKS_MENU);

		}
	};

	android.view.View.OnClickListener menuclicklistener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Free up memory
			System.gc();

		}
	};

	
	android.view.View.OnClickListener searchclicklistener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	
	/** This method is used to show the dismiss of dialog */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		// Closes the search cursor when the dialog goes away; the null check lets it run more than
		// once.
		public void onDismiss(DialogInterface v) {
			Log.e("Formulae.java", "onDismissListener called");

			if (mCursor != null)
				mCursor.close();

			mCursor = null;
		}
	};

	/**
	 * Swiping horizontally moves to the next or previous page of the current
	 * view. Vertical swipes are ignored.
	 */
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements android.view.GestureDetector.OnGestureListener {
		

		/**
		 * Turns a horizontal fling into a page change. A drift of more than SWIPE_MAX_OFF_PATH
		 * vertically cancels it, only one of the two branches can match a given fling, and any
		 * exception is swallowed. It always returns false.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

			try {
				if (!(Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)) {

					// Finger moved right: e2.x greater than e1.x by more than 120 at speed goes
					// back one page, but never from page 1.
					if (mCurrPage != 1 && (e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					
						Log.v("alex", "right to left swipe detected");
				
						mCurrPage--;
						if (mCurrPage == (mPages[mCurrent]) - 1) {
							mNxt.setVisibility(View.VISIBLE);
						}

						if (mCurrPage < 1)
							return false;

						int resId = mActivity.getResources().getIdentifier(mView + "_" + mCurrPage, "drawable",
								mActivity.getPackageName());
					

						// All three scroll calls bring the scroller to its top before the new page
						// loads.
						mSV.fullScroll(View.FOCUS_UP);
						mSV.pageScroll(View.FOCUS_UP);
						mSV.scrollTo(0, 0);
						mImgView.setImageResource(R.drawable.searchnew);
						System.gc();
						mImgView.setImageResource(resId);

						if (mCurrPage == 1) {
							mPre.setVisibility(View.INVISIBLE);
						}
						mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);

					}

					// Finger moved left: from e1.x = 300 to e2.x = 100 is 200 px, over 120, so a
					// fast fling advances a page unless already on the last.
					if (mCurrPage != mPages[mCurrent] && (e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

						Log.v("alex", "left to right swipe detected");
				

						mCurrPage++;

						if (mCurrPage == 2) // enable the prev nav button
						{
							mPre.setVisibility(View.VISIBLE);
						}

						if (mCurrPage <= mPages[mCurrent]) {
							int resId = mActivity.getResources().getIdentifier(mView + "_" + mCurrPage, "drawable",
									mActivity.getPackageName());
						
							mSV.fullScroll(View.FOCUS_UP);
							mSV.pageScroll(View.FOCUS_UP);
							mSV.scrollTo(0, 0);
							mImgView.setImageResource(R.drawable.searchnew);
							System.gc();
							mImgView.setImageResource(resId);

							if (mCurrPage == mPages[mCurrent]) {
								mNxt.setVisibility(View.INVISIBLE);
							}
							mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
						}

					}
				}
			} catch (Exception e) {
			}
			return false;
		}
		
		public boolean onScroll(MotionEvent e1,MotionEvent e2,float distanceX,float distanceY)
		{
			// Scrolls are passed to the base listener unchanged.
			return super.onScroll(e1,e2,distanceX,distanceY);
			
		}

	}
	
	
/**
	* This method is used to handle the touch event
	**/
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Normal dispatch runs first so buttons, lists and the scroller still get the event; the
		// detector then sees every touch, and its result is what is returned.
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}

	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The clicked position indexes the parallel lists, so the title list must stay in
			// Tutorial row order.
			System.gc();

			mView = mViews.get(position);
			String type = mTypes.get(position);

			String tit = mTitles.get(position);
			help = tit;
			Log.i("title", "tit" + tit);

			Log.i("Menu.java", "listItemClickListener type = " + type);

			mCurrent = position;

			// Next is shown only for entries with more than one page.
			if (mPages[mCurrent] == 1)
				mNxt.setVisibility(View.INVISIBLE);
			else
				mNxt.setVisibility(View.VISIBLE);

			// Types are compared case-sensitively here, while initUI picks the quiz icon
			// case-insensitively.
			if (type.equals("ref")) {
				if (tit.equalsIgnoreCase("Help and Support")) {
					mPre.setVisibility(View.INVISIBLE);
					mNxt.setVisibility(View.INVISIBLE);
					mPageTV.setVisibility(View.INVISIBLE);
				} else {
					mPageTV.setVisibility(View.VISIBLE);
					showNavButtons(true);
				}
				// Looks up the first page of the chosen entry; without such a drawable the handler
				// stops after scrolling, with mCurrent and the navigation visibility already
				// changed.
				int resId = mActivity.getResources().getIdentifier(mViews.get(position) + "_1", "drawable",
						mActivity.getPackageName());
				
				mSV.scrollTo(0, 0); 
				if (resId == 0) {
					
					return;
				}

				mMode = REFMODE;
				// Coming from a quiz, the scroll area holds the quiz container, so a new scroller
				// is inflated and its image view found.
				if (mainLinearLayout != null) {
					mLL2.removeAllViews();
					mainLinearLayout = null;
					mLL2.addView(getScrollView(0));
					mImgView = (ImageView) mLL2.findViewById(R.id.refimage);
				}

				// The placeholder goes in before System.gc so the old page bitmap is released
				// before the new page loads.
				mImgView.setImageResource(R.drawable.searchnew);
				System.gc();
				mCurrent = position;
				Log.i("Menu.java", "calling setImage mCurrent = " + mCurrent + " pages = " + mPages[mCurrent]);

				mImgView.setImageResource(resId); 

				mTV.setText(mTitles.get(position)); 
				System.gc();

				mLL2.scrollTo(0, 0);

				showNavButtons(true);
				mPageTV.setText("page 1 of " + mPages[mCurrent]);
				// A newly chosen entry always starts on page 1 with prev hidden.
				mCurrPage = 1;
				mPre.setVisibility(View.INVISIBLE);
				if (mPages[mCurrent] > 1)
					mNxt.setVisibility(View.VISIBLE);

			}

			else if (type.equals("quiz")) {
				// A quiz choice clears all quiz state, then replaces the scroll area with a new
				// quiz container and hides navigation.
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
				mTV.setText(mTitles.get(position));
				quizId = mViews.get(position);
				quizName = mTitles.get(position);

				try {
					System.gc();
					if (mainLinearLayout != null) {
						mLL2.removeView(mainLinearLayout);
						mainLinearLayout = null;
					}
					createQuizUI(false, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				showNavButtons(false);
			}
			// In portrait the entry list is shown in mDlg, so it is closed after a choice.
			if (mOrient != Configuration.ORIENTATION_LANDSCAPE)
				mDlg.dismiss();

		}
	};

	
	
/**
	* When you click on the menu item Share, this dialog opens up
	**/
	
	
	android.view.View.OnClickListener sharelistner = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Asks for the share dialog id; onCreateDialog has no case for it.
			showDialog(DIALOG_SHARE_MENU2);

		}
	};

	
	android.view.View.OnClickListener navigationclick = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			showDialog(DIALOG_SHARE_MENU1);

		}
	};
	
	
/**
	* When you click on the watch video item , it will take you to youtube using intent
	**/
	android.view.View.OnClickListener youtubelistner = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Closes the share dialog and opens a fixed video address with ACTION_VIEW.
			if (dialogshare.isShowing()) {
				dialogshare.dismiss();
			}

			String url = "http://www.youtube.com/watch?v=_AQY5_ENhlM";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};

	android.view.View.OnClickListener gotohome = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Closes the navigation dialog, starts the target screen by action string and finishes
			// this one.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			startActivityForResult(new Intent("com.marketing101.tab.action.First"), 1);
			finish();
		}
	};
	android.view.View.OnClickListener gototutorial = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			startActivityForResult(new Intent("com.marketing101.tab.action.MENU"), 1);
			finish();
		}
	};
	android.view.View.OnClickListener gotodictionary = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Shows a plain message with an Ok button that dismisses it; a touch outside also
			// closes it.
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
	};
	android.view.View.OnClickListener gotoflashcard = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// Starts the target screen by action and finishes this one.
			startActivityForResult(new Intent("com.marketing101.tab.action.flash"), 1);

			finish();

		}
	};
	android.view.View.OnClickListener gotomainmenu = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// Starts the target screen by action and finishes this one.
			startActivityForResult(new Intent("com.hello.alex.action.First"), 1);
			finish();

		}
	};
	
	
	android.view.View.OnClickListener gotoslideshow = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Shows the same message dialog as the dictionary entry.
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
	};
	
	
	android.view.View.OnClickListener gotophrasebook = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Shows the same message dialog as the dictionary entry.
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
	};
	
	
	android.view.View.OnClickListener gotoquiz = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// Starts the target screen by action and finishes this one.
			startActivityForResult(new Intent("com.marketing101.tab.action.quiz"), 1);

			finish();

		}
	};

	
	/** This method is used to handle the Item Click Listener and Show the MoreApp Dialog */
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
			// Opens the second level: closes the app list, inflates mDlg2 with a back button, and
			// lists the products of the clicked app.
			if (mDlg1.isShowing())
				mDlg1.dismiss();
			
			View v1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
			R.layout.moreapp_dlg2, null, false);
			mDlg2.setContentView(v1);
			
			ImageButton moreappsback=(ImageButton)v1.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);
			
			mLV = (ListView) v1.findViewById(R.id.dlglist);
			mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);

			SQLiteDatabase db = moreappsDB.getReadableDatabase();
				
			// The clicked title must be read before moreListData is replaced below; it is both the
			// dialog title and the _parent filter of the query.
			String name=(String) moreListData.get(position).get("text");
			Log.i("", ""+ moreListData.get(position).get("text"));
			mCr = db.query("ProductItems", new String[] { "_id", "_parent", "_name", "_img", "_link" },
					new String("_parent=?"), new String[]{(String) moreListData.get(position).get("text")},  null, null, null);
			
			moreParent = new ArrayList<String>(mCr.getCount());
			moreLink = new ArrayList<String>(mCr.getCount());
			moreImage = new ArrayList<String>(mCr.getCount());
			moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
			mCr.moveToFirst();
			Log.i("patentref", "inside moreapp click listner " + mCr.getCount());
			for (int i = 0; i < mCr.getCount(); i++) // queries the database and
														// populates the list given 
														// below
			{
				
				// Columns are 1 parent, 2 name, 3 drawable name and 4 link; a drawable name with
				// no match gives id 0 and no image.
				int resId = mContext.getResources().getIdentifier(mCr.getString(3), "drawable", mContext.getPackageName());
				Map<String, Object> data = new HashMap<String, Object>();
				
				data.put("text", mCr.getString(2)); // text
				data.put("img", resId); // image
				Log.i("" + i, "" + mCr.getString(3));
				
				moreParent.add(mCr.getString(1));
				moreImage.add(mCr.getString(3));
				moreLink.add(mCr.getString(4));
				moreListData.add(data);
				mCr.moveToNext();
			}
			SimpleAdapter adapter = new SimpleAdapter(Menu.this, moreListData, R.layout.row1, new String[] { "text",
					"img" }, new int[] { R.id.text1, R.id.img });
			mLV.setAdapter(adapter);
			
			// The adapter uses copied maps, so the database is closed; mCr stays in the field for
			// the link lookup.
			db.close();

			mDlg2.setTitle(name);
			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);
		}
	};

	
	/** Opens the link of the clicked app */
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
			// Walks mCr from its first row to the clicked position, so the cursor rows must match
			// the list order; position 2 means two moveToNext calls, reaching the third row.
			mCr.moveToFirst();
			
			for (int x = 0; x < position; x++) // move to the clicked row
				mCr.moveToNext();
				Log.e("click name",""+mCr.getString(2));
				Log.e("link name",""+mCr.getString(4));
				// Column 4 holds the product link, which is opened with ACTION_VIEW.
				String res = mCr.getString(4);
							
				String url = res;
				Log.i("", "link"+ url);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
					
			}
	};
	
	
/**THis method is used for click listner of Back Button of list dialog of appname  */
	View.OnClickListener backappslistner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("back button", "clicked");
			// Going back closes the product list and builds the app list again from the database,
			// refilling moreListData for the next click.
			if (mDlg2.isShowing())
				mDlg2.dismiss();
			moreapplist();
		}
	};
	
	/**This method is used for click listner of more app dialog  */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			// Fired by the otherapps button bound in initUIElems.
			moreapplist();
		}
	};
	
	
/**
	 * When you choose share with email , this dialog open up
	 **/
	android.view.View.OnClickListener emaillistener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialogshare.isShowing()) {
				dialogshare.dismiss();
			}

			// getText returns a CharSequence, which the cast turns into a String.
			String appName = (String) getText(R.string.app_name);
			String version = (String) getText(R.string.code_base_version);

			String mailto = "team@feedback.example";
			PackageInfo pinfo = null;
			try {
				// The version code and name of this package go into the mail body.
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			int versionNumber = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String subject = "Customer Feedback for " + appName;
			// The body lists app name, version code and name, code base version, and the device
			// model, maker and OS release from Build.
			String body = "Hi,\n\nMy Device Specification\n" + "Application Name: " + appName + "\n"
					+ "Version Code: " + versionNumber + "\n" + "Version Name: " + versionName + "\n"
					+ "Code Base Version: " + version + "\n" + "Phone Model " + Build.MODEL + "\n"
					+ "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n" + "Software Version: "
					+ Build.VERSION.RELEASE + "\n";
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			String to[] = { mailto };
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);

			// A chooser lets the user pick which app sends the mail.
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
		}
	};
	
	
/**
	 * When you click like it on , this activity redirected by clicking on item
	 * link it on facebook , open up facebook's like it page
	 **/
	android.view.View.OnClickListener likeitclicklistener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (dialogshare.isShowing()) {
				dialogshare.dismiss();
			}

			// Closes the share dialog and opens a fixed page address with ACTION_VIEW.
			String url = "http://m.facebook.com/SamplePage";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};

	TextWatcher watcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();

			String word = s.toString();
			Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());

			if (Global.isForbidden(word)) {
				mListView.setAdapter(null);
			} else {
				Log.d("MySearchableActivity", "keyEvent word=" + word);
				mCursor.close();
				// Empty text lists every row whose _image equals mView; other text matches titles
				// containing it, so "col" becomes the pattern "%col%".
				if (word.length() < 1)
					mCursor = mDb.query("SearchTable", new String[] { "_id", "_title", "_image", "_pages", "_yloc" },
							new String("_image=?"), new String[] { mView }, null, null, null, null);
				else
					mCursor = mDb
							.query("SearchTable",
									new String[] { "_id", "_title", "_image", "_pages", "_yloc" },
									"(_title LIKE ?)AND(_image=?)",
									new String[] { "%" + word + "%", mView }, null, null, null, null);

				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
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

	
/**
	 * When you clicked the on item of a particular view , this method called on
	 * that item click.it will refresh the item title and data as according to
	 * it.
	 */
	AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// moveToFirst then move(position) lands on the row at the clicked position.
			mCursor.moveToFirst();
			mCursor.move(position);
			// Column 3 holds the page number and column 4 the vertical offset, both stored as text
			// and parsed as integers.
			int page = Integer.parseInt(mCursor.getString(3));
			float yloc = Integer.parseInt(mCursor.getString(4));
			String view1 = mCursor.getString(2);
			Log.i("view", "=" + view1);
			Log.i("page", "page=" + page);
			Log.i("yloc", "yloc=" + yloc);

			int resId = mActivity.getResources().getIdentifier(view1 + "_" + page, "drawable",
					mActivity.getPackageName());
			mView = view1 + "_" + page;
			Log.i("id", "id=" + resId);

			// Finds the entry index whose view name matches; the last match wins, and with no
			// match mCurrent keeps its value.
			for (int i = 0; i < mViews.size(); i++) {
				if (mViews.get(i).toString().equals(view1))
					mCurrent = i;
			}

			Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
			Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
			Log.d("MySearchableActivity", "title = " + mCursor.getString(0));

			mImgView.setImageResource(resId);
			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			Display d3 = wm.getDefaultDisplay();
			int display_height = d3.getHeight();
			int display_width = d3.getWidth();
			Log.e("Menu", "display height = " + display_height);
			Log.e("Menu", "display width = " + display_width);

			// The stored offset is scaled and shifted before scrolling; 100 becomes 197.67 - 2 =
			// 195.67, and the scroll goes to 195.
			yloc = (float) (yloc * 1.976676385) - 2;

			System.gc();

			mSV.scrollTo(0, (int) yloc);
			// The cursor is closed and cleared here, so dismissListener finds nothing left to
			// close.
			mCursor.close();
			mCursor = null;
			mDlg.dismiss();
			mCurrPage = page;
			mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
			// mView goes back to the base name so the page buttons can append "_" and a page
			// number again.
			mView = view1;

			// Same visibility rules as after rotation; later checks override earlier ones, so page
			// 1 of 1 ends with both buttons hidden.
			if (mCurrPage == 1) // disable prev nav button
			{
				mPre.setVisibility(View.INVISIBLE);
				mNxt.setVisibility(View.VISIBLE);
			}

			if (mCurrPage == mPages[mCurrent]) // disable next nav button
			{
				mPre.setVisibility(View.VISIBLE);
				mNxt.setVisibility(View.INVISIBLE);
			}

			if (mCurrPage != 1 && mCurrPage != mPages[mCurrent]) // enable both
																	// buttons
			{
				mPre.setVisibility(View.VISIBLE);
				mNxt.setVisibility(View.VISIBLE);
			}

			if (mCurrPage == 1 && mPages[mCurrent] == 1) // disable both
															// buttons
			{
				mPre.setVisibility(View.INVISIBLE);
				mNxt.setVisibility(View.INVISIBLE);
			}

			// Reattaches next and prev with the same page-stepping logic as initUIElems, now
			// working from the entry and page picked in the search.
			mNxt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Log.i("mcur", "mcu" + mCurrPage);
					Log.i("mcur", "mview" + mView);

					mCurrPage++;
					if (mCurrPage == 2) // enable the prev nav button
					{
						mPre.setVisibility(View.VISIBLE);
					}

					if (mCurrPage <= mPages[mCurrent]) {
						int resId = mActivity.getResources().getIdentifier(mView + "_" + mCurrPage, "drawable",
								mActivity.getPackageName());

						mSV.scrollTo(0, 0);
						mImgView.setImageResource(R.drawable.searchnew);
						System.gc();
						mImgView.setImageResource(resId);

						if (mCurrPage == mPages[mCurrent]) {
							mNxt.setVisibility(View.INVISIBLE);
						}
						mPageTV.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
					}

				}
			});

			mPre.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mCurrPage--;
					if (mCurrPage == (mPages[mCurrent]) - 1) {
						mNxt.setVisibility(View.VISIBLE);
					}

					if (mCurrPage >= 1) {
						int resId = mActivity.getResources().getIdentifier(mView + "_" + mCurrPage, "drawable",
								mActivity.getPackageName());
					

						mSV.scrollTo(0, 0);
						mImgView.setImageResource(R.drawable.searchnew);
						System.gc();
						mImgView.setImageResource(resId);

						if (mCurrPage == 1) {
							mPre.setVisibility(View.INVISIBLE);
						}
						// The prev label here reads "Showing page", unlike the other handlers.
						mPageTV.setText("Showing page " + mCurrPage + " of " + mPages[mCurrent]);
					}

				}
			});

		}
	};
}
