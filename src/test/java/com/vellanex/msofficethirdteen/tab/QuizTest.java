/*
 * Drives the tablet quiz flow from end to end: chapter tiles, the timer dialog, NewQuiz itself and
 * the report screens. It stands in for what Robolectric cannot run here, namely the question
 * page's JavaScript answer call and the Chronometer tick. Quiz state lives in Global statics and
 * in the "stateMntnFile" preferences. freshProcess() resets the statics before each test, and
 * course() taps a course in the picker first, because every quiz screen needs a chosen course.
 * Question pages carry their number in the URL; question() parses it to pick the right option from
 * ANSWERS.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.MainActivity;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class QuizTest {
	/**
	 * The actions of the chapter list, the quiz and its report card; tests start intents or
	 * compare them by these strings.
	 */
	private static final String QUIZMAIN = "com.vellanex.msofficethirdteen.tab.quizmain";
	private static final String NEWQUIZ = "com.vellanex.msofficethirdteen.tab.newquiz";
	private static final String REPORTCARD = "com.vellanex.msofficethirdteen.tab.reportcard";
	/** The correct options of each course's first quiz (editing_1.xml, cells_2.xml), by question. */
	private static final String ANSWERS = "ABC";

	@Before
	public void freshProcess() {
		// Static fields in Global can carry over between tests, so each test starts from empty
		// report lists, report-table flags on, no quiz entered, no timer with a 30-second default,
		// and tablet mode.
		Global.reportvalues.clear();
		Global.reportvalues1.clear();
		Global.addReportTablevd = Global.addReportTablevd1 = true;
		Global.isEnterQuiz = Global.isEnterQuiz1 = false;
		Global.istimerset = false;
		Global.l_strmin = "00";
		Global.l_strsec = "30";
		Global.tab = true;
	}

	/** Taps course n in the picker, as the user does before any quiz. */
	private static void course(int n) {
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		picker.findViewById(n).performClick();
		// Only the course choice matters here; the intent the picker starts is read off and
		// ignored.
		shadowOf(picker).getNextStartedActivity();
	}

	private static ActivityController<NewQuiz> quiz(Intent intent) {
		// setPackage ties the implicit action to this app, and setup() runs create, start and
		// resume.
		ActivityController<NewQuiz> c = Robolectric.buildActivity(NewQuiz.class,
				intent.setPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
		// Idling runs whatever the screen posted during setup, so the first page URL and the
		// counters are in place before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	private static WebView page(Activity quiz) {
		return (WebView) ((ViewGroup) quiz.findViewById(R.id.myquestionscreen)).getChildAt(0);
	}

	/** The question number k of the page on screen (HTML/<view>00que<k>_<course>.html). */
	private static int question(Activity quiz) {
		String url = shadowOf(page(quiz)).getLastLoadedUrl();
		// The digit right after "00que" is the question number, e.g. ".../editing00que2_1.html"
		// gives '2' - '0' = 2; only numbers 1 to 9 parse this way.
		return url.charAt(url.indexOf("00que") + 5) - '0';
	}

	/** Plays the page's part: the user clicks an option and the page reports it to "Android". */
	private static void answer(Activity quiz, boolean right) {
		// ANSWERS is indexed by question minus one, so question 3 gives 'C'.
		String correct = String.valueOf(ANSWERS.charAt(question(quiz) - 1));
		((JavaScriptInterface) shadowOf(page(quiz)).getJavascriptInterface("Android")).answer(correct, right ? correct : "D");
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int image(View v) {
		// Comparing the resource id the drawable was created from lets tests check which image is
		// shown.
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	private static int drawable(String name) {
		// getIdentifier returns 0 when no drawable has that name, which would make an image
		// assertion fail rather than pass.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	private static SharedPreferences state() {
		// Keys such as againFormMain_1_0 pair course 1 with quiz 0, as the tests below use them.
		return RuntimeEnvironment.getApplication().getSharedPreferences("stateMntnFile", 0);
	}

	@Test
	public void chaptersShowATilePerQuizLockPastTheFreeOneInThePaidCourseAndOpenTheQuiz() throws Exception {
		course(2);
		Activity chapters = Screens.start(QUIZMAIN);
		// The tile root of quiz 0 is the grandparent of the view with id 0; its lock icon sits one
		// level up from that view.
		assertEquals("Cells", ((TextView) ((View) chapters.findViewById(0).getParent().getParent()).findViewById(R.id.tilestext)).getText().toString());
		View tile2 = (View) chapters.findViewById(1).getParent();
		assertEquals(drawable("unlockpng"), image(((View) chapters.findViewById(0).getParent()).findViewById(R.id.locakid)));
		// In the paid course only quiz 0 is free, so the tile for quiz 1 shows the lock image.
		assertEquals(drawable("lockpng"), image(tile2.findViewById(R.id.locakid)));

		// Tapping the locked tile starts MasterInAppClass; the free tile opens NewQuiz with tagid
		// 0.
		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", Screens.tapAndAwait(chapters, 1).getAction());
		Intent open = Screens.tapAndAwait(chapters, 0);
		assertEquals(NEWQUIZ, open.getAction());
		assertEquals(0, open.getIntExtra("tagid", -1));
	}

	@Test
	public void timerDialogSetsTheQuizTimeAndProgressOpensTheOverallReport() {
		course(1);
		Activity chapters = Screens.start(QUIZMAIN);
		chapters.findViewById(R.id.timer).performClick();
		android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		d.findViewById(R.id.toggleButton2).performClick();
		d.findViewById(R.id.hourplus).performClick();
		d.findViewById(R.id.minminus).performClick();
		d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's work is posted, so the looper is idled before reading the globals the
		// dialog sets.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Global.istimerset);
		assertEquals("00", Global.l_strmin);
		// From the defaults of 00 and 30 set in freshProcess, the test expects these exact strings
		// after hour plus and minute minus with the toggle on.
		assertEquals("58", Global.l_strsec);

		chapters.findViewById(R.id.progressbutton).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(chapters).getNextStartedActivity().getComponent().getClassName());
		// Progress opens MainActivity, and three report rows are expected although no quiz has
		// been played.
		assertEquals(3, Global.reportvalues.size());
	}

	@Test
	public void takingAQuizCountsAnswersAndTheLastNextShowsTheReportCard() {
		course(1);
		Activity quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		assertEquals("Question 1 of 3", text(quiz, R.id.pagecount));
		answer(quiz, true);
		assertEquals("Attempted Question: 1 of 3", text(quiz, R.id.attempquiz1));
		int first = question(quiz);
		quiz.findViewById(R.id.imageButton2).performClick();
		assertEquals("Question 2 of  3", text(quiz, R.id.pagecount));
		// The test does not assume which question comes second, only that the page changed.
		assertTrue(question(quiz) != first);
		answer(quiz, true);
		quiz.findViewById(R.id.imageButton2).performClick();
		answer(quiz, false);
		// After the last question the next button is hidden, yet performClick still fires its
		// listener, which ends the quiz.
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.imageButton2).getVisibility());
		quiz.findViewById(R.id.imageButton2).performClick();

		assertEquals(REPORTCARD, shadowOf(quiz).getNextStartedActivity().getAction());
		assertTrue(quiz.isFinishing());
		// 2 of 3 right: 66 %, grade B (61-80), score 7 (61-70).
		assertEquals(66, Global.userResult);
		// Results of course 1 go to Global.reportvalues; the course 2 test reads reportvalues1
		// instead.
		Reportcarddatabean row = Global.reportvalues.get(0);
		assertEquals("Editing Text", row.getCategory());
		assertEquals("B", row.getGrade());
		assertEquals("7", row.getScore());
		assertEquals("2", row.getCorrectcount());
	}

	@Test
	@Config(qualifiers = "normal-port")
	public void phoneQuizGoesBackToThePhoneQuizList() {
		course(2);
		Global.tab = false;
		Activity quiz = quiz(new Intent("com.vellanex.msofficethirdteen.slab.newquiz").putExtra("tagid", 0)).get();
		// The phone action loads the same asset pages, with the course number 2 as the suffix.
		assertEquals("file:///android_asset/HTML/cells00que" + question(quiz) + "_2.html", shadowOf(page(quiz)).getLastLoadedUrl());
		answer(quiz, true);
		assertEquals("Attempted Question: 1 of 3", text(quiz, R.id.attempquiz1));
		quiz.onBackPressed();
		// Back from the phone quiz goes to the phone quiz list action, not the tablet chapter
		// list.
		assertEquals("com.quizminemsofficethirdteen.Quizlist", shadowOf(quiz).getNextStartedActivity().getAction());
	}

	@Test
	public void resultsOfTheSecondCourseReachItsOwnReport() {
		course(1);
		Activity quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		answer(quiz, true);
		// Quitting after one answer still leads to the report card.
		quiz.findViewById(R.id.quitquiz).performClick();
		assertEquals(REPORTCARD, shadowOf(quiz).getNextStartedActivity().getAction());
		course(2);
		quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		answer(quiz, true);
		// Three presses of next from question 1 finish the three-question quiz.
		for (int i = 0; i < 3; i++) quiz.findViewById(R.id.imageButton2).performClick();
		assertEquals("Cells", Global.reportvalues1.get(0).getCategory());
		// Only the first question was answered, so course 2's row counts 1 correct.
		assertEquals("1", Global.reportvalues1.get(0).getCorrectcount());
	}

	@Test
	public void aQuizLeftMidwayResumesAndAFinishedOneStartsAgain() throws Exception {
		course(1);
		ActivityController<NewQuiz> c = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0));
		answer(c.get(), true);
		int first = question(c.get());
		c.get().findViewById(R.id.imageButton2).performClick();
		int second = question(c.get());
		// A pause that comes back (a chooser, a call) saves no less than the last one.
		c.pause().resume().pause().stop().destroy();
		// Leaving at the second question stores 1 under this quiz's key.
		assertEquals(1, state().getInt("againFormMain_1_0", 0));

		Intent open = Screens.tapAndAwait(Screens.start(QUIZMAIN), 0);
		assertEquals(1, open.getIntExtra("qzcheckx", 0));
		// The chapter list reads the saved state and puts 1 into both qzcheckx and qzcrntx of the
		// intent it starts.
		assertEquals(1, open.getIntExtra("qzcrntx", 0));
		c = quiz(open);
		NewQuiz quiz = c.get();
		assertEquals("Question 2 of 3", text(quiz, R.id.pagecount));
		// The resumed quiz opens at question 2, still counting one attempted question.
		assertEquals("Attempted Question 1 of 3", text(quiz, R.id.attempquiz1));
		assertEquals(second, question(quiz));
		quiz.findViewById(R.id.imageButton1).performClick();
		assertEquals(first, question(quiz));
		// Going back to the answered first question shows it in "show" mode and not "play" mode.
		assertEquals("show", Global.oneHtmlAnsBean.getMode());

		quiz.findViewById(R.id.imageButton2).performClick();
		quiz.findViewById(R.id.imageButton2).performClick();
		quiz.findViewById(R.id.imageButton2).performClick();
		assertEquals(REPORTCARD, shadowOf(quiz).getNextStartedActivity().getAction());
		c.pause().stop().destroy();
		// Finishing the quiz resets its key to 0, so the next visit starts afresh; the default of
		// 1 proves the 0 was actually written.
		assertEquals(0, state().getInt("againFormMain_1_0", 1));
	}

	@Test
	public void theNextQuizInTheSameScreenStartsAtItsFirstQuestionWithoutTheFormerAnswers() throws Exception {
		course(1);
		ActivityController<NewQuiz> c = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0));
		answer(c.get(), true);
		c.get().findViewById(R.id.imageButton2).performClick();
		c.pause().stop().destroy();
		// The quiz left midway resumes at its second question; the list then opens another.
		c = quiz(Screens.tapAndAwait(Screens.start(QUIZMAIN), 0));
		Activity quiz = c.get();
		((android.widget.ListView) quiz.findViewById(R.id.myList)).performItemClick(null, 1, 1);
		android.app.AlertDialog leave = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		// The positive button confirms leaving the running quiz for the other one.
		leave.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Formatting", text(quiz, R.id.quiztitle));
		assertEquals("Question1 of 3", text(quiz, R.id.pagecount));
		assertTrue(shadowOf(page(quiz)).getLastLoadedUrl().contains("/formatting00que"));
		// The new quiz starts with one answer slot for each of its three questions and in "play"
		// mode, so nothing is carried over from the former quiz.
		assertEquals(3, Global.myAnsweredListOnePage.size());
		assertEquals("play", Global.oneHtmlAnsBean.getMode());
		answer(quiz, false);
		c.pause();
		// Pausing alone already saves the new quiz's progress under its own key, with tagid 1.
		assertEquals(1, state().getInt("againFormMain_1_1", 0));
	}

	@Test
	@Config(qualifiers = "xlarge-port")
	public void decliningAnotherQuizFromTheMenuKeepsTheRunningQuizAsItWas() {
		course(1);
		Activity quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		answer(quiz, true);
		quiz.findViewById(R.id.imageButton2).performClick();
		int second = question(quiz);
		quiz.findViewById(R.id.menubtn).performClick();
		// Cancelling the first dialog must leave the quiz untouched; the second attempt is
		// declined with the negative button.
		org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
		quiz.findViewById(R.id.menubtn).performClick();
		((android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dlglist)).performItemClick(null, 1, 1);
		((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Editing Text", text(quiz, R.id.quiztitle));
		assertEquals(second, question(quiz));
		quiz.findViewById(R.id.imageButton2).performClick();
		// After declining, next moves on to question 3 of the same quiz.
		assertEquals("Question 3 of  3", text(quiz, R.id.pagecount));
		assertTrue(shadowOf(page(quiz)).getLastLoadedUrl().contains("/editing00que"));
	}

	@Test
	public void whenTheTimeRunsOutTheReportCardShows() {
		course(1);
		Global.istimerset = true;
		Global.l_strsec = "02";
		// With a two-second timer the clock view starts at 00:02.
		Activity quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		assertEquals("00:02", text(quiz, R.id.viewtime));
		// Plays the clock's part: Robolectric keeps the window hidden, where a Chronometer does not tick.
		Chronometer clock = (Chronometer) ((ViewGroup) quiz.findViewById(R.id.showtime)).getChildAt(0);
		clock.getOnChronometerTickListener().onChronometerTick(clock);
		assertEquals("00:01", text(quiz, R.id.viewtime));
		clock.getOnChronometerTickListener().onChronometerTick(clock);
		// The tick that reaches 00:00 starts nothing yet; the quiz ends only on the tick after it.
		assertEquals(null, shadowOf(quiz).getNextStartedActivity());
		clock.getOnChronometerTickListener().onChronometerTick(clock);
		assertEquals(REPORTCARD, shadowOf(quiz).getNextStartedActivity().getAction());
		// No answers were given before time ran out, so the result is 0.
		assertEquals(0, Global.userResult);
	}

	@Test
	public void reportCardShowsTheResultAndOffersRetakeDetailAndRelatedApps() {
		course(1);
		Screens.start(QUIZMAIN).findViewById(R.id.progressbutton).performClick();
		Activity quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		answer(quiz, true);
		for (int i = 0; i < 3; i++) quiz.findViewById(R.id.imageButton2).performClick();
		Activity card = Screens.start(shadowOf(quiz).getNextStartedActivity());
		assertEquals("Editing Text", text(card, R.id.headerleft));
		assertEquals(View.VISIBLE, card.findViewById(R.id.headerleft).getVisibility());
		// The counts are shown with a leading space, so the expected strings include it.
		assertEquals(" 1", text(card, R.id.correctanswer));
		assertEquals(" 3", text(card, R.id.totalQ));
		assertEquals(" 1", text(card, R.id.attemptedQ));
		// 33 %: grade D, score 4.
		assertEquals(drawable("grade_2"), image(card.findViewById(R.id.grade)));
		assertEquals(drawable("score_4"), image(card.findViewById(R.id.score)));

		card.findViewById(R.id.retakequiz).performClick();
		Intent retake = shadowOf(card).getNextStartedActivity();
		assertEquals(NEWQUIZ, retake.getAction());
		// Retake reopens the same quiz, tagid 0.
		assertEquals(0, retake.getIntExtra("tagid", -1));
		card.findViewById(R.id.showdetail).performClick();
		// Detail opens MainActivity, the same screen as the progress button.
		assertEquals(MainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
		card.findViewById(R.id.relatedApps).performClick();
		assertEquals("com.msofficethirdteen.tab.action.RELATEDAPPS", shadowOf(card).getNextStartedActivity().getAction());
	}

	@Test
	public void overallReportListsThePlayedQuizzesWithTheirGrades() {
		course(1);
		Screens.start(QUIZMAIN);
		Activity quiz = quiz(new Intent(NEWQUIZ).putExtra("tagid", 0)).get();
		answer(quiz, true);
		quiz.findViewById(R.id.imageButton2).performClick();
		answer(quiz, true);
		quiz.findViewById(R.id.imageButton2).performClick();
		answer(quiz, true);
		// Three right answers out of three, played through to the end, lead to an A+ row in the
		// overall report.
		quiz.findViewById(R.id.imageButton2).performClick();

		Activity report = Screens.start("com.msofficethirdteen.personalization.action.reportactivity");
		TableLayout table = (TableLayout) report.findViewById(R.id.table);
		// The table holds one header row plus three quiz rows, and the played quiz is the first
		// data row.
		assertEquals(1 + 3, table.getChildCount());
		assertEquals("Editing Text", ((TextView) table.getChildAt(1).findViewById(R.id.chapname)).getText().toString());
		assertEquals("A+", ((TextView) table.getChildAt(1).findViewById(R.id.gradetext)).getText().toString());
		assertEquals(drawable("grade_ov_6"), image(report.findViewById(R.id.grade)));
		Screens.installHandler(Intent.ACTION_SEND, null);
		report.findViewById(R.id.emailreportcard).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent mail = shadowOf(report).getNextStartedActivity();
		// The mail may come wrapped in a chooser; it is unwrapped in that case, so both paths
		// check the send intent itself.
		if (Intent.ACTION_CHOOSER.equals(mail.getAction())) mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertFalse(mail.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
	}
}
