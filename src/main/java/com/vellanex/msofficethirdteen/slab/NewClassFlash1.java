/*
 * Shows a flashcard topic list for the current course and also serves as a hub to other sections,
 * a list of more apps, share links and help pages. onCreate first fills the list from a SQLite
 * file on external storage through fillMenu. It then calls itemClick with the position held in
 * Global.covervalue, which starts the flashcard screen and finishes this one. The more-apps
 * feature uses two levels, mDlg1 and mDlg2, that share the fields mCr and moreListData, so the
 * second level's clicks depend on the cursor left by the last first-level click. onResume reads
 * static Global fields that other screens set and decides from them whether this screen should
 * close itself.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.Facebook;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewClassFlash1 extends Activity {

	/**
	 * Ids passed to showDialog and matched in onCreateDialog, where each handled case builds and
	 * shows its own dialog.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;

	private static final int DIALOG_SHARE_MENU1 = 3;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_FLASHCARD_SHOW = 5;
	private Activity mActivity;
	private DBHelper myDBHelper = null;
	private DBHelper mDBHelper;
	private List<FlashContentItem> mContents;
	private List<Item> mItems;
	private Context mContext;
	private String[] col = { "_phrase" };
	private int[] to = { R.id.text1 };
	/**
	 * Set to 1 in onCreate; parsexml, itemClick and listItemClickListener act only in their case
	 * 1, so any other value makes them do nothing.
	 */
	private int mLevel;
	private List<String> views;
	private List<Integer> totalcounts;
	private ListView mLV;
	/**
	 * Shared between the more-apps levels: moreapplist and the first-level click both reassign it,
	 * and the inner click walks it by row position, so it must still hold the product query whose
	 * rows back the visible second-level list.
	 */
	private Cursor mCr;
	private Cursor mSrchCr;
	private EditText mEditText;
	/**
	 * Set only by the DIALOG_SHARE_MENU1 case; the navigation listeners dismiss it before they
	 * act, and some of them check it for null first.
	 */
	private AlertDialog dialog;
	/**
	 * Created once in onCreate and reused; every opening of a more-apps level replaces the content
	 * view with a freshly inflated layout.
	 */
	private Dialog mDlg;
	private Dialog mDlg1;
	private List<Map<String, Object>> mListData;
	/**
	 * Rows of whichever more-apps level was built last. On the first level, each row's "text"
	 * value becomes the _parent filter for the second level; the second-level click then replaces
	 * the list with product rows.
	 */
	private List<Map<String, Object>> moreListData;
	private Dialog mDlg2;
	/**
	 * Created by the DIALOG_SHARE_MENU2 case; each of its four buttons dismisses it before opening
	 * its link or chooser.
	 */
	private AlertDialog dialogshare;
	private List<Integer> mType;
	private List<String> mViews;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private ProgressDialog mProgDlg;
	/**
	 * True while the bottom bar is hidden; share flips it on every press.
	 */
	private boolean arrowchk = true;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private Facebook mFacebook;

	private String mAppName;

	private LinearLayout bottambarbtn;
	ImageButton upArrow;
	ImageButton arrow_down;

	private ImageButton innovation;

	public static final String PREFS_NAME = "MyPrefs";
	private AppsDBHelper moreappsDB = null;
	private TextView innovationtitle;
	private TextView moreapptitle;
	private ListView mListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// fillMenu must run before itemClick, because itemClick reads views and totalcounts at the
		// Global.covervalue position, and those lists are filled only by fillMenu. A position
		// outside the list range makes the get calls throw. itemClick also finishes this activity,
		// so the list built here closes together with the screen.
		Log.i("kira", "vance");
		mContext = this;
		setContentView(R.layout.flashcard_slab);
		mActivity = this;
		ImageButton Btn1 = (ImageButton) findViewById(R.id.home); // home button
		Btn1.setOnClickListener(homeflash);
		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setBackgroundDrawable(null);
		mBtn.setOnClickListener(takeToQuizmineapps);
		// Both fields look up the same view id, so the two branches of share change the image of
		// one and the same button.
		upArrow = (ImageButton) findViewById(R.id.nevgtnupbtn);
		arrow_down = (ImageButton) findViewById(R.id.nevgtnupbtn);
		upArrow.setOnClickListener(share);
		bottambarbtn = (LinearLayout) findViewById(R.id.mainbottom_slab);
		// Used only by parsexml; fillMenu builds this helper again but reads its rows through a
		// database file it opens by path.
		myDBHelper = new DBHelper(getApplicationContext(), "menu_slab"
				+ selection.AppNo + ".db");
		mLevel = (int) (1);
		// The two dialogs must exist before moreapplist or the back listener runs, since those
		// only replace the dialogs' content.
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		moreappsDB = new AppsDBHelper(getApplicationContext());
		fillMenu();
		itemClick(Global.covervalue, Global.view);
	}

	/*
	 * for click on more app
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The flag set to false makes moreapplist read AppItems and the later second level
			// read ProductItems. Any exception here is swallowed, so a failed open shows nothing.
			try {
				Log.i("moreqapps", "clicked");
				com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = false;
				moreapplist();
			} catch (Exception e) {
			}
		}
	};

	/*
	 * show the innovation list
	 */
	View.OnClickListener innovationListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("innovatioin", "clicked");
			// The flag set to true selects AppItems2 and ProductItems2 instead, and titles the
			// dialog with the innovation heading.
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = true;
			moreapplist();
		}
	};

	/*
	 * more app list show
	 */
	private void moreapplist() {

		// Builds the first more-apps level each time it is called: it inflates a new layout into
		// mDlg1, queries the table the flag selects, maps each row to a title and a drawable, and
		// shows the dialog.
		LayoutInflater inflaterobj1 = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View Layout1 = inflaterobj1.inflate(R.layout.moreapp_dlg, null, false);
		mDlg1.setContentView(Layout1);

		mLV = (ListView) Layout1.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(moreappslistItemClickListener);
		SQLiteDatabase db = moreappsDB.getReadableDatabase();

		// Only the title view field that matches the flag is assigned. The same flag picks the
		// setText branch below, so the field that branch uses has been set.
		if (com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu) {
			Log.i("kira88888888888888888", "if888888888888888888");
			mCr = db.query("AppItems2", new String[] { "_id", "_title",
					"_view" }, null, null, null, null, null);
			innovationtitle = (TextView) Layout1
					.findViewById(R.id.moreapptitle1);

		} else {
			Log.i("kira9999999999999999999999", "else99999999999999999999");
			mCr = db.query("AppItems",
					new String[] { "_id", "_title", "_view" }, null, null,
					null, null, null);
			moreapptitle = (TextView) Layout1.findViewById(R.id.moreapptitle1);

		}
		moreImage = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
		mCr.moveToFirst();
		Log.i("msofficethirdteen", "inside moreapplist " + mCr.getCount());
		// Column 2 holds a drawable resource name. For example, the name "foo" resolves to the id
		// of drawable foo, or to 0 when no drawable has that name, and that number fills the row's
		// img slot.
		for (int i1 = 0; i1 < mCr.getCount(); i1++) {
			int id = 0;
			id = mContext.getResources().getIdentifier(mCr.getString(2),
					"drawable", mContext.getPackageName());

			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text", mCr.getString(1));
			data.put("img", id);
			Log.i("" + i1, "" + mCr.getString(2));
			moreImage.add(mCr.getString(2));
			moreListData.add(data);
			mCr.moveToNext();
		}
		// The keys "text" and "img" bind to R.id.text1 and R.id.img in row1 for each map in
		// moreListData.
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
				R.layout.row1, new String[] { "text", "img" }, new int[] {
						R.id.text1, R.id.img });

		mLV = (ListView) Layout1.findViewById(R.id.dlglist);
		mLV.setAdapter(adapter);
		db.close();

		/*
		 * for innovation title
		 */
		if (com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu) {
			innovationtitle.setText("Acme Innovation Apps");
		} else {
			moreapptitle.setText("Acme Apps");
		}

		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);

	}

	/**
	 * Parses the raw resource ui into FlashContentItem objects and inserts one FlashItems row per
	 * item into the helper's writable database. Afterwards it records dbReady in the preferences.
	 * Any Throwable is only logged.
	 */
	private void parsexml() {

		try {
			FlashDomParser parser = new FlashDomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = this.getResources().openRawResource(R.raw.ui);

			// Row ids start at 1 and rise by one per item, so three parsed items get _id 1, 2 and
			// 3.
			int index = (int) (1);
			// One ContentValues is reused for every row. All four keys are overwritten before each
			// insert, so no value carries over from the previous item.
			ContentValues values = new ContentValues();
			switch (mLevel) {
			case (int) (1): // Case for first level
				mContents = parser.parseContents(is);
				Log.e("Menu", "in parseeml case 1");
				for (FlashContentItem citem : mContents) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id", index);
					values.put("_title", citem.getTitle());
					values.put("_view", citem.getview());
					values.put("_totalcount", citem.getTotalCount());
					db.insert("FlashItems", null, values);
					index++;
				}
				break;
			}
			db.close();
			// The flag is written only after the whole loop and the close have succeeded. A throw
			// earlier jumps to the catch and leaves dbReady unset.
			SharedPreferences settings = getSharedPreferences(PREFS_NAME,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
		}

		catch (Throwable t) {
			Log.e("macshortcut", t.getMessage(), t);
		}
	}

	/**
	 * Builds the topic list from FlashItems of the current course's copied menu database, in query
	 * order. views and totalcounts are filled in step with the list rows, so a list position can
	 * index both directly.
	 */
	private void fillMenu() {

		myDBHelper = new DBHelper(getApplicationContext(), "menu_slab"
				+ selection.AppNo + ".db");

		// The path is the external storage root, then the last segment of the package name, then
		// "/databases/menu_" with AppGlobalClass.currentApp and ".db". For this package the folder
		// is msofficethirdteen. OPEN_READWRITE without a create flag means the file must already
		// exist, or the open throws.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/" + getPackageName().substring(getPackageName().lastIndexOf(".") + 1) + "/databases/menu_" + AppGlobalClass.currentApp + ".db", null, SQLiteDatabase.OPEN_READWRITE);
		Log.i("a1", "a1");
		Cursor cr = db.query("FlashItems", new String[] { "_title", "_view",
				"_totalcount" }, null, null, null, null, null);
		views = new ArrayList<String>(cr.getCount());
		totalcounts = new ArrayList<Integer>(cr.getCount());
		List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(
				cr.getCount());
		cr.moveToFirst();

		Log.i("macshortcut", "inside fillMenu " + cr.getCount());
		Log.i("strengthAnattomy", "inside fillMenu " + cr.getCount());
		// Both branches advance the cursor once per pass, so every row is read exactly once. An
		// empty table gives empty lists and an empty adapter.
		for (int i = 0; i < cr.getCount(); i++) {
			Map<String, Object> data = new HashMap<String, Object>();
			String stg = cr.getString(0);
			data.put("text", stg);
			Log.i("kira", " " + stg);

			views.add(cr.getString(1));
			totalcounts.add(cr.getInt(2));
			int nn = cr.getInt(2);
			String str1 = cr.getString(0);
			Log.i("newclassflash     ", "inside     " + str1);
			Log.i("headername     ", "inside  NewClassFlash1  "
					+ Global.headername);
			// The quiz drawable id is looked up on every pass; it is 0 if the drawable does not
			// exist.
			int id1 = 0, no = 1;
			id1 = this.getResources().getIdentifier("quiz", "drawable",
					this.getPackageName());
			// rows with a total count of one get the quiz icon
			if (cr.getInt(2) == no) {
				data.put("im", id1);
				titles.add(data);
				cr.moveToNext();
				Log.i("a3", " " + id1);
			} else {
				titles.add(data);
				Log.i("titles", "titles" + titles);
				cr.moveToNext();
			}
		}
		// "text" and "im" bind to R.id.text1 and R.id.im in row1_slab, so rows without an "im"
		// entry get no icon id.
		SimpleAdapter listadap = new SimpleAdapter(this, titles,
				R.layout.row1_slab, new String[] { "text", "im" }, new int[] {
						R.id.text1, R.id.im });
		mLV = (ListView) findViewById(R.id.list2);

		LayoutInflater systemService = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mLV = (ListView) findViewById(R.id.list2);
		mLV.setAdapter(listadap);
		// With text filtering on, typed characters filter the list through the SimpleAdapter's
		// filter.
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);
		// Both the cursor and the database are closed here; views and totalcounts keep the data
		// the clicks need.
		cr.close();
		db.close();

	}

	/**
	 * Opens the flashcard screen for row arg2 with the title the cover flow chose and then closes
	 * this screen. The
	 * view v is only logged. This path runs only while mLevel is 1.
	 */
	void itemClick(int arg2, View v) {
		Intent i = new Intent();

		Log.i("=====1233", "==55457 == " + v);
		switch (mLevel) {
		case (int) (1):

			// The title comes from Global.headername rather than from the row text. The "id" and
			// "view" extras carry the same views entry, and the activity finishes right after
			// starting the next screen.
			i.putExtra("title", Global.headername); i.putExtra("view", views.get(arg2));
			 i.putExtra("totalcount", Integer.valueOf(totalcounts.get(arg2)));
			 i.setAction("com.msofficethirdteen.slab.action.FLASHIMAGETEST");
			 i.putExtra("id",views.get(arg2)); startActivityForResult(i, 1);
			 finish();
			break;
		}

	}

	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int arg2,
				long arg3) {
			Intent i = new Intent();
			// The row's root view is cast to LinearLayout so that its text1 child can be read; the
			// title extra is that row's displayed text.
			TextView tv = (TextView) ((LinearLayout) v)
					.findViewById(R.id.text1);
			switch (mLevel) {
			case (int) (1):
				i.putExtra("title", tv.getText());
				i.putExtra("view", views.get(arg2));
				i.putExtra("totalcount", Integer.valueOf(totalcounts.get(arg2)));
				// A row titled FAQ opens the FLASHFORMULAE action, while every other row opens
				// FLASHIMAGETEST. Both receive the same title, view, totalcount and id extras; for
				// example, row 2 sends views.get(2) and totalcounts.get(2).
				if (tv.getText().equals("FAQ")) {
					i.setAction("com.msofficethirdteen.slab.action.FLASHFORMULAE");
					i.putExtra("id", views.get(arg2));
					startActivity(i);
				} else {
					i.setAction("com.msofficethirdteen.slab.action.FLASHIMAGETEST");
					i.putExtra("id", views.get(arg2));
					startActivity(i);
				}
				break;
			}

		}
	};


	/*
	 * on click on more apps
	 */
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int arg2,
				long arg3) {
			// Replaces the first level with the second: it closes mDlg1, then fills mDlg2 with the
			// product rows whose _parent equals the clicked title.
			if (mDlg1.isShowing()) {
				mDlg1.dismiss();
			}

			LayoutInflater inflaterobj1 = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View Layout = inflaterobj1.inflate(R.layout.moreapp_dlg2, null,
					false);
			mDlg2.setContentView(Layout);
			ImageButton moreappsback = (ImageButton) Layout
					.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);
			mLV = (ListView) Layout.findViewById(R.id.dlglist);
			mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
			SQLiteDatabase db = moreappsDB.getReadableDatabase();
			String name = (String) moreListData.get(arg2).get("text");
			Log.i("", ""
					+ (String) moreListData.get(arg2).get("text"));
			if (com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu) {

				// The selection argument binds the clicked first-level title to the _parent
				// placeholder, so only products under that entry are returned.
				mCr = db.query("ProductItems2", new String[] { "_id",
						"_parent", "_name", "_img", "_link" }, new String(
						"_parent=?"), new String[] { (String) moreListData
						.get(arg2).get("text") }, null, null, null);
				innovationtitle = (TextView) Layout
						.findViewById(R.id.moretitle2);
			} else {
				mCr = db.query("ProductItems", new String[] { "_id", "_parent",
						"_name", "_img", "_link" }, new String("_parent=?"),
						new String[] { (String) moreListData.get(arg2)
								.get("text") }, null, null, null);
				moreapptitle = (TextView) Layout.findViewById(R.id.moretitle2);
			}

			// Index 1 fills moreParent, 3 moreImage and 4 moreLink, while 2 becomes the row text.
			// All of these lists have one entry per product row, in cursor order.
			moreParent = new ArrayList<String>(mCr.getCount());
			moreLink = new ArrayList<String>(mCr.getCount());
			moreImage = new ArrayList<String>(mCr.getCount());
			moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
			mCr.moveToFirst();
			Log.i("msofficethirdteen", "inside moreapp click listner "
					+ mCr.getCount());
			for (int i = 0; i < mCr.getCount(); i++) {
				int id = 0;
				id = mContext.getResources().getIdentifier(mCr.getString(3),
						"drawable", mContext.getPackageName());
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("text", mCr.getString(2));
				data.put("img", id);
				Log.i("" + i, "" + mCr.getString(3));
				moreParent.add(mCr.getString(1));
				moreImage.add(mCr.getString(3));
				moreLink.add(mCr.getString(4));
				moreListData.add(data);
				mCr.moveToNext();
			}
			SimpleAdapter adapter = new SimpleAdapter(NewClassFlash1.this,
					moreListData, R.layout.row1, new String[] { "text", "img" },
					new int[] { R.id.text1, R.id.img });
			mLV.setAdapter(adapter);
			db.close();

			/*
			 * for innovation title
			 */
			if (com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu) {
				innovationtitle.setText(name);
			} else {
				moreapptitle.setText(name);
			}

			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);
		}
	};

	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// Reaches the clicked row by stepping the shared cursor from its first row. For
			// example, position 2 takes two moveToNext calls and reads the third row's link from
			// column 4. This is correct only while mCr still holds the query that filled the
			// visible list, in the same order.
			mCr.moveToFirst();
			for (int i = 0; i < position; i++) {
				mCr.moveToNext();
			}
			Log.e("click name", "" + mCr.getString(2));
			Log.e("link name", "" + mCr.getString(4));
			String url = mCr.getString(4);
			Log.i("", "link" + url);

			// The link string is parsed as a Uri and handed to any app that handles ACTION_VIEW
			// for it.
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}
	};

	View.OnClickListener backappslistner = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			Log.i("back button", "clicked");
			// Going back rebuilds the first level from the database with the current flag, rather
			// than reusing the previous rows.
			if (mDlg2.isShowing()) {
				mDlg2.dismiss();
			}
			moreapplist();
		}
	};

	View.OnClickListener homeflash = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				Intent i = new Intent();
				// The Global values set here are the ones the onResume checks below react to. flag
				// makes this class's onResume finish the screen, and value and value1 stay set for
				// later checks.
				System.gc();
				Global.flag = true;
				Global.id = 3;
				Global.value = 2;
				Global.value1 = 3;
				i.setAction("com.msofficethirdteen.slab.action.FLASHFIRST");
				startActivity(i);
				finish();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotohelp = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			try {
				System.gc();
				// dismiss and showDialog share one try, so the help dialog is requested only if
				// the dismiss completes.
				dialog.dismiss();
				showDialog(DIALOG_BOOKMARKS_MENU1);
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener share = new View.OnClickListener() {

		public void onClick(View v) {

			// Opening the bar swaps the arrow image and wires all six navigation buttons again
			// each time. Closing it restores the up image and hides the bar.
			if (arrowchk) {
				upArrow.setImageResource(R.drawable.arrow_down);
				bottambarbtn.setVisibility(View.VISIBLE);
				arrowchk = false;

				ImageButton nav1 = (ImageButton) findViewById(R.id.tutorial_nav);
				nav1.setOnClickListener(gototutorial);
				ImageButton nav2 = (ImageButton) findViewById(R.id.flash_nav);
				nav2.setOnClickListener(gotoflashnavigation);
				ImageButton nav3 = (ImageButton) findViewById(R.id.quiz_nav);
				nav3.setOnClickListener(gotoquiz);
				ImageButton nav4 = (ImageButton) findViewById(R.id.lab_nav);
				nav4.setOnClickListener(gotolab);
				ImageButton nav5 = (ImageButton) findViewById(R.id.video_nav);
				nav5.setOnClickListener(gotovideo);
				ImageButton nav6 = (ImageButton) findViewById(R.id.active_zon_nav);
				nav6.setOnClickListener(gotoactive);
			} else {
				Log.i("arrowchk", "false");
				arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
				bottambarbtn.setVisibility(View.GONE);
				arrowchk = true;
			}

		}
	};

	View.OnClickListener emaillistener = new View.OnClickListener() {

		public void onClick(View v) {

			try {
				// The share dialog is built by the DIALOG_SHARE_MENU2 case of onCreateDialog.
				showDialog(DIALOG_SHARE_MENU2);
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotodictionary = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				// Shows a one-button message dialog; OK only dismisses it.
				dialog.dismiss();
				final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
						.create();
				alertDialog.setButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								alertDialog.dismiss();
							}
						});
				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotoquiz = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				if (dialog != null) {
					dialog.dismiss();
				}
				// An id of 5 is one of the values onResume treats as a request to close this
				// screen and reset the id to 0.
				Global.id = 5;
				startActivityForResult(new Intent(
						"com.quizminemsofficethirdteen.Quizlist"), 1);
				finish();

			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotolab = new View.OnClickListener() {

		public void onClick(View v) {

			// The toast is shown against the base context for the long duration.
			Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG).show();
		}

	};

	View.OnClickListener gotovideo = new View.OnClickListener() {

		public void onClick(View v) {

			// Request code 1 is passed, but this class defines no result handling.
			startActivityForResult(new Intent(
					"com.msofficethirdteen.video.action.videolist"), 1);
		}

	};

	View.OnClickListener gotoactive = new View.OnClickListener() {

		public void onClick(View v) {
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);

		}

	};

	View.OnClickListener gotophrase = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				dialog.dismiss();
				// A phrase value of 3 is one of onResume's closing triggers; that branch sets it
				// back to 0.
				Global.phrase = 3;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.PHRASEMENU"), 1);
				finish();

			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotovisualdictionary = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				dialog.dismiss();
				Global.phrase = 3;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.VISUALPHRASEMENU"), 1);
				finish();

			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotoslideshow = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				dialog.dismiss();
				final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
						.create();
				alertDialog.setButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								alertDialog.dismiss();
							}
						});

				alertDialog.setMessage("This Feature is Under Process...");
				alertDialog.show();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotomainmenu = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				dialog.dismiss();
				System.gc();
				Intent in = new Intent();
				// An explicit class target, unlike the action strings the other listeners use.
				in.setClass(mContext, FlashFirst.class);
				startActivity(in);
				finish();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotoflashnavigation = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				if (dialog != null) {
					dialog.dismiss();
				}
				// In this screen the flashcard entry only shows a message saying the user is
				// already there.
				showDialog(DIALOG_FLASHCARD_SHOW);
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gototutorial = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				System.gc();
				if (dialog != null) {
					dialog.dismiss();
				}
				// An id of 6 is another value onResume handles by resetting it and finishing.
				Global.id = 6;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.MENU"), 1);
				finish();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener gotohome = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				dialog.dismiss();
				System.gc();
				Intent in = new Intent();
				in.setClass(mContext, FlashFirst.class);
				startActivity(in);
				finish();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener rating = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				System.gc();
				dialogshare.dismiss();
				mActivity.getResources();
				// The store link ends with this app's package name, so it opens the listing of the
				// installed app.
				String rating = mActivity.getPackageName();
				Log.i("kira", "res" + rating);
				String url = "http://www.amazon.com/gp/mas/dl/android?p="
						+ rating;
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				startActivity(i1);
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener email = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			dialogshare.dismiss();
			// The feedback body lists the app name, the version code and name from PackageManager,
			// the code base string, the device model, the uppercased manufacturer and the OS
			// release. The result is sent through a chooser as a plain-text ACTION_SEND.
			String appName = (String) NewClassFlash1.this
					.getText(R.string.app_name);
			String subject = "Customer Feedback for " + appName;
			String emailAddress = "team@acme.example";
			StringBuilder body = new StringBuilder();
			body.append("Hi,\n\n");
			body.append("My Device Specification\n");
			body.append("Application Name: " + appName + "\n");
			PackageManager pkgMgr = getPackageManager();
			PackageInfo pkgInfo;
			try {
				String pkgName = getPackageName();
				pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			int currVersion = pkgInfo.versionCode;
			String currCode = pkgInfo.versionName;
			body.append("Version Code  :" + currVersion + "\n");
			body.append("Version Name  :" + currCode + "\n");

			String codeBase = (String) NewClassFlash1.this
					.getText(R.string.code_base_version);
			body.append("Current Code base  :" + codeBase + "\n");

			body.append("Phone Model " + Build.MODEL + "\n");
			body.append("Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase()
					+ "\n");
			body.append("Software Version: " + Build.VERSION.RELEASE + "\n");

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			System.gc();
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());
			startActivity(Intent.createChooser(emailIntent, "Contact Us"));
		}
	};

	View.OnClickListener youtube = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				System.gc();
				dialogshare.dismiss();
				mActivity.getResources();
				// The target link comes from a string resource, so changing the destination needs
				// no code change.
				String url = (String) NewClassFlash1.this
						.getText(R.string.YOUTUBE_LINK);

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener likeitclicklistener = new View.OnClickListener() {

		public void onClick(View v) {
			try {
				System.gc();
				dialogshare.dismiss();
				String url = (String) NewClassFlash1.this
						.getText(R.string.FACEBOOK_LINK);

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			} catch (Exception e) {
			}
		}
	};

	private void aboutus() {
		System.gc();
		Intent in = new Intent();
		String view = "About Us";
		// The three help helpers differ only in the "view" extra, which tells the HELPFORMULAE
		// screen which page to show.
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

	private void desclaimer() {
		System.gc();
		Intent in = new Intent();
		String view = "Desclaimer";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	/**
	 * Each handled case shows its dialog itself and returns null. The Activity therefore caches
	 * nothing, and every showDialog call for an id runs this method again.
	 */
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case DIALOG_BOOKMARKS_MENU1:

			int realsimpleimg = 0;
			realsimpleimg = mContext.getResources().getIdentifier("realsimple",
					"drawable", mContext.getPackageName());

			// A SELECTION of "r" adds a third Disclaimer entry. Index 0 maps to aboutus, 1 to
			// helpandsupport, and any other index to desclaimer.
			if (CommonConstant.SELECTION.equalsIgnoreCase("r")) {
				final Test[] items = { new Test("About Us"),
						new Test("Help and Support"), new Test("Disclaimer") };
				ListAdapter adapter = new ArrayAdapter<Test>(this,
						android.R.layout.select_dialog_item,
						android.R.id.text1, items) {
					public View getView(int position, View convertView,
							ViewGroup parent) {
						// Use super class to create the View
						View v = super.getView(position, convertView, parent);
						TextView tv = (TextView) v
								.findViewById(android.R.id.text1);
						// Converts 5 density-independent pixels to pixels with rounding; at
						// density 2.0 this gives 5*2+0.5 = 10.5, which becomes 10.
						tv.setCompoundDrawablePadding((int) (5 * getResources()
								.getDisplayMetrics().density + 0.5f));
						return v;
					}
				};

				new AlertDialog.Builder(this).setTitle("         Help")
						.setAdapter(adapter, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Log.e("Menu.java", "which = " + which);
								if (which == 0) {
									aboutus();
								} else if (which == 1) {
									helpandsupport();
								} else {
									desclaimer();
								}
							}
						}).show();
			}

			else {
				// In the two-entry variant, index 0 opens About Us and index 1 opens Help and
				// Support.
				final Test[] items = { new Test("About Us"),
						new Test("Help and Support") };
				ListAdapter adapter = new ArrayAdapter<Test>(this,
						android.R.layout.select_dialog_item,
						android.R.id.text1, items) {
					public View getView(int position, View convertView,
							ViewGroup parent) {
						// Use super class to create the View
						View v = super.getView(position, convertView, parent);
						TextView tv = (TextView) v
								.findViewById(android.R.id.text1);
						tv.setCompoundDrawablePadding((int) (5 * getResources()
								.getDisplayMetrics().density + 0.5f));
						return v;
					}
				};

				new AlertDialog.Builder(this).setTitle("         Help")
						.setAdapter(adapter, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Log.e("Menu.java", "which = " + which);
								if (which == 0) {
									aboutus();
								}
								else if (which == 1) {
									helpandsupport();
								}
							}
						}).show();

			}
			return null;

		case DIALOG_SHARE_MENU1:

			LayoutInflater factory = (LayoutInflater) (mContext.
					getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			View textEntryView = null;
			// The layout depends on SELECTION. The phrasebook button is wired only for "v" or "l",
			// and the visual dictionary button only for "v".
			if (CommonConstant.SELECTION.equalsIgnoreCase("v"))
				textEntryView = factory.inflate(R.layout.feature_slab, null);
			else if (CommonConstant.SELECTION.equalsIgnoreCase("l"))
				textEntryView = factory.inflate(R.layout.languagefeature_slab, null);
			else if (CommonConstant.SELECTION.equalsIgnoreCase("r"))
				textEntryView = factory.inflate(R.layout.referencefeature_slab, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(textEntryView);

			ImageButton nav3 = (ImageButton) textEntryView.findViewById(R.id.tutorialnavigation);
			nav3.setOnClickListener(gototutorial);

			ImageButton nav4 = (ImageButton) textEntryView.findViewById(R.id.flashnavigation);
			nav4.setOnClickListener(gotoflashnavigation);

			if (CommonConstant.SELECTION.equalsIgnoreCase("v")
					|| CommonConstant.SELECTION.equalsIgnoreCase("l")) {
				ImageButton nav7 = (ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
				nav7.setOnClickListener(gotophrase);
			}

			ImageButton nav8 = (ImageButton) textEntryView.findViewById(R.id.quiznavigation);
			nav8.setOnClickListener(gotoquiz);

			ImageButton nav9 = (ImageButton) textEntryView.findViewById(R.id.helpnavigation);
			nav9.setOnClickListener(gotohelp);

			if (CommonConstant.SELECTION.equalsIgnoreCase("v")) {
				ImageButton nav10 = (ImageButton) textEntryView.findViewById(R.id.visualdictionarynavigation);
				nav10.setOnClickListener(gotovisualdictionary);
			}

			dialog = builder.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The window is set to 50 by 100 pixels and then placed at the bottom left, 35 pixels
			// up from the edge.
			dialog.getWindow().setLayout(50, 100);
			dialog.setCanceledOnTouchOutside(true);

			WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
			WMLP.x = 0;
			WMLP.y = 35;

			WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;

			dialog.getWindow().setAttributes(WMLP);

			dialog.show();
			return null;

		case DIALOG_SHARE_MENU2:

			LayoutInflater layoutinflaterobjshare = (LayoutInflater) (mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			View textEntryViewshare = (View) layoutinflaterobjshare
					.inflate(R.layout.share_slab, null);
			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);

			ImageButton nav11 = (ImageButton) textEntryViewshare
					.findViewById(R.id.facebook);
			nav11.setOnClickListener(likeitclicklistener);

			ImageButton rate = (ImageButton) textEntryViewshare
					.findViewById(R.id.rate);
			rate.setOnClickListener(rating);
			ImageButton email1 = (ImageButton) textEntryViewshare
					.findViewById(R.id.emailmessage);
			email1.setOnClickListener(email);

			ImageButton you = (ImageButton) textEntryViewshare.findViewById(R.id.youtube);
			you.setOnClickListener(youtube);
			dialogshare = buildershare.create();

			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The share window is 50 by 50 pixels, anchored at the bottom right and 35 pixels up.
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);

			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
			WMLP1.x = 0;
			WMLP1.y = 35;

			WMLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;

			dialogshare.getWindow().setAttributes(WMLP1);

			dialogshare.show();
			return null;

		case (int) (DIALOG_FLASHCARD_SHOW):

			final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
					.create();

			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("You are already in Flashcard Section!");
			alertDialog.show();
			return null;
		}
		return null;

	}

	/**
	 * The Global fields are checked in a fixed order, and at most one branch runs per resume. The
	 * matched branch finishes the screen and resets only its own field. For example, after
	 * homeflash sets flag true, id 3, value 2 and value1 3, the flag branch runs and clears flag
	 * alone. value and value1 stay at 2 and 3, and id 3 matches no branch.
	 */
	protected void onResume() {
		super.onResume();
		Log.i("theisicde", "New Class" + Global.id);
		Log.i("theisicde", "New Class" + Global.value);
		Log.i("theisicde", "New Class" + Global.value1);
		if (Global.flag) {
			finish();
			Global.flag = false;
		} else if (Global.id == 5) {
			Global.id = 0;

			finish();
		} else if (Global.id == 6) {
			Global.id = 0;

			finish();
		}

		else if (Global.id == 10) {
			Global.id = 0;

			finish();
		} else if (Global.id == 11) {
			Global.id = 0;

			finish();
		}

		else if (Global.id == 20) {
			// finish only schedules the close, so resetting the id after it still takes effect.
			finish();
			Global.id = 0;
		} else if (Global.id == 30) {
			Global.id = 0;

			finish();
		} else if (Global.id == 40) {
			Global.id = 0;

			finish();
		} else if (Global.id == 50) {
			Global.id = 0;

			finish();
		} else if (Global.value == 2) {
			finish();
			Global.value = 1;
		} else if (Global.value1 == 3) {
			finish();
			Global.value1 = 1;
		} else if (Global.pa == 1) {
			finish();
			Global.pa = 0;
		} else if (Global.phrase == 3) {
			finish();
			Global.phrase = 0;
		} else if (Global.pb == 20) {
			finish();
			Global.pb = 0;
		}
	}

}
