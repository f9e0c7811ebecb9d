/*
 * Checks the tablet card viewer, started directly with a deck number in tagid while course 1 is
 * picked. It reads the card counter and the HTML asset page each face loads. It checks the flip
 * and next buttons, the progress markers and back to the deck chooser. It also checks that
 * shuffling with both sides shown loads the new first card.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class FlashTest {
	private static final String PAGES = "file:///android_asset/HTML/";

	private static Activity viewer(int deck) {
		// Shuffle is turned off so the cards come in deck order, which makes the expected page
		// names predictable.
		Global.random = false;
		Screens.pickCourse(1);
		return Screens.start(new Intent("com.msofficethirdteen.tab.action.flash").putExtra("tagid", deck));
	}

	/** The page of the card face the user sees. */
	private static String shown(Activity a) {
		// Whichever of the front and back web views is visible is the face the user sees, and its
		// last loaded URL names the page.
		WebView front = a.findViewById(R.id.refimagenormal), back = a.findViewById(R.id.refimagereverse);
		return shadowOf(front.getVisibility() == View.VISIBLE ? front : back).getLastLoadedUrl();
	}

	private static int marker(Activity a, int id) {
		return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void flipTurnsTheCardOverAndNextShowsTheDecksNextCard() {
		Activity a = viewer(1);
		assertEquals("Card 1 of 3", ((TextView) a.findViewById(R.id.page)).getText().toString());
		assertEquals(PAGES + "formatting00qc1_1.html", shown(a));

		a.findViewById(R.id.flipid).performClick();
		// The back face's page is checked only after a second of main-looper time, so the queued
		// flip has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(PAGES + "formatting00ac1_1.html", shown(a));

		a.findViewById(R.id.next).performClick();
		assertEquals("Card 2 of 3", ((TextView) a.findViewById(R.id.page)).getText().toString());
		assertEquals(PAGES + "formatting00qc2_1.html", shown(a));
		// The current card's marker uses the selected drawable, and the marker left behind goes
		// back to the plain one.
		assertEquals(R.drawable.navigation_sel, marker(a, R.id.flashcardprogress2));
		assertEquals(R.drawable.navigation, marker(a, R.id.flashcardprogress1));

		a.onBackPressed();
		assertEquals("com.msofficethirdteen.tab.action.FlashMain", shadowOf(a).getNextStartedActivity().getAction());
		assertTrue(a.isFinishing());
	}

	@Test
	public void shuffleWithBothSidesShowsTheFirstCardOfTheNewOrder() {
		Activity a = viewer(0);
		// With checkbox2 ticked, the page is read from webview1. The check repeats over ten
		// shuffles because each new order must load its own first card and reset the marker to the
		// first position.
		a.findViewById(R.id.checkbox2).performClick();
		for (int i = 0; i < 10; i++) {
			a.findViewById(R.id.randomization).performClick();
			assertEquals(PAGES + "editing00qc" + Global.m_al_quiz.get(0) + "_1.html",
					shadowOf((WebView) a.findViewById(R.id.webview1)).getLastLoadedUrl());
			assertEquals(R.drawable.navigation_sel, marker(a, R.id.flashcardprogress1));
		}
	}
}
