/*
 * Splash screen that refreshes a promo table from a bundled XML resource, then routes the user
 * onward after three seconds. onCreate loads the registration preferences, bumps a launch counter,
 * picks a layout, rebuilds the promo table through DBHelper2 and parses R.xml.promo into it. When
 * Constant.selection is MAIN, routing waits for a licence check: its callback either schedules
 * routing or shows the unlicensed dialog and closes. Otherwise the routing timer starts at once. A
 * result returned from any started screen finishes this activity.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.vellanex.msofficethirdteen.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class welcome extends Activity {
	private SharedPreferences sp;
	private int mOrient;
	SharedPreferences.Editor editor;
	boolean registered, gotit;

	private LicenseChecker mChecker;
	private LicenseCheckerCallback mLicenseCheckerCallback;

	 private DBHelper2 myDBHelper2 = null;
	
	/**
	 * Builds the same unlicensed alert for every id; dontAllow requests it with id 0.
	 */
	protected Dialog onCreateDialog(int id) {

		return new AlertDialog.Builder(this)
				.setTitle(R.string.unlicensed_dialog_title)
				.setMessage(R.string.unlicensed_dialog_body).create();

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		// The layout follows the current resource configuration, and onConfigurationChanged
		// repeats the same choice.
		mOrient = cfg.orientation;
		// The preferences and editor are stored in Global for other screens to share; registered
		// and gotit are read once here and later drive the routing timer.
		Global.sp = getSharedPreferences("blackdimondregistration",
				MODE_PRIVATE);
		Global.editor = Global.sp.edit();
		registered = Global.sp.getBoolean("registration", false);
		gotit = Global.sp.getBoolean("gotit", false);

		// The counter rises only while it is below 4 and is committed each time, so it settles at
		// 4: a value of 3 becomes 4 and is saved, while 4 stays and nothing is written.
		if (Global.no_of_applaunch < 4) {
			Global.no_of_applaunch++;
			Global.editor.putInt("no_of_applaunch", Global.no_of_applaunch);
			Global.editor.commit();
		}

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.welcome_land);
		} else {
			setContentView(R.layout.welcome);
		}

		 // The promo table is dropped and rebuilt on every launch, so its rows come only from the
		 // XML parsed next; _name is its primary key.
		 try {
			 	myDBHelper2 = new DBHelper2(getApplicationContext());
			 	SQLiteDatabase db = myDBHelper2.getWritableDatabase();
			 	db.execSQL("DROP TABLE IF EXISTS promo");

				db.execSQL("CREATE TABLE promo (_name TEXT PRIMARY KEY," + 
						 		"_logo TEXT," + 
						 		"_link TEXT," +
						 		"_isvideoavail TEXT," +
						 		"_videolink TEXT," +
						 		"_description1 TEXT," +
						 		"_description2 TEXT," +
						 		"_description3 TEXT);");
				// With this handle closed, the parser opens the database again for each insert.
				db.close();
				
			}catch(Exception e){
				e.printStackTrace();
			}
		 
		 // This must run after the table is recreated above; parse failures are already caught and
		 // printed inside the method.
		 try {
				getEventsFromAnXML();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		String deviceId = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// Only the MAIN selection checks the licence, and routing then starts from the callback;
		// mChecker is created only here, which onDestroy relies on.
		if (Constant.selection.equals("MAIN")) {
			mLicenseCheckerCallback = new MyLicenseCheckerCallback();

			mChecker = new LicenseChecker(
					this,
					new ServerManagedPolicy(this, new AESObfuscator(Global.SALT,
							getPackageName(), deviceId)),
					// Your public licensing key from the Market Publisher site.
					"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlWxJsgxvLD9hY3avwsLDXEjbjpggxjqN1FAvE3pzkXnLXMPyowLtloiN67yr6XrdbB8Sp5COiHTwH8cAAs1AQFgX3Nwvdp8GtqTEVdJ+36O7Cw/KCANHr0t+m9t5a9ODiCj5MajSah29R/gAaRwU2/fblv5Uar17x7sCire8t2hIRyUgkBacjyPfv+DhJlebXDU78V5ayqcRGvgAfcjOKq/6zqhepH0X5ksZgWcLGKgZkt32iKveniVtInKy4BYA0v1Qk1KdfoY0XJER8PXNdc/6QxTKJNlKP7goyti8plPTfW6qq0AQ+Iu1TP7jPFAPbW5r1VSXdIwL6LJDAS7h2QIDAQAB");
			
			Log.i("Welcome","checking license");
			// The license check decides whether access is allowed.
			checkLicense();
			
		} else {
			// After 3000 ms on the Timer's own thread, routing follows the saved flags: gotit
			// false opens the landing action, gotit with registered opens app selection, and gotit
			// without registered opens registration. finish follows in every case.
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					Intent i = null;
					if (gotit) {
						if (registered) {
							i = new Intent(
									"android.intent.action.msofficethirdteen.appselectionclass");
							startActivityForResult(i, 1);
						} else {
							i = new Intent(
									"android.intent.action.msofficethirdteen.registration");
							startActivityForResult(i, 1);
						}
					} else {
						i = new Intent(
								"android.intent.action.msofficethirdteen.landing_acitivity");
						startActivityForResult(i, 1);
					}
					finish();
				}
			}, 3000);
		}
	}

	private void checkLicense() {
		mChecker.checkAccess(mLicenseCheckerCallback);
		
	}

	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
		/**
		 * Runs the same 3-second routing as the non-MAIN branch of onCreate, unless the activity
		 * is already finishing.
		 */
		public void allow() {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					Intent i = null;
					if (gotit) {
						if (registered) {
							i = new Intent(
									"android.intent.action.msofficethirdteen.appselectionclass");
							startActivityForResult(i, 1);
						} else {
							i = new Intent(
									"android.intent.action.msofficethirdteen.registration");
							startActivityForResult(i, 1);
						}
					} else {
						i = new Intent(
								"android.intent.action.msofficethirdteen.landing_acitivity");
						startActivityForResult(i, 1);
					}
					finish();
				}
			}, 3000);
			
		}

		public void dontAllow() {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			// Dialog 0 comes from onCreateDialog; the activity then closes 3000 ms later without
			// routing anywhere.
			showDialog(0);
			// Show the unlicensed dialog, then close the activity after a delay.

			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					finish();
				}
			}, 3000);
		}

		/**
		 * On a licence error the MENU action starts without finish; its result reaches
		 * onActivityResult, which ends this activity.
		 */
		public void applicationError(ApplicationErrorCode errorCode) {

			Intent i = null;

			i = new Intent("com.msofficethirdteen.tab.action.MENU");
			startActivityForResult(i, 1);

			if (isFinishing()) {

			}
		}
	}
	/**
	 * Walks the parser events once. An item start tag opens a fresh ContentValues, each start tag
	 * inside an item sets the column to an underscore plus the lowercased tag name, text goes
	 * under the current column, and the item end tag inserts the row. For example,
	 * <item><Name>Doc</Name></item> yields _name = Doc. The item tag itself first sets the column
	 * to _item.
	 */
	private void getEventsFromAnXML() throws XmlPullParserException, IOException {
	    
		Log.e("in xml","in xml parse");
		XmlResourceParser xpp = null;
		int eventType;
		String tagName = null;
		ContentValues values = null;
		boolean cProduct = false;
		try {
			xpp = getResources().getXml(R.xml.promo);
			eventType = xpp.next();
			Log.e("in xmdl","in xml pardse");
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
			  if(eventType == XmlPullParser.START_DOCUMENT) 
			  { 
			  } 
			  else if(eventType == XmlPullParser.START_TAG) 
			  { 
				  if ( xpp.getName().equalsIgnoreCase("item")){
					  cProduct = true;
					  values = new ContentValues();
				  }
				  
				  if(cProduct){
					  tagName =  "_"+xpp.getName().toLowerCase();
					  Log.e("inside flag","tag : "+ tagName);
				  }
			  } 
			  else if(eventType == XmlPullParser.TEXT)
			  { 
				  
				  if (cProduct){
					  Log.e("","text : "+xpp.getText());
					  // A second text for the same tag within one item replaces the first value.
					  values.put(tagName, xpp.getText());
				  }

			  } 
			  
			  else if(eventType == XmlPullParser.END_TAG) 
			  { 
				  if ( xpp.getName().equalsIgnoreCase("item")){
					  cProduct = false;
					  Log.e("","end tag : ");
					  SQLiteDatabase mydb = myDBHelper2.getWritableDatabase();
					  // A repeated _name breaks the primary key, so insert returns -1 and that row
					  // is skipped without an exception.
					  mydb.insert("promo", null, values);
				  }
			  } 
			  eventType = xpp.next(); 
			} 
		

		} catch (Exception e1) {
			e1.printStackTrace();

		}
	   
	     
	  }	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning result, whatever its code, ends this splash activity.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This matches the branch in onCreate, the only place mChecker is created.
		if (Constant.selection.equals("MAIN")) {
			mChecker.onDestroy();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		// Handling the change here keeps the activity alive, so the table rebuild and timers in
		// onCreate do not run again; only the layout is swapped.
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

			setContentView(R.layout.welcome_land);
		} else {
			setContentView(R.layout.welcome);
		}

	}
}
