/*
 * Drives the spelling game screen, started by its action. The result button judges the typed word,
 * and a wrong answer shows the right spelling on a second line. Next clears the input, reveals the
 * previous button and moves to a further word. The other-apps button must reach the app list even
 * when Global fields were left set by a settings or about page.
 */
package com.vellanex.msofficethirdteen.spellmagic1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.tab.Global;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpellMagicTest {
	private static final String SPELLMAGIC = "com.vellanex.msofficethirdteen.application.spellmagic";

	/**
	 * Reads a text view's current text as a plain string, so it can be compared with the expected
	 * labels.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void typedWordIsJudgedAndNextGoesToTheNextWord() {
		Activity spell = Screens.start(SPELLMAGIC);
		EditText inp = (EditText) spell.findViewById(R.id.inp);
		// The capitalised input is still judged Correct, so case does not count against this word,
		// and the correction line stays empty.
		inp.setText("Document");
		spell.findViewById(R.id.result).performClick();
		assertEquals("Correct", text(spell, R.id.res));
		assertEquals("", text(spell, R.id.correctres));

		inp.setText("documant");
		spell.findViewById(R.id.result).performClick();
		assertEquals("In-Correct", text(spell, R.id.res));
		// A wrong answer fills the correction line with the right word after the Correct label and
		// a colon, with no space between them.
		assertEquals("Correct :document", text(spell, R.id.correctres));

		// Next empties the input and shows the previous button. The word after document is
		// paragraph, which the later Correct result confirms.
		spell.findViewById(R.id.next).performClick();
		assertEquals("", inp.getText().toString());
		assertEquals(View.VISIBLE, spell.findViewById(R.id.prev).getVisibility());
		inp.setText("paragraph");
		spell.findViewById(R.id.result).performClick();
		assertEquals("Correct", text(spell, R.id.res));
	}

	@Test
	public void otherAppsOpensTheAppListEvenAfterAnAboutPage() {
		// These are values left behind by a settings or about page. The other-apps tap must still
		// open the list whose holder has a view tagged Tools Apps.
		Global.setting_or_moreapps = "setting";
		Global.aboutdisc = "aboutus";
		Activity spell = Screens.start(SPELLMAGIC);
		spell.findViewById(R.id.otherapps).performClick();
		// The started intent is launched as its own screen, so the check below runs on the list
		// that intent really opens.
		Activity more = Screens.start(shadowOf(spell).getNextStartedActivity());
		assertNotNull(((ViewGroup) more.findViewById(R.id.selfholding)).findViewWithTag("Tools Apps"));
	}
}
