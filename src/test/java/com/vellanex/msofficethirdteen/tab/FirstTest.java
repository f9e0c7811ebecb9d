/*
 * Checks the course hub First on tablets. pick starts the course picker and returns the hub intent
 * it sends, and complete seeds a profile table before the hub is started from that intent, so the
 * hub reads the seeded rows. The tests cover the course title, the percent labels and bars, the
 * action each section button starts, the hidden video link on the paid course, the layout after
 * rotation, and back to the picker.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class FirstTest {
	/** Taps the course in the picker and returns the hub intent it sends. */
	private static Intent pick(int course) {
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		picker.findViewById(course).performClick();
		return shadowOf(picker).getNextStartedActivity();
	}

	/** Marks the first n rows of a profile table Complete, as the tutorial, flash and quiz screens do. */
	private static void complete(String table, int n) {
		SQLiteDatabase db = new userprofileDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		// Always writes ids 1 to 3, so each table holds three rows and n Complete rows give n out
		// of 3: 1 is 33%, 2 is 66% and 3 is 100%. It is called once per table in a test, since a
		// second call would write the same ids again.
		for (int i = 1; i <= 3; i++) {
			db.execSQL("INSERT INTO " + table + " (_id, _status) VALUES (?, ?)", new Object[] { i, i <= n ? "Complete" : "N/A" });
		}
		db.close();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String tap(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity().getAction();
	}

	@Test
	public void hubShowsTheCourseItsProgressAndOpensItsSections() {
		// The picker is tapped before seeding, and the hub is started only after the rows exist,
		// because the hub reads them when it starts.
		Intent hub = pick(1);
		complete("tutorialinfo", 1);
		complete("flashcardinfo", 2);
		complete("quizinfo", 3);
		First a = (First) Screens.start(hub);

		// Starting the hub stores verCode 1 in its preference file.
		assertEquals(1, a.getSharedPreferences(First.PREFS_NAME, 0).getInt("verCode", 0));
		assertEquals("MS Word", text(a, R.id.quiztitle));
		assertEquals("33%", text(a, R.id.progressbartextlearn));
		assertEquals("66%", text(a, R.id.progressbartextreview));
		assertEquals("100%", text(a, R.id.progressbartexttest));
		assertEquals(100, ((ProgressBar) a.findViewById(R.id.progressbartest)).getProgress());
		// The alok view's label is a private text field read by reflection. Its 66% agrees with 6
		// of the 9 seeded rows being Complete.
		assertEquals("66%", ReflectionHelpers.getField(a.findViewById(R.id.alok), "text"));

		assertEquals("com.msofficethirdteen.tab.action.MENUMain", tap(a, R.id.tutorial));
		assertEquals("com.msofficethirdteen.tab.action.FlashMain", tap(a, R.id.flashcard));
		assertEquals("com.vellanex.msofficethirdteen.tab.quizmain", tap(a, R.id.quiz));
		assertEquals("com.vellanex.msofficethirdteen.tab.MENUMainVideo", tap(a, R.id.videolink));
		assertEquals("com.msofficethirdteen.video.action.videolist", tap(a, R.id.video));
		assertEquals("com.msofficethirdteen.tab.action.INNOVATIONTAB", tap(a, R.id.innovationpack));
		assertEquals("com.msofficethirdteen.personalization.action.reportactivity", tap(a, R.id.viewreportbtn));
		assertEquals("com.vellanex.msofficethirdteen.tab.playsound", tap(a, R.id.otherapps));
		// The other-apps tap sets the shared Global.setting_or_moreapps to more. It is cleared
		// here so that later tests do not start with it set.
		assertEquals("more", Global.setting_or_moreapps);
		Global.setting_or_moreapps = "";
		assertTrue(a.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-port")
	public void paidCourseHubHidesItsMissingVideosCountsOnlyItsOwnProgressTurnsAndGoesBackToThePicker() {
		// Course 1 is picked and its tutorial rows are all marked Complete, then course 2 is
		// picked. Course 2 still shows 0% for learning and overall, so progress is counted only
		// for the current course.
		pick(1);
		complete("tutorialinfo", 3);
		First a = (First) Screens.start(pick(2));

		assertEquals("MS Excel", text(a, R.id.quiztitle));
		assertEquals(View.GONE, a.findViewById(R.id.videolink).getVisibility());
		assertEquals("0%", text(a, R.id.progressbartextlearn));
		assertEquals("0%", ReflectionHelpers.getField(a.findViewById(R.id.alok), "text"));
		// Switching qualifiers and calling onConfigurationChanged directly re-lays out the same
		// instance. The title must survive, and the settings tap must show the sound button in the
		// new layout.
		RuntimeEnvironment.setQualifiers("xlarge-land");
		a.onConfigurationChanged(a.getResources().getConfiguration());
		assertEquals("MS Excel", text(a, R.id.quiztitle));
		a.findViewById(R.id.setting).performClick();
		assertTrue(a.findViewById(R.id.mainsound).isShown());

		// Back leaves the hub for the picker and finishes it.
		a.onBackPressed();
		assertEquals("android.intent.action.msofficethirdteen.appselectionclass", shadowOf(a).getNextStartedActivity().getAction());
		assertTrue(a.isFinishing());
	}
}
