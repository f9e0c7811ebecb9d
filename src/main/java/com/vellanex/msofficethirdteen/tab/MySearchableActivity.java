/*
 * Shows the rows of SearchTable in a list and narrows them as the user types, matching the typed
 * text anywhere inside _title. onCreate loads every row once. The text watcher reruns the query on
 * each edit, closes the old cursor and installs a fresh adapter. The click listener reads the
 * chosen row, looks up a menu title in a per-app menu database, starts the formula screen and
 * finishes. mCursor is shared: the list, the watcher and the click listener all use whichever
 * cursor it currently holds.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;

import java.util.List;
import java.util.Map;

public class MySearchableActivity extends Activity {

	private ListView mListView;

	private Cursor mCursor;

	/**
	 * Together with the next field, binds the _title column to R.id.text1 in each R.layout.row
	 * item.
	 */
	private String[] col = { "_title" };

	private int[] to = { R.id.text1 };

	private EditText mEditText;

	private Context mContext;

	private SearchDBHelper myDBHelper;

	private Activity mActivity;

	private SQLiteDatabase mDb;

	private SimpleCursorAdapter mAdapter;
	/**
	 * Becomes true once a cursor has been created, so the watcher knows there is an old cursor to
	 * close.
	 */
	private boolean mInit = false;
	List<String> mImages;
	List<Map<String, String>> mTitles;

	/** Called when the activity is first created. */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		mListView = (ListView) findViewById(R.id.searchlist);

		mEditText = (EditText) findViewById(R.id.searchtext);
		mEditText.addTextChangedListener(watcher);

		mContext = this;

		myDBHelper = new SearchDBHelper(mContext);

		mActivity = this;

		mListView.setOnItemClickListener(listItemClickListener);
		mDb = myDBHelper.getReadableDatabase();
		// The four columns fix the indexes the click listener reads: 2 is _image and 3 is _yloc.
		mCursor = mDb.query("SearchTable", new String[] {
				"_id", "_title", "_image",
				"_yloc" }, null, null, null, null, null);
		Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());

		mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row, mCursor,
				col, to);

		mListView.setAdapter(mAdapter);
		mInit = true;
		// The database is closed right after the adapter is built, and each later query reopens it
		// through the helper.
		mDb.close();

	}

	TextWatcher watcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();
			String word = s.toString();
			Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());
			Log.d("MySearchableActivity", "keyEvent word=" + word);
			// A word rejected by Global.isForbidden empties the list without running any query.
			if (Global.isForbidden(word)) {
				mListView.setAdapter(null);
			} else {
				mDb = myDBHelper.getReadableDatabase();
				if(mInit){
					// Closes the previous cursor before mCursor is replaced.
					mCursor.close();
				}
				// Empty text shows every row; otherwise the text is wrapped in %, so "cell"
				// becomes "%cell%" and matches "Format Cells", since SQLite LIKE ignores ASCII
				// case by default.
				if (word.length() < 1)
					mCursor = mDb.query("SearchTable",
							new String[] { "_id",
									"_title", "_image",
									"_yloc" }, null, null, null, null, null);
				else
					mCursor = mDb.query("SearchTable",
							new String[] { "_id",
									"_title", "_image",
									"_yloc" }, "_title LIKE ?", new String[] {
									"%" + word + "%" }, null, null, null);
				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());

				
				mAdapter = new SimpleCursorAdapter(mActivity, R.layout.row,
						mCursor, col, to);

				mListView.setAdapter(mAdapter);
				mInit = true;
				mDb.close();
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			Log.d("MySearchableActivity", "onTextChanged text = " + s);
		}
	};

	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			Intent i = new Intent();
			i.putExtra("operation", 2);
			
			mCursor.moveToFirst();
			// The list and the cursor share the same row order, so moving to the first row and
			// then position rows forward lands on the clicked row; position 3 gives the fourth
			// row.
			mCursor.move(position);
			
			i.putExtra("view", mCursor.getString(2));
			// parseInt throws NumberFormatException when _yloc does not hold integer text.
			int yloc = Integer.parseInt(mCursor.getString(3));
			i.putExtra("yloc", yloc);
			Log.d("MySearchableActivity","view = "+mCursor.getString(2));
			Log.d("MySearchableActivity","yloc = "+mCursor.getString(3));
			Log.d("MySearchableActivity","title = "+mCursor.getString(0));
			
			// The menu database file name comes from selection.AppNo; AppNo 5 gives "menu5.db".
			DBHelper uidbhelper = new DBHelper(mContext, "menu" + selection.AppNo+ ".db");
			SQLiteDatabase	db = uidbhelper.getReadableDatabase();
			Cursor cr = db.query("MenuItems",
					new String[] { "_title" }, new String(
							"_view=?"),
					new String[] { mCursor.getString(2) }, null, null, null);
			cr.moveToFirst();
			// When no MenuItems row has this _view, the title extra is a single space.
			if (cr.getCount() > 0) {
				i.putExtra("title", cr.getString(0));
			}else{
				i.putExtra("title"," ");
			}
			i.setAction("com.calculas.tab.action.FORMULAE");
			mCursor.close();
			cr.close();
			db.close();
			System.gc();
			startActivity(i);
			// finish closes the search screen, so Back does not return to it.
			finish();
		}
	};
}
