/*
 * Checks the phone quiz chapter list, reached the way a user reaches it, through the course hub's
 * quiz button. A row tap must put chapter and resume extras on the quiz intent, and saved values
 * in the stateMntnFile preferences must change those extras on a later visit. On the paid course
 * the later rows are locked and send the user to the purchase screen. The timer dialog writes its
 * result into tab.Global, and reset empties the saved state. Each test builds its list through
 * quizList, which relies on FlashFirstTest.hub to open the hub first.
 */
package com.vellanex.msofficethirdteen.slab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizListTest {
	/**
	 * Opens the hub for the course, taps its quiz button and starts whatever intent that queued,
	 * so the list gets the same intent the hub builds.
	 */
	private static Activity quizList(int course) {
		Activity hub = FlashFirstTest.hub(course);
		hub.findViewById(R.id.quiz).performClick();
		return Screens.start(shadowOf(hub).getNextStartedActivity());
	}

	@Test
	public void listsTheQuizChaptersAndATapStartsThePhoneQuizOrResumesOneLeftMidway() {
		Activity list = quizList(1);
		ListView rows = list.findViewById(R.id.listview);
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("Formatting", ((TextView) rows.getChildAt(1).findViewById(R.id.text1)).getText().toString());

		shadowOf(rows).performItemClick(1);
		Intent quiz = shadowOf(list).getNextStartedActivity();
		assertEquals("com.vellanex.msofficethirdteen.slab.newquiz", quiz.getAction());
		assertEquals(1, quiz.getIntExtra("tagid", -1));
		assertEquals(0, quiz.getIntExtra("qzcheckx", -1));
		assertTrue(quiz.getBooleanExtra("flag", false));
		// The intent is pinned to this package and resolved, to prove that the phone list's action
		// lands on the tablet-package NewQuiz activity.
		ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(quiz.setPackage(list.getPackageName()), 0);
		assertEquals("com.vellanex.msofficethirdteen.tab.NewQuiz", screen.activityInfo.name);

		// The _1_2 suffix pairs with course 1 and the row at position 2, which is tapped below.
		// With these keys saved, that tap passes qzcheckx 1 instead of 0, and it carries the saved
		// qzcrnt value 3 as qzcrntx.
		list.getSharedPreferences("stateMntnFile", 0).edit().putInt("qzTitle_1_2", 2).putInt("againFormMain_1_2", 1).putInt("qzcrnt_1_2", 3).commit();
		list = quizList(1);
		rows = list.findViewById(R.id.listview);
		shadowOf(rows).performItemClick(2);
		quiz = shadowOf(list).getNextStartedActivity();
		assertEquals(1, quiz.getIntExtra("qzcheckx", -1));
		assertEquals(3, quiz.getIntExtra("qzcrntx", -1));
	}

	@Test
	public void paidCourseLocksLaterQuizzesTimerIsSetAndResetClearsSavedQuizzes() {
		Activity list = quizList(2);
		ListView rows = list.findViewById(R.id.listview);
		// On the paid course, position 1 comes after the first quiz, so its row shows the lock
		// drawable and its tap goes to the purchase screen instead of a quiz.
		assertEquals(R.drawable.lockpng, shadowOf(((ImageView) rows.getChildAt(1).findViewById(R.id.locakid)).getDrawable()).getCreatedFromResId());
		shadowOf(rows).performItemClick(1);
		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", shadowOf(list).getNextStartedActivity().getAction());

		list.findViewById(R.id.timer).performClick();
		AlertDialog timer = ShadowAlertDialog.getLatestAlertDialog();
		// The timer is switched on, one hour is taken off and one minute is added before the
		// positive button saves it. The looper must then idle before the Global fields read 58 and
		// 00.
		timer.findViewById(R.id.toggleButton2).performClick();
		timer.findViewById(R.id.hourminus).performClick();
		timer.findViewById(R.id.minplus).performClick();
		timer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(com.vellanex.msofficethirdteen.tab.Global.istimerset);
		assertEquals("58", com.vellanex.msofficethirdteen.tab.Global.l_strmin);
		assertEquals("00", com.vellanex.msofficethirdteen.tab.Global.l_strsec);

		// A saved entry is written first, so the empty check after reset proves that reset removed
		// it and not that the file was empty already.
		list.getSharedPreferences("stateMntnFile", 0).edit().putInt("qzTitle_2_0", 0).commit();
		list.findViewById(R.id.resetflash).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work queued by the confirm button before the preference file is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.getSharedPreferences("stateMntnFile", 0).getAll().isEmpty());

		// The progress button leaves the list for the app's main activity, named by explicit class
		// and not by action.
		list.findViewById(R.id.progressbutton).performClick();
		assertEquals("com.vellanex.msofficethirdteen.MainActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}
}
