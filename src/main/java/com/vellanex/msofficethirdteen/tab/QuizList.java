/*
 * Lists the quiz entries read from table MenuItems1 of a per-app menu database and opens the
 * chosen one. onCreate reads the app name from the launching intent and calls callDispItem. That
 * method makes sure the database exists, turns each row into a title and thumbnail map for a
 * SimpleAdapter, and only then attaches the click listener.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class QuizList extends Activity {

	private ListView mLL;
	private Context ctx;
	private ArrayList<HashMap<String, String>> myList;
	private String Appname;

	/**
	 * The list is built in cursor order, so the position sent as "arg2" is the row's index in
	 * MenuItems1.
	 */
	AdapterView.OnItemClickListener ListClicked = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent in = new Intent();
			in.putExtra("arg2", position);
			Log.i("value of arg2 in quizlist", "" + position);
			in.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
			in.putExtra("appn", Appname);
			startActivity(in);
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutoriallist_slab);
		mLL = (ListView) findViewById(R.id.listview);
		ctx = this;
		Appname = getIntent().getStringExtra("appn");
		callDispItem();
	}

	private void callDispItem() {

		// The file name comes from selection.AppNo; AppNo 2 gives "menu2.db".
		DBHelper myDbHelper = new DBHelper(ctx, "menu" + selection.AppNo
				+ ".db");
		myList = new ArrayList<HashMap<String, String>>();

		try {
			// createDataBase must run before the database is opened; an IOException is turned into
			// an Error, which ends the activity.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			SQLiteDatabase db = myDbHelper.getWritableDatabase();

			String[] args = new String[1];
			args[0] = "";
			Cursor c = db.rawQuery(" SELECT * FROM MenuItems1;", null);
			Log.i("Total Counr of DATABASE", "" + c.getCount());
			c.moveToFirst();

			// The loop runs once per row, so an empty table gives an empty list; column 2 supplies
			// the title and column 4 the thumbnail name, by position in SELECT *.
			for (int i = 0; i < c.getCount(); i++) {

				Log.i("Value get here ", c.getString(2).toString() + "");
				String title = c.getString(2).toString();
				String imgname = c.getString(4).toString();

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", title);
				map.put("thumb", imgname);

				myList.add(map);

				c.moveToNext();
			}

			ListAdapter adapter = new SimpleAdapter(ctx, myList,
					R.layout.mylist_slab, new String[] { "title", "thumb" },
					new int[] { R.id.title, R.id.thumb });
			mLL.setAdapter(adapter);
			mLL.setOnItemClickListener(ListClicked);

		} catch (SQLException sqle) {
			// After an SQLException the list is left with no adapter and no click listener.
			Log.i("I am ", " " + sqle.getMessage());
		}
	}
}
