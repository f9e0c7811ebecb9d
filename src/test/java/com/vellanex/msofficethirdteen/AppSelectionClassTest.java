/*
 * Robolectric tests of the course picker screen, each started through Screens.start by its intent
 * action. Tapping a course view is checked for the static fields it sets in AppGlobalClass, for
 * the hub action it starts on phone or tablet layouts, and for the databases it leaves in external
 * storage. Other tests drive the settings drawer's sound switch and its links, with handler
 * activities registered first so those intents resolve. The assertions read static globals, so
 * each one depends only on the tap made earlier in the same test.
 */
package com.vellanex.msofficethirdteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import com.vellanex.msofficethirdteen.tab.Global;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppSelectionClassTest {
	private static final String PICKER = "android.intent.action.msofficethirdteen.appselectionclass";

	@Test
	public void phoneTapOnThePaidCourseMakesItCurrentCopiesItsDatabaseAndOpensThePhoneHub() {
		Activity a = Screens.start(PICKER);
		// Course views are found by the plain number used as their id; tapping id 2 selects the
		// course whose in-app fields the following asserts expect.
		a.findViewById(2).performClick();

		assertEquals(2, AppGlobalClass.currentApp);
		assertEquals("MS Excel", AppGlobalClass.current_app_name);
		assertTrue(AppGlobalClass.current_inApp);
		assertEquals(0, AppGlobalClass.current_in_app_quiz);
		assertEquals("com.vellanex.msofficethirdteen.excel", AppGlobalClass.current_in_app_id);
		assertEquals("com.msofficethirdteen.slab.action.FLASHFIRST", shadowOf(a).getNextStartedActivity().getAction());
		// The picker copies its databases under this folder of external storage. menu_2.db is
		// opened read-only and must hold at least one MenuItems row, which shows the copy has
		// content and is not just an empty file.
		File dir = new File(Environment.getExternalStorageDirectory(), "msofficethirdteen/databases");
		assertTrue(new File(dir, "demo.db").exists());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dir, "menu_2.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT count(*) FROM MenuItems", null);
		c.moveToFirst();
		assertTrue(c.getInt(0) > 0);
		c.close();
		db.close();
		// The picker finishes itself after opening the hub, so Back does not return to it.
		assertTrue(a.isFinishing());
	}

	/**
	 * The xlarge-land qualifiers make Robolectric report a large landscape screen, which sends the
	 * tap to the tablet hub action instead of the phone one.
	 */
	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletTapOpensTheTabletHub() {
		Activity a = Screens.start(PICKER);
		a.findViewById(1).performClick();
		assertEquals(1, AppGlobalClass.currentApp);
		assertFalse(AppGlobalClass.current_inApp);
		assertEquals("com.msofficethirdteen.tab.action.First", shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void drawerSlidesOpenAndSwitchesSoundOffAndOn() {
		Activity a = Screens.start(PICKER);
		View menu = a.findViewById(R.id.mainsound);
		// The drawer starts closed, so its sound button is not shown until the setting button is
		// tapped.
		assertFalse(menu.isShown());
		a.findViewById(R.id.setting).performClick();
		assertTrue(menu.isShown());

		menu.performClick();
		// One tap turns sound off: Global.isSoundPlay goes false, the click sound name becomes a
		// single space, and the button shows the sound-on image that offers to turn it back on. A
		// second tap restores both values.
		assertFalse(Global.isSoundPlay);
		assertEquals(" ", SoundFile.APPBUTTONCLICK);
		assertEquals(R.drawable.soundon, shadowOf(((android.widget.ImageButton) menu).getDrawable()).getCreatedFromResId());
		menu.performClick();
		assertTrue(Global.isSoundPlay);
		assertEquals("buttonclick", SoundFile.APPBUTTONCLICK);

		a.findViewById(R.id.setting).performClick();
		assertFalse(menu.isShown());
	}

	@Test
	public void drawerLinksOpenTheBrowserMailAndRelatedApps() {
		// Without these handlers the ACTION_VIEW and ACTION_SEND intents would not resolve; the
		// https filter and the any-type filter let them.
		Screens.installHandler(Intent.ACTION_VIEW, "https");
		Screens.installHandler(Intent.ACTION_SEND, null);
		Activity a = Screens.start(PICKER);

		a.findViewById(R.id.likeit).performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(a.getString(R.string.FACEBOOK_LINK), view.getDataString());

		a.findViewById(R.id.email).performClick();
		// The mail links start a chooser, so the ACTION_SEND intent is read from the chooser's
		// EXTRA_INTENT.
		Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback for"));

		a.findViewById(R.id.emailtofriend).performClick();
		mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello Friend"));

		a.findViewById(R.id.relatedApps).performClick();
		assertEquals("com.msofficethirdteen.tab.action.RELATEDAPPS", shadowOf(a).getNextStartedActivity().getAction());
		// Opening related apps also finishes the picker.
		assertTrue(a.isFinishing());
	}
}
