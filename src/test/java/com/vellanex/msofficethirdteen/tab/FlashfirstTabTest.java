/*
 * Checks the tablet flash chooser, a cover flow of the current course's decks. Picking a cover
 * must queue the viewer intent and finish the chooser. The viewer must open on the picked deck,
 * keeping any shuffled order the chooser made. The other-apps button must open the more-apps page.
 * Both shuffle flags are static, so they are cleared before each test.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class FlashfirstTabTest {
	private static final String CHOOSER = "com.msofficethirdteen.tab.action.FlashfirstTab";

	@Before
	public void inOrder() {
		// The shared Global flag and the chooser's own static randomBol are both cleared, so
		// covers open their decks in order unless a test turns shuffle on.
		Global.random = FlashfirstTab.randomBol = false;
	}

	/** Picks cover pos in the cover flow and opens the viewer it asks for. */
	private static Activity pick(Activity chooser, int pos) {
		AdapterView<?> covers = chooser.findViewById(R.id.coverflowReflect);
		// The click is fed the position as both position and id, with no view. The chooser must
		// then queue the viewer intent and finish itself.
		covers.performItemClick(null, pos, pos);
		Intent viewer = shadowOf(chooser).getNextStartedActivity();
		assertEquals("com.msofficethirdteen.tab.action.flash", viewer.getAction());
		assertTrue(chooser.isFinishing());
		return Screens.start(viewer);
	}

	@Test
	@Config(qualifiers = "xlarge-port")
	public void coverOfTheCurrentCourseOpensTheViewerOnThatDeck() {
		Screens.pickCourse(2);
		Activity chooser = Screens.start(CHOOSER);
		// Reads the drawable the gallery adapter builds for position 1, which shows that the
		// covers come from course 2.
		assertEquals(R.drawable.formulas_2, shadowOf(((android.widget.ImageView) ((AdapterView<?>) chooser.findViewById(R.id.gallery1)).getAdapter().getView(1, null, null)).getDrawable()).getCreatedFromResId());

		Activity viewer = pick(chooser, 1);
		assertEquals("Formulas", ((TextView) viewer.findViewById(R.id.header2)).getText().toString());
		assertEquals("Card 1 of 3", ((TextView) viewer.findViewById(R.id.page)).getText().toString());
	}

	@Test
	public void shuffledPickKeepsItsOrderInTheViewer() {
		Screens.pickCourse(1);
		// Turned first: the chooser keeps running and lays itself out again.
		Activity turned = Screens.start(CHOOSER);
		RuntimeEnvironment.setQualifiers("xlarge-port");
		turned.onConfigurationChanged(turned.getResources().getConfiguration());
		// Shuffle is turned on in the rotated chooser. The flag is global, so the new choosers
		// started below inherit it.
		turned.findViewById(R.id.randomization).performClick();
		assertTrue(Global.random);
		ArrayList<Integer> chosen = new ArrayList<Integer>(Arrays.asList(1, 2, 3));
		Intent viewer = null;
		// A shuffle can leave the order 1, 2, 3 by chance, so up to ten fresh choosers are tried
		// until the picked order differs. If all ten keep it, the last viewer intent is used and
		// the checks still hold.
		for (int i = 0; i < 10 && chosen.equals(Arrays.asList(1, 2, 3)); i++) {
			Activity chooser = Screens.start(CHOOSER);
			((AdapterView<?>) chooser.findViewById(R.id.coverflowReflect)).performItemClick(null, 2, 2);
			chosen = new ArrayList<Integer>(Global.m_al_quiz);
			viewer = shadowOf(chooser).getNextStartedActivity();
		}
		// The viewer must keep the order the chooser made rather than shuffle again, so its front
		// page names the first card chosen.
		Activity a = Screens.start(viewer);
		assertEquals(chosen, Global.m_al_quiz);
		assertEquals("file:///android_asset/HTML/tables00qc" + chosen.get(0) + "_1.html",
				shadowOf((WebView) a.findViewById(R.id.refimagenormal)).getLastLoadedUrl());
		// Sorting proves the chosen order is a permutation of the deck's three cards.
		Collections.sort(chosen);
		assertEquals(Arrays.asList(1, 2, 3), chosen);
	}

	@Test
	public void otherAppsOpensTheMoreAppsPage() {
		Screens.pickCourse(1);
		Activity chooser = Screens.start(CHOOSER);
		// Set to setting first, so that the tap's change to more shows.
		Global.setting_or_moreapps = "setting";
		chooser.findViewById(R.id.otherapps).performClick();
		assertEquals("com.vellanex.msofficethirdteen.tab.playsound", shadowOf(chooser).getNextStartedActivity().getAction());
		assertEquals("more", Global.setting_or_moreapps);
	}
}
