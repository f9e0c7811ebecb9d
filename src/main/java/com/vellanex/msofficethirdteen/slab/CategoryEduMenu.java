/*
 * Lists every row of the CategoryItems table from the numbered menu database, each with its phrase
 * and an icon, under a fixed header. onCreate first asks DBHelper to install the database.
 * fillMenu then opens the external-storage copy read-only and builds one map per row for a
 * SimpleAdapter. Tapping a row starts EduMenu with that row's phrase as the "parent" extra, taken
 * from titles, which share the list's row order.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.DBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryEduMenu extends Activity {
	private Cursor mSrchCr, mCr;

	private String mParent;
	private List<Map<String, Object>> titles;
	private String[] col={"_phrase"};
	private int[] to ={R.id.text1};
	private DBHelper mDBHelper;
	private ListView mLV;
	private Dialog mDlg;

	private Context mContext;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mParent = getIntent().getStringExtra("parent");
		
		// The header is fixed, whatever the intent passed in
		mParent = "Example Studio Collection";
		Log.i("res", "msg");
		if(mParent==null)
			finish();
		mContext=this;
		setContentView(R.layout.application_slab);
		mDBHelper = new DBHelper(getApplicationContext(),"menu_slab" + selection.AppNo + ".db");
		try {
			// An IOException here is only printed, and fillMenu still goes on to open the file.
			mDBHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mLV=(ListView) findViewById(R.id.list2);
		TextView tv = (TextView) findViewById(R.id.header); 
		tv.setText(mParent);
		ImageButton button = (ImageButton) findViewById(R.id.searchbtn);
		fillMenu();
		mDlg = new Dialog(mContext);
	}

	
	private void fillMenu() {
		
		// The helper copies the asset database to external storage; that copy is the one read.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/msofficethirdteen/databases/menu_slab" + selection.AppNo + ".db", null, SQLiteDatabase.OPEN_READONLY);
		
		mCr=db.query(
				"CategoryItems",
				new String[] {"_id","_parent","_phrase","_icon"},
				null, null, null, null, null);
		int size = mCr.getCount();

		titles = new ArrayList<Map<String, Object>>(mCr.getCount());
		mCr.moveToFirst();
		Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
		// One map per cursor row, in query order, so a list position maps directly to an index in
		// titles.
		for(int i=0; i<mCr.getCount(); i++) {
			Map<String,Object> data= new HashMap<String, Object>();
			String text = mCr.getString(2);
			data.put("text1", text);	
			// Looks up a drawable whose resource name is the _icon text; a name with no matching
			// drawable gives 0, and the row shows no image.
			int imageId = mContext.getResources().getIdentifier(mCr.getString(3), 
					"drawable", mContext.getPackageName());

			data.put("im", imageId);
			Log.i("a3", " "+imageId);
			
			titles.add(data);
			mCr.moveToNext();

		}
		
	
		// Keys map to views by position: "text1" fills R.id.text1, and the integer in "im" is set
		// as the image resource of R.id.im.
		SimpleAdapter listadap = new SimpleAdapter(
				this, 
				titles, 
				R.layout.row1_slab, 
				new String[]{ "text1","im"},
				new int[]{R.id.text1, R.id.im});
		mLV = (ListView) findViewById(R.id.list2);
		mLV.setAdapter(listadap);
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);
		// Only the database is closed here; mCr stays open as a field.
		db.close();
	}

	AdapterView.OnItemClickListener listItemClickListener =
		new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent in =  new Intent();
				mCr.moveToFirst();
				Log.i("dsdsds", "dsdsd");
				// Tapping a row whose phrase is "Charts" sends "Charts" as the "parent" extra.
				in.putExtra("parent", (String)titles.get(position).get("text1"));
				Log.i("mParent", ""+titles.get(position).get("text1"));
				in.setClass(mContext, EduMenu.class);
				Log.i("ready", "msg");
				startActivity(in);
			}

	};
}
