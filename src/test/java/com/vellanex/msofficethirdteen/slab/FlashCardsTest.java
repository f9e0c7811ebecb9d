/*
 * Robolectric tests that drive the flash-card flow: a course's deck list opened from the hub, a
 * deck opened in the card viewer, flipping, stepping, both-sides display and shuffling, and
 * picking decks from a cover-flow chooser. Each step clicks a view and then starts the activity
 * whose intent the shadow captured, so calls must stay in order. Helpers read the profile database
 * for the deck marked Complete, the URL each web view last loaded, and drawable resource ids.
 * Shuffle checks read the shared static order in Global.m_al_quiz after each click.
 */
package com.vellanex.msofficethirdteen.slab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.tab.CoverFlow;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {
	/**
	 * Base URL of the bundled card pages; the tests expect a deck's front face to load a "00qc"
	 * page and its flipped face a "00ac" page, each ending in the card number and a suffix.
	 */
	private static final String CARDS = "file:///android_asset/HTML/";

	/** The decks of course n, opened from the phone hub's flash-card button. */
	private static Activity decks(int course) {
		Activity hub = FlashFirstTest.hub(course);
		hub.findViewById(R.id.flashcard).performClick();
		// getNextStartedActivity consumes the captured intent, so this returns the screen started
		// by this click only.
		return Screens.start(shadowOf(hub).getNextStartedActivity());
	}

	/**
	 * Returns the chapter name of the first row with status Complete, or null if no row has it;
	 * opening a deck is expected to write that row.
	 */
	private static String completed(Activity a) {
		SQLiteDatabase db = new userprofileDBHelper(a).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT _chaptername FROM flashcardinfo WHERE _status = 'Complete'", null);
		String done = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		db.close();
		return done;
	}

	private static String shown(Activity viewer, int id) {
		return shadowOf((WebView) viewer.findViewById(id)).getLastLoadedUrl();
	}

	/** The page on the card's face: the one of its two web views that shows. */
	private static String face(Activity viewer) {
		// If neither web view is shown, this picks imageview2 and the assert fails instead of
		// returning a hidden page.
		int front = viewer.findViewById(R.id.imageview1).isShown() ? R.id.imageview1 : R.id.imageview2;
		assertTrue(viewer.findViewById(front).isShown());
		return shown(viewer, front);
	}

	private static int dot(Activity viewer, int id) {
		// Returns the resource id the indicator's drawable was built from, so it can be compared
		// with R.drawable ids.
		return shadowOf(((ImageView) viewer.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** A quick horizontal fling across the screen, from x0 to x1. */
	private static void swipe(Activity viewer, float x0, float x1) {
		// All three events share down time t and span 40 ms at y 200; moving right (40 to 280)
		// steps back a card and moving left steps forward.
		long t = SystemClock.uptimeMillis();
		viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 200, 0));
		viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 200, 0));
		viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, 200, 0));
	}

	@Test
	public void paidCourseListsItsDecksLocksAllButTheFreeOneAndOpensItInTheViewer() {
		Activity decks = decks(2);
		ListView list = decks.findViewById(R.id.list2);
		// Course 2 has three decks; only the first row is free, and row 1 carries the lock image.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Cells", ((TextView) list.getChildAt(0).findViewById(R.id.text1)).getText().toString());
		assertEquals(R.drawable.cells_2, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.im)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.lockpng, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.locakid)).getDrawable()).getCreatedFromResId());

		// A locked row starts the purchase action instead of the viewer.
		shadowOf(list).performItemClick(1);
		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", shadowOf(decks).getNextStartedActivity().getAction());

		shadowOf(list).performItemClick(0);
		// The free row starts the viewer with its title, a lower-case deck key and the card count
		// of 3, and marks the deck Complete.
		Intent viewer = shadowOf(decks).getNextStartedActivity();
		assertEquals("com.msofficethirdteen.slab.action.FLASHIMAGETEST", viewer.getAction());
		assertEquals("Cells", viewer.getCharSequenceExtra("title").toString());
		assertEquals("cells", viewer.getStringExtra("view"));
		assertEquals(3, viewer.getIntExtra("totalcount", 0));
		assertEquals("Cells", completed(decks));
	}

	@Test
	public void viewerFlipsTheCardStepsThroughTheDeckAndShufflesWithTheChosenSideFirst() {
		Activity decks = decks(1);
		shadowOf((ListView) decks.findViewById(R.id.list2)).performItemClick(1);
		Activity viewer = Screens.start(shadowOf(decks).getNextStartedActivity());
		assertEquals("Formatting", ((TextView) viewer.findViewById(R.id.header)).getText().toString());
		assertEquals("Card 1 of 3", ((TextView) viewer.findViewById(R.id.serialno)).getText().toString());
		assertEquals(CARDS + "formatting00qc1_1.html", face(viewer));

		View card = viewer.findViewById(R.id.imageview1);
		long t = SystemClock.uptimeMillis();
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// A touch-down on the card starts the flip; idling the main looper for 2 seconds lets
		// posted or delayed work finish before the face is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(CARDS + "formatting00ac1_1.html", face(viewer));

		viewer.findViewById(R.id.next).performClick();
		assertEquals("Card 2 of 3", ((TextView) viewer.findViewById(R.id.serialno)).getText().toString());
		assertEquals(R.drawable.navigation_sel, dot(viewer, R.id.imageButton2));
		assertEquals(CARDS + "formatting00qc2_1.html", face(viewer));
		// From card 2, a rightward fling goes back to card 1 and a leftward one returns to card 2.
		swipe(viewer, 40, 280);
		assertEquals("Card 1 of 3", ((TextView) viewer.findViewById(R.id.serialno)).getText().toString());
		swipe(viewer, 280, 40);
		assertEquals(CARDS + "formatting00qc2_1.html", face(viewer));

		// checkbox2 shows both sides at once, with the back page in webview2; the second click
		// turns it off again.
		viewer.findViewById(R.id.checkbox2).performClick();
		assertTrue(viewer.findViewById(R.id.bothsidelayout).isShown());
		assertEquals(CARDS + "formatting00ac2_1.html", shown(viewer, R.id.webview2));
		viewer.findViewById(R.id.checkbox2).performClick();

		// With checkbox1 set before shuffling, card 1 shows its answer page, and its number is
		// whatever the new order puts first.
		viewer.findViewById(R.id.checkbox1).performClick();
		viewer.findViewById(R.id.randomization).performClick();
		assertEquals("Card 1 of 3", ((TextView) viewer.findViewById(R.id.serialno)).getText().toString());
		assertEquals(R.drawable.navigation_sel, dot(viewer, R.id.imageButton1));
		int first = Global.m_al_quiz.get(0);
		assertEquals(CARDS + "formatting00ac" + first + "_1.html", face(viewer));
		viewer.findViewById(R.id.checkbox2).performClick();
		// Eight reshuffles each check that webview1 loads the front page of the card now first in
		// m_al_quiz, so a stale page would fail.
		for (int shuffle = 0; shuffle < 8; shuffle++) {
			viewer.findViewById(R.id.randomization).performClick();
			assertEquals(CARDS + "formatting00qc" + Global.m_al_quiz.get(0) + "_1.html", shown(viewer, R.id.webview1));
		}

		// Back from the viewer starts the deck-list action.
		viewer.onBackPressed();
		assertEquals("com.msofficethirdteen.slab.action.NEWCLASSFLASH", shadowOf(viewer).getNextStartedActivity().getAction());
	}

	@Test
	public void coverFlowPickOpensThatDeckInTheViewerAndShuffleDealsEveryCard() {
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		// Clicks the picker's view with id 2 before the chooser starts, so the screens after it
		// run under that choice.
		picker.findViewById(2).performClick();
		// With the sound flag set, the chooser is expected to show the soundoff image.
		Global.isSoundPlay = true;
		Activity chooser = Screens.start("com.msofficethirdteen.slab.action.FlashfirstSlab");
		assertEquals(R.drawable.soundoff, shadowOf(((ImageView) chooser.findViewById(R.id.soundbutton)).getDrawable()).getCreatedFromResId());
		chooser.findViewById(R.id.settingicon).performClick();
		assertTrue(chooser.findViewById(R.id.backlayout).isShown());

		CoverFlow flow = chooser.findViewById(R.id.coverflowReflect1);
		// Position 3 opens NewClassFlash1, which starts the viewer on Cells; its pages end in _2,
		// not _1 as in course 1.
		flow.performItemClick(flow.getSelectedView(), 3, 3);
		Activity jump = Screens.start(shadowOf(chooser).getNextStartedActivity());
		assertTrue(jump instanceof NewClassFlash1);
		Activity viewer = Screens.start(shadowOf(jump).getNextStartedActivity());
		assertEquals("Cells", ((TextView) viewer.findViewById(R.id.header)).getText().toString());
		assertEquals("Card 1 of 3", ((TextView) viewer.findViewById(R.id.serialno)).getText().toString());
		assertEquals(CARDS + "cells00qc1_2.html", face(viewer));
		assertEquals("Cells", completed(viewer));

		chooser.findViewById(R.id.flashrandom).performClick();
		flow.performItemClick(flow.getSelectedView(), 2, 2);
		chooser.findViewById(R.id.flashrandom).performClick();
		// Compared as sets, this checks each card 1 to 3 appears in the order, whatever that order
		// is.
		assertEquals(new TreeSet<>(Arrays.asList(1, 2, 3)), new TreeSet<>(Global.m_al_quiz));

		// The up button reveals the tutorial navigation, and clicking it starts the menu action.
		jump.findViewById(R.id.nevgtnupbtn).performClick();
		assertTrue(jump.findViewById(R.id.tutorial_nav).isShown());
		jump.findViewById(R.id.tutorial_nav).performClick();
		assertEquals("com.msofficethirdteen.slab.action.MENU", shadowOf(jump).getNextStartedActivity().getAction());
	}
}
