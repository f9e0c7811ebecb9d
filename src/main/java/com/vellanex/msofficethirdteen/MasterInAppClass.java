/*
 * Runs a purchase flow for the product id held in AppGlobalClass.current_in_app_id. onCreate asks
 * the user, and makePurchase sends the request to BillingService. A successful result inserts the
 * product id as a row of the Status table in demo.db on external storage. getStatus later reads
 * that table back, so the path from demoPath and the _state column must match on both sides.
 */
package com.vellanex.msofficethirdteen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;

import com.android.vending.billing.BillingService;
import com.vellanex.msofficethirdteen.tab.DBHelper;

import java.io.File;

/**
 * Google Play purchase of the current course (AppGlobalClass.current_in_app_id): asks whether to buy,
 * asks the billing service and records a purchase in demo.db's Status table, as InAppObserver does for
 * Amazon. getStatus tells the course lists whether that course is bought.
 */
public class MasterInAppClass extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inapplayout);
		// Back or a tap outside closes only the dialog, because the dialog is cancelable and just
		// No calls finish; the activity then stays on the inapplayout screen.
		new AlertDialog.Builder(this).setMessage(R.string.PURCHASE_MESSAGE).setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						makePurchase();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
	}

	private void makePurchase() {
		BillingService.requestPurchase(AppGlobalClass.current_in_app_id, new BillingService.PurchaseListener() {
			public void onPurchaseResult(String productId, boolean purchased) {
				// Each success adds one more row. A repeat purchase of the same id gives a
				// duplicate, which getStatus still reads as bought.
				if (purchased) {
					new DBHelper(getApplicationContext(), "demo.db");
					SQLiteDatabase myDB = SQLiteDatabase.openDatabase(demoPath(MasterInAppClass.this), null, SQLiteDatabase.OPEN_READWRITE);
					ContentValues cv = new ContentValues();
					cv.put("_state", productId);
					myDB.insert("Status", null, cv);
					myDB.close();
					finish();
				} else {
					new AlertDialog.Builder(MasterInAppClass.this).setTitle("Purchase could not be completed").show();
				}
			}
		});
	}

	/** "Yes" when demo.db records the current course's purchase, else "No". */
	public static String getStatus(Context context) {
		File db = new File(demoPath(context));
		// Returns early without opening SQLite, so a missing file or no current id counts as not
		// bought.
		if (AppGlobalClass.current_in_app_id == null || !db.exists()) return "No";
		SQLiteDatabase myDB = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = myDB.query("Status", new String[] { "_state" }, "_state=?", new String[] { AppGlobalClass.current_in_app_id }, null, null, null);
		String state = c.getCount() > 0 ? "Yes" : "No";
		c.close();
		myDB.close();
		return state;
	}

	// Where InAppObserver and AppSelectionClass open demo.db: external storage, the last package segment, databases.
	private static String demoPath(Context context) {
		String pkg = context.getApplicationContext().getPackageName();
		// For the package com.vellanex.msofficethirdteen the last segment is msofficethirdteen, so
		// the path is that folder's databases/demo.db under external storage.
		return Environment.getExternalStorageDirectory() + "/" + pkg.substring(pkg.lastIndexOf(".") + 1) + "/databases/demo.db";
	}
}
