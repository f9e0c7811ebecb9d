/*
 * Acts as the app's splash screen. On start it counts launches and reads registration flags from
 * shared preferences through Global, and empties the promo table by recreating it. It then builds
 * a license checker and hands control to the callback's allow. allow waits 1.5 seconds on a timer
 * thread, starts one of three activities chosen by the stored flags, and finishes this screen.
 * Helper methods keep a one-row rating counter, compare the installed version name with a number
 * scraped from a web page, and load promo items from an XML resource into the promo table.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class welcome extends Activity {

	private DBHelper myDBHelper = null;
	private boolean bbb = false;
	private Cursor mCursor;
	/**
	 * Starts at 0. ratingHandleVersion seeds RatingCounter with this value, and ratingFillMenu
	 * overwrites it with the stored value plus one.
	 */
	private int rating_counter = 0;
	private int shore = 0;

	public static final String PREFS_NAME = "MyPrefs";

	// version checking variable
	private double appVersion;
	private double currentVersion;
	/**
	 * getMarketAppVersion searches this text. If it is null, or lacks the marker, that method ends
	 * in its caught exception and returns 0.0.
	 */
	private String readHTML;

	// Licence checking variable
	private LicenseCheckerCallback mLicenseCheckerCallback;
	private LicenseChecker mChecker;
	private Context mContext;
	private static final int DIALOG_UPDATE_MENU = 1;

	// First Registeration check
	boolean b;
	/**
	 * Both flags are copied from preferences in onCreate and read later on the timer thread in
	 * allow, so they decide which screen follows this one.
	 */
	boolean gotit;

	// Promo db
	private DBHelper2 myDBHelper2 = null;

	/**
	 * Every dialog id gets the same unlicensed message, so the showDialog(0) in dontAllow lands
	 * here.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this)
				.setTitle(R.string.unlicensed_dialog_title)
				.setMessage(R.string.unlicensed_dialog_body).create();
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Registration check preferences.
		Global.sp = getSharedPreferences("blackdimondregistration", MODE_PRIVATE);
		// The launch count below is written through this shared editor and committed
		// synchronously.
		Global.editor = Global.sp.edit();
		b = Global.sp.getBoolean("registration", false);
		gotit = Global.sp.getBoolean("gotit", false);
		// The count stops growing at 4. A stored 3 becomes 4 and is saved; on the next launch 4 <
		// 4 fails, so it stays at 4.
		if (Global.no_of_applaunch < 4) {
			Global.no_of_applaunch += 1;
			Global.editor.putInt("no_of_applaunch", Global.no_of_applaunch);
			Global.editor.commit();
		}

		// getText returns a CharSequence, so this cast holds only while the resource is plain text
		// without styling spans.
		Global.isDeviceNook = (String) getText(R.string.device_name);

		/* Retriving the DB value of the app selction */
		myDBHelper = new DBHelper(getApplicationContext(), "menu_slab"
				+ selection.AppNo + ".db");

		try {
			myDBHelper2 = new DBHelper2(getApplicationContext());
			SQLiteDatabase db = myDBHelper2.getWritableDatabase();
			// Dropping and recreating on every launch means promo rows never carry over between
			// launches. Failures are only printed, so startup continues even without the table.
			db.execSQL("DROP TABLE IF EXISTS promo");
			db.execSQL("CREATE TABLE promo (_name TEXT PRIMARY KEY,_logo TEXT,_link TEXT,_isvideoavail TEXT,_videolink TEXT,_description1 TEXT,_description2 TEXT,_description3 TEXT);");
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		setContentView(R.layout.welcome_slab);
		mContext = this;
		if (currentVersion < appVersion) {
			Log.e("In If loop", "In If loop");
		}

		// ANDROID_ID, the package name and Global.SALT together key the stored license responses
		// to this device and app.
		String deviceId = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// As an inner class, the callback reaches this activity's flags, finish and
		// startActivityForResult.
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		// Construct the LicenseChecker with a policy.
		mChecker = new LicenseChecker(
				this,
				new ServerManagedPolicy(this, new AESObfuscator(
						Global.SALT, getPackageName(), deviceId)),
				"YOUR_BASE64_PUBLIC_KEY"); // Your public licensing key.

		// The license check is skipped; access is granted directly.
		mLicenseCheckerCallback.allow();
	}

	/**
	 * Receives license outcomes. allow moves on after a delay, dontAllow shows the unlicensed
	 * dialog and closes after five seconds, and applicationError opens the MENU action.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
		public void allow() {
			// Without this check, a call arriving while the activity closes would still schedule
			// the launch of another screen.
			if (isFinishing()) {
				// Don't update the menu if the Activity is finishing.
				return;
			}

			// The task runs once, on the Timer's own thread rather than the main thread, 1500 ms
			// after scheduling.
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				public void run() {
					// Routing: gotit false goes to the landing page; gotit and b both true go to
					// app selection; gotit true with b false goes to registration. A first launch,
					// where both default to false, goes to the landing page.
					if (gotit) {
						if (b) {
							startActivityForResult(
									new Intent(
											"android.intent.action.msofficethirdteen.appselectionclass"),
									1);
						} else {
							// need to call register
							startActivityForResult(
									new Intent(
											"android.intent.action.msofficethirdteen.slab.registration"),
									1);
						}
					} else {
						// landing_page
						startActivityForResult(
								new Intent(
										"android.intent.action.msofficethirdteen.slab.landing_acitivity"),
								1);
					}
					// finish follows the start request at once, so the result requested with code
					// 1 is not awaited here.
					finish();
				}
		}, 1500);

		}

		public void dontAllow() {
			// Don't update the menu, which will launch a dialog, if
			// the Activity is finishing.
			if (!isFinishing()) {

				showDialog(0);
				Timer t = new Timer();
				t.schedule(new TimerTask() {
					public void run() {

						// Closes the screen five seconds after the dialog appears.
						finish();
					}
				}, 5000);
			}

		}

		public void applicationError(
				LicenseCheckerCallback.ApplicationErrorCode errorCode) {

			// A licensing error opens the MENU action rather than blocking the user.
			startActivityForResult(
					new Intent(
							"com.msofficethirdteen.slab.action.MENU"),
					1);
			if (isFinishing()) {
			}
		}

	}

	/**
	 * System.exit ends the whole process after the normal back handling, so no activity below this
	 * one resumes.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		// --- go to destctop completely close the app ---
		System.exit(0);
	}

	/**
	 * Compares the code stored under verCode in MyPrefs with the installed versionCode. On a
	 * mismatch, including the default 0 on a first run, RatingCounter is recreated with one row
	 * holding rating_counter.
	 */
	private void ratingHandleVersion() {
		
		Log.i("inhside","bar of the to;e ");Log.i("inhside","bar of the to;e ");
		Log.i("inhside","bar of the to;e ");Log.i("inhside","bar of the to;e ");
		Log.i("inhside","bar of the to;e ");

		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		
		PackageManager pkgMgr = getPackageManager();
		PackageInfo pkgInfo;
		try {
			String pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Not finding its own package is treated as fatal and rethrown unchecked.
			throw new RuntimeException(e);
		}

		int lastVersion = settings.getInt("verCode", 0);
		int currVersion = pkgInfo.versionCode;
		if (lastVersion != currVersion) {
			// Version changed: reset the rating counter table.
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			db.execSQL("DROP TABLE IF EXISTS RatingCounter");
			db.execSQL("CREATE TABLE RatingCounter (_id INTEGER );");

			Log.i("Value", "insert");
		Log.i("Value", "insert");
		Log.i("Value", "insert");
		Log.i("Value", "insert");
		Log.i("Value", "insert");
		Log.i("Value", "insert");
			
			// Deleting before the insert keeps the table at the single row that ratingFillMenu
			// reads.
			db.delete("RatingCounter", null, null);
			ContentValues valuess2 = new ContentValues();
			valuess2.put("_id", rating_counter);
			db.insert("RatingCounter", null, valuess2);
		}

	}

	// RATING-Fill-MENu

	private void ratingFillMenu() {

		// Reads the one stored count, adds one and replaces the row, so a stored 2 becomes 3. The
		// table must already hold a row from ratingHandleVersion.
		SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
		mCursor = db1.query("RatingCounter", new String[] { "_id" }, null, null,
				null, null, null);
		mCursor.moveToFirst();
		int s = Integer.valueOf(mCursor.getInt(0));
		rating_counter = s;
		rating_counter++;
		db1.delete("RatingCounter", null, null);
		ContentValues valuess2 = new ContentValues();
		valuess2.put("_id", rating_counter);
		db1.insert("RatingCounter", null, valuess2);

		Log.i("the valueof", "" + rating_counter);

		mCursor.close();
		db1.close();
	}

	// version checking
	private double getCurrentAppVersion() {
		PackageManager manager = mContext.getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(mContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// versionName must be a plain decimal such as "1.2"; a name like "1.2.3" makes parseDouble
		// throw NumberFormatException.
		double temp = Double.parseDouble(info.versionName);
		Log.e("Temp :", "Temp :" + temp);
		return temp;
	}

	private double getMarketAppVersion() {
		double temVersion = 0.0;
		try {
			// Takes the text between the first '>' and the first '<' after the marker. For
			// softwareVersion">1.5</div>, b lands on '>' and c on '<', giving "1.5".
			int a = readHTML.indexOf("softwareVersion");
			int b = readHTML.indexOf(">", a);
			int c = readHTML.indexOf("<", a);
			Log.e("b,c  : ", "b : " + b + " c :" + c);
			String ss = readHTML.substring(b + 1, c);
			Log.e("ss  : ", "ss : " + ss);
			temVersion = Double.parseDouble(ss);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return temVersion;
	}

	private String readFromWeb() {
		Log.e("In read from web", "In read from web ");
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(
				"https://market.android.com/details?id=com.vellanex.spellref");
		try {
			Log.e("In read from web", "In read from web ");
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			Log.e(" Status code :", "Status Code : " + statusCode);
			// Only a 200 response adds text. Other codes and I/O failures return whatever was
			// built, usually an empty string.
			if (statusCode == 200) {
				Log.e("In read from web", "In read from web ");
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Lines are joined without line breaks, which the index search in
				// getMarketAppVersion does not need.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
					Log.e("LINe  : ", " LINE : " + line);
				}
				reader.close();
			} else {
				Log.e(welcome.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	// licensing code
	private void checkLicense() {
		// Starts an asynchronous check whose outcome arrives on mLicenseCheckerCallback.
		mChecker.checkAccess(mLicenseCheckerCallback);

	}

	/**
	 * Turns each item element of res/xml/promo.xml into one promo row. A start tag inside an item
	 * sets the column to "_" plus the lowercased tag name, its text goes under that column, and
	 * the item's end tag inserts the row. For <item><name>A</name><link>B</link></item>, the row
	 * holds _name=A and _link=B.
	 */
	private void getEventsFromAnXML() throws XmlPullParserException,
			IOException {
		Log.e("in xml", "in xml parse");
		int eventType = 0;
		ContentValues valuess2 = null;
		boolean flag = false;
		String tagName = null;
		try {
			// Reads res/xml/promo.xml
			XmlResourceParser xpp = getResources().getXml(R.xml.promo);
			// Reset so the count reflects only this parse.
			Global.promoNoOfApps = 0;
			xpp.next();
			Log.e("in xmdl", "in xml pardse");
			eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_DOCUMENT) {
				} else if (eventType == XmlPullParser.START_TAG) {
					// skip all tag till item
					if (xpp.getName().equalsIgnoreCase("item")) {
						Log.e("item tag ", "Item tag");
						Global.promoNoOfApps++;
						flag = true;
						valuess2 = new ContentValues();
					}
					if (flag) {
						tagName = "_" + xpp.getName();
						tagName = tagName.toLowerCase();
						Log.e("inside flag", "tag : " + tagName);
					}
				} else if (eventType == XmlPullParser.TEXT) {
					if (flag) {

						Log.e("", "text : " + xpp.getText());
						valuess2.put(tagName, xpp.getText());
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					if (xpp.getName().equalsIgnoreCase("item")) {
						// finish the item
						flag = false;
						Log.e("", "end tag : ");
						SQLiteDatabase db = myDBHelper2.getWritableDatabase();
						// A second item with an existing _name breaks the primary key; insert then
						// returns -1 instead of throwing, so that row is skipped.
						db.insert("promo", null, valuess2);
					}
				}
				eventType = xpp.next();
			}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}

	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		// This screen closes whatever request or result arrives.
		finish();
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mChecker is set unconditionally in onCreate, so the license checker can be released
		// here.
		mChecker.onDestroy();
	}

}
