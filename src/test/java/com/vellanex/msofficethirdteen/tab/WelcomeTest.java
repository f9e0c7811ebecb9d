/*
 * Starts whichever activity the manifest resolves as the launcher, runs its pending main-thread
 * work, then checks three results: the promo database it wrote, the unlicensed dialog it shows,
 * and that it finishes itself without starting another screen. The checks must follow this order.
 * The database and dialog exist only after the main looper has been idled. The finish happens
 * later, on a separate thread, so it can only be awaited by real sleeping.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	@Test
	public void launcherRebuildsPromoThenRefusesTheLicenceAndCloses() throws Exception {
		// The launcher is resolved through the package manager rather than named, so the test
		// follows whichever activity the manifest marks with MAIN and LAUNCHER.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, as a real launch would.
		Activity a = Robolectric.buildActivity(cls, main).setup().get();
		// Runs the work posted to the main looper so far. The check results and dialog depend on
		// this.
		shadowOf(Looper.getMainLooper()).idle();

		// Opened read-only from the app's own database path, so the test only inspects what the
		// activity wrote.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("promo.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// ORDER BY _name makes the first row predictable: of the two rows, "Excel Tutor" sorts
		// first.
		Cursor c = db.rawQuery("SELECT _name, _logo, _description3 FROM promo ORDER BY _name", null);
		assertEquals(2, c.getCount());
		c.moveToFirst();
		assertEquals("Excel Tutor", c.getString(0));
		assertEquals("promo_excel", c.getString(1));
		assertEquals("Quizzes and flash cards", c.getString(2));
		c.close();
		db.close();

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(a.getString(R.string.unlicensed_dialog_body),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertFalse(a.isFinishing());
		// Polls in 100 ms steps for at most 10000 ms, which is 100 sleeps, and stops as soon as
		// the activity is finishing. Idling the looper cannot advance another thread, so real time
		// must pass.
		for (int waited = 0; waited < 10000 && !a.isFinishing(); waited += 100) {
			Thread.sleep(100); // the dialog's timer thread closes the app after 3 s
		}
		assertTrue(a.isFinishing());
		// Closing must not hand over to another screen, so no intent may have been started.
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}
}
