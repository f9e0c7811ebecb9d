/*
 * Collects three fields, saves them as one row of the registrationinfo table through
 * userprofileDBHelper, sets the registration flag and opens the course picker. regAsynk1 only
 * writes a preference flag from a background thread and depends on Global.sp being set.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;

/**
 * Registration form: the user name and the first and last name go into the profile database, the
 * preference "registration" is set and the course picker opens.
 */
public class Registration extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same registration layout serves landscape on both large and x-large tablets.
		setContentView(LandingActivity.layoutFor(this, R.layout.registration, R.layout.registration_port,
				R.layout.registration, R.layout.registration_port_700, R.layout.registration_slab));

		final EditText firstname = (EditText) findViewById(R.id.firstname);
		final EditText lastname = (EditText) findViewById(R.id.lastname);
		final EditText username = (EditText) findViewById(R.id.username_view);

		findViewById(R.id.submitbut).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ContentValues values = new ContentValues();
				values.put("_email", username.getText().toString());
				// First and last name are joined with one space, so two empty fields store " ".
				values.put("_nickname", firstname.getText().toString() + " " + lastname.getText().toString());
				SQLiteDatabase db = new userprofileDBHelper(Registration.this).getWritableDatabase();
				// The insert completes before the flag is set and the next screen opens.
				db.insert("registrationinfo", null, values);
				db.close();
				getSharedPreferences("blackdimondregistration", MODE_PRIVATE).edit()
						.putBoolean("registration", true).commit();
				startActivity(new Intent("android.intent.action.msofficethirdteen.appselectionclass"));
				// Finishing removes the form from the back stack.
				finish();
			}
		});
	}

	/**
	 * Marks the installation data as saved; it is kept on the device in the profile database, as
	 * no server is set for it.
	 */
	public class regAsynk1 extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Global.sp must be assigned before this runs, or it throws NullPointerException on
			// the worker thread.
			Global.sp.edit().putBoolean("isInstallationDataSaved", true).commit();
			return null;
		}
	}
}
