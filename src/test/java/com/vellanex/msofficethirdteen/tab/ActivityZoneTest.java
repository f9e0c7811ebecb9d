/*
 * Checks the tablet and phone activity-zone hubs, each started by its action with Global.tab set
 * to match. It records the intent action each button starts, and for some games it also launches
 * the intent to confirm which activity class it resolves to. Settings and navigation taps must
 * reveal their hidden layouts. The sound button's icon must flip on each tap. Global.tab and
 * Global.isSoundPlay are static state shared between tests, so each test sets them before starting
 * a hub.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ActivityZoneTest {
	private static final String TAB = "com.msofficethirdteen.tab.action.INNOVATIONTAB";
	private static final String SLAB = "com.msofficethirdteen.slab.action.INNOVATIONSLAB";

	/** Taps a button and returns the action of the screen it starts. */
	private static String tap(Activity hub, int id) {
		hub.findViewById(id).performClick();
		return shadowOf(hub).getNextStartedActivity().getAction();
	}

	/**
	 * Reads the resource id that the sound button's current drawable was created from, so the icon
	 * can be compared by resource.
	 */
	private static int icon(Activity hub) {
		return shadowOf(((ImageButton) hub.findViewById(R.id.mainsound)).getDrawable()).getCreatedFromResId();
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletZoneOpensEachGameTheSettingsAndTheTabletSections() {
		Global.tab = true;
		Activity hub = Screens.start(TAB);
		// tap only returns an action, so the action is wrapped in a new intent and started. This
		// proves it resolves to the named game activity.
		Intent spell = new Intent(tap(hub, R.id.spm));
		assertEquals("com.vellanex.msofficethirdteen.spellmagic1.EngLearnerActivity", Screens.start(spell).getClass().getName());
		assertEquals("com.vellanex.msofficethirdteen.scratch.scratchselectionlist", Screens.start(new Intent(tap(hub, R.id.scratch))).getClass().getName());
		assertEquals("com.vellanex.msofficethirdteen.animation.ListSelection", Screens.start(new Intent(tap(hub, R.id.animation))).getClass().getName());
		// The remaining tablet buttons are checked by their action alone, without launching the
		// screen.
		assertEquals("com.vellanex.msofficethirdteen.drawandlable.HorizontalListViewDemo", tap(hub, R.id.draw));
		assertEquals("com.msofficethirdteen.explore.action.FirstClass", tap(hub, R.id.explore));
		assertEquals("com.vellanex.msofficethirdteen.mathracer.MENU", tap(hub, R.id.projectilemotion));
		assertEquals("com.msofficethirdteen.ui.action.MENU1", tap(hub, R.id.calculator));

		hub.findViewById(R.id.setting).performClick();
		// The back layout is checked only after the main looper has run 700 ms of queued work
		// following the settings tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertEquals(View.VISIBLE, hub.findViewById(R.id.backlayout).getVisibility());

		// Navigation reveals the hidden panel that holds the tablet quiz button tapped next.
		hub.findViewById(R.id.navigation).performClick();
		assertEquals(View.VISIBLE, hub.findViewById(R.id.hiddenlay).getVisibility());
		assertEquals("com.vellanex.msofficethirdteen.tab.newquiz", tap(hub, R.id.quiznavigation));
	}

	@Test
	public void phoneZoneOpensItsGamesAndThePhoneSections() {
		Global.tab = false;
		Activity hub = Screens.start(SLAB);
		assertEquals("com.vellanex.msofficethirdteen.scratch.scratchselectionlist", tap(hub, R.id.scratch));
		assertEquals("com.msofficethirdteen.ui.action.MENU1", tap(hub, R.id.calculator));
		assertEquals("com.msofficethirdteen.slab.action.RELATEDAPPS", tap(hub, R.id.relatedApps));
		// On the phone, navigation reveals the bottom panel that holds the section buttons tapped
		// below.
		hub.findViewById(R.id.navigation).performClick();
		assertEquals(View.VISIBLE, hub.findViewById(R.id.mainbottom_slab).getVisibility());
		assertEquals("com.quizminemsofficethirdteen.Quizlist", tap(hub, R.id.quiznavigation));
		// Each of these two taps uses a newly started hub rather than the one whose navigation
		// panel is open.
		assertEquals("com.msofficethirdteen.slab.action.FlashfirstSlab", tap(Screens.start(SLAB), R.id.flashcardnavigation));
		assertEquals("com.vellanex.msofficethirdteen.application.spellmagic", tap(Screens.start(SLAB), R.id.spm));
	}

	@Test
	public void soundIconShowsWhatATapWillDoFromTheStart() {
		// With sound on, the icon starts as soundoff, which is what a tap would do, and shows
		// soundon after one tap. The second tap turns sound back on before the next zone is
		// started, so both zones begin from the same state.
		Global.isSoundPlay = true;
		for (String zone : new String[] { TAB, SLAB }) {
			Activity hub = Screens.start(zone);
			assertEquals(R.drawable.soundoff, icon(hub));
			hub.findViewById(R.id.mainsound).performClick();
			assertEquals(R.drawable.soundon, icon(hub));
			hub.findViewById(R.id.mainsound).performClick();
		}
	}
}
