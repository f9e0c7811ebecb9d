/*
 * Tests the math race screens, with MediaPlayer clips reported as 2 s long. raceThrough reads each
 * question, computes the answer from its two operands and operator, taps the matching option and
 * waits, then returns the quiz's result intent. The tests hand that result back to the menu
 * through receiveResult to drive the turn, result, ranking and scoreboard screens. gameresult
 * starts the result screen directly with score and time extras for each player. Scores and history
 * persist in shared preferences across the screens of a test.
 */
package com.vellanex.msofficethirdteen.mathracer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.slab.CategoryEduMenu;
import com.vellanex.msofficethirdteen.slab.EduMenu;
import com.vellanex.msofficethirdteen.tab.Global;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MathRacerTest {
	@Before
	public void clipsLastTwoSeconds() {
		// Every clip reports a duration of 2000 ms, so idling 2000 ms after each answer lets the
		// clip finish.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Answers every question of the quiz right, each after the previous clip ends, in given seconds. */
	private static Intent raceThrough(Activity quiz, int questions, long millisPerAnswer) {
		for (int q = 0; q < questions; q++) {
			idle(millisPerAnswer);
			// The question text is "a op b" split on spaces; for example, "3 * 4" gives 12, and
			// the option showing 12 is tapped.
			String[] terms = text(quiz, R.id.ques).trim().split(" ");
			int a = Integer.parseInt(terms[0]), b = Integer.parseInt(terms[2]);
			String right = String.valueOf(terms[1].equals("+") ? a + b : terms[1].equals("-") ? a - b : a * b);
			for (int option : new int[] {R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
				if (text(quiz, option).equals(right)) quiz.findViewById(option).performClick();
			}
			// Waits out the clip that follows the answer before the next question is read.
			idle(2000);
		}
		// Read after the last answer, by which point the quiz has set its result.
		return shadowOf(quiz).getResultIntent();
	}

	@Test
	public void setUpARaceOffersPlayersQuestionsTypesSoundAndHowToPlay() {
		Activity menu = Screens.start("com.vellanex.msofficethirdteen.mathracer.MENU");
		assertEquals(4, ((Spinner) menu.findViewById(R.id.spinner1)).getCount());
		assertEquals("20", ((Spinner) menu.findViewById(R.id.spinner2)).getItemAtPosition(3));
		assertEquals("Percentages type2", ((Spinner) menu.findViewById(R.id.spinner3)).getItemAtPosition(7));
		menu.findViewById(R.id.button_toggle).performClick();
		// The read defaults to true, so getting false shows the toggle wrote soundon false to
		// PrefSettings.
		assertEquals(false, menu.getSharedPreferences("PrefSettings", 0).getBoolean("soundon", true));
		menu.findViewById(R.id.toplay).performClick();
		assertEquals(Help.class, Screens.start(shadowOf(menu).getNextStartedActivity()).getClass());
		menu.findViewById(R.id.scoreboard).performClick();
		assertEquals(Scoreboard.class, Screens.start(shadowOf(menu).getNextStartedActivity()).getClass());
	}

	@Test
	public void singlePlayerRaceShowsTheWonScreenWithScoreAndSeconds() {
		Activity menu = Screens.start("com.vellanex.msofficethirdteen.mathracer.MENU");
		((Spinner) menu.findViewById(R.id.spinner2)).setSelection(1);
		((Spinner) menu.findViewById(R.id.spinner3)).setSelection(2);
		menu.findViewById(R.id.start).performClick();
		Intent start = shadowOf(menu).getNextStartedActivity();
		assertEquals(3, start.getIntExtra("operation", 0));
		// A copy is started, so the intent recorded on the menu stays the same object that is
		// passed to receiveResult.
		Intent result = raceThrough(Screens.start(new Intent(start)), 10, 1500);
		// Handing the result back to the menu makes it start the won screen.
		shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
		Activity won = Screens.start(shadowOf(menu).getNextStartedActivity());
		assertEquals("Attempted 10 Multiplication Questions\n\nAnswered  10 correctly\n\nTime taken  33 seconds",
				text(won, R.id.stats));
		assertEquals("Congratulations! You won the race.", text(won, R.id.cong));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void multiplayerRaceGoesTurnByTurnToTheRankingAndScoreboard() {
		Activity menu = Screens.start("com.vellanex.msofficethirdteen.mathracer.MENU");
		((Spinner) menu.findViewById(R.id.spinner1)).setSelection(1);
		menu.findViewById(R.id.start).performClick();
		Intent turn = shadowOf(menu).getNextStartedActivity();
		Screens.start(new Intent(turn)).findViewById(R.id.ok).performClick();
		// Each result handed back to the menu moves the game on: the turn screen's OK leads to the
		// quiz, the quiz result to the turn-over screen, and that screen's cancel to the next
		// player's turn.
		shadowOf(menu).receiveResult(turn, Activity.RESULT_OK, null);
		Intent quiz = shadowOf(menu).getNextStartedActivity();
		shadowOf(menu).receiveResult(quiz, Activity.RESULT_OK, raceThrough(Screens.start(new Intent(quiz)), 5, 1000));
		Intent turnOver = shadowOf(menu).getNextStartedActivity();
		Activity over = Screens.start(new Intent(turnOver));
		assertEquals("Turn of Player  1 is over! ", text(over, R.id.turn));
		assertEquals("Attempted 5 Addition Questions\n\nAnswered  5 correctly \n\nTime taken  13 seconds", text(over, R.id.time));
		shadowOf(menu).receiveResult(turnOver, Activity.RESULT_CANCELED, null);
		turn = shadowOf(menu).getNextStartedActivity();
		assertEquals(2, turn.getIntExtra("turn", 0));
		// Player 2 drops instead of playing, so the ranking that follows has player 1 winning with
		// 13 s.
		Screens.start(new Intent(turn)).findViewById(R.id.drop).performClick();
		shadowOf(menu).receiveResult(turn, Activity.RESULT_CANCELED, null);
		Activity ranking = Screens.start(shadowOf(menu).getNextStartedActivity());
		assertEquals("Player 1", text(ranking, R.id.winner));
		assertEquals("13", text(ranking, R.id.time1));
		menu.findViewById(R.id.scoreboard).performClick();
		Activity board = Screens.start(shadowOf(menu).getNextStartedActivity());
		assertEquals("Winner : 1", text(board, R.id.winner1));
		assertEquals("Score : 5", text(board, R.id.score1));
	}

	@Test
	public void otherAppsOpenTheMoreAppsPageAndComeBackWithoutATurn() {
		Activity menu = Screens.start("com.vellanex.msofficethirdteen.mathracer.MENU");
		((Spinner) menu.findViewById(R.id.spinner1)).setSelection(1);
		menu.findViewById(R.id.start).performClick();
		// The turn intent from start is consumed, so the next started intent is the one from the
		// other-apps tap.
		shadowOf(menu).getNextStartedActivity();
		Global.setting_or_moreapps = "setting";
		menu.findViewById(R.id.otherapps).performClick();
		Intent more = shadowOf(menu).getNextStartedActivity();
		assertEquals("more", Global.setting_or_moreapps);
		shadowOf(menu).receiveResult(more, Activity.RESULT_CANCELED, null);
		// Returning cancelled from the more apps page starts no new turn screen.
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
		// Reset because the global is static and would otherwise carry into later tests.
		Global.setting_or_moreapps = "";
	}
	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static Activity gameresult(int... scoresAndTimes) {
		Intent in = new Intent("android.mathracer.grade6.action.GAMERESULT");
		// Arguments are pairs of score and time; player p's pair sits at indexes 2p-2 and 2p-1, so
		// p = 2 takes indexes 2 and 3.
		int players = scoresAndTimes.length / 2;
		in.putExtra("nplayers", players).putExtra("nquestions", 5).putExtra("operation", 1);
		for (int p = 1; p <= players; p++) {
			in.putExtra("score" + p, scoresAndTimes[2 * p - 2]).putExtra("time" + p, scoresAndTimes[2 * p - 1]);
		}
		return Screens.start(in);
	}

	@Test
	public void rankingGoesByScoreThenTimeAndSavesTheWinnerOnce() {
		// players 1..3 score 4, 6, 6 in 10, 20, 15 seconds: player 3 wins on time
		Activity three = gameresult(4, 10, 6, 20, 6, 15);
		assertEquals("Player 3", text(three, R.id.winner));
		assertEquals("3 2 1", text(three, R.id.player1) + " " + text(three, R.id.player2) + " " + text(three, R.id.player3));
		SharedPreferences history = three.getSharedPreferences("RacerPrefSettings", 0);
		assertEquals(1, history.getInt("nplayed", 0));
		// The first game lands in slot 5, with the winner's score and time stored beside it.
		assertEquals(3113, history.getInt("game5", 0));
		assertEquals(6, history.getInt("score5", 0));
		assertEquals(15, history.getInt("time5", 0));

		// four players; the two last share a score, so the faster one (player 4) goes first
		Activity four = gameresult(5, 30, 9, 10, 7, 40, 5, 20);
		assertEquals("2 3 4 1", text(four, R.id.player1) + " " + text(four, R.id.player2) + " "
				+ text(four, R.id.player3) + " " + text(four, R.id.player4));
		assertEquals("1 2 3 4", text(four, R.id.rank1) + " " + text(four, R.id.rank2) + " "
				+ text(four, R.id.rank3) + " " + text(four, R.id.rank4));
		// After the second game, slot 4 is filled as well.
		assertEquals(2114, history.getInt("game4", 0));
	}

	@Test
	public void historyKeepsTheLastFiveGamesOldestFirst() {
		// Seven two-player games, with player 1 scoring 1 to 7 against 0. Only games 3 to 7
		// remain, the oldest in slot 1.
		for (int game = 1; game <= 7; game++) {
			gameresult(game, 5, 0, 5);
		}
		Activity board = Screens.start("android.mathracer.grade6.action.SCOREBOARD");
		assertEquals("Score : 3", text(board, R.id.score1));
		assertEquals("Score : 7", text(board, R.id.score5));
		assertEquals("Winner : 1", text(board, R.id.winner5));
		assertEquals("Number of Players : 2", text(board, R.id.players1));
	}

	@Test
	public void turnExtrasOpenAboutFaqAndMoreApps() {
		Activity turn = Screens.start(new Intent("android.mathracer.grade6.action.TURN").putExtra("turn", 2));
		assertEquals("Now, it’s the turn of Player 2.", text(turn, R.id.text));
		for (int row = 0; row < 2; row++) {
			turn.findViewById(R.id.navigation).performClick();
			// Rows 0 and 1 of the navigation list open the about and FAQ pages, each a WebView
			// that loads an asset file.
			ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, row, row);
			Intent page = shadowOf(turn).getNextStartedActivity();
			WebView web = (WebView) Screens.start(page).findViewById(R.id.myweb);
			assertEquals(row == 0 ? "file:///android_asset/realsimple_1.html" : "file:///android_asset/faq_1.html",
					shadowOf(web).getLastLoadedUrl());
		}
		turn.findViewById(R.id.moreapps).performClick();
		// The category and app list screens are built by class from the intents that were started.
		Activity categories = Robolectric.buildActivity(CategoryEduMenu.class, shadowOf(turn).getNextStartedActivity()).setup().get();
		ListView list = (ListView) categories.findViewById(R.id.list2);
		assertEquals(2, list.getCount());
		shadowOf(list).performItemClick(1);
		Activity apps = Robolectric.buildActivity(EduMenu.class, shadowOf(categories).getNextStartedActivity()).setup().get();
		assertEquals("Business Apps", text(apps, R.id.header));
		list = (ListView) apps.findViewById(R.id.list2);
		// populateItems makes the list create its row views, so getChildAt(0) returns a row.
		shadowOf(list).populateItems();
		assertEquals("Business Basics", text(list.getChildAt(0), R.id.text1));
		shadowOf(list).performItemClick(0);
		// Tapping the first row starts a view intent that opens that app's store page.
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.vellanex.businessbasics",
				shadowOf(apps).getNextStartedActivity().getDataString());
	}
}
