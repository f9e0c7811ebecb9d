/*
 * Tests the course hub that the phone course picker starts. hub, shared with FlashCardsTest and
 * MenuTest, clicks the picker button whose view id equals the course number and starts whatever
 * that click launched. The first test checks course 1's header, visible sections and Learn
 * progress, which a new hub computes from tutorialinfo on start, then opens the tutorial. The
 * second covers course 2's drawer sound toggle, the related-apps and centre buttons, and back
 * navigation.
 */
package com.vellanex.msofficethirdteen.slab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashFirstTest {
	/** Picks course n in the phone course picker and opens the hub it starts. */
	static Activity hub(int course) {
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		// The course number doubles as the picker button id, so hub(1) and hub(2) press different
		// buttons.
		picker.findViewById(course).performClick();
		return Screens.start(shadowOf(picker).getNextStartedActivity());
	}

	@Test
	public void hubShowsTheCourseItsSectionsAndLearnProgressAndOpensTheTutorial() {
		Activity hub = hub(1);
		assertEquals("MS Word", ((TextView) hub.findViewById(R.id.header)).getText().toString());
		assertTrue(hub.findViewById(R.id.quiz).isShown());
		assertTrue(hub.findViewById(R.id.videolink).isShown());
		assertEquals("0%", ((TextView) hub.findViewById(R.id.progressbartextlearn)).getText().toString());
		// Starting the hub leaves verCode set to 1 in the MyPrefs preferences.
		assertEquals(1, hub.getSharedPreferences("MyPrefs", 0).getInt("verCode", 0));

		SQLiteDatabase db = new userprofileDBHelper(hub).getWritableDatabase();
		// One Complete tutorial row moves the Learn figure from 0% to 33%; only a hub started
		// after the insert shows it.
		db.execSQL("INSERT INTO tutorialinfo VALUES (1, 'Editing Text', 'Complete')");
		db.close();
		Activity again = Screens.start("com.msofficethirdteen.slab.action.FLASHFIRST");
		assertEquals("33%", ((TextView) again.findViewById(R.id.progressbartextlearn)).getText().toString());

		hub.findViewById(R.id.tutorial).performClick();
		assertEquals("com.msofficethirdteen.slab.action.MENU", shadowOf(hub).getNextStartedActivity().getAction());
		// Opening the tutorial menu also finishes the hub.
		assertTrue(hub.isFinishing());
	}

	@Test
	public void drawerSoundToggleSilencesEveryScreenMoreAppsOpensAndBackReturnsToThePicker() {
		Activity hub = hub(2);
		// Course 2 hides the video link, which course 1 shows.
		assertEquals(View.GONE, hub.findViewById(R.id.videolink).getVisibility());
		hub.findViewById(R.id.settingicon).performClick();
		assertTrue(hub.findViewById(R.id.mainsound).isShown());
		// Each click flips tab.Global.isSoundPlay, which starts out true here: the first click
		// turns it off and the second back on.
		hub.findViewById(R.id.mainsound).performClick();
		assertFalse(com.vellanex.msofficethirdteen.tab.Global.isSoundPlay);
		hub.findViewById(R.id.mainsound).performClick();
		assertTrue(com.vellanex.msofficethirdteen.tab.Global.isSoundPlay);
		assertEquals(View.VISIBLE, hub.findViewById(R.id.relatedApps).getVisibility());
		hub.findViewById(R.id.relatedApps).performClick();
		assertEquals("com.msofficethirdteen.slab.action.RELATEDAPPS", shadowOf(hub).getNextStartedActivity().getAction());

		// The centre button starts the playsound action and leaves "more" in setting_or_moreapps.
		hub.findViewById(R.id.centerbtn).performClick();
		assertEquals("com.vellanex.msofficethirdteen.tab.playsound", shadowOf(hub).getNextStartedActivity().getAction());
		assertEquals("more", com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps);

		// Back from the hub starts the slab picker action, not the one hub started from.
		hub.onBackPressed();
		Intent back = shadowOf(hub).getNextStartedActivity();
		assertEquals("android.intent.action.msofficethirdteen.slab.appselectionclass", back.getAction());
	}
}
