/*
 * Builds the slide show menu from the raw ui resource. parsexml reads it with FlashDomParser and
 * writes one SlideShowItems row per item into the menu_slab database for the current
 * selection.AppNo. fillMenu then reads those rows back into a ListView and fills views and
 * totalcounts, parallel lists indexed by list position. The item click handler uses those lists to
 * start the SLIDESHOWVIEW2 action with the row's title, view and total count. onCreate runs
 * parsexml before fillMenu so the table has rows to show.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.android.Facebook;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.DBHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlideShowMenu1 extends Activity {
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String PREFS_NAME = "MyPrefs";
	private DBHelper mDBHelper;
	private Cursor mSrchCr;	
	private ListView mLV, mListView;
	/**
	 * Only level 1 is handled, both in parsexml and in the click handler; any other value inserts
	 * nothing and ignores clicks.
	 */
	private int mLevel;
	private EditText mEditText;
	
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	private Dialog mDlg;
	
	
	private Cursor mCr;
	private Activity mActivity;
	private Context mContext;
	private List<Map<String, Object>> mListData;
	private ProgressDialog mProgDlg;
	private DBHelper myDBHelper = null;
	private List<FlashContentItem> mContents;
	private List<String> views;
	private List<Integer> totalcounts;
	private List<String> mViews;
	private List<Integer> mType;
	private List<Item> mItems;
	private Facebook mFacebook;
	private String mAppName;

	private String[] col = { "_phrase" };
	private int[] to = { R.id.text1 };

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Log.i("jane", "doe");

		mContext = this;
		setContentView(R.layout.flashcard_slab);

		mActivity = this;
		// The file name includes selection.AppNo, so each app number gets its own menu database.
		myDBHelper = new DBHelper(getApplicationContext(), "menu_slab" + selection.AppNo +".db");
		mLevel = 1;


		parsexml();

		fillMenu();
	}

	private void parsexml() {
		try {

			FlashDomParser parser = new FlashDomParser();

			SQLiteDatabase db = myDBHelper.getWritableDatabase();

			InputStream is = this.getResources().openRawResource(
					R.raw.ui);

			// Row ids start at 1 and follow the parsed order, so three items get _id 1, 2 and 3.
			int index = 1;
			// One ContentValues object is reused; every key is overwritten for each item before
			// its insert.
			ContentValues values = new ContentValues();
			switch (mLevel) {
			case 1:
				mContents = parser.parseContents(is);
				Log.e("Menu", "in parseeml case 1");
				for (FlashContentItem citem : mContents) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id", index);
					values.put("_title", citem.getTitle());
					values.put("_view", citem.getview());
					values.put("_totalcount", citem.getTotalCount());
					db.insert("SlideShowItems", null, values);
					index++;
				}
				break;

			}

			db.close();
			SharedPreferences settings = getSharedPreferences(PREFS_NAME,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// dbReady is stored in MyPrefs only after the inserts; any Throwable, including a
			// parse failure, skips this step and is only logged.
			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}

	}

	

	private void fillMenu() {

		// A new helper is created here, replacing the one from onCreate; the database is closed at
		// the end of the method.
		myDBHelper = new DBHelper(getApplicationContext(), "menu_slab" + selection.AppNo +".db");
		SQLiteDatabase db = myDBHelper.getReadableDatabase();
		
		Log.i("a1", "a1");
		Cursor cr = db.query("SlideShowItems", new String[] { "_title", "_view", "_totalcount" }, null, null,
				null, null, null);

		// Both lists are filled in cursor order, so index n matches the nth list row.
		views = new ArrayList<String>(cr.getCount());		
		totalcounts = new ArrayList<Integer>(cr.getCount());

		List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(
				cr.getCount());

		cr.moveToFirst();	

		Log.i("msofficethirdteen", "inside fillMenu " + cr.getCount());
		
		Log.i("strengthAnattomy","inside fillMenu " + cr.getCount());
		
		for (int i = 0; i < cr.getCount(); i++) {
			Map<String, Object> data = new HashMap<String, Object>();
			String stg = cr.getString(0);

			data.put("text", stg);
			Log.i("jane", " " + stg);
			views.add(cr.getString(1));
			totalcounts.add(cr.getInt(2));
			int totalQuestionsCount = cr.getInt(2);
			String title = cr.getString(0);				
			int id = getResources().getIdentifier(
					"quiz",
					"drawable", getPackageName());	

			titles.add(data);
			cr.moveToNext();

		}

		// The adapter binds the text key of each map to text1 in row1_slab, keeping the cursor's
		// row order.
		SimpleAdapter listadap = new SimpleAdapter(this, titles,
				R.layout.row1_slab, new String[] { "text", "im" },
				new int[] { R.id.text1, R.id.im });

		mLV = (ListView) findViewById(R.id.list2);

		mLV.setAdapter(listadap);

		mLV.setTextFilterEnabled(true);

		mLV.setOnItemClickListener(listItemClickListener);

		cr.close();
		db.close();

	}

	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> arg0, View v, int arg2,
				long arg3) {
			Intent i = new Intent();

			TextView tv = (TextView) ((LinearLayout) v)
					.findViewById(R.id.text1);
			// arg2 is the clicked position, which indexes the lists fillMenu filled in the same
			// order; the title comes from the row's own text view.
			switch (mLevel) {

			case 1:
				i.putExtra("title", tv.getText());
				i.putExtra("view", views.get(arg2));
				i.putExtra("totalcount", totalcounts.get(arg2));
				// The activity is started by action string, so the receiver is chosen by its
				// intent filter rather than by class.
				i.setAction("com.msofficethirdteen.slab.action.SLIDESHOWVIEW2");
				startActivity(i);
				break;

			default:
				break;
			}

		}
	};



	/* flashcards */

	View.OnClickListener flashcard = new View.OnClickListener() {
		public void onClick(View v) {								
			
				Intent in = new Intent();
				Log.i("readyfor", "fly");

				startActivity(in);			
		}
	};

}
