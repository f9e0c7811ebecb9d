/*
 * Checks the first-run path. The landing screen's got-it button must store the gotit flag in the
 * blackdimondregistration preferences, open registration and finish. Registration's submit, run
 * with tablet qualifiers, must write the user to the registrationinfo table, set the registration
 * flag and open the course picker.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.widget.EditText;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
	@Test
	public void iGotItIsRememberedAndOpensRegistration() {
		Activity a = Screens.start("android.intent.action.msofficethirdteen.landing_acitivity");
		a.findViewById(R.id.i_got_it).performClick();
		// The flag is read back from the preference file by name, to prove that the tap persisted
		// it rather than only navigating.
		assertTrue(a.getSharedPreferences("blackdimondregistration", Context.MODE_PRIVATE).getBoolean("gotit", false));
		assertEquals("android.intent.action.msofficethirdteen.registration", shadowOf(a).getNextStartedActivity().getAction());
		assertTrue(a.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void submitStoresTheUserAndOpensTheCoursePicker() {
		Activity a = Screens.start("android.intent.action.msofficethirdteen.registration");
		((EditText) a.findViewById(R.id.firstname)).setText("Ada");
		((EditText) a.findViewById(R.id.lastname)).setText("Lovelace");
		((EditText) a.findViewById(R.id.username_view)).setText("ada@example.com");
		a.findViewById(R.id.submitbut).performClick();

		// The row is read through a fresh helper, so the check sees what submit wrote to the
		// database.
		Cursor c = new userprofileDBHelper(a).getReadableDatabase().rawQuery("SELECT _email, _nickname FROM registrationinfo", null);
		assertTrue(c.moveToFirst());
		assertEquals("ada@example.com", c.getString(0));
		// The nickname column holds the first and last names joined by one space.
		assertEquals("Ada Lovelace", c.getString(1));
		c.close();
		assertTrue(a.getSharedPreferences("blackdimondregistration", Context.MODE_PRIVATE).getBoolean("registration", false));
		assertEquals("android.intent.action.msofficethirdteen.appselectionclass", shadowOf(a).getNextStartedActivity().getAction());
	}
}
