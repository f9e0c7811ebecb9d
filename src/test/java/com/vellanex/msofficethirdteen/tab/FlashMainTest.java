/*
 * Checks the tablet flash deck chooser for courses 1 and 2. A free deck's tap must mark its
 * chapter Complete in flashcardinfo and open the viewer on it. On the paid course, decks after the
 * first show a lock and lead to the purchase screen without marking anything. The shuffle icon
 * must make the tapped deck's card order a permutation of 1 to 3. Global.random is cleared before
 * each test, so decks open in order unless a test turns shuffle on.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class FlashMainTest {
	static final String DECKS = "com.msofficethirdteen.tab.action.FlashMain";

	@Before
	public void inOrder() {
		Global.random = false;
	}

	/**
	 * Joins the names of the Complete chapters from flashcardinfo, each followed by a semicolon,
	 * so no completions at all reads as the empty string.
	 */
	static String completed(Activity a) {
		Cursor c = new userprofileDBHelper(a).getReadableDatabase().rawQuery("SELECT _chaptername FROM flashcardinfo WHERE _status='Complete'", null);
		StringBuilder names = new StringBuilder();
		while (c.moveToNext()) names.append(c.getString(0)).append(';');
		c.close();
		return names.toString();
	}

	private static View tile(Activity a, int n) {
		// Tiles are found by their numeric view id, and the tile holding the label and the lock is
		// two parents above that view.
		return (View) a.findViewById(n).getParent().getParent();
	}

	@Test
	public void deckOfTheFreeCourseMarksItCompleteAndOpensTheViewerOnIt() throws Exception {
		Screens.pickCourse(1);
		Activity a = Screens.start(DECKS);
		assertEquals("Formatting", ((TextView) tile(a, 1).findViewById(R.id.tilestext)).getText().toString());

		Intent viewer = Screens.tapAndAwait(a, 1);
		assertEquals("com.msofficethirdteen.tab.action.flash", viewer.getAction());
		assertEquals(1, viewer.getIntExtra("tagid", -1));
		// Only the tapped deck is marked Complete.
		assertEquals("Formatting;", completed(a));
		assertTrue(a.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-port")
	public void paidCourseLocksDecksPastTheFreeOneAndSendsThemToThePurchase() throws Exception {
		Screens.pickCourse(2);
		Activity a = Screens.start(DECKS);
		ImageView lock = (ImageView) tile(a, 1).findViewById(R.id.locakid);
		assertEquals(R.drawable.lockpng, shadowOf(lock.getDrawable()).getCreatedFromResId());

		// The purchase redirect keeps the chooser open and writes no completion, unlike the free
		// deck's tap.
		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", Screens.tapAndAwait(a, 1).getAction());
		assertFalse(a.isFinishing());
		assertEquals("", completed(a));
	}

	@Test
	public void shuffleIconShufflesTheCardsOfTheDeckTapped() throws Exception {
		Screens.pickCourse(1);
		Activity a = Screens.start(DECKS);
		ImageView shuffle = (ImageView) a.findViewById(R.id.randomization);
		// The shuffle icon switches to its on drawable when tapped.
		shuffle.performClick();
		assertEquals(R.drawable.rendomicon1, shadowOf(shuffle.getDrawable()).getCreatedFromResId());

		// After shuffling, the tap on deck 2 leaves Global.m_al_quiz holding cards 1 to 3 in some
		// order. Sorting a copy checks that it is a permutation without fixing the order.
		Screens.tapAndAwait(a, 2);
		ArrayList<Integer> order = new ArrayList<Integer>(Global.m_al_quiz);
		Collections.sort(order);
		assertEquals(Arrays.asList(1, 2, 3), order);
	}
}
