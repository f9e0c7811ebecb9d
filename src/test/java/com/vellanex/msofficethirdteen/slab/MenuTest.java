/*
 * Tests the tutorial chapter menu reached from the hub's tutorial button. The first test checks
 * course 2's three chapters and lock icons. A locked row starts the MasterInAppClass action, while
 * the free row starts the page viewer with title, view and pages extras and records the chapter
 * Complete in tutorialinfo. The second goes from hub to menu and back twice.
 */
package com.vellanex.msofficethirdteen.slab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void paidCourseListsItsChaptersLocksAllButTheFreeOneAndOpensItInTheViewer() {
		Activity hub = FlashFirstTest.hub(2);
		hub.findViewById(R.id.tutorial).performClick();
		Activity menu = Screens.start(shadowOf(hub).getNextStartedActivity());
		ListView list = menu.findViewById(R.id.list2);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Cells", ((TextView) list.getChildAt(0).findViewById(R.id.text1)).getText().toString());
		assertEquals(R.drawable.cells_2, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.im)).getDrawable()).getCreatedFromResId());
		// Row 0 carries unlockpng and row 1 lockpng, so only the first chapter is free.
		assertEquals(R.drawable.unlockpng, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.locakid)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.lockpng, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.locakid)).getDrawable()).getCreatedFromResId());

		shadowOf(list).performItemClick(1);
		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", shadowOf(menu).getNextStartedActivity().getAction());

		shadowOf(list).performItemClick(0);
		Intent page = shadowOf(menu).getNextStartedActivity();
		assertEquals("com.msofficethirdteen.slab.action.FORMULAE", page.getAction());
		assertEquals("Cells", page.getCharSequenceExtra("title").toString());
		assertEquals("cells", page.getStringExtra("view"));
		// Cells is sent as a single page, the same pages value FormulaeTest uses when it opens a
		// chapter directly.
		assertEquals(1, page.getIntExtra("pages", 0));
		SQLiteDatabase db = new userprofileDBHelper(menu).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT _chaptername FROM tutorialinfo WHERE _status = 'Complete'", null);
		assertTrue(c.moveToFirst());
		assertEquals("Cells", c.getString(0));
		c.close();
		db.close();
	}

	@Test
	public void backIconReturnsToTheHubAndTheTutorialOpensAgain() {
		Activity hub = FlashFirstTest.hub(1);
		// Each round opens the menu from the hub that the previous back icon started, since the
		// earlier hub finished when it opened the menu.
		for (int visit = 0; visit < 2; visit++) {
			hub.findViewById(R.id.tutorial).performClick();
			Activity menu = Screens.start(shadowOf(hub).getNextStartedActivity());
			assertFalse(menu.isFinishing());
			menu.findViewById(R.id.backicon).performClick();
			hub = Screens.start(shadowOf(menu).getNextStartedActivity());
			assertTrue(hub instanceof FlashFirst);
		}
	}
}
