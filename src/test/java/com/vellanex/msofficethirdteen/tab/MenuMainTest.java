/*
 * Checks the tablet chapter screen of tutorial tiles. A free chapter's tile must mark it Complete
 * in tutorialinfo, open the reader with its tagid and finish. On the paid course every tile after
 * the first is locked, sends the user to the purchase screen and records nothing, while tile 0
 * stays open.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MenuMainTest {
	private static final String CHAPTERS = "com.msofficethirdteen.tab.action.MENUMain";

	/**
	 * Joins the names of the Complete chapters from tutorialinfo, each followed by a semicolon, so
	 * no completions at all reads as the empty string.
	 */
	public static String completed(Activity a) {
		Cursor c = new userprofileDBHelper(a).getReadableDatabase().rawQuery("SELECT _chaptername FROM tutorialinfo WHERE _status='Complete'", null);
		StringBuilder names = new StringBuilder();
		while (c.moveToNext()) names.append(c.getString(0)).append(';');
		c.close();
		return names.toString();
	}

	private static int lock(Activity a, int n) {
		// Unlike the tile label, the lock image is reached one parent above the numbered view.
		View tile = (View) a.findViewById(n).getParent();
		return shadowOf(((ImageView) tile.findViewById(R.id.locakid)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tileOfTheFreeCourseMarksItsChapterCompleteAndOpensTheReaderThere() throws Exception {
		Screens.pickCourse(1);
		Activity a = Screens.start(CHAPTERS);
		// The label sits two parents above the numbered view, so tile 2 of course 1 reads Tables.
		assertEquals("Tables", ((TextView) ((View) a.findViewById(2).getParent().getParent()).findViewById(R.id.tilestext)).getText().toString());

		Intent reader = Screens.tapAndAwait(a, 2);
		assertEquals("com.msofficethirdteen.tab.action.MENU", reader.getAction());
		assertEquals(2, reader.getIntExtra("tagid", -1));
		assertEquals("Tables;", completed(a));
		assertTrue(a.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-port")
	public void paidCourseLocksTilesPastTheFreeOneAndSendsThemToThePurchase() throws Exception {
		// The chapter screen is opened for course 1 and then again for course 2, so the locks
		// below must follow the course picked last.
		Screens.pickCourse(1);
		Screens.start(CHAPTERS);
		Screens.pickCourse(2);
		Activity a = Screens.start(CHAPTERS);
		assertEquals(R.drawable.unlockpng, lock(a, 0));
		assertEquals(R.drawable.lockpng, lock(a, 1));

		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", Screens.tapAndAwait(a, 1).getAction());
		assertFalse(a.isFinishing());
		assertEquals("", completed(a));

		// Tile 0 is the free chapter of the paid course. Its tap opens the reader with tagid 0 and
		// marks Cells Complete, which tile 1's tap above did not do.
		assertEquals(0, Screens.tapAndAwait(a, 0).getIntExtra("tagid", -1));
		assertEquals("Cells;", completed(a));
	}
}
