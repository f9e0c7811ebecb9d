/*
 * Lists the apps of one category. onCreate reads the "parent" extra and shows it as the header. It
 * then loads the matching EduItems rows from the numbered database on external storage and fills a
 * SimpleAdapter list. mAppIds is kept parallel to the list rows, so a tapped position indexes
 * straight into it to build the store address.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The apps of one more-apps category (the "parent" extra, a CategoryItems phrase), from the
 * EduItems rows of the database CategoryEduMenu copied. Tapping an app opens its store page.
 */
public class EduMenu extends Activity {
	private List<String> mAppIds = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String parent = getIntent().getStringExtra("parent");
		setContentView(R.layout.application_slab);
		((TextView) findViewById(R.id.header)).setText(parent);
		// With selection.AppNo at 1, the file is msofficethirdteen/databases/menu_slab1.db under
		// external storage. It is opened read-only and must already exist.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/msofficethirdteen/databases/menu_slab" + selection.AppNo + ".db", null, SQLiteDatabase.OPEN_READONLY);
		Cursor cr = db.query("EduItems", new String[] {"_name", "_logo", "_appid"}, "_phrase=?", new String[] {parent}, null, null, null);
		List<Map<String, Object>> apps = new ArrayList<Map<String, Object>>();
		while (cr.moveToNext()) {
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text1", cr.getString(0));
			// getIdentifier returns 0 when no drawable has the logo's name.
			data.put("im", getResources().getIdentifier(cr.getString(1), "drawable", getPackageName()));
			apps.add(data);
			// Added in the same loop and order as apps, so index i of both lists refers to row i.
			mAppIds.add(cr.getString(2));
		}
		cr.close();
		db.close();
		ListView list = (ListView) findViewById(R.id.list2);
		list.setAdapter(new SimpleAdapter(this, apps, R.layout.row1_slab, new String[] {"text1", "im"}, new int[] {R.id.text1, R.id.im}));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + mAppIds.get(position))));
			}
		});
	}
}
