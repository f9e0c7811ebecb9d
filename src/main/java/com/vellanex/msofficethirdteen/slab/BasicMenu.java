/*
 * Shows one level of a menu whose header comes from the "head" intent extra. fillMenu reads every
 * MenuItems row whose _parent equals that header and keeps the titles, views and types in lists
 * that share the row order. A tap looks up its position in those lists: type 0 opens the formulae
 * screen, type 1 opens the quiz home, and any other type does nothing.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class BasicMenu extends Activity {
	/**
	 * Indexed like the list rows: views holds each row's _view and type holds its _type.
	 */
	private List<String> views;
	private List<Integer> type;
	private ListView mLV;
	private String mHead;
	private Context context;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Intent i = getIntent();
		// The same value is used as the header text and as the _parent filter of the query.
		mHead = i.getStringExtra("head");
		
		setContentView(R.layout.menu2_slab);
		TextView tv = (TextView) findViewById(R.id.header); 
		tv.setText(mHead);
		fillMenu();
	}

	private void fillMenu() {
		// Each app number selects its own file; for AppNo 2 the name is "menu_slab2.db".
		DBHelper myDBHelper = new DBHelper(getApplicationContext(),"menu_slab"+selection.AppNo+".db");
		SQLiteDatabase db = myDBHelper.getReadableDatabase();
		Cursor cr = db.query("MenuItems",
				new String[] {"_title", "_view", "_type"},
				new String("_parent=?"), new String[] {mHead}, null, null, null);
		
		List<String> titles = new ArrayList<String>(cr.getCount());
		views = new ArrayList<String>(cr.getCount());
		type = new ArrayList<Integer>(cr.getCount());
		// With no matching rows the loop below does not run, and the list is shown empty.
		cr.moveToFirst();
		Log.i("msofficethirdteen", "inside fillMenu " + cr.getCount());
		for(int i=0; i<cr.getCount(); i++) {
			titles.add(cr.getString(0));
			views.add(cr.getString(1));
			type.add(cr.getInt(2));
			cr.moveToNext();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
		mLV = (ListView) findViewById(R.id.list2);
		mLV.setAdapter(adapter);
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);
		// All values were copied into the lists first, so the click handler never needs the cursor
		// after it is closed.
		db.close();
		cr.close();
	}
	
	AdapterView.OnItemClickListener listItemClickListener =
	new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
				int tempItemType = type.get(position);
				Intent i = new Intent();
				TextView tv = (TextView) v;
				
				int reqCode = 0;
				if(tempItemType == 0) {
					// tv is the tapped simple_list_item_1 row, so its text is the displayed title.
					i.putExtra("title", tv.getText());
					i.putExtra("view", views.get(position));
					Log.e("msofficethirdteen","title ="+tv.getText()+"view ="+ views.get(position));
					System.gc();
					i.setAction("com.mainref.action.FORMULAE");
					// Uses request code 0; this class does not override onActivityResult.
					startActivityForResult(i, reqCode);
				} else if(tempItemType == 1) {
					Intent intent  = new Intent();
				    intent.setAction("com.msofficethirdteen.slab.action.QUIZHOME");
					intent.putExtra("name", tv.getText());
					// The row's _view value is passed as the quiz id.
					intent.putExtra("id", views.get(position));
					startActivity(intent);
				}
		}
	};
}
